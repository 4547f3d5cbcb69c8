package com.example.myapplication.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ui.callbacks.BatchActionSupplier
import app.ui.callbacks.BatchClickListener
import app.ui.callbacks.BatchListLoader
import app.ui.callbacks.RecyclerSetupHandler
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.datepicker.k_2
import app.binding.ListItemBinding
import decoration.DividerConfig
import kotlinx.coroutines.launch
import recycler.ItemDivider

class BatchActivity : BaseActivity<ListItemBinding>() {

    companion object {
        @JvmField
        val defaultPosition = 0
    }

    /**
     * Built lazily, only when first read.
     */
    val batchAdapter by lazy(BatchActionSupplier(this, 0))

    override fun getBottomView(): View? {
        return binding.main
    }

    override fun getLayoutId(): Int = 2131558430

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = binding.recyclerView
        D1_2.p(recyclerView, 15)
        // 分割线
        val configure: (ItemDivider) -> Unit = DividerConfig(1)
        val context = recyclerView.context
        val divider = ItemDivider(context)
        configure(divider)
        recyclerView.addItemDecoration(divider)
        D1_2.y(recyclerView, RecyclerSetupHandler(this, 2))

        // All three buttons use the same k_2 wrapper with argument 4; only the BatchClickListener
        // index differs (0 check all, 1 delete, 2 share).
        binding.ivCheckAll.setOnClickListener(k_2(BatchClickListener(this, 0), 4))
        binding.tvDelete.setOnClickListener(k_2(BatchClickListener(this, 1), 4))
        binding.tvShare.setOnClickListener(k_2(BatchClickListener(this, 2), 4))

        // Starts after the list and listeners are ready; lifecycleScope cancels it when the
        // activity is destroyed.
        lifecycleScope.launch(block = BatchListLoader(this, null))
    }

    override fun getFooterView(): View? {
        return binding.layoutTop
    }
}
