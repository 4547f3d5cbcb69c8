/*
 * Settings screen: on creation it logs a "setting_show" event, fills the version and UID labels,
 * and registers the activity itself as the one click listener for seven rows. onClick then matches
 * the tapped view against the rows of the same binding and starts the matching action. The actions
 * are a language screen, browser links from string resources, an email draft, a rate dialog, a
 * share chooser or a widget pin request. Each action that starts another app is wrapped so that a
 * missing handler only prints a stack trace.
 */
package com.example.myapplication.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.base.BaseActivity
import com.example.myapplication.R
import app.binding.LinearPanelBaseBinding
import app.clicks.RateAppDialog
import app.storage.EventTracker
import app.util.AppPrefs
import app.util.LocaleResolver

class SettingActivity : BaseActivity<LinearPanelBaseBinding>(), View.OnClickListener {
    override fun getLayoutId() = R.layout.activity_setting

    override fun getBottomView() = vb<LinearPanelBaseBinding>().rootLayout

    override fun getFooterView() = vb<LinearPanelBaseBinding>().layoutTop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventTracker.trackFirebaseEvent("setting_show", null)

        val binding = vb<LinearPanelBaseBinding>()

        binding.tvVersion.text = "Version: 2.0.6"
        binding.tvUid.text = "UID: ${Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)}"

        // Every row shares this activity as its listener, so a new row needs both a line here and
        // a branch in onClick.
        binding.layoutLanguage.setOnClickListener(this)
        binding.layoutPrivacy.setOnClickListener(this)
        binding.layoutTerms.setOnClickListener(this)
        binding.layoutFeedback.setOnClickListener(this)
        binding.layoutRateUs.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)
        binding.layoutWidget.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val binding = vb<LinearPanelBaseBinding>()
        // when compares v by equality against each row view; a null view, or a view not listed
        // here, falls through and nothing happens.
        when (v) {
            binding.layoutLanguage -> {
                AppPrefs.startActivityWithBundle(
                    this@SettingActivity,
                    LangActivity::class.java,
                    null
                )
            }

            binding.layoutPrivacy -> {
                val url = getString(R.string.privacy_url)
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent; catching Exception keeps the tap from crashing the screen.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.layoutTerms -> {
                val url = getString(R.string.term_url)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.layoutFeedback -> {
                val email = getString(R.string.feedback_email)
                try {
                    // ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the
                    // address comes from the feedback_email string resource.
                    startActivity(Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:" + email)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.layoutRateUs -> {
                RateAppDialog(this@SettingActivity).show()
            }

            binding.layoutShare -> {
                try {
                    // The chooser wraps a plain-text ACTION_SEND whose text is the store link
                    // built from this app's packageName, so the link follows whatever package the
                    // build installs as.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=$packageName"
                        )
                    }, "Share Link"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.layoutWidget -> {
                LocaleResolver.pinWidget(this@SettingActivity)
            }
        }
    }
}
