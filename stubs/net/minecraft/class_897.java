// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    public abstract S method_55269();
    /**
     * This is empty here, while Minecraft's draws the name label.
     */
    public void method_3936(S state, class_4587 poseStack, class_4597 buffers, int light) {
    }
}
