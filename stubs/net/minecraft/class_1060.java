// Stand-in for Minecraft's TextureManager: a texture is its location here.
package net.minecraft;

public class class_1060 {
    public class_2960 method_4619(class_2960 location) { return location; }
}
