// Stand-in for Minecraft's PackResourceMetadata and its codec.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.Optional;

public record class_3272(class_2561 comp_1580, int comp_1581, Optional<?> comp_1582) {
    /**
     * Writes only description and pack_format to JSON, ignoring ops and comp_1582.
     */
    public static final Codec<class_3272> field_45051 = (ops, pack) -> {
        JsonObject json = new JsonObject();
        json.addProperty("description", pack.comp_1580().getString());
        json.addProperty("pack_format", pack.comp_1581());
        return DataResult.success(json);
    };
}
