/*
 * Wraps a mutable HashSet of items: create() yields an empty set by adding a zero-length
 * BuildFlags array, and clone() builds a new set through create().
 */
package app.items;

import app.callbacks.BuildFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ItemSet {
    public HashSet items;

    public static ItemSet create() {
        BuildFlags[] buildFlags = new BuildFlags[0];
        ItemSet itemSet = new ItemSet();
        itemSet.items = new HashSet();
        List flags = Arrays.asList(buildFlags);
        itemSet.items.addAll(flags);
        return itemSet;
    }

    @Override
    public final Object clone() {
        ItemSet itemSet = create();
        // The copy is shallow, so both sets then hold the same element objects.
        ArrayList arrayList = new ArrayList<>(items);
        List list = Collections.unmodifiableList(arrayList);
        itemSet.items.addAll(list);
        return itemSet;
    }
}
