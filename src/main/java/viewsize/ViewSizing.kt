package viewsize

import android.view.View
import android.view.ViewGroup

object ViewSizing {
    /**
     * Gives [view] a height of [px] pixels, keeping its width (a view that has no layout params
     * yet gets wrap_content width).
     */
    @JvmStatic
    fun applySize(view: View, px: Int) {
        val params = view.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, px)
        params.height = px
        view.layoutParams = params
    }
}
