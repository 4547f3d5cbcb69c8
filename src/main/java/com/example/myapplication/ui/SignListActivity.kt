/*
 * List screen that shows its items in a two-column grid with spacing on every edge, wires five
 * header views to one click listener class, and starts loading its data on the IO dispatcher as
 * soon as it is created. Each header view gets a SignListClickListener with its own index, so one
 * class decides what each tap does.
 */
package com.example.myapplication.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ui.callbacks.RecyclerSetupHandler
import app.ui.callbacks.SignListClickListener
import app.ui.callbacks.SignListLoadCoroutine
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R
import com.example.myapplication.mediation.MediationFiller
import app.binding.LinearListBaseBinding
import com.drake.brv.DefaultDecoration
import kotlinx.coroutines.launch
import app.callbacks.DispatchCallback
import app.storage.ResultContract
import kotlinx.coroutines.Dispatchers

class SignListActivity : BaseActivity<LinearListBaseBinding>() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Registered in a property initializer, that is during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    val resultLauncher =
            registerForActivityResult(ResultContract(2), DispatchCallback(this, 15))

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_list
    }

    override fun getBottomView(): View {
        return vb<LinearListBaseBinding>().rootLayout
    }

    override fun getFooterView(): View {
        return vb<LinearListBaseBinding>().thirdPanel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MediationFiller(this)

        val binding = vb<LinearListBaseBinding>()
        val recyclerView = binding.recyclerList
        // Two-column grid with spacing on every side
        val manager = HoverGridLayoutManager(this, 2)
        recyclerView.layoutManager = manager
        val decoration = DefaultDecoration(recyclerView.context)
        // The spacing is 12 scaled by screen density. For example, density 3.0 gives 36.0 before
        // roundToInt.
        decoration.setDivider(12, true)
        decoration.orientation = DividerOrientation.GRID
        // startVisible and endVisible also draw the divider on the outer edges, so the first and
        // last rows and columns get the same spacing as the gaps between items.
        decoration.startVisible = true
        decoration.endVisible = true
        recyclerView.addItemDecoration(decoration)
        // The adapter setup lives in RecyclerSetupHandler; the cast gives it the BindingAdapter
        // receiver type that setup expects.
        recyclerView.setup(RecyclerSetupHandler(this, 6) as BindingAdapter.(RecyclerView) -> Unit)

        binding.secondImage.setOnClickListener(SignListClickListener(this, 0))
        binding.labelText.setOnClickListener(SignListClickListener(this, 1))
        binding.firstImage.setOnClickListener(SignListClickListener(this, 2))
        binding.titleText.setOnClickListener(SignListClickListener(this, 3))
        binding.subLabelText.setOnClickListener(SignListClickListener(this, 4))

        // lifecycleScope cancels this load when the activity is destroyed, and Dispatchers.IO
        // keeps it off the main thread.
        lifecycleScope.launch(Dispatchers.IO, block = SignListLoadCoroutine(this, null, null))
    }

    /**
     * Back only leaves the screen in single mode (not editing). Otherwise it acts as a
     * tap on Cancel and the screen stays open.
     */
    override fun onBackAction() {
        val binding = vb<LinearListBaseBinding>()
        if (binding.recyclerList.bindingAdapter.singleMode) {
            onBackPressed()
        } else {
            // labelText carries the listener built with index 1 in onCreate, so this runs that
            // listener's code exactly as a real tap would.
            binding.labelText.callOnClick()
        }
    }
}
