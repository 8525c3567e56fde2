/*
 * Builds a discovery page with two rows of five preview tiles, one row for wallpapers and one for
 * bangs, filled from a keyed map that WallpaperViewModel publishes through mFindWallpaperLiveData.
 * initData registers the observer first and only then calls getFindWallpaper, so the result lands
 * in the observer. The observer copies up to the first five items of each list into the slot
 * fields and loads their thumbnails with Glide. Click handlers set up in initView and
 * onViewBindingCreated read those slot fields when tapped, and the header and "more" views open
 * the full list screens.
 */
package com.solnevik.bdlockscreen.pages.discovery

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.beans.BangBean
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.databinding.FragmentDiscoveryBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.wallpaper.BangAct
import com.solnevik.bdlockscreen.pages.wallpaper.WallpaperAct
import com.solnevik.bdlockscreen.pages.wallpaper.WallpaperPreviewAct
import com.solnevik.bdlockscreen.pages.wallpaper.WallpaperViewModel

//首页-发现页
class DiscoveryFragment: BaseVBFragment<FragmentDiscoveryBinding>() {
    /**
     * The first five "#热门壁纸" items are stored here, item n in wallpaperN. A slot stays null until
     * a list longer than n arrives. A later, shorter list leaves the slot with its old value.
     */
    private var wallpaper0: WallPaperCommon?= null
    private var wallpaper1: WallPaperCommon? = null
    private var wallpaper2: WallPaperCommon? = null
    private var wallpaper3: WallPaperCommon? = null
    private var wallpaper4: WallPaperCommon?= null

    /**
     * Slots for the first five "#可爱小刘海" items, filled the same way as the wallpaper slots. The
     * ivBang handlers build a BangBean from them.
     */
    private var bangBean0: WallPaperCommon? = null
    private var bangBean1: WallPaperCommon? = null
    private var bangBean2: WallPaperCommon? = null
    private var bangBean3: WallPaperCommon? = null
    private var bangBean4: WallPaperCommon?= null
    /**
     * viewModels() ties this model to the fragment and creates it lazily, on first access inside
     * initData.
     */
    private val mWallpaperViewModel: WallpaperViewModel by viewModels()
    override fun initData(context: Context?) {
        super.initData(context)
        // The fragment itself is the lifecycle owner here. If viewBinding is null when a value
        // arrives, viewBinding?.run skips the whole update, so neither the slots nor the images
        // change.
        mWallpaperViewModel.mFindWallpaperLiveData.observe(this){
            viewBinding?.run {
                //设置壁纸
                if (it["#热门壁纸"] != null) {
                    // Inside apply, this is the Context passed to Glide.with. If context is null,
                    // nothing is stored or loaded for this row.
                    context?.apply {
                        val wallpaperList = it["#热门壁纸"] as List<WallPaperCommon>?
                        val length = wallpaperList?.size ?: 0
                        // Each `length > n` check guards get(n). With a three-item list, slots 0
                        // to 2 are filled and tiles 3 and 4 keep whatever they showed before.
                        if (length > 0) {
                            wallpaper0 = wallpaperList?.get(0)
                            // Only this first tile and tiles 2 to 4 ask for centerCrop. The second
                            // tile below has none, so its scaling comes from the ImageView's own
                            // settings.
                            Glide.with(this)
                                .load(wallpaper0?.wallpaperThumbnailPic)
                                .centerCrop()
                                .into(ivWallpaper)
                        }
                        if (length > 1) {
                            wallpaper1 = wallpaperList?.get(1)
                            Glide.with(this)
                                .load(wallpaper1?.wallpaperThumbnailPic)
                                .into(ivWallpaper1)
                        }
                        if (length > 2) {
                            wallpaper2 = wallpaperList?.get(2)
                            Glide.with(this)
                                .load(wallpaper2?.wallpaperThumbnailPic)
                                .centerCrop()
                                .into(ivWallpaper2)
                        }
                        if (length > 3) {
                            wallpaper3 = wallpaperList?.get(3)
                            Glide.with(this)
                                .load(wallpaper3?.wallpaperThumbnailPic)
                                .centerCrop()
                                .into(ivWallpaper3)
                        }
                        if (length > 4) {
                            wallpaper4 = wallpaperList?.get(4)
                            Glide.with(this)
                                .load(wallpaper4?.wallpaperThumbnailPic)
                                .centerCrop()
                                .into(ivWallpaper4)
                        }
                    }
                }
                //设置刘海
                if (it["#可爱小刘海"] != null) {
                    // The same pattern as the wallpaper row, but the bang row loads
                    // bangsAndroidThumbnail rather than wallpaperThumbnailPic.
                    context?.apply {
                        val bangList = it["#可爱小刘海"] as List<WallPaperCommon>?
                        val length = bangList?.size ?: 0
                        if (length > 0) {
                            bangBean0 = bangList?.get(0)
                            // asBitmap makes Glide decode a single Bitmap, so an animated source
                            // shows as a still frame on this tile only. Tiles 1 to 4 use Glide's
                            // default decoding.
                            Glide.with(this)
                                .asBitmap()
                                .load(bangBean0?.bangsAndroidThumbnail)
                                .into(ivBang)
                        }
                        if (length > 1) {
                            bangBean1 = bangList?.get(1)
                            Glide.with(this)
                                .load(bangBean1?.bangsAndroidThumbnail)
                                .centerCrop()
                                .into(ivBang1)
                        }
                        if (length > 2) {
                            bangBean2 = bangList?.get(2)
                            Glide.with(this)
                                .load(bangBean2?.bangsAndroidThumbnail)
                                .centerCrop()
                                .into(ivBang2)
                        }
                        if (length > 3) {
                            bangBean3 = bangList?.get(3)
                            Glide.with(this)
                                .load(bangBean3?.bangsAndroidThumbnail)
                                .centerCrop()
                                .into(ivBang3)
                        }
                        // Written as `>= 5`, this is the same test as `> 4` in the other branches,
                        // so a five-item list fills bangBean4.
                        if (length >= 5) {
                            bangBean4 = bangList?.get(4)
                            Glide.with(this)
                                .load(bangBean4?.bangsAndroidThumbnail)
                                .into(ivBang4)
                        }
                    }
                }
            }
        }
        // The request is sent after the observer is registered, so its result is delivered through
        // the observer above rather than returned here.
        mWallpaperViewModel.getFindWallpaper()
    }

