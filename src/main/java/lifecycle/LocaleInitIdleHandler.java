/*
 * Runs when its message queue goes idle and wires up locale tracking for the app: a configuration
 * listener plus a locale-change receiver.
 */
package lifecycle;

import android.content.Context;
import android.content.IntentFilter;
import android.os.MessageQueue;

import com.example.myapplication.GlobalApp;

import app.util.LocaleUtil;

public final class LocaleInitIdleHandler implements MessageQueue.IdleHandler {
    public final GlobalApp app;

    public LocaleInitIdleHandler(GlobalApp globalApp) {
        this.app = globalApp;
    }

    @Override
    public final boolean queueIdle() {
        this.app.registerComponentCallbacks(new LocaleConfigListener(this.app));
        Context context = this.app;
        // currentLocale is seeded before the receiver is registered, because kind 0 ignores
        // broadcasts while it is null.
        DispatchingReceiver.currentLocale = LocaleUtil.getSystemLocale(context);
        context.registerReceiver(new DispatchingReceiver(context, 0), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
        // Returning false removes this handler from the queue, so registration happens only once.
        return false;
    }
}
