/*
 * Maps an index to a fixed layout resource. When invoked, it passes the second argument as a
 * Number, the first argument, a receiver name for the null check, and that layout to Binder.bind,
 * and returns the result. Indices come in pairs that share a layout: RecyclerSetupHandler uses one
 * of a pair when the item class is an interface and the other when it is not.
 */
package app.ui.callbacks;

import com.example.myapplication.R;
import app.layout.Binder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambdas that hand the second argument (as a {@link Number}) and the
 * first argument to {@link Binder#bind(Number, Object, String, int)} together with a
 * fixed layout id. Dispatches on {@link #index}.
 */
public final class ResourceIdFunction extends Lambda implements Function2 {
    public final int index;

    /**
     * arity goes to Lambda unchanged. index is not range-checked, so any value other than 0 to 18
     * uses the item_file_text layout.
     */
    public ResourceIdFunction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Layout pairs: 0/1 and 6/7 colour, 2/3 file check mode, 4/5 language, 8/9 and 16/17 file
        // bean, 12/13 signature, 14/15 signature add, and 10/11, 18 and default file text.
        switch (index) {
            case 0:
                // arg2 must be a Number; any other type throws a ClassCastException before Binder
                // is called.
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_color);
            case 1:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_color);
            case 2:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_check_mode);
            case 3:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_check_mode);
            case 4:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_lang);
            case 5:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_lang);
            case 6:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_color);
            case 7:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_color);
            case 8:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_bean);
            case 9:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_bean);
            case 10:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_text);
            case 11:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_text);
            case 12:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_signature);
            case 13:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_signature);
            case 14:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_signature_add);
            case 15:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_signature_add);
            case 16:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_bean);
            case 17:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_bean);
            case 18:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_text);
            default:
                return Binder.bind((Number) arg2, arg1, "$this$null", R.layout.item_file_text);
        }
    }
}
