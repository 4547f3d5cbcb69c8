// Stands in for a pull-to-refresh library's refresh footer interface (obfuscated name).
package n6;

public interface c_2 {
}
