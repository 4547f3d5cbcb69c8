/*
 * Base fragment that inflates a layout without attaching it and gets its binding from the mapper.
 * It also ties that binding to the view's lifecycle, so subclasses only supply the layout id.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base page: inflates [layoutResId] and binds it into [binding]. */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    abstract val layoutResId: Int

    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutResId, container, false)
        // The cast to T is unchecked under erasure, so a mapper result of another binding class
        // fails only where a subclass uses it as its own type.
        binding = DataBindingUtil.sMapper.getDataBinder(layoutResId, view) as T
        // Uses the view's lifecycle rather than the fragment's, so observation stops when the view
        // is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return view
    }
}
