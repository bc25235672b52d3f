package com.mg37.texturemixer.preview;

import net.minecraft.class_1299;
import net.minecraft.class_897;

/** The renderer that the dispatcher uses for one entity type while a preview draws. */
public final class PreviewRenderers {
    private static class_1299<?> type;
    private static class_897<?, ?> renderer;

    private PreviewRenderers() {
    }

    public static void begin(class_1299<?> type, class_897<?, ?> renderer) {
        PreviewRenderers.type = type;
        PreviewRenderers.renderer = renderer;
    }

    public static void end() {
        type = null;
        renderer = null;
    }

    public static class_897<?, ?> rendererFor(class_1299<?> entityType) {
        return entityType == type ? renderer : null;
    }
}
