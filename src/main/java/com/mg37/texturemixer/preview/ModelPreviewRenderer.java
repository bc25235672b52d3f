/*
 * Draws the flat quad list of a ModelPreviewRenderState. After a fixed flip and the state's pitch,
 * yaw and roll, each quad's four vertices go into the buffer for its texture, translucency and
 * cull layer. The list is walked once per pass and the buffer source is flushed after each pass.
 */
package com.mg37.texturemixer.preview;

import net.minecraft.class_11239;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;

/** Renders baked quads into the PiP view. */
public class ModelPreviewRenderer extends class_11239<ModelPreviewRenderState> {
    public ModelPreviewRenderer(class_4597.class_4598 bufferSource) {
        super(bufferSource);
    }

    public ModelPreviewRenderer copy() {
        return new ModelPreviewRenderer(this.field_59933);
    }

    @Override
    public Class<ModelPreviewRenderState> method_70903() {
        return ModelPreviewRenderState.class;
    }

    @Override
    protected void method_70905(ModelPreviewRenderState state, class_4587 poseStack) {
        class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60028);

        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180.0f));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
        // Viewer orbit: pitch, then yaw, then roll.
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(state.pitch()));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(state.yaw()));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(state.roll()));

        // The pose is taken once, after every rotation, and used for both vertex positions and
        // normals.
        class_4587.class_4665 pose = poseStack.method_23760();

        // Non-translucent quads first, then translucent ones, each pass flushed on its own.
        for (boolean translucentPass : new boolean[] { false, true }) {
            for (ModelPreviewRenderState.RenderQuad quad : state.quads()) {
                // Each quad is drawn in exactly one of the two passes, chosen by its translucent
                // flag.
                if (quad.translucent() != translucentPass) {
                    continue;
                }
                // The layer is chosen per quad, so neighbouring quads with different textures or
                // cull flags go to different buffers.
                class_4588 consumer = this.field_59933
                        .getBuffer(QuadLayers.of(quad.texture(), translucentPass, quad.cull()));
                for (int i = 0; i < 4; i++) {
                    // Positions are packed three floats per vertex and UVs two, so vertex i = 2
                    // reads positions[6..8] and uvs[4..5]. Each quad therefore needs at least 12
                    // positions and 8 UVs.
                    consumer.method_56824(pose, quad.positions()[i * 3], quad.positions()[i * 3 + 1], quad.positions()[i * 3 + 2])
                            .method_39415(quad.color())
                            .method_22913(quad.uvs()[i * 2], quad.uvs()[i * 2 + 1])
                            .method_22922(class_4608.field_21444)
                            .method_60803(15728880)
                            .method_60831(pose, quad.normal().x, quad.normal().y, quad.normal().z);
                }
            }
            this.field_59933.method_22993();
        }
    }

    @Override
    protected float method_70907(int height, int guiScale) {
        return height / 2.0f;
    }

    @Override
    protected String method_70906() {
        return "texturemixer model preview";
    }
}
