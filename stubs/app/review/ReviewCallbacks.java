// Stands in for Play In-App Review's service callback (renamed): hands the outcome of the review-flow request
// to the task the caller waits on.
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewCallbacks implements OnCompleteListener<ReviewInfo> {
    private final TaskCompletionSource<ReviewInfo> result;

    public ReviewCallbacks(ReviewManager manager, TaskCompletionSource<ReviewInfo> result, TaskCompletionSource<ReviewInfo> unused) {
        this.result = result;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            result.trySetResult(task.getResult());
        } else {
            result.trySetException(task.getException());
        }
    }
}
