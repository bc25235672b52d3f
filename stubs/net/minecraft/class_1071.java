// Stand-in for Minecraft's PlayerSkinProvider: the skins it holds, by profile id.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;

public class class_1071 {
    public final Map<UUID, class_8685> skins = new HashMap<>();

    public class_8685 method_52862(GameProfile profile) {
        return Optional.ofNullable(skins.get(profile.getId())).orElseThrow(() -> new IllegalStateException("No skin for " + profile.getName()));
    }
}
