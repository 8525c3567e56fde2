package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.guanaj.easyswipemenulibrary.State

/**
 * Swipe item of the plan list (item_plan: content, then the right menu with show/delete): the
 * library's swipe layout, exposing the right menu and the item/state that is open, so the list
 * can close an open item on the next touch (PlanMainPopup).
 */
class FixPlanWidgetEasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EasySwipeMenuLayout(context, attrs, defStyleAttr) {

    val rightView: View?
        get() = mRightView

    companion object {
        /** The plan item whose menu was opened last, if it is one of these. */
        fun getViewCache(): FixPlanWidgetEasySwipeMenuLayout? =
            EasySwipeMenuLayout.getViewCache() as? FixPlanWidgetEasySwipeMenuLayout

        fun getStateCache(): State? = EasySwipeMenuLayout.getStateCache()
    }
}
