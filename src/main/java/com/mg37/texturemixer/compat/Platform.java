package com.mg37.texturemixer.compat;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** What the mod needs from the mod loader. */
public final class Platform {
    private Platform() {
    }

    public static Path gameDir() {
        return FabricLoader.getInstance().getGameDir();
    }
}
