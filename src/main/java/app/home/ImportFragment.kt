package app.home

import com.example.myapplication.R
import app.base.BaseFragment
import app.binding.ConstraintGridBaseBinding
import app.callbacks.CallbackAdapter
import app.ui.callbacks.ProviderFactory
import com.google.android.gms.internal.measurement.Z1_2

/**
 * Each import option gets its own ClickRouter kind, 0 to 3: pictures, documents, Word to PDF,
 * signature.
 */
class ImportFragment : BaseFragment<ConstraintGridBaseBinding>() {
    /**
     * Created on first use through ProviderFactory kind 4.
     */
    @JvmField val adController = kotlin.lazy(ProviderFactory(this, 4))

    override val layoutResId: Int
        get() = R.layout.fragment_tool

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        q0.F_2.setOnApplyWindowInsetsListener(binding.fifthLayout, CallbackAdapter(15))
        Z1_2.setOnClickListener(binding.secondLayout, ClickRouter(this, 0))
        Z1_2.setOnClickListener(binding.firstLayout, ClickRouter(this, 1))
        Z1_2.setOnClickListener(binding.fourthLayout, ClickRouter(this, 2))
        Z1_2.setOnClickListener(binding.thirdLayout, ClickRouter(this, 3))
    }
}
