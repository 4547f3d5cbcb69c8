// Stand-in for an internal type of Google Mobile Ads (a ping logger) that app/handler/CallbackHandler names; no members.
package com.google.android.gms.internal.ads;

public class gl {
}
