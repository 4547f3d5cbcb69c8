// Stands in for a Google Mobile Ads internal: the video-controller callback handed to the ad manager.
package w3;

public final class VideoControllerCallback {
    public VideoControllerCallback(VideoControllerHolder controller) {
    }
}
