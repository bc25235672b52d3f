// Stand-in for Minecraft's DefaultSkinHelper.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1068 {
    public static class_8685 method_52854(GameProfile profile) {
        // The low bit of the id hash picks the model, whose name becomes the texture path, while
        // Minecraft picks among several default skins.
        class_8685.class_7920 model = class_8685.class_7920.values()[profile.getId().hashCode() & 1];
        return new class_8685(class_2960.method_60656(model.name()), model);
    }
}
