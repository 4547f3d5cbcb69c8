/*
 * Runs the app's main screen: a bottom bar of four tab rows drives a pager whose swiping is turned
 * off, so pages change only through the tab click listeners. Intents carrying a "NOTIFY_ACTION"
 * extra are handled by handleNotifyAction, from onCreate on a fresh start and from onNewIntent on
 * a running instance. Depending on the action, the intent leads to the camera flow, the image
 * picker, the search or scan screens, a file viewer or a category on the home page.
 * requestCameraPermission either launches the system permission request directly or picks a
 * callback that runs through the ad controller's showAfterInstallDays. Back presses read the
 * cached install attribution to choose between an exit dialog and the launcher home screen.
 */
package com.example.myapplication.ui

import app.pdf.PdfViewCallback
import ads.AdShowController
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.callbacks.CallbackAdapter
import com.example.myapplication.LifecycleCatcher
import com.example.myapplication.R
import com.example.myapplication.mediation.MediationFiller
import com.google.android.material.datepicker.ForwardingClickListener
import app.jsonstore.AttributionChecker
import app.jsonstore.ValueProvider
import app.binding.BaseViewPagerBinding
import app.clicks.WidgetHintDialog
import app.clicks.NativeAdDialog
import app.clicks.FileNameDialog
import app.home.HomeFragment
import app.render.ImageUtils
import app.ui.callbacks.MainPermissionCallback
import app.ui.callbacks.MainClickListener
import app.ui.callbacks.MainProvider
import app.ui.callbacks.TabPagerAdapter
import app.ui.callbacks.MainResultCallback
import app.ui.callbacks.PageChangeDispatcher
import app.ui.callbacks.MainTabClickListener
import androidx.core.view.ViewCompat
import io.legere.pdfiumandroid.PdfPasswordException
import io.legere.pdfiumandroid.PdfiumCore
import java.io.File
import app.file.FileTotalBean
import app.util.AppPrefs
import app.webview.DocViewStarter
import tools.Refresher
import app.storage.EventTracker
import app.storage.ResultContract
import app.heartbeat.PdfViewHelper
import app.util.LocaleResolver

/**
 * Layout, header and back handling come from BaseActivity, which supplies binding for the layout
 * named in getLayoutId.
 */
class MainActivity : BaseActivity<BaseViewPagerBinding>() {

    /**
     * These are lazy holders, so each page value is built on first access. handleNotifyAction
     * casts homePage's value to HomeFragment, so any other value there would throw
     * ClassCastException.
     */
    @JvmField val homePage        = lazy(ValueProvider(11))
    @JvmField val recentPage      = lazy(ValueProvider(12))
    @JvmField val starredPage     = lazy(ValueProvider(13))
    @JvmField val toolsPage       = lazy(ValueProvider(14))

    /**
     * requestCameraPermission casts adController's value to AdShowController, and onBackAction
     * casts exitDialog's value to NativeAdDialog; neither is built before its first use.
     */
    @JvmField val adController    = lazy(MainProvider(this, 0))
    val exitDialog      = lazy(MainProvider(this, 1))

    /**
     * Both launchers are registered in field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED. Results go to MainResultCallback with
     * selector 0 for the camera and 1 for the picker.
     */
    val cameraPermissionLauncher = registerForActivityResult(ResultContract(6), MainResultCallback(this, 0))

    @JvmField val pickFileLauncher = registerForActivityResult(ResultContract(7), MainResultCallback(this, 1))

