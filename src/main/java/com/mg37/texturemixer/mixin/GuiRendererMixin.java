/*
 * Routes the per-state renderer dispatch of class_11228 through PipPool. Each call to method_70893
 * clears PipPool's per-frame counts at its head. Each call to method_70888 passes the renderer
 * registered for the state's class to PipPool, and cancels the method when PipPool has rendered
 * the state itself. Pool indexes restart only when method_70893 runs.
 */
package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PipPool;

import java.util.Map;

import net.minecraft.class_11228;
import net.minecraft.class_11239;
import net.minecraft.class_11246;
import net.minecraft.class_11256;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands preview pictures-in-picture to {@link PipPool}, which keeps one renderer per preview state
 * drawn in a frame.
 */
@Mixin(class_11228.class)
public abstract class GuiRendererMixin {
    @Shadow
    @Final
    class_11246 field_59914;

    @Shadow
    @Final
    private Map<Class<? extends class_11256>, class_11239<?>> field_59918;

    @Inject(method = "method_70893", at = @At("HEAD"))
    private void texturemixer$newFrame(CallbackInfo ci) {
        PipPool.newFrame();
    }

    @Inject(method = "method_70888", at = @At("HEAD"), cancellable = true)
    private void texturemixer$pooled(class_11256 state, int guiScale, CallbackInfo ci) {
        // The lookup uses the state's exact runtime class, so a class with no entry gives null and
        // method_70888 runs unchanged.
        class_11239<?> base = this.field_59918.get(state.getClass());
        if (base != null && PipPool.prepare(base, state, this.field_59914, guiScale)) {
            ci.cancel();
        }
    }
}
