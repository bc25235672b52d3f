package com.mg37.texturemixer.preview;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_10055;
import net.minecraft.class_1068;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4048;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_8685;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;

/**
 * Builds the player entity and player render state the player previews use, skinned with the
 * local player's skin.
 */
public final class PlayerPreview {
    private PlayerPreview() {
    }

    /** A player entity for the local profile, or null when {@code level} is not a client level. */
    @Nullable
    public static class_1297 createEntity(class_1937 level) {
        // Any level that is not a class_638 yields null, not an entity.
        return level instanceof class_638 client ? new class_745(client, profile()) : null;
    }

    /** The local player's profile. */
    private static GameProfile profile() {
        return class_310.method_1551().method_53462();
    }

    /** The model type of the local player's skin. */
    public static Object skinModel() {
        return skin().comp_1629();
    }

    public static boolean isPlayer(@Nullable class_1299<?> type) {
        return type == class_1299.field_6097;
    }

    /** The local player's skin, or the default skin for the profile when it cannot be looked up. */
    public static class_8685 skin() {
        class_310 minecraft = class_310.method_1551();
        try {
            return minecraft.method_1582().method_52862(minecraft.method_53462());
        } catch (RuntimeException e) {
            return class_1068.method_52854(minecraft.method_53462());
        }
    }

    /**
     * A player render state with the local skin and the player's dimensions, created by
     * {@code renderer} or, when that is null, by the renderer the dispatcher picks.
     */
    public static class_10055 create(@Nullable class_897<?, ?> renderer) {
        class_10055 key = new class_10055();
        key.field_53520 = skin();

        // key only selects the renderer and serves as the fallback state. It is discarded when the
        // renderer supplies its own player state.
        class_897<?, ?> used = renderer != null ? renderer : class_310.method_1551().method_1561().method_68832(key);
        class_10055 state = used.method_55269() instanceof class_10055 player ? player : key;

        // The skin is set again because state may be a different object from key.
        state.field_53520 = key.field_53520;
        state.field_58171 = class_1299.field_6097;
        // Width and height come from the player entity type, not from the renderer.
        class_4048 dimensions = class_1299.field_6097.method_18386();
        state.field_53329 = dimensions.comp_2185();
        state.field_53330 = dimensions.comp_2186();
        state.field_53532 = false;
        return state;
    }
}
