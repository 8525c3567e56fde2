/*
 * Binds home-screen template pages for a banner. onBindView sends each item to setCustomTemplate
 * when isCustom is set, or else to setNormalTemplate, and then wires clicks to the listener stored
 * by setOnSelectTemplateListener. Both kinds share one layout and holders are reused, so each
 * branch sets the scale type, texts, visibility and iv_using image itself. Normal templates show
 * their stored bitmap first, and NormalTemplateTarget swaps in the full picture once Glide loads
 * it.
 */
package com.solnevik.bdlockscreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.HomeWidgetTemplate
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.startClickAnim
import com.youth.banner.adapter.BannerAdapter
import java.util.Date

class HomeTemplateAdapter(data: MutableList<HomeWidgetTemplate>) :
    BannerAdapter<HomeWidgetTemplate, BaseViewHolder>(data) {

    private var onTemplateSelectedListener: ((Int, HomeWidgetTemplate) -> Unit)? = null

    private fun setCustomTemplate(holder: BaseViewHolder, template: HomeWidgetTemplate) {
        val user = UserHelper.user
        // A logged-in user whose loginType is not 0 sees their own nickname, and anyone else sees
        // the default name; the use count is hidden for custom templates.
        holder.setText(
            R.id.tv_name,
            if (user != null && user.loginType != 0) user.userNickName else "创作小天才"
        )
            .setGone(R.id.tv_useCount, true)
        // With no user or no headPic, the default avatar resource is loaded.
        Glide.with(holder.itemView.context)
            .load(UserHelper.user?.headPic ?: R.mipmap.ic_default_avatar)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        // Without saved custom data, the page invites the user to create a template: the add
        // overlay shows, the badge hides, and tv_time is blanked so a reused holder keeps no old
        // date.
        if (!template.hasCustomData) {
            holder.setGone(R.id.ll_add, false)
                .setGone(R.id.iv_using, true)
                .setText(R.id.tv_confirm, "我来")
                .setText(
                    R.id.tv_content,
                    "72张布丁精选套装壁纸，16款实用组件，全场任你搭~"
                )
                .setText(R.id.tv_time, "")

            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            ivImage.scaleType = ImageView.ScaleType.FIT_XY
            ivImage.setImageResource(R.mipmap.img_home_widget_add)

            holder.getView<ImageView>(R.id.iv_using).setImageDrawable(null)
        } else {
            // A value of 0 means no edit time was stored, so today's date is shown instead of the
            // epoch start.
            val editedTime = if (template.customEditMillis != 0L) {
                template.customEditMillis
            } else {
                System.currentTimeMillis()
            }
            val timeStr = TimeUtils.getSafeDateFormat("MM月dd日").format(Date(editedTime))
            val titleStr: String
            if (UserHelper.isVip) {
                titleStr = "布丁会定期上新一些套装壁纸素材哦，记得偶尔来给手机换个心情~"
            } else {
                titleStr = "这是你创建的第一个锁屏套装，快设到锁屏上瞧瞧吧~"
            }
            holder.setGone(R.id.ll_add, true)
                .setGone(R.id.iv_using, false)
                .setText(R.id.tv_confirm, "修改！")
                .setText(R.id.tv_content, titleStr)
                .setText(R.id.tv_time, "——上次编辑$timeStr")

            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ivImage.setImageBitmap(template.bitmap)

            // The badge icon differs for VIP and non-VIP users.
            holder.getView<ImageView>(R.id.iv_using)
                .setImageResource(if (UserHelper.isVip) R.drawable.ic_home_widget_using else R.drawable.ic_home_widget_not_vip)

        }
    }

    private fun setNormalTemplate(holder: BaseViewHolder, template: HomeWidgetTemplate) {
        holder.getView<ImageView>(R.id.iv_image).scaleType = ImageView.ScaleType.CENTER_CROP
        holder.setImageBitmap(R.id.iv_image, template.bitmap)
            .setGone(R.id.ll_add, true)
            .setGone(R.id.iv_using, true)
            .setText(R.id.tv_name, template.nickName)
            .setText(R.id.tv_content, template.describe)
            .setText(R.id.tv_time, "——${template.timeDescribe}")
            .setText(R.id.tv_confirm, "就它！")
            .setText(R.id.tv_useCount, "${template.userCount}人使用")
            .setVisible(R.id.tv_useCount, true)

        holder.getView<ImageView>(R.id.iv_using).setImageDrawable(null)

        Glide.with(holder.itemView.context).load(template.headPic)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        // The full picture goes through NormalTemplateTarget, which replaces the bitmap set above
        // once it is ready.
        Glide.with(holder.itemView.context).load(template.completePicUrl)
            .into(NormalTemplateTarget(holder))
    }

    override fun onBindView(
        holder: BaseViewHolder,
        data: HomeWidgetTemplate,
        position: Int,
        size: Int
    ) {
        if (data.isCustom) {
            setCustomTemplate(holder, data)
        } else {
            setNormalTemplate(holder, data)
        }

        // The whole item and the confirm button both report the same position and template. The
        // button's call is made from startClickAnim's callback.
        holder.itemView.singleClick {
            onTemplateSelectedListener?.invoke(position, data)
        }

        holder.getView<View>(R.id.tv_confirm_container).singleClick {
            it.startClickAnim {
                onTemplateSelectedListener?.invoke(position, data)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_widget_template, parent, false)
        return BaseViewHolder(itemView)
    }

    /**
     * Passing null removes the listener, after which clicks do nothing.
     */
    fun setOnSelectTemplateListener(listener: ((Int, HomeWidgetTemplate) -> Unit)?) {
        onTemplateSelectedListener = listener
    }
}
