/*
 * Renders a widget that shows one stored reply message beside an avatar, and supplies the editor
 * prop that changes that message. The message text lives in SPConfig under one of four codes. The
 * widget and its editor both read it through the same code-to-field mapping, and the editor writes
 * it back on each keystroke. The avatar comes from a stored widget resource, then the user's head
 * picture, then a default image; preview mode observes that resource live, while other modes read
 * it once. Background image choices are paged from the API as JSON strings.
 */
package com.solnevik.bdlockscreen.components.idol

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemSelfMsgBinding
import com.solnevik.bdlockscreen.databinding.PropSlefInputTypeBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.idol.SelfInfoPopup
import com.solnevik.bdlockscreen.pages.idol.store.IdolConfig
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import com.solnevik.wengine.context
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import v2.b_2
import n3.j_2

class SelfWidget : VBWidget<ItemSelfMsgBinding>() {


    /**
     * Registered through selfInputType, so it becomes one of this widget's editable props and is
     * tied to the widget's code.
     */
    private val signatureInputTypeProp = selfInputType {
        defaultValue = "快设置你的回复消息吧"
    }
    private fun getSlefData(): String {
        // Maps the widget code to its stored reply; any code other than the four listed gets the
        // fixed placeholder text.
        return when (code) {
            "msg1" -> {
                SPConfig.selfMsg1
            }
            "msg3" -> {
                SPConfig.selfMsg3
            }
            "msg5" -> {
                SPConfig.selfMsg5
            }
            "msg7" -> {
                SPConfig.selfMsg7
            }
            else -> "快设置你的回复消息吧"
        }
    }

    var fontProp: FontProp = fontProp("字体", "font") { defaultValue = "ht" }
    var textColorProp: ColorProp = textColorProp("字体颜色", "textColor") {
        defaultRes = R.mipmap.icon_default_sel3
    }
    var backgroundProp: DrawableProp = drawable("background") {
        imageAspectRatio = AspectRatio(175, 30)
        // This flag is set once, when the prop is built, from the wallpaper id read at that
        // moment, so it does not follow later changes.
        custom = SPConfig.currentWallpaperId ==-2
        // Each page request for background images is served by loadImage.
        onImageResource = { page -> loadImage(page) }
    }

    /** 获取资源路径（带实时监听） */
    private val selfHeaderPic by lazy {
        AppStore.dbGateway.widgetStyleDao()
            .getResourceAsync(8, "idol","selfHeaderPic")
    }

    /** 重新绑定最新资源 */
    private fun bindHeader(context: Context,viewBinding: ItemSelfMsgBinding) {
        // Removing earlier observers first keeps repeated binds from stacking several observers on
        // the same source, each reloading the image.
        selfHeaderPic.removeObservers(this@SelfWidget)
        selfHeaderPic.observe(this@SelfWidget) { headerPic ->
            if (headerPic == null) {
                if (UserHelper.getUser()?.headPic.isNullOrEmpty()) {
                    viewBinding.ivPic.setImageResource(R.mipmap.ic_default_avatar)

                } else {
                    Glide.with(context).load("${UserHelper.getUser()?.headPic}")
                        .apply(RequestOptions.bitmapTransform(j_2()))
                        .into(viewBinding.ivPic)
                }
            } else {
                Glide.with(context).load(headerPic).apply(RequestOptions.bitmapTransform(j_2()))
                    .into(viewBinding.ivPic)
            }
        }
    }

    override suspend fun onBindValueToBinding(context: Context, viewBinding: ItemSelfMsgBinding) {
        viewBinding.tvContent.text = getSlefData()
        val typeface = typeface(fontProp, context)
        viewBinding.tvContent.typeface = typeface
        // A null color falls back to 0.
        viewBinding.tvContent.setTextColor(textColorProp.value ?: 0)
        // Extra 12px spacing applies only to this font. The else branch resets it, since a rebound
        // view would otherwise keep the spacing after the font changes.
        if(fontProp.value == "ZCOOLKuaiLe"){
            viewBinding.tvContent.setLineSpacing(12F,1F)
        }else{
            viewBinding.tvContent.setLineSpacing(0F,1F)
        }
        viewBinding.ivPic.singleClick {
            PopupUtils.showPopup(
                SelfInfoPopup(context)
            )
        }
        // Only preview mode watches the resource live; other modes load the avatar once in
        // onViewCreated.
        if (isPreviewMode()) {
            bindHeader(context,viewBinding)
        }
    }
    override fun showEditorPage(context: Context) {
        PopupUtils.showPopup(
            StylePopup(
                viewBinding.context,
                "我的回复",
                code,
                -77848,
                null
            )
        )
    }

