package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.ArrayList;

/**
 * Stands in for an R8-merged holder of statics: share files through the app's FileProvider, and a
 * text with one span over it.
 */
public final class D1_2 {
    private D1_2() {
    }

    /** Opens the system share sheet for the files at the given paths. */
    public static void shareFiles(Context context, String... paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        }
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** The text with the span over all of it. */
    public static CharSequence withSpan(CharSequence text, Object span) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        spannable.setSpan(span, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
