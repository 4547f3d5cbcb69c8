package app.notify2;

import seekbar.OnSeekBarChangeListener;

/** Holds the object a callback works on; for CustomVerticalSeekBar (kind 0) the page list it scrolls. */
public final class CallbackAdapter implements OnSeekBarChangeListener {
    public final Object data;
    public final int kind;

    public CallbackAdapter(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}
