// Stands in for Play In-App Review's public review manager (renamed): the wrapper around the inner manager.
package app.file;

import app.review.ReviewManager;

public final class ReviewFlowHelper {
    public final ReviewManager manager;

    public ReviewFlowHelper(ReviewManager manager) {
        this.manager = manager;
    }
}
