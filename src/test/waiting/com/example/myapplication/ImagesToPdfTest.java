package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.Toast;

import com.example.myapplication.ui.CropActivity;
import com.example.myapplication.ui.Image2PdfActivity;
import com.example.myapplication.ui.ImageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19-21: edit the chosen images, crop one, and the 2-image minimum of the PDF builder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesToPdfTest {
    private final ArrayList<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.startProviders();
        for (int i = 0; i < 3; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img" + i + ".jpg");
            Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.rgb(40 * i, 90, 160));
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getAbsolutePath());
        }
    }

    private Intent withImages(Class<? extends Activity> c, ArrayList<String> images) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putStringArrayListExtra("image_url", images);
    }

    @Test
    public void editRotatesRemovesAndSavesToTheBuilder() {
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, withImages(ImageEditActivity.class, paths)).setup().get();
        TestHost.idle();
        assertEquals(3, edit.getImages().size());
        edit.getBinding().btnRotateRight.performClick();
        assertEquals(90f, edit.getImages().get(0).degrees, 0f);
        TestHost.find(edit, "iv_delete").performClick();
        TestHost.idle();
        assertEquals(2, edit.getImages().size());
        edit.getBinding().btnSave.performClick();
        TestHost.idle();
        Activity next = TestHost.top(edit);
        assertTrue(next instanceof Image2PdfActivity);
        // The rotated image was re-encoded: 400x300 turned a quarter is 300x400.
        String first = ((Image2PdfActivity) next).getImageList().get(0);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(first, o);
        assertEquals(300, o.outWidth);
    }

    @Test
    public void cropWritesASmallerImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("path", paths.get(0));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        crop.getWindow().getDecorView().measure(480, 800);
        crop.getBinding().cropView.getCropImageView().setTargetAspectRatio(1f);
        crop.getBinding().btnConfirm.performClick();
        TestHost.idle();
        Intent result = shadowOf(crop).getResultIntent();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getStringExtra("path"), o);
        assertEquals(o.outWidth, o.outHeight);
        assertTrue(o.outWidth < 400);
    }

    @Test
    public void oneImageIsNotEnoughForAPdf() {
        ArrayList<String> one = new ArrayList<>(paths.subList(0, 1));
        Image2PdfActivity builder = Robolectric.buildActivity(Image2PdfActivity.class, withImages(Image2PdfActivity.class, one)).setup().get();
        builder.getBinding().titleText.performClick();
        TestHost.idle();
        assertEquals(builder.getString(R.string.films_has_no_selected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
