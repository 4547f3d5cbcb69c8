// Stand-in for kotlin-reflect's ClassId under its R8 name that app/handler/CallbackHandler names;
// g = the package name, h = the relative class name.
package o8;

public final class b_2 {
    private final c_2 packageName;
    private final c_2 relativeName;

    public b_2(c_2 packageName, c_2 relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public c_2 g() {
        return packageName;
    }

    public c_2 h() {
        return relativeName;
    }
}
