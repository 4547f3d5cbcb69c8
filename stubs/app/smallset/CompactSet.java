// Stands in for androidx.collection.ArraySet (renamed in copied AppCompat code): the set of weak
// references to the live delegates.
package app.smallset;

import java.util.HashSet;

public final class CompactSet extends HashSet<Object> {
}
