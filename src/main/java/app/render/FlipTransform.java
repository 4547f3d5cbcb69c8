/*
 * Traces one corner. It starts the edge path from scale*radius with angles 180 and 90, then draws
 * a line to (radius*scale, 0).
 */
package app.render;

import app.corner.CornerShape;

public final class FlipTransform extends CornerShape
{
    @Override // CornerShape
    public final void buildPath(EdgePath path, float scale, float radius) {
        path.start(scale * radius, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double scaleValue = scale;
        // sin 90° is 1 and sin 0° is 0, so radius 8 at scale 2 gives lineTo(16, 0).
        path.lineTo((float) (sin * radiusValue * scaleValue), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * scaleValue));
    }
}
