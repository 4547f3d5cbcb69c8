/*
 * Holds the callbacks that ClickDispatcher and ClickListener invoke on taps.
 */
package app.storage;

import app.pdf.ActionDispatcher;
import app.select.SelectAdapterBase;

public final class HeaderAdapter extends SelectAdapterBase {
    public ActionDispatcher binding;
    public kotlin.jvm.functions.Function2 onItemClick;
}
