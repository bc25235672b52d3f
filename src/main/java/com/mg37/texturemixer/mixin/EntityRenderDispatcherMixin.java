/*
 * Lets a preview swap in its own entity renderer. At the head of the dispatcher's renderer lookup,
 * the renderer held by PreviewRenderers for the state's entity type is returned, and the original
 * lookup is skipped.
 */
package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PreviewRenderers;

import net.minecraft.class_10017;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Hands out the renderer begun with {@link PreviewRenderers} for its entity type. */
@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {
    @Inject(method = "method_68832", at = @At("HEAD"), cancellable = true)
    private void texturemixer$previewRenderer(class_10017 state, CallbackInfoReturnable<class_897<?, ?>> cir) {
        class_897<?, ?> renderer = PreviewRenderers.rendererFor(state.field_58171);
        // Null means no preview holds this type, so the usual lookup runs.
        if (renderer != null) {
            cir.setReturnValue(renderer);
        }
    }
}
