/*
 * Shows the charging home tab: a horizontal strip of charging animations and a vertical list of
 * charging tones, both filled from one API call in loadData after lazyInit has built the two
 * adapters over the shared audioDataList and animDataList. Tapping a tone previews it through a
 * single AliPlayer that is recreated for every new track. The player callbacks update playingBean,
 * isPrepare and playerCurPoi, and the adapter reads those fields to draw loading or playing
 * animations and a countdown. Setting a tone writes its id and URL into the SPConfig slots for
 * charging, power-off, full and low battery: a series tone fills all four, a single tone fills the
 * slot matching its typeId. Non-VIP users go through a popup or a reward video before the setting
 * is applied, and every apply path reads clickItemPosition, which the row click listener sets
 * first.
 */
package com.solnevik.bdlockscreen.comfragment

import a9.q_2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0_2
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.UrlPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.h_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.ChargeAudioBean
import com.solnevik.bdlockscreen.beans.ChargeHomeBean
import com.solnevik.bdlockscreen.beans.ChargePreviewConfig
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopChargeHomeNewBinding
import com.solnevik.bdlockscreen.ext.*
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.CoverListActivity
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.Toast2Popup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.*
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two adapters are inner classes so that, when binding, they can read the fragment's player
 * state and loadId directly.
 */
class ChargeHomeFragment : AbsHomeFragment<PopChargeHomeNewBinding>() {
    override fun getPlaceHolderRes(): Int = R.drawable.bg_home_charge_placeholder
    /**
     * Position of the tone row whose button was last tapped; settingSingle, settingSeries,
     * cancelSeriesSetting, showVipAdPop and the reward-video result all read it, so the
     * child-click listener must store it before dispatching.
     */
    private var clickItemPosition = 0
    /**
     * Recreated by initMediaPlayer for each new track and set to null only in onDestroy;
     * releaseMediaPlayer stops and releases it but keeps the reference.
     */
    private var mediaPlayer: AliPlayer? = null
    /**
     * Latest value from the player's CurrentPosition info event; the adapter divides it by 1000
     * and subtracts that from the duration, e.g. 3500 with a 12 s tone gives 12 - 3 = 9, shown as
     * "00:09".
     */
    private var playerCurPoi = 0L
    /**
     * Bean currently being previewed; compared by id to ignore repeat taps, and cleared on
     * completion or error so the same row can be played again.
     */
    private var playingBean: ChargeAudioBean? = null
    /**
     * Adapter position of the previewed row, redrawn when the player becomes prepared and on every
     * position update.
     */
    private var playingPos = 0
    /**
     * True from prepare() until the prepared, completion or error callback; while true, the
     * playing row shows the load animation instead of the play animation.
     */
    private var isPrepare = false
    /**
     * Backs ChargeAudioHomeAdapter directly, so changes here show up after a notify call without
     * any copying.
     */
    val audioDataList = mutableListOf<ChargeAudioBean>()
    /**
     * Backs ChargeAnimHomeAdapter the same way; loadData appends one generated entry after the
     * server list.
     */
    val animDataList = mutableListOf<ChargeAnimBean>()
    lateinit var audioAdapter: ChargeAudioHomeAdapter
    lateinit var animAdapter: ChargeAnimHomeAdapter
    /**
     * Id both adapters treat as a loading placeholder: such rows are drawn as an image only, and
     * the audio click listeners ignore them.
     */
    private val loadId = -100

