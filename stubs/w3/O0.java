// Stands in for a Google Mobile Ads internal (obfuscated name): the ad manager's on-paid-event listener.
package w3;

public final class O0 {
}
