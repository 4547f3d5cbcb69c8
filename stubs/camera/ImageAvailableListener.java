// Stands for a library-internal interface (CameraX, renamed); only the members the app calls/overrides.
package camera;

public interface ImageAvailableListener {
    void onFrame(ImageReaderHandle readerHandle);
}
