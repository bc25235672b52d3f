package com.mg37.texturemixer.pack;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.class_155;
import net.minecraft.class_2561;
import net.minecraft.class_3264;
import net.minecraft.class_3272;

/**
 * The resource pack generated assets are written into, a directory under the game directory.
 */
public final class GeneratedPack {
    public static final String PACK_ID = "texturemixer:generated";

    /** Whether {@code packId} is one of the pack ids this mod writes. */
    public static boolean isOurs(String packId) {
        return PACK_ID.equals(packId) || "texturemixer:preview".equals(packId);
    }

    private static final String ASSETS = "assets";

    private GeneratedPack() {}

    public static Path root() {
        return Platform.gameDir().resolve("texturemixer").resolve("generated_pack");
    }

    /** Creates the directory structure and the metadata files a pack needs before it has content. */
    public static synchronized void ensureBase() throws IOException {
        Path root = root();
        Files.createDirectories(root.resolve(ASSETS));

        writeIfChanged(root.resolve("pack.mcmeta"), packMcmeta().getBytes(StandardCharsets.UTF_8));

        Path packPng = root.resolve("pack.png");
        if (!Files.exists(packPng)) {
            try (InputStream icon = TextureMixer.class.getResourceAsStream("/assets/texturemixer/icon.png")) {
                if (icon != null) {
                    Files.copy(icon, packPng);
                }
            }
        }
    }

    private static String packMcmeta() {
        class_2561 description = class_2561.method_43470("Texture Mixer (auto-generated, do not edit)");
        JsonObject root = new JsonObject();
        try {
            int format = class_155.method_16673().method_70592(class_3264.field_14188);
            class_3272 section = new class_3272(description, format, Optional.empty());
            JsonElement pack = class_3272.field_45051
                    .encodeStart(JsonOps.INSTANCE, section)
                    .getOrThrow();
            root.add("pack", pack);
        } catch (RuntimeException e) {
            TextureMixer.LOGGER.warn("Could not encode pack.mcmeta, writing a minimal one", e);
            JsonObject pack = new JsonObject();
            pack.addProperty("description", description.getString());
            root.add("pack", pack);
        }
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(root) + "\n";
    }

    /**
     * Writes {@code files} (keys are paths relative to the pack root, e.g.
     * {@code assets/minecraft/textures/...}) into the pack. When {@code deleteOthers} is set,
     * anything under {@code assets/} that was not written in this sync is removed — the pack is an
     * exact mirror of the authored state. Returns whether anything changed on disk.
     */
    public static synchronized boolean sync(Map<String, byte[]> files, boolean deleteOthers) throws IOException {
        ensureBase();
        Path root = root();
        Path assets = root.resolve(ASSETS);
        boolean changed = false;

        for (Map.Entry<String, byte[]> entry : files.entrySet()) {
            Path target = resolveSafely(root, entry.getKey());
            if (target == null || !target.startsWith(assets)) {
                TextureMixer.LOGGER.warn("Skipping unsafe generated pack path {}", entry.getKey());
                continue;
            }
            changed |= writeIfChanged(target, entry.getValue());
        }

        if (!deleteOthers) {
            return changed;
        }

        // Delete files we no longer author, and directories left empty.
        List<Path> existing = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(assets)) {
            walk.forEach(existing::add);
        }
        // Children before parents, so empty directories can be removed too.
        existing.sort(Comparator.comparingInt(Path::getNameCount).reversed());
        for (Path path : existing) {
            if (path.equals(assets)) {
                continue;
            }
            if (Files.isDirectory(path)) {
                try (Stream<Path> children = Files.list(path)) {
                    if (children.findAny().isEmpty()) {
                        Files.delete(path);
                    }
                }
                continue;
            }
            String relative = root.relativize(path).toString().replace('\\', '/');
            if (!files.containsKey(relative)) {
                Files.delete(path);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Resolves a pack-relative path against {@code root}, or null when it would escape the pack.
     * Checked on the raw string as well as the normalised path, so traversal cannot hide behind
     * {@code normalize()} and a leading {@code /} is refused outright.
     */
    private static Path resolveSafely(Path root, String relative) {
        if (relative.contains("..") || relative.startsWith("/") || relative.contains("\\")) {
            return null;
        }
        Path path = root.resolve(relative).normalize();
        return path.startsWith(root) ? path : null;
    }

    private static boolean writeIfChanged(Path target, byte[] content) throws IOException {
        if (Files.exists(target) && Arrays.equals(Files.readAllBytes(target), content)) {
            return false;
        }
        Files.createDirectories(target.getParent());
        Files.write(target, content);
        return true;
    }
}
