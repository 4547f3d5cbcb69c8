// Stand-in for an internal type of R8-merged statics that app/webview/AdapterHolder names: e = verify the parsed
// content, nothing to verify here.
package com.bumptech.glide;

public final class c_2 {
    public static Object e(p9.w_2 payload, H9.a_2 algorithm, G1.c_2 details) {
        return null;
    }
}
