// Stand-in for an internal type of kotlin-reflect (the function class kinds) that app.render.ImageUtils names;
// only the members it uses. No kind is listed.
package app.functionkinds;

import app.names.QualifiedName;

public enum FunctionKind {
    ;

    public QualifiedName packageName;
    public String prefix;
}
