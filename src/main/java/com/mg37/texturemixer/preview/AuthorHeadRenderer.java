/*
 * Draws an AuthorHeadRenderState. It sets a lighting mode, flips and turns the pose stack by the
 * state's lift, pitch and yaw, then emits the state's mesh into the skin texture's layer and
 * flushes the buffer source. PipPool calls copy() to add instances that share this one's buffer
 * source.
 */
package com.mg37.texturemixer.preview;

import net.minecraft.class_11239;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

/** Emits the cached {@link AuthorHeadMesh} into the PiP view. */
public class AuthorHeadRenderer extends class_11239<AuthorHeadRenderState> {
    public AuthorHeadRenderer(class_4597.class_4598 bufferSource) {
        super(bufferSource);
    }

    /**
     * Passes the existing field_59933 rather than making a new buffer source, so every pooled copy
     * writes into the same one.
     */
    public AuthorHeadRenderer copy() {
        return new AuthorHeadRenderer(this.field_59933);
    }

    @Override
    public Class<AuthorHeadRenderState> method_70903() {
        return AuthorHeadRenderState.class;
    }

    @Override
    protected void method_70905(AuthorHeadRenderState state, class_4587 poseStack) {
        class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60028);

        // Flip to the entity convention (up = +Y, face = +Z) so the mesh reads right-way up.
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180.0f));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
        // Lift is pushed before the pitch and yaw, so the mesh turns about its own origin and is
        // then raised by lift, rather than moving along a tilted axis.
        poseStack.method_46416(0.0f, state.lift(), 0.0f);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(state.pitch()));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(state.yaw()));

        // The false, false flags take QuadLayers' non-translucent, non-culling branch for the skin
        // texture.
        state.mesh().emit(
                this.field_59933.getBuffer(QuadLayers.of(AuthorHeadMesh.SKIN, false, false)),
                poseStack.method_23760());

        this.field_59933.method_22993();
    }

    @Override
    protected float method_70907(int height, int guiScale) {
        return height / 2.0f;
    }

    @Override
    protected String method_70906() {
        return "texturemixer author head";
    }
}
