/*
 * Shows one category of charging prompt sounds as a paged list. The user can preview a sound, save
 * it as the sound for that category, or pick a local audio file as a custom sound. The fragment
 * reads typeId from its arguments and fills the list with placeholder rows. loadData then fetches
 * pages and updateList merges them into dataList, which the inner adapter renders directly. A row
 * tap goes to doOnItemClick, which builds a fresh AliPlayer through initMediaPlayer; the player
 * listeners keep isPrepare, playerCurPoi and playingBean current for the adapter to draw. The row
 * buttons either clear the saved choice in SPConfig or run setting, which saves through saveSet
 * and then onSettingSaved.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.InfoCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.PopupInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.beans.ChargeAudioBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAudioListBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.invisible
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.Toast2Popup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import com.solnevik.wengine.widget.GlideEngine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every SPConfig read and write here is keyed by typeId, so one instance only ever touches the
 * settings of the category it was created for.
 */
class ChargeAudioListFragment : BaseVBFragment<FragmentChargeAudioListBinding>() {

    /**
     * Placeholder rows carry this id. Clicks on them are ignored and they render as loading cells.
     * No real row has it: catalogue rows have positive ids and the custom row -100 (isCustom).
     */
    private val loadId = -200

    // 正在播放的背景音 播放器
    private var mediaPlayer: AliPlayer? = null

    // 播放器是不是 prepare
    private var isPrepare = false

    // 播放器当前的播放位置 Position，单位ms
    private var playerCurPoi: Long = 0

    // 分类 ID
    var typeId = -1 // 22充电声 23断电声 24充满电声 25低电量提示音

    // 当前页码
    var pageNum = 1

    // 列表数据
    val dataList: MutableList<ChargeAudioBean> = mutableListOf()

    // 适配器
    lateinit var adapter: ChargeAudioListAdapter
    private var lastSelectedPosition = 0

    // 正在播放、正在设置的内容
    private var playingBean: ChargeAudioBean? = null
    /**
     * Adapter position of the row being previewed; the player listeners refresh only this row. It
     * is updated even when the tapped row is already playing.
     */
    private var playingPos = 0
    /**
     * Position of the row whose button was last tapped. setting reads it later, possibly after a
     * popup or a reward activity has returned, so it must not be overwritten in between.
     */
    private var clickItemPosition = 0

    override fun onViewBindingCreated(binding: FragmentChargeAudioListBinding) {
        // A missing argument gives -1, which matches none of the category branches, so nothing is
        // saved or restored for it.
        typeId = arguments?.getInt("typeId") ?: -1
        pageNum = 1

        // initView must run first: it creates the lateinit adapter that loadData's result handling
        // calls.
        initView(binding)
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        safeUseEventBus()
    }

    // 点击设为背景音
    private fun settingOnline() {
        // The clicked row itself becomes the saved choice for the category.
        val itemData = adapter.getItem(clickItemPosition)

        saveSet(itemData)

        // Single selection: every row is cleared first so that only the saved row shows the
        // selected state.
        dataList.forEach { data ->
            data.isSelected = false
        }
        itemData.isSelected = true
        adapter.notifyDataSetChanged()
    }

    /**
     * 保存当前设置
     * @param item 需要保存成当前设置的 bean
     */
    internal fun saveSet(item: ChargeAudioBean) {
        // Writes the row's id and url into the SPConfig pair for the current category; any other
        // typeId saves nothing.
        when (typeId) {
            22 -> {
                // 充电声
                SPConfig.currentChargeAudioId = item.id
                SPConfig.currentChargeAudioUrl = item.voiceUrl
                // The duration is stored only for a custom row, because updateList restores a
                // custom row's url and duration from SPConfig when the page reloads.
                if (item.isCustom()) {
                    SPConfig.customChargeAudioDuration = item.voiceDuration
                }
            }

            23 -> {
                // 断电声
                SPConfig.currentChargeStopAudioId = item.id
                SPConfig.currentChargeStopAudioUrl = item.voiceUrl
                if (item.isCustom()) {
                    SPConfig.customChargeStopAudioDuration = item.voiceDuration
                }
            }

            24 -> {
                // 充满电声
                SPConfig.currentChargeFullAudioId = item.id
                SPConfig.currentChargeFullAudioUrl = item.voiceUrl
                if (item.isCustom()) {
                    SPConfig.customChargeFullAudioDuration = item.voiceDuration
                }
            }

            25 -> {
                // 低电量提示音
                SPConfig.currentChargeLowAudioId = item.id
                SPConfig.currentChargeLowAudioUrl = item.voiceUrl
                if (item.isCustom()) {
                    SPConfig.customChargeLowAudioDuration = item.voiceDuration
                }
            }
        }
    }

