/*
 * Shows a paged list of charge sound sets for one type, lets the user preview any of each set's
 * four clips, and saves a chosen set into the four SPConfig charge audio slots. Pages come from
 * AppStore.apiGateway in loadData on a coroutine. updateList merges them into dataList, replacing
 * the twelve placeholder rows on the first page and marking rows whose id matches a stored
 * SPConfig id. Taps on a row's clip slots go to doOnItemClick, which rebuilds one AliPlayer and
 * flags the row as playing. The player's listeners then update isPrepare and playerCurPoi and
 * refresh rows, and the inner adapter reads those fields to draw loading or play animations and a
 * countdown. The set button saves all four clip URLs, either at once for VIP users or after a
 * popup or a completed reward video, and clickItemPosition carries the tapped row across those
 * steps.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.InfoCode
import com.blankj.utilcode.util.BusUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.beans.ChargeAudioBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAudioListBinding
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.Toast2Popup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeAudioSeriesListFragment : BaseVBFragment<FragmentChargeAudioListBinding>() {
    /**
     * Category sent with each page request. It is read from the "typeId" argument and stays -1
     * only when the fragment has no arguments bundle at all.
     */
    var typeId: Int = -1
    /**
     * Next page to request. It stays 1 until the first page succeeds, which is how updateList
     * knows to drop the placeholder rows. loadData raises it by one after each successful response
     * that carries data.
     */
    var pageNum = 1
    private lateinit var adapter: ChargeAudioSeriesListAdapter
    private val dataList: MutableList<ChargeAudioBean> = ArrayList()
    /**
     * Id given to placeholder beans. The adapter draws these rows as a loading image, and the
     * child click listener ignores them.
     */
    private val loadId = -100
    /**
     * Bean whose clip is loaded in the player, or null when nothing plays. doOnItemClick compares
     * against it so that a repeated tap on the clip already playing does nothing.
     */
    private var playingBean: ChargeAudioBean? = null
    /**
     * Row of the last child click. setting and cancelSetting read this field instead of taking a
     * parameter, so it must still point at the right row when a popup or the reward video result
     * calls setting later.
     */
    private var clickItemPosition = 0
    /**
     * Row that is refreshed when the player is prepared and on each position update.
     */
    private var playingPos = 0
    private var mediaPlayer: AliPlayer? = null
    /**
     * Playback position in milliseconds, taken from the player's CurrentPosition info events. The
     * adapter divides it by 1000 for the countdown, and it is reset to 0 whenever the player is
     * released.
     */
    private var playerCurPoi: Long = 0
    /**
     * Set from prepare() until onPrepared fires. While it is set, the playing slot shows the
     * loading animation instead of the play animation.
     */
    private var isPrepare = false // 是否处于加载状态
    /**
     * Index of the last row that matched a stored id during updateList.
     */
    private var lastSelectedPosition = 0

    /**
     * typeId must be read before initView builds placeholders with it and before loadData requests
     * the first page. Resetting pageNum makes a recreated view start again from page 1.
     */
    override fun onViewBindingCreated(binding: FragmentChargeAudioListBinding) {
        typeId = arguments?.getInt("typeId") ?: -1
        pageNum = 1
        initView(binding)
        loadData()
    }

    private fun initView(binding: FragmentChargeAudioListBinding) {
        dataList.clear()
        // placeholder items shown while the first page loads
        repeat(12) {
            dataList.add(ChargeAudioBean(typeId, "", "", loadId, 0, false, false))
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ChargeAudioSeriesListAdapter(context)
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6.dp, SpaceItemDecoration.Type.V))

        // Load more fires automatically at the end of the list, but not while the loaded rows do
        // not fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView("以上部分素材来源于网络，若侵权请联系删除")
        // Each trigger requests pageNum. It ends in loadMoreComplete or loadMoreEnd from
        // updateList, or in loadMoreFail from loadData.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        adapter.addChildClickViewIds(
            R.id.tv_using,
            R.id.layout_setting,
            R.id.layout_src_1,
            R.id.layout_src_2,
            R.id.layout_src_3,
            R.id.layout_src_4
        )
        // The lambda's position parameter shadows the field, so it is copied into
        // this.clickItemPosition for setting, cancelSetting and the reward video callback.
        adapter.setOnItemChildClickListener { _, view, clickItemPosition ->
            val item = adapter.getItem(clickItemPosition)
            if (item.id == loadId) return@setOnItemChildClickListener
            this.clickItemPosition = clickItemPosition
            when (view.id) {
                R.id.layout_setting -> {
                    TrackHelper.onEvent("tsylxqk.IM","0")
                    TrackHelper.onEvent("tsysy.IM",adapter.getItem(this.clickItemPosition).id.toString())
                    // VIP users get the setting at once. Others go through the popup, which may
                    // lead to the reward video.
                    if (UserHelper.isVip) {
                        setting()
                    } else {
                        showVipAdPop()
                    }
                }

                R.id.tv_using -> {
                    cancelSetting()
                }
                // Slots 1 to 4 preview the row's suitOne to suitFour clips.
                R.id.layout_src_1 -> {
                    doOnItemClick(adapter.getItem(clickItemPosition), clickItemPosition, 1)
                }
                R.id.layout_src_2 -> {
                    doOnItemClick(adapter.getItem(clickItemPosition), clickItemPosition, 2)
                }
                R.id.layout_src_3 -> {
                    doOnItemClick(adapter.getItem(clickItemPosition), clickItemPosition, 3)
                }
                R.id.layout_src_4 -> {
                    doOnItemClick(adapter.getItem(clickItemPosition), clickItemPosition, 4)
                }
            }
        }

    }

    private fun cancelSetting() {
        // Only the SPConfig slots that still hold this row's id are cleared, so slots set from
        // another row stay as they are. Each URL is cleared together with its id.
        val item = adapter.getItem(clickItemPosition)
        if (SPConfig.currentChargeAudioId == item.id) {
            SPConfig.currentChargeAudioId = -1
            SPConfig.currentChargeAudioUrl = null
        }

        if (SPConfig.currentChargeStopAudioId == item.id) {
            SPConfig.currentChargeStopAudioId = -1
            SPConfig.currentChargeStopAudioUrl = null
        }

        if (SPConfig.currentChargeFullAudioId == item.id) {
            SPConfig.currentChargeFullAudioId = -1
            SPConfig.currentChargeFullAudioUrl = null
        }

        if (SPConfig.currentChargeLowAudioId == item.id) {
            SPConfig.currentChargeLowAudioId = -1
            SPConfig.currentChargeLowAudioUrl = null
        }
        // Only this row is refreshed, and the other rows keep their selected state.
        item.isSelected = false
        adapter.notifyItemChanged(clickItemPosition)

    }

    /**
     * Returns false only when all three SPConfig click flags are set, notifications are enabled
     * and SystemUtils.queryBatteryOptimizeStatus returns true. Every other case returns true.
     */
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

    private fun showVipAdPop() {
        // dismissPredicate applies the setting only when its flag is true. adPredicate opens the reward video,
        // and its result comes back through openRewardVideoLauncher.
        SetupChargeAnimatePopup.show(context, 9, 0, "设置提示音", fromWallpaperMode = true, dismissPredicate = {
            if (it) {
                setting()
            }

        }, adPredicate = {
            val intent = Intent(context, RewardVideoActivity::class.java)
            openRewardVideoLauncher.launch(intent)
        }
        )
    }

    private fun setting() {
        // All four slots take this one row's id and its four URLs, in suitOne to suitFour order,
        // replacing whatever rows held them before.
        val item = adapter.getItem(clickItemPosition)
        SPConfig.currentChargeAudioId = item.id
        SPConfig.currentChargeAudioUrl = item.suitOne

        SPConfig.currentChargeStopAudioId = item.id
        SPConfig.currentChargeStopAudioUrl = item.suitTwo

        SPConfig.currentChargeFullAudioId = item.id
        SPConfig.currentChargeFullAudioUrl = item.suitThree

        SPConfig.currentChargeLowAudioId = item.id
        SPConfig.currentChargeLowAudioUrl = item.suitFour
        // After a setting exactly one row is marked selected, so every row is cleared before the
        // tapped one is set. A full refresh is used because the previous selection may be anywhere
        // in the list.
        dataList.forEach {
            it.isSelected = false
        }
        item.isSelected = true
        adapter.notifyDataSetChanged()

        // When some permission is off, the popup is shown through
        // PopupUtils.showPopupDisableDismiss, and the success toast waits for its dismiss
        // callback. Otherwise the toast shows at once.
        val realShowPopup = RunPermissionPopup(context, false, PermissionType.ChargeAudio, dismissCallback = {
            toastSuc()
        })

        if (!realShowPopup.isAllPermissionOpen()) {
            PopupUtils.showPopupDisableDismiss(realShowPopup)
        } else {
            toastSuc()
        }
        // Posted after every setting, whether or not the permission popup is still open.
        BusUtils.post("use_charge_audio_series")
    }

    private fun toastSuc() {
        TrackHelper.onEvent("tsyszcg.IM")
        Toast2Popup.show(context, R.mipmap.ic_toast_set_charge_suc, "设置成功", "充上电听听吧")
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires. setting runs only when the returned intent carries isComplete
     * set to true. A cancelled result or a missing extra changes nothing.
     */
    private val openRewardVideoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getBooleanExtra("isComplete", false) == true) {
            setting()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun doOnItemClick(bean: ChargeAudioBean, bindingAdapterPosition: Int, type: Int) {
        // A tap on the clip already playing (same id and same slot) returns without restarting. A
        // different row, or a different slot of the same row, replaces playingBean and starts
        // over. Example: if slot 1 of row A is playing and slot 3 of A is tapped, the types
        // differ, so the player is rebuilt with suitThree.
        playingPos = bindingAdapterPosition
        if (playingBean == null) {
            playingBean = bean
        } else {
            if (bean.id != playingBean?.id || bean.playingType != type) {
                playingBean = bean
            } else {
                return
            }
        }

        bean.playingType = type
        playingBean = bean
        // initMediaPlayer releases the old player first, so only one clip plays at a time.
        initMediaPlayer()
        when (type) {
            1 -> {
                val cachedUrlSource = CachedUrlSource()
                cachedUrlSource.uri = bean.suitOne
                mediaPlayer!!.setDataSource(cachedUrlSource)
            }

            2 -> {
                val cachedUrlSource = CachedUrlSource()
                cachedUrlSource.uri = bean.suitTwo
                mediaPlayer!!.setDataSource(cachedUrlSource)
            }

            3 -> {
                val cachedUrlSource = CachedUrlSource()
                cachedUrlSource.uri = bean.suitThree
                mediaPlayer!!.setDataSource(cachedUrlSource)
            }

            4 -> {
                val cachedUrlSource = CachedUrlSource()
                cachedUrlSource.uri = bean.suitFour
                mediaPlayer!!.setDataSource(cachedUrlSource)
            }
        }
        // Playback starts only in the onPrepared listener. Until then isPrepare makes the row show
        // the loading animation.
        mediaPlayer!!.prepare()
        isPrepare = true
        // Every bean with the played id is flagged and all others are cleared, so a row that was
        // playing before goes back to idle in the same refresh.
        dataList.forEach {
            it.isPlaying = it.id == bean.id
        }
        adapter.notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initMediaPlayer() {
        releaseMediaPlayer()
        mediaPlayer = AliPlayerFactory.createAliPlayer(requireContext())
        // Clearing isPrepare before the refresh makes the row swap the loading animation for the
        // play animation.
        mediaPlayer!!.setOnPreparedListener {
            isPrepare = false
            mediaPlayer!!.start()
            adapter.notifyItemChanged(playingPos)
        }
        // On completion the row returns to idle. Nulling playingBean lets the same clip be tapped
        // again to replay it.
        mediaPlayer!!.setOnCompletionListener {
            isPrepare = false
            playingBean?.isPlaying = false
            playingBean = null
            adapter.notifyDataSetChanged()
        }

        mediaPlayer!!.setOnErrorListener {
            // The loading flag, isPlaying and playingBean are cleared so the same clip can be tapped again.
            isPrepare = false
            playingBean?.isPlaying = false
            playingBean = null
            adapter.notifyDataSetChanged()
        }

        // Position updates refresh only the playing row, with a payload. The adapter then runs its
        // payload convert and rewrites just the countdown text.
        mediaPlayer!!.setOnInfoListener {
            if (it.code == InfoCode.CurrentPosition) {
                playerCurPoi = it.extraValue
                adapter.notifyItemChanged(playingPos, "payload")
            }
        }
    }

    private fun releaseMediaPlayer() {
        // Stops and releases the current player but leaves the field set. initMediaPlayer replaces
        // it right away, and onDestroyView nulls it.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        playerCurPoi = 0
    }

    override fun onDestroyView() {
        // The player is released when the view goes away, and the playback state is reset for a
        // recreated view.
        releaseMediaPlayer()
        mediaPlayer = null
        playingBean = null
        isPrepare = false
        super.onDestroyView()
    }

    private fun loadData() {
        // The request runs on the IO dispatcher. Any thrown error is turned into a failed response
        // by ApiException.build, so the coroutine itself does not fail.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getChargeAudioList(pageNum, typeId)
                } catch (err: Throwable) {
                    ApiException.build(err).toResponse()
                }
            }
            // On success with data, the list is updated on the main thread before pageNum is
            // raised, because updateList checks pageNum == 1 to replace the placeholders. Success
            // with null data leaves the load-more state unchanged.
            if (response.isSuccess()) {
                response.data?.let { data ->
                    withContext(Dispatchers.Main) {
                        updateList(data)
                    }
                    pageNum += 1
                }
            } else {
                // On failure the load-more footer shows its failed state. pageNum is kept, so a
                // retry asks for the same page.
                withContext(Dispatchers.Main) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    fun updateList(list: List<ChargeAudioBean>) {
        // The first page replaces the twelve placeholders, and later pages are appended.
        if (pageNum == 1) {
            dataList.clear()
            dataList.addAll(list)
        } else {
            dataList.addAll(list)
        }

        // Rows matching any of the four stored ids are marked selected. The scan covers the whole
        // list each time, including earlier pages.
        dataList.forEachIndexed { index, chargeAudioBean ->
            if (chargeAudioBean.id == SPConfig.currentChargeAudioId
                || chargeAudioBean.id == SPConfig.currentChargeStopAudioId
                || chargeAudioBean.id == SPConfig.currentChargeFullAudioId
                || chargeAudioBean.id == SPConfig.currentChargeLowAudioId
            ) {
                lastSelectedPosition = index
                dataList[index].isSelected = true
            }
        }

        adapter.notifyDataSetChanged()
        // A page shorter than 10 rows is taken as the last one. Example: 8 rows lead to
        // loadMoreEnd and no further requests. 10 rows lead to loadMoreComplete, and the next
        // scroll to the end asks for the next page.
        if (list.size < 10) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }

    }

    /**
     * Inner class, so it shares the fragment's dataList as its data and reads loadId, isPrepare
     * and playerCurPoi while binding.
     */
    inner class ChargeAudioSeriesListAdapter(context: Context) :
        BaseQuickAdapter<ChargeAudioBean, BaseViewHolder>(R.layout.item_charge_audio_series_list, dataList),
        LoadMoreModule {
        var playSvga: SVGAVideoEntity? = null
        var loadSvga: SVGAVideoEntity? = null

        /**
         * Both animations decode from assets asynchronously. Until they finish, or if decoding
         * fails, the entities stay null and the playing slot is given a null video item.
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
                })

            SVGAParser(context).decodeFromAssets(
                "svga/charge_load.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        loadSvga = videoItem
                    }

                    override fun onError() {

                    }
                })

        }

        /**
         * Runs for the "payload" refreshes from the info listener. Only the playing slot's
         * subtitle changes, to the remaining whole seconds: duration minus the position in
         * seconds. Example: suitTwoDuration 15 and playerCurPoi 4300 give 4300 / 1000 = 4, so 11
         * remains and the text is "00:11". The duration fields must be non-null.
         */
        override fun convert(holder: BaseViewHolder, item: ChargeAudioBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            if (item.isPlaying) {
                when (item.playingType) {
                    1 -> {
                        holder.setText(R.id.tv_subtitle_1, getFormatTime((item.suitOneDuration!! - (playerCurPoi / 1000)).toInt()))
                    }

                    2 -> {
                        holder.setText(R.id.tv_subtitle_2, getFormatTime((item.suitTwoDuration!! - (playerCurPoi / 1000)).toInt()))
                    }

                    3 -> {
                        holder.setText(R.id.tv_subtitle_3, getFormatTime((item.suitThreeDuration!! - (playerCurPoi / 1000)).toInt()))
                    }

                    4 -> {
                        holder.setText(R.id.tv_subtitle_4, getFormatTime((item.suitFourDuration!! - (playerCurPoi / 1000)).toInt()))
                    }
                }
            }

        }

        override fun convert(holder: BaseViewHolder, item: ChargeAudioBean) {
            // Placeholder rows show only the loading image.
            if (item.id == loadId) {
                holder.setVisible(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, false)
            } else {
                holder.setGone(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, true)
                holder.setText(R.id.tv_title, item.voiceName)

                // Selected rows hide the set button and show the in-use label. Other rows do the
                // reverse.
                holder.setGone(R.id.layout_setting, item.isSelected)
                holder.setGone(R.id.tv_using, !item.isSelected)

                // initState first returns all four slots to idle, because view holders are reused
                // and may still show another row's animation or countdown.
                initState(holder, item)
                val layoutRealRoot = holder.getView<View>(R.id.layout_real_content)
                // Background priority is playing first, then selected, then the default.
                if (item.isPlaying) {
                    layoutRealRoot.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.shape_bg_charge_audio_item_playing, null));
                } else if (item.isSelected) {
                    layoutRealRoot.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.shape_bg_charge_audio_item_set, null));
                } else {
                    layoutRealRoot.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_round_rect_8_f4f4f4, null));
                }

                when {
                    // A playing row shows the playing icon on all four slots. The slot given by
                    // playingType then swaps its icon for the animation and its subtitle for the
                    // countdown, and the animation is the loading one while isPrepare is true.
                    item.isPlaying -> {
                        holder.setImageResource(R.id.iv_play_1, R.mipmap.ic_charge_audio_playing)
                        holder.setImageResource(R.id.iv_play_2, R.mipmap.ic_charge_audio_playing)
                        holder.setImageResource(R.id.iv_play_3, R.mipmap.ic_charge_audio_playing)
                        holder.setImageResource(R.id.iv_play_4, R.mipmap.ic_charge_audio_playing)
                        when (item.playingType) {
                            1 -> {
                                val ivPlayingFlag1 = holder.getView<SVGAImageView>(R.id.iv_playing_flag1)
                                ivPlayingFlag1.visible()
                                holder.setVisible(R.id.iv_play_1, false)
                                if (isPrepare) {
                                    ivPlayingFlag1.setVideoItem(loadSvga)
                                } else {
                                    ivPlayingFlag1.setVideoItem(playSvga)
                                }
                                ivPlayingFlag1.startAnimation()
                                holder.setText(R.id.tv_subtitle_1, getFormatTime((item.suitOneDuration!! - (playerCurPoi / 1000)).toInt()))
                            }

                            2 -> {
                                val ivPlayingFlag2 = holder.getView<SVGAImageView>(R.id.iv_playing_flag2)
                                ivPlayingFlag2.visible()
                                holder.setVisible(R.id.iv_play_2, false)
                                if (isPrepare) {
                                    ivPlayingFlag2.setVideoItem(loadSvga)
                                } else {
                                    ivPlayingFlag2.setVideoItem(playSvga)
                                }
                                ivPlayingFlag2.startAnimation()
                                holder.setText(R.id.tv_subtitle_2, getFormatTime((item.suitTwoDuration!! - (playerCurPoi / 1000)).toInt()))
                            }

                            3 -> {
                                val ivPlayingFlag3 = holder.getView<SVGAImageView>(R.id.iv_playing_flag3)
                                ivPlayingFlag3.visible()
                                holder.setVisible(R.id.iv_play_3, false)
                                if (isPrepare) {
                                    ivPlayingFlag3.setVideoItem(loadSvga)
                                } else {
                                    ivPlayingFlag3.setVideoItem(playSvga)
                                }
                                ivPlayingFlag3.startAnimation()
                                holder.setText(R.id.tv_subtitle_3, getFormatTime((item.suitThreeDuration!! - (playerCurPoi / 1000)).toInt()))
                            }

                            4 -> {
                                val ivPlayingFlag4 = holder.getView<SVGAImageView>(R.id.iv_playing_flag4)
                                ivPlayingFlag4.visible()
                                holder.setVisible(R.id.iv_play_4, false)
                                if (isPrepare) {
                                    ivPlayingFlag4.setVideoItem(loadSvga)
                                } else {
                                    ivPlayingFlag4.setVideoItem(playSvga)
                                }

                                ivPlayingFlag4.startAnimation()
                                holder.setText(R.id.tv_subtitle_4, getFormatTime((item.suitFourDuration!! - (playerCurPoi / 1000)).toInt()))
                            }
                        }
                    }

                    // A selected row that is not playing uses the playing icon on every slot, but
                    // shows no animation.
                    item.isSelected -> {
                        holder.setImageResource(R.id.iv_play_1, R.mipmap.ic_charge_audio_playing)
                        holder.setImageResource(R.id.iv_play_2, R.mipmap.ic_charge_audio_playing)
                        holder.setImageResource(R.id.iv_play_3, R.mipmap.ic_charge_audio_playing)
                        holder.setImageResource(R.id.iv_play_4, R.mipmap.ic_charge_audio_playing)
                    }

                    else -> {
                        holder.setImageResource(R.id.iv_play_1, R.mipmap.ic_charge_audio_play)
                        holder.setImageResource(R.id.iv_play_2, R.mipmap.ic_charge_audio_play)
                        holder.setImageResource(R.id.iv_play_3, R.mipmap.ic_charge_audio_play)
                        holder.setImageResource(R.id.iv_play_4, R.mipmap.ic_charge_audio_play)
                    }
                }
            }
        }

        /**
         * Hides all four animation views, shows all four icons and writes each clip's full
         * duration. Every duration must be non-null.
         */
        private fun initState(holder: BaseViewHolder, bean: ChargeAudioBean) {
            holder.setGone(R.id.iv_playing_flag1, true)
            holder.setGone(R.id.iv_playing_flag2, true)
            holder.setGone(R.id.iv_playing_flag3, true)
            holder.setGone(R.id.iv_playing_flag4, true)

            holder.setVisible(R.id.iv_play_1, true)
            holder.setVisible(R.id.iv_play_2, true)
            holder.setVisible(R.id.iv_play_3, true)
            holder.setVisible(R.id.iv_play_4, true)

            holder.setText(R.id.tv_subtitle_1, getFormatTime(bean.suitOneDuration!!))
            holder.setText(R.id.tv_subtitle_2, getFormatTime(bean.suitTwoDuration!!))
            holder.setText(R.id.tv_subtitle_3, getFormatTime(bean.suitThreeDuration!!))
            holder.setText(R.id.tv_subtitle_4, getFormatTime(bean.suitFourDuration!!))

        }

        /**
         * Formats whole seconds as two-digit minutes and seconds. Examples: 7 gives "00:07", 42
         * gives "00:42", 75 is 1 minute 15 seconds and gives "01:15", and 605 gives "10:05".
         * Minutes are not capped at two digits, so 6000 gives "100:00".
         */
        private fun getFormatTime(time: Int): String {
            return if (time < 10) {
                "00:0$time"
            } else if (time < 60) {
                "00:$time"
            } else {
                val second = time % 60
                val minute = time / 60
                if (minute < 10) {
                    if (second < 10) {
                        "0$minute:0$second"
                    } else {
                        "0$minute:$second"
                    }
                } else {
                    if (second < 10) {
                        "$minute:0$second"
                    } else {
                        "$minute:$second"
                    }
                }
            }
        }
    }
}
