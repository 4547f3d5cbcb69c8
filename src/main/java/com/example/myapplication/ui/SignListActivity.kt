package com.example.myapplication.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ui.callbacks.RecyclerSetupHandler
import app.ui.callbacks.SignListClickListener
import app.ui.callbacks.SignListLoadCoroutine
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.example.myapplication.R
import com.example.myapplication.mediation.MediationFiller
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.Z1_2
import app.binding.LinearListBaseBinding
import decoration.DividerDecoration
import kotlinx.coroutines.launch
import layout.HoverCallback
import app.callbacks.DispatchCallback
import app.storage.ResultContract
import S8.G_2

class SignListActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, which is why it is
     * a property initializer and not inside onCreate.
     */
    val resultLauncher =
            registerForActivityResult(ResultContract(2), DispatchCallback(this, 15))

    override fun getLayoutId(): Int {
        return R.layout.signature
    }

    override fun getBottomView(): View {
        return vb<LinearListBaseBinding>().main
    }

    override fun getFooterView(): View {
        return vb<LinearListBaseBinding>().layoutTop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MediationFiller(this)

        val binding = vb<LinearListBaseBinding>()
        val recyclerView = binding.recyclerView
        // Two-column grid with spacing on every side
        val manager = HoverGridLayoutManager(2, 1, false)
        manager.N = ArrayList(0)
        manager.O = HoverCallback(manager, 2)
        manager.Q = -1
        manager.R = -1
        manager.S = 0
        manager.T = true
        recyclerView.layoutManager = manager
        val decoration = DividerDecoration(recyclerView.context)
        // The spacing is 12 scaled by screen density. For example, density 3.0 gives 36.0 before
        // Z1_2.p.
        decoration.size = Z1_2.p(decoration.context.resources.displayMetrics.density * 12)
        decoration.orientation = 3
        decoration.startVisible = true
        decoration.endVisible = true
        recyclerView.addItemDecoration(decoration)
        D1_2.y(recyclerView, RecyclerSetupHandler(this, 6))

        Z1_2.q(binding.ivEdit, SignListClickListener(this, 0))
        Z1_2.q(binding.tvCancel, SignListClickListener(this, 1))
        Z1_2.q(binding.ivCheckAll, SignListClickListener(this, 2))
        Z1_2.q(binding.btnInsert, SignListClickListener(this, 3))
        Z1_2.q(binding.tvDelete, SignListClickListener(this, 4))

        // Because the load runs in lifecycleScope, it is cancelled when this activity is
        // destroyed.
        lifecycleScope.launch(G_2.b, block = SignListLoadCoroutine(this, null, null))
    }

    /**
     * Back only leaves the screen when B on D1_2.k(recyclerView) is true. Otherwise it acts as a
     * tap on Cancel and the screen stays open.
     */
    override fun onBackAction() {
        val binding = vb<LinearListBaseBinding>()
        if (D1_2.k(binding.recyclerView).B) {
            onBackPressed()
        } else {
            binding.tvCancel.callOnClick()
        }
    }
}
