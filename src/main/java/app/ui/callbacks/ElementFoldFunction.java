/*
 * Bundles four unrelated two-argument callbacks behind one Function2, and the constructor's kind
 * picks the branch that invoke runs. Kind 0 sets up a BindingAdapter for LanguageItem rows. Kind 1
 * only checks that its string argument is non-null. Kind 2 joins coroutine context elements into a
 * comma-separated string, and any other kind adds an element to a coroutine context. Kinds 0 and 1
 * return Unit, while the two folds return the accumulated value so they can serve as fold steps.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import app.items.LanguageItem;

import com.example.myapplication.R;
import com.example.myapplication.ui.LangActivity;

import java.lang.reflect.Modifier;

public final class ElementFoldFunction implements Function2 {

    /**
     * Selects the branch of invoke and is fixed at construction; every value other than 0, 1 and 2
     * reaches the context-merging branch.
     */
    public final int kind;

    public ElementFoldFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                final int INITIAL_INDEX = LangActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter((BindingAdapter) p1, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) p2, "it");
                // Row layouts go into the interface pool when LanguageItem is an interface and
                // into the type pool otherwise, each with its own ResourceIdFunction variant.
                if (Modifier.isInterface(LanguageItem.class.getModifiers())) {
                    ((BindingAdapter) p1).getInterfacePool().put(
                            Reflection.getOrCreateKotlinClass(LanguageItem.class),
                            new ResourceIdFunction(2, 4));
                } else {
                    ((BindingAdapter) p1).getTypePool().put(
                            Reflection.getOrCreateKotlinClass(LanguageItem.class),
                            new ResourceIdFunction(2, 5));
                }
                ((BindingAdapter) p1).onChecked(new SetupItemHandler((BindingAdapter) p1, 1));
                ((BindingAdapter) p1).onClick(new int[]{R.id.item}, new SelectionToggler((BindingAdapter) p1, 1));
                return unit;
            case 1:
                final String unusedName = (String) p1;
                ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(unusedName, "<unused var>");
                return unit;
            case 2:
                final String acc = (String) p1;
                final CoroutineContext.Element element = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: folding elements A then B from an empty accumulator gives "A" and then
                // "A, B"; the separator is added only once acc is non-empty.
                return (acc.length() == 0) ? element.toString() : (acc + ", " + element);
            default:
                // Adds an element to a context, keeping the interceptor as the outermost element.
                CoroutineContext context = (CoroutineContext) p1;
                final CoroutineContext.Element added = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(added, "element");
                // Any element already stored under the added element's key is dropped first, so
                // the added one replaces it instead of appearing twice.
                final CoroutineContext remaining = context.minusKey(added.getKey());
                final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    context = added;
                } else {
                    final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    final ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        context = new CombinedContext(remaining, added);
                    } else {
                        // Example: when remaining holds only an interceptor D and Name is added,
                        // the result is CombinedContext(Name, D); with a Job also present it is
                        // ((Job, Name), D), so the interceptor stays last.
                        final CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            context = new CombinedContext(added, interceptor);
                        } else {
                            context = new CombinedContext(new CombinedContext(rest, added), interceptor);
                        }
                    }
                }
                return context;
        }
    }
}
