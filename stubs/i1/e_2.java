// Stands in for an AndroidX WebKit holder (obfuscated name) read to initialise it.
package i1;

public final class e_2 {
    public static int a;
}
