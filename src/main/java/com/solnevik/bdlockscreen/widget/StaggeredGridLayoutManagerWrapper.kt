package com.solnevik.bdlockscreen.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A StaggeredGridLayoutManager like [GridLayoutManagerWrapper]: an exception from the base layout
 * pass (e.g. an inconsistency after the data changed under it) is printed and swallowed.
 */
class StaggeredGridLayoutManagerWrapper(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
