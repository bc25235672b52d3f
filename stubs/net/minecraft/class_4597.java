// Stand-in for Minecraft's VertexConsumerProvider: Immediate records what each batch drew.
package net.minecraft;

import java.util.*;
import org.joml.Vector3f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    record Draw(class_1921 layer, class_2960 texture, List<Vector3f> positions) {
    }

    class class_4598 implements class_4597 {
        public final List<Draw> drawn = new ArrayList<>();
        private final Map<class_1921, Draw> pending = new LinkedHashMap<>();

        public class_4588 getBuffer(class_1921 layer) {
            Draw draw = pending.computeIfAbsent(layer, key -> new Draw(key, null, new ArrayList<>()));
            return new class_4588() {
                public class_4588 method_22912(float x, float y, float z) { draw.positions.add(new Vector3f(x, y, z)); return this; }
                public class_4588 method_22913(float u, float v) { return this; }
            };
        }

        /**
         * Copies each pending batch into drawn, resolving its texture through the current client,
         * so a client must exist first.
         */
        public void method_22993() {
            pending.values().forEach(draw -> drawn.add(new Draw(draw.layer, class_310.method_1551().method_1531().method_4619(draw.layer.texture()), draw.positions)));
            pending.clear();
        }
    }
}
