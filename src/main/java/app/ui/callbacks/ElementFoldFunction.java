package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.UnitValue;
import app.collections.ItemCallback;
import app.collections.KotlinIntrinsics;
import app.collections.ReflectionHelper;
import app.collections.SelectionTracker;
import app.coroutines.context.CombinedTaskContext;
import app.coroutines.context.EmptyTaskContext;
import app.coroutines.context.InterceptorKey;
import app.coroutines.context.TaskContext;
import app.coroutines.context.TaskContextElement;
import app.coroutines.context.TaskInterceptor;
import app.items.LanguageItem;

import com.example.myapplication.ui.LangActivity;

import java.lang.reflect.Modifier;

/**
 * Two-argument callbacks chosen by kind: list setup, a no-op, and two folds over task context
 * elements.
 */
public final class ElementFoldFunction implements ItemCallback {

    public final int kind;

    public ElementFoldFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                final int INITIAL_INDEX = LangActivity.INITIAL_INDEX;
                app.collections.KotlinIntrinsics.checkNotNullParameter((SelectionTracker) p1, "$this$setup");
                app.collections.KotlinIntrinsics.checkNotNullParameter((RecyclerView) p2, "it");
                // LanguageItem is registered in the interface map or the class map, depending on
                // whether it is declared as an interface.
                if (Modifier.isInterface(LanguageItem.class.getModifiers())) {
                    ((SelectionTracker) p1).interfaceTypes.put(
                            ReflectionHelper.kotlinClassOf(LanguageItem.class),
                            new ResourceIdFunction(2, 4));
                } else {
                    ((SelectionTracker) p1).classTypes.put(
                            ReflectionHelper.kotlinClassOf(LanguageItem.class),
                            new ResourceIdFunction(2, 5));
                }
                ((SelectionTracker) p1).bindHandler = new SetupItemHandler((SelectionTracker) p1, 1);
                ((SelectionTracker) p1).setToggleHandler(new SelectionToggler((SelectionTracker) p1, 1));
                return unit;
            case 1:
                final String unusedName = (String) p1;
                ((Integer) p2).intValue();
                // The name must be non-null; the integer is ignored.
                app.collections.KotlinIntrinsics.checkNotNullParameter(unusedName, "<unused var>");
                return unit;
            case 2:
                final String acc = (String) p1;
                final TaskContextElement element = (TaskContextElement) p2;
                app.collections.KotlinIntrinsics.checkNotNullParameter(acc, "acc");
                app.collections.KotlinIntrinsics.checkNotNullParameter(element, "element");
                // Joins element names with ", " and no leading separator: "" then A gives "A",
                // then B gives "A, B".
                return (acc.length() == 0) ? element.toString() : (acc + ", " + element);
            default:
                // Adds an element to a context, keeping the interceptor as the outermost element.
                TaskContext context = (TaskContext) p1;
                final TaskContextElement added = (TaskContextElement) p2;
                app.collections.KotlinIntrinsics.checkNotNullParameter(context, "acc");
                app.collections.KotlinIntrinsics.checkNotNullParameter(added, "element");
                // Removing the same key first makes the added element replace any earlier one with
                // that key.
                final TaskContext remaining = context.minusKey(added.getKey());
                final EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
                // If nothing else is left, the result is just the added element.
                if (remaining == empty) {
                    context = added;
                } else {
                    final InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    final TaskInterceptor interceptor = (TaskInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        context = new CombinedTaskContext(added, remaining);
                    } else {
                        // The interceptor is pulled out and rewrapped so it stays outermost no
                        // matter what is added.
                        final TaskContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            context = new CombinedTaskContext(interceptor, added);
                        } else {
                            context = new CombinedTaskContext(interceptor, new CombinedTaskContext(added, rest));
                        }
                    }
                }
                return context;
        }
    }
}
