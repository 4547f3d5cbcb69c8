// Stands in for a Google Mobile Ads internal (obfuscated name): the banner's video-controller holder.
package w3;

public final class B0_2 {
    public B0_2(Object owner) {
    }
}
