// Stands in for an internal of the Facebook SDK, named by copied SDK code the app never runs; the stand-in
// SDK has no such step, so its members do nothing.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public final class ModelManager {
    public static final class TaskHandler {
        public static final class Companion {
            public void b(List<?> tasks, File file) {
            }
        }
    }
}