    // Vip 设置为背景音
    internal fun setting() {
        // The flag is set before either branch, so it is also set when a custom pick is later
        // cancelled.
        SPConfig.clickChargeAudio = true
        val itemData = adapter.getItem(clickItemPosition)

        // For a custom item, settingCustom only opens the picker, and the choice is saved later in
        // its callback. The permission check and UpdateLockThemeService run from that callback
        // once the custom audio is stored.
        if (itemData.isCustom()) {
            settingCustom()
            return
        } else {
            settingOnline()
        }

        onSettingSaved()
    }

    private fun onSettingSaved() {
        // 检查权限
        val pop =
            RunPermissionPopup(context, false, PermissionType.ChargeAudio) { toastSuc() }
        // The popup's callback shows the success toast once permissions are handled; if everything
        // is already granted, the toast shows at once.
        if (!pop.isAllPermissionOpen()) {
            // 权限未全部开启，则显示权限弹窗
            PopupUtils.showPopupDisableDismiss(pop)
        } else {
            toastSuc()
        }

        // Runs right after the popup is shown, without waiting for the user to grant anything.
        UpdateLockThemeService.startUpdate(context)
    }

    // 是否需要展示权限弹窗
    private fun isShowPermissionPopup(): Boolean {
        if (SPConfig.isClickAutoStart && SPConfig.isClickNotKillApp && SPConfig.isClickNotClearNotice
            && NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        ) {
            if (SystemUtils.queryBatteryOptimizeStatus(context)) {
                return false
            }
        }
        return true
    }

