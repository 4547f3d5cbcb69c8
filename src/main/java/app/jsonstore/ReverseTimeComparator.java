package app.jsonstore;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Arguments go to compareValues in swapped order, which reverses the order on the Long in field a.
 * Elements must be n7.g_2 holding a Long, or a ClassCastException is thrown.
 */
public final class ReverseTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Long) ((kotlin.Pair) obj2).getFirst(), (Long) ((kotlin.Pair) obj).getFirst());
    }
}
