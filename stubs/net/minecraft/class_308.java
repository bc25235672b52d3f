// Stand-in for Minecraft's DiffuseLighting: nothing is lit here.
package net.minecraft;

public class class_308 {
    public void method_71034(class_11274 type) { }

    public enum class_11274 { field_60028 }
}
