// Stand-in for vanilla's living entity renderers (iron golem, player): a model, its state and its texture.
package net.minecraft;

import java.util.function.*;

public class VanillaRenderer<S extends class_10042> extends class_922<class_1297, S> {
    private final Supplier<S> state;
    private final Function<S, class_2960> texture;

    public VanillaRenderer(class_583 model, Supplier<S> state, Function<S, class_2960> texture) {
        super(model);
        this.state = state;
        this.texture = texture;
    }

    public S method_55269() { return state.get(); }
    public class_2960 method_3885(S state) { return texture.apply(state); }
}
