// Stand-in for Minecraft's PackResourceMetadata and its codec.
package net.minecraft;

import com.mojang.serialization.*;
import java.util.*;

public record class_3272(class_2561 comp_1580, int comp_1581, Optional<?> comp_1582) {
    public static final Codec<class_3272> field_45051 = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_3272 pack) {
            Map<T, T> map = new LinkedHashMap<>();
            map.put(ops.createString("description"), ops.createString(pack.comp_1580().getString()));
            map.put(ops.createString("pack_format"), ops.createInt(pack.comp_1581()));
            return DataResult.success(ops.createMap(map));
        }
    };
}
