/*
 * A banner adapter for the widget guide, where each Int in the data list selects a page's title
 * and image. The value 1 and the value 2 each have their own page, and every other value, null
 * included, falls through to a third page. onCreateHolder inflates item_guide_compoents, and
 * ImageViewHolder looks up its two views once so that onBindView only sets text and image.
 */
package com.solnevik.bdlockscreen.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.bdlockscreen.R
import com.youth.banner.adapter.BannerAdapter

class CompentsGuideBannerAdapter(mDatas: List<Int>?) :
    BannerAdapter<Int?, CompentsGuideBannerAdapter.ImageViewHolder?>(mDatas) {

    override fun onBindView(
        holder: ImageViewHolder?,
        data: Int?,
        position: Int,
        size: Int
    ) {
        // For example, data [1, 2, 3] gives three distinct pages, while [1, 0] shows page 1 and
        // then the third page, because 0 goes to else.
        when (data) {
            1 -> {
                holder?.tvTitle?.text = "点击小组件可编辑内容和样式"
                holder?.ivCenter?.setImageResource(R.mipmap.ic_commpents_tip)
            }

            2 -> {
                holder?.tvTitle?.text = "长按可以删除/拖动小组件"
                holder?.ivCenter?.setImageResource(R.mipmap.ic_commpents_tip1)
            }

            else -> {
                holder?.tvTitle?.text = "添加后可点击组件修改样式"
                holder?.ivCenter?.setImageResource(R.mipmap.ic_commpents_tip2)
            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_guide_compoents,
            parent,
            false
        )
        return ImageViewHolder(view)
    }

    /**
     * The views are looked up once per holder in init, so rebinding does not repeat findViewById.
     * The layout is expected to contain both iv_center and tv_title.
     */
    inner class ImageViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var ivCenter: ImageView
        var tvTitle: TextView

        init {
            ivCenter = view.findViewById(R.id.iv_center)
            tvTitle = view.findViewById(R.id.tv_title)
        }
    }

}
