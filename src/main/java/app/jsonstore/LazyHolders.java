package app.jsonstore;

import core.AdSlotType;

/**
 * Static finals, built once when this class first loads, then shared.
 */
public abstract class LazyHolders {
    public static final AdSlotType parserLazy = com.bumptech.glide.d_2.E(new ValueProvider(3));
    public static final AdSlotType writerLazy = com.bumptech.glide.d_2.E(new ValueProvider(4));
}
