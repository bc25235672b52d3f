// Stand-in for Minecraft's SpecialGuiElementRenderer.
package net.minecraft;

public abstract class class_11239<T extends class_11256> {
    protected final class_4597.class_4598 field_59933;

    protected class_11239(class_4597.class_4598 vertexConsumers) { this.field_59933 = vertexConsumers; }

    /**
     * Draws straight into the shared buffers with a fresh pose and allocates no off-screen
     * texture, which Minecraft's renderer does.
     */
    public void method_70913(class_11256 state, class_11246 guiState, int guiScale) {
        class_4587 poseStack = new class_4587();
        float scale = guiScale * state.comp_4133();
        poseStack.method_46416(0.0f, method_70907((state.comp_4125() - state.comp_4123()) * guiScale, guiScale), 0.0f);
        poseStack.method_22905(scale, scale, -scale);
        method_70905((T) state, poseStack);
        guiState.drawn.put(state, this);
    }

    public abstract Class<T> method_70903();
    protected abstract void method_70905(T state, class_4587 poseStack);
    protected float method_70907(int height, int guiScale) { return height / 2.0f; }
    protected abstract String method_70906();
}
