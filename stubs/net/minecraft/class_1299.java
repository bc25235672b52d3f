// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_745> field_6097 = new class_1299<>(new class_4048(0.6f, 1.8f));
    public static final class_1299<class_1297> IRON_GOLEM = new class_1299<>(new class_4048(1.4f, 2.7f));
    private final class_4048 dimensions;

    public class_1299(class_4048 dimensions) { this.dimensions = dimensions; }
    public class_4048 method_18386() { return dimensions; }
}
