// Stand-in for an internal type of Google Mobile Ads (obfuscated name) that overlay/AdServices names; it calls no
// members.
package com.google.android.gms.internal.ads;

public final class m9_2 {
}
