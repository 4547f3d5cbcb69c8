// Stand-in for an internal type of a library (a spanned text marker) that app.render.ImageUtils names.
package app.spans;

public interface SpanText {
}
