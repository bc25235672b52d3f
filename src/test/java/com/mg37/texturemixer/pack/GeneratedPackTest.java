/*
 * Tests GeneratedPack on its root folder: ensureBase writes pack.png and a pack.mcmeta with pack
 * format 64, and sync reports whether it changed anything, deletes other files only when asked,
 * and writes no file for an unsafe path.
 */
package com.mg37.texturemixer.pack;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.Map;
import org.junit.jupiter.api.Test;

class GeneratedPackTest {
    static final byte[] DATA = { 1 };
    static final Path ROOT = GeneratedPack.root();

    @Test
    void ensureBaseWritesPackMetadataAndIcon() throws Exception {
        GeneratedPack.ensureBase();
        var mcmeta = JsonParser.parseString(Files.readString(ROOT.resolve("pack.mcmeta"))).getAsJsonObject();
        assertEquals(64, mcmeta.getAsJsonObject("pack").get("pack_format").getAsInt());
        assertTrue(Files.exists(ROOT.resolve("pack.png")));
    }

    @Test
    void syncWritesOnlyChangesMirrorsWithDeleteOthersAndRefusesUnsafePaths() throws Exception {
        // Empties the pack first, so the return values below do not depend on files left by
        // earlier runs.
        GeneratedPack.sync(Map.of(), true);
        assertTrue(GeneratedPack.sync(Map.of("assets/a/old.png", DATA, "assets/keep.png", DATA), false));
        assertFalse(GeneratedPack.sync(Map.of("assets/keep.png", DATA), false));
        // A parent step, a leading slash, a backslash and a path outside assets are each refused,
        // so nothing is written and sync gives false.
        assertFalse(GeneratedPack.sync(Map.of("assets/../x", DATA, "/assets/y", DATA, "assets\\z", DATA, "outside.png", DATA), false));
        assertTrue(GeneratedPack.sync(Map.of("assets/keep.png", DATA), true));
        assertFalse(Files.exists(ROOT.resolve("assets/a")));
        assertTrue(Files.exists(ROOT.resolve("assets/keep.png")));
        assertTrue(GeneratedPack.isOurs(GeneratedPack.PACK_ID) && GeneratedPack.isOurs("texturemixer:preview") && !GeneratedPack.isOurs("vanilla"));
    }
}