    companion object {
        // reloadPending acts as a one-shot, process-wide request: the next onResume of any
        // MainActivity clears it and calls Refresher.refresh.
        @JvmField
        var reloadPending: Boolean = false

        @JvmField
        var flag = false

        // Resets the four bottom tabs to their normal look, then highlights the selected one.
        @JvmStatic
        fun selectTab(activity: MainActivity, layout: LinearLayout?) {
            activity.binding.firstRow.findViewWithTag<ImageView>("img")?.setImageResource(R.mipmap.tab_home_off)
            activity.binding.secondRow.findViewWithTag<ImageView>("img")?.setImageResource(R.mipmap.tab_recent_off)
            activity.binding.thirdRow.findViewWithTag<ImageView>("img")?.setImageResource(R.mipmap.tab_star_off)
            activity.binding.fourthRow.findViewWithTag<ImageView>("img")?.setImageResource(R.mipmap.tab_tools_off)
            activity.binding.firstRow.findViewWithTag<TextView>("text")?.setTextColor(activity.getColor(R.color.tab_text_normal))
            activity.binding.secondRow.findViewWithTag<TextView>("text")?.setTextColor(activity.getColor(R.color.tab_text_normal))
            activity.binding.thirdRow.findViewWithTag<TextView>("text")?.setTextColor(activity.getColor(R.color.tab_text_normal))
            activity.binding.fourthRow.findViewWithTag<TextView>("text")?.setTextColor(activity.getColor(R.color.tab_text_normal))
            // Only the four bound rows map to an "on" icon. Null or any other layout gives null
            // here, so no icon is highlighted.
            val selectedIcon: Int? = when (layout) {
                activity.binding.firstRow -> R.mipmap.tab_home_on
                activity.binding.secondRow -> R.mipmap.tab_recent_on
                activity.binding.thirdRow -> R.mipmap.tab_star_on
                activity.binding.fourthRow -> R.mipmap.tab_tools_on
                else -> null
            }
            if (selectedIcon != null) {
                layout?.findViewWithTag<ImageView>("img")?.setImageResource(selectedIcon)
            }
            // This runs even when selectedIcon is null, so a non-null layout that is not one of
            // the rows still gets the selected text colour.
            layout?.findViewWithTag<TextView>("text")?.setTextColor(activity.getColor(R.color.tab_text_selected))
        }
    }

