// Stands in for a library-internal item view holder (obfuscated adapter.ActionViewHolder) whose tap runs
// its onClick action; only the member ClickDispatcher kind 15 calls.
package adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionViewHolder {
    public Function0<Unit> onClick;
}
