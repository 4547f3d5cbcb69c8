// Stand-in for an internal interface of CameraX (a future's callback) that app/handler/CallbackHandler
// implements; only the members it overrides: onSuccess, Y = onFailure.
package F;

public interface c_2 {
    void onSuccess(Object result);

    void Y(Throwable th);
}
