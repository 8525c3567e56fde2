/*
 * Shows a daily English word on the lock screen: the word, its pronunciation, an example sentence
 * with the example word in bold, the example's explanation, a source line, and two non-scrolling
 * lists of interpretations and phrases. The word is cached as JSON in a widget-resource row keyed
 * by (3, code, code). onViewCreated builds the adapters and observes that row. When the row does
 * not parse to a word, it calls loadEnWord, which fetches from the API and saves the JSON back
 * into the same row. onBindValueToBinding re-binds the cached word and reapplies font and colour,
 * so it must run after onViewCreated has created the adapters.
 */
package com.solnevik.bdlockscreen.components.enword

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.Phrase
import com.solnevik.bdlockscreen.bean.Word
import com.solnevik.bdlockscreen.components.WidgetResource
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetEnwordBinding
import com.solnevik.bdlockscreen.ext.getCommp
import com.solnevik.bdlockscreen.pages.enword.EnWordMainPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.UserHelper
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.font
import com.solnevik.wengine.prop.textColor
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The code value here is the widget's `code`, which keys the cached word row and the scene
 * background lookup below.
 */
@WidgetInfo(
    code = "enword",
    name = "每日单词",
    xCell = 345,
    yCell = 162,
)
class EnWordWidget : VBWidget<WidgetEnwordBinding>() {

