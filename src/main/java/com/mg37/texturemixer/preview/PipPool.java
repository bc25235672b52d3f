package com.mg37.texturemixer.preview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11239;
import net.minecraft.class_11246;
import net.minecraft.class_11256;

/**
 * Keeps picture-in-picture preview renderers alive across frames, one renderer per preview state
 * of a type drawn in the same frame.
 */
public final class PipPool {
    /**
     * Plain HashMaps with no locking, so every call must come from a single thread.
     */
    private static final Map<Class<?>, List<class_11239<?>>> POOLS = new HashMap<>();
    private static final Map<Class<?>, Integer> USED = new HashMap<>();

    private PipPool() {
    }

    /** Called once per GUI frame. */
    public static void newFrame() {
        USED.clear();
    }

    /** Whether {@code state} was taken over, i.e. vanilla must not also render it. */
    public static boolean prepare(class_11239<?> base, class_11256 state, class_11246 guiState, int guiScale) {
        // Any other renderer type returns false, so vanilla draws it as usual.
        if (!(base instanceof MobPreviewRenderer) && !(base instanceof ModelPreviewRenderer) && !(base instanceof AuthorHeadRenderer)) {
            return false;
        }
        // The first state of a class in a frame gets index 0, the second gets index 1, and so on.
        int index = USED.merge(state.getClass(), 1, Integer::sum) - 1;
        List<class_11239<?>> pool = POOLS.computeIfAbsent(state.getClass(), type -> new ArrayList<>());
        if (pool.isEmpty()) {
            pool.add(base); // the instance vanilla registered
        }
        // The pool grows on demand and never shrinks, so renderers created for the busiest frame
        // are kept.
        while (pool.size() <= index) {
            pool.add(copy(base));
        }
        pool.get(index).method_70913(state, guiState, guiScale);
        return true;
    }

    private static class_11239<?> copy(class_11239<?> base) {
        if (base instanceof MobPreviewRenderer mob) {
            return mob.copy();
        } else if (base instanceof ModelPreviewRenderer model) {
            return model.copy();
        } else {
            // Only reachable for AuthorHeadRenderer, because prepare lets no other type through.
            return ((AuthorHeadRenderer) base).copy();
        }
    }
}