    // Applies the pending setting once the reward video has been watched to the end
    private val openRewardVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data?.getBooleanExtra("isComplete", false) == true) {
                // Registered as a property initializer because result launchers must be registered
                // before the fragment is created; the result applies to the row at
                // clickItemPosition, still set from the tap that opened the reward flow.
                if (audioAdapter.getItem(clickItemPosition).isSeries) {
                    settingSeries()
                } else {
                    settingSingle()
                }
            }
        }

    /**
     * Views and adapters must exist before loadData, since the lateinit adapters are notified once
     * the response arrives.
     */
    override fun lazyInit() {
        initAnimView(binding)
        initAudioView(binding)
        loadData()
    }

    private fun initAnimView(binding: PopChargeHomeNewBinding) {
        // The list is cleared here rather than in loadData, which only appends, so rebuilding the
        // views starts from empty data.
        animDataList.clear()
        animAdapter = ChargeAnimHomeAdapter().apply {
            setHasStableIds(true)
        }
        // An entry with id -10086 opens the full animation list; any other entry opens
        // ChargePreviewActivity with its id, both animation URLs and its effects id.
        animAdapter.setOnItemClickListener { _, _, position ->
            val item = animAdapter.getItem(position)
            if (item.id == -10086) {
                moreAnimAction()
            } else {
                ChargePreviewActivity.launch(requireContext(),ChargePreviewConfig(item.id,item.animationUrl,item.pureAnimationPicUrl,item.effectsId))
            }
        }
        binding.rvAnim.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = animAdapter
            // The full animation list is also reachable from the strip's leftSlideFlip callback
            // and from clickViewAnim.
            it.leftSlideFlip {
                moreAnimAction()
            }
            it.addItemDecoration(SpaceItemDecoration(8.toDp, SpaceItemDecoration.Type.H))
        }
        binding.clickViewAnim.singleClick {
            moreAnimAction()
        }
    }

    private fun initAudioView(binding: PopChargeHomeNewBinding) {
        audioDataList.clear()
        (binding.rvAudio.itemAnimator as g0_2).g = false
        audioAdapter = ChargeAudioHomeAdapter(requireContext()).apply {
            setHasStableIds(true)
        }
        binding.rvAudio.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = audioAdapter
            it.addItemDecoration(SpaceItemDecoration(8.dp, SpaceItemDecoration.Type.V))
        }
        // Lets the footer show even when the rows do not fill the screen, so the end view appears
        // under a short list.
        audioAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        audioAdapter.loadMoreModule.loadMoreView = object : CustomLoadMoreView() {
            override fun getRootView(parent: ViewGroup): View {
                return super.getRootView(parent).apply {
                    setPadding(0, 16.toDp, 0, 0)
                }
            }

            // The end view doubles as a link: its icon is shown, its text is underlined and
            // replaced with a prompt for more tones, and tapping it opens the full tone list.
            override fun getLoadEndView(holder: BaseViewHolder): View {
                return holder.getView<View>(R.id.load_more_load_end_view).apply {
                    val tvComplete = findViewById<TextView>(R.id.tv_complete)
                    val ivLoadEnd = findViewById<View>(R.id.iv_load_end)
                    ivLoadEnd.visible()
                    tvComplete.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    tvComplete.text = "去看看更多提示音"
                    singleClick {
                        moreAudioAction()
                    }
                }
            }
        }
        // No further pages are requested; loadData calls loadMoreEnd right after the first fill.
        audioAdapter.loadMoreModule.setOnLoadMoreListener { }
        // Only these six views deliver child clicks: tv_using cancels, layout_setting applies, and
        // layout_src_1 to layout_src_4 preview the four parts of a series row.
        audioAdapter.addChildClickViewIds(
            R.id.tv_using,
            R.id.layout_setting,
            R.id.layout_src_1,
            R.id.layout_src_2,
            R.id.layout_src_3,
            R.id.layout_src_4
        )
        // The position is stored before branching because the setting paths, including the popup
        // and reward video that finish later, read clickItemPosition instead of taking a position
        // argument.
        audioAdapter.setOnItemChildClickListener { _, view, position ->
            val item = audioAdapter.getItem(position)
            if (item.id == loadId) {
                return@setOnItemChildClickListener
            }
            clickItemPosition = position
            if (item.isSeries) {
                clickSeriesItem(view, position)
            } else {
                clickSingleItem(view, position, item)
            }
        }

        // A tap on the row body previews single tones only; series rows preview through their four
        // source cells.
        audioAdapter.setOnItemClickListener { _, _, position ->
            val item = audioAdapter.getItem(position)
            if (item.id != loadId && !item.isSeries) {
                doOnSingleItemClick(item, position)
            }
        }
        binding.clickViewAudio.singleClick {
            moreAudioAction()
        }
    }

    /**
     * Releasing first keeps one player at a time; the listeners below are the only place isPrepare
     * goes back to false after prepare().
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initMediaPlayer() {
        releaseMediaPlayer()
        mediaPlayer = AliPlayerFactory.createAliPlayer(requireContext()).apply {
            // Playback starts as soon as preparation ends, and redrawing the row swaps the load
            // animation for the play animation.
            setOnPreparedListener {
                isPrepare = false
                mediaPlayer!!.start()
                audioAdapter.notifyItemChanged(playingPos)
            }
            // Completion and error reset the same way; clearing playingBean lets the next tap on
            // the same row pass the id check and play again.
            setOnCompletionListener {
                isPrepare = false
                playingBean?.isPlaying = false
                playingBean = null
                audioAdapter.notifyDataSetChanged()
            }
            setOnErrorListener {
                isPrepare = false
                playingBean?.isPlaying = false
                playingBean = null
                audioAdapter.notifyDataSetChanged()
            }
            // Position updates are sent with a payload so the adapter runs its payload convert,
            // which rewrites only the countdown text instead of rebinding the whole row.
            setOnInfoListener {
                if (it.code == InfoCode.CurrentPosition) {
                    playerCurPoi = it.extraValue
                    audioAdapter.notifyItemChanged(playingPos, "payload")
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // Any thrown error is turned into a failed ApiResponse by ApiException, so a failure
        // simply skips the list update below.
        lifecycleScope.launch(Dispatchers.IO) {
            val reqResult: ApiResponse<ChargeHomeBean> = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getChargeHomeBean()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            if (reqResult.isSuccess()) {
                val data = reqResult.data
                if (data != null) {
                    // List changes and notifications run on the main thread because the adapters
                    // read these lists while drawing.
                    withContext(Dispatchers.Main) {
                        audioDataList.addAll(data.voiceList)
                        // 判断是否有已选择单一音频
                        audioDataList.forEachIndexed { index, bean ->
                            if (bean.id == SPConfig.currentChargeAudioId || bean.id == SPConfig.currentChargeStopAudioId || bean.id == SPConfig.currentChargeFullAudioId || bean.id == SPConfig.currentChargeLowAudioId) {
                                // A row is marked if its id is stored in any one of the four
                                // SPConfig slots; a series row matches all four at once.
                                audioDataList[index].isSelected = true
                            }
                        }
                        animDataList.addAll(data.chargingList)
                        // The generated bean is appended after the server entries, so it is always
                        // the last item of the strip.
                        animDataList.add(ChargeAnimBean.generateLeftSideBean())
                        audioAdapter.notifyDataSetChanged()
                        animAdapter.notifyDataSetChanged()
                        // With nothing more to page in, the footer switches to its end view, the
                        // link to the full tone list.
                        audioAdapter.loadMoreModule.loadMoreEnd()
                        binding.ivPlaceholder.gone()
                    }
                }
                // Runs on every successful response, including one with null data; on failure
                // neither this nor the list update runs.
                hidePlaceHolder()
            }
        }
    }

    private fun moreAnimAction() {
        CoverListActivity.start(requireActivity(), CoverListActivity.Type.ChargeAnim)
    }

    fun moreAudioAction() {
        CoverListActivity.start(requireActivity(), CoverListActivity.Type.ChargeAudio)
    }

    /**
     * The same player handles all single previews; the steps below must run in order: new player,
     * data source, prepare, then flags and redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun doOnSingleItemClick(playingBean: ChargeAudioBean, position: Int) {
        // A custom row without a recorded voiceUrl has nothing to preview, so the tap does
        // nothing.
        if (playingBean.isCustom && playingBean.voiceUrl.isEmpty()) {
            return
        }
        playingPos = position
        // A repeat tap on the tone already loading or playing is ignored; a different tone
        // replaces playingBean and gets a fresh player before the data source is set.
        if (playingBean.id == this.playingBean?.id) {
            return
        } else {
            this.playingBean = playingBean
            initMediaPlayer()
        }
        mediaPlayer!!.let {
            val source = UrlSource().apply { uri = playingBean.voiceUrl }
            (it as UrlPlayer).setDataSource(source)
        }
        mediaPlayer!!.prepare()
        // Set after prepare() so the redraw below shows the load animation until the prepared
        // callback clears it.
        isPrepare = true
        // Only the row with the matching id is flagged playing, which also clears the flag on the
        // previously played row.
        audioDataList.forEach {
            it.isPlaying = it.id == playingBean.id
        }
        audioAdapter.notifyDataSetChanged()
    }

    /**
     * Series previews follow the same order as single previews, with the part number chosen by the
     * tapped source cell.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun doOnSeriesItemClick(playingBean: ChargeAudioBean, position: Int, type: Int) {
        playingPos = position
        // Ignored only when the same series and the same part are already active; another part of
        // the same series restarts the player with that part's URL.
        if (playingBean.id == this.playingBean?.id && playingBean.playingType != null && playingBean.playingType == type) {
            return
        } else {
            playingBean.playingType = type
            this.playingBean = playingBean
            initMediaPlayer()
        }
        mediaPlayer!!.let { player ->
            when (type) {
                1 -> {
                    val source = UrlSource().apply { uri = playingBean.suitOne }
                    (player as UrlPlayer).setDataSource(source)
                }
                2 -> {
                    val source = UrlSource().apply { uri = playingBean.suitTwo }
                    (player as UrlPlayer).setDataSource(source)
                }
                3 -> {
                    val source = UrlSource().apply { uri = playingBean.suitThree }
                    (player as UrlPlayer).setDataSource(source)
                }
                4 -> {
                    val source = UrlSource().apply { uri = playingBean.suitFour }
                    (player as UrlPlayer).setDataSource(source)
                }
            }
        }
        mediaPlayer!!.prepare()
        isPrepare = true
        // The whole series row is flagged playing; the adapter uses playingType to decide which of
        // its four cells animates.
        audioDataList.forEach {
            it.isPlaying = it.id == playingBean.id
        }
        audioAdapter.notifyDataSetChanged()
    }

    private fun releaseMediaPlayer() {
        // Reset so the next track's countdown does not start from the old track's position.
        playerCurPoi = 0
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onDestroy() {
        // This is the only place the player reference is set to null.
        releaseMediaPlayer()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Applies the tapped single tone after the VIP check, the popup or a completed reward video.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun settingSingle() {
        SPConfig.clickChargeAudio = true
        val item = audioAdapter.getItem(clickItemPosition)
        // A single tone fills only the slot for its typeId; the other three slots keep what they
        // held.
        settingSingle(item)
        // Rows still assigned to any slot, and the tapped row, are marked selected in the list.
        audioDataList.forEach {
            it.isSelected = it.id == SPConfig.currentChargeAudioId || it.id == SPConfig.currentChargeStopAudioId || it.id == SPConfig.currentChargeFullAudioId || it.id == SPConfig.currentChargeLowAudioId
        }
        // The tapped row is forced selected even when its typeId matched no slot and
        // settingSingle(item) wrote nothing.
        item.isSelected = true
        audioAdapter.notifyDataSetChanged()//刷新列表
        //打开权限弹窗
        val popup = RunPermissionPopup(
            requireContext(),
            false,
            PermissionType.ChargeAudio,
            onFinish = { toastSuc() }
        )
        // If any permission is missing, a popup that cannot be dismissed is shown and the success
        // toast waits for its onFinish; otherwise the toast shows at once.
        if (!popup.isAllPermissionOpen()) {
            PopupUtils.showPopupDisableDismiss(popup)
        } else {
            toastSuc()
        }
    }

    private fun settingSeries() {
        val item = audioAdapter.getItem(clickItemPosition)
        // A series takes all four slots with its own id: suitOne for charging, suitTwo for
        // power-off, suitThree for full and suitFour for low battery.
        SPConfig.currentChargeAudioId = item.id
        SPConfig.currentChargeAudioUrl = item.suitOne
        SPConfig.currentChargeStopAudioId = item.id
        SPConfig.currentChargeStopAudioUrl = item.suitTwo
        SPConfig.currentChargeFullAudioId = item.id
        SPConfig.currentChargeFullAudioUrl = item.suitThree
        SPConfig.currentChargeLowAudioId = item.id
        SPConfig.currentChargeLowAudioUrl = item.suitFour
        // Every slot now holds this series, so all other rows lose their selected mark.
        audioDataList.forEach {
            it.isSelected = false
        }
        item.isSelected = true
        audioAdapter.notifyDataSetChanged()//刷新列表
        //打开权限弹窗
        val popup = RunPermissionPopup(
            requireContext(),
            false,
            PermissionType.ChargeAudio,
            onFinish = { toastSuc() }
        )
        if (!popup.isAllPermissionOpen()) {
            PopupUtils.showPopupDisableDismiss(popup)
        } else {
            toastSuc()
        }
        h_2.d("use_charge_audio_series", "nULl")
    }

    private fun cancelSeriesSetting() {
        val item = audioAdapter.getItem(clickItemPosition)
        // Each slot is cleared only if it still holds this series' id, so slots since given to
        // single tones stay; a cleared slot gets id -1 and a null URL, and custom durations are
        // untouched.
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
        item.isSelected = false
        // Only this row is redrawn; other rows keep their marks.
        audioAdapter.notifyItemChanged(clickItemPosition)//刷新列表
    }

    private fun showVipAdPop() {
        // Shown to non-VIP users: setAction with true applies the setting at once, while
        // goRewardAd starts RewardVideoActivity and the setting waits for
        // openRewardVideoLauncher's result.
        PopupUtils.showPopup(SetupChargeAnimatePopup(
            requireContext(),
            9,
            "设置提示音",
            autoHide = true,
            setAction = {
                if (it) {
                    val item = audioAdapter.getItem(clickItemPosition)
                    if (item.isSeries) {
                        settingSeries()
                    } else {
                        settingSingle()
                    }
                }
            }, goRewardAd = {
                openRewardVideoLauncher.launch(
                    Intent(
                        context, RewardVideoActivity::class.java
                    )
                )
            }
        ))
    }

    private fun toastSuc() {
        // Logs the success event before showing the toast, on every apply path.
        TrackHelper.onEvent("tsyszcg.IM")
        Toast2Popup.show(
            requireContext(),
            R.mipmap.ic_toast_set_charge_suc,
            "设置成功",
            "充上电听听吧"
        )
    }

    private fun clickSeriesItem(view: View, position: Int) {
        // The setting cell logs tracking events with type "0" for a series, then applies directly
        // for VIP users or shows the popup; tv_using cancels; the source cells preview parts 1 to
        // 4.
        when (view.id) {
            R.id.layout_setting -> {
                TrackHelper.onEvent("tsysz.CK")
                TrackHelper.onEvent("tsylxqk.IM", "0")
                // clickItemPosition equals position here, because the child-click listener stored
                // it just before calling.
                TrackHelper.onEvent("tsysy.IM", audioAdapter.getItem(clickItemPosition).id.toString())
                if (UserHelper.isVip) {
                    settingSeries()
                } else {
                    showVipAdPop()
                }
            }
            R.id.tv_using -> {
                cancelSeriesSetting()
            }
            R.id.layout_src_1 -> {
                doOnSeriesItemClick(audioAdapter.getItem(position), position, 1)
            }
            R.id.layout_src_2 -> {
                doOnSeriesItemClick(audioAdapter.getItem(position), position, 2)
            }
            R.id.layout_src_3 -> {
                doOnSeriesItemClick(audioAdapter.getItem(position), position, 3)
            }
            R.id.layout_src_4 -> {
                doOnSeriesItemClick(audioAdapter.getItem(position), position, 4)
            }
        }
    }

    private fun clickSingleItem(view: View, position: Int, item: ChargeAudioBean) {
        when (view.id) {
            R.id.layout_setting -> {
                // Maps typeId to the tracked type: 22 gives 1, 23 gives 2, 24 gives 3, 25 gives 4,
                // and any other typeId is also reported as 4.
                val resourceSource = when (item.typeId) {
                    /**充电提示音*/
                    22 -> 1
                    /**断电提示音*/
                    23 -> 2
                    /**充满提示音*/
                    24 -> 3
                    /**低电量提示音*/
                    25 -> 4
                    else -> 4
                }
                TrackHelper.onEvent("tsysz.CK")
                TrackHelper.onEvent("tsylxqk.IM", "$resourceSource")
                TrackHelper.onEvent("tsysy.IM", item.id.toString())
                if (UserHelper.isVip) {
                    settingSingle()
                } else {
                    showVipAdPop()
                }
            }
            R.id.tv_using -> {
                // Cancelling clears the slot for the row's typeId with id -1, a null URL and
                // custom duration 0; any other typeId changes no slot, but the row still loses its
                // selected mark.
                when (item.typeId) {
                    22 -> {
                        SPConfig.currentChargeAudioId = -1
                        SPConfig.currentChargeAudioUrl = null
                        SPConfig.customChargeAudioDuration = 0
                    }
                    23 -> {
                        SPConfig.currentChargeStopAudioId = -1
                        SPConfig.currentChargeStopAudioUrl = null
                        SPConfig.customChargeStopAudioDuration = 0
                    }
                    24 -> {
                        SPConfig.currentChargeFullAudioId = -1
                        SPConfig.currentChargeFullAudioUrl = null
                        SPConfig.customChargeFullAudioDuration = 0
                    }
                    25 -> {
                        SPConfig.currentChargeLowAudioId = -1
                        SPConfig.currentChargeLowAudioUrl = null
                        SPConfig.customChargeLowAudioDuration = 0
                    }
                }
                item.isSelected = false
                audioAdapter.notifyItemChanged(position)//刷新列表
            }
        }
    }

    /**
     * Writes the tone's id and URL into the slot for its typeId; the duration is stored only for
     * custom tones, so a preset tone leaves the slot's previous custom duration as it was, and
     * unknown typeIds write nothing.
     */
    private fun settingSingle(item: ChargeAudioBean) {
        when (item.typeId) {
            /**充电提示音*/
            22 -> {
                SPConfig.currentChargeAudioId = item.id
                SPConfig.currentChargeAudioUrl = item.voiceUrl
                if (item.isCustom) {
                    SPConfig.customChargeAudioDuration = item.voiceDuration
                }
            }
            23 -> {
                SPConfig.currentChargeStopAudioId = item.id
                SPConfig.currentChargeStopAudioUrl = item.voiceUrl
                if (item.isCustom) {
                    SPConfig.customChargeStopAudioDuration = item.voiceDuration
                }
            }
            24 -> {
                SPConfig.currentChargeFullAudioId = item.id
                SPConfig.currentChargeFullAudioUrl = item.voiceUrl
                if (item.isCustom) {
                    SPConfig.customChargeFullAudioDuration = item.voiceDuration
                }
            }
            25 -> {
                SPConfig.currentChargeLowAudioId = item.id
                SPConfig.currentChargeLowAudioUrl = item.voiceUrl
                if (item.isCustom) {
                    SPConfig.customChargeLowAudioDuration = item.voiceDuration
                }
            }
        }
    }

    /**
     * Multi-item adapter over audioDataList: itemType picks the series or single layout, and
     * binding reads the fragment's isPrepare, playerCurPoi and loadId.
     */
    inner class ChargeAudioHomeAdapter(context: Context) :
        BaseMultiItemQuickAdapter<ChargeAudioBean, BaseViewHolder>(audioDataList),
        LoadMoreModule {
        /**
         * Filled by the onComplete callbacks below for the two asset paths and passed to
         * setVideoItem while a row plays; onError leaves them null.
         */
        var loadSvga: q_2? = null
        var playSvga: q_2? = null

        init {
            // SERIES rows use the layout with four source cells, SINGLE rows the one-tone layout.
            addItemType(
                ChargeAudioBean.SERIES, R.layout.item_charge_audio_series_list
            )
            addItemType(
                ChargeAudioBean.SINGLE, R.layout.item_charge_audio_list
            )
            a9.h_2(context).f("svga/charge_play.svga", object : a9.h_2.d_2 {
                override fun onComplete(videoItem: q_2) {
                    playSvga = videoItem
                }

                override fun onError() {
                }
            }, null)
            a9.h_2(context).f("svga/charge_load.svga", object : a9.h_2.d_2 {
                override fun onComplete(videoItem: q_2) {
                    loadSvga = videoItem
                }

                override fun onError() {
                }
            }, null)
        }

        /**
         * Full bind, used for new rows and for notifyDataSetChanged or notifyItemChanged without a
         * payload.
         */
        override fun convert(holder: BaseViewHolder, item: ChargeAudioBean) {
            if (item.itemType == ChargeAudioBean.SINGLE) {
                bindSingleViewType(holder, item)
            } else {
                bindSeriesViewType(holder, item)
            }
        }

        /**
         * Called for payload updates such as the position events from initMediaPlayer; it only
         * refreshes the playing row's countdown.
         */
        override fun convert(holder: BaseViewHolder, item: ChargeAudioBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            if (item.itemType == ChargeAudioBean.SINGLE) {
                bindSingleViewTypePayload(holder, item)
            } else {
                bindSeriesViewTypePayload(holder, item)
            }
        }


        private fun bindSingleViewType(holder: BaseViewHolder, item: ChargeAudioBean) {
            // Placeholder rows show only the load image and hide the real content.
            if (item.id == loadId) {
                holder.setVisible(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, false)
            } else {
                holder.setGone(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, true)
                // The first two adapter positions get the hot icon; other rows clear it explicitly
                // because recycled holders would otherwise keep it.
                if (holder.adapterPosition <= 1) {
                    holder.getView<TextView>(R.id.tv_title).drawable(null, null, R.drawable.ic_hot, null)
                } else {
                    holder.getView<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // The title prefix follows typeId, the same four slots written by
                // settingSingle(item).
                when (item.typeId) {
                    22 -> {
                        holder.setText(R.id.tv_title, "充电：${item.voiceName}")
                    }
                    23 -> {
                        holder.setText(R.id.tv_title, "断电：${item.voiceName}")
                    }
                    24 -> {
                        holder.setText(R.id.tv_title, "充满：${item.voiceName}")
                    }
                    25 -> {
                        holder.setText(R.id.tv_title, "低电量：${item.voiceName}")
                    }
                }
                // Selected rows hide the setting button and show the in-use label; unselected rows
                // do the reverse.
                holder.setGone(R.id.layout_setting, item.isSelected)
                holder.setGone(R.id.tv_using, !item.isSelected)
                val ivPlay = holder.getView<ImageView>(R.id.iv_play)
                // The play icon and the animation view are reset on every bind, since the holder
                // may still show another row's playing state.
                ivPlay.visible()
                val ssivPlaying = holder.getView<SVGAImageView>(R.id.iv_playing_flag)
                ssivPlaying.gone()
                if (item.isCustom) {
                    holder.setImageResource(R.id.iv_play, R.mipmap.ic_charge_audio_custom)
                    holder.setText(R.id.tv_setting, "选择")
                } else {
                    holder.setImageResource(R.id.iv_play, R.mipmap.ic_charge_audio_play)
                    holder.setText(R.id.tv_setting, "设置")
                }
                val layoutContent = holder.getView<View>(R.id.layout_real_content)
                // Background priority is playing, then selected, then plain; a selected row that
                // is not playing also swaps its icon for the playing icon.
                if (item.isPlaying) {
                    ivPlay.invisible()
                    layoutContent.background =
                        resources.getDrawable(R.drawable.shape_bg_charge_audio_item_playing, null)
                } else if (item.isSelected) {
                    holder.setImageResource(R.id.iv_play, R.mipmap.ic_charge_audio_playing)
                    layoutContent.background =
                        resources.getDrawable(R.drawable.shape_bg_charge_audio_item_set, null)
                } else {
                    layoutContent.background =
                        resources.getDrawable(R.drawable.bg_round_rect_8_f4f4f4, null)
                }
                // While playing, the animation shows loading until the player is prepared, then
                // the play animation, and the subtitle counts down the remaining seconds.
                if (item.isPlaying) {
                    ssivPlaying.visible()
                    if (isPrepare) {
                        ssivPlaying.setVideoItem(loadSvga)
                    } else {
                        ssivPlaying.setVideoItem(playSvga)
                    }
                    ssivPlaying.e(0, true)
                    holder.setText(
                        R.id.tv_subtitle,
                        getFormatTime((item.voiceDuration - playerCurPoi / 1000).toInt())
                    )
                } else {
                    // A custom slot with no recorded tone shows a length hint instead of a
                    // duration.
                    if (item.isCustom && item.voiceUrl.isEmpty()) {
                        holder.setText(R.id.tv_subtitle, "时长10s内")
                    } else {
                        holder.setText(R.id.tv_subtitle, getFormatTime(item.voiceDuration))
                    }
                }
            }
        }

        private fun bindSingleViewTypePayload(holder: BaseViewHolder, item: ChargeAudioBean) {
            // Only the playing row's subtitle changes, using the same countdown as the full bind.
            if (item.isPlaying) {
                holder.setText(
                    R.id.tv_subtitle,
                    getFormatTime((item.voiceDuration - playerCurPoi / 1000).toInt())
                )
            }
        }

        private fun bindSeriesViewType(holder: BaseViewHolder, item: ChargeAudioBean) {
            // Series rows handle placeholders the same way as single rows.
            if (item.id == loadId) {
                holder.setVisible(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, false)
            } else {
                holder.setGone(R.id.iv_load_image, true)
                holder.setVisible(R.id.layout_real_content, true)
                holder.setText(R.id.tv_title, item.voiceName)
                holder.setGone(R.id.layout_setting, item.isSelected)
                holder.setGone(R.id.tv_using, !item.isSelected)
                if (holder.adapterPosition <= 1) {
                    holder.getView<TextView>(R.id.tv_title).drawable(null, null, R.drawable.ic_hot)
                } else {
                    holder.getView<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // Runs before the playing state is applied, so a recycled holder starts with all
                // four cells idle.
                initState(holder, item)
                val layoutContent = holder.getView<View>(R.id.layout_real_content)
                if (item.isPlaying) {
                    layoutContent.background =
                        resources.getDrawable(R.drawable.shape_bg_charge_audio_item_playing, null)
                } else if (item.isSelected) {
                    layoutContent.background =
                        resources.getDrawable(R.drawable.shape_bg_charge_audio_item_set, null)
                } else {
                    layoutContent.background =
                        resources.getDrawable(R.drawable.bg_round_rect_8_f4f4f4, null)
                }
                // While playing, all four cells show the playing icon, and only the cell matching
                // playingType gets the animation and a countdown of its own duration.
                if (item.isPlaying) {
                    holder.setImageResource(R.id.iv_play_1, R.mipmap.ic_charge_audio_playing)
                    holder.setImageResource(R.id.iv_play_2, R.mipmap.ic_charge_audio_playing)
                    holder.setImageResource(R.id.iv_play_3, R.mipmap.ic_charge_audio_playing)
                    holder.setImageResource(R.id.iv_play_4, R.mipmap.ic_charge_audio_playing)
                    when (item.playingType) {
                        1 -> {
                            val ssivPlaying = holder.getView<SVGAImageView>(R.id.iv_playing_flag1)
                            ssivPlaying.visible()
                            holder.setVisible(R.id.iv_play_1, false)
                            if (isPrepare) {
                                ssivPlaying.setVideoItem(loadSvga)
                            } else {
                                ssivPlaying.setVideoItem(playSvga)
                            }
                            ssivPlaying.e(0, true)
                            holder.setText(
                                R.id.tv_subtitle_1,
                                getFormatTime(((item.suitOneDuration!! - playerCurPoi / 1000).toInt()))
                            )
                        }
                        2 -> {
                            val ssivPlaying = holder.getView<SVGAImageView>(R.id.iv_playing_flag2)
                            ssivPlaying.visible()
                            holder.setVisible(R.id.iv_play_2, false)
                            if (isPrepare) {
                                ssivPlaying.setVideoItem(loadSvga)
                            } else {
                                ssivPlaying.setVideoItem(playSvga)
                            }
                            ssivPlaying.e(0, true)
                            holder.setText(
                                R.id.tv_subtitle_2,
                                getFormatTime(((item.suitTwoDuration!! - playerCurPoi / 1000).toInt()))
                            )
                        }
                        3 -> {
                            val ssivPlaying = holder.getView<SVGAImageView>(R.id.iv_playing_flag3)
                            ssivPlaying.visible()
                            holder.setVisible(R.id.iv_play_3, false)
                            if (isPrepare) {
                                ssivPlaying.setVideoItem(loadSvga)
                            } else {
                                ssivPlaying.setVideoItem(playSvga)
                            }
                            ssivPlaying.e(0, true)
                            holder.setText(
                                R.id.tv_subtitle_3,
                                getFormatTime(((item.suitThreeDuration!! - playerCurPoi / 1000).toInt()))
                            )
                        }
                        4 -> {
                            val ssivPlaying = holder.getView<SVGAImageView>(R.id.iv_playing_flag4)
                            ssivPlaying.visible()
                            holder.setVisible(R.id.iv_play_4, false)
                            if (isPrepare) {
                                ssivPlaying.setVideoItem(loadSvga)
                            } else {
                                ssivPlaying.setVideoItem(playSvga)
                            }
                            ssivPlaying.e(0, true)
                            holder.setText(
                                R.id.tv_subtitle_4,
                                getFormatTime(((item.suitFourDuration!! - playerCurPoi / 1000).toInt()))
                            )
                        }
                    }
                } else if (item.isSelected) {
                    // A selected series that is not playing shows the playing icon in all four
                    // cells, without animation.
                    holder.setImageResource(R.id.iv_play_1, R.mipmap.ic_charge_audio_playing)
                    holder.setImageResource(R.id.iv_play_2, R.mipmap.ic_charge_audio_playing)
                    holder.setImageResource(R.id.iv_play_3, R.mipmap.ic_charge_audio_playing)
                    holder.setImageResource(R.id.iv_play_4, R.mipmap.ic_charge_audio_playing)
                } else {
                    holder.setImageResource(R.id.iv_play_1, R.mipmap.ic_charge_audio_play)
                    holder.setImageResource(R.id.iv_play_2, R.mipmap.ic_charge_audio_play)
                    holder.setImageResource(R.id.iv_play_3, R.mipmap.ic_charge_audio_play)
                    holder.setImageResource(R.id.iv_play_4, R.mipmap.ic_charge_audio_play)
                }
            }
        }

        private fun bindSeriesViewTypePayload(holder: BaseViewHolder, item: ChargeAudioBean) {
            if (item.isPlaying) {
                // As in the full bind, only the cell for playingType has its countdown refreshed.
                when (item.playingType) {
                    1 -> {
                        holder.setText(
                            R.id.tv_subtitle_1,
                            getFormatTime(((item.suitOneDuration!! - playerCurPoi / 1000).toInt()))
                        )
                    }
                    2 -> {
                        holder.setText(
                            R.id.tv_subtitle_2,
                            getFormatTime(((item.suitTwoDuration!! - playerCurPoi / 1000).toInt()))
                        )
                    }
                    3 -> {
                        holder.setText(
                            R.id.tv_subtitle_3,
                            getFormatTime(((item.suitThreeDuration!! - playerCurPoi / 1000).toInt()))
                        )
                    }
                    4 -> {
                        holder.setText(
                            R.id.tv_subtitle_4,
                            getFormatTime(((item.suitFourDuration!! - playerCurPoi / 1000).toInt()))
                        )
                    }
                }
            }
        }

        /**
         * Hides all four animations, shows all four play icons and writes each part's full
         * duration; every suit duration must be non-null here, or the !! throws.
         */
        private fun initState(holder: BaseViewHolder, item: ChargeAudioBean) {
            holder.setGone(R.id.iv_playing_flag1, true)
            holder.setGone(R.id.iv_playing_flag2, true)
            holder.setGone(R.id.iv_playing_flag3, true)
            holder.setGone(R.id.iv_playing_flag4, true)
            holder.setVisible(R.id.iv_play_1, true)
            holder.setVisible(R.id.iv_play_2, true)
            holder.setVisible(R.id.iv_play_3, true)
            holder.setVisible(R.id.iv_play_4, true)
            holder.setText(R.id.tv_subtitle_1, getFormatTime((item.suitOneDuration!!).toInt()))
            holder.setText(R.id.tv_subtitle_2, getFormatTime((item.suitTwoDuration!!).toInt()))
            holder.setText(R.id.tv_subtitle_3, getFormatTime((item.suitThreeDuration!!).toInt()))
            holder.setText(R.id.tv_subtitle_4, getFormatTime((item.suitFourDuration!!).toInt()))
        }

        /**
         * Formats seconds as mm:ss: 7 gives "00:07", 45 gives "00:45", 125 gives 2 min 5 s as
         * "02:05", 754 gives "12:34"; minutes are not capped, so 6000 gives "100:00".
         */
        private fun getFormatTime(value: Int): String {
            if (value < 10) {
                return "00:" + "0" + value
            } else if (value < 60) {
                return "00:" + value
            } else {
                val seconds = value % 60
                val minutes = value / 60
                if (minutes < 10) {
                    return if (seconds < 10) {
                        "0$minutes:0$seconds"
                    } else {
                        "0$minutes:$seconds"
                    }
                } else {
                    return if (seconds < 10) {
                        "$minutes:0$seconds"
                    } else {
                        "$minutes:$seconds"
                    }
                }
            }
        }
    }

    /**
     * Single-layout adapter over animDataList; each item is drawn as one image.
     */
    inner class ChargeAnimHomeAdapter :
        BaseQuickAdapter<ChargeAnimBean, BaseViewHolder>(R.layout.item_charge_home_anim, animDataList) {

        override fun convert(holder: BaseViewHolder, item: ChargeAnimBean) {
            val ivAnim = holder.getView<ImageView>(R.id.iv_image)
            // Placeholder rows show a centered placeholder, the -10086 entry shows the cropped
            // "more" image, and other entries load animationPicUrl with Glide, falling back to the
            // placeholder while loading or on error.
            if (item.id == loadId) {
                ivAnim.scaleType = ImageView.ScaleType.CENTER
                ivAnim.setImageResource(R.mipmap.img_placeholder_select_wallpaper)
            } else if (item.id == -10086) {
                ivAnim.scaleType = ImageView.ScaleType.CENTER_CROP
                ivAnim.setImageResource(R.mipmap.ic_left_more_charge_anim)
            } else {
                ivAnim.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context)
                    .load(item.animationPicUrl)
                    .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                    .error(R.mipmap.img_placeholder_select_wallpaper)
                    .into(ivAnim)
            }
        }
    }
}
