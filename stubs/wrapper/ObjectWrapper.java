// Stand-in for com.google.android.gms.dynamic.ObjectWrapper as overlay/OverlayInfoParcel names it (it calls the
// constructor, which the real class keeps private); only the members it calls.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapper extends IObjectWrapper.Stub {
    private final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    /**
     * Foreign wrappers give null here; the real one reflects.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).value : null;
    }
}
