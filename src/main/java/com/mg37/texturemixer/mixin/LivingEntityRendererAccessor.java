package com.mg37.texturemixer.mixin;

import net.minecraft.class_10042;
import net.minecraft.class_4587;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** A living renderer's own scale, applied when the mob preview measures the model. */
@Mixin(class_922.class)
public interface LivingEntityRendererAccessor {
    @Invoker("method_4042")
    void texturemixer$scale(class_10042 state, class_4587 poseStack);
}