    // Non-organic installs get the exit dialog, the rest go back to the home screen.
    override fun onBackAction() {
        // The attribution verdict is cached in AttributionChecker.cachedNonOrganic, and null there
        // means it is not known yet.
        var isNonOrganic = AttributionChecker.cachedNonOrganic
        if (isNonOrganic == null) {
            val attrInfo = AppPrefs.getStringPref("ATTR_INFO")
            // A missing or blank ATTR_INFO leaves the verdict null, so it is parsed again on the
            // next back press. For example, "utm_source=x&utm_medium=organic" gives false, and
            // "utm_medium=cpc" gives true.
            val parsedNonOrganic = if (attrInfo.isNullOrBlank()) null else !attrInfo.contains("utm_medium=organic")
            AttributionChecker.cachedNonOrganic = parsedNonOrganic
            isNonOrganic = parsedNonOrganic
        }
        // A null verdict counts as organic, so until attribution arrives, back always goes to the
        // home screen.
        if (isNonOrganic == true) {
            (exitDialog.value as NativeAdDialog).show()
        } else {
            // Starting the launcher home leaves this activity in the background rather than
            // finishing it.
            val intent = Intent("android.intent.action.MAIN").apply {
                flags = 67108864
                addCategory("android.intent.category.HOME")
            }
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        EventTracker.trackFirebaseEvent("home_page_show", null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerLayout, CallbackAdapter(8))
        val notificationManager = getSystemService("notification") as NotificationManager
        // The check runs on every creation, so each new MainActivity opens NoNotifyActivity while
        // notifications are off. That screen forwards back to MainActivity once they are on.
        if (!notificationManager.areNotificationsEnabled()) {
            AppPrefs.startActivityWithBundle(this, NoNotifyActivity::class.java, null)
        }
        MediationFiller(this)
        binding.footerRow.setOnClickListener(MainClickListener())
        for (linearLayout in listOf(
            binding.firstRow,
            binding.secondRow,
            binding.thirdRow,
            binding.fourthRow
        )) {
            // All four rows share one MainTabClickListener instance, wrapped in
            // ForwardingClickListener. The row that was clicked is told apart inside that
            // listener, and handleNotifyAction relies on this through firstRow.callOnClick().
            linearLayout.setOnClickListener(ForwardingClickListener(MainTabClickListener(this, 0), 4))
        }
        binding.logoImage.setOnClickListener(ForwardingClickListener(MainTabClickListener(this, 1), 4))
        // With user swiping disabled, the tab rows and programmatic clicks are the only way to
        // change pages.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 1))
        // The page-change callback is registered before the adapter is attached, so the first page
        // selection already reaches PageChangeDispatcher.
        binding.pager.adapter = TabPagerAdapter(this, this)

        // onNewIntent repeats this when the activity is already running; a recreated activity
        // (savedInstanceState set) has handled its intent already.
        val notifyAction = intent.getStringExtra("NOTIFY_ACTION")
        if (savedInstanceState == null) handleNotifyAction(notifyAction, intent.getSerializableExtra("FILE_BEAN") as? FileTotalBean)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val notifyAction = intent.getStringExtra("NOTIFY_ACTION")
        // Unlike onCreate, this path handles every delivered intent, because the running activity
        // has not seen it yet.
        handleNotifyAction(notifyAction, intent.getSerializableExtra("FILE_BEAN") as? FileTotalBean)
    }

    override fun onResume() {
        super.onResume()
        // The widget hint appears only when the app returns from the background,
        // "NEVER_SHOW_WIDGET_DIALOG" is true (which is also the default when unset), and
        // widgetCount reports no placed widgets.
        if (LifecycleCatcher.backgrounded && AppPrefs.getPrefs().getBoolean("NEVER_SHOW_WIDGET_DIALOG", true) && LocaleResolver.widgetCount(this) <= 0) {
            WidgetHintDialog(this, 0).show()
        }
        // The flag is cleared before the refresh, so one request produces exactly one refresh.
        if (reloadPending) {
            reloadPending = false
            Refresher.refresh(this)
        }
    }

    /**
     * showRationale only chooses the request code passed on to showAfterInstallDays: true gives 1
     * and false gives 999. If camera is granted, callback 0 runs after the ad. The first ever
     * request, and later requests while a rationale may still be shown, launch the system
     * permission dialog directly and skip the ad. After a permanent denial, the method falls back
     * to storage-based callback 1, the picker, or a toast.
     */
    fun requestCameraPermission(showRationale: Boolean) {
        val requestCode = if (showRationale) 1 else 999
        val callback = if (checkSelfPermission("android.permission.CAMERA") == 0) {
            MainPermissionCallback(this, 0)
        } else {
            val prefs = AppPrefs.getPrefs()
            // "HAD_REQUEST_CAMERA" separates the very first request, where
            // shouldShowRequestPermissionRationale is still false, from a permanent denial, which
            // also returns false.
            val hadRequest = prefs.getBoolean("HAD_REQUEST_CAMERA", false)
            if (!hadRequest) {
                AppPrefs.putBoolean("HAD_REQUEST_CAMERA", true)
                // skipResume is set before every launch of an outside screen in this class, here
                // and before the picker launch in handleNotifyAction.
                LifecycleCatcher.skipResume = true
                cameraPermissionLauncher.launch("android.permission.CAMERA")
                return
            } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                LifecycleCatcher.skipResume = true
                cameraPermissionLauncher.launch("android.permission.CAMERA")
                return
            } else {
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and above the check is all-files access; below that it is the
                // WRITE_EXTERNAL_STORAGE grant.
                if (if (sdkInt >= 30) Environment.isExternalStorageManager() else checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    MainPermissionCallback(this, 1)
                } else {
                    // Without camera or storage access, fall back to the system image picker.
                    val intent = Intent("android.intent.action.GET_CONTENT").apply {
                        type = "image/*"
                        putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    }
                    // resolveActivity returns null when no installed app handles GET_CONTENT for
                    // images; then the toast is shown and no ad runs.
                    if (intent.resolveActivity(packageManager) != null) {
                        PdfViewCallback(this, intent, 3)
                    } else {
                        Toast.makeText(this, getString(R.string.gallery_check_tips), Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
        }
        // This line is reached only with a callback chosen. The permission-launch and toast
        // branches return earlier.
        AdShowController.showAfterInstallDays(adController.value as AdShowController, requestCode, callback)
    }

    fun handleNotifyAction(action: String?, fileBean: FileTotalBean?) {
        Log.i("NotifyConst", "handleNotifyAction: $action")
        // Intents without the extra are the normal case, so a null action does nothing.
        if (action == null) {
            return
        }
        val homePage = this.homePage
        // Passing false means the camera flow always uses request code 999.
        val cameraArg = false
        // The WIDGET_ACTION_* file types first click the first tab, then pick the type on the
        // HomeFragment held by homePage.
        when (action) {
            "WIDGET_ACTION_SCAN",
            "NOTIFY_ACTION_BAR_SCAN",
            "NOTIFY_ACTION_APP_BACKGROUND",
            "NOTIFY_ACTION_HOME",
            "NOTIFY_ACTION_UNLOCK" -> requestCameraPermission(cameraArg)

            "WIDGET_ACTION_WORD" -> {
                binding.firstRow.callOnClick()
                (homePage.value as HomeFragment).selectTab(2)
            }

            "NOTIFY_ACTION_PICTURE" -> {
                // With storage access the in-app photo list opens; without it the system picker is
                // used, and its result goes to MainResultCallback 1.
                if (if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager() else checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    ImageUtils.openAllPhotos(this)
                    return
                }
                val intent = Intent("android.intent.action.GET_CONTENT").apply {
                    type = "image/*"
                    putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                }
                if (intent.resolveActivity(packageManager) != null) {
                    LifecycleCatcher.skipResume = true
                    pickFileLauncher.launch(intent)
                    return
                }
                Toast.makeText(this, getString(R.string.gallery_check_tips), Toast.LENGTH_SHORT).show()
                return
            }

            "NOTIFY_ACTION_BAR_VIEW" -> binding.firstRow.callOnClick()
            "WIDGET_ACTION_SEARCH" -> AppPrefs.startActivityWithBundle(this, SearchActivity::class.java, bundleOf("mode" to 0))
            "NOTIFY_ACTION_BAR_CONVERT" -> AppPrefs.startActivityWithBundle(this, SearchActivity::class.java, bundleOf("action" to 1, "mode" to 0, "type" to 2))
            "NOTIFY_ACTION_FILE" -> {
                // A file notification whose intent has no FILE_BEAN extra, or one that is not a
                // FileTotalBean, is ignored.
                if (fileBean == null) {
                    return
                }
                // Type 1 is probed with Pdfium and opened with PdfViewHelper; every other type
                // goes to DocViewStarter.
                if (fileBean.fileBean.fileType == 1) {
                    val filePath = fileBean.fileBean.filePath
                    // A password-protected PDF fails to open here and needs the password dialog first.
                    val result = runCatching {
                        val core = PdfiumCore(AppPrefs.getApplication())
                        // The probe's file and document are closed again; the viewer opens its own.
                        ParcelFileDescriptor.open(File(filePath), 268435456).use { core.newDocument(it).close() }
                    }
                    // Only a password failure leads to the dialog. Any other failure, such as a
                    // missing or damaged file, still opens the viewer, and success yields a null
                    // exception, which also passes this test.
                    if (result.exceptionOrNull() !is PdfPasswordException) {
                        PdfViewHelper.launchPdfViewWithDefaults(this, fileBean, null, 0, 12)
                        fileBean.markOpened()
                        return
                    }
                    // On the password path, markOpened is not called here; the flow continues in
                    // PdfViewCallback 5 when the dialog is confirmed.
                    val dialog = FileNameDialog(this, 0)
                    dialog.onConfirm = PdfViewCallback(this, fileBean, 5)
                    dialog.showWithBean(fileBean)
                    return
                } else {
                    DocViewStarter.openFile(this, fileBean)
                    fileBean.markOpened()
                }
            }

            "NOTIFY_ACTION_BAR_IMPORT" -> AppPrefs.startActivityWithBundle(this, ScanFileActivity::class.java, null)
            "WIDGET_ACTION_PDF" -> {
                // The widget actions map to home-page categories as PDF 1, WORD 2, EXCEL 3 and PPT
                // 4. An action matching no branch does nothing.
                binding.firstRow.callOnClick()
                (homePage.value as HomeFragment).selectTab(1)
            }

            "WIDGET_ACTION_PPT" -> {
                binding.firstRow.callOnClick()
                (homePage.value as HomeFragment).selectTab(4)
            }

            "WIDGET_ACTION_EXCEL" -> {
                binding.firstRow.callOnClick()
                (homePage.value as HomeFragment).selectTab(3)
            }

        }
    }
}
