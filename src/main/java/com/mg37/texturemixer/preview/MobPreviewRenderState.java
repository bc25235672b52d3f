package com.mg37.texturemixer.preview;

import java.util.Map;

import net.minecraft.class_10017;
import net.minecraft.class_11256;
import net.minecraft.class_2960;
import net.minecraft.class_8030;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A mob to preview; {@code stateless} when its render state was made without an entity. */
public record MobPreviewRenderState(
        int comp_4122, int comp_4123, int comp_4124, int comp_4125, float comp_4133,
        class_8030 comp_4128, class_8030 comp_4274,
        class_10017 renderState, Quaternionf rotation, Vector3f offset, @Nullable Quaternionf cameraAngle,
        Map<class_2960, class_2960> remap, @Nullable class_897<?, ?> renderer, ModelFit fit, boolean stateless)
        implements class_11256 {
}
