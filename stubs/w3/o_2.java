// Stands in for a Google Mobile Ads internal (obfuscated name): the ad listener handed to the ad manager.
package w3;

public final class o_2 {
    public o_2(a_2 listener) {
    }
}
