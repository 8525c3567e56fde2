package views

import android.view.View

/** The top padding; setting it sets the top and bottom padding, keeping left and right. */
var View.paddingVertical: Int
    get() = paddingTop
    set(value) {
        setPadding(paddingLeft, value, paddingRight, value)
    }
