// Stand-in for Minecraft's GuiRenderState, recording who drew each state.
package net.minecraft;

import java.util.*;

public class class_11246 {
    public final List<class_11256> states = new ArrayList<>();
    public final Map<class_11256, class_11239<?>> drawn = new IdentityHashMap<>();

    public void method_70922(class_11256 state) { states.add(state); }
}
