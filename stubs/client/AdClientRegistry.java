// Stand-in for an internal type of Google Mobile Ads (its client singleton) that overlay/CloseButtonLayout names;
// only the members it calls.
package client;

import adutil.DisplayUtil;

public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final DisplayUtil displayUtil = new DisplayUtil();
}
