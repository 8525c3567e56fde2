/*
 * Binds each banner item, a drawable resource id, directly into the holder's image view.
 */
package com.solnevik.bdlockscreen.popup

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MyBannerAdapter(data: List<Int>) : BannerImageAdapter<Int>(data) {

    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data)
    }
}
