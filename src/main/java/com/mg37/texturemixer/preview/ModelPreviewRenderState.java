package com.mg37.texturemixer.preview;

import java.util.List;

import net.minecraft.class_11256;
import net.minecraft.class_2960;
import net.minecraft.class_8030;

import org.joml.Vector3f;

/** Baked quads to preview, turned by the viewer's pitch, yaw and roll (degrees). */
public record ModelPreviewRenderState(
        int comp_4122, int comp_4123, int comp_4124, int comp_4125, float comp_4133,
        class_8030 comp_4128, class_8030 comp_4274,
        List<RenderQuad> quads, float pitch, float yaw, float roll) implements class_11256 {

    public record RenderQuad(class_2960 texture, float[] positions, float[] uvs, int color, Vector3f normal,
            boolean translucent, boolean cull) {
    }
}
