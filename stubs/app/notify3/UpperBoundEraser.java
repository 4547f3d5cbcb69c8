// Stand-in for an internal type of kotlin-reflect (its type parameter upper bound eraser) that
// app.render.ImageUtils names.
package app.notify3;

public class UpperBoundEraser {
}
