/*
 * Records the entity types whose stateless preview failed, warning once per type; the set is kept
 * apart from PreviewEntities, so a failure on one path does not mark the other.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1299;

/** Mobs previewed from a render state made without an entity. */
public final class StatelessMobs {
    static final Set<class_1299<?>> BROKEN = new HashSet<>();

    private StatelessMobs() {
    }

    public static void markBroken(class_1299<?> type, RuntimeException e) {
        if (BROKEN.add(type)) {
            TextureMixer.LOGGER.warn("Stateless mob preview of {} failed", type, e);
        }
    }
}
