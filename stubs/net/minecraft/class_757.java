// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

public class class_757 {
    public final class_4597.class_4598 buffers = new class_4597.class_4598();
    public final class_11246 guiState = new class_11246();
    public final class_11228 guiRenderer;
    private final class_308 lighting = new class_308();

    class_757(class_310 client) {
        var context = new Context(buffers, client);
        // Factories registered after this constructor runs never become renderers.
        guiRenderer = new class_11228(guiState, SpecialGuiElementRegistry.FACTORIES.stream().<class_11239<?>>map(factory -> factory.createSpecialRenderer(context)).toList());
    }

    public class_308 method_71114() { return lighting; }

    private record Context(class_4597.class_4598 vertexConsumers, class_310 client) implements SpecialGuiElementRegistry.Context {
    }
}
