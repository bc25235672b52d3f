// Stand-in for Minecraft's DefaultSkinHelper: Steve or Alex by the profile's id.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1068 {
    public static class_8685 method_52854(GameProfile profile) {
        boolean slim = (profile.getId().hashCode() & 1) == 1;
        class_2960 texture = class_2960.method_60656(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
        return new class_8685(texture, null, null, null, slim ? class_8685.class_7920.field_41122 : class_8685.class_7920.field_41123, true);
    }
}
