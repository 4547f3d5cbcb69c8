// Stand-in for an internal type of kotlin-reflect (a type projection) that app.render.ImageUtils names.
package app.types;

public interface TypeArgument {
}
