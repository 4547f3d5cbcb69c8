/*
 * Handles a checked-state change reported by a BindingAdapter. It finds the object at the adapter
 * position among headers, footers or models, and if that object has the expected item type it
 * stores the new state on it and calls refresh. Indices 0 and 2 and above update a ColorItem's
 * selected field, and index 1 updates a LanguageItem's checked field. Every branch resolves the
 * position the same way.
 */
package app.ui.callbacks;

import com.drake.brv.BindingAdapter;
import app.items.LanguageItem;
import app.monitor.ColorItem;

import com.example.myapplication.ui.AddSignActivity;
import com.example.myapplication.ui.LangActivity;
import com.example.myapplication.ui.PdfViewActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * {@link SelectionTracker} selection listeners that store the selected flag on the
 * {@code ColorItem} ({@link AddSignActivity}, {@link PdfViewActivity}) or
 * {@code LangItem} ({@link LangActivity}) at the given position and refresh it.
 * Dispatches on the handler {@link #index}.
 */
public final class SetupItemHandler implements Function3 {
    public final int index;
    public final BindingAdapter adapter;

    public SetupItemHandler(BindingAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        BindingAdapter $this$setup = this.adapter;
        int index = this.index;
        // The arguments are the position, the new checked state, and a third Boolean that is only
        // null-checked. A null first or second argument throws on unboxing.
        int position = (Integer) arg1;
        boolean selected = (Boolean) arg2;
        ((Boolean) arg3).getClass();
        switch (index) {
            case 0:
                ColorItem colorItem = null;
                // Headers take positions 0 to headerCount − 1, so a header position is used
                // directly as the index into getHeaders().
                if ($this$setup.isHeader(position)) {
                    Object candidate = $this$setup.getHeaders().get(position);
                    colorItem = candidate instanceof ColorItem ? (ColorItem) candidate : null;
                } else if ($this$setup.isFooter(position)) {
                    // Footers come after headers and models. Example: with 1 header and 5 models,
                    // position 6 gives footer index 6 − 1 − 5 = 0.
                    Object candidate = $this$setup.getFooters().get(position - $this$setup.getHeaderCount() - $this$setup.getModelCount());
                    colorItem = candidate instanceof ColorItem ? (ColorItem) candidate : null;
                } else if ($this$setup.getModels() != null) {
                    // getOrNull returns null for an index out of range, so a stale position leaves
                    // items untouched instead of throwing. Example: with 1 header, position 3
                    // reads model index 2.
                    Object candidate = CollectionsKt.getOrNull($this$setup.getModels(), position - $this$setup.getHeaderCount());
                    colorItem = candidate instanceof ColorItem ? (ColorItem) candidate : null;
                }
                ColorItem colorItem2 = colorItem;
                // An object of another type, or none, is skipped. refresh is called only after the
                // field is written, so it sees the new value.
                if (colorItem2 != null) {
                    colorItem2.selected = selected;
                    colorItem2.refresh();
                }
                return unit;
            case 1:
                LanguageItem langItem = null;
                if ($this$setup.isHeader(position)) {
                    Object candidate = $this$setup.getHeaders().get(position);
                    langItem = candidate instanceof LanguageItem ? (LanguageItem) candidate : null;
                } else if ($this$setup.isFooter(position)) {
                    Object candidate = $this$setup.getFooters().get(position - $this$setup.getHeaderCount() - $this$setup.getModelCount());
                    langItem = candidate instanceof LanguageItem ? (LanguageItem) candidate : null;
                } else if ($this$setup.getModels() != null) {
                    Object candidate = CollectionsKt.getOrNull($this$setup.getModels(), position - $this$setup.getHeaderCount());
                    langItem = candidate instanceof LanguageItem ? (LanguageItem) candidate : null;
                }
                LanguageItem langItem2 = langItem;
                if (langItem2 != null) {
                    // LanguageItem keeps the state in checked rather than selected.
                    langItem2.checked = selected;
                    langItem2.refresh();
                }
                return unit;
            // Index 2 and any higher index make the same ColorItem update as index 0.
            default:
                ColorItem colorItem3 = null;
                if ($this$setup.isHeader(position)) {
                    Object candidate = $this$setup.getHeaders().get(position);
                    colorItem3 = candidate instanceof ColorItem ? (ColorItem) candidate : null;
                } else if ($this$setup.isFooter(position)) {
                    Object candidate = $this$setup.getFooters().get(position - $this$setup.getHeaderCount() - $this$setup.getModelCount());
                    colorItem3 = candidate instanceof ColorItem ? (ColorItem) candidate : null;
                } else if ($this$setup.getModels() != null) {
                    Object candidate = CollectionsKt.getOrNull($this$setup.getModels(), position - $this$setup.getHeaderCount());
                    colorItem3 = candidate instanceof ColorItem ? (ColorItem) candidate : null;
                }
                ColorItem colorItem4 = colorItem3;
                if (colorItem4 != null) {
                    colorItem4.selected = selected;
                    colorItem4.refresh();
                }
                return unit;
        }
    }
}
