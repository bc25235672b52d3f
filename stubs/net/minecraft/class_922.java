// Stand-in for Minecraft's LivingEntityRenderer, concrete: a model, a state and a texture.
package net.minecraft;

import java.util.function.*;

public class class_922<T extends class_1297, S extends class_10042> extends class_897<T, S> {
    private final class_583 model;
    private final Supplier<S> state;
    private final Function<S, class_2960> texture;

    public class_922(class_583 model, Supplier<S> state, Function<S, class_2960> texture) {
        this.model = model;
        this.state = state;
        this.texture = texture;
    }

    public class_583 method_4038() { return model; }
    public S method_55269() { return state.get(); }
    public class_2960 method_3885(S state) { return texture.apply(state); }
    protected void method_4042(S state, class_4587 poseStack) { }

    /**
     * No animation or feature layers are applied, unlike Minecraft's; only the stub's
     * cutout_no_cull layer is drawn.
     */
    public void method_3936(S state, class_4587 poseStack, class_4597 buffers, int light) {
        poseStack.method_22903();
        poseStack.method_22905(-1.0f, -1.0f, 1.0f);
        method_4042(state, poseStack);
        poseStack.method_46416(0.0f, -1.501f, 0.0f);
        model.method_63512().render(poseStack, buffers.getBuffer(class_1921.method_23578(method_3885(state))));
        poseStack.method_22909();
    }
}
