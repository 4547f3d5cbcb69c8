// Stands in for Play Core's service connection (renamed): the request runs on its handler and goes to the
// served Play review library, which talks to the Play Store.
package app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewService {
    public final ReviewManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewService(Context context) {
        manager = ReviewManagerFactory.create(context);
    }

    public Handler handler() {
        return handler;
    }
}
