package app.ui.callbacks;


import com.example.myapplication.ui.AddSignActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * {@code Function1<Boolean, Unit>} handlers on {@link AddSignActivity} that apply
 * a boolean flag to the enabled state of one of its buttons. Dispatches on the
 * handler {@link #index}.
 */
public final class AddSignEnabledHandler implements Function1 {
    public final int index;
    public final AddSignActivity activity;

    public AddSignEnabledHandler(AddSignActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is unboxed, so a null flag throws a NullPointerException.
        Unit unit = Unit.INSTANCE;
        AddSignActivity activity = this.activity;
        int index = this.index;
        Boolean bool = (Boolean) arg;
        switch (index) {
            case 0:
                boolean enabled = bool.booleanValue();
                activity.getBinding().ivRedo.setEnabled(enabled);
                return unit;
            default:
                // Index 1 also records the flag on the activity, not only on the save button.
                boolean enabled2 = bool.booleanValue();
                activity.getBinding().ivUndo.setEnabled(enabled2);
                activity.setSaveButtonEnabled(enabled2);
                return unit;
        }
    }
}
