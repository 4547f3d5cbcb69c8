// Stands in for a Google Mobile Ads internal (obfuscated name): the ad listener.
package w3;

public abstract class a_2 {
}
