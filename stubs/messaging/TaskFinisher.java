// Stand-in for an internal type of Firebase Messaging that app.callbacks.DispatchCallback names; only the members it calls.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskFinisher {
    public final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
}
