/*
 * Shows a daily English word widget: a word JSON stored in SPConfig is parsed into a WordBean and
 * bound to the text views and to two RecyclerView adapters, one for interpretations and one for
 * phrases. onViewCreated must run before onBindValueToBinding, because it records the base text
 * sizes from the layout, creates the lateinit adapters and starts observing enWordInfo. Each later
 * change from that observer re-reads the stored word. onBindValueToBinding applies the user props
 * (font, colour, alignment, background alpha) and sets each text size to the base size plus the
 * textSizeProp offset, then makes both adapters rebind with the same props.
 */
package com.solnevik.bdlockscreen.components.enword

import android.annotation.SuppressLint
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.Phrase
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.components.AlignmentTypeProp
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetEnword4Binding
import com.solnevik.bdlockscreen.pages.enword.EnWordMainPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WidgetInfo(code = "enword4", name = "每日单词", xCell = 35, yCell = 35)
class EnWordWidget4 : VBWidget<WidgetEnword4Binding>() {
    private val fontProp =
        fontProp("字体", "font") {
            defaultValue = "ht"
        }
    private val textSizeProp =  textSizeProp("textSize")

    private val textColorPop =  textColorProp("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF333333")
        defaultRes = R.mipmap.ic_property_color_default_enword
    }
    /**
     * The same LEFT|CENTER_VERTICAL value is repeated as the fallback in onBindValueToBinding, so
     * a null value looks the same as the default.
     */
    private val alignmentType = alignmentType(
        "text_alignment",
        R.drawable.select_aligenment_enword
    ) {
        defaultValue = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }
    private val  bgAlphaProp =  bgAlphaProp("backgroundAlpha")
    /**
     * Background images are square (338 by 338) for both display and picking, and pages of
     * candidate images come from loadImage.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(338, 338)
        selectPictureRatio = AspectRatio(338, 338)
        imageSelectResources = R.drawable.select_property_bg_enword
        wightCode = code
        onImageResource = {
            loadImage(it)
        }
    }


    private lateinit var interpretationAdapter: InterpretationAdapter
    private lateinit var phraseAdapter: WordPhraseAdapter

    //词条
    private var currenEnWord: WordBean? = null

    /**
     * Base sizes in sp, read once from the layout. getTextSize always adds the offset to these
     * stored values rather than to the view's current size, so binding again never stacks the
     * offset.
     */
    private var textSize1 = 0f
    private var textSize2 = 0f
    private var textSize3 = 0f
    private var textSize4 = 0f
    private var textSize5 = 0f


    /**
     * The request runs on the IO dispatcher, and any Throwable is turned into a response by
     * ApiException, so this never throws for a network error. Each list entry is serialized back
     * to a JSON string, and a null data or list gives an empty list.
     */
    private suspend fun loadImage(page: Int): List<String> {
        val result = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString()
                )
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        return buildList {
            result.data?.list?.forEach {
                add(JsonUtils.objectToJson(it))
            }
        }
    }

    private fun setEnWordData() {
        currenEnWord  = GsonUtils.fromJson(SPConfig.enWordContent, WordBean::class.java)
        // If the stored content parses to null, the views keep whatever they last showed.
        currenEnWord?.let { bindData(it, viewBinding) } ?: return
    }

    @SuppressLint("CheckResult")
    private fun bindData(bean: WordBean, binding: WidgetEnword4Binding) {
        binding.wordText.text = bean.word?.trim()
        binding.pronunciation.text = bean.pronunciation.trim()
        binding.example.text = formatExample(bean.example.trim(), bean.exampleWord.trim())
        binding.exampleExplain.text = bean.exampleExplain.trim()
        binding.dataFrom.text = bean.dataFrom.trim()
        interpretationAdapter.setList(bean.interpretation)
        phraseAdapter.setList(bean.phrase)
    }

    private fun formatExample(example: String, exampleWord: String): CharSequence {
        val eSpeaList = example.split(exampleWord)
        val exampleString = SpannableStringBuilder()
        val spannableString = SpannableString(exampleWord)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        eSpeaList.forEachIndexed { i, s ->
            exampleString.append(s)
            // n occurrences give n+1 pieces, so there is no word after the final piece.
            if (i == eSpeaList.lastIndex) {
                return@forEachIndexed
            }
            exampleString.append(spannableString)
        }
        return exampleString
    }

    /**
     * In add mode the popup gets a green button background; otherwise 0 is passed.
     */
    override fun showEditorPage(context: Context, isAddMode: Boolean): View {
        return PopupUtils.showPopup(
            EnWordMainPopup(
                viewBinding.background.context,
                code,
                if (isAddMode) R.drawable.bg_add_widget_btn_green else 0
            ),
            true
        )
    }

    @SuppressLint("SetTextI18n")
    override suspend fun onBindValueToBinding(context: Context, binding: WidgetEnword4Binding) {
        backgroundProp.value?.apply {
            bindContainDrawable(getDp(8f), getDp(2), binding.background)
        }
        // Preview mode leaves the stored word unbound and shows only the layout's own text.
        if (!isPreviewMode) {
            setEnWordData()
        }
        binding.wordText.typeface = fontProp.typeface(context)
        binding.pronunciation.typeface = fontProp.typeface(context)
        binding.example.typeface = fontProp.typeface(context)
        binding.exampleExplain.typeface = fontProp.typeface(context)
        binding.dataFrom.typeface = fontProp.typeface(context)
        binding.wordLayout.gravity = alignmentType.value ?: (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        binding.example.gravity =  alignmentType.value ?: (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        binding.exampleExplain.gravity =  alignmentType.value ?: (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        binding.dataFrom.gravity =  alignmentType.value ?: (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        binding.llCotent.gravity =  alignmentType.value ?: (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        // A null colour falls back to 0, which as an ARGB int is fully transparent.
        binding.wordText.setTextColor(textColorPop.value ?: 0)
        binding.pronunciation.setTextColor(textColorPop.value ?: 0)
        binding.example.setTextColor(textColorPop.value ?: 0)
        binding.exampleExplain.setTextColor(textColorPop.value ?: 0)
        binding.dataFrom.setTextColor(textColorPop.value ?: 0)
        fontProp.textSize(binding.wordText)
        fontProp.textSize(binding.pronunciation)
        fontProp.textSize(binding.example)
        fontProp.textSize(binding.exampleExplain)
        fontProp.textSize(binding.dataFrom)

        // Makes each adapter run convert again so its rows pick up the current font, colour,
        // alignment and size props.
        interpretationAdapter.notifyDataSetChanged()

        phraseAdapter.notifyDataSetChanged()

        binding.background.alpha = bgAlphaProp.value ?: 1f
        // Sets an absolute size from the base value: with a 20 sp base and an offset of 2, the
        // view gets 22 sp. This runs after the fontProp.textSize calls above.
        binding.wordText.setTextSize(getTextSize(textSize1))
        binding.pronunciation.setTextSize(getTextSize(textSize2))
        binding.example.setTextSize(getTextSize(textSize3))
        binding.exampleExplain.setTextSize(getTextSize(textSize4))
        binding.dataFrom.setTextSize(getTextSize(textSize5))
    }

    override fun onViewCreated(context: Context, binding: WidgetEnword4Binding) {
        //必须要在数据绑定之前
        textSize1 = SizeUtils.px2sp(binding.wordText.textSize).toFloat()
        textSize2 =   SizeUtils.px2sp(binding.pronunciation.textSize).toFloat()
        textSize3 =   SizeUtils.px2sp(binding.example.textSize).toFloat()
        textSize4 =   SizeUtils.px2sp(binding.exampleExplain.textSize).toFloat()
        textSize5 =   SizeUtils.px2sp(binding.dataFrom.textSize).toFloat()

        // Vertical scrolling is turned off so the list lays out all rows inside the widget instead
        // of scrolling.
        binding.interpretationRv.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // A finished tap on the list is forwarded as a click on the root. Returning false lets the
        // RecyclerView still handle the event itself.
        binding.interpretationRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.root.performClick()
            }
            false
        }
        interpretationAdapter = InterpretationAdapter(
            fontProp,
            textColorPop,
            alignmentType,
            null
        )
        binding.interpretationRv.adapter = interpretationAdapter

        binding.phraseRv.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.phraseRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.root.performClick()
            }
            false
        }
        phraseAdapter = WordPhraseAdapter(
            fontProp,
            textColorPop,
            alignmentType,
            null
        )
        binding.phraseRv.adapter = phraseAdapter
        // Each emission ignores the emitted value and re-reads the word from SPConfig.
        enWordInfo.observe(this) {
           setEnWordData()
        }
    }

    /**
     * Lazy, so the DAO query is created on first access, which happens in onViewCreated.
     */
    private val enWordInfo by lazy {
        AppStore.dbGateway.widgetStyleDao()
            .getWidgetResourceAsync(-1, "enword", "enword")
    }

    /**
     * A null offset counts as 0, which leaves the base size unchanged.
     */
    private fun getTextSize(textSize: Float): Float {
        return (textSizeProp.value?:0).toFloat() + textSize
    }

    /**
     * Declared inner so convert can use the widget's getTextSize. Rows start from an 11 sp base
     * plus the same user offset.
     */
    inner class InterpretationAdapter(
        val fontProp: FontProp,
        val colorProp: ColorProp,
        val alignmentType: AlignmentTypeProp,
        datas: MutableList<String>?
    ) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_word_interpretation, datas) {
        private var textSize = 11f
        override fun convert(holder: BaseViewHolder, item: String) {
            val textView = holder.getView<TextView>(R.id.interpretation)
            // Newlines are removed so each interpretation is one paragraph whose alignment the
            // gravity controls.
            val text = item.replace("\n", "")
            textView.typeface = fontProp.typeface(context)
            // Only the ZCOOLKuaiLe font gets 7 px of extra line spacing; every other font resets
            // to none, because recycled views may carry the earlier value.
            if (fontProp.value == "ZCOOLKuaiLe"){
                textView.setLineSpacing(7f,1f)
            }else{
                textView.setLineSpacing(0f,1f)
            }
            textView.text = text
            textView.setTextSize(getTextSize(textSize))
            textView.setTextColor(colorProp.value ?: 0)
            textView.gravity = alignmentType.value ?: Gravity.LEFT
        }
    }

    /**
     * Phrase rows use a 14 sp base plus the user offset for both the word and its explanation, and
     * fontProp.textSize runs after setTextSize on each view.
     */
    inner class WordPhraseAdapter(
        val fontProp: FontProp,
        val colorProp: ColorProp,
        var alignmentType: AlignmentTypeProp,
        datas: MutableList<Phrase>?
    ) : BaseQuickAdapter<Phrase, BaseViewHolder>(R.layout.item_word_phrase, datas) {
        private var textSize = 14f
        override fun convert(holder: BaseViewHolder, item: Phrase) {
            val root = holder.getView<LinearLayout>(R.id.root)
            // Row gravity aligns the two text views together; a null alignment falls back to LEFT.
            root.gravity = alignmentType.value ?: Gravity.LEFT
            val phraseWord = holder.getView<TextView>(R.id.phraseWord)
            phraseWord.typeface = fontProp.typeface(context)
            phraseWord.setTextSize(getTextSize(textSize))
            phraseWord.setTextColor(colorProp.value ?: 0)
            fontProp.textSize(phraseWord)
            phraseWord.text = item.phraseWord.replace("\n", "")
            val phraseExplain = holder.getView<TextView>(R.id.phraseExplain)
            phraseExplain.typeface = fontProp.typeface(context)
            phraseExplain.setTextColor(colorProp.value ?: 0)
            phraseExplain.setTextSize(getTextSize(textSize))
            fontProp.textSize(phraseExplain)
            phraseExplain.text = item.phraseExplain.replace("\n", "")

        }
    }
}
