// Stands in for androidx.webkit.TracingConfig (obfuscated name).
package i1;

public final class b_2 {
}
