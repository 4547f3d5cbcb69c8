/*
 * Intercepts content committed by an input method and hands it to the host view held by the
 * CommitOwner, not to the wrapped connection. commitContent can first request URI read permission.
 * It then packs the content URI and description into a ClipData, builds a payload through a
 * version-specific editor and calls ViewCompat.performReceiveContent. If permission fails or the
 * host leaves content unconsumed, the original call goes to the wrapped connection.
 */
package app.ixvenix;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import h.InfoWrapper;

import i0.InfoHolder;

import m.Host;

import e5.CommitOwner;

import q0.ViewCompat;
import q0.ContentEditor;
import q0.LegacyContentEditor;
import q0.ContentPayload;

public final class InputContentCommitConnection extends InputConnectionWrapper {
    public final CommitOwner owner;

    public InputContentCommitConnection(InputConnection inputConnection, CommitOwner commitOwner) {
        // Passing false fixes the target, so every delegated call goes to this inputConnection.
        super(inputConnection, false);
        this.owner = commitOwner;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        InfoWrapper wrapper;
        if (info == null) {
            wrapper = null;
        } else {
            wrapper = new InfoWrapper(new InfoHolder(info, 13), 13);
        }
        CommitOwner commitOwner = owner;
        Bundle extras;
        // Flag 1 asks for read permission on the content URI before it is used.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((InfoHolder) wrapper.impl).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Delegates with the untouched arguments, so no content reaches the host.
                return super.commitContent(info, flags, opts);
            }
            InputContentInfo contentInfo = (InputContentInfo) ((InfoHolder) wrapper.impl).value;
            // Copies opts rather than altering the caller's Bundle, then adds the content info
            // under the androidx key.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            extras = opts;
        }
        InfoHolder holder;
        ClipData clipData = new ClipData(((InputContentInfo) ((InfoHolder) wrapper.impl).value).getDescription(),
                new ClipData.Item(((InputContentInfo) (holder = (InfoHolder) wrapper.impl).value).getContentUri()));
        ContentEditor editor;
        // Android 12 and later use one editor type built from the clip and 2; older versions set
        // the same two values as fields on the legacy editor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            editor = new InfoHolder(clipData, 2);
        } else {
            LegacyContentEditor legacyEditor = new LegacyContentEditor();
            editor = legacyEditor;
            legacyEditor.clip = clipData;
            legacyEditor.source = 2;
        }
        editor.setLinkUri(((InputContentInfo) holder.value).getLinkUri());
        editor.setExtras(extras);
        ContentPayload payload = editor.build();
        // The host view consumed everything when nothing is left over.
        if (ViewCompat.performReceiveContent((Host) commitOwner.host, payload) == null) {
            return true;
        }
        // A leftover payload means the host did not take everything, so the wrapped connection
        // gets the original arguments.
        return super.commitContent(info, flags, opts);
    }
}
