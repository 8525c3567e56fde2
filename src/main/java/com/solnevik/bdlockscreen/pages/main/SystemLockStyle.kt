/*
 * Fragment that shows a mock system lock screen over the wallpaper preview, driven by the
 * activity-scoped MainViewModel's previewState. When the preview is on, it shows either the
 * OPPO-style or the common time layout, based on the ROM name. It then picks white or dark icons
 * and hint text from the stored wallpaper type and preview colour. binding must be inflated in
 * bindingRoot before initView runs. AutoSize scales the layout against a 790dp design height.
 */
package com.solnevik.bdlockscreen.pages.main

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.solnevik.baselib.base.BaseFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentSyslockBinding
import me.jessyan.autosize.internal.CustomAdapt

class SystemLockStyle : BaseFragment(), CustomAdapt {
    /**
     * Scoped to the activity, so another fragment that changes previewState also toggles this
     * preview.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    lateinit var binding: FragmentSyslockBinding
    private var mTimeGroup: ViewGroup? = null

    override fun initView(view: View) {
        mainViewModel.previewState.observe(this) {
            applyPreviewModel(it)
        }
    }

    private fun applyPreviewModel(show: Boolean) {
        // INVISIBLE rather than GONE keeps the layout's space reserved, and the early return skips
        // the ROM and colour checks.
        if (!show) {
            binding.previewContainer.isInvisible = true
            binding.commonTimeLl.isInvisible = true
            binding.opopCenter.isInvisible = true
            binding.opopTimeLl.isInvisible = true
            binding.textHint.isInvisible = true
            return
        }
        binding.previewContainer.isVisible = true
        binding.commonTimeLl.isVisible = true
        binding.opopTimeLl.isVisible = true
        binding.opopCenter.isVisible = true
        binding.textHint.isVisible = true
        // Must run after the isVisible calls above, which make both time layouts visible; this
        // sets one of them back to GONE.
        adapterPhone()
        checkPreColor()
    }

    override fun initData(context: Context) {

    }

    /**
     * 适配系统
     */
    private fun adapterPhone() {
        // Compares the current ROM name with the first entry of RomUtils.ROM_OPPO; every other ROM
        // gets the common layout.
        if (RomUtils.ROM_OPPO[0] == RomUtils.getRomInfo().name) {
            binding.opopTimeLl.visibility = View.VISIBLE
            binding.opopCenter.visibility = View.VISIBLE
            binding.commonTimeLl.visibility = View.GONE
        } else {
            binding.opopTimeLl.visibility = View.GONE
            binding.opopCenter.visibility = View.GONE
            binding.commonTimeLl.visibility = View.VISIBLE
        }
    }

    /**
     * 检查预览颜色
     */
    private fun checkPreColor() {
        // Wallpaper types other than 0 and 2 always get white; for type 0 or 2, stored preview
        // colour 1 selects #FF333333, e.g. type 2 with colour 1 gives dark icons.
        if (SPConfig.getCurrentWallpaperType() != 0 && SPConfig.getCurrentWallpaperType() != 2) {
            setTimeTextColor(Color.parseColor("#ffffff"))
        } else {
            //检测壁纸颜色
            setTimeTextColor(if (SPConfig.getCurrentPreColor() == 1) Color.parseColor("#FF333333") else Color.parseColor("#ffffff"))
        }
    }

    private fun setTimeTextColor(currentColor: Int) {
        // Any colour other than exact white falls into the dark branch, which uses black icons and
        // hint text at 0.5 alpha.
        if (currentColor == Color.parseColor("#ffffff")) {
            binding.textHint.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
            binding.textHint.alpha = 0.8f
            binding.commonTimeLl.setImageResource(R.mipmap.ic_preview_common)
            binding.opopTimeLl.setImageResource(R.mipmap.ic_preview_common_oppo)
            binding.opopCenter.setImageResource(R.mipmap.ic_preview_common_oppo_lock)
            binding.cameraIv.setImageResource(R.mipmap.camera_white)
            binding.callIv.setImageResource(R.mipmap.call_white)
        } else {
            binding.textHint.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.black))
            binding.textHint.alpha = 0.5f
            binding.commonTimeLl.setImageResource(R.mipmap.ic_preview_common_black)
            binding.opopTimeLl.setImageResource(R.mipmap.ic_preview_common_oppo_black)
            binding.opopCenter.setImageResource(R.mipmap.ic_preview_common_oppo_lock_black)
            binding.cameraIv.setImageResource(R.mipmap.camera_black)
            binding.callIv.setImageResource(R.mipmap.call_black)
        }
    }

    override fun bindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?,
        needRoot: Boolean
    ): View {
        // attachToParent is false because the fragment manager attaches the root itself; needRoot
        // is not read.
        binding = FragmentSyslockBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returning false makes AutoSize scale by screen height, using the 790dp below.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 790f
    }
}
