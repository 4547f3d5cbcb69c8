/*
 * Runs the app under Robolectric as a scripted session rather than as a test. main passes the step
 * string to a single JUnit run of launch. launch indexes the given files, resolves the manifest's
 * launcher activity, sets first-run preferences and starts that activity. The app's screen
 * controllers sit in a deque with the showing one at its head. follow advances the main looper in
 * 100 ms slices: it pushes each activity the app starts and records a screen outside the app
 * separately. It also pops finished screens and hands their result to the one below. Each step
 * refuses any pending permission request unless it grants it, acts on the showing dialog or else
 * the top screen, and then calls follow again; report prints the final state and writes the
 * screenshot.
 */
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import app.util.AppPrefs;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in Robolectric as a phone would. Not a test; it does not run with the tests.
 * Installs the device's media index (with the user's files given), creates the application, starts the
 * launcher activity of the manifest (with the extras given), lets the main looper run, then takes each step
 * on what shows now (a dialog first, else the top screen; a screen that finishes hands back to the one below,
 * with its result), and prints the showing screen and dialog with their visible texts, the notifications
 * the app has posted, and saves target/screen.png.
 *
 * Arguments (one string, split on spaces): KEY=VALUE (a string extra of the starting intent; NOTIFY_ACTION, a
 * widget's or a notification's action, makes it a start after the first run's guides), file:PATH (a
 * file of the user's, put into the device's Download folder and indexed before the app starts), tap:NAME (a
 * view by its id name, or the nearest clickable view holding that text; spaces in a text written as _),
 * type:NAME=TEXT (types into a field), draw:NAME (a finger stroke across a view), back (the back key),
 * allow:files (the user switches all-files access on), grant:NAME (the user allows the runtime permission
 * android.permission.NAME; a request that the next step doesn't grant is refused), send:ACTION (the system
 * broadcasts ACTION; the screen going off locks the phone, the user present unlocks it),
 * push:PRIORITY (a push message of that delivered priority, high or normal, reaches the app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.Scanner.class, qualifiers = "w480dp-h800dp")
public class Launcher {
    /**
     * The application Robolectric created for this run; used for the package manager, broadcasts,
     * permissions and notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The app's screens, the showing one first. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The screen outside the app that shows over it (settings, home, a picker), if any. */
    private Intent outside;
    /** The last permission request that was answered. */
    private ShadowActivity.PermissionsRequest answered;

