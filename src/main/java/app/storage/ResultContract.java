/*
 * Implements several activity-result contracts in one class, with requestType choosing each one's
 * input, launched Intent and parsed output. Values 0 to 3 open the app's crop, photo preview,
 * add-sign and sign-list screens, 4 wraps an IntentSenderRequest, and 5 and 6 request several
 * permissions or one. Any other value passes a caller-built Intent through and returns an
 * ActivityResult. The launcher first asks getSynchronousResult, which only the permission types
 * answer without launching, then calls createIntent, and later hands the result code and data to
 * parseResult. The three switches must agree on each type's input and output classes, because
 * every cast depends on requestType.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;
import kotlin.Pair;
import com.example.myapplication.ui.AddSignActivity;
import com.example.myapplication.ui.CropActivity;
import com.example.myapplication.ui.PhotoPreviewActivity;
import com.example.myapplication.ui.SignListActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultContract extends ActivityResultContract {
    // selects which contract this instance implements
    public final int requestType;

    public ResultContract(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public Intent createIntent(Context context, Object object) {
        switch (this.requestType) {
            // Covers values outside 0 to 6, where the input is already an Intent and is launched
            // as it is.
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(object, "input");
                return (Intent)object;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((String)object, "input");
                Intent intent = new Intent(context, CropActivity.class);
                // The crop screen reads the image path from the "path" extra, and parseResult
                // reads the result back under the same key.
                intent.putExtra("path", (String)object);
                return intent;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((ArrayList)object, "input");
                Intent intent = new Intent(context, PhotoPreviewActivity.class);
                // The same "image_url" key carries the chosen list back in parseResult.
                intent.putStringArrayListExtra("image_url", (ArrayList)object);
                return intent;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((Unit)object, "input");
                return new Intent(context, AddSignActivity.class);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((Unit)object, "input");
                return new Intent(context, SignListActivity.class);
            }
            case 4: {
                // Builds the generic intent-sender action, which carries the request as an extra
                // and lifts the activity options out of its fill-in intent.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                IntentSenderRequest request = (IntentSenderRequest)object;
                Intent fillInIntent = request.getFillInIntent();
                if (fillInIntent != null) {
                    String optionsKey = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";
                    Bundle bundle = fillInIntent.getBundleExtra(optionsKey);
                    if (bundle != null) {
                        intent.putExtra(optionsKey, bundle);
                        // After this the options travel only on the outer intent, and the caller's
                        // fill-in Intent object itself loses the extra.
                        fillInIntent.removeExtra(optionsKey);
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.getIntentSender();
                            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                            // When the fragment flag is set, the request is rebuilt with a null
                            // fill-in intent, keeping the same sender, flag values and mask.
                            request = new IntentSenderRequest(intentSender, null, request.getFlagsValues(), request.getFlagsMask());
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                // This logs only when verbose logging is on for that tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((String[])object, "input");
                // Passes the whole array, whereas case 6 below wraps its single permission in a
                // one-element array under the same extra.
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[])object);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intent;
            }
            // Type 6 falls out of the switch to the single-permission code below.
            case 6: 
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter((String)object, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{(String)object});
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object object) {
        int index;
        switch (this.requestType) {
            default: {
                // Types other than 5 and 6 defer to the base class.
                return super.getSynchronousResult(context, object);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((String[])object, "input");
                // An empty array needs no prompt, so it resolves at once to an empty map.
                if (((String[])object).length == 0) {
                    return new ActivityResultContract.SynchronousResult(java.util.Collections.emptyMap());
                }
                int count = ((String[])object).length;
                for (index = 0; index < count; ++index) {
                    // checkSelfPermission returns 0 for a granted permission. A single missing
                    // grant returns null, so the request is launched for the whole array.
                    if (ContextCompat.checkSelfPermission(context, ((String[])object)[index]) == 0) continue;
                    return null;
                }
                // mapCapacity sizes the map for the entry count, then the floor of 16 applies,
                // e.g. two permissions give 3, which is raised to 16.
                int capacity = MapsKt.mapCapacity(((String[])object).length);
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                count = ((String[])object).length;
                for (index = 0; index < count; ++index) {
                    Object permission = ((String[])object)[index];
                    Boolean granted = Boolean.TRUE;
                    // Every entry is true here because the loop above has already returned for any
                    // permission not granted.
                    linkedHashMap.put(permission, granted);
                }
                return new ActivityResultContract.SynchronousResult(linkedHashMap);
            }
            case 6: 
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter((String)object, "input");
        // A permission already granted resolves to true without launching, and null otherwise
        // makes the caller launch the request.
        if (ContextCompat.checkSelfPermission(context, (String)object) == 0) {
            Boolean granted = Boolean.TRUE;
            return new ActivityResultContract.SynchronousResult(granted);
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (this.requestType) {
            default: {
                return new ActivityResult(resultCode, intent);
            }
            case 0: {
                String path;
                // -1 is RESULT_OK. A cancel, no data or no "path" extra all yield an empty string
                // rather than null.
                if (resultCode != -1 || intent == null || (path = intent.getStringExtra("path")) == null) {
                    path = "";
                }
                return path;
            }
            case 1: {
                Boolean imported;
                ArrayList imageUrls;
                // On success the import flag defaults to false and the list to empty when the
                // intent or extras are missing, and a cancel returns Pair(false, []).
                if (resultCode == -1) {
                    boolean importFlag = intent != null ? intent.getBooleanExtra("import", false) : false;
                    imported = importFlag;
                    imageUrls = intent == null || (imageUrls = intent.getStringArrayListExtra("image_url")) == null ? new ArrayList() : imageUrls;
                } else {
                    imported = false;
                    imageUrls = new ArrayList();
                }
                return new Pair(imported, imageUrls);
            }
            case 2: {
                long missingId = -1L;
                // Yields the "item_id" extra as a boxed Long on success, and -1 on cancel, missing
                // intent or missing extra.
                Object itemId = resultCode == -1 ? (Object)Long.valueOf(intent != null ? intent.getLongExtra("item_id", -1L) : missingId) : -1L;
                return itemId;
            }
            case 3: {
                String imageUrl;
                // A cancel, missing intent or missing "image_url" extra gives an empty string.
                if (resultCode != -1 || intent == null || (imageUrl = intent.getStringExtra("image_url")) == null) {
                    return "";
                }
                return imageUrl;
            }
            case 4: {
                // Hands back the raw code and data, as the pass-through default does.
                return new ActivityResult(resultCode, intent);
            }
            case 5: {
                Map results = java.util.Collections.emptyMap();
                // Any result other than OK, or missing data, leaves the map empty, as does a
                // missing permissions or grant array.
                if (resultCode == -1 && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null && permissions != null) {
                        ArrayList arrayList = new ArrayList(grantResults.length);
                        for (int grantResult : grantResults) {
                            Boolean granted = grantResult == 0 ? Boolean.TRUE : Boolean.FALSE;
                            arrayList.add(granted);
                        }
                        // zip pairs each permission with its grant in order and stops at the
                        // shorter side, e.g. [A, B] with grants [0, -1] gives {A=true, B=false}.
                        results = MapsKt.toMap(CollectionsKt.zip(ArraysKt.asIterable(permissions), arrayList));
                    }
                }
                return results;
            }
            case 6: 
        }
        // The single-permission result is false unless the data holds at least one grant result of
        // 0, e.g. grants [-1, 0] give true.
        Object granted = Boolean.FALSE;
        if (intent != null && resultCode == -1) {
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null) {
                for (int grantResult : grantResults) {
                    if (grantResult == 0) {
                        granted = Boolean.TRUE;
                        break;
                    }
                }
            }
        }
        return granted;
    }
}
