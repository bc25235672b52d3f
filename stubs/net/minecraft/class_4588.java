// Stand-in for Minecraft's VertexConsumer: keeps positions only.
package net.minecraft;

import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    class_4588 method_22913(float u, float v);

    default class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
        Vector3f at = pose.method_23761().transformPosition(new Vector3f(x, y, z));
        return method_22912(at.x, at.y, at.z);
    }

    /**
     * Normal, color, overlay and light are dropped; only positions are kept.
     */
    default class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) { return this; }
    default class_4588 method_39415(int color) { return this; }
    default class_4588 method_22922(int overlay) { return this; }
    default class_4588 method_60803(int light) { return this; }
}
