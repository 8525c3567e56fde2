/*
 * Lists prop options of mixed kinds, each drawn by a holder chosen from its dataType, and tracks
 * one selection in selectedOptionIndex. applyData builds and submits a list. chooseItem moves the
 * selection by flipping the selected flags on the Option objects in place and notifying the
 * affected rows. chooseValue and chooseValueDrawable find the row that matches a stored value. Row
 * clicks go through onItemClick, which by default calls chooseItem, and chooseItem reports the
 * chosen position to scrollHelper.
 */
package com.solnevik.wengine.prop.options

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.WidgetBgBean
import com.solnevik.wengine.props.R
import com.solnevik.wengine.views.ViewBindingHolder

class OptionListAdapter(
    private val imageAspectRatio: AspectRatio? = AspectRatio(4, 3),
    var imageSelectResources: Int = R.drawable.we_option_image_selector,
    var code: String = ""
) : ListAdapter<Option, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Option>() {
    override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
        // Items count as the same whenever their dataType matches, so two colour rows are paired
        // by the diff and then told apart by equals in areContentsTheSame.
        return oldItem.dataType == newItem.dataType
    }

    override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
        return oldItem == newItem
    }
}) {
    // When this is set and returns a holder, it replaces the built-in holder for that view type; a
    // null return falls back to the defaults.
    var holderCreator: ((ViewGroup, Int) -> RecyclerView.ViewHolder?)? = null
    var onItemClick: (Int, Option, OptionListAdapter) -> Unit = { pos, _, _ ->
        chooseItem(pos)
    }
    var scrollHelper: (Int) -> Unit = {}
    // -1 means nothing is selected; otherwise this is an index into the current list.
    private var selectedOptionIndex = -1

    /**
     * 应用数据，需要更新选择状态请手动调用[chooseItem]函数
     */
    fun applyData(
        colors: List<String> = listOf(),
        assignTransparent: Boolean = false,
        images: List<String> = listOf(),
        assignDefault: Boolean = true,
        assignGallery: Boolean = true,
        submitCallback: Runnable? = null
    ) {
        // Build order is default, gallery, transparent, images, colours; with assignGallery false
        // the gallery goes last. For example, default on, images [a,b] and colours [c] give
        // [default, a, b, c, gallery].
        val data = ArrayList<Option>()
        if (assignDefault) {
            data.add(Option.createDefault().apply { selected = true })
            selectedOptionIndex = 0
        }
        if (assignGallery) {
            data.add(Option.createGallery())
        }
        if (assignTransparent) {
            data.add(Option.createTransparent())
        }
        if (images.isNotEmpty()) {
            // Each image option is created with the list's first image as its second argument.
            data.addAll(images.map { Option.createImage(it, images[0]) })
        }
        if (colors.isNotEmpty()) {
            data.addAll(colors.map { Option.createColor(it) })
        }
        if (!assignGallery) {
            data.add(Option.createGallery())
        }
        // This two-argument submitList skips the override below, so the first item's flag is not
        // adjusted here. selectedOptionIndex is set to 0 when the default is preselected, else kept.
        super.submitList(data, submitCallback)
        // Also asks RecyclerView to rebind every row, beyond what the diff reports.
        notifyDataSetChanged()
    }

    // Reselecting the current index re-marks and rebinds it. With nothing selected, the item is
    // marked only if the index exists. Otherwise the old item is cleared and the new one marked.
    // Starting from 3, chooseItem(-1) unmarks item 3, sets the index to -1 and scrolls to 0.
    internal fun chooseItem(newIndexPos: Int) {
        if (selectedOptionIndex == newIndexPos) {
            getSafeItem(newIndexPos)?.selected = true
            notifyItemChanged(newIndexPos)
            scrollToItem(newIndexPos)
            return
        }

        if (selectedOptionIndex < 0) {
            getSafeItem(newIndexPos)?.let {
                it.selected = true
                selectedOptionIndex = newIndexPos
                notifyItemChanged(newIndexPos)
                scrollToItem(newIndexPos)
            }
            return
        }


        val selected = getSafeItem(newIndexPos)
        val unSelected = getSafeItem(selectedOptionIndex)
        if (newIndexPos != selectedOptionIndex) {
            selected?.selected = true
            unSelected?.selected = false

            if (selectedOptionIndex >= 0) {
                notifyItemChanged(selectedOptionIndex)
            }

            if (newIndexPos >= 0) {
                notifyItemChanged(newIndexPos)
            }

            selectedOptionIndex = newIndexPos
            scrollToItem(newIndexPos)
        }


    }

    internal fun chooseValue(dataType: Int, strValue: String?, intValue: Int?) {
        val selectItems = ArrayList<Option>()
        // Copies the current list by index; with no items the range 1..0 is empty and control goes
        // straight to the fallback.
        for (pos in 1..itemCount) {
            selectItems.add(getItem(pos - 1))
        }

        selectItems.forEachIndexed { pos, option ->
            if (option.dataType == dataType) {
                if (dataType == Option.DATA_TYPE_IMAGE) {
                    // Both branches require equal strValue and intValue, so a row matches only
                    // when its type, text value and integer value all agree.
                    if (option.strValue == strValue && intValue == option.intValue) {
                        chooseItem(pos)
                        return
                    }
                } else if (option.strValue == strValue && intValue == option.intValue) {
                    chooseItem(pos)
                    return
                }
            }
        }

        // With no match, a default or gallery row at index 0 is selected; otherwise the selection
        // is cleared.
        if (getSafeItem(0)?.dataType == Option.DATA_TYPE_DEFAULT) {
            chooseItem(0)
        } else if (getSafeItem(0)?.dataType == Option.DATA_TYPE_GALLERY) {
            chooseItem(0)
        } else {
            chooseItem(-1)
        }

        // An image lookup without an integer value ends with nothing selected, even after the
        // fallback above picked row 0.
        if (dataType == Option.DATA_TYPE_IMAGE && intValue == null) {
            chooseItem(-1)
        }

    }

    internal fun chooseValueDrawable(dataType: Int, drawable: DrawableValue?, intValue: Int?) {
        when(dataType){
            // Only image lookups go on; any other dataType returns without touching the selection.
            Option.DATA_TYPE_IMAGE -> {}
            else -> return
        }
        val selectItems = ArrayList<Option>()
        for (pos in 1..itemCount) {
            selectItems.add(getItem(pos - 1))
        }
        selectItems.forEachIndexed { pos, option ->

            option.run {
                if (option.strValue == "null" || option.strValue == null) return@run
                // Rows with no value, or whose parsed bean is null, are skipped.
                val bgData = GsonUtils.fromJson(option.strValue, WidgetBgBean::class.java) ?: return@run
                // The URL compared follows picType as in OptionImageHolder: 1 uses picUrlLeft, 2
                // uses picUrlRight, any other uses picUrl. The template turns a null URL into the
                // text "null".
                val strValue = when (bgData.picType) {
                    1 -> "${bgData.picUrlLeft}"
                    2 -> "${bgData.picUrlRight}"
                    else -> "${bgData.picUrl}"
                }
                // A row matches when that URL equals the drawable's image or galleryPic and its
                // intValue equals the given one.
                if (strValue != drawable?.image && strValue != drawable?.galleryPic) return@run
                if (intValue == option.intValue) {
                    chooseItem(pos)
                    return
                }

            }

            // Until a match is found, selection falls back to the first item on every pass
            if (getSafeItem(0)?.dataType == Option.DATA_TYPE_DEFAULT) {
                chooseItem(0)
            } else if (getSafeItem(0)?.dataType == Option.DATA_TYPE_GALLERY) {
                chooseItem(0)
            } else {
                chooseItem(-1)
            }
            if (dataType == Option.DATA_TYPE_IMAGE && intValue == null) {
                chooseItem(-1)
            }
        }
    }

    val currentOption: Option?
        get() {
            // The bounds check makes a stale index, left after a shorter list was submitted, yield
            // null instead of throwing.
            if (selectedOptionIndex < 0 || selectedOptionIndex >= itemCount) return null
            return getItem(selectedOptionIndex)
        }

    /**
     * Picture list of image props: the gallery entry first, then one option per picture (each a
     * WidgetBgBean JSON string); [append] adds the pictures to the current list instead.
     */
    fun applyData(strList: List<String>, append: Boolean, callback: (() -> Unit)? = null) {
        val data = ArrayList<Option>()
        if (append) {
            data.addAll(currentList)
        } else {
            data.add(Option.createGallery())
        }
        // In append mode, first is the first entry of the new batch, not of the rows already
        // present.
        val first = strList.firstOrNull()
        data.addAll(strList.map { Option.createImage(it, first) })
        super.submitList(data) { callback?.invoke() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewBindingHolder<Option, *>)?.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = holderCreator?.invoke(
            parent,
            viewType
        ) ?: when (viewType) {
            Option.DATA_TYPE_DEFAULT -> OptionButtonHolder(parent)
            Option.DATA_TYPE_GALLERY -> OptionGalleryHolder(parent, imageAspectRatio)
            Option.DATA_TYPE_COLOR -> OptionColorHolder(parent)
            Option.DATA_TYPE_IMAGE -> OptionImageHolder(parent, imageAspectRatio, imageSelectResources,code)
            Option.DATA_TYPE_TRANSPARENT -> OptionTransparentHolder(parent)
            Option.DATA_TYPE_TEXT -> OptionButtonHolder(parent)
            Option.DATA_TYPE_FONT -> OptionFontButtonHolder(parent)
            else -> {
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // NO_POSITION occurs while the row is being removed or updates are pending, and such
            // clicks are ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(adapterPosition, getItem(adapterPosition), this)
        }
        return holder
    }

    private fun getSafeItem(pos: Int): Option? {
        // getItem throws for an index outside the current list; this returns null instead, which
        // chooseItem relies on for -1.
        return runCatching { getItem(pos) }
            .getOrNull()
    }

    override fun submitList(list: MutableList<Option>?) {
        // Keeps the first item's flag in step with selectedOptionIndex; with an index of 2, the
        // first item is unmarked.
        list?.firstOrNull()?.selected = selectedOptionIndex == 0
        super.submitList(list)
    }

    private fun scrollToItem(toIndex: Int) {
        scrollHelper(if (toIndex < 0) 0 else toIndex)
    }

    override fun getItemViewType(position: Int): Int {
        // The dataType doubles as the view type, which onCreateViewHolder maps to a holder class.
        return getItem(position).dataType
    }

}
