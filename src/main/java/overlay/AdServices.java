/*
 * Groups an ad request, its settings, context, timeout future and several collaborators into one
 * holder. Every field is final and set only by the constructor, which stores its arguments as
 * given with no checks.
 */
package overlay;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Eh;
import com.google.android.gms.internal.ads.Gi;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.l9_2;
import com.google.android.gms.internal.ads.m9_2;

import java.util.concurrent.ScheduledFuture;

public final class AdServices {
    public final Bb adCache;
    public final AdContext adContext;
    public final client.AdRequest adRequest;
    public final OverlayActions adSettings;
    public final l9_2 adNetwork;
    public final Me adUnit;
    public final Eh adEvents;
    public final Gi adTimer;
    /**
     * Kept with the rest so holders can reach the scheduled timeout; nothing here starts or
     * cancels it.
     */
    public final ScheduledFuture timeoutTask;
    public final m9_2 adLoader;

    public AdServices(client.AdRequest adRequest, OverlayActions adSettings, Me adUnit, l9_2 adNetwork, m9_2 adLoader, AdContext adContext, Eh adEvents, Gi adTimer, Bb adCache, ScheduledFuture timeoutTask) {
        this.adRequest = adRequest;
        this.adSettings = adSettings;
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.adLoader = adLoader;
        this.adContext = adContext;
        this.adEvents = adEvents;
        this.adTimer = adTimer;
        this.adCache = adCache;
        this.timeoutTask = timeoutTask;
    }
}
