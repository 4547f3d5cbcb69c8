// Stands in for com.adjust.sdk.OnAdidReadListener (Adjust SDK).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
