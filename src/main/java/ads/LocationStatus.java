/*
 * Mutable per-location state kept in AdManager.locationMap: whether the location is enabled, its
 * MediationInfo list, whether a request is in progress, and the loaded ad waiting to be handed
 * out.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationStatus {
    public BaseAd bean;
    public boolean enable;
    /**
     * loadLocations uses only the first entry. hashCode needs this list to be non-null.
     */
    public List infoList;
    public boolean loading;

    /**
     * Compares all four fields. Because they are mutable, equality and hashCode change as loads
     * start and finish.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationStatus)) {
            return false;
        }
        LocationStatus locationStatus = (LocationStatus) obj;
        if (this.enable != locationStatus.enable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoList, locationStatus.infoList)) {
            return false;
        }
        if (this.loading != locationStatus.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bean, locationStatus.bean)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines enable, infoList, loading and bean in that order with the usual multiplier of
        // 31. A null bean adds 0.
        int hashCode = (Boolean.hashCode(this.enable) * 31) + this.infoList.hashCode();
        BaseAd baseAd = this.bean;
        return ((Boolean.hashCode(this.loading) + (hashCode * 31)) * 31) + (baseAd == null ? 0 : baseAd.hashCode());
    }

    @Override
    public final String toString() {
        return "LocationStatus(enable=" + this.enable + ", infoList=" + this.infoList + ", loading=" + this.loading + ", bean=" + this.bean + ")";
    }
}
