// Stand-in for an internal type of CameraX that DispatchCallback names; only the members it calls.
package app.callbacks;

import listenable.ResultFuture;

public class FutureHolder {
    public ResultFuture future;
}
