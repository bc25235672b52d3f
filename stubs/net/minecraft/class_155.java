// Stand-in for Minecraft's SharedConstants: the pack formats of 1.21.8.
package net.minecraft;

public class class_155 {
    public static class_6489 method_16673() {
        return type -> type == class_3264.field_14188 ? 64 : 81;
    }
}