    /**
     * Each handler reads its slot field when the tap happens, not when the handler is set up, so
     * it always uses the latest item the observer stored. Before the first result arrives, the
     * wallpaper handlers pass a null slot.
     */
    override fun initView(view: View?) {
        super.initView(view)
        viewBinding?.run {
            // The five wallpaper tiles map one-to-one onto wallpaper0 to wallpaper4. activity?.run
            // means a tap does nothing when the fragment has no attached activity.
            ivWallpaper.singleClick {
                activity?.run {
                    WallpaperPreviewAct.actionStart(this,wallpaper0)
                }
            }
            ivWallpaper1.singleClick {
                activity?.run {
                    WallpaperPreviewAct.actionStart(this,wallpaper1)
                }
            }
            ivWallpaper2.singleClick {
                activity?.run {
                    WallpaperPreviewAct.actionStart(this,wallpaper2)
                }
            }
            ivWallpaper3.singleClick {
                activity?.run {
                    WallpaperPreviewAct.actionStart(this,wallpaper3)
                }
            }
            ivWallpaper4.singleClick {
                activity?.run {
                    WallpaperPreviewAct.actionStart(this,wallpaper4)
                }
            }
            // Tapping the wallpaper row's background opens the full wallpaper list, the same
            // screen as tvWallpaperMore.
            ivWallpaperBg.singleClick {
                activity?.run {
                    WallpaperAct.actionStart(this)
                }
            }
            ivBang.singleClick {
                activity?.run {
                    // The tap needs bangBean0 to have been filled by the observer first. If that
                    // slot is still null, or its zid is null, the tap opens nothing.
                    // A missing previewColor is sent as 1.
                    bangBean0?.zid?.let { WallpaperPreviewAct.actionStart(this, null, BangBean(it, bangBean0?.bangsAndroid, bangsAndroidThumbnail = bangBean0?.bangsAndroidThumbnail, previewColor = bangBean0?.previewColor ?: 1)) }
                }
            }
            ivBang1.singleClick {
                activity?.run {
                    // Same rule as ivBang: nothing opens while bangBean1 or its zid is null.
                    bangBean1?.zid?.let { WallpaperPreviewAct.actionStart(this, null, BangBean(it, bangBean1?.bangsAndroid, bangsAndroidThumbnail = bangBean1?.bangsAndroidThumbnail, previewColor = bangBean1?.previewColor ?: 1)) }
                }
            }
            ivBang2.singleClick {
                activity?.run {
                    // Same rule as ivBang: nothing opens while bangBean2 or its zid is null.
                    bangBean2?.zid?.let { WallpaperPreviewAct.actionStart(this, null, BangBean(it, bangBean2?.bangsAndroid, bangsAndroidThumbnail = bangBean2?.bangsAndroidThumbnail, previewColor = bangBean2?.previewColor ?: 1)) }
                }
            }
            ivBang3.singleClick {
                activity?.run {
                    // Same rule as ivBang: nothing opens while bangBean3 or its zid is null.
                    bangBean3?.zid?.let { WallpaperPreviewAct.actionStart(this, null, BangBean(it, bangBean3?.bangsAndroid, bangsAndroidThumbnail = bangBean3?.bangsAndroidThumbnail, previewColor = bangBean3?.previewColor ?: 1)) }
                }
            }
            ivBang4.singleClick {
                activity?.run {
                    // Same rule as ivBang: nothing opens while bangBean4 or its zid is null.
                    bangBean4?.zid?.let { WallpaperPreviewAct.actionStart(this, null, BangBean(it, bangBean4?.bangsAndroid, bangsAndroidThumbnail = bangBean4?.bangsAndroidThumbnail, previewColor = bangBean4?.previewColor ?: 1)) }
                }
            }
            // Tapping the bang row's background opens the full bang list, the same screen as
            // tvBangMore.
            ivBangBg.singleClick {
                activity?.run {
                    BangAct.actionStart(this)
                }
            }
        }
    }

    /**
     * These "more" handlers are attached to the binding passed in here, not to viewBinding. They
     * need no slot data, so they work before any result has arrived.
     */
    override fun onViewBindingCreated(binding: FragmentDiscoveryBinding) {
        binding.run {
            tvBangMore.singleClick {
                activity?.run {
                    BangAct.actionStart(this)
                }
            }
            tvWallpaperMore.singleClick {
                activity?.run {
                    WallpaperAct.actionStart(this)
                }
            }
        }
    }
}
