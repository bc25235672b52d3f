/*
 * Registers, at client start, one picture-in-picture GUI renderer factory for each preview kind:
 * baked models, mobs and the author head. Each factory builds its renderer from the context's
 * vertex consumers, and the mob factory also hands over a value taken from the client.
 */
package com.mg37.texturemixer;

import com.mg37.texturemixer.preview.AuthorHeadRenderer;
import com.mg37.texturemixer.preview.MobPreviewRenderer;
import com.mg37.texturemixer.preview.ModelPreviewRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The client entrypoint: registers the preview picture-in-picture renderers. */
public class TextureMixer implements ClientModInitializer {
    /**
     * Shared by the preview code for its warnings, such as a mob preview that threw.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("texturemixer");

    @Override
    public void onInitializeClient() {
        SpecialGuiElementRegistry.register(context -> new ModelPreviewRenderer(context.vertexConsumers()));
        SpecialGuiElementRegistry.register(context -> new MobPreviewRenderer(context.vertexConsumers(), context.client().method_1561()));
        SpecialGuiElementRegistry.register(context -> new AuthorHeadRenderer(context.vertexConsumers()));
    }
}
