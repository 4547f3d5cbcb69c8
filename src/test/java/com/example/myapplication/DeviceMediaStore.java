/*
 * Stands in for the device's MediaStore. Files added through put() or the Scanner shadow go into
 * one static list, and each row's id is its position plus one. query builds rows for the requested
 * columns from each file still on disk, filtering by id, collection, path argument and a
 * media-type selection. openFile and delete find files by that same id or path. install() must run
 * before files are put, since it clears the list left by earlier tests.
 */
package com.example.myapplication;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media index for the tests and the start (Robolectric has none): a MediaStore provider over the
 * files put on the device (the Images collection holds the image files only), and a media scanner (shadow) that
 * adds each scanned file and calls back.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Shared by all provider instances and the shadow, and kept across tests until install()
     * clears it.
     */
    static final List<File> files = new ArrayList<>();

    public static void install() {
        files.clear();
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    public static Uri put(File file) {
        files.add(file);
        // The id is the list size after the add, so the first file gets 1. Putting the same file
        // twice gives it two ids and two rows.
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), files.size());
    }

    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path is added and reported on the calling thread, so callers have the uri
            // before scanFile returns.
            for (String path : paths) {
                Uri uri = put(new File(path));
                if (callback != null) callback.onScanCompleted(path, uri);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            boolean image = f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)");
            int mediaType = image ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT;
            // A number as the last segment means a single-item uri, and its id is matched against
            // position plus one.
            boolean byId = uri.getLastPathSegment().matches("\\d+");
            // A row is skipped for any of these: another id, a file no longer on disk, a non-image
            // asked for through an images uri, a path other than args[0], or an image when the
            // selection holds "!= 1" (MEDIA_TYPE_IMAGE is 1).
            if (byId && ContentUris.parseId(uri) != i + 1 || !f.exists() || uri.getPath().contains("/images/") && !image
                    || args != null && args.length > 0 && !args[0].equals(f.getPath())
                    || selection != null && selection.contains("!= 1") && mediaType == 1) continue;
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case MediaStore.MediaColumns.DATA: row[c] = f.getPath(); break;
                    case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: // none for a file at the storage root, as on a phone
                        row[c] = f.getParentFile().equals(Environment.getExternalStorageDirectory()) ? null : f.getParentFile().getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[c] = f.length(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = f.getName(); break;
                    case MediaStore.Files.FileColumns.MEDIA_TYPE: row[c] = mediaType; break;
                    // Every other column gets the modification time in seconds, so a file modified
                    // at 2000_000 ms reads 2000.
                    default: row[c] = f.lastModified() / 1000;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The file behind a media uri, for reading (pictures shown from their uri). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Ids are one-based positions, so id 1 opens files.get(0).
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    /** Deletes the file at the path asked (args[0]), as MediaStore does. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int deleted = 0;
        // The entry stays in the list, but query hides it afterwards because the file is gone from
        // disk. A second delete of the same path returns 0.
        for (File f : files) if (f.getPath().equals(args[0]) && f.delete()) deleted++;
        return deleted;
    }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
