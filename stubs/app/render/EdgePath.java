// Stands in for Material Components' ShapePath (renamed); start(y, startAngle, sweepAngle) is its reset at x 0.
package app.render;

import com.google.android.material.shape.ShapePath;

public class EdgePath extends ShapePath {
    public void start(float y, float startAngle, float sweepAngle) {
        reset(0f, y, startAngle, sweepAngle);
    }
}
