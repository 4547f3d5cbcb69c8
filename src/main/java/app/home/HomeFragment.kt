/*
 * Hosts the home screen: a pager with one tab per FILE_TYPES entry and a notice panel, firstPanel,
 * whose texts are chosen again on each resume. onViewCreated wires six controls to
 * HomeClickListener with kinds 0 to 5 and names the tabs through TabLayoutMediator. onResume shows
 * at most one notice, in this priority: notifications disabled, then storage access missing, then
 * no widget placed and the note not closed today. The three lazies are built by LazyInitializer
 * with kinds 0 to 2 and resolve on first use.
 */
package app.home

import android.Manifest
import android.content.Context
import app.base.BaseFragment
import app.binding.TabPagerBaseBinding
import app.util.LocaleResolver
import com.example.myapplication.R
import com.google.android.gms.internal.measurement.u1_2

class HomeFragment : BaseFragment<TabPagerBaseBinding>() {
    /**
     * Resolves to the Int stored under "mode" in the arguments and is read through mode.
     */
    val modeLazy = kotlin.lazy(LazyInitializer(this, 0))

    /**
     * One ItemPickerDialog per fragment, built with requireContext, so its first access needs the
     * fragment to be attached.
     */
    val sortSheetLazy = kotlin.lazy(LazyInitializer(this, 1))

    /**
     * Built from requireActivity cast to BaseActivity, and shared by the HomeClickListener kinds
     * that show ads.
     */
    val adControllerLazy = kotlin.lazy(LazyInitializer(this, 2))
    /**
     * HomeClickListener kind 3 passes this to the sort sheet as its selected item.
     */
    @JvmField var sortMode = 0

    override val layoutResId: Int
        get() = R.layout.fragment_file_type

    /**
     * requireArguments throws when the fragment has no arguments, so instances not made through
     * newInstance fail here.
     */
    val mode: Int get() = (modeLazy.value as Number).toInt()

    fun selectTab(tabIndex: Int) {
        try {
            // An unattached fragment or an out-of-range index returns without effect; any other
            // failure goes to u1_2.createFailure instead of propagating.
            if (!isAdded) return

            val tab = binding.tabLayout.getTabAt(tabIndex) ?: return

            tab.select()
        } catch (throwable: Throwable) {
            u1_2.createFailure(throwable)
        }
    }

    override fun onResume() {
        super.onResume()

        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        if (!notificationManager.areNotificationsEnabled()) {

            binding.secondLabel.text = getString(R.string.permission_notify_title)

            binding.firstLabel.text = getString(R.string.permission_notify_body)

            binding.titleText.text = getString(R.string.permission_notify_summary)


            binding.firstPanel.visibility = android.view.View.VISIBLE

            // The close icon, which carries kind 0, is hidden so this notice cannot be dismissed.
            binding.firstIcon.visibility = android.view.View.GONE

        } else {


            // The same test as HomeClickListener kind 1: all-files access on API 30 and above,
            // otherwise a WRITE_EXTERNAL_STORAGE grant.
            val isAllPermissionsOk = if (android.os.Build.VERSION.SDK_INT >= 30) {


                android.os.Environment.isExternalStorageManager()

            } else {


                requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0

            }

            if (!isAllPermissionsOk) {


                binding.secondLabel.text = getString(R.string.home_permission_storage_title)

                binding.firstLabel.text = getString(R.string.home_permission_storage_body)

                binding.titleText.text = getString(R.string.home_permission_storage_summary)


                binding.firstPanel.visibility = android.view.View.VISIBLE

                // The close icon is hidden here too, so the storage notice stays until access is
                // granted.
                binding.firstIcon.visibility = android.view.View.GONE

            } else {


                // The widget note shows while no widget is placed and it was not closed today
                val noteVisibility = if (
                    LocaleResolver.widgetCount(requireContext()) == 0 &&
                    !android.text.format.DateUtils.isToday(
                        app.util.AppPrefs.getPrefs().getLong("WIDGET_NOTE_CLOSE_TIME", 0L)
                    )
                ) {
                    // Example: a stored close time of 0 (never closed) makes isToday false, so
                    // with zero widgets this note shows.
                    binding.secondLabel.text = getString(R.string.home_widget_note_title)
                    binding.firstLabel.text = getString(R.string.home_widget_note_body)
                    binding.titleText.text = getString(R.string.home_widget_note_detail)
                    // This is the only notice that shows the close icon, letting kind 0 record the
                    // close time.
                    binding.firstIcon.visibility = android.view.View.VISIBLE
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }


                // The GONE case leaves the label texts from any earlier resume in place, but
                // hidden.
                binding.firstPanel.visibility = noteVisibility
            }
        }


        // Search is only available with storage access
        val hasStorageAccess = if (android.os.Build.VERSION.SDK_INT >= 30) {
            // This runs even when notifications are off, so secondPanel can show while the
            // notification notice is up.
            android.os.Environment.isExternalStorageManager()
        } else {
            requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
        }
        val secondVisibility = if (hasStorageAccess) android.view.View.VISIBLE else android.view.View.GONE

        binding.secondPanel.visibility = secondVisibility
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root, app.callbacks.CallbackAdapter(14))
        // firstIcon gets kind 0 (close note), titleText 1, secondIcon 2, fourthIcon 3 (sort),
        // thirdIcon 4, and secondPanel 5, which falls to the listener's else branch.
        binding.firstIcon.setOnClickListener(
            HomeClickListener(
                this,
                0
            )
        )
        binding.titleText.setOnClickListener(
            HomeClickListener(
                this,
                1
            )
        )
        binding.secondIcon.setOnClickListener(
            HomeClickListener(
                this,
                2
            )
        )
        binding.fourthIcon.setOnClickListener(
            HomeClickListener(
                this,
                3
            )
        )
        binding.thirdIcon.setOnClickListener(
            HomeClickListener(
                this,
                4
            )
        )
        binding.secondPanel.setOnClickListener(
            HomeClickListener(
                this,
                5
            )
        )

        binding.pager.setAdapter(app.ui.callbacks.TabPagerAdapter(this))

        // The tab position indexes FILE_TYPES, so position 1 is labeled "PDF"; a pager with more
        // than six pages would throw here.
        com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = FILE_TYPES[position]
        }.attach()

    }

    companion object {
        @JvmStatic
        fun newInstance(mode: Int) = HomeFragment().apply { arguments = androidx.core.os.bundleOf("mode" to mode) }

        @JvmField
        val FILE_TYPES = listOf("All", "PDF", "Word", "Excel", "PPT", "TxT")
    }

}
