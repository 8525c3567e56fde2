package viewext

import android.view.View

/** Sets the left and right padding to [px], keeping the top and bottom padding. */
fun View.setHorizontalPadding(px: Int) {
    setPadding(px, paddingTop, px, paddingBottom)
}
