/*
 * Loads every image from the MediaStore external images collection, newest first, into two
 * structures of AllPhotoActivity. One is a flat list passed in by the caller; the other is the
 * activity's groupMap, keyed by bucket display name. The body has no suspension point, so
 * invokeSuspend produces its result in one call. That result is Unit on success, null when the
 * query returns no cursor, or a failure value from ResultKt.createFailure if anything throws.
 * invoke builds a fresh instance through create, carrying the same activity and list, and runs it.
 */
package app.ui.callbacks;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.model.AlbumEntry;
import app.model.AllPhotoItem;
import app.model.ItemKind;
import com.example.myapplication.ui.AllPhotoActivity;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create from its first argument and cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final AllPhotoActivity activity;
    /**
     * The caller's list, filled in place rather than copied, with one AllPhotoItem per image.
     */
    public final ArrayList list;

    public PhotoLoadingCoroutine(AllPhotoActivity allPhotoActivity, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = allPhotoActivity;
        this.list = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PhotoLoadingCoroutine photoLoadingCoroutine = new PhotoLoadingCoroutine(this.activity, this.list, continuation);
        photoLoadingCoroutine.scope = value;
        return photoLoadingCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoLoadingCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AllPhotoActivity allPhotoActivity = this.activity;
        ArrayList arrayList = this.list;
        Object result;
        Cursor cursorQuery = null;
        // Collects all images and groups them by album; any failure becomes a failed result
        try {
            // Only the id, file name and bucket name columns are read. Sorting by date_added DESC
            // puts the newest images first, both in the flat list and in each album's list.
            cursorQuery = allPhotoActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "bucket_display_name"}, null, null, "date_added DESC");
            if (cursorQuery != null) {
                while (cursorQuery.moveToNext()) {
                    // The item URI is the collection URI with the row id appended; for example, id
                    // 42 gives the collection URI followed by /42. Its string form is what both
                    // structures store.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("_id")));
                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    String string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("bucket_display_name"));
                    String string2 = uriWithAppendedId.toString();
                    Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                    ItemKind itemKind = ItemKind.Photo;
                    arrayList.add(new AllPhotoItem(itemKind, string2));
                    HashMap map = allPhotoActivity.groupMap;
                    // A bucket seen before only gets the new item appended, while the first image
                    // of a bucket creates its AlbumEntry. For example, three rows from one bucket
                    // create the entry on the first row and append on the next two, leaving three
                    // items in newest-first order.
                    if (map.containsKey(string)) {
                        AlbumEntry albumEntry = (AlbumEntry) map.get(string);
                        if (albumEntry != null) {
                            ArrayList items = albumEntry.photos;
                            if (items != null) {
                                items.add(new AllPhotoItem(itemKind, string2));
                            }
                        }
                    } else if (string != null) {
                        // A photo without an album, such as one at the storage root, is in the flat
                        // list only.
                        Intrinsics.checkNotNull(string);
                        ArrayList items = kotlin.collections.CollectionsKt.arrayListOf(new AllPhotoItem[]{new AllPhotoItem(itemKind, string2)});
                        map.put(string, new AlbumEntry(string, string2, 0, items));
                    }
                }
                // The cursor is closed here after a full pass, and in the catch block if anything
                // throws first.
                cursorQuery.close();
                result = kotlin.Unit.INSTANCE;
            } else {
                // A null cursor leaves both structures untouched and yields null rather than Unit.
                result = null;
            }
        } catch (Throwable e) {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            // The exception is wrapped as a failure value and returned from invokeSuspend rather
            // than thrown.
            result = ResultKt.createFailure(e);
        }
        return result;
    }
}
