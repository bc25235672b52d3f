// Stand-in for Minecraft's EntityRenderState.
package net.minecraft;

public class class_10017 {
    public float field_53329, field_53330;
    public class_1299<?> field_58171;
}
