// Stands in for Material Components' CornerTreatment (renamed): draws one corner of a shape.
package app.corner;

import app.render.EdgePath;

public abstract class CornerShape {
    public abstract void buildPath(EdgePath path, float scale, float radius);
}
