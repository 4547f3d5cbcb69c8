// Stand-in for an internal type of Google Mobile Ads (renamed; its configuration) that app/ads/ClickHandler names; no members.
package adclient;

public final class AdsConfig {
}
