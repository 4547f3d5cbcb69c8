/*
 * Centered rating prompt with three outcomes. Tapping one of the three email views sets IS_RATE in
 * AppPrefs and opens a mail app addressed to rate_email. tv_confirm opens the app's Play Store
 * page. Any other click routed here, such as rate1 or rate2, requests the in-app review flow and
 * attaches ReviewCompleteListener to the resulting task. The first two outcomes dismiss the dialog
 * at once, and show() records when the prompt was last shown.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.ForwardingClickListener;

import java.util.HashMap;
import java.util.Locale;

import com.example.myapplication.R;
import com.google.android.gms.common.api.ApiException;
import app.base.BaseActivity;
import app.callbacks.ReviewCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import h.BaseDialog;
import app.errors.ReviewErrorCodes;
import app.file.ReviewFlowHelper;
import app.log.PlayCoreLogger;
import app.util.AppPrefs;
import app.review.ReviewCallbacks;
import app.review.ReviewManager;
import app.service.ReviewFlowTask;
import app.service.ReviewService;
import app.util.DimensionUtil;

public final class RateAppDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The activity showing the dialog. The review branch checks that it is still alive and uses
     * its context.
     */
    public final BaseActivity host;

    public RateAppDialog(BaseActivity baseActivity) {
        super(baseActivity, 0);
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        // The email branch at the bottom runs only when the id is emailNowText, emailNowPanel or
        // emailNowImg. A null view fails all three comparisons and ends in the review branch.
        if ((viewId == null || viewId.intValue() != R.id.emailNowText)
                && (viewId == null || viewId.intValue() != R.id.emailNowPanel)
                && (viewId == null || viewId.intValue() != R.id.emailNowImg)) {
            if (viewId == null || viewId.intValue() != R.id.tv_confirm) {
                // Any other click starts the in-app review flow
                BaseActivity baseActivity = this.host;
                Context context = baseActivity;
                // A finishing or destroyed host gets no review request, and the dialog stays as it
                // is.
                if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                    // Falls back to the activity context when no application context is returned.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    Object[] logArgs = new Object[1];
                    ReviewManager newManager = new ReviewManager(applicationContext);
                    ReviewFlowHelper reviewFlowHelper = new ReviewFlowHelper(newManager);
                    // The manager is read back from the helper, and the same helper is later
                    // handed to ReviewCompleteListener.
                    ReviewManager reviewManager = (ReviewManager) reviewFlowHelper.manager;
                    logArgs[0] = reviewManager.packageName;
                    PlayCoreLogger playCoreLogger = ReviewManager.logger;
                    playCoreLogger.log("requestInAppReview (%s)", logArgs);
                    ReviewService reviewService = reviewManager.service;
                    Task task;
                    // With no review service the request does not throw. It yields a task that has
                    // already failed with an ApiException.
                    if (reviewService == null) {
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore",
                                    PlayCoreLogger.format(playCoreLogger.tag, "Play Store app is either not installed or not the official version",
                                    noArgs));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorMessages = ReviewErrorCodes.messages;
                        Integer errorKey = -1;
                        // The message is "Review Error(-1): " followed by the text stored for key
                        // -1 in ReviewErrorCodes.messages and a reference to that key's name. When
                        // key -1 is missing, the part after the colon is empty.
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorKey) ? ""
                                : String.join("", (String) errorMessages.get(errorKey),
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                (String) ReviewErrorCodes.names.get(errorKey), ")"));
                        // The status code is -1, the same value the message reports.
                        Status status = new Status(-1, message, null);
                        task = Tasks.forException(new ApiException(status));
                    } else {
                        // One TaskCompletionSource is passed twice to both ReviewCallbacks and
                        // ReviewFlowTask, and its task is the one the listener below watches.
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                        ReviewCallbacks reviewCallbacks = new ReviewCallbacks(reviewManager, taskCompletionSource, taskCompletionSource);
                        ReviewFlowTask reviewFlowTask = new ReviewFlowTask(reviewService, taskCompletionSource, taskCompletionSource, reviewCallbacks);
                        // The work runs on the review service's handler, so this method returns
                        // before the task completes.
                        reviewService.handler().post(reviewFlowTask);
                        task = taskCompletionSource.getTask();
                    }
                    Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                    // Attached to both the failed task and the posted one. This branch never
                    // dismisses the dialog itself.
                    task.addOnCompleteListener(new ReviewCompleteListener(4, reviewFlowHelper, this));
                }
            } else {
                // Open the app's store page
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The store page is chosen by this app's package name.
                String storeUrl = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                Intrinsics.checkNotNullParameter(storeUrl, "url");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(storeUrl));
                    // If starting the activity throws, for example when no app handles the intent,
                    // the exception is printed and the dialog still closes.
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        } else {
            // The flag is set before the mail app starts, so it is stored even if that start
            // fails.
            AppPrefs.putBoolean("IS_RATE", true);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String email = getContext().getString(R.string.rate_email);
            Intrinsics.checkNotNullExpressionValue(email, "getString(...)");
            try {
                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a mailto address limits the choice to apps that handle email.
                intent.setData(Uri.parse("mailto:".concat(email)));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_rate);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        if (attributes != null) {
            // The dialog is centered, and its width is the screen width minus
            // DimensionUtil.dpToPx(60.0f), matching ConfirmDialog.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dpToPx(60.0f);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(attributes);
        }
        View ivClose = findViewById(R.id.iv_close);
        if (ivClose != null) {
            // The close icon goes to ClickDispatcher with tag 1, not to this dialog's onClick.
            ivClose.setOnClickListener(new ForwardingClickListener(new ClickDispatcher(this, 1), 4));
        }
        View tvConfirm = findViewById(R.id.tv_confirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View emailNowImg = findViewById(R.id.emailNowImg);
        if (emailNowImg != null) {
            emailNowImg.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View emailNowPanel = findViewById(R.id.emailNowPanel);
        if (emailNowPanel != null) {
            emailNowPanel.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View emailNowText = findViewById(R.id.emailNowText);
        if (emailNowText != null) {
            emailNowText.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View rate1 = findViewById(R.id.rate1);
        if (rate1 != null) {
            // rate1 and rate2 match none of the ids checked in onClick, so tapping either starts
            // the review flow.
            rate1.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View rate2 = findViewById(R.id.rate2);
        if (rate2 != null) {
            rate2.setOnClickListener(new ForwardingClickListener(this, 4));
        }
    }

    @Override
    public final void show() {
        // The time is written on every call, just before the dialog appears.
        AppPrefs.putLong("LAST_SHOW_RATE_TIME", System.currentTimeMillis());
        super.show();
    }
}
