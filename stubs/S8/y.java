package S8;

import app.coroutines.CoroutineHelper;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.BuildersKt and CoroutineScopeKt under their R8 name; each member hands on to kotlinx.coroutines through app.coroutines.CoroutineHelper. */
public final class y {
    private y() {
    }

    /** launch, as CoroutineHelper.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineHelper.launch(scope, context, start, block, defaults);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineHelper.createScope(context);
    }
}
