package com.mg37.texturemixer.preview;

import org.joml.Vector3f;

/** The bounds of what a preview draws over its first renders, so the preview can be fitted to them. */
public final class ModelFit {
    public static final int SAMPLES = 20;

    public final Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
    public final Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);
    private int samples;

    public void add(float x, float y, float z) {
        if (!frozen()) {
            Vector3f point = new Vector3f(x, y, z);
            min.min(point);
            max.max(point);
        }
    }

    public void endSample() {
        samples++;
    }

    public boolean frozen() {
        return samples >= SAMPLES;
    }
}
