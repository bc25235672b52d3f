package com.mg37.texturemixer.preview;

import java.util.Map;

import net.minecraft.class_2960;

/** The textures that are drawn in place of others while a preview draws. */
public final class PreviewTextures {
    private static Map<class_2960, class_2960> remap = Map.of();

    private PreviewTextures() {
    }

    public static void begin(Map<class_2960, class_2960> remap) {
        PreviewTextures.remap = remap;
    }

    public static void end() {
        remap = Map.of();
    }

    public static class_2960 remap(class_2960 location) {
        return remap.getOrDefault(location, location);
    }
}
