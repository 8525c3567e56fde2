/*
 * Edits a DrawableValue (fill color, border color, their alpha, and a preset image or a gallery
 * picture) through three option lists and two seek bars. Each pick builds a partial DrawableValue
 * and passes it through mergeValue to commitValue. Image presets load page by page from
 * propDelegate.loadImageResource into imageList, and the grid shows that list whole or halved
 * depending on the load-more toggle. On create and on every delegate change, reSubmitOptionColors
 * refills all three lists and calls the base onPropDelegateChanged from the step that finds the
 * other two already counted.
 */
package com.solnevik.wengine.prop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.options.BorderColorHolder
import com.solnevik.wengine.prop.options.ColorHolder
import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.prop.options.OptionListAdapter
import com.solnevik.wengine.props.R
import com.solnevik.wengine.props.databinding.WePropDrawableBinding
import com.solnevik.wengine.views.SpaceItemDecoration
import com.solnevik.wengine.widget.CropEngine
import com.solnevik.wengine.widget.GlideEngine
import kotlinx.coroutines.launch

class DrawablePropEditor : PropEditor<DrawableValue, WePropDrawableBinding>() {

    /**
     * Number of image pages requested so far; 0 means none, and reSubmitOptionColors fetches page
     * 1 only while it is still 0.
     */
    var page = 0
    /**
     * Every image URL loaded so far across pages, in load order; the grid shows all of it or, when
     * collapsed, its first half.
     */
    var imageList = ArrayList<String>()
    /**
     * Set once a page returns fewer than 15 URLs; after that, load-more taps and bottom drags
     * expand or collapse instead of loading.
     */
    var loadComple = false
    //子项颜色
    private val colorAdapter by lazy {
        // Fill-color list: a click changes the color but keeps the transparency currently set on
        // alphaSeek.
        OptionListAdapter()
            .apply {
                holderCreator = { parent, viewType ->
                    when (viewType) {
                        Option.DATA_TYPE_COLOR -> ColorHolder(parent)
                        else -> null
                    }
                }
                onItemClick = { position, option, adapter ->
                    when (option.dataType) {
                        Option.DATA_TYPE_COLOR -> {//自定义颜色选择
                            adapter.chooseItem(position)
                            // The swatch takes the alphaSeek alpha, e.g. progress 500 gives alpha
                            // 127, so picking a new color keeps the chosen transparency.
                            mergeValue(DrawableValue(color = option.intValue?.toInt()?.alpha(alphaValue)))
                        }

                        Option.DATA_TYPE_DEFAULT -> {
                            adapter.chooseItem(position)
                            // The default entry reverts to the default value's color at the same
                            // alpha; with no default color the committed color is null.
                            mergeValue(DrawableValue(color = defaultValue()?.color?.alpha(alphaValue)))
                        }
                    }
                }
                // Positions 0 to 4 scroll the list to its start; later items go to offset screen
                // width / 3, e.g. position 7 on a 1080 px screen lands 360 px in. Other layout
                // managers just scroll the item into view.
                scrollHelper = { position ->
                    this@DrawablePropEditor.viewBinding.colorRv.layoutManager?.let {
                        when (it) {
                            is LinearLayoutManager -> {
                                //如果item在前面5个之间 不进行特殊滚动
                                it.scrollToPositionWithOffset(
                                    if (position <= 4) 0 else position,
                                    if (position > 4) ScreenUtils.getScreenWidth() / 3 else 0
                                )
                            }

                            else -> {
                                this@DrawablePropEditor.viewBinding.colorRv.scrollToPosition(
                                    position
                                )
                            }
                        }
                    }
                }
            }
    }
    //边框颜色
    private val borderColorAdapter by lazy {
        // Border-color list; unlike the fill list it has no default entry case, only custom
        // colors.
        OptionListAdapter()
            .apply {
                holderCreator = { parent, viewType ->
                    when (viewType) {
                        Option.DATA_TYPE_COLOR -> BorderColorHolder(parent)
                        else -> null
                    }
                }

                // Same scrolling rule as the fill list: start for the first five items, otherwise
                // offset by a third of the screen width.
                scrollHelper = { position ->
                    this@DrawablePropEditor.viewBinding.borderRv.layoutManager?.let {
                        when (it) {
                            is LinearLayoutManager -> {
                                //如果item在前面5个之间 不进行特殊滚动
                                it.scrollToPositionWithOffset(
                                    if (position <= 4) 0 else position,
                                    if (position > 4) ScreenUtils.getScreenWidth() / 3 else 0
                                )
                            }

                            else -> {
                                this@DrawablePropEditor.viewBinding.borderRv.scrollToPosition(
                                    position
                                )
                            }
                        }
                    }
                }
                onItemClick = { position, option, adapter ->
                    when (option.dataType) {
                        Option.DATA_TYPE_COLOR -> {//自定义边框颜色选择
                            adapter.chooseItem(position)
                            // Border alpha is read from alphaBorder here, not from alphaValue,
                            // which reads alphaSeek; an option without intValue commits nothing.
                            option.intValue?.toInt()?.let {
                                mergeValue(
                                    DrawableValue(borderColor = it
                                        .alpha((viewBinding.alphaBorder.progress * 0.255).toInt()))
                                )
                            }
                        }
                    }
                }
            }
    }
    //子项图片
    private val imageAdapter by lazy {
        // First access needs propDelegate and its imageSelectResources to be non-null, since the
        // !! throws a NullPointerException otherwise.
        OptionListAdapter(
            propDelegate?.imageAspectRatio,
            propDelegate?.imageSelectResources!!,
            propDelegate?.wightCode.toString()
        )
            .apply {
                onItemClick = { position, option, adapter ->
                    when (option?.dataType) {
                        Option.DATA_TYPE_GALLERY -> {
                            //打开相册
                            openGallery(position)
                        }
                        Option.DATA_TYPE_IMAGE -> {
                            //准备选取图片数据
                            adapter.chooseItem(position)
                            // strValue holds a JSON WidgetBgBean; picType 1 and 2 pick the left
                            // and right URLs, and any other type uses picUrl plus an optional main
                            // color.
                            val data = GsonUtils.fromJson(
                                option.strValue,
                                WidgetBgBean::class.java
                            )
                            if (data.picType == 1) {
                                mergeValue(
                                    DrawableValue(
                                        image = data.picUrlLeft
                                    )
                                )
                            } else if (data.picType == 2) {
                                mergeValue(
                                    DrawableValue(
                                        image = data.picUrlRight
                                    )
                                )
                            } else {
                                if (data.mainColor != null) {
                                    // "#0" is read as transparent; any other string goes through
                                    // Color.parseColor, and one it rejects gives a null color
                                    // instead of an exception, still committed with picUrl.
                                    val color = if (data.mainColor == "#0") {
                                        Color.TRANSPARENT
                                    } else runCatching {
                                        Color.parseColor(data.mainColor)
                                    }.getOrNull()
                                    mergeValue(
                                        DrawableValue(
                                            color = color,
                                            image = data.picUrl
                                        )
                                    )
                                } else {
                                    mergeValue(
                                        DrawableValue(
                                            image = data.picUrl
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
                // Same scrolling rule as the color lists, applied to the image grid.
                scrollHelper = { pos ->
                    viewBinding.imageRv.layoutManager?.let {
                        when (it) {
                            is LinearLayoutManager -> {
                                //如果item在前面5个之间 不进行特殊滚动
                                it.scrollToPositionWithOffset(
                                    if (pos <= 4) 0 else pos,
                                    if (pos > 4) ScreenUtils.getScreenWidth() / 3 else 0
                                )
                            }
                            else -> {
                                viewBinding.imageRv.scrollToPosition(pos)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Every edit path ends here: copyWith is called on the new partial value with the current one,
     * and that same value object is then passed to commitValue.
     */
    private fun mergeValue(value: DrawableValue) {
        value.copyWith(currentValue())
        commitValue(value)
    }

    private fun openGallery(pos: Int) {
        // Only the first returned picture is used; an empty result or a cancel leaves both the
        // value and the selection untouched.
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isNotEmpty()) {
                    // The tapped gallery entry is selected only once a picture comes back, and the
                    // commit pairs the picture path with opaque black as the color.
                    imageAdapter.chooseItem(pos)
                    mergeValue(
                        DrawableValue(
                            galleryPic = getSelectedPicturePath(result[0]),
                            color = Color.parseColor("#000000")
                        )
                    )
                }
            }

            override fun onCancel() {
            }
        }
        if (context != null) {
            // The crop ratio falls back to 16:9 when the delegate or its ratio is missing; nothing
            // opens while the editor has no context.
            val x = propDelegate?.selectPictureRatio?.x ?: 16
            val y = propDelegate?.selectPictureRatio?.y ?: 9
            // One picture, cropped to the prop's ratio, then handed to the listener.
            PictureSelector.create(ActivityUtils.getActivityByContext(context!!))
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setCropEngine(CropEngine(x, y))
                .forResult(listener)
        }
    }

    /**
     * 异步渲染重算子项
     */
    private fun reSubmitOptionColors() {
        // Shared by three steps (fill list, border list, image load). Each callback calls the base
        // onPropDelegateChanged only if two steps are already counted, then counts itself, so the
        // last one to finish makes the call. With no context, the list steps never run and the
        // call is not made.
        var finishedSteps = 0
        colorAdapter.apply {
            context?.let { ctx ->
                val list = ctx.resources.getStringArray(R.array.color_edit_background).toMutableList()
                // The default color, forced to alpha 255, is moved to the front, e.g. [A, B, D]
                // becomes [D, A, B]. If D was not in the array it is just prepended, and a null
                // default leaves the list as loaded.
                val defaultColor = defaultValue()?.color?.alpha(255).toHexColor()
                defaultColor?.apply {
                    list.remove(this)
                    list.add(0, defaultColor)
                }
                val colorOptions = list.map { Option.createColor(it) }
                submitList(colorOptions.toMutableList()) {
                    if (finishedSteps >= 2) {
                        super@DrawablePropEditor.onPropDelegateChanged()
                    }
                    finishedSteps++
                }
            }
        }
        borderColorAdapter.apply {
            context?.let { ctx ->
                val list = ctx.resources.getStringArray(R.array.color_edit_border).toMutableList()
                // The border default is matched as stored, without forcing its alpha.
                val defaultColor = defaultValue()?.borderColor.toHexColor()
                defaultColor?.apply {
                    list.remove(this)
                    list.add(0, defaultColor)
                }
                val colorOptions = list.map { Option.createColor(it) }
                submitList(colorOptions.toMutableList()) {
                    if (finishedSteps >= 2) {
                        super@DrawablePropEditor.onPropDelegateChanged()
                    }
                    finishedSteps++
                }
            }
        }
        // If loading throws, the failure still counts this step as done, so this pass can still
        // reach super.onPropDelegateChanged.
        launch {
            runCatching {
                // Images are fetched only on the first pass; later passes just count the step and
                // keep imageList and page as they are.
                if (page == 0) {
                    page++
                    propDelegate?.loadImageResource(page)?.also {
                        imageList.addAll(it)
                    }
                    imageAdapter.applyData(
                        strList = imageList.map { url -> url },
                        append = false,
                        callback = {
                            if (finishedSteps >= 2) {
                                // Only when this is the last step does it preselect item 1 before
                                // handing off to the base class; the delegate value below then
                                // overrides that choice if it names an image or a gallery picture.
                                imageAdapter.chooseItem(1)
                                super@DrawablePropEditor.onPropDelegateChanged()
                            }
                            propDelegate?.value?.also {
                                when {
                                    !it.image.isNullOrEmpty() -> {
                                        imageAdapter.chooseValueDrawable(Option.DATA_TYPE_IMAGE, it, null)
                                    }
                                    !it.galleryPic.isNullOrEmpty() -> {
                                        if (imageAdapter.currentList.size > 0) {
                                            imageAdapter.chooseItem(0)
                                        }
                                    }
                                }
                            }
                            finishedSteps++
                        }
                    )
                } else {
                    // With images already loaded this step finishes at once, so it is usually the
                    // list callbacks that make the base call.
                    if (finishedSteps >= 2) {
                        super@DrawablePropEditor.onPropDelegateChanged()
                    }
                    finishedSteps++
                }
            }.onFailure {
                if (finishedSteps >= 2) {
                    super@DrawablePropEditor.onPropDelegateChanged()
                }
                finishedSteps++
            }
        }
    }

    /**
     * 左侧选择器切换
     */
    private fun showSection(pos: Int = 0) {
        viewBinding.apply {
            // Any pos other than 0 or 1 deselects and hides both choosers.
            sectionImage.isSelected = pos == 0
            sectionColor.isSelected = pos == 1
            imageChooser.visibility = if (pos == 0) View.VISIBLE else View.GONE
            colorChooser.visibility = if (pos == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * 展开显示更多
     */
    private fun spreadImage() {
        // Selected means expanded and showing all of imageList; unselected means collapsed.
        viewBinding.tvLoadMore.isSelected = !viewBinding.tvLoadMore.isSelected
        if (viewBinding.tvLoadMore.isSelected) {
            viewBinding.tvLoadMore.text = "收起全部"
            imageAdapter.applyData(strList = imageList, append = false, callback = { refreshImageAdapter() })
        } else {
            viewBinding.tvLoadMore.text = "下拉加载更多";
            // Collapsing shows only the first half, e.g. 40 URLs leave 20 (integer division); with
            // 15 or fewer the grid keeps what it already shows.
            if (imageList.size > 15) imageAdapter.applyData(
                strList = imageList.subList(
                    0,
                    imageList.size / 2
                ),
                append = false,
                callback = { refreshImageAdapter() }
            )
        }
    }

    private fun refreshImageAdapter() {
        // Full redraw, then the selection is restored from the delegate value because the data was
        // replaced: a preset image is matched by value, and a gallery picture selects item 0.
        imageAdapter.notifyDataSetChanged()
        propDelegate?.value?.also {
            when {
                !it.image.isNullOrEmpty() -> {
                    imageAdapter.chooseValueDrawable(Option.DATA_TYPE_IMAGE, it, null)
                }

                !it.galleryPic.isNullOrEmpty() -> {
                    if (imageAdapter.currentList.size > 0) {
                        imageAdapter.chooseItem(0)
                    }
                }
            }
        }
    }

    override fun onBindValue(value: DrawableValue?, viewBinding: WePropDrawableBinding) {
        // Update visibility and sections based on the provided value
        viewBinding.apply {
            // A value with an image or a gallery picture shows only the image tab; otherwise only
            // the color tab is shown, so the user edits the kind of fill already set.
            if (!value?.image.isNullOrBlank() || !value?.galleryPic.isNullOrBlank()) {
                sectionImage.visibility = View.VISIBLE
                sectionColor.visibility = View.GONE
                showSection(0)
            } else {
                sectionImage.visibility = View.GONE
                sectionColor.visibility = View.VISIBLE
                showSection(1)
            }
            // Setting progress here fires the seek listeners, which commit only a user's change.
            alphaSeek.progress = alphaValue(value?.color)
            alphaBorder.progress = alphaValue(value?.borderColor)
            // The fill color is matched at alpha 255, the same opaque form the default entry has
            // in the list; the alpha itself is shown on alphaSeek.
            colorAdapter.chooseValue(Option.DATA_TYPE_COLOR, null, value?.color?.alpha(255))
            borderColorAdapter.chooseValue(Option.DATA_TYPE_COLOR, null, value?.borderColor)

            // Item 0 is chosen only when the grid has data; before images load nothing is selected
            // here, and the applyData callbacks restore the selection later.
            if (value != null) {
                if (!value.image.isNullOrEmpty()) {
                    imageAdapter.chooseValueDrawable(Option.DATA_TYPE_IMAGE, value, null)
                } else if (!value.galleryPic.isNullOrEmpty() && imageAdapter.currentList.size > 0) {
                    imageAdapter.chooseItem(0)
                }
            }
        }
    }

    override fun onViewCreated(context: Context, viewBinding: WePropDrawableBinding) {
        //设置选项
        reSubmitOptionColors()
        showSection(0)
        launch {
            // Before the list is complete, a tap on a collapsed grid loads the next page;
            // otherwise it toggles between expanded and collapsed.
            viewBinding.tvLoadMore.setOnClickListener {
                //没有展开进入加载图片模式，否则切换显示选择paper
                if (viewBinding.tvLoadMore.isSelected.not() && !loadComple) {
                    loadImage()
                } else {
                    spreadImage()
                }
            }
            viewBinding.sectionImage.setOnClickListener {
                //切换到图片编辑
                showSection(0)
            }
            viewBinding.sectionColor.setOnClickListener {
                //切换到颜色编辑
                showSection(1)
            }
            // The grid's column count and its item spacing both come from imageRow, which defaults
            // to 2.
            viewBinding.imageRv.layoutManager = androidx.recyclerview.widget.GridLayoutManager(
                context,
                propDelegate?.imageRow ?: 2
            )
            viewBinding.imageRv.adapter = imageAdapter
            viewBinding.imageRv.addItemDecoration(
                SpaceItemDecoration(
                    8.getDp(),
                    SpaceItemDecoration.Type.G,
                    propDelegate?.imageRow ?: 2
                )
            )
            viewBinding.imageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Checked when a drag starts: if the last item is visible, a collapsed
                        // grid loads the next page or, once loading is complete, expands to the
                        // full list. An expanded grid does nothing. The cast relies on the
                        // GridLayoutManager set above.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 开始拖动时检查是否到达底部
                            val layoutManage =
                                recyclerView.layoutManager as androidx.recyclerview.widget.GridLayoutManager
                            val lastVisibleItemPosition =
                                layoutManage.findLastVisibleItemPosition()
                            if (lastVisibleItemPosition == layoutManage.itemCount - 1) {
                                // 到达底部时的处理逻辑
                                if (viewBinding.tvLoadMore.isSelected.not() && !loadComple) {
                                    loadImage()
                                } else if (viewBinding.tvLoadMore.isSelected.not()) {
                                    spreadImage()
                                }
                            }
                        }
                    }
                }
            })

            viewBinding.colorRv.adapter = colorAdapter
            viewBinding.colorRv.addItemDecoration(
                SpaceItemDecoration(15.getDp(), SpaceItemDecoration.Type.H)
            )
            viewBinding.borderRv.adapter = borderColorAdapter
            viewBinding.borderRv.addItemDecoration(
                SpaceItemDecoration(15.getDp(), SpaceItemDecoration.Type.H)
            )
            viewBinding.alphaSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    // The selected option's color wins over the committed color. With neither
                    // there is nothing to adjust. A progress set by onBindValue commits nothing.
                    if (!b) return
                    val color =
                        colorAdapter.currentOption?.intValue ?: currentValue()?.color ?: return
                    //如果有选中的颜色，基于当前颜色进行调整
                    mergeValue(DrawableValue(color = color.alpha((i * 0.255).toInt())))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
            viewBinding.alphaBorder.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    if (!b) return
                    // Same rule as alphaSeek, applied to the border color: the selected option
                    // wins, then the committed border color, and progress 1000 gives alpha 255.
                    val color = borderColorAdapter.currentOption?.intValue
                        ?: currentValue()?.borderColor ?: return
                    //如果有选中的颜色，基于当前颜色进行调整
                    mergeValue(DrawableValue(borderColor = color.alpha((i * 0.255).toInt())))

                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
    }

    /**
     * alphaSeek progress scaled by 0.255 and truncated, e.g. 1000 gives 255 and 500 gives 127;
     * used for fill colors picked from colorAdapter.
     */
    private val alphaValue: Int
        get() = (viewBinding.alphaSeek.progress * 0.255).toInt()

    private fun loadImage() {
        launch {
            runCatching {
                // page is advanced before the request, so a second call made while it runs asks
                // for the next page; a failed load steps it back, so that page is retried next time.
                page++
                val list = propDelegate?.loadImageResource(page)
                // A short page, with fewer than 15 URLs or a null result, marks the end: the
                // toggle is set to expanded and later requests stop, e.g. page 3 returning 10 URLs
                // sets loadComple.
                if ((list?.size ?: 0) < 15) {
                    viewBinding.apply {
                        tvLoadMore.text = "收起全部"
                        tvLoadMore.isSelected = true
                        loadComple = true
                    }
                }
                list?.also {
                    imageList.addAll(it)
                }
                // The whole accumulated list is resubmitted rather than appended, so the grid then
                // shows every loaded page.
                imageAdapter.applyData(strList = imageList, append = false, callback = { refreshImageAdapter() })
            }.onFailure {
                page--
            }
        }
    }

    /**
     * The base handling is deferred until reSubmitOptionColors has finished all three of its
     * steps.
     */
    override fun onPropDelegateChanged() {
        reSubmitOptionColors()
    }
}
