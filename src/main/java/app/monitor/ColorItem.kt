package app.monitor

import androidx.databinding.a_2

/** One swatch of a pen colour list: its colour and whether it is chosen. */
class ColorItem(@JvmField val color: Int) : a_2() {
    @JvmField
    var selected = false

    /** Redraws the swatch after [selected] changed. */
    fun refresh() = b(0)
}
