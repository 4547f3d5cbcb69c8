// Stand-in for an internal type of Google Mobile Ads that overlay/AdServices names; it calls no members.
package overlay;

public final class AdContext {
}
