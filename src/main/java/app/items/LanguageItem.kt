/*
 * A data-binding row model whose checked flag is a plain field, so changing it redraws nothing
 * until refresh() runs. refresh() passes id 0, data binding's BR._all, which re-reads every
 * expression of the row.
 */
package app.items

import androidx.databinding.BaseObservable
import java.util.Locale

/** One row of the language list: its flag, its name in its own language, its locale, and whether it is chosen. */
class LanguageItem(@JvmField val iconId: Int, @JvmField val label: String, @JvmField val locale: Locale) : BaseObservable() {
    @JvmField
    var checked = false

    /** Redraws the row after [checked] changed. */
    fun refresh() = notifyPropertyChanged(0)
}
