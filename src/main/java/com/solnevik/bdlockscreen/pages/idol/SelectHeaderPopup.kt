/*
 * A bottom popup that lets the user pick an avatar, either for an idol or for themselves, from a
 * three-column grid. onCreate runs initView, which wires the titles, grid, confirm button and item
 * clicks, and then initData, which requests the avatar list for idolNamePs and builds the list the
 * grid shows. The first slot is an add tile, self mode adds an account-avatar slot, and pathSelect
 * is added if it is missing. The item clicks, the gallery result and the login callback all write
 * the shared selectIndex and selectPic and redraw the old and new rows. The adapter reads
 * selectIndex to draw the selection marks. Confirm saves a WidgetResource record, passes the path
 * to func and dismisses.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.g0_2
import b8.k_2
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.HeaderSelctItemBinding
import com.solnevik.bdlockscreen.databinding.PopSetIdolHeaderBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.LoginPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.PictureSelectorUtil
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import f4.j_2
import me.jessyan.autosize.utils.AutoSizeUtils
import n3.b_2
import o4.h_2
import p8.c_2

/**
 * Desc: 选择头像
 */
class SelectHeaderPopup(
    context: Context,
    var idolNamePs: String,
    var avatarTypePs: Int,
    var pathSelect: String? = null,
    var func: (path: String) -> Unit
) :
    BaseBottomPopup(context) {

    ///设置    TYPE_HEADER_IDOLE ： "设置 idol的头像  "    TYPE_HEADER_SELF ： "设置自己的头像  "  
    var binding: PopSetIdolHeaderBinding? = null
    /**
     * -1 means nothing is selected. The adapter compares this value with each row's layout
     * position, so it must always hold an adapter position.
     */
    var selectIndex: Int = -1 //选中的头像索引
    private val mAdapter by lazy { IdolListAdapter() }
    /**
     * This is the path that confirm saves and hands to func. If it is null or empty, confirm shows
     * a toast instead.
     */
    var selectPic: String? = null

    override fun getBindingRoot(): View {
        binding = PopSetIdolHeaderBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding!!.root
    }

    /**
     * Set to true once addWeiXinOrQQHeader has finished filling slot 1, and to false if it threw.
     */
    var addWeiXinQQResult = false

    fun initView() {
        //设置标题
        binding?.run {
            // TYPE_CHANGE_IDOLE gets the idol titles. Any other value, TYPE_HEADER_SELF included,
            // gets the self titles.
            when (avatarTypePs) {
                TYPE_HEADER_IDOLE, TYPE_CHANGE_IDOLE -> {
                    tvTitle1.text = "设置 $idolNamePs 的头像"
                    tvTitle2.text = "以下是部分用户近期上传的头像"
                }

                else -> {
                    tvTitle1.text = "设置自己的头像"
                    tvTitle2.text = "主要用于和idol的互动对话组件哦"
                }
            }
        }
        binding?.rl?.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpaceItemDecoration(AutoSizeUtils.dp2px(context, 14f), SpaceItemDecoration.Type.H))
            addItemDecoration(SpaceItemDecoration(getDp(30), SpaceItemDecoration.Type.V))
            adapter = mAdapter
        }
        (binding?.rl?.itemAnimator as g0_2).g = false
        (binding?.rl?.itemAnimator as g0_2).g = false
        binding?.btnCompete?.singleClick {
            if (selectPic != null && selectPic?.isNotEmpty() == true) {
                // Only TYPE_HEADER_IDOLE saves under a key built from SPConfig.currentIdolName.
                // TYPE_CHANGE_IDOLE and TYPE_HEADER_SELF both take the else branch and save under
                // "selfHeaderPic".
                if (avatarTypePs == TYPE_HEADER_IDOLE) {
                    //保存 WidgetResource 类型 id 和 type
                    b_2.u(this).b {
                        // Errors from the save are swallowed, so func and dismiss are reached
                        // without any check of whether the save succeeded.
                        try {
                            AppStore.dbGateway.widgetStyleDao()
                                .saveWidgetResource(
                                    WidgetResource(
                                        8,
                                        "idol",
                                        SPConfig.currentIdolName + "_idolHeaderPic",
                                        selectPic!!
                                    )
                                )
                        } catch (e: Throwable) {

                        }
                    }
                    func.invoke(selectPic!!)
                    dismiss()
                } else {
                    //保存 WidgetResource 类型 id 和 type
                    b_2.u(this).b {
                        try {
                            AppStore.dbGateway.widgetStyleDao()
                                .saveWidgetResource(
                                    WidgetResource(
                                        8,
                                        "idol",
                                        "selfHeaderPic",
                                        selectPic!!
                                    )
                                )
                        } catch (e: Throwable) {

                        }
                    }
                    func.invoke(selectPic!!)
                    dismiss()
                }
            } else {
                ToastUtils.d("请选择头像")
            }
        }

        // Position 0 is always the add tile that initData puts first, so a click there opens the
        // gallery instead of selecting.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val oldIndex = selectIndex
            if (position == 0) {
                doImagePicker()
            } else {
                // In self mode, position 1 is the account-avatar slot. It can only be selected
                // after a login whose loginType is non-zero.
                if (avatarTypePs == TYPE_HEADER_SELF && position == 1) {
                    //需要登录后使用账号头像
                    if (!UserHelper.isLogin() || UserHelper.getUser()?.loginType == 0) {
                        //引导去登录然后返回再刷新
                        showLogInAndRefresh()
                        return@setOnItemClickListener
                    }
                    // Example: row 3 is selected and the user clicks row 1. Row 3 is redrawn
                    // without its mark and row 1 with it. Clicking the row that is already
                    // selected notifies it only once.
                    selectPic = UserHelper.getUser()?.headPic
                    selectIndex = position
                    if (oldIndex != -1) {
                        mAdapter.notifyItemChanged(oldIndex)
                    }
                    if (oldIndex != selectIndex) {
                        mAdapter.notifyItemChanged(selectIndex)
                    }
                    return@setOnItemClickListener
                }

                selectIndex = position
                // Any other row selects the string stored at that position.
                selectPic = adapter.data[position] as String?
                if (oldIndex != -1) {
                    mAdapter.notifyItemChanged(oldIndex)
                }
                if (oldIndex != selectIndex) {
                    mAdapter.notifyItemChanged(selectIndex)
                }
            }
        }
    }


    //跳相册 选择图片
    private fun doImagePicker() {
        PictureSelectorUtil.openGalleryWithCropResultForHeader(context as Activity, object : k_2<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first picked item is used.
                selectPic = PictureSelectorUtil.getSelectedPicturePath(result[0])
                // The new picture goes straight after the fixed slots: index 1 after the add tile
                // for idol types, and index 2 after the account slot for self. It is selected at
                // once.
                selectIndex = if (avatarTypePs == TYPE_HEADER_IDOLE || avatarTypePs == TYPE_CHANGE_IDOLE) {
                    1
                } else {
                    2
                }
                selectPic?.let {
                    mAdapter.addData(selectIndex, it)
                }
                // A full refresh is used because the insertion shifts every later position,
                // including the row that was selected before.
                mAdapter.notifyDataSetChanged()
            }

            override fun onCancel() {
            }
        })
    }

    private fun initData() {
        b_2.u(this).b {
            try {
                val response = AppStore.apiGateway.getAvatars(idolNamePs)
                if (response.returnCode == "SUCCESS") {
                    // If the data is not a string list, the grid stays empty.
                    val mutableListOf = response.data as? MutableList<String> ?: return@b
                    // This asset becomes position 0, which the click handler treats as the add
                    // tile.
                    mutableListOf.add(0, "file:///android_asset/preload/add_header.png")
                    if (avatarTypePs == TYPE_HEADER_SELF) {
                        addWeiXinOrQQHeader(mutableListOf)
                    }
                    //如果pathSelect不在集合中 把选中图片插入集合
                    val path = ArrayList<String>()
                    path.addAll(mutableListOf)
                    // pathSelect is only inserted when it is not already in the list. Example in
                    // self mode: [add, account, a, b] with pathSelect "x" becomes [add, account,
                    // x, a, b].
                    if (pathSelect != null && path.indexOf(pathSelect) == -1) {
                        if (avatarTypePs == TYPE_HEADER_SELF) //自己的头像排在微信QQ头像之后
                            path.add(2, pathSelect!!)
                        else {//idol头像排在添加按钮之后
                            path.add(1, pathSelect!!)
                        }
                    }
                    mAdapter.setList(path)
                    // This is -1 when pathSelect is null or was not found, so no row is marked.
                    selectIndex = mAdapter.data.indexOf(pathSelect)
                } else {
                    ToastUtils.d(response.msg)
                }
            } catch (e: Throwable) {
                // Request and parse failures are only printed. The grid keeps whatever it showed
                // before.
                print(e.toString())
            }
        }
    }

    //加载微信QQ头像
    private fun addWeiXinOrQQHeader(mutableListOf: MutableList<String>) {
        try {
            // A login with a non-zero loginType uses the user's headPic, or the default asset if
            // headPic is empty. Any other state inserts the default asset. If getUser() returns
            // null after isLogin, nothing goes into slot 1.
            if (UserHelper.isLogin() && UserHelper.getUser()?.loginType != 0) {
                UserHelper.getUser()?.let {
                    if (TextUtils.isEmpty(it.headPic)) {
                        mutableListOf.add(1, "file:///android_asset/preload/weixin_qq_default.png")
                    } else {
                        //用户登录 使用头像
                        mutableListOf.add(1, it.headPic!!)
                    }
                }
            } else {
                mutableListOf.add(1, "file:///android_asset/preload/weixin_qq_default.png")
            }
            addWeiXinQQResult = true
        } catch (e: Throwable) {
            addWeiXinQQResult = false
        }
    }

    private fun showLogInAndRefresh() {
        //打开登录
        PopupUtils.showPopup(
            LoginPopup(context) {
                // This runs when the login popup calls back. It only acts if the user now has a
                // headPic.
                if (UserHelper.getUser()?.headPic != null) {
                    val oldIndex = selectIndex
                    // The account slot at index 1 is replaced by removing it and re-adding the
                    // head picture, then it is selected.
                    mAdapter.removeAt(1)
                    mAdapter.addData(1, UserHelper.getUser()!!.headPic!!)
                    selectPic = UserHelper.getUser()!!.headPic
                    selectIndex = 1
                    // A previous selection at row 1 is skipped because row 1 is notified right
                    // after.
                    if (oldIndex != -1 && oldIndex != 1) {
                        mAdapter.notifyItemChanged(oldIndex)
                    }
                    mAdapter.notifyItemChanged(1)
                }
            }, c_2.TranslateAlphaFromBottom
        )
    }

    /**
     * initView must run before initData, so that the adapter and listeners exist when the list
     * arrives.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    companion object {
        /**
         * These values go in avatarTypePs and decide the titles, the save key and which fixed
         * slots the list has.
         */
        const val TYPE_HEADER_IDOLE = 0
        const val TYPE_HEADER_SELF = 1
        const val TYPE_CHANGE_IDOLE = 2
    }

    inner class IdolListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.header_selct_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val binding = HeaderSelctItemBinding.bind(holder.itemView)
            // The selection marks are shown only on the row whose layout position equals
            // selectIndex. Every other row hides them, so recycled views never keep a stale mark.
            if (selectIndex == holder.layoutPosition) {
                binding.selectIv.visibility = View.VISIBLE
                binding.ivCircle.visibility = View.VISIBLE
            } else {
                //隐藏
                binding.selectIv.visibility = View.GONE
                binding.ivCircle.visibility = View.GONE
            }
            // Glide loads each item, which may be an asset URI or a picture path, into headerIv
            // with a bitmap transformation applied.
            com.bumptech.glide.c_2.i(binding.headerIv)
                .load_4(item as Any)
                .apply(h_2.bitmapTransform(j_2()))
                .into(binding.headerIv)
        }
    }

}
