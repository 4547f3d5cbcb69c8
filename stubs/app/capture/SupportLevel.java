// Stands in for one of CameraX's CameraCaptureMetaData state enums (renamed).
package app.capture;

public enum SupportLevel {
    UNKNOWN
}