    override fun onViewCreated(context: Context, viewBinding: ItemSelfMsgBinding) {
        viewBinding.tvContent.text = getSlefData()
        // Outside preview, the header is read once from the database instead of observed, so later
        // resource changes show only when the view is created again.
        if (!isPreviewMode()) {
            b_2.q(this@SelfWidget).b {
                val selfHeaderPic =
                    AppStore.dbGateway.widgetStyleDao()
                        .getResource(8, "idol","selfHeaderPic")
                if (selfHeaderPic ==null){
                    if (UserHelper.getUser()?.headPic.isNullOrEmpty()) {
                        viewBinding.ivPic.setImageResource(R.mipmap.ic_default_avatar)

                    } else {
                        Glide.with(context).load("${UserHelper.getUser()?.headPic}")
                            .apply(RequestOptions.bitmapTransform(j_2()))
                            .into(viewBinding.ivPic)
                    }
                }else{
                    // The drawable is fetched synchronously on the IO dispatcher using the
                    // application context. Any exception becomes null, which leads to the default
                    // avatar.
                    val fe = try {
                        withContext(Dispatchers.IO) {
                            Glide.with(context.applicationContext)
                                .load(selfHeaderPic)
                                .apply(RequestOptions.bitmapTransform(j_2()))
                                .submit()
                                .get() // 阻塞直到拿到 Drawable
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (fe == null) {
                        viewBinding.ivPic.setImageResource(R.mipmap.ic_default_avatar)
                    } else {
                        viewBinding.ivPic.setImageDrawable(fe)
                    }
                }
            }
        }
    }

    private suspend fun loadImage(page: Int): List<String> {
        val value = withContext(Dispatchers.IO){

            try {
                // In custom idol mode the request omits themeId, so pictures are not filtered by
                // theme.
                if (!SPConfig.isCustomIdol){
                    AppStore.apiGateway.getIdolAssemblyPics(mapOf(
                        "pageNum" to page.toString(),
                        "themeId" to typeId.toString(),
                        "left0rRight" to "1"
                    ))
                }else {
                    AppStore.apiGateway.getIdolAssemblyPics(mapOf("pageNum" to page.toString(),"left0rRight" to "1"))

                }
            } catch (e: Throwable) {
                // Any failure is converted into a response object rather than thrown, so errors
                // reach the mapping below instead of propagating.
                ApiException.build(e).toResponse()
            }
        }

        // Each item is marked picType 2 and serialized to JSON; a null data or list gives an empty
        // list.
        return value.data?.list?.map {
            it.picType =2
            JsonUtils.objectToJson(it)
        } ?: arrayListOf()
    }




    /**
     * Carries only the code, which it hands to the editor it creates.
     */
    class SelfInputTypeProp(var code:String) : PropValue<String>(null, "") {

        override fun createEditor(): PropEditor<String, *> {
            return SelfInputTypeEditor(code)
        }
    }

    class SelfInputTypeEditor(var code:String) : PropEditor<String, PropSlefInputTypeBinding>() {
        private fun getSlefData(): String {
            return when (code) {
                "msg1" -> {
                    SPConfig.selfMsg1
                }
                "msg3" -> {
                    SPConfig.selfMsg3
                }
                "msg5" -> {
                    SPConfig.selfMsg5
                }
                "msg7" -> {
                    SPConfig.selfMsg7
                }
                else -> "快设置你的回复消息吧"
            }
        }
        /**
         * Once the view is ready, the stored reply is committed again so the prop value matches
         * SPConfig after the delegate changes.
         */
        override fun onPropDelegateChanged() {
            if (mIsViewReady) {
                commitValue(getSlefData())
            }
            super.onPropDelegateChanged()
        }

        override fun onBindValue(
            value: String?,
            viewBinding: PropSlefInputTypeBinding
        ) {
            // The passed value is ignored; the field always shows the stored reply for this code.
            viewBinding.input.setText(getSlefData())
        }

        override fun onViewCreated(context: Context, viewBinding: PropSlefInputTypeBinding) {
            val s = code.replace(IdolConfig.CODE_PREFIX,"").trim()
            // 两个气泡一组，按编号换算成第几组
            viewBinding.title.text = "气泡${(Integer.parseInt(s) + 1)/2}我的回复"
            viewBinding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Every keystroke saves the text to the matching SPConfig field and commits it.
                // Codes outside the four are committed but not stored.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    when (code) {
                        "msg1" -> {
                            SPConfig.selfMsg1 = s.toString()
                        }
                        "msg3" -> {
                            SPConfig.selfMsg3 = s.toString()
                        }
                        "msg5" -> {
                            SPConfig.selfMsg5 = s.toString()
                        }
                        "msg7" -> {
                            SPConfig.selfMsg7 = s.toString()
                        }
                    }
                    commitValue(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }

    /**
     * Builds the prop with the receiver widget's code, applies the caller's settings, and
     * registers it through addProp.
     */
    fun Widget.selfInputType(
        lambda: SelfInputTypeProp.() -> Unit = {}
    ): SelfInputTypeProp {
        return addProp(
            SelfInputTypeProp(code).apply(lambda)
        )
    }




}
