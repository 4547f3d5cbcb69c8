// Stands in for a Google Mobile Ads internal: the banner's video-controller holder.
package w3;

public final class VideoControllerHolder {
    public VideoControllerHolder(Object owner) {
    }
}
