// Stands in for com.drake.brv.BindingAdapter (BRV): a RecyclerView adapter over headers, models and footers,
// one layout per model class, with the onBind/onClick/onChecked/onToggle blocks and checked/toggle modes.
// Items are inflated plainly; a holder's getBinding() binds a generated binding class by its static bind(View).
// A data-bound item layout (tag "layout/...") gets its binding through the app's mapper and the model as variable 1 (BRV.modelId).
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

@SuppressLint("NotifyDataSetChanged")
@Suppress("UNCHECKED_CAST")
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null

    /** Model class to item layout; interfacePool for interfaces that models implement. */
    val typePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[M::class] = { layout } else typePool[M::class] = { layout }
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = typePool[model::class] ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("please add item model type : addType<${model.javaClass.simpleName}>(R.layout.item)")
        return type(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        val binding = holder.viewBinding as? ViewDataBinding
            ?: if ((holder.itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.sMapper.getDataBinder(holder.itemViewType, holder.itemView) else null
        if (binding != null) {
            holder.viewBinding = binding
            binding.setVariable(1, holder._data)
        }
        onBind?.invoke(holder)
    }

    override fun getItemCount() = headerCount + modelCount + footerCount

    // Headers, models and footers, in adapter positions in that order
    var headers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }
    val headerCount: Int get() = headers.size

    fun isHeader(position: Int): Boolean = position < headerCount

    var footers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }
    val footerCount: Int get() = footers.size

    fun addFooter(model: Any?) {
        (footers as MutableList).add(model)
        notifyDataSetChanged()
    }

    fun removeFooter(model: Any?) {
        if ((footers as MutableList).remove(model)) notifyDataSetChanged()
    }

    fun isFooter(position: Int): Boolean = footerCount > 0 && position >= headerCount + modelCount && position < itemCount

    /** Setting models clears the checked positions. */
    var models: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }
    val mutable: MutableList<Any?>
        get() = (models ?: mutableListOf<Any?>().also { models = it }) as MutableList<Any?>
    val modelCount: Int get() = models?.size ?: 0

    fun isModel(position: Int): Boolean = !(isHeader(position) || isFooter(position))

    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    // Toggle mode: onToggle runs for every position
    var toggleMode = false
        private set

    fun toggle() {
        val block = onToggle ?: return
        toggleMode = !toggleMode
        for (position in 0 until itemCount) block(position, toggleMode, position == itemCount - 1)
    }

    fun toggle(toggleMode: Boolean) {
        if (toggleMode != this.toggleMode) toggle()
    }

    // Checked mode: positions of checked models, reported through onChecked
    val checkedPosition = mutableListOf<Int>()
    val checkedCount: Int get() = checkedPosition.size
    private var checkableItemTypes: List<Int>? = null
    var singleMode = false

    /** The item layouts that can be checked; all models when not set. */
    fun setCheckableType(@LayoutRes vararg checkableItemType: Int) {
        checkableItemTypes = checkableItemType.toList()
    }

    private fun isCheckable(position: Int) =
        checkableItemTypes?.contains(getItemViewType(position)) ?: isModel(position)

    val checkableCount: Int get() = (0 until itemCount).count { isCheckable(it) }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel(it) }

    fun isCheckedAll(): Boolean = checkedCount == checkableCount

    fun checkedAll(checked: Boolean = true) {
        if (checked && singleMode) return
        for (i in 0 until itemCount) if (checkedPosition.contains(i) != checked) setChecked(i, checked)
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || !isCheckable(position) || onChecked == null) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var _data: Any
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        val modelPosition get() = layoutPosition - headerCount

        /** The binding made by getBinding, kept for the next binds of this holder. */
        var viewBinding: Any? = null

        init {
            for ((id, block) in clickListeners) {
                // Listeners go on at holder creation and run on every tap, without the click
                // throttle that BRV's own onClick applies (onFastClick is its unthrottled form).
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        inline fun <reified B> getBinding(): B =
            viewBinding as? B ?: B::class.java.getMethod("bind", View::class.java).invoke(null, itemView).also { viewBinding = it } as B
    }
}
