// Stands in for a Google Mobile Ads internal (obfuscated name): the ad request data.
package w3;

public final class z0 {
    public long m;
}