    /**
     * 设置成功
     */
    private fun toastSuc() {
        TrackHelper.onEvent("tsyszcg.IM")
        Toast2Popup.show(
            context,
            R.mipmap.ic_toast_set_charge_suc,
            "设置成功",
            "充上电听听吧"
        )
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val response = withContext(Dispatchers.IO) {
                try {
                    // Any exception is turned into a failure response, so a network error reaches
                    // the loadMoreFail branch instead of ending the coroutine.
                    AppStore.apiGateway.getChargeAudioList(pageNum, typeId)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            // The page counter moves on only after a non-null page has been merged, so a failed
            // page is requested again with the same number on the next load-more.
            if (response.isSuccess()) {
                response.data?.let {
                    withContext(Dispatchers.Main) {
                        updateList(it)
                    }
                    pageNum += 1
                }
            } else {
                withContext(Dispatchers.Main) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    internal fun updateList(data: List<ChargeAudioBean>) {
        // Page 1 replaces the 12 placeholder rows; later pages are appended.
        if (pageNum == 1) {
            dataList.clear()
            dataList.addAll(data)
        } else {
            dataList.addAll(data)
        }

        // The row whose id equals the saved id for this category is marked selected. For example,
        // if the saved id is 37, the row with id 37 gets the set background and the 'using'
        // button.
        val selectId = getCurrentAudioId()
        dataList.forEachIndexed { index, res ->
            if (res.id == selectId) {
                lastSelectedPosition = index
                dataList[index].isSelected = true
                // A custom row comes back from the server without the user's file, so its url and
                // duration are refilled from SPConfig. This is what lets it be previewed again
                // after a reload.
                if (res.isCustom()) {
                    res.voiceUrl = getCurrentAudioUrl() ?: ""
                    res.voiceDuration = getCustomAudioDuration()
                }
            }
        }
        adapter.notifyDataSetChanged()

        // A page with fewer than 10 rows is taken as the last one, which stops further load-more
        // requests.
        if (data.size < 10) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 选择自定义背景音
     */
    private fun settingCustom() {
        openGallery()
    }

    /**
     * 调用相册
     */
    private fun openGallery() {
        // Single audio selection with a 10-second limit; isDirectReturnSingle returns the first
        // tap without a confirm step.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectMaxDurationSecond(10)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // 选择的音频进行相关的处理，拷贝到沙盒目录，获取音频时长等操作
                val popup = LoadingPopup(context)
                popup.popupInfo = PopupInfo().apply {
                    this.isDismissOnBackPressed = false
                    this.isDismissOnTouchOutside = false
                }
                val pop = popup.show()
                lifecycleScope.launch(Dispatchers.IO) {
                    val myAudioFile = try {
                        val pickedFile = File(result[0].realPath)
                        // The copy goes to a fixed name in the app's files directory, keeping the
                        // picked file's extension, so each new pick replaces the previous copy
                        // instead of adding files.
                        val copiedFile =
                            File(
                                context.filesDir.absolutePath + "/" + CHARGE_CUSTOM_AUDIO_NAME + "." + pickedFile.extension
                            )
                        // The old copy is removed first, then the whole file is read into memory
                        // and written out.
                        if (copiedFile.exists()) {
                            copiedFile.delete()
                        }
                        copiedFile.writeBytes(pickedFile.readBytes())
                        copiedFile
                    } catch (e: Exception) {
                        // On a copy failure the popup is closed and nothing is saved; the list
                        // keeps its previous state.
                        withContext(Dispatchers.Main) {
                            pop.dismiss()
                        }
                        return@launch
                    }

                    withContext(Dispatchers.Main) {
                        pop.dismiss()
                        // The custom row is expected at position 0, so the picked audio always
                        // overwrites that row.
                        val selectItem = adapter.getItem(0)  // 只保留一首 自定义音频
                        selectItem.voiceUrl = myAudioFile.absolutePath
                        // LocalMedia reports the duration in milliseconds, and integer division
                        // truncates it to seconds. For example, 9500 ms is stored as 9.
                        selectItem.voiceDuration = (result[0].duration / 1000).toInt()

                        // 保存音频
                        saveSet(selectItem)

                        dataList.forEach { data ->
                            data.isSelected = false
                        }
                        selectItem.isSelected = true
                        adapter.notifyDataSetChanged()
                        // Saving is done before the permission check and the service update, the
                        // same order setting uses for catalogue rows.
                        onSettingSaved()
                    }
                }
            }

            override fun onCancel() {
                // 取消
            }
        })
    }

    /**
     * 展示激励广告
     */
    private fun showVipAdPop() {
        // Either path ends in setting(): closing the popup with true, or a reward video that
        // reports isComplete.
        SetupChargeAnimatePopup.show(
            context,
            fromType = 9,
            popupType = 0,
            titleText = "设置提示音",
            fromWallpaperMode = true,
            dismissPredicate = { if (it) setting() },
            adPredicate = {
                val intent = Intent(context, RewardVideoActivity::class.java)
                (activity as BaseActivity).activityResultHelper.launch(intent) { activityRes ->
                    val resultIntent = activityRes.data
                    // A missing result intent or extra counts as not completed, so nothing is
                    // saved.
                    val isRewardComplete = resultIntent?.getBooleanExtra("isComplete", false) ?: false
                    if (isRewardComplete) {
                        setting()
                    }
                }
            }
        )
    }

    private fun initView(binding: FragmentChargeAudioListBinding) {
        // The placeholders make the list show loading cells before the first page arrives. They
        // share loadId, and the click handler and convert both check it.
        dataList.clear()
        // 初始化 12 条占位数据，id 标注为 loadId
        repeat(12) { dataList.add(ChargeAudioBean(typeId, "", "", loadId, 0, false, false)) }

        // 关闭 change 动画
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is built on the same dataList instance, so changes to dataList show up after
        // a notify call without handing the list over again.
        adapter = ChargeAudioListAdapter(context)
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(getDp(6), SpaceItemDecoration.Type.V))

        // Load-more fires automatically at the list end, but not while the first page is still
        // shorter than the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView("以上部分素材来源于网络，若侵权请联系删除")
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Placeholder rows ignore taps.
            if (item.id == loadId) {
                return@setOnItemClickListener
            }

            doOnItemClick(item, position)
        }

        // Only these two child views report child clicks; all other taps go to the item click
        // listener.
        adapter.addChildClickViewIds(R.id.tv_using, R.id.layout_setting)
        adapter.setOnItemChildClickListener { _, view, position ->
            clickItemPosition = position
            when (view.id) {
                // 使用 or 取消使用
                R.id.tv_using -> {
                    // Clearing uses id -1, a null url and a zero duration for the category, so
                    // updateList will find no saved row on the next load.
                    when (typeId) {
                        22 -> {
                            // 充电声
                            SPConfig.currentChargeAudioId = -1
                            SPConfig.currentChargeAudioUrl = null
                            SPConfig.customChargeAudioDuration = 0
                        }

                        23 -> {
                            // 断电声
                            SPConfig.currentChargeStopAudioId = -1
                            SPConfig.currentChargeStopAudioUrl = null
                            SPConfig.customChargeStopAudioDuration = 0
                        }

                        24 -> {
                            // 充满电声
                            SPConfig.currentChargeFullAudioId = -1
                            SPConfig.currentChargeFullAudioUrl = null
                            SPConfig.customChargeFullAudioDuration = 0
                        }

                        25 -> {
                            // 低电量提示音
                            SPConfig.currentChargeLowAudioId = -1
                            SPConfig.currentChargeLowAudioUrl = null
                            SPConfig.customChargeLowAudioDuration = 0
                        }
                    }

                    // The custom row's url is emptied as well, which brings back its '时长10s内'
                    // prompt and blocks previews until a new file is picked.
                    val item = adapter.getItem(position)
                    item.isSelected = false
                    if (item.isCustom()) item.voiceUrl = ""
                    adapter.notifyItemChanged(position)
                }

                // 设置
                R.id.layout_setting -> {
                    when (typeId) {
                        22 -> TrackHelper.onEvent("tsylxqk.IM", "1")
                        23 -> TrackHelper.onEvent("tsylxqk.IM", "2")
                        24 -> TrackHelper.onEvent("tsylxqk.IM", "3")
                        else -> TrackHelper.onEvent("tsylxqk.IM", "4")
                    }

                    // The tracked value is the id of the tapped row, read through
                    // clickItemPosition.
                    TrackHelper.onEvent("tsysy.IM", adapter.getItem(clickItemPosition).id.toString())
                    // VIP users save directly; others must first pass the popup, either by
                    // confirming or by watching a reward video.
                    if (UserHelper.isVip()) {
                        setting()
                    } else {
                        showVipAdPop()
                    }
                }
            }
        }
    }

