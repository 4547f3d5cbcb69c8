/*
 * Reports the outcome of one MAX load: either the loaded ad or the error.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface LoadCallback {
    void onAdLoaded(MaxAd maxAd);

    void onLoadFailed(MaxError maxError);
}
