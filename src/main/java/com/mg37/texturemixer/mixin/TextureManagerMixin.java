package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PreviewTextures;

import net.minecraft.class_1060;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Passes every texture lookup through {@link PreviewTextures}, so a preview's remap takes effect. */
@Mixin(class_1060.class)
public abstract class TextureManagerMixin {
    @ModifyVariable(method = "method_4619", at = @At("HEAD"), argsOnly = true)
    private class_2960 texturemixer$remap(class_2960 location) {
        return PreviewTextures.remap(location);
    }
}
