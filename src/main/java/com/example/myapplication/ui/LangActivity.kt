/*
 * Builds a language picker from a fixed list of seven languages. The entry whose language code
 * matches the current locale is marked checked, the list is sorted with ListComparator, and the
 * result is shown in a single-mode RecyclerView that scrolls to the checked row. Opening the
 * screen also logs a tracking event and creates MediationFiller. Taps on the caption and the arrow
 * go to LangClickListener kinds 0 and 1, with the arrow's listener wrapped in a
 * ForwardingClickListener.
 */
package com.example.myapplication.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.BaseActivity
import app.ui.callbacks.ElementFoldFunction
import app.ui.callbacks.LangClickListener
import com.example.myapplication.R
import com.example.myapplication.mediation.MediationFiller
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import com.google.android.material.datepicker.ForwardingClickListener
import app.binding.BaseFrameBinding
import com.drake.brv.DefaultDecoration
import app.util.LocaleResolver
import java.util.Locale
import app.items.LanguageItem
import sort.ListComparator
import app.storage.EventTracker
import app.util.AppPrefs

class LangActivity : BaseActivity<BaseFrameBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField var savedIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_lang

    override fun getBottomView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventTracker.trackFirebaseEvent("language_show", null)
        MediationFiller(this)

        // The preference defaults to true, so the avatar stays INVISIBLE, still taking up its
        // space, until IS_GUIDE_LANG is stored as false.
        binding.avatar.visibility =
          if ( AppPrefs.getPrefs().getBoolean("IS_GUIDE_LANG",true)) View.INVISIBLE else View.VISIBLE
        binding.recyclerView.apply {
            linear()
            // 列表分隔线，间距为 10dp
            val decoration = DefaultDecoration(context)
            // The value handed to roundToInt is density × 10, for example 27.5 at density 2.75.
            decoration.setDivider((decoration.context.resources.displayMetrics.density * 10).roundToInt())
            addItemDecoration(decoration)
            // The setup lambda is cast to the receiver type BRV expects, and the returned adapter
            // is put in single mode.
            setup(ElementFoldFunction(0) as BindingAdapter.(RecyclerView) -> Unit).singleMode = true
        }
        val languages = listOf<LanguageItem>(
            LanguageItem(R.mipmap.flag_en, "English", Locale.forLanguageTag("en")),
            LanguageItem(R.mipmap.flag_zh, "中文", Locale.forLanguageTag("zh")),
            LanguageItem(R.mipmap.flag_ja, "日本語", Locale.forLanguageTag("ja")),
            LanguageItem(R.mipmap.flag_ko, "한국어", Locale.forLanguageTag("ko")),
            LanguageItem(R.mipmap.flag_de, "Deutschland", Locale.forLanguageTag("de")),
            LanguageItem(R.mipmap.flag_fr, "Français", Locale.forLanguageTag("fr")),
            LanguageItem(R.mipmap.flag_es, "Español", Locale.forLanguageTag("es"))
        )

        // 选中与当前语言（只比较主语言部分）相同的项，找不到时选中第一项
        val currentLocale = LocaleResolver.resolveLocale(this)
        // Only the language part is compared, so a locale such as zh-TW still matches the "zh"
        // entry. If nothing matches, the first item (English) is picked, and since the list is
        // never empty the line below always marks exactly one item.
        val selected = languages.find { item ->
            TextUtils.equals(currentLocale.language, item.locale.language)
        } ?: languages.firstOrNull()
        selected?.checked = true

        // sortedWith returns a new list that holds the same item objects, so the checked flag set
        // above carries over. The index is looked up after sorting so that it matches the
        // displayed order.
        val displayList = languages.sortedWith(ListComparator())
        val index = displayList.indexOfFirst { it.checked }
        binding.recyclerView.models = displayList

        // 让 RecyclerView 显示到当前选中语言的位置
        if (index != -1) {
            binding.apply {
                // The scroll is posted to the view's queue so it runs after onCreate has returned
                // and the new models can be laid out.
                recyclerView.post { recyclerView.scrollToPosition(index) }
            }
        }
        binding.captionText.setOnClickListener(LangClickListener(this, 0))
        binding.arrowImage.setOnClickListener(ForwardingClickListener(LangClickListener(this, 1), 4))
    }

    override fun getHeaderView(): View {
        return binding.buttonRow
    }

}
