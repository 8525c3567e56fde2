/*
 * Fills a bottom popup with the current idol's name, avatar and time together, and opens popups to
 * change the idol or its avatar. onCreate calls initView, which does nothing unless getBindingRoot
 * has already set binding. The avatar lookup stores its path in pathIdolHeadPath, which is later
 * passed to the change-avatar popup.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.c_2
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.IdolDetailInfoBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import n3.b_2

import o4.h_2

class IdolInfoPopup(context: Context) : BaseBottomPopup(context) {
    var binding: IdolDetailInfoBinding? = null
    /**
     * Filled by the avatar lookup in initView. Until that block has run, toString() passes the
     * text "null" to the change-avatar popup.
     */
    private var pathIdolHeadPath: String? = null

    private fun initView() {
        binding?.let { bind ->
            //设置外挂
            bind.tvName.text = SPConfig.getCurrentIdolName()
            bind.close.singleClick {
                dismiss()
            }

            b_2.u(this).b {
                // 拿到当前外挂的头像
                pathIdolHeadPath = AppStore.dbGateway.widgetStyleDao().getData(
                    8,
                    "idol",
                    SPConfig.getCurrentIdolName() + "_idolHeaderPic",
                )
                c_2.h(context).load_4(pathIdolHeadPath).apply(h_2.bitmapTransform(f4.j_2())).into(bind.ivPic)
            }

            // Cleared first, so the label stays empty if no record or start time is found.
            // runCatching also swallows any failure in the block, including the !! on a null idol
            // name.
            bind.tvTime.text = ""
            b_2.u(this).b {
                runCatching {
                    val res = AppStore.dbGateway.idolDao().getIdolResource(SPConfig.getCurrentIdolName()!!)
                    res?.startUseTime?.let { startUse ->
                        val currentTime = System.currentTimeMillis()
                        val millisDifference = currentTime - startUse
                        // 以分钟为单位
                        val days = millisDifference / (1000 * 60)
                        // The view text is set inside withContext(Dispatchers.Main), because views
                        // must be updated on the main thread.
                        withContext(Dispatchers.Main) {
                            bind.tvTime.text =
                                "我们在一起${formatTime(days + (res.useTime ?: 0L))}啦"
                        }
                    }
                }
            }

            bind.tvChangeIdol.singleClick {
                PopupUtils.showPopup(
                    IdolChangeConfrimPopup(
                        context,
                        func = {
                            PopupUtils.showPopup(
                                SelectIdolPopup(context) {
                                    // Closes this info popup once a new idol has been picked.
                                    dismiss()
                                }
                            )
                        })
                )
            }
            //修改外挂头像
            bind.tvChangeHead.singleClick {
                PopupUtils.showPopup(
                    SelectHeaderPopup(
                        context,
                        SPConfig.getCurrentIdolName() ?: "",
                        0,
                        pathIdolHeadPath.toString()
                    ) { path ->
                        //选择成功换头像
                        c_2.h(context).load_4(path).apply(h_2.bitmapTransform(f4.j_2()))
                            .into(bind.ivPic)
                        // The chosen image replaces the avatar, then this popup closes.
                        dismiss()
                    }
                )
            }

        }

    }

    override fun getBindingRoot(): View {
        binding = IdolDetailInfoBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
        return binding!!.root
    }

    /**
     * Takes minutes and adds one, so the first day counts as day 1. For example, 1500 minutes
     * gives 1500/1440 = 1, plus 1 = 2天, and 0 minutes gives 1天.
     */
    fun formatTime(totalTime: Long): String {
        val days = totalTime / 60 / 24 + 1
        return "$days天"
    }


    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    private fun initData() {

    }


}
