/*
 * Builds the RemoteViews for notifications and the widget, and the PendingIntents behind their
 * buttons. Every button intent comes from createActionIntent. It draws a fresh request code from
 * the SP_PI_CODE counter in PrefsHolder.prefs and targets LoadingActivity, with the action name as
 * an extra. The action-bar views are built once per size and kept in static fields. The widget
 * view and the content views are rebuilt on each call.
 */
package app.jsonstore;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import com.example.myapplication.R;
import com.example.myapplication.ui.LoadingActivity;

import java.util.List;

import app.file.FileTotalBean;
import prefs.PrefsHolder;

public final class NotifyViews {

    public static final NotifyViews INSTANCE = new NotifyViews();

    /**
     * isLarge picks the layout and whether the icon and message are set. The small layout gets
     * only the title, plus the appSearch text in the ten tvTitleN views.
     */
    public static RemoteViews buildLargeView(Context context, boolean isLarge, String title, String message, String appSearch, int bitmapId) {
        RemoteViews largeView;
        if(isLarge) largeView = new RemoteViews(context.getPackageName(), R.layout.layout_large_view);
        else largeView = new RemoteViews(context.getPackageName(), R.layout.layout_small_view);

        largeView.setTextViewText(R.id.tvTitle, title);

        for (Object id : (List<?>) kotlin.collections.CollectionsKt.listOf(new Integer[]{
            R.id.tvTitle0, R.id.tvTitle1, R.id.tvTitle2, R.id.tvTitle3, R.id.tvTitle4,
            R.id.tvTitle5, R.id.tvTitle6, R.id.tvTitle7, R.id.tvTitle8, R.id.tvTitle9})) {
            largeView.setTextViewText(((Number) id).intValue(), appSearch);
        }

        if(isLarge){
            int resourceId;

            // bitmapId picks the icon: 1 Excel, 3 PowerPoint, 4 PDF; 2 and any other value fall to
            // Word.
            switch(bitmapId) {
                case 1 :
                    resourceId = R.mipmap.img_excel;
                    break;
                case 3 :
                    resourceId = R.mipmap.img_powerpoint;
                    break;
                case 4 :
                    resourceId = R.mipmap.img_pdf;
                    break;
                case 2 :
                default :
                    resourceId = R.mipmap.img_word;
            }

            Bitmap bitmap = null;
            Drawable drawable = context.getDrawable(resourceId);
            // The drawable is rasterised at its intrinsic size; if getDrawable returns null, the
            // image view keeps its layout default.
            if(drawable != null) bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);

            if(bitmap != null) largeView.setImageViewBitmap(R.id.imageView, bitmap);
            largeView.setTextViewText(R.id.tvContent, message);
        }

