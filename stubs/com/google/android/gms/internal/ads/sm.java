// Stands in for a Google Mobile Ads internal (obfuscated name): a parsed ad response.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class sm {
    public sm(vm response, JSONObject json, lc request) {
    }
}