    public static void main(String[] args) {
        // Robolectric loads this class again in its sandbox: the steps travel as a system property.
        System.setProperty("start.args", String.join(" ", args));
        // Runs only the launch method through its own runner annotation, so the Robolectric config
        // and graphics mode apply.
        Result r = new JUnitCore().run(Request.method(Launcher.class, "launch"));
        // Each failure's stack trace goes to standard error; the exit code is 0 on success and 1
        // otherwise.
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println("start finished: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        List<String> steps = new ArrayList<>();
        // Splits on runs of whitespace and drops empty pieces, so an empty or missing property
        // gives no steps at all.
        for (String s : System.getProperty("start.args", "").trim().split("\\s+")) if (!s.isEmpty()) steps.add(s);
        DeviceMediaStore.install();
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        download.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers MAIN/LAUNCHER in the app's package; setting its
        // class name makes the intent explicit, as buildActivity needs.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // This first pass handles only setup steps. A file is copied into Downloads, replacing any
        // file of the same name, and then indexed. A KEY=VALUE step without a colon becomes a
        // string extra, split at the first '='.
        for (String s : steps) {
            if (s.startsWith("file:")) {
                File from = new File(s.substring(5));
                File to = new File(download, from.getName());
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                DeviceMediaStore.put(to);
            } else if (!s.contains(":") && s.contains("=")) {
                intent.putExtra(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
            }
        }
        // The files were there before the app: what its folder watcher made of them goes with the new install's prefs.
        TestHost.idle();
        // Providers are started only after the pending work from indexing has drained.
        TestHost.startProviders();
        // A widget's or a notification's action comes after the first run: the guides are done, all-files access is on.
        boolean later = intent.hasExtra("NOTIFY_ACTION");
        // When NOTIFY_ACTION is present, both guide flags are false and all-files access is on.
        // Without it, both flags are true and access is off.
        AppPrefs.putBoolean("IS_GUIDE_LANG", !later);
        AppPrefs.putBoolean("IS_GUIDE", !later);
        TestHost.allFilesAccess(later);
        // The launcher screen is created first, then follow picks up any screens it starts at
        // once.
        open(intent);
        follow();
        for (String s : steps) {
            // The setup steps were consumed by the first pass and are skipped here with the same
            // test used there.
            if (s.startsWith("file:") || !s.contains(":") && s.contains("=")) continue;
            // Every step except a grant first refuses any pending permission request, so only the
            // step right after a request can grant it.
            if (!s.startsWith("grant:")) answerPermission(null);
            // The root is taken before the step acts, so tap, type and draw work on what showed
            // when the step began.
            View root = root();
            String arg = s.substring(s.indexOf(':') + 1);
            // With a screen outside the app on top, back returns to the app. The top screen is
            // restarted and resumed because it was paused and stopped when the outside screen
            // came.
            if (s.equals("back") && outside != null) {
                System.out.println("back to the app");
                outside = null;
                if (top() != null) screens.peek().restart().resume();
            } else if (s.equals("back")) {
                System.out.println("back");
                // Otherwise back goes to the showing dialog, else the top screen, as a down then
                // up key pair; when neither exists, nothing happens.
                Window.Callback target = dialog() != null ? dialog() : top();
                if (target != null) {
                    target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
            } else if (s.startsWith("tap:")) {
                // Finds the view by id name or text, then moves to the nearest clickable view; a
                // miss is printed and nothing is tapped.
                View v = root == null ? null : clickable(TestHost.find(root, arg));
                System.out.println("tap " + arg + (v == null ? ": not found" : ""));
                if (v != null) v.performClick();
            } else if (s.startsWith("type:")) {
                // The split limit of 2 keeps any later '=' inside the text.
                String[] kv = arg.split("=", 2);
                View v = root == null ? null : TestHost.find(root, kv[0]);
                System.out.println("type " + kv[0] + (v instanceof EditText ? "" : ": no field"));
                // Only an EditText takes text, with underscores turned into spaces.
                if (v instanceof EditText) ((EditText) v).setText(kv[1].replace('_', ' '));
            } else if (s.startsWith("draw:")) {
                View v = root == null ? null : TestHost.find(root, arg);
                System.out.println("draw " + arg + (v == null ? ": not found" : ""));
                if (v != null) stroke(v);
            } else if (s.equals("allow:files")) {
                System.out.println("all-files access allowed");
                TestHost.allFilesAccess(true);
            } else if (s.startsWith("grant:")) {
                System.out.println("granted " + permission(arg));
                // Grants the permission in the app's permission state, then answers the pending
                // request with it granted.
                shadowOf(app).grantPermissions(permission(arg));
                answerPermission(permission(arg));
            } else if (s.startsWith("push:")) {
                System.out.println("push message, priority " + arg);
                // Builds the messaging event intent for the app's package and resolves the service
                // that handles it. That service is then created and given onStartCommand with
                // flags 0 and start id 1.
                Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                        .putExtra("google.delivered_priority", arg).putExtra("from", "/topics/pdfbb");
                push.setClassName(app, app.getPackageManager().resolveService(push, 0).serviceInfo.name);
                Robolectric.buildService(Class.forName(push.getComponent().getClassName()).asSubclass(Service.class), push)
                        .create().startCommand(0, 1);
            } else if (s.startsWith("send:")) {
                System.out.println("broadcast " + arg);
                // The screen going off locks the phone, the user unlocking it opens it.
                if (arg.equals(Intent.ACTION_SCREEN_OFF) || arg.equals(Intent.ACTION_USER_PRESENT)) {
                    // SCREEN_OFF sets the keyguard locked and USER_PRESENT clears it; any other
                    // action is only broadcast.
                    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(arg.equals(Intent.ACTION_SCREEN_OFF));
                }
                app.sendBroadcast(new Intent(arg));
            } else {
                System.out.println("unknown step " + s);
            }
            // Every step ends by letting the app run and following the screens it started or
            // finished.
            follow();
        }
        report();
    }

    /**
     * A name containing a dot is used as it stands; otherwise it is prefixed, so CAMERA becomes
     * android.permission.CAMERA.
     */
    private static String permission(String name) {
        return name.contains(".") ? name : "android.permission." + name;
    }

    private Activity top() {
        // null once every screen has closed; the showing screen is the deque's head.
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The dialog showing on top, if any. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the most recently shown dialog backwards and returns the first one still
        // showing.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** What the steps act on: the showing dialog, else the top screen. */
    private View root() {
        Dialog d = dialog();
        // Uses decor views, so lookups and texts cover the whole window.
        return d != null ? d.getWindow().getDecorView() : top() != null ? top().getWindow().getDecorView() : null;
    }

    private void open(Intent intent) throws Exception {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // CLEAR_TASK closes every screen. Only the first one popped is paused and stopped, and
            // only when no outside screen covers it, because the rest are already stopped.
            for (boolean showing = outside == null; !screens.isEmpty(); showing = false) close(screens.pop(), showing);
        }
        // The screen below is paused before the new one is set up and stopped after it, in the
        // order a phone uses. With an outside screen showing, the app's top is already stopped and
        // is left alone.
        ActivityController<? extends Activity> below = outside == null ? screens.peek() : null;
        if (below != null) below.pause();
        screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        if (below != null) below.stop();
        // A newly started screen of the app replaces any outside screen.
        outside = null;
        System.out.println("started " + intent.getComponent().getClassName());
    }

    /** Ends a screen: the showing one is paused and stopped first, those below it are stopped already. */
    private static void close(ActivityController<? extends Activity> c, boolean showing) {
        if (showing) c.pause().stop();
        c.destroy();
    }

    /**
     * Lets the app run, then starts each screen the app started, as the phone would, and closes each screen that
     * finished: the one below gets its result and shows again.
     */
    private void follow() throws Exception {
        // The phone's time goes on in steps of 100 ms (a screen started in a step shows in it), until 10 s pass quietly.
        for (int quiet = 0; quiet < 100; quiet++) {
            // Runs the tasks due in the next 100 ms of simulated time; the 4 ms real sleep gives
            // other threads a moment before the next slice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(4);
            boolean changed = false;
            Intent next;
            // Drains every activity started since the last slice. Permission request intents are
            // skipped here, because answerPermission reads the request from the shadow activity
            // instead.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) continue; // answered by the next step
                // An intent without a component, or one for another package, stands for a screen
                // outside the app. The app's top is paused and stopped only when the first outside
                // screen arrives.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("started outside the app: " + next);
                    if (outside == null && top() != null) screens.peek().pause().stop();
                    outside = next;
                    changed = true;
                    continue;
                }
                open(next);
                changed = true;
            }
            // Iterates over a copy because finished screens are removed from the deque inside the
            // loop.
            for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
                if (!c.get().isFinishing()) continue;
                // Only the head was showing, and only when no outside screen covers it, so only
                // that case needs pause and stop before destroy.
                boolean wasTop = c == screens.peek();
                screens.remove(c);
                close(c, wasTop && outside == null);
                System.out.println("finished " + c.get().getClass().getName());
                changed = true;
                // A finished screen that was below the top, or the last screen left, hands back no
                // result.
                if (!wasTop || screens.isEmpty()) continue;
                ShadowActivity finished = shadowOf(c.get());
                try {
                    // Delivers the finished screen's result code and data to the new top as an
                    // answer to the finished screen's starting intent. This throws when the top
                    // made no matching request, and the result is then dropped.
                    shadowOf(top()).receiveResult(c.getIntent(), finished.getResultCode(), finished.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // the finished screen was not started for a result
                }
                // The new top shows again unless an outside screen lies over it.
                if (outside == null) screens.peek().restart().resume();
            }
            // Any start or finish resets the counter, so follow returns only after 100 quiet
            // slices, ten seconds of simulated time with nothing changing.
            if (changed) quiet = 0;
        }
    }

    /** Answers a permission request that the app has made: granted when the step grants it, else refused. */
    private void answerPermission(String granting) throws Exception {
        if (top() == null) return;
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        // The shadow keeps returning its last request; comparing by identity with the one already
        // answered makes each request get answered once.
        if (asked == null || asked == answered) return;
        answered = asked;
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Only the permission equal to granting is granted, and with null all are denied. For
            // example, a request for CAMERA and RECORD_AUDIO answered by grant:CAMERA gives
            // granted, denied.
            results[i] = asked.requestedPermissions[i].equals(granting) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        System.out.println("the app asked for " + Arrays.toString(asked.requestedPermissions) + (granting == null ? ": refused" : ": allowed"));
        // Calls the activity's callback directly, then follows any screens the answer caused to
        // start or finish.
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        follow();
    }

    /** The nearest clickable view holding v: v itself, a clickable view under it (a label on an image), or its parent's. */
    private static View clickable(View v) {
        // Climbs from v while it has a ViewGroup parent. At each level it returns the view itself
        // if it is clickable. Otherwise it returns a shown, clickable sibling whose bounds overlap
        // it, such as a button laid over a label. When nothing along the way qualifies, v itself
        // is returned.
        for (View at = v; at != null && at.getParent() instanceof ViewGroup; at = (View) at.getParent()) {
            if (at.isClickable() || at.hasOnClickListeners()) return at;
            ViewGroup parent = (ViewGroup) at.getParent();
            // Bounds are taken in the parent's coordinates, which the siblings share, so
            // intersects compares like with like.
            Rect mine = new Rect(at.getLeft(), at.getTop(), at.getRight(), at.getBottom());
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling != at && sibling.isShown() && (sibling.isClickable() || sibling.hasOnClickListeners())
                        && Rect.intersects(mine, new Rect(sibling.getLeft(), sibling.getTop(), sibling.getRight(), sibling.getBottom()))) {
                    return sibling;
                }
            }
        }
        return v;
    }

    /** A finger stroke across the view, from its left to its right edge. */
    private static void stroke(View v) {
        long t = SystemClock.uptimeMillis();
        // The stroke goes down at 10% of the width and mid-height. It then moves in eight 16 ms
        // steps of 10% of the width, swinging 20% of the height above and below the middle, and
        // lifts at 90% after 160 ms. For a 200x100 view: down at (20,50), then (40,30), (60,70),
        // and so on, up at (180,50).
        float w = v.getWidth(), h = v.getHeight();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.1f, h * 0.5f, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, w * (0.1f + 0.1f * i), h * (0.5f + (i % 2 == 0 ? 0.2f : -0.2f)), 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 160, MotionEvent.ACTION_UP, w * 0.9f, h * 0.5f, 0));
    }

    private void report() throws Exception {
        Activity top = top();
        System.out.println("showing " + (top == null ? "nothing: the app is closed" : top.getClass().getName())
                + (outside == null ? "" : ", under a screen outside the app: " + outside));
        Bitmap bmp = null;
        if (top != null) {
            View root = top.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            TestHost.texts(root, texts);
            System.out.println("texts " + texts);
            // The top screen's image is the base of the screenshot.
            bmp = TestHost.screenshot(root);
        }
        Dialog d = dialog();
        if (d != null) {
            View root = d.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            TestHost.texts(root, texts);
            System.out.println("dialog " + d.getClass().getName() + " texts " + texts);
            // The dialog is laid out 480 wide and at most 800 high, the same frame as the bitmap
            // it is drawn on.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 480, root.getMeasuredHeight());
            // When no screen shows, a blank 480x800 bitmap is used instead.
            if (bmp == null) bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Dims the image with half-transparent black, then draws the dialog at the bottom; a
            // dialog 300 high starts at y 500.
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate(0, 800 - root.getMeasuredHeight());
            root.draw(canvas);
        }
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            List<String> texts = new ArrayList<>();
            // A custom content view is inflated with the app's context so that its texts can be
            // listed.
            if (n.contentView != null) TestHost.texts(n.contentView.apply(app, null), texts);
            // The intent saved in the content PendingIntent shows which component, and which
            // NOTIFY_ACTION extra, a tap would open.
            Intent tapped = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("notification [" + n.getChannelId() + "] " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + (texts.isEmpty() ? "" : " " + texts)
                    + (tapped == null ? "" : " opens " + tapped.getComponent() + " " + tapped.getStringExtra("NOTIFY_ACTION")));
        }
        // Nothing is saved when neither a screen nor a dialog shows.
        if (bmp == null) return;
        // The path is relative to the working directory.
        try (FileOutputStream fos = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen saved to target/screen.png");
    }
}
