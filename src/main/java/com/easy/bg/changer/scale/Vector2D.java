/*
 * Float 2D vector built on PointF, adding in-place unit scaling and a signed angle between two
 * vectors.
 */
package com.easy.bg.changer.scale;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public Vector2D() {
        super();
    }

    /**
     * Returns the angle in degrees (the factor is 180/π) from v1's heading to v2's, strictly
     * between -360 and 360. For example, (1,0) to (0,1) gives 90. Both arguments are normalized in
     * place.
     */
    public static float angleBetween(Vector2D v1, Vector2D v2) {
        v1.normalize();
        v2.normalize();
        return (float) (57.29577951308232 * (Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)));
    }

    public void normalize() {
        // A zero-length vector gives 0/0, so both components become NaN.
        float l = (float) Math.sqrt((double) ((x * x) + (y * y)));
        x /= l;
        y /= l;
    }
}
