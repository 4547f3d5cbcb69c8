/*
 * invoke returns Unit for any argument, null included, and has no other effect.
 */
package app.pdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The page strip's listener until the view sets its own: a tap selects nothing. */
public final class DefaultPageListener implements Function1 {
    public final int kind;

    public DefaultPageListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        return Unit.INSTANCE;
    }
}
