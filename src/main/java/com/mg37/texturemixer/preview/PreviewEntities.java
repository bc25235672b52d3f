/*
 * Records the entity types whose preview from a made entity failed, and logs each type's first
 * failure only once.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1299;

/** Mobs previewed from an entity made for the preview. */
public final class PreviewEntities {
    static final Set<class_1299<?>> BROKEN = new HashSet<>();

    private PreviewEntities() {
    }

    public static void markBroken(class_1299<?> type, RuntimeException e) {
        // Set.add gives false for a type already recorded, so later failures log nothing.
        if (BROKEN.add(type)) {
            TextureMixer.LOGGER.warn("Entity preview of {} failed", type, e);
        }
    }
}
