// Stand-in for an internal type of kotlin-reflect (Java type attributes) that app.render.ImageUtils names; only
// the members it uses.
package app.typeattrs;

public class TypeAttributes {
    public boolean raw;
    public int mode;

    public TypeAttributes withMode(int mode) {
        TypeAttributes copy = new TypeAttributes();
        copy.raw = raw;
        copy.mode = mode;
        return copy;
    }
}
