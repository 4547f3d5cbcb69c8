// Stands in for R8 outline helpers (obfuscated name): a data class's hashCode step and string joining.
package K;

public final class i {
    private i() {
    }

    public static int addHashCode(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
