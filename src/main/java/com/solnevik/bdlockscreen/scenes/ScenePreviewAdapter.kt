/*
 * Shows a fixed list of prebuilt views in a RecyclerView, one per position, each stretched to fill
 * its parent.
 */
package com.solnevik.bdlockscreen.scenes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ScenePreviewAdapter(val views: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = views.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = views[viewType]
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Each position gets its own view type, so onCreateViewHolder can index views by viewType and
     * wrap each view once, which is why binding has nothing to do.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

}
