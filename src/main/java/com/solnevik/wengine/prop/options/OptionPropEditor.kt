package com.solnevik.wengine.prop.options

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.props.databinding.WePropOptionBinding
import com.solnevik.wengine.views.SpaceItemDecoration

/**
 * An editor that offers its choices as a horizontal row of [Option]s (colours, images, fonts).
 * Subclasses fill the list in [applyAdapter] and commit the value a click picks in
 * [handleItemClick].
 */
abstract class OptionPropEditor<T> : PropEditor<T, WePropOptionBinding>() {

    /**
     * Null until the row has its adapter.
     */
    val optionAdapter: OptionListAdapter?
        get() = if (hasViewBinding) viewBinding.colorListRv.adapter as OptionListAdapter? else null

    abstract fun applyAdapter(context: Context, adapter: OptionListAdapter)

    /** Marks the clicked option as chosen; subclasses commit its value. */
    open fun handleItemClick(index: Int, item: Option?, adapter: OptionListAdapter) {
        adapter.chooseItem(index)
    }

    override fun onViewCreated(context: Context, viewBinding: WePropOptionBinding) {
        val adapter = OptionListAdapter()
        adapter.onItemClick = { pos, option, a -> handleItemClick(pos, option, a) }
        viewBinding.colorListRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.colorListRv.addItemDecoration(SpaceItemDecoration(15.dp, SpaceItemDecoration.Type.H))
        viewBinding.colorListRv.adapter = adapter
        applyAdapter(context, adapter)
    }
}
