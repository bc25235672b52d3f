// Stand-in for Minecraft's PlayerEntityRenderState.
package net.minecraft;

public class class_10055 extends class_10042 {
    public class_8685 field_53520;
    public boolean field_53532;
}
