package S8;

import app.coroutines.CoroutineHelper;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.BuildersKt under its R8 name, for a Kotlin caller, which cannot call launch with a Function2 object; launch hands on to kotlinx.coroutines through app.coroutines.CoroutineHelper. */
public final class y {
    private y() {
    }

    /** launch, as CoroutineHelper.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineHelper.launch(scope, context, start, block, defaults);
    }
}
