// Stand-in for androidx.exifinterface.media.ExifInterface under the name app.render.ImageUtils uses; only the
// members it calls.
package app.exifreader;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifReader extends ExifInterface {
    public ExifReader(InputStream stream) throws IOException {
        super(stream);
    }
}
