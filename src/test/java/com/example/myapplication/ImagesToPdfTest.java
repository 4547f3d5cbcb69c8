/*
 * Walks the images-to-PDF flow one screen at a time under Robolectric. Each screen is started
 * directly with the extras the previous screen would send, rather than by chaining them. setUp
 * writes three 400x300 JPEGs of different colours into the app's cache and keeps their absolute
 * paths in order; most screens receive these paths as the "image_url" string list. Each test then
 * taps the screen's controls and checks one of these: the result intent set, the next activity
 * started, a toast, or the files written. The file checks include decoding the bounds of
 * re-encoded images and counting the pages of the finished PDF.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdShowController;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import app.storage.ResultContract;
import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.CropActivity;
import com.example.myapplication.ui.Image2PDFLoadingActivity;
import com.example.myapplication.ui.Image2PdfActivity;
import com.example.myapplication.ui.ImageEditActivity;
import com.example.myapplication.ui.OperateResultActivity;
import com.example.myapplication.ui.PhotoPreviewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17-23: preview, pick from the gallery, edit, crop, build the PDF, its progress and the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.Scanner.class)
public class ImagesToPdfTest {
    /**
     * Absolute paths of the three test images, in the order they were written; rebuilt for every
     * test because JUnit creates a new instance for each one.
     */
    private final ArrayList<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.startProviders();
        DeviceMediaStore.install();
        AdShowController.blocked = true; // ads loaded by an earlier test's app stay pooled: keep them out
        for (int i = 0; i < 3; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img" + i + ".jpg");
            Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            // The red channel is 0, 40 and 80 for the three images, so their contents differ.
            b.eraseColor(Color.rgb(40 * i, 90, 160));
            try (FileOutputStream out = new FileOutputStream(f)) {
                // JPEG at quality 90; the file keeps the 400x300 size that the rotate and crop
                // checks depend on.
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getAbsolutePath());
        }
    }

    /**
     * Builds an explicit intent for the given screen, carrying the image paths under "image_url",
     * the key that the edit and builder screens read.
     */
    private Intent withImages(Class<? extends Activity> c, ArrayList<String> images) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putStringArrayListExtra("image_url", images);
    }

    @After
    public void tearDown() {
        AdShowController.blocked = false;
    }

    @Test
    public void previewRemovesOneAndConfirms() {
        // The intent comes from ResultContract with argument 1, so the preview receives the same
        // extras as when the app launches it for a result.
        Intent intent = new ResultContract(1).createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(paths));
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        TestHost.idle();
        RecyclerView strip = preview.getBinding().recyclerView;
        // The zoom button on the second row removes that image; the result check below expects
        // paths.get(1) to be gone.
        strip.getChildAt(1).findViewById(R.id.btnZoom).performClick();
        preview.getBinding().btnConfirm.performClick();
        Intent result = shadowOf(preview).getResultIntent();
        assertTrue(result.getBooleanExtra("import", false));
        // Order is preserved: after the middle image is removed, the list holds paths 0 and 2.
        assertEquals(Arrays.asList(paths.get(0), paths.get(2)), result.getStringArrayListExtra("image_url"));
    }

    @Test
    public void galleryPicksPhotosForTheEditor() {
        // Indexes all three images so the gallery's media query returns them.
        for (String path : paths) DeviceMediaStore.put(new File(path));
        AllPhotoActivity gallery = Robolectric.buildActivity(AllPhotoActivity.class).setup().get();
        TestHost.idle();
        // Done with nothing selected must only show the toast.
        gallery.getBinding().doneText.performClick();
        assertEquals(gallery.getString(R.string.films_has_no_selected), ShadowToast.getTextOfLatestToast());
        RecyclerView grid = gallery.getBinding().photoRecycler;
        assertEquals(4, grid.getAdapter().getItemCount()); // the camera tile, then the photos
        // Children 1 and 3 are the first and third photos, since child 0 is the camera tile; two
        // picks must yield two paths.
        grid.getChildAt(1).performClick();
        grid.getChildAt(3).performClick();
        gallery.getBinding().doneText.performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("image_url").size());
    }

    @Test
    public void aPhotoAtTheStorageRootIsInTheGallery() throws Exception {
        // A photo placed directly in the external storage root, outside any media folder, is
        // indexed together with one cache photo. The gallery must list both after the camera tile,
        // giving 3 items.
        File root = new File(Environment.getExternalStorageDirectory(), "root.jpg");
        root.getParentFile().mkdirs();
        Files.copy(new File(paths.get(0)).toPath(), root.toPath());
        DeviceMediaStore.put(root);
        DeviceMediaStore.put(new File(paths.get(1)));
        AllPhotoActivity gallery = Robolectric.buildActivity(AllPhotoActivity.class).setup().get();
        TestHost.idle();
        assertEquals(3, gallery.getBinding().photoRecycler.getAdapter().getItemCount());
    }

    @Test
    public void editRotatesRemovesAndSavesToTheBuilder() {
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, withImages(ImageEditActivity.class, paths)).setup().get();
        TestHost.idle();
        assertEquals(3, edit.getImages().size());
        // Taps the first view whose id name is iv_delete; the idle lets the list update before it
        // is counted again.
        TestHost.find(edit, "iv_delete").performClick();
        TestHost.idle();
        assertEquals(2, edit.getImages().size());
        // Rotates the current image right, then saves, which starts the builder with the edited
        // list.
        edit.getBinding().btnRotateRight.performClick();
        edit.getBinding().btnSave.performClick();
        Intent next = TestHost.nextStarted();
        assertEquals(Image2PdfActivity.class.getName(), next.getComponent().getClassName());
        // The rotated image was re-encoded: 400x300 turned a quarter is 300x400.
        String first = next.getStringArrayListExtra("image_url").get(0);
        // With inJustDecodeBounds set, only the header is read, which gives width and height
        // without decoding pixels.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(first, o);
        assertEquals(300, o.outWidth);
    }

    @Test
    public void cropWritesASmallerImage() {
        // Crop receives a single path under "path" and returns the cropped file's path under the
        // same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("path", paths.get(0));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Measuring the decor view at 480 by 800 gives the crop view a measured size before the
        // ratio is set and the crop is confirmed.
        crop.getWindow().getDecorView().measure(480, 800);
        // A 1:1 target ratio makes the saved crop square, and the checks expect it narrower than
        // the 400 px source.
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
        // A copy holding only the first path; the builder refuses to build from a single image.
        ArrayList<String> one = new ArrayList<>(paths.subList(0, 1));
        Image2PdfActivity builder = Robolectric.buildActivity(Image2PdfActivity.class, withImages(Image2PdfActivity.class, one)).setup().get();
        builder.getBinding().titleText.performClick();
        TestHost.idle();
        assertEquals(builder.getString(R.string.films_has_no_selected), ShadowToast.getTextOfLatestToast());
        // No screen was started: the build stopped at the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void imagesFromTheSystemPickerGoBeforeThePlaceholder() {
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "Picker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), picker);
        // All-files access is switched off; with it off, the test expects pickImages to start the
        // registered picker.
        TestHost.allFilesAccess(false);
        Image2PdfActivity builder = Robolectric.buildActivity(Image2PdfActivity.class, withImages(Image2PdfActivity.class, new ArrayList<>(paths.subList(0, 1)))).setup().get();
        builder.pickImages();
        String picked = Uri.fromFile(new File(paths.get(1))).toString();
        // Feeds back the picker's answer: a file uri for the second image, delivered as a
        // successful result for the intent the builder started.
        shadowOf(builder).receiveResult(shadowOf(builder).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
        // The picked uri is kept as the uri string, not as a path. It is placed after the existing
        // image and before the trailing empty entry that the builder keeps last.
        assertEquals(Arrays.asList(paths.get(0), picked, ""), builder.getImageList());
    }

    @Test
    public void buildsAPdfWithOnePagePerImageAndShowsTheResult() throws Exception {
        Image2PdfActivity builder = Robolectric.buildActivity(Image2PdfActivity.class, withImages(Image2PdfActivity.class, paths)).setup().get();
        // With three images, tapping the title asks for confirmation in a dialog; confirming it
        // starts the loading screen with the output name.
        builder.getBinding().titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Image2PDFLoadingActivity.class.getName(), next.getComponent().getClassName());
        String name = next.getStringExtra("name");
        // The output path must lie under Documents and end in a word, an underscore, fourteen
        // digits and .pdf.
        assertTrue(name, name.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath())
                && name.matches(".*/\\w+_\\d{14}\\.pdf"));
        // Setting up the loading screen performs the build; the screen it starts next is the
        // result screen.
        Robolectric.buildActivity(Image2PDFLoadingActivity.class, next).setup();
        Intent shown = TestHost.nextStarted();
        try (PDDocument doc = PDDocument.load(new File(name))) {
            // One page per image, so three pages.
            assertEquals(3, doc.getNumberOfPages());
        }
        assertEquals(OperateResultActivity.class.getName(), shown.getComponent().getClassName());
        OperateResultActivity result = Robolectric.buildActivity(OperateResultActivity.class, shown).setup().get();
        assertEquals(new File(name).getName(), result.getBinding().fileNameText.getText().toString());
        // The sign button opens the viewer with action 2 in its bundle.
        result.getBinding().ivSign.performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, viewer.getBundleExtra("intent_bundle_key").getInt("action"));
    }
}
