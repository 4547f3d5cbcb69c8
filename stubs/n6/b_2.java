// Stands in for a pull-to-refresh library's refresh header interface (obfuscated name).
package n6;

public interface b_2 {
}
