/*
 * Binds VipContentSubItemData items to banner pages that show a title, content text, an icon from
 * a resource id and a limit badge. onCreateHolder inflates the page layout, the holder looks up
 * its views once, and onBindView fills them for each item.
 */
package com.solnevik.bdlockscreen.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.VipContentSubItemData
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<VipContentSubItemData>) :
    BannerAdapter<VipContentSubItemData, ImageAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_image_text, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: VipContentSubItemData?, position: Int, size: Int) {
        holder?.textTitle?.text = data?.title
        holder?.textContent?.text = data?.content
        holder?.run {
            // The badge shows only when timeLimit is exactly true; false, or a null item, hides
            // it.
            if (data?.timeLimit == true) {
                ivLimit.visible()
            } else {
                ivLimit.gone()
            }
        }
        // Both data and iconId must be non-null here; otherwise !! throws a NullPointerException.
        holder?.imageView?.setImageResource(data?.iconId!!)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 可以定义布局内的View
        var imageView: ImageView = view.findViewById(R.id.image)
        var textTitle: TextView = view.findViewById(R.id.textTitle)
        var textContent: TextView = view.findViewById(R.id.textContent)
        val ivLimit: ImageView = view.findViewById(R.id.ivLimit)
    }
}