        return largeView;
    }

    /**
     * Caches for getActionBarView, one per size; nothing in this class clears them.
     */
    public static RemoteViews cachedLargeView;
    public static RemoteViews cachedCompactView;

    /**
     * The string parameter named bitmapId fills tvTitle, title fills the ten tvTitleN views, and
     * bitmap is the preview image.
     */
    public static RemoteViews buildCompactView(Context context, boolean isLarge, String bitmapId, String title, Bitmap bitmap) {
        RemoteViews compactView;
        if(isLarge) compactView = new RemoteViews(context.getPackageName(), R.layout.layout_compact_large_view);
        else compactView = new RemoteViews(context.getPackageName(), R.layout.layout_compact_small_view);

        compactView.setTextViewText(R.id.tvTitle, bitmapId);

        for (Object id : (List<?>) kotlin.collections.CollectionsKt.listOf(new Integer[]{
                R.id.tvTitle0, R.id.tvTitle1, R.id.tvTitle2, R.id.tvTitle3, R.id.tvTitle4,
                R.id.tvTitle5, R.id.tvTitle6, R.id.tvTitle7, R.id.tvTitle8, R.id.tvTitle9})) {
            compactView.setTextViewText(((Number) id).intValue(), title);
        }

        // Without a preview, the folder icon is drawn; if that drawable is missing, null is set on
        // the image view.
        if(bitmap != null) compactView.setImageViewBitmap(R.id.imageView, bitmap);
        else{
            Bitmap bitmap2 = null;
            Drawable drawable = context.getDrawable(R.mipmap.img_folder);
            if(drawable != null) bitmap2 = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);

            compactView.setImageViewBitmap(R.id.imageView, bitmap2);
        }

        return compactView;
    }

    // Bit 4 of mask clears picturePath, bit 8 clears fileBean
    public static PendingIntent createActionIntent(NotifyViews instance, Context context, String action, String picturePath, FileTotalBean fileBean, int mask) {
        // Callers here pass mask 12 (4 | 8), which nulls both picturePath and fileBean whatever
        // was passed.
        if ((mask & 4) != 0) {
            picturePath = null;
        }
        if ((mask & 8) != 0) {
            fileBean = null;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        int nextRequestCode;
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        prefs = PrefsHolder.prefs;
        // Worked: with no stored code, the counter starts at 21000, so this call gets 21001 and
        // the next gets 21002. If PrefsHolder.prefs is null, nothing is read or saved, so every
        // call gets 21001 and the same action string.
        int lastRequestCode = 21000;
        if (prefs != null) {
            lastRequestCode = prefs.getInt("SP_PI_CODE", 21000);
        }
        lastRequestCode++;
        nextRequestCode = lastRequestCode;

        prefs = PrefsHolder.prefs;
        if (prefs != null) {
            editor = prefs.edit();
            if (editor != null) {
                editor = editor.putInt("SP_PI_CODE", nextRequestCode);
                if (editor != null) {
                    // apply writes to disk asynchronously but updates the in-memory preferences at
                    // once, so the next call in this process sees the new code.
                    editor.apply();
                }
            }
        }

        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("NOTIFY_ACTION", action);
        intent.putExtra("PICTURE_PATH", picturePath);
        intent.putExtra("FILE_BEAN", fileBean);
        // The per-code action makes each Intent differ under filterEquals, so PendingIntents for
        // different buttons are not merged.
        intent.setAction("NOTIFY_ACTION" + nextRequestCode);

        int flags;
        // From API 31 a mutability flag is required, so FLAG_MUTABLE is set, and from API 34 the
        // implicit-intent allowance is added. Earlier releases use FLAG_UPDATE_CURRENT, which
        // replaces the extras of a matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            flags = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextRequestCode, intent, flags);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");

        return pendingIntent;
    }

    /**
     * When a view of the requested size is cached, it is returned as is. Later calls therefore
     * ignore context and reuse the PendingIntents, and their request codes, from the first build.
     */
    public final RemoteViews getActionBarView(ContextWrapper context, boolean isLarge) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if(isLarge) {
            if(cachedLargeView != null) return cachedLargeView;
        } else {
            if(cachedCompactView != null) return cachedCompactView;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), isLarge ? R.layout.layout_large_action_bar_view : R.layout.layout_small_action_bar_view);
        // 设 置 按 钮 的 点 击 事 件
        remoteViews.setOnClickPendingIntent(R.id.llScan, createActionIntent(
                this, context, "NOTIFY_ACTION_BAR_SCAN", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llImportFolder, createActionIntent(
                this, context, "NOTIFY_ACTION_BAR_VIEW", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llImport, createActionIntent(
                this, context, "NOTIFY_ACTION_BAR_IMPORT", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llConvert, createActionIntent(
                this, context, "NOTIFY_ACTION_BAR_CONVERT", null, null, 12));
        remoteViews.setTextViewText(R.id.tvNotice1, context.getString(R.string.upload_another_doc));
        remoteViews.setTextViewText(R.id.tvNotice2, context.getString(R.string.search_docs_keywords));
        remoteViews.setTextViewText(R.id.tvNotice3, context.getString(R.string.new_doc_share_to_app));
        remoteViews.setTextViewText(R.id.tvNotice4, context.getString(R.string.scan_another_doc));

        if(isLarge) cachedLargeView = remoteViews;
        else cachedCompactView = remoteViews;

        return remoteViews;
    }

    /**
     * Not cached: each call creates six new PendingIntents and advances the stored counter six
     * times.
     */
    public final RemoteViews buildWidgetView(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_view);
        remoteViews.setTextViewText(R.id.tvSearch, context.getString(R.string.search_docs));
        remoteViews.setTextViewText(R.id.tvNotice1, context.getString(R.string.docs_widget_notice1));
        remoteViews.setOnClickPendingIntent(R.id.llSearch, createActionIntent(
                this, context, "WIDGET_ACTION_SEARCH", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llScan, createActionIntent(
                this, context, "WIDGET_ACTION_SCAN", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llDocs, createActionIntent(
                this, context, "WIDGET_ACTION_WORD", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llPdf, createActionIntent(
                this, context, "WIDGET_ACTION_PDF", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llExcel, createActionIntent(
                this, context, "WIDGET_ACTION_EXCEL", null, null, 12));
        remoteViews.setOnClickPendingIntent(R.id.llPpt, createActionIntent(
                this, context, "WIDGET_ACTION_PPT", null, null, 12));
        return remoteViews;
    }

}
