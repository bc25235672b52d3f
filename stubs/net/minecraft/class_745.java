// Stand-in for Minecraft's OtherClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_745 extends class_1297 {
    public final GameProfile profile;

    /**
     * The world argument is ignored here.
     */
    public class_745(class_638 world, GameProfile profile) { this.profile = profile; }
}
