/*
 * Draws a MobPreviewRenderState through the entity render dispatcher and, unless the state's fit
 * is frozen, samples the drawn model's bounds into its ModelFit. The texture remap and any
 * renderer override are started before drawing and ended in a finally block. A RuntimeException
 * marks the entity type as broken instead of escaping the frame. For living renderers, measurement
 * walks the model part tree and transforms every cube corner; other renderers fall back to a box
 * built from the state's width and height.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.mixin.LivingEntityRendererAccessor;
import com.mg37.texturemixer.mixin.ModelPartAccessor;

import net.minecraft.class_10017;
import net.minecraft.class_10037;
import net.minecraft.class_10042;
import net.minecraft.class_11239;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_922;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Renders a mob into the PiP view through the entity render dispatcher, and measures the drawn
 * geometry so the preview can be fitted to it.
 */
public class MobPreviewRenderer extends class_11239<MobPreviewRenderState> {
    private final class_898 entityRenderDispatcher;

    public MobPreviewRenderer(class_4597.class_4598 bufferSource, class_898 entityRenderDispatcher) {
        super(bufferSource);
        this.entityRenderDispatcher = entityRenderDispatcher;
    }

    /**
     * The copy shares both the buffer source and the dispatcher with this instance.
     */
    public MobPreviewRenderer copy() {
        return new MobPreviewRenderer(this.field_59933, this.entityRenderDispatcher);
    }

    @Override
    public Class<MobPreviewRenderState> method_70903() {
        return MobPreviewRenderState.class;
    }

    @Override
    protected void method_70905(MobPreviewRenderState state, class_4587 poseStack) {
        class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60028);

        poseStack.method_22907(state.rotation());
        poseStack.method_46416(state.offset().x, state.offset().y, state.offset().z);
        // With a null cameraAngle the dispatcher keeps whatever camera orientation it already had.
        if (state.cameraAngle() != null) {
            // Camera orientation for the dispatcher: the inverse of the preview angle, turned around.
            this.entityRenderDispatcher.method_24196(state.cameraAngle().conjugate(new Quaternionf()).rotateY((float)Math.PI));
        }

        PreviewTextures.begin(state.remap());
        // The override needs both a renderer and an entity type in field_58171, which the failure
        // handlers below also use as their key.
        if (state.renderer() != null && state.renderState().field_58171 != null) {
            PreviewRenderers.begin(state.renderState().field_58171, state.renderer());
        }

        try {
            // Walking sway for this render state type, applied here on top of the preview transform.
            if (state.renderState() instanceof class_10037 golem && golem.field_53451 >= 0.01f) {
                // This is a triangle wave of period 13 in field_53450 with a peak of 6.5 degrees.
                // For example, field_53450 = 0 gives |6 - 6.5| = 0.5, then (0.5 - 3.25) / 3.25 ≈
                // -0.846, so sway ≈ -5.5 and the pose turns by 5.5 degrees.
                float sway = 6.5f * ((Math.abs((golem.field_53450 + 6.0f) % 13.0f - 6.5f) - 3.25f) / 3.25f);
                poseStack.method_22907(class_7833.field_40718.rotationDegrees(-sway));
            }
            // No hitboxes in the preview.
            this.entityRenderDispatcher.method_3948(false);
            this.entityRenderDispatcher.method_68833(
                    state.renderState(), 0.0, 0.0, 0.0, poseStack, this.field_59933, 15728880);
            this.entityRenderDispatcher.method_3948(true);
            this.field_59933.method_22993();
            // A frozen fit skips measuring, so bounds that were already sampled stay as they are.
            if (!state.fit().frozen()) {
                measure(state.renderState(), state.fit());
            }
        } catch (RuntimeException e) {
            // The stateless flag picks which registry records the failure; the exception is
            // consumed so the rest of the frame still draws.
            if (state.stateless()) {
                StatelessMobs.markBroken(state.renderState().field_58171, e);
            } else {
                PreviewEntities.markBroken(state.renderState().field_58171, e);
            }
        } finally {
            // Runs after success or failure alike, so the PreviewTextures begin from above is
            // always paired with an end.
            PreviewTextures.end();
            PreviewRenderers.end();
        }
    }

    /**
     * Samples the bounds of the model parts a living renderer draws into {@code fit}; other
     * renderers fall back to the render state's width and height.
     */
    private void measure(class_10017 renderState, ModelFit fit) {
        class_897<?, ?> renderer = this.entityRenderDispatcher.method_68832(renderState);
        if (renderer instanceof class_922 living && renderState instanceof class_10042 livingState) {
            class_4587 poseStack = new class_4587();
            // The mirror and the renderer's own scale go on before the fixed offset, so that
            // offset is applied in scaled units.
            poseStack.method_22905(-1.0f, -1.0f, 1.0f);
            ((LivingEntityRendererAccessor) living).texturemixer$scale(livingState, poseStack);
            poseStack.method_46416(0.0f, -1.501f, 0.0f);
            visit(living.method_4038().method_63512(), poseStack, fit);
        } else {
            float halfWidth = renderState.field_53329 / 2.0f;
            // For example, a width of 0.6 and a height of 1.8 add the corners (0.3, 0, 0.3) and
            // (-0.3, 1.8, -0.3).
            fit.add(halfWidth, 0.0f, halfWidth);
            fit.add(-halfWidth, renderState.field_53330, -halfWidth);
        }
        fit.endSample();
    }

    private static void visit(class_630 part, class_4587 poseStack, ModelFit fit) {
        // When field_3665 is false, the part and all of its children are left out of the bounds.
        if (!part.field_3665) {
            return;
        }
        // The push here and the pop at the end keep each part's transform from leaking into its
        // siblings, so children see only their ancestors' transforms.
        poseStack.method_22903();
        part.method_22703(poseStack);
        ModelPartAccessor accessor = (ModelPartAccessor) part;
        // When field_38456 is set, the part's own cubes are skipped but its children are still
        // visited.
        if (!part.field_38456) {
            Matrix4f pose = poseStack.method_23760().method_23761();
            Vector3f corner = new Vector3f();
            for (class_630.class_628 cube : accessor.texturemixer$cubes()) {
                for (int i = 0; i < 8; i++) {
                    // Bits 0, 1 and 2 of i choose between each axis's two cube fields, so i = 5
                    // takes the second X, the first Y and the second Z. Dividing by 16 turns 8
                    // into 0.5.
                    float x = ((i & 1) == 0 ? cube.field_3645 : cube.field_3648) / 16.0f;
                    float y = ((i & 2) == 0 ? cube.field_3644 : cube.field_3647) / 16.0f;
                    float z = ((i & 4) == 0 ? cube.field_3643 : cube.field_3646) / 16.0f;
                    pose.transformPosition(x, y, z, corner);
                    fit.add(corner.x, corner.y, corner.z);
                }
            }
        }
        for (class_630 child : accessor.texturemixer$children().values()) {
            visit(child, poseStack, fit);
        }
        poseStack.method_22909();
    }

    @Override
    protected float method_70907(int height, int guiScale) {
        return height / 2.0f;
    }

    @Override
    protected String method_70906() {
        return "texturemixer mob preview";
    }
}
