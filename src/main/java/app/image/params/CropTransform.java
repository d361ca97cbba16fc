/*
 * Mutable holder pairing source and target rectangles with a scale and rotation, stored as given
 * without checks.
 */
package app.image.params;

import android.graphics.RectF;

public final class CropTransform {
    public RectF source;
    public RectF target;
    public float scale;
    public float rotation;

    public CropTransform(RectF source, RectF target, float scale, float rotation) {
        this.source = source;
        this.target = target;
        this.scale = scale;
        this.rotation = rotation;
    }
}
