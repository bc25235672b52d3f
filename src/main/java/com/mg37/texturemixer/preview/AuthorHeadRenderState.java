package com.mg37.texturemixer.preview;

import net.minecraft.class_11256;
import net.minecraft.class_8030;

/** The author head, turned by pitch and yaw (degrees) about a point {@code lift} above it. */
public record AuthorHeadRenderState(
        int comp_4122, int comp_4123, int comp_4124, int comp_4125, float comp_4133,
        class_8030 comp_4128, class_8030 comp_4274,
        AuthorHeadMesh mesh, float pitch, float yaw, float lift) implements class_11256 {
}
