// Stand-in for Minecraft's GuiRenderer.
package net.minecraft;

import java.util.*;

public class class_11228 {
    private final class_11246 field_59914;
    public final Map<Class<? extends class_11256>, class_11239<?>> field_59918 = new HashMap<>();

    public class_11228(class_11246 state, List<class_11239<?>> renderers) {
        this.field_59914 = state;
        renderers.forEach(renderer -> field_59918.put(renderer.method_70903(), renderer));
    }

    public void method_70893(int guiScale) {
        // Only the last call's draws stay recorded, and the states are dropped after drawing.
        field_59914.drawn.clear();
        field_59914.states.forEach(state -> method_70888(state, guiScale));
        field_59914.states.clear();
    }

    private void method_70888(class_11256 state, int guiScale) {
        Optional.ofNullable(field_59918.get(state.getClass())).ifPresent(renderer -> renderer.method_70913(state, field_59914, guiScale));
    }
}
