package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import com.lxj.xpopup.widget.SmartDragLayout

/**
 * Container of popup_bottom_view_fixed (FixedBottomPopupView's bottomPopupContainer): XPopup's
 * drag layout, whose drag gives way to nested content that can still scroll up, so lists inside
 * the sheet scroll before the sheet is dragged down.
 */
class FixNestedSmartDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartDragLayout(context, attrs, defStyleAttr)
