package com.solnevik.wengine.prop

import android.content.Context
import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import com.solnevik.wengine.props.R
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * One editable property of a widget (its colour, font, background ...), stored in the widget's
 * data under [dataKey] as the string [toJson] gives, and edited by the editor [createEditor] makes.
 */
@Keep
abstract class PropValue<T>(val name: String?, val dataKey: String) {

    /**
     * The current value. Editors change it through [commitValue], which tells the widget; data read
     * from storage comes in through [applyJson2], which tells the editor and the widget.
     */
    var value: T? = null
        private set

    /**
     * The value a fresh widget shows, and the one the "default" option of an editor restores.
     * Setting it also resets the current value.
     */
    var defaultValue: T? = null
        set(value) {
            field = value
            this.value = value
        }

    /** Icon that marks the default option in an editor, shown when [isShowDefaultRes] and [enableDefaultResouce]. */
    var defaultRes: Int = 0
    var isShowDefaultRes = false
    var enableDefaultResouce = true
    var isCustom = false
    var editable = true

    /** Options of image props: ratio of the thumbnails, of the cropped picture, columns, selector. */
    var imageAspectRatio: AspectRatio? = AspectRatio(4, 3)
    var selectPictureRatio: AspectRatio? = null
    var imageRow: Int = 2
    var imageSelectResources: Int = R.drawable.we_option_image_selector
    var wightCode: String? = null

    private var onValue: ((PropValue<T>) -> Unit)? = null
    private var onApplyValue: ((T?) -> Unit)? = null
    private var mEditor: PropEditor<T, *>? = null

    /** Called with this prop every time an editor commits a value or stored data is applied. */
    fun setOnValue(callback: (PropValue<T>) -> Unit) {
        onValue = callback
    }

    /** Called with the new value when stored data replaces it (the editor shows it). */
    fun setOnApplyValue(callback: (T?) -> Unit) {
        onApplyValue = callback
    }

    /**
     * Sets the value from an editor. An equal value is dropped unless [force] is set.
     */
    fun commitValue(newValue: T?, force: Boolean = false) {
        if (!force && newValue == value) {
            return
        }
        value = newValue
        onValue?.invoke(this)
    }

    /**
     * Applies stored data: [json] is the style's own data (it becomes the default), [other] the
     * user's edits, which win where present.
     */
    fun applyJson2(json: String?, other: String?) {
        val base = parseJson(json)
        if (base != null) {
            defaultValue = base
        }
        val user = parseJson(other)
        value = user ?: defaultValue
        onApplyValue?.invoke(value)
        onValue?.invoke(this)
    }

    /**
     * The editor of this prop, made once and bound to it; null when the prop has none.
     */
    fun editor(): PropEditor<T, *>? {
        if (mEditor == null) {
            mEditor = createEditor()?.also { it.propDelegate = this }
        }
        return mEditor
    }

    abstract fun createEditor(): PropEditor<T, *>?

    /** Strings are stored as they are, other values as JSON. */
    open fun toJson(): String? {
        val v = value ?: return null
        return if (v is String) v else GsonUtils.toJson(v)
    }

    open fun parseJson(json: String?): T? {
        if (json.isNullOrEmpty() || json == "null") {
            return null
        }
        val type = valueType()
        if (type == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return json as T
        }
        return runCatching<T?> { GsonUtils.fromJson(json, type ?: return null) }.getOrNull()
    }

    /** Palette of colour props. */
    open fun getColorList(context: Context): List<String> = emptyList()

    /** Pictures of image props, page by page (pages count from 1). */
    open suspend fun loadImageResource(width: Int): List<String> = emptyList()

    /** The T this subclass gives PropValue. */
    private fun valueType(): Type? {
        var cls: Class<*>? = javaClass
        while (cls != null && cls.superclass != PropValue::class.java) {
            cls = cls.superclass
        }
        val generic = cls?.genericSuperclass as? ParameterizedType ?: return null
        return generic.actualTypeArguments.firstOrNull()
    }
}
