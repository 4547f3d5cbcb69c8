/*
 * Sorts MediationInfo entries by their sort field, with order applied as a sign factor.
 */
package app.sort;

import com.example.myapplication.bean.MediationInfo;

import java.util.Comparator;

/**
 * Orders a location's mediation list by sort: order 1 puts the highest sort first, -1 the lowest.
 */
public final class InfoComparator implements Comparator<MediationInfo> {
    public final int order;

    public InfoComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(MediationInfo a, MediationInfo b) {
        // With order 1, sorts 5 and 3 give compare(3, 5) = -1, so 5 comes first. Order -1 flips
        // this, and order 0 makes all entries equal.
        return order * Integer.compare(b.sort, a.sort);
    }
}
