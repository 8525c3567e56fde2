/*
 * Binds theme cards in a two-column list, each from a nullable ThemeBean. convert reads the global
 * clock position from SPConfig to pick and place the clock icon. It fills the name, count and
 * button texts according to whether the theme is in use, then sizes the preview and loads it with
 * Glide. A zid of -3 turns the card into a grey placeholder with the default image. Because
 * holders are reused, the bang image, the text backgrounds and the icon visibility are set again
 * on every bind.
 */
package com.solnevik.bdlockscreen.pages.main

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.wengine.utils.DensityUtil

class ThemeAdapter : BaseQuickAdapter<ThemeBean?, BaseViewHolder>(R.layout.item_theme),
    LoadMoreModule {
    public override fun convert(holder: BaseViewHolder, item: ThemeBean?) {
        val ivTheme = holder.getView<ImageFilterView>(R.id.iv_theme)
        val ivBang = holder.getView<ImageView>(R.id.iv_bang)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvUseNum = holder.getView<TextView>(R.id.tv_use_num)
        val ivClock = holder.getView<ImageView>(R.id.iv_clock)
        val ivLockScreen = holder.getView<ImageView>(R.id.iv_lockscreen)
        val tvUse = holder.getView<TextView>(R.id.tv_use)
        holder.setVisible(R.id.iv_lockscreen, item?.lockShow == 0)
        val layoutParams = ivClock.layoutParams as ConstraintLayout.LayoutParams
        // The layout params object is edited in place, and -1 is ConstraintLayout's UNSET, so
        // every case drops the top constraint. Cases 3 and 4 also drop the left constraint and pin
        // the clock above the top of iv_theme. Any other value leaves the image and params as they
        // were.
        when (SPConfig.currentTimeLocation) {
            1 -> {
                ivClock.setImageResource(R.drawable.time_normal_select)
                layoutParams.apply {
                    topToTop = -1
                    topMargin = DensityUtil.dp2px(context, 8f)
                    leftMargin = DensityUtil.dp2px(context, 10f)
                }
            }

            2 -> {
                ivClock.setImageResource(R.drawable.time_vertical_select)
                layoutParams.apply {
                    topToTop = -1
                    topMargin = DensityUtil.dp2px(context, 8f)
                    leftMargin = DensityUtil.dp2px(context, 14f)
                }
            }

            3 -> {
                ivClock.setImageResource(R.drawable.time_normal_select)
                layoutParams.apply {
                    leftToLeft = -1
                    topToTop = -1
                    bottomToTop = R.id.iv_theme
                    bottomMargin = DensityUtil.dp2px(context, 31f)
                    leftMargin = DensityUtil.dp2px(context, 14f)
                }
            }

            4 -> {
                ivClock.setImageResource(R.drawable.time_vertical_select)
                layoutParams.apply {
                    leftToLeft = -1
                    topToTop = -1
                    bottomToTop = R.id.iv_theme
                    bottomMargin = DensityUtil.dp2px(context, 21f)
                    leftMargin = DensityUtil.dp2px(context, 12f)
                }
            }
        }
        //判断是否为黑色小时钟
        ivClock.isSelected = item?.previewColor == 0
        ivLockScreen.isSelected = item?.previewColor == 0
        holder.setVisible(R.id.iv_use, item?.isUse == true)
        // An in-use theme shows an edit label and fixed texts. Otherwise the name and user count
        // are shown, except that a zid -2 card for a custom idol gets a fixed line instead of the
        // count.
        if (item?.isUse == true) {
            tvUse.text = "修改"
            tvName.text = "当前锁屏"
            tvUseNum.text = "加个组件吧"
        } else {
            tvUse.text = "使用"
            tvName.text = item?.themeName.toString()
            if (item?.zid == -2 && SPConfig.isCustomIdol()) {
                tvUseNum.text = "你最喜欢的Ta"
            } else {
                tvUseNum.text = "${item?.userCount}人用过"
            }
        }
        // Cancels any load left on this reused view and clears its image, so a theme with a null
        // or empty bangs URL shows nothing.
        Glide.with(context).clear(ivBang)
        item?.bangsPicAndroid?.let {
            if(it.isNotEmpty()){
                Glide.with(context).load(it).into(ivBang)
            }
        }
        // Runs after the texts above were set and blanks them again for the placeholder card.
        if (item?.zid == -3) {
            tvUseNum.text = ""
            tvName.text = ""
            Glide.with(context).load(R.drawable.ic_default_theme).centerCrop()
                .into(ivTheme)
            tvUseNum.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8))
            tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8))
            ivClock.gone()
            ivLockScreen.gone()
        } else {
            tvUseNum.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            ivClock.visible()
            ivLockScreen.visible()
            if (item?.isUse == true) {
                // Card width is half of the screen width less 30dp. For example, 1080px at density
                // 3 gives (1080 - 90) / 2 = 495, so an in-use card is 990px tall.
                val width = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(context, 30f)) / 2
                val params = ivTheme.layoutParams
                params.height = 2 * width
                Glide.with(context).load(item.themePicAndroid).centerCrop().into(ivTheme)
            } else {
                val width = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(context, 30f)) / 2
                val originWidth = item?.picWidth ?: 0
                val originHeight = item?.picHeight ?: 0
                // Dividing by a zero width gives Infinity and does not throw; the check below then
                // skips the resize, and the height set by an earlier bind stays. For example, a
                // 600x1200 picture at width 495 scales by 0.825 to a height of 990.
                val originRatio = width / originWidth.toFloat()
                val params = ivTheme.layoutParams
                if (originWidth > 0 && originRatio > 0 && originHeight > 0) {
                    params.height = (originHeight * originRatio).toInt()
                }
                // Clock positions 3 and 4, which sit at the bottom, use the down thumbnail; all
                // other positions use the up one.
                Glide.with(context).load(if (SPConfig.currentTimeLocation > 2) item?.androidDownThumbnail else item?.androidUpThumbnail)
                    .centerCrop().into(ivTheme)
            }
        }
    }
}
