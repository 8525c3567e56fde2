package com.solnevik.wengine.prop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.solnevik.wengine.utils.WeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The editing view of one [PropValue]: VB is its layout's binding, inflated by [view]. The editor
 * shows the prop's value in [onBindValue] and hands the user's choice back with [commitValue].
 */
abstract class PropEditor<T, VB : ViewBinding> : CoroutineScope by MainScope() {

    lateinit var viewBinding: VB

    /** True once [view] has inflated the binding. */
    val hasViewBinding: Boolean
        get() = ::viewBinding.isInitialized
    var context: Context? = null
    var mIsViewReady = false
    var mIsRebinding = false

    /**
     * The prop being edited. Every assignment calls [onPropDelegateChanged].
     */
    var propDelegate: PropValue<T>? = null
        set(value) {
            field = value
            onPropDelegateChanged()
        }

    fun currentValue(): T? = propDelegate?.value

    fun defaultValue(): T? = propDelegate?.defaultValue

    /**
     * Listens for stored data replacing the prop's value and, once the view exists, shows the
     * delegate's value.
     */
    open fun onPropDelegateChanged() {
        val prop = propDelegate
        prop?.setOnApplyValue {
            if (mIsViewReady && prop === propDelegate) {
                onBindValue(it, viewBinding)
            }
        }
        if (mIsViewReady) {
            onBindValue(currentValue(), viewBinding)
        }
    }

    /**
     * Inflates the editor (VB from this class's type arguments), lets the subclass wire it and
     * shows the current value.
     */
    fun view(context: Context, index: Int): View {
        this.context = context
        viewBinding = WeUtils.createViewBinding<VB>(
            this::class.java, PropEditor::class.java, 1,
            LayoutInflater.from(context), null, false
        )
        onViewCreated(context, viewBinding)
        mIsViewReady = true
        onBindValue(currentValue(), viewBinding)
        return viewBinding.root
    }

    /** Points this editor (and its view) at another widget's prop of the same kind. */
    @Suppress("UNCHECKED_CAST")
    fun reBindProp(prop: PropValue<*>) {
        mIsRebinding = true
        propDelegate = prop as PropValue<T>
        mIsRebinding = false
    }

    fun commitValue(value: T?, force: Boolean = false) {
        propDelegate?.commitValue(value, force)
    }

    open fun onViewCreated(context: Context, viewBinding: VB) {}

    abstract fun onBindValue(value: T?, viewBinding: VB)
}
