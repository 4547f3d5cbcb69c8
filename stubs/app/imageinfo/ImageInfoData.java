// Stand-in for an internal type of CameraX (its image info with the capture result) that app.render.ImageUtils
// names; only the members it uses.
package app.imageinfo;

import androidx.camera.core.ImageInfo;
import app.camera.CaptureResultInfo;

public class ImageInfoData implements ImageInfo {
    public CaptureResultInfo captureResult;
}
