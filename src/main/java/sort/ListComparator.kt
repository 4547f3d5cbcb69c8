package sort

import app.items.LanguageItem

/** Orders the language list with the chosen language first. */
class ListComparator : Comparator<LanguageItem> {
    override fun compare(a: LanguageItem, b: LanguageItem) = compareValues(b.checked, a.checked)
}
