package com.mg37.texturemixer.preview;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;

/** A player head in the 64x64 skin layout, the 8x8x8 head and its hat layer, in model units (y down, face at -z). */
public final class AuthorHeadMesh {
    public static final class_2960 SKIN = class_2960.method_60655("texturemixer", "textures/author_head.png");

    /** Front, back, right, left, top, bottom: corners (bits pick high x, y, z), 8x8 uv cell, normal. */
    private static final int[][] FACES = {
            { 0, 1, 3, 2, 1, 1, 0, 0, -1 }, { 5, 4, 6, 7, 3, 1, 0, 0, 1 }, { 4, 0, 2, 6, 0, 1, -1, 0, 0 },
            { 1, 5, 7, 3, 2, 1, 1, 0, 0 }, { 4, 5, 1, 0, 1, 0, 0, -1, 0 }, { 2, 3, 7, 6, 2, 0, 0, 1, 0 } };

    /** Built once and kept. */
    public static final AuthorHeadMesh MESH = new AuthorHeadMesh();

    /** Per vertex, four a quad: x, y, z, u, v and the normal. */
    private final List<float[]> vertices = new ArrayList<>();

    private AuthorHeadMesh() {
        // The hat is the head half a pixel larger, its uv cells 32 pixels to the right.
        for (int hat = 0; hat < 2; hat++) {
            float half = (4.0f + hat * 0.5f) / 16.0f;
            for (int[] face : FACES) {
                for (int i = 0; i < 4; i++) {
                    vertices.add(new float[] {
                            (face[i] & 1) == 0 ? -half : half,
                            ((face[i] & 2) == 0 ? -half : half) - 0.25f,
                            (face[i] & 4) == 0 ? -half : half,
                            (hat * 32 + face[4] * 8 + (i == 1 || i == 2 ? 8 : 0)) / 64.0f,
                            (face[5] * 8 + (i >= 2 ? 8 : 0)) / 64.0f,
                            face[6], face[7], face[8] });
                }
            }
        }
    }

    /** Writes the quads through {@code pose}, white and full bright with no overlay. */
    public void emit(class_4588 consumer, class_4587.class_4665 pose) {
        for (float[] vertex : vertices) {
            consumer.method_56824(pose, vertex[0], vertex[1], vertex[2])
                    .method_39415(-1)
                    .method_22913(vertex[3], vertex[4])
                    .method_22922(class_4608.field_21444)
                    .method_60803(15728880)
                    .method_60831(pose, vertex[5], vertex[6], vertex[7]);
        }
    }
}
