// Stand-in for an internal type of kotlin-reflect (a type projection of a variance and a type) that
// app.render.ImageUtils names; only the members it calls.
package app.types;

public class TypeArgumentImpl implements TypeArgument {
    public final int variance;
    public final ErasedType type;

    public TypeArgumentImpl(int variance, ErasedType type) {
        this.variance = variance;
        this.type = type;
    }
}
