/*
 * Shows the wallpaper widget settings in a bottom sheet and keeps each row in step with values
 * stored in SPConfig. On creation, iniView reads the stored values into the rows, and then
 * initClick connects each row to a popup or a toggle. Confirmed choices are written back to
 * SPConfig, and the row label is refreshed through the matching setter. Hiding the sheet, whether
 * by dragging it or tapping the close icon, finishes the host activity. Changes to the course
 * level and the time position are also posted through BusUtils so that subscribers can reload.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentWidgetSettingsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.classshedule.SelEducationPopup
import com.solnevik.bdlockscreen.popup.CameraLocationPop
import com.solnevik.bdlockscreen.popup.PauseUpdatePopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.QuestionsPopup2
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.TimeLocationSelectPopup
import com.solnevik.bdlockscreen.popup.WallpaperScaleAdaptationPopup

class WidgetSettingsFragment : BaseVBFragment2<FragmentWidgetSettingsBinding>() {
    /**
     * Assigned in iniView, which onCreated runs before initClick, so the close handler always
     * finds it initialised.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Mirrors the stored scale-adaptation flag, and the thumb handler reads it to choose between
     * asking for confirmation and switching off at once.
     */
    private var enableScaleAdapt = false

    override fun onCreated(savedInstanceState: Bundle?) {
        // Order matters here, because behavior must exist before initClick wires the close icon to
        // it.
        iniView()
        initClick()
    }

    private fun iniView() {
        behavior = BottomSheetBehavior.from(binding.contentLayout)
        // Posted so that the expansion runs after the layout pass has measured the sheet.
        binding.contentLayout.post {
            // expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // hidden
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Every route to the hidden state, including the close icon, ends the activity
                    // rather than just dismissing the sheet.
                    requireActivity().finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        binding.itemCountDown.isChecked = SPConfig.isShowCountDownPast
        enableScaleAdapt = SPConfig.getWallpaperScaleAdaptation()
        binding.itemScaleAdapt.isChecked = enableScaleAdapt
        setCourseName()
        setBangPoi(SPConfig.getWallpaperBangPos())
        setTimeLocation(SPConfig.currentTimeLocation)
        setPauseRefresh()
    }

    private fun initClick() {
        // Only hides the sheet, and the callback registered in iniView then finishes the activity.
        binding.ivClose.singleClick {
            // hidden
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.itemCheckRunning.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(
                    requireContext(),
                    true,
                    PermissionType.Wallpaper,
                    "检查权限"
                ) {

                }
            )
        }
        // The change is written immediately, with no confirmation step.
        binding.itemCountDown.setOnCheckChangedListener { view, isChecked ->
            SPConfig.isShowCountDownPast = isChecked
        }
        binding.itemScaleAdapt.setThumbClickListener {
            // First resets the switch to the stored flag, so the visible state changes only
            // through the branches below.
            binding.itemScaleAdapt.isChecked = enableScaleAdapt
            // Turning the option on waits for the popup's callback, while turning it off applies
            // at once. For example, with the flag false the switch stays off until the user
            // confirms, and then the switch, SPConfig and the field all become true together.
            if (!enableScaleAdapt) {
                XPopup.Builder(context)
                    .asCustom(
                        WallpaperScaleAdaptationPopup(requireContext()) {
                            binding.itemScaleAdapt.isChecked = true
                            SPConfig.setWallpaperScaleAdaptation(true)
                            enableScaleAdapt = true
                        }
                    )
                    .show()
            } else {
                binding.itemScaleAdapt.isChecked = false
                SPConfig.setWallpaperScaleAdaptation(false)
                enableScaleAdapt = false
            }
        }
        binding.itemCourse.singleClick {
            XPopup.Builder(context)
                .asCustom(
                    SelEducationPopup(requireContext(), SPConfig.getCurClassScheduleEducation()) {
                        setCourseName()
                        BusUtils.post("update_schedule_education")
                    }
                )
                .show()
        }

        binding.itemBangPoi.singleClick {
            XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(CameraLocationPop(requireContext()) {
                    // The popup hands back the chosen position, which is persisted first and then
                    // shown.
                    SPConfig.setWallpaperBangPos(it)
                    setBangPoi(it)
                })
                .show()
        }
        binding.itemTimePoi.singleClick {
            XPopup.Builder(context)
                .asCustom(TimeLocationSelectPopup(requireContext()) {
                    // The callback receives no value, so the label is rebuilt from whatever
                    // SPConfig holds now.
                    setTimeLocation(SPConfig.currentTimeLocation)
                    BusUtils.post("time_location")
                })
                .show()
        }

        binding.itemPauseRefresh.singleClick {
            // Captures the state at click time, with 1 meaning paused and 0 meaning running.
            val pauseUpdateWallpaper = if (SPConfig.isPauseUpdateWallpaper) {
                1
            } else {
                0
            }
            XPopup.Builder(context)
                .asCustom(
                    PauseUpdatePopup(requireContext(), "暂停后锁屏将不会再继续更新", pauseUpdateWallpaper) {
                        // Confirming inverts the captured state, so running (0) becomes paused
                        // (true) and paused (1) becomes running. The toast is chosen from the same
                        // captured value, not from the new flag.
                        SPConfig.isPauseUpdateWallpaper = pauseUpdateWallpaper == 0
                        setPauseRefresh()
                        if (pauseUpdateWallpaper == 0) {
                            ToastUtils.showShort("已暂停更新")
                        } else {
                            ToastUtils.showShort("已继续更新")
                        }
                    }
                )
                .show()
        }
        // Each question row opens QuestionsPopup2 with its own help page address and has no
        // callback.
        binding.itemQuestion1.singleClick {
            PopupUtils.showPopup(
                QuestionsPopup2(
                    requireContext(),
                    "https://main.widgethelp.example/suoping/jiaocheng_meibianhua.html"
                )
            )
        }
        binding.itemQuestion2.singleClick {
            PopupUtils.showPopup(
                QuestionsPopup2(
                    requireContext(),
                    "https://main.widgethelp.example/suoping/jiaocheng_bugengxin.html"
                )
            )
        }
        binding.itemQuestion3.singleClick {
            PopupUtils.showPopup(
                QuestionsPopup2(
                    requireContext(),
                    "https://main.widgethelp.example/suoping/jiaocheng_beifangda.html"
                )
            )
        }
        binding.itemQuestion4.singleClick {
            PopupUtils.showPopup(
                QuestionsPopup2(
                    requireContext(),
                    "https://main.widgethelp.example/suoping/jiaocheng_gaizhu.html"
                )
            )
        }

    }

    private fun setBangPoi(pos: Int) {
        // Positions 1 to 3 replace this default label, and any other value, including 0, keeps it.
        var psString = "默认"
        when (pos) {
            1 -> psString = "左上角"
            2 -> psString = "居中"
            3 -> psString = "右上角"
        }
        binding.itemBangPoi.setContent(psString)
    }

    private fun setTimeLocation(pos: Int) {
        binding.itemTimePoi.setContent(
            when (pos) {
                1 -> "左上角1"
                2 -> "左上角2"
                3 -> "左下角1"
                4 -> "左下角2"
                else -> "居中"
            }
        )
    }

    private fun setCourseName() {
        binding.itemCourse.setContent(
            when (SPConfig.getCurClassScheduleEducation()) {
                0 -> "初中"
                1 -> "高中"
                else -> "大学"
            }
        )

    }

    private fun setPauseRefresh() {
        // Title and icon follow the stored pause flag, so call this only after SPConfig has been
        // updated.
        if (SPConfig.isPauseUpdateWallpaper) {
            binding.itemPauseRefresh.setTitle("继续更新锁屏壁纸")
            binding.itemPauseRefresh.setContentImage(R.mipmap.ic_setting_update_off)
        } else {
            binding.itemPauseRefresh.setTitle("先暂停更新锁屏壁纸")
            binding.itemPauseRefresh.setContentImage(R.mipmap.ic_setting_update_on)
        }
    }


}
