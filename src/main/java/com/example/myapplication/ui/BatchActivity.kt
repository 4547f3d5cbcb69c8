/*
 * Shows a batch-selection list in a vertical RecyclerView with a divider.
 * RecyclerSetupHandler(this, 2) sets up the list, and BatchListLoader fills it from the lifecycle
 * scope. Three views pass their clicks through ForwardingClickListener to BatchClickListener
 * actions.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ui.callbacks.BatchActionSupplier
import app.ui.callbacks.BatchClickListener
import app.ui.callbacks.BatchListLoader
import app.ui.callbacks.RecyclerSetupHandler
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.datepicker.ForwardingClickListener
import app.binding.ListItemBinding
import app.pdf.ActionDispatcher
import kotlinx.coroutines.launch
import com.drake.brv.DefaultDecoration

class BatchActivity : BaseActivity<ListItemBinding>() {

    companion object {
        @JvmField
        val defaultPosition = 0
    }

    /**
     * mode holds the Lazy itself rather than delegating to it, so callers read mode.value, and
     * that first read runs BatchActionSupplier once.
     */
    val mode = lazy(BatchActionSupplier(this, 0))

    /**
     * recyclerContainer and container are handed to BaseActivity as the bottom and footer views.
     */
    override fun getBottomView(): View? {
        return binding.recyclerContainer
    }

    override fun getLayoutId(): Int = R.layout.activity_batch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        // 分割线
        val configure: (DefaultDecoration) -> Any? = ActionDispatcher(1)
        // The divider is built and passed to ActionDispatcher(1) for configuration before it is
        // added to the list.
        val context = recyclerView.context
        val divider = DefaultDecoration(context)
        configure(divider)
        recyclerView.addItemDecoration(divider)
        recyclerView.setup { RecyclerSetupHandler(this@BatchActivity, 2).invoke(this, it) }

        // All three buttons use the same ForwardingClickListener wrapper with argument 4; only the BatchClickListener
        // index differs (0 check all, 1 delete, 2 share).
        binding.imageView.setOnClickListener(ForwardingClickListener(BatchClickListener(this, 0), 4))
        binding.titleView.setOnClickListener(ForwardingClickListener(BatchClickListener(this, 1), 4))
        binding.footerView.setOnClickListener(ForwardingClickListener(BatchClickListener(this, 2), 4))

        // Loading is launched last, after the adapter is set up, and it is cancelled with the
        // activity's lifecycle.
        lifecycleScope.launch(block = BatchListLoader(this, null))
    }

    override fun getFooterView(): View? {
        return binding.container
    }
}
