/*
 * Supplies the values for HomeFragment's three lazies by kind: 0 gives the "mode" argument, 1
 * gives a sort ItemPickerDialog, and any other kind gives an AdShowController.
 */
package app.home

import ads.AdShowController
import app.base.BaseActivity
import app.clicks.ItemPickerDialog

class LazyInitializer(private val owner: HomeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                return owner.requireArguments().getInt("mode")
            }

            1 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                return ItemPickerDialog(owner.requireContext(), 0)
            }

            else -> {
                val fileTypes = HomeFragment.FILE_TYPES
                // The cast throws ClassCastException when the host activity is not a BaseActivity.
                return AdShowController(owner.requireActivity() as BaseActivity<*>, 0)
            }
        }
    }
}
