/*
 * Renders a daily English word card: the word, its pronunciation, an example sentence with the
 * keyword in bold, the example's translation, and a non-scrolling list of interpretations.
 * onViewCreated runs first. It records the layout's base text sizes, sets up the list and its
 * adapter, and in preview mode observes enWordInfo so that each change reloads the word.
 * onBindValueToBinding then applies the font, colour, alignment, size offset and background
 * properties. Outside preview mode it also reads the word JSON from SPConfig and binds it. Binding
 * depends on onViewCreated having run, because the adapter and the base sizes are set there.
 */
package com.solnevik.bdlockscreen.components.enword

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.components.AlignmentTypeProp
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetEnword3Binding
import com.solnevik.bdlockscreen.pages.enword.EnWordMainPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WidgetInfo(
    code = "enword3",
    name = "每日单词",
    xCell = 35,
    yCell = 17
)
class EnWordWidget3 : VBWidget<WidgetEnword3Binding>() {
    /**
     * Holds the last WordBean parsed from SPConfig, or null when parsing gives nothing.
     */
    private var currenEnWord: WordBean? = null
    /**
     * Base sizes in sp, read from the inflated layout in onViewCreated; getTextSize adds the user
     * offset to these fixed values, so binding many times never stacks the offset.
     */
    private var textSize1: Float = 0f
    private var textSize2: Float = 0f
    private var textSize3: Float = 0f
    private var textSize4: Float = 0f

