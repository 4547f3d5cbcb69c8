// Stands in for an internal of the Facebook SDK, named by copied SDK code the app never runs; the stand-in
// SDK has no such step, so its members do nothing.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public final class ViewOnClickListener {
    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {
    }
}
