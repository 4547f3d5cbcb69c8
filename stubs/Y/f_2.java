// Stands in for an R8 outline helper (obfuscated name) that ends a data class's toString.
package Y;

public final class f_2 {
    private f_2() {
    }

    public static String endToString(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
