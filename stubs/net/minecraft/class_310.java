// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 field_1700;
    private final GameProfile profile;
    private final class_898 entityRenderDispatcher;
    private final class_1071 skinProvider = new class_1071();
    private final class_1060 textureManager = new class_1060();
    public final class_757 field_1773;

    public class_310(GameProfile profile) {
        field_1700 = this;
        this.profile = profile;
        // Entrypoints run before the renderers below exist, so factories they register are seen by
        // class_757's constructor.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        this.entityRenderDispatcher = new class_898();
        this.field_1773 = new class_757(this);
    }

    public static class_310 method_1551() { return field_1700; }
    public GameProfile method_53462() { return profile; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public class_1071 method_1582() { return skinProvider; }
    public class_1060 method_1531() { return textureManager; }
}
