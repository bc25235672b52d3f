// Stand-in for Minecraft's RenderLayer: a layer kind for a texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23576(class_2960 texture) { return new class_1921("cutout", texture); }
    public static class_1921 method_23578(class_2960 texture) { return new class_1921("cutout_no_cull", texture); }
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("translucent", texture); }
    public static class_1921 method_29379(class_2960 texture) { return new class_1921("translucent_cull", texture); }
}
