package com.example.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric as a phone would. Not a test; it does not run with the tests.
 * Creates the application, starts the launcher activity of the manifest (with the extras given), lets the
 * main looper run, taps views and types into fields as asked, then prints the showing activity with its
 * visible texts and saves target/screen.png.
 *
 * Arguments (one string, split on spaces): KEY=VALUE (a string extra), tap:NAME (a view by id name or by
 * its text), type:NAME=TEXT (types into a field by id name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static void main(String[] args) {
        // Robolectric loads this class again in its sandbox: the steps travel as a system property.
        System.setProperty("start.args", String.join(" ", args));
        Result r = new JUnitCore().run(Request.method(Launcher.class, "launch"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println("start finished: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        List<String> steps = new ArrayList<>();
        for (String s : System.getProperty("start.args", "").trim().split("\\s+")) if (!s.isEmpty()) steps.add(s);
        TestHost.startProviders();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        for (String s : steps) if (!s.startsWith("tap:") && !s.startsWith("type:") && s.contains("=")) {
            intent.putExtra(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        }
        Activity first = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("started " + first.getClass().getName());
        TestHost.idle();
        for (String s : steps) {
            if (s.startsWith("tap:")) {
                View v = TestHost.find(TestHost.top(first), s.substring(4));
                System.out.println("tap " + s.substring(4) + (v == null ? ": not found" : ""));
                if (v != null) v.performClick();
            } else if (s.startsWith("type:")) {
                String[] kv = s.substring(5).split("=", 2);
                View v = TestHost.find(TestHost.top(first), kv[0]);
                if (v instanceof EditText) ((EditText) v).setText(kv[1]);
            }
            TestHost.idle();
        }
        Activity top = TestHost.top(first);
        System.out.println("showing " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        TestHost.texts(root, texts);
        System.out.println("texts " + texts);
        Bitmap bmp = TestHost.screenshot(root);
        try (FileOutputStream fos = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen saved to target/screen.png");
    }
}
