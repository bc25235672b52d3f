// Stand-in for Minecraft's AbstractTexture: the texture loaded for a location.
package net.minecraft;

public record class_1044(class_2960 location) {
}
