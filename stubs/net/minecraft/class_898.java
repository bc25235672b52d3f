// Stand-in for Minecraft's EntityRenderDispatcher, with iron golem and player renderers.
package net.minecraft;

import java.util.*;
import org.joml.Quaternionf;

public class class_898 {
    public final Map<class_1299<?>, class_897<?, ?>> field_4696 = new HashMap<>();
    public final Map<class_8685.class_7920, class_897<?, ?>> field_4687 = new HashMap<>();

    public class_898() {
        // Renderers are fixed here, each with a one-box model, instead of being built from loaded
        // models.
        field_4696.put(class_1299.IRON_GOLEM, new class_922<>(model(-9, -2, -6, 18, 12, 11), class_10037::new, state -> class_2960.method_60656("iron_golem")));
        for (class_8685.class_7920 skinModel : class_8685.class_7920.values()) {
            field_4687.put(skinModel, new class_922<>(model(-4, 0, -2, 8, 12, 4), class_10055::new, state -> state.field_53520.comp_1626()));
        }
    }

    private static class_583 model(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return new class_583(new class_630(List.of(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ)), Map.of()));
    }

    public class_897<?, ?> method_68832(class_10017 state) {
        return state instanceof class_10055 player ? field_4687.get(player.field_53520.comp_1629()) : field_4696.get(state.field_58171);
    }

    /**
     * Only translates and delegates, with no shadow, fire or hitbox drawing.
     */
    public void method_68833(class_10017 state, double x, double y, double z, class_4587 poseStack, class_4597 buffers, int light) {
        poseStack.method_22903();
        poseStack.method_46416((float) x, (float) y, (float) z);
        ((class_897<?, class_10017>) method_68832(state)).method_3936(state, poseStack, buffers, light);
        poseStack.method_22909();
    }

    /**
     * Both ignore their argument here, unlike Minecraft's.
     */
    public void method_24196(Quaternionf rotation) { }
    public void method_3948(boolean renderShadows) { }
}
