// Stands in for an R8-merged library holder (obfuscated name): the value c it holds.
package t1;

public final class b_2 {
    public Object c;

    public b_2(int kind) {
    }
}
