package app.jsonstore;

import kotlin.Lazy;

/**
 * Static finals, built once when this class first loads, then shared.
 */
public abstract class LazyHolders {
    public static final Lazy parserLazy = com.bumptech.glide.d_2.E(new ValueProvider(3));
    public static final Lazy writerLazy = com.bumptech.glide.d_2.E(new ValueProvider(4));
}
