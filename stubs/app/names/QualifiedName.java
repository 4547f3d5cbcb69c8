// Stand-in for an internal type of kotlin-reflect (a fully qualified name) that app.render.ImageUtils names.
package app.names;

public class QualifiedName {
}