    /**
     * Besides setting the typeface, this value is compared with "ZCOOLKuaiLe" in
     * InterpretationAdapter to pick line spacing.
     */
    private val fontProp = font("字体", "font") {
        defaultValue = "黑体"
    }
    /**
     * A null value falls back to Color.TRANSPARENT everywhere it is applied, which makes the text
     * invisible.
     */
    private val textColorPop = textColor("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF333333")
        defaultRes = R.mipmap.icon_default_sel
    }


    /**
     * Both adapters are assigned only in onViewCreated. bindData and onBindValueToBinding use
     * them, so calling either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var interpretationAdapter: InterpretationAdapter
    private lateinit var phraseAdapter: WordPhraseAdapter

    /**
     * isCustom is computed once, when the widget is constructed, from the wallpaper id at that
     * moment. onImageResource looks up this widget's background for the current scene id, which
     * may be null.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(155, 140)
        selectPictureRatio = AspectRatio(355, 338)
        isCustom = SPConfig.currentWallpaperId == -1
        onImageResource = {
            AppStore.dbGateway.widgetStyleDao()
                .getWidgetBackgroundResource(SceneManager.currentScene()?.id, this@EnWordWidget.code)
        }
        defaultValue = DrawableValue()
    }

    private fun formatExample(text: String, exampleWord: String): CharSequence {
        val filterLists = text.split(exampleWord)

        return SpannableStringBuilder().apply {
            val replaceWorld = SpannableString(exampleWord)
            replaceWorld.setSpan(StyleSpan(Typeface.BOLD), 0, exampleWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            filterLists.forEachIndexed { index, s ->
                append(s)
                // N matches give N+1 pieces, so the bold word goes between pieces but not after
                // the last one.
                if (index == filterLists.lastIndex) return@forEachIndexed
                append(replaceWorld)
            }
        }
    }

    /**
     * Lazy, so the query is built only after `code` is available. The same (3, code, code) key is
     * used by the save in loadEnWord and by getData in onBindValueToBinding.
     */
    private val enWordInfo by lazy {
        AppStore.dbGateway.widgetStyleDao().getResourceAsync(3, code, code)
    }

    // Fetches the word from the server and caches it; the enWordInfo observer then displays it.
    private fun loadEnWord() {
        // runCatching discards any network, parsing or DB exception, so a failed fetch leaves the
        // widget unchanged. When the response has null data, nothing is saved.
        lifecycleScope.launchWhenCreated {
            runCatching {
                withContext(Dispatchers.IO) {
                    val responseBean = AppStore.apiGateway.getStudyByUidNew(UserHelper.getUserId())
                    val word = responseBean.data
                    if (word != null) {
                        AppStore.dbGateway.widgetStyleDao().saveWidgetResource(
                            WidgetResource(
                                3, code, code,
                                GsonUtils.toJson(word), 0
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * guide_status is set to 0 while the guide is showing and to 2 once it is dismissed.
     */
    private fun showGuide(activity: Activity) {
        SPStaticUtils.put("guide_status", 0)

        // The guide is built inside post so that wordLayout is laid out and has a size before it
        // is used as the highlight target.
        viewBinding.wordLayout.post {
            GuideBuilder().let { builder ->
                builder.setTargetView(viewBinding.wordLayout)
                builder.setAlpha(180)
                builder.setHighTargetCorner(getDp(7))
                builder.setHighTargetGraphStyle(0)
                builder.setHighTargetPadding(getDp(4))
                builder.addComponent(getCommp(R.mipmap.main_guide_6, 0, 0))
                builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {}
                    override fun onDismiss() {
                        SPStaticUtils.put("guide_status", 2)
                    }
                })
                builder.createGuide().show(activity)
            }
        }
    }

    /**
     * Opens the editor popup for this widget's current style.
     */
    override fun showEditorPage(context: Context) {
        PopupUtils.showPopup(EnWordMainPopup(context, style))
    }

    /**
     * In preview mode the word comes from the observed value's current snapshot, which may still
     * be null. Otherwise it is read from the DB directly. Either way the background is bound, and
     * font and colour are applied again afterwards.
     */
    override suspend fun onBindValueToBinding(context: Context, binding: WidgetEnwordBinding) {
        if (isPreviewMode) {
            enWordInfo.value?.let { value ->
                val word = GsonUtils.fromJson(value, Word::class.java)
                bindData(word, binding)
            }
            backgroundProp.value?.bindCenterContainDrawable(view = binding.background)
        } else {
            val dbData = AppStore.dbGateway.widgetStyleDao()
                .getData(3, code, code)
            if (dbData != null) {
                val word = GsonUtils.fromJson(dbData, Word::class.java)
                bindData(word, binding)
            }
            backgroundProp.value?.bindCenterContainDrawable(view = binding.background)
        }

        // Font and colour are reapplied on every bind so that prop changes reach text that was
        // already set.
        binding.wordText.typeface = fontProp.typeface(context)
        binding.pronunciation.typeface = fontProp.typeface(context)
        binding.example.typeface = fontProp.typeface(context)
        binding.exampleExplain.typeface = fontProp.typeface(context)
        binding.dataFrom.typeface = fontProp.typeface(context)
        binding.wordText.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.pronunciation.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.example.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.exampleExplain.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.dataFrom.setTextColor(textColorPop.value ?: Color.TRANSPARENT)

        // Forces every list row through convert again, so rows pick up the current font and
        // colour.
        interpretationAdapter.notifyDataSetChanged()
        phraseAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetEnwordBinding) {
        // Turning off vertical scrolling makes the list lay out all its rows inside the widget
        // instead of scrolling.
        viewBinding.interpretationRv.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically() = false
        }
        // Taps on the list are forwarded to the widget root.
        viewBinding.interpretationRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewBinding.root.performClick()
            }
            false
        }
        interpretationAdapter = InterpretationAdapter(fontProp, textColorPop, null)
        viewBinding.interpretationRv.adapter = interpretationAdapter

        viewBinding.phraseRv.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically() = false
        }
        viewBinding.phraseRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewBinding.root.performClick()
            }
            false
        }
        phraseAdapter = WordPhraseAdapter(fontProp, textColorPop, null)
        viewBinding.phraseRv.adapter = phraseAdapter

        // Runs on every change to the cached row. A null parse, such as when nothing is cached
        // yet, starts a fetch; its save is what brings the observer back with a word.
        enWordInfo.observe(this) {
            val word = GsonUtils.fromJson(it, Word::class.java)
            if (word == null) {
                loadEnWord()
                return@observe
            }
            // The following lines set the same fields again with the same trimmed values after
            // bindData.
            bindData(word, viewBinding)
            viewBinding.wordText.text = word.word.trim()
            viewBinding.pronunciation.text = word.pronunciation.trim()
            viewBinding.example.text = formatExample(word.example.trim(), word.exampleWord.trim())
            viewBinding.exampleExplain.text = word.exampleExplain.trim()
            viewBinding.dataFrom.text = word.dataFrom.trim()
            interpretationAdapter.setList(word.interpretation)
            phraseAdapter.setList(word.phrase)
            // The flag is cleared before the activity lookup, so the guide is offered once only,
            // and only for scene type 3. If no activity is found, it is never shown.
            if (SPConfig.isFirstShowGuideEnPop && SPConfig.currentScenesType == 3) {
                SPConfig.isFirstShowGuideEnPop = false
                ActivityUtils.getActivityByContext(context)?.let { showGuide(it) }
            }
        }
    }

    /**
     * Shared by the observer and onBindValueToBinding. Each text field is trimmed before display,
     * and setList replaces the adapters' whole data set rather than appending to it.
     */
    private fun bindData(word: Word, binding: WidgetEnwordBinding) {
        binding.wordText.text = word.word.trim()
        binding.pronunciation.text = word.pronunciation.trim()
        binding.example.text = formatExample(word.example.trim(), word.exampleWord.trim())
        binding.exampleExplain.text = word.exampleExplain.trim()
        binding.dataFrom.text = word.dataFrom.trim()
        interpretationAdapter.setList(word.interpretation)
        phraseAdapter.setList(word.phrase)
    }


    /**
     * The adapter is first created with a null list, so it starts empty until setList is called.
     * Each row shows one interpretation string.
     */
    class InterpretationAdapter(val fontProp: FontProp, val colorProp: ColorProp, list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_word_interpretation, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.interpretation).apply {
                // Newlines inside an interpretation are removed, so each entry shows as a single
                // run of text.
                val itemString = item.replace("\n", "")
                typeface = fontProp.typeface(this@InterpretationAdapter.context)
                // Both branches set spacing explicitly because row views are recycled. Without the
                // else branch, a row reused after a font change would keep the extra 7 px.
                if (fontProp.value == "ZCOOLKuaiLe") {
                    setLineSpacing(7f, 1f)
                } else {
                    setLineSpacing(0f, 1f)
                }
                text = itemString
                setTextColor(colorProp.value ?: Color.TRANSPARENT)
            }
        }
    }

    /**
     * Each row shows a phrase and its explanation in two TextViews, with embedded newlines removed
     * from both.
     */
    class WordPhraseAdapter(val fontProp: FontProp, val colorProp: ColorProp, list: MutableList<Phrase>?) : BaseQuickAdapter<Phrase, BaseViewHolder>(R.layout.item_word_phrase, list) {
        override fun convert(holder: BaseViewHolder, item: Phrase) {
            holder.getView<TextView>(R.id.phraseWord).apply {
                text = item.phraseWord.replace("\n", "")
                // The font and colour are read on every convert, so notifyDataSetChanged is enough
                // to restyle the existing rows.
                typeface = fontProp.typeface(this@WordPhraseAdapter.context)
                setTextColor(colorProp.value ?: Color.TRANSPARENT)
            }

            holder.getView<TextView>(R.id.phraseExplain).apply {
                text = item.phraseExplain.replace("\n", "")
                typeface = fontProp.typeface(this@WordPhraseAdapter.context)
                setTextColor(colorProp.value ?: Color.TRANSPARENT)
            }
        }
    }
}