    private val fontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }

    private val textSizeProp = textSizeProp("textSize")

    private val textColorPop = textColorProp("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF333333")
        defaultRes = R.mipmap.ic_property_color_default_enword
    }

    private val alignmentType = alignmentType(
        "text_alignment", R.drawable.select_aligenment_enword
    ) {
        defaultValue = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }

    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    private val backgroundProp = drawable("background").apply {
        imageAspectRatio =AspectRatio(338, 160)
        selectPictureRatio = AspectRatio(338, 160)
        imageSelectResources = R.drawable.select_property_bg_enword
        wightCode = code
        defaultValue = DrawableValue()
        onImageResource = { page ->
            loadImage(page)
        }
    }

    /**
     * Lazy, so the DAO query only runs when the preview-mode observer first touches it.
     */
    private val enWordInfo by lazy {
        AppStore.dbGateway.widgetStyleDao().getWidgetResourceAsync(-1, "enword", "enword")
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetEnword3Binding) {
        backgroundProp.value?.bindContainDrawable(
            8f.dp, 2.dp, binding.background
        )
        // In preview mode the word is loaded by onEnWordInfoChanged instead.
        if (!isPreviewMode) {
            setEnWordData()
        }
        binding.wordText.typeface = fontProp.typeface(context)
        binding.pronunciation.typeface = fontProp.typeface(context)
        binding.example.typeface = fontProp.typeface(context)
        binding.exampleExplain.typeface = fontProp.typeface(context)

        binding.wordText.setTextColor(textColorPop.value ?: 0)
        binding.pronunciation.setTextColor(textColorPop.value ?: 0)
        binding.example.setTextColor(textColorPop.value ?: 0)
        binding.exampleExplain.setTextColor(textColorPop.value ?: 0)
        binding.llCotent.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        binding.example.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        binding.exampleExplain.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        // The explicit size assignments further down run after these calls, so base plus offset is
        // what the four text views end up with.
        fontProp.textSize(binding.wordText)
        fontProp.textSize(binding.pronunciation)
        fontProp.textSize(binding.example)
        fontProp.textSize(binding.exampleExplain)
        // Rows read font, colour, alignment and size from the properties inside convert, so
        // redrawing them is how property changes reach the list.
        interpretationAdapter.notifyDataSetChanged()
        binding.background.alpha = bgAlphaProp.value ?: 1f
        binding.wordText.textSize = getTextSize(textSize1)
        binding.pronunciation.textSize = getTextSize(textSize2)
        binding.example.textSize = getTextSize(textSize3)
        binding.exampleExplain.textSize = getTextSize(textSize4)
    }

    /**
     * Example: a base of 16 with an offset of 2 gives 18; a null offset leaves the base unchanged.
     */
    private fun getTextSize(textSize: Float): Float {
        return textSize + (textSizeProp.value ?: 0)
    }

    override fun showEditorPage(context: Context, createTemplate: Boolean): View {
        return PopupUtils.showPopup(
            EnWordMainPopup(
                viewBinding.background.context, code, if (createTemplate) {
                    R.drawable.bg_add_widget_btn_green
                } else {
                    0
                }
            ), true
        )
    }

    /**
     * Supplies picture pages to the background picker; a failed request is turned into a response
     * through ApiException, each list item is serialised to JSON, and a missing data or list gives
     * an empty list.
     */
    private suspend fun loadImage(page: Int): List<String> {
        return withContext(Dispatchers.IO) {
            runCatching {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString(),
                )
            }.getOrElse {
                ApiException.build(it).toResponse()
            }
        }.data?.list?.map { JsonUtils.objectToJson(it) } ?: mutableListOf()
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interpretationAdapter: InterpretationAdapter

    /**
     * Shows one row per interpretation string, styled from the widget's properties at the moment
     * the row is bound.
     */
    inner class InterpretationAdapter(
        val fontProp: FontProp,
        val colorProp: ColorProp,
        var alignmentType: AlignmentTypeProp,
        data: List<String>?
    ) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_word_interpretation, data?.toMutableList()) {
        private var textSize = 12f
        override fun convert(holder: BaseViewHolder, item: String) {
            val interpretation = holder.getView<TextView>(R.id.interpretation)
            // Newlines are removed so each interpretation shows as a single run of text.
            val text = item.replace("\n", "")
            interpretation.typeface = fontProp.typeface(context)
            // Only this font gets the extra 7 of spacing; the else branch resets it because row
            // views are recycled.
            if (fontProp.value == "ZCOOLKuaiLe") {
                interpretation.setLineSpacing(7f, 1f)
            } else interpretation.setLineSpacing(0f, 1f)
            interpretation.text = text
            // The rows' base of 12 gets the same user offset, through the outer getTextSize.
            interpretation.textSize = getTextSize(textSize)
            interpretation.setTextColor(colorProp.value ?: 0)
            interpretation.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        }
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetEnword3Binding) {
        // px2sp turns the layout's pixel sizes into sp, the unit the textSize setter expects in
        // onBindValueToBinding.
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.pronunciation.textSize).toFloat()
        textSize3 = SizeUtils.px2sp(viewBinding.example.textSize).toFloat()
        textSize4 = SizeUtils.px2sp(viewBinding.exampleExplain.textSize).toFloat()
        viewBinding.interpretationRv.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                // Scrolling is disabled so the list sits inside the card like static text.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // The list would otherwise take taps, so ACTION_UP is passed on as a click on the root;
        // returning false leaves the event to normal handling.
        viewBinding.interpretationRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewBinding.root.performClick()
            }
            return@setOnTouchListener false
        }
        interpretationAdapter = InterpretationAdapter(fontProp, textColorPop, alignmentType, null)
        viewBinding.interpretationRv.adapter = interpretationAdapter
        if (isPreviewMode) {
            enWordInfo.observe(this, ::onEnWordInfoChanged)
        }
    }

    private fun setEnWordData() {
        // A null result leaves the views as they were.
        val enWord = GsonUtils.fromJson(SPConfig.enWordContent, WordBean::class.java)
        currenEnWord = enWord
        if (enWord == null) return
        bindData(enWord, viewBinding)
    }

    /**
     * Splits the sentence on the keyword and joins the pieces back with a bold copy in between.
     * For "a cat and a cat" with "cat", the pieces are "a ", " and a " and "", so two bold copies
     * are added and the empty last piece keeps the trailing one.
     */
    private fun formatExample(example: String, keyword: String): CharSequence {
        val words = example.split(keyword)
        val ssb = SpannableStringBuilder()
        val keywordSpan = SpannableString(keyword)
        keywordSpan.setSpan(StyleSpan(Typeface.BOLD), 0, keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        words.forEachIndexed { index, word ->
            ssb.append(word)
            if (index == words.lastIndex) {
                // 如果是最后一个单词，不添加 keywordSpan
                return@forEachIndexed
            }
            ssb.append(keywordSpan)
        }
        return ssb
    }

   /**
    * The word is nullable and trimmed with a safe call; setList replaces the interpretation rows.
    */
   private fun bindData(it: WordBean, binding: WidgetEnword3Binding) {
        binding.wordText.text = it.word?.trim()
        binding.pronunciation.text = it.pronunciation.trim()
        binding.example.text = formatExample(it.example.trim(), it.exampleWord.trim())
        binding.exampleExplain.text = it.exampleExplain.trim()

        interpretationAdapter.setList(it.interpretation)
    }

    /**
     * The resource passed in is ignored; any change just re-reads the word from SPConfig.
     */
    private fun onEnWordInfoChanged(it: WidgetResource?) {
        setEnWordData()
    }

}
