/*
 * Sets up a grid screen: window insets are handled on fifthLayout, and four layouts are routed to
 * ClickRouter with kinds 0 to 3, while adController is built lazily from ProviderFactory kind 4.
 */
package app.home

import com.example.myapplication.R
import app.base.BaseFragment
import app.binding.ConstraintGridBaseBinding
import app.callbacks.CallbackAdapter
import app.ui.callbacks.ProviderFactory

class ImportFragment : BaseFragment<ConstraintGridBaseBinding>() {
    @JvmField val adController = kotlin.lazy(ProviderFactory(this, 4))

    override val layoutResId: Int
        get() = R.layout.fragment_tool

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.fifthLayout, CallbackAdapter(15))
        // The kinds do not follow the layout names: secondLayout gets 0, firstLayout 1,
        // fourthLayout 2, thirdLayout 3.
        binding.secondLayout.setOnClickListener(ClickRouter(this, 0))
        binding.firstLayout.setOnClickListener(ClickRouter(this, 1))
        binding.fourthLayout.setOnClickListener(ClickRouter(this, 2))
        binding.thirdLayout.setOnClickListener(ClickRouter(this, 3))
    }
}
