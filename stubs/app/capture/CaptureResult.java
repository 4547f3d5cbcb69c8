// Stands in for CameraX's CameraCaptureResult (renamed): the members PdfViewHelper answers.
package app.capture;

public interface CaptureResult {
    MetadataBundle getInitializationState();

    SupportLevel getSupportLevel();

    long getTimeoutMillis();

    PolicyState getPolicy();

    TrackingMode getTrackingMode();
}
