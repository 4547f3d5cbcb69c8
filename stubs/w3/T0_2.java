// Stands in for a Google Mobile Ads internal (obfuscated name): the video-controller callback handed to the ad manager.
package w3;

public final class T0_2 {
    public T0_2(B0_2 controller) {
    }
}
