// Stand-in for an internal type of Material (its shape appearance model) that app.render.DrawableState names.
package app.render;

public class ShapeModel {
}
