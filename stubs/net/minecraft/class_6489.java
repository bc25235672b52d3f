// Stand-in for Minecraft's GameVersion.
package net.minecraft;

public interface class_6489 {
    int method_70592(class_3264 type);
}
