package com.solnevik.bdlockscreen.wight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A first-use guide over a page: dims everything except a hole around the target view and shows a
 * hint view beside it; a tap anywhere runs the guide's click listener.
 */
@SuppressLint("ViewConstructor")
class GuideView private constructor(context: Context) : FrameLayout(context) {

    companion object {
        /** Where the hint sits relative to the target. */
        const val DIRECTION_LEFT = 10
        const val DIRECTION_TOP = 20
        const val DIRECTION_RIGHT = 30
        const val DIRECTION_BOTTOM = 40

        /** The shape of the hole around the target. */
        const val FORM_CIRCLE = 0
        const val FORM_ELLIPSE = 1
        const val FORM_RECT = 2
    }

    private var targetView: View? = null
    private var hintView: View? = null
    private var direction = DIRECTION_BOTTOM
    private var form = FORM_RECT
    private var decorView: ViewGroup? = null
    private val hole = RectF()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** The view the guide is added to; without one it goes over the activity's content. */
    fun setMDecorView(view: ViewGroup) {
        decorView = view
    }

    fun show() {
        if (parent != null) return
        val host = decorView ?: (context as? Activity)?.findViewById(android.R.id.content) ?: return
        host.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        post { placeHint() }
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /** Finds the target within this guide's coordinates and puts the hint on its [direction] side. */
    private fun placeHint() {
        val target = targetView ?: return
        val own = IntArray(2).also { getLocationInWindow(it) }
        val pos = IntArray(2).also { target.getLocationInWindow(it) }
        val left = (pos[0] - own[0]).toFloat()
        val top = (pos[1] - own[1]).toFloat()
        hole.set(left, top, left + target.width, top + target.height)
        val hint = hintView ?: return invalidate()
        if (hint.parent == null) {
            addView(hint, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        hint.post {
            when (direction) {
                DIRECTION_LEFT -> { hint.x = hole.left - hint.width; hint.y = hole.top }
                DIRECTION_TOP -> { hint.x = hole.left; hint.y = hole.top - hint.height }
                DIRECTION_RIGHT -> { hint.x = hole.right; hint.y = hole.top }
                else -> { hint.x = hole.left; hint.y = hole.bottom }
            }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        if (!hole.isEmpty) {
            when (form) {
                FORM_CIRCLE -> canvas.drawCircle(hole.centerX(), hole.centerY(), maxOf(hole.width(), hole.height()) / 2, clearPaint)
                FORM_ELLIPSE -> canvas.drawOval(hole, clearPaint)
                else -> canvas.drawRect(hole, clearPaint)
            }
        }
        super.dispatchDraw(canvas)
    }

    class Builder(context: Context?) {
        private val guide = GuideView(requireNotNull(context))

        fun setTargetView(view: View?) = apply { guide.targetView = view }

        fun setHintView(view: View) = apply { guide.hintView = view }

        fun setHintViewDirection(direction: Int) = apply { guide.direction = direction }

        fun setmForm(form: Int) = apply { guide.form = form }

        fun setOnClickListener(listener: OnClickListener) = apply { guide.setOnClickListener(listener) }

        fun create(): GuideView = guide
    }
}
