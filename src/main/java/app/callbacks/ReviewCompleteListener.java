/*
 * Completion listener for the review-info task. first must be a ReviewFlowHelper, whose manager
 * chain reaches the Play review manager, and second must be the RateAppDialog whose host activity
 * the flow runs over.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import app.clicks.RateAppDialog;
import app.file.ReviewFlowHelper;

/**
 * Kind 4: the review flow was requested from the rate dialog; when the Play Store granted it, the
 * flow is launched over the dialog's screen and its end marks the app rated (DispatchCallback kind
 * 2), else the dialog just closes.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReviewCompleteListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        RateAppDialog dialog = (RateAppDialog) second;
        // Only a successful task carries a ReviewInfo, because getResult() on a failed task
        // throws; so the failure branch never reads the result.
        if (task.isSuccessful()) {
            ((ReviewFlowHelper) first).manager.service.manager
                    .launchReviewFlow(dialog.host, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new DispatchCallback(dialog, 2));
        } else {
            // The exception is logged under the dialog's tag, and the dialog is then dismissed
            // with no retry.
            Log.w("RateAppDialog", "review flow", task.getException());
            dialog.dismiss();
        }
    }
}
