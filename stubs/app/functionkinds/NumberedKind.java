// Stand-in for an internal type of kotlin-reflect (a function class kind with its arity) that
// app.render.ImageUtils names; only the members it calls.
package app.functionkinds;

public class NumberedKind {
    public final FunctionKind kind;
    public final int arity;

    public NumberedKind(FunctionKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }
}
