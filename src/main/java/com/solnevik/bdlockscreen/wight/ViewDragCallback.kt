/*
 * Lets the user drag child views around a RelativeLayout container and snaps each dropped view to
 * a grid whose cells are ThemeManager.baseSize pixels. dragHelper must be assigned before any drag
 * starts, because the drag-range and release callbacks read it. When a drag is captured, every
 * child's animation is cleared. On release, the view's cell coordinates go onto its widget, its
 * margins move to the snapped spot, the new ratios are saved in the background to every stored
 * style sharing the widget's theme and code, and the edit-mode animation restarts on all children.
 */
package com.solnevik.bdlockscreen.wight

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.customview.widget.ViewDragHelper
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.wengine.base.widget
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class ViewDragCallback(private val container: ViewGroup) :
    ViewDragHelper.Callback() {
    lateinit var dragHelper: ViewDragHelper

    /**
     * The "#" pattern keeps no fraction digits and rounds half-even, so 2.6 becomes "3" and 2.5
     * becomes "2".
     */
    private val decimalFormat = DecimalFormat("#")

    /**
     * Placement is done through left and top margins, so the cast requires the child to sit in a
     * RelativeLayout.
     */
    private fun changeLocation(view: View, left: Int, top: Int) {
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(left, top, 0, 0)
        view.layoutParams = layoutParams
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        var clampedLeft = left
        if (clampedLeft < 0) {
            clampedLeft = 0
        }
        // Example: container width 1000, child width 200, requested left 900 is pulled back to
        // 800.
        if (clampedLeft + child.width > container.width) {
            clampedLeft = container.width - child.width
        }
        return clampedLeft
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        var clampedTop = top
        if (clampedTop < 0) {
            clampedTop = 0
        }
        if (clampedTop + child.height > container.height) {
            clampedTop = container.height - child.height
        }
        return clampedTop
    }

    override fun tryCaptureView(view: View, pointerId: Int): Boolean {
        // 拖拽之前取消所有视图的动画
        val childCount = container.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = container.getChildAt(i)
                childAt.clearAnimation()
            }
        }
        // Returning true lets every child be dragged.
        return true
    }

    /**
     * A positive range makes ViewDragHelper run its touch-slop check on this axis, so children
     * that handle touches can still be captured.
     */
    override fun getViewHorizontalDragRange(child: View) = dragHelper.touchSlop

    override fun getViewVerticalDragRange(child: View) = dragHelper.touchSlop

    override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
        val widget = child.widget()
        // Example: baseSize 100, top 260 gives 2.6, formatted "3", so topCells is 3 and the view
        // settles at top 300.
        val topCells = decimalFormat.format((child.top * 1.0f) / ThemeManager.baseSize).toInt()
        val leftCells = decimalFormat.format((child.left * 1.0f) / ThemeManager.baseSize).toInt()
        widget.toTopRatio = topCells
        widget.toLeftRatio = leftCells
        val left = ThemeManager.baseSize * leftCells
        val top = ThemeManager.baseSize * topCells
        dragHelper.settleCapturedViewAt(left, top)
        // The same snapped position is written into the margins so the next layout pass keeps the
        // view there.
        changeLocation(child, left, top)
        container.invalidate()
        // Runs the database update off the main thread, copying the new ratios into each style row
        // of this theme and code; a null or empty result updates nothing.
        GlobalScope.launch {
            AppStore.dbGateway.widgetStyleDao()
                .getAllWidgetStyle(widget.theme, widget.code)
                .takeIf {
                    !it.isNullOrEmpty()
                }
                ?.forEach {
                    AppStore.dbGateway.widgetStyleDao()
                        .updateWidgetStyleSync(it.theme, it.code, it.type) { style ->
                            style.toLeftRatio = leftCells
                            style.toTopRatio = topCells
                        }
                }
        }
        // 拖拽之后依次开始每个视图的编辑动画
        val childCount = container.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = container.getChildAt(i)
                // Every child, including the one just dropped, gets a freshly loaded edit
                // animation.
                childAt.startAnimation(AnimationUtils.loadAnimation(App.instance, R.anim.anim_widget_edit_mode))
            }
        }

    }
}
