/*
 * Base editor holding a view binding, context, readiness flags and an optional PropValue delegate;
 * current and default values are read through that delegate and are null when none is set.
 */
package com.solnevik.wengine.attri

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.solnevik.wengine.prop.PropValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class AttributeEdit<T, VB : ViewBinding> : CoroutineScope by MainScope() {
    fun currentValue(): T? = propDelegate?.value

    fun defaultValue(): T? = propDelegate?.defaultValue

    lateinit var viewBinding: VB
    var context: Context? = null
    var mIsViewReady = false
    var mIsRebinding = false
    open fun onPropDelegateChanged() {
        propDelegate?.setOnApplyValue {
            // nothing to do when a value is applied
        }
    }

    var propDelegate: PropValue<T>? = null
        set(value) {
            // Assign first so onPropDelegateChanged overrides see the new delegate.
            field = value
            onPropDelegateChanged()
        }
}
