package com.mg37.texturemixer.preview;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

/**
 * Maps a quad's translucency and culling flags onto a render layer for its texture.
 */
final class QuadLayers {
    private QuadLayers() {
    }

    static class_1921 of(class_2960 texture, boolean translucent, boolean cull) {
        // Each flag picks one of two layer factories, giving four layers for the same texture.
        if (translucent) {
            return cull ? class_1921.method_29379(texture) : class_1921.method_23580(texture);
        }

        return cull ? class_1921.method_23576(texture) : class_1921.method_23578(texture);
    }
}
