/*
 * Builds a widget's view from its view binding and keeps that binding for later updates.
 * performCreateView must run first: it inflates the binding, wires preview-mode clicks, calls
 * onViewCreated, and wraps the root in a parent layout unless the code marks a message widget.
 * onBindValue and onPropValueChanged then reuse the stored binding rather than the passed view.
 */
package com.solnevik.wengine.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.solnevik.wengine.databinding.WightParentBinding
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.utils.WeUtils

abstract class VBWidget<VB : ViewBinding> : Widget() {

    lateinit var viewBinding: VB

    override fun performCreateView(
        context: Context,
        scale: Int,
        onLongClick: (() -> Boolean)?
    ): View {
        val parentViewBinding = WightParentBinding.inflate(LayoutInflater.from(context))
        viewBinding = WeUtils.createViewBinding<VB>(this::class.java, VBWidget::class.java, 0,
            LayoutInflater.from(context), null, false)
        viewBinding.apply {
            //给widget配置点击事件
            if (isPreviewMode && canOpenEditor) {
                root.isSelected = false
                onLongClick?.let { longClick ->
                    root.setOnLongClickListener { longClick() }
                }
                root.setOnClickListener {
                    onViewClick(context, it)
                }
            }
            this@VBWidget.onViewCreated(context, this)
        }
        var rootView = viewBinding.root
        // Drops the last character before comparing, so a code such as "msg2" yields "msg" and
        // returns the bare binding root, while "clock1" yields "clock" and gets wrapped.
        if (code.subSequence(0, code.length - 1) != "msg") {
            if (isFragmentStyleEdit){
                // Fragment-style editing sizes the root to cells times scale, e.g. 2 x 4 cells at
                // scale 100 gives 200 x 400 pixels, and lets the content container fill its height
                // with no margins.
                rootView.layoutParams = LinearLayout.LayoutParams(
                    xCells * scale,
                    yCells * scale
                )
                (parentViewBinding.llContent.layoutParams as RelativeLayout.LayoutParams).apply {
                    height = RelativeLayout.LayoutParams.MATCH_PARENT
                    setMargins(0,0,0,0)
                    parentViewBinding.llContent.layoutParams = this
                }
            }else{
                rootView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            parentViewBinding.llContent.addView(rootView)
            rootView = parentViewBinding.root
        }
        return rootView
    }

    private fun onViewClick(context: Context, it: View) {
        if (it.isSelected) {
            return
        }
        // Selection doubles as a one-second guard: clicks while selected are ignored until this
        // delayed reset.
        it.postDelayed({
            clearSelected(it)
        }, 1000)
        it.isSelected = true
        if (this.canOpenEditor){
            showEditorPage(context)
        }
    }

    private fun clearSelected(it: View) {
        it.isSelected = false
    }

    abstract fun onViewCreated(context: Context, viewBinding: VB)

    /**
     * Ignores the passed view and rebinds the binding created in performCreateView; any exception
     * is printed and swallowed so a failed bind does not propagate.
     */
    override suspend fun onBindValue(view: View) {
        //不重新创建了,直接修改里面的属性
        try {
            val context = viewBinding.root.context
            onBindValueToBinding(context, viewBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract suspend fun onBindValueToBinding(context: Context, viewBinding: VB)
    override suspend fun onPropValueChanged(view: View, value: PropValue<*>): Boolean {
        return onPropValueValueChanged(viewBinding, value)
    }

    /**
     * By default the change is reported as unhandled.
     */
    open suspend fun onPropValueValueChanged(viewBinding: VB, value: PropValue<*>): Boolean {
        return false
    }

    abstract fun showEditorPage(
        context: Context,
        isOpenMsgPage: Boolean = false //是否打开留言板编辑工作台
    ): View
}
