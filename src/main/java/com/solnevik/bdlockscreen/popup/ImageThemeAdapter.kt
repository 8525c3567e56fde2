/*
 * Binds the pages of a theme-detail banner. Each ThemeBean gets a page inflated from
 * banner_theme_detail, and the page position decides which of the six holder views are visible.
 * Position 0 shows a lock-screen preview whose clock artwork, size and margins follow
 * SPConfig.getCurrentTimeLocation(). Positions 1 and 2 show the bean's picUrl image, and position
 * 2 also shows the download row. Tapping that row goes through a storage-permission callback: a
 * VIP user saves the image through savePicture, and anyone else is sent to RewardVideoActivity.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.GlideApp
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.utils.ImageUtils
import com.solnevik.wengine.utils.DensityUtil
import com.youth.banner.adapter.BannerAdapter
import y3.k_2

/**
 * act serves both the permission object and startActivityForResult, so the reward screen's result
 * returns to this activity.
 */
class ImageThemeAdapter(var act: Activity, mDatas: List<ThemeBean>) :
    BannerAdapter<ThemeBean, ImageThemeAdapter.ImagePriceViewHolder>(mDatas) {

    //保存图片
    fun savePicture(context: Context, picUrl: String?) {
        // Loads picUrl as an untransformed bitmap and, once it is ready, writes it to the gallery
        // through ImageUtils.saveImage, named with the current epoch time in milliseconds as a
        // decimal string.
        com.bumptech.glide.c_2.h(context)
            .asBitmap()
            .load_5(picUrl)
            .dontTransform()
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .into(object : p4.c_2<Bitmap>() {
                // Nothing from the bitmap is kept after saving, so there is nothing to release
                // when the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: q4.b_2<in Bitmap>?
                ) {
                    // 保存到手机
                    ImageUtils.saveImage(
                        resource,
                        context,
                        System.currentTimeMillis().toString()
                    )
                    // The toast says the image was saved to the album; it is reached only after
                    // saveImage returns without throwing.
                    ToastUtils.d("已保存至相册")
                }
            })

    }

    override fun onBindView(
        holder: ImagePriceViewHolder?,
        bean: ThemeBean?,
        position: Int,
        size: Int
    ) {
        // The listener is set again on every bind and replaces the one from the holder's previous
        // item, so the captured bean always matches the page being shown.
        holder?.llDown?.setOnClickListener {
            val permission = h6.h_2(act)
            permission.b("android.permission.WRITE_EXTERNAL_STORAGE")
            permission.c(object : h6.b_2 {
                override fun onDenied(
                    permissions: MutableList<String>,
                    foreverDenied: Boolean
                ) {
                    // foreverDenied separates a permanent refusal, where storage access must be
                    // granted by hand in settings, from a one-time denial; each case gets its own
                    // toast.
                    if (foreverDenied) {
                        ToastUtils.b("被永久拒绝授权，请手动授予存储权限")
                    } else {
                        ToastUtils.b("获取存储权限失败")
                    }
                }

                override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                    // Only VIP users save directly. Everyone else opens RewardVideoActivity with
                    // is_theme set to true, and its result arrives in act's onActivityResult under
                    // request code 113.
                    if (UserHelper.isVip()) {
                        savePicture(holder.llDown.context, bean?.picUrl)
                    } else {
                        val intent =
                            Intent(act, RewardVideoActivity::class.java)
                        intent.putExtra("is_theme", true)
                        act.startActivityForResult(intent, 113)
                    }
                }
            })
        }

        //适配显示
        var layoutParams = holder?.ivClock?.layoutParams as ConstraintLayout.a_2

        // The time location picks the clock artwork and its placement. Locations 1 and 3 use the
        // middle clock, and 2 and 4 the vertical one. Locations 3 and 4 anchor to iv_bg with a
        // bottom margin; for example, location 4 gives a 70 by 101 dp box placed 54 dp up and 22
        // dp in. Any other value leaves the params unchanged.
        when (SPConfig.getCurrentTimeLocation()) {
            1 -> {
                holder?.ivClock?.setImageResource(R.drawable.time_normal_middle_select)
                layoutParams.v = -1
                layoutParams.topMargin = DensityUtil.dp2px(holder?.imageView?.context, 31f)
                layoutParams.leftMargin = DensityUtil.dp2px(holder?.imageView?.context, 17f)
            }
            2 -> {
                holder?.ivClock?.setImageResource(R.drawable.select_time_middle_vertical)
                layoutParams.v = -1
                layoutParams.topMargin = DensityUtil.dp2px(holder?.imageView?.context, 8f)
                layoutParams.leftMargin = DensityUtil.dp2px(holder?.imageView?.context, 5f)
            }
            3 -> {
                holder?.ivClock?.setImageResource(R.drawable.time_normal_middle_select)
                layoutParams.j = -1
                layoutParams.v = -1
                layoutParams.l = R.id.iv_bg
                layoutParams.bottomMargin = DensityUtil.dp2px(holder?.imageView?.context, 60f)
                layoutParams.leftMargin = DensityUtil.dp2px(holder?.imageView?.context, 18f)
            }
            4 -> {
                holder?.ivClock!!.setImageResource(R.drawable.select_time_middle_vertical)
                layoutParams.width =
                    DensityUtil.dp2px(holder?.imageView?.context, 70f)
                layoutParams.height =
                    DensityUtil.dp2px(holder?.imageView?.context, 101f)
                layoutParams.j = -1
                layoutParams.v = -1
                layoutParams.l = R.id.iv_bg
                layoutParams.bottomMargin = DensityUtil.dp2px(holder?.imageView?.context, 54f)
                layoutParams.leftMargin = DensityUtil.dp2px(holder?.imageView?.context, 22f)
            }
        }
        // Both overlays are selected only when previewColor is 0; a null bean compares as null !=
        // 0, so they end up unselected.
        holder?.ivClock?.isSelected = (bean?.previewColor == 0)
        holder?.ivLockscreen?.isSelected = (bean?.previewColor == 0)
        // picUrl is loaded into imageView1 on every page, including page 0, where that view is
        // then hidden.
        GlideApp.with(holder!!.imageView1).asDrawable()
            .dontTransform().diskCacheStrategy(k_2.a)
            .load_5(bean?.picUrl).into(holder.imageView1)
        // Locations 3 and 4 load themePicAndroid as the preview background; 1, 2 and any other
        // value load themePicIos.
        if (SPConfig.getCurrentTimeLocation() > 2) {
            GlideApp.with(holder.imageView.context!!).asDrawable()
                .dontTransform().diskCacheStrategy(k_2.a)
                .load_5(bean?.themePicAndroid).into(holder.imageView)
        } else {
            GlideApp.with(holder.imageView.context!!).asDrawable()
                .dontTransform().diskCacheStrategy(k_2.a)
                .load_5(bean?.themePicIos).into(holder.imageView)
        }

        // Each branch sets the visibility of all six views, so a recycled holder never keeps the
        // previous page's layout. Positions beyond 2 change none of them.
        when (position) {
            0 -> {
                // The lock-screen overlay appears only for locations 1 to 4.
                if (SPConfig.getCurrentTimeLocation() == 1 || SPConfig.getCurrentTimeLocation() == 2 || SPConfig.getCurrentTimeLocation() == 3 || SPConfig.getCurrentTimeLocation() == 4) {
                    holder.ivLockscreen.visible()
                } else {
                    holder.ivLockscreen.gone()
                }
                holder.imageView1.gone()
                holder.imageView.visible()
                holder.ivClock.visible()
                holder.ivContent.gone()
                holder.llDown.gone()
            }
            1 -> {
                holder.ivContent.visible()
                holder.ivClock.gone()
                holder.llDown.gone()
                holder.ivLockscreen.gone()
                holder.imageView.gone()
                holder.imageView1.visible()
            }
            2 -> {
                holder.llDown.visible()
                holder.ivContent.gone()
                holder.ivClock.gone()
                holder.ivLockscreen.gone()
                holder.imageView.gone()
                holder.imageView1.visible()
                // Alpha runs from 0 to 255, so 20 leaves the download row's background about 8
                // percent opaque.
                holder.llDown.background.alpha = 20
            }
        }
    }

    /**
     * The page is inflated with its parent's layout params but not attached, because the banner
     * adds the view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImagePriceViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.banner_theme_detail, parent, false)
        return ImagePriceViewHolder(view)
    }

    /**
     * Looks up the six views once per inflated page, so onBindView does not search the view tree
     * on each bind.
     */
    inner class ImagePriceViewHolder(view: View) : RecyclerView.d0_2(view) {
        var imageView: ImageView = view.findViewById(R.id.iv_bg)
        var ivClock: ImageView = view.findViewById(R.id.iv_clock)
        var imageView1: ImageView = view.findViewById(R.id.iv_bg1)
        var ivLockscreen: ImageView = view.findViewById(R.id.iv_lockscreen)
        var ivContent: ImageView = view.findViewById(R.id.iv_content)
        var llDown: LinearLayout = view.findViewById(R.id.ll_down)
    }

}
