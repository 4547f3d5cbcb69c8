// Stands in for Play Core's review-flow request task (renamed): asks the Play review library for the review
// flow and hands its outcome to the callbacks.
package app.service;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.review.ReviewCallbacks;

public final class ReviewFlowTask implements Runnable {
    private final ReviewService service;
    private final ReviewCallbacks callbacks;

    public ReviewFlowTask(ReviewService service, TaskCompletionSource<?> source, TaskCompletionSource<?> unused, ReviewCallbacks callbacks) {
        this.service = service;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        service.manager.requestReviewFlow().addOnCompleteListener(callbacks);
    }
}