    /**
     * 取消列表中所有的选中状态
     */
    fun onUseChargeAudioSeries() {
        // Only the in-memory flags are cleared and SPConfig is left as it is; a later page load
        // will mark the saved row again.
        dataList.forEachIndexed { _, data -> data.isSelected = false }
        adapter.notifyDataSetChanged()
    }

    /**
     * The player is released and the play state reset so that a recreated view starts with no row
     * playing.
     */
    override fun onDestroyView() {
        releaseMediaPlayer()
        mediaPlayer = null
        playingBean = null
        isPrepare = false
        super.onDestroyView()
    }

    /**
     * The position is reset here so that a new preview's countdown starts from the full duration.
     */
    private fun releaseMediaPlayer() {
        playerCurPoi = 0
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doOnItemClick(item: ChargeAudioBean, position: Int) {
        // A custom row without a file has nothing to play.
        if (item.isCustom() && item.voiceUrl.isEmpty()) {
            return
        }

        playingPos = position
        // Tapping the row that is already playing does not restart it. Rows are compared by id,
        // not by position.
        if (playingBean != null && item.id == playingBean!!.id) {
            return
        }
        playingBean = item
        initMediaPlayer()
        // initMediaPlayer has already assigned mediaPlayer, so the non-null assertion holds here.
        mediaPlayer!!.setDataSource(CachedUrlSource().apply { this.uri = item.voiceUrl })
        mediaPlayer!!.prepare()
        // Stays true until onPrepared fires; in that window the adapter shows the loading
        // animation on the playing row.
        isPrepare = true

        // 把当前播放的音频，进行播放状态标记
        dataList.forEach {
            // Exactly the rows with the tapped id are flagged, which clears the flag on any
            // previously playing row.
            it.isPlaying = it.id == item.id
        }
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initMediaPlayer() {
        // The previous player is stopped and released before a new one is created, so at most one
        // preview plays at a time.
        releaseMediaPlayer()
        val newPlayer: AliPlayer = AliPlayerFactory.createAliPlayer(requireContext())

        // 设置准备完成监听器
        newPlayer.setOnPreparedListener {
            // Preparation is done, so the row switches from the loading animation to the playing
            // animation.
            isPrepare = false
            // Reads the field rather than newPlayer. This works because mediaPlayer is set to
            // newPlayer before prepare is called.
            mediaPlayer!!.start()
            adapter.notifyItemChanged(playingPos)
        }

        // On completion or error, the playing row is cleared. A later tap on the same row then
        // starts playback again, because playingBean is null.
        newPlayer.setOnCompletionListener {
            isPrepare = false
            playingBean?.isPlaying = false
            playingBean = null
            adapter.notifyDataSetChanged()
        }

        newPlayer.setOnErrorListener {
            // 播放出现错误的中断处理
            isPrepare = false
            playingBean?.isPlaying = false
            playingBean = null
            adapter.notifyDataSetChanged()
        }

        newPlayer.setOnInfoListener {
            // 监听播放的时间
            if (it.code == InfoCode.CurrentPosition) {
                // Position in milliseconds, used by the adapter to show the time left.
                playerCurPoi = it.extraValue
                // The payload form rebinds only the subtitle through the three-argument convert,
                // so the SVGA animation is not restarted on every position update.
                adapter.notifyItemChanged(playingPos, "payload")
            }
        }

        // Assigned last, after all listeners are attached.
        mediaPlayer = newPlayer
    }

    // 加载列表
    inner class ChargeAudioListAdapter(context: Context) :
        BaseQuickAdapter<ChargeAudioBean, BaseViewHolder>(
            R.layout.item_charge_audio_list,
            dataList
        ),
        LoadMoreModule {

        // 正在播放 标记
        var playSvga: SVGAVideoEntity? = null

        // 正在加载 标记
        var loadSvga: SVGAVideoEntity? = null

        /**
         * Both animations are decoded asynchronously from assets. A row bound before decoding
         * finishes gets whatever the field holds at that moment. A decode error leaves the field
         * unchanged.
         */
        init {
            SVGAParser(context).decodeFromAssets(
                "svga/charge_play.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        playSvga = videoItem
                    }

                    override fun onError() {
                    }
                }
            )

            SVGAParser(context).decodeFromAssets(
                "svga/charge_load.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        loadSvga = videoItem
                    }

                    override fun onError() {
                    }
                }
            )
        }

        /**
         * Runs for payload updates. Only a playing row's countdown text changes, e.g. a duration
         * of 8 s at position 3500 ms gives 8 - 3 = 5, which shows as "00:05".
         */
        override fun convert(holder: BaseViewHolder, item: ChargeAudioBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            if (item.isPlaying) {
                holder.setText(R.id.tv_subtitle, getFormatTime((item.voiceDuration - playerCurPoi / 1000).toInt()))
            }
        }

        override fun convert(holder: BaseViewHolder, item: ChargeAudioBean) {
            // 通过 setGone / setVisible 切换 loading 布局与真实内容布局
            if (item.id == loadId) {
                // 展示 loading item
                holder.setVisible(R.id.iv_load_image, true)
                // Placeholder rows show only the loading image; the real content is hidden.
                holder.setVisible(R.id.layout_real_content, false)
                return
            } else {
                // Views are recycled, so a real row must undo the placeholder state explicitly.
                holder.setGone(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, true)
            }

            // 展示真实 item
            holder.setText(R.id.tv_title, item.voiceName)
            // The 'set' button shows on unselected rows and the 'using' button on the selected
            // row, never both.
            holder.setGone(R.id.layout_setting, item.isSelected)
            holder.setGone(R.id.tv_using, !item.isSelected)

            val ivPlay = holder.getView<ImageView>(R.id.iv_play)
            ivPlay.visible()
            val svgaIv = holder.getView<SVGAImageView>(R.id.iv_playing_flag)
            svgaIv.gone()

            // The custom row gets its own icon and a 'choose' label, since its button opens the
            // picker instead of saving directly.
            if (item.isCustom()) {
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_charge_audio_custom)
                holder.setText(R.id.tv_setting, "选择")
            } else {
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_charge_audio_play)
                holder.setText(R.id.tv_setting, "设置")
            }

            val layoutRealContent = holder.getView<View>(R.id.layout_real_content)
            // Playing takes priority over selected: a selected row that is also playing gets the
            // playing background.
            if (item.isPlaying) {
                // 播放状态
                ivPlay.invisible()
                layoutRealContent.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_bg_charge_audio_item_playing,
                    null
                )
            } else if (item.isSelected) {
                // 选中状态
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_charge_audio_playing)
                layoutRealContent.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_bg_charge_audio_item_set,
                    null
                )
            } else {
                // 正常显示
                layoutRealContent.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_round_rect_8_f4f4f4,
                    null
                )
            }

            if (item.isPlaying) {
                // 播放的时候还要显示时间
                svgaIv.visible()

                // isPrepare is true between prepare() and onPrepared, which maps to the loading
                // animation; after that the playing animation is shown.
                if (isPrepare) {
                    svgaIv.setVideoItem(loadSvga)
                } else {
                    svgaIv.setVideoItem(playSvga)
                }
                svgaIv.startAnimation()
                // Shows the remaining seconds, computed from playerCurPoi.
                holder.setText(R.id.tv_subtitle, getFormatTime((item.voiceDuration - playerCurPoi / 1000).toInt()))
            } else {
                // 正常不播放的时候需要显示时长
                if (item.isCustom() && item.voiceUrl.isEmpty()) {
                    // 自定义背景音，第一次进来的时候需要有文案提示
                    holder.setText(R.id.tv_subtitle, "时长10s内")
                } else {
                    // A row that is not playing shows its full duration in seconds.
                    holder.setText(R.id.tv_subtitle, getFormatTime(item.voiceDuration))
                }
            }
        }

        // 时长换算
        private fun getFormatTime(second: Int): String {
            // Pads to mm:ss for values below a minute, e.g. 7 gives "00:07" and 42 gives "00:42".
            if (second < 10) {
                return "00:0$second"
            }
            if (second < 60) {
                return "00:$second"
            }

            // Longer values are split into minutes and seconds, each padded when below 10. For
            // example, 75 gives 1 and 15, shown as "01:15", and 605 gives "10:05".
            val min = second / 60
            val sec = second % 60
            return if (min < 10) {
                if (sec < 10) {
                    "0$min:0$sec"
                } else {
                    "0$min:$sec"
                }
            } else {
                if (sec < 10) {
                    "$min:0$sec"
                } else {
                    "$min:$sec"
                }
            }
        }
    }

    // 返回当前分类选中的 ID
    private fun getCurrentAudioId(): Int {
        // An unknown category gives 0, which updateList then compares against row ids.
        return when (typeId) {
            22 -> SPConfig.currentChargeAudioId
            23 -> SPConfig.currentChargeStopAudioId
            24 -> SPConfig.currentChargeFullAudioId
            25 -> SPConfig.currentChargeLowAudioId
            else -> 0
        }
    }

    //自定义背景音ID
    private fun usingCustomAudio(): Boolean {
        return getCurrentAudioId() == -100
    }

    /**
     * The saved url, or null when nothing is saved or the category is unknown; updateList turns
     * null into an empty string.
     */
    private fun getCurrentAudioUrl(): String? {
        return when (typeId) {
            22 -> SPConfig.currentChargeAudioUrl
            23 -> SPConfig.currentChargeStopAudioUrl
            24 -> SPConfig.currentChargeFullAudioUrl
            25 -> SPConfig.currentChargeLowAudioUrl
            else -> null
        }
    }

    //自定义音频的播放时长
    private fun getCustomAudioDuration(): Int {
        // Returns the stored duration in seconds, which saveSet writes only for custom rows.
        return when (typeId) {
            22 -> SPConfig.customChargeAudioDuration
            23 -> SPConfig.customChargeStopAudioDuration
            24 -> SPConfig.customChargeFullAudioDuration
            25 -> SPConfig.customChargeLowAudioDuration
            else -> 0
        }
    }

    companion object {
        /**
         * File name stem for the copied custom audio in filesDir; the picked file's extension is
         * appended.
         */
        const val CHARGE_CUSTOM_AUDIO_NAME = "customChargeAudio"
    }
}
