/*
 * Holds two process-wide lazy values, each built on first access by a ValueProvider created with
 * the argument 3 or 4.
 */
package app.jsonstore;

import kotlin.Lazy;

public abstract class LazyHolders {
    public static final Lazy parserLazy = kotlin.LazyKt.lazy(new ValueProvider(3));
    public static final Lazy writerLazy = kotlin.LazyKt.lazy(new ValueProvider(4));
}
