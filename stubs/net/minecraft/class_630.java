// Stand-in for Minecraft's ModelPart, not final so that the accessor cast compiles.
package net.minecraft;

import java.util.*;
import org.joml.Quaternionf;

public class class_630 {
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;
    public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
    public boolean field_3665 = true, field_38456;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public void method_22703(class_4587 poseStack) {
        // No scale is applied here, while Minecraft's rotate also scales by the part's scale
        // fields.
        poseStack.method_46416(field_3657 / 16.0f, field_3656 / 16.0f, field_3655 / 16.0f);
        poseStack.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
    }

    public void render(class_4587 poseStack, class_4588 consumer) {
        if (!field_3665) {
            return;
        }
        poseStack.method_22903();
        method_22703(poseStack);
        for (class_628 cube : field_38456 ? List.<class_628>of() : field_3663) {
            // Each cuboid gives only its two corners, where Minecraft emits six textured, lit
            // quads.
            consumer.method_56824(poseStack.method_23760(), cube.field_3645 / 16.0f, cube.field_3644 / 16.0f, cube.field_3643 / 16.0f);
            consumer.method_56824(poseStack.method_23760(), cube.field_3648 / 16.0f, cube.field_3647 / 16.0f, cube.field_3646 / 16.0f);
        }
        field_3661.values().forEach(child -> child.render(poseStack, consumer));
        poseStack.method_22909();
    }

    public static class class_628 {
        public final float field_3645, field_3644, field_3643, field_3648, field_3647, field_3646;

        public class_628(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
            field_3645 = x;
            field_3644 = y;
            field_3643 = z;
            field_3648 = x + sizeX;
            field_3647 = y + sizeY;
            field_3646 = z + sizeZ;
        }
    }
}
