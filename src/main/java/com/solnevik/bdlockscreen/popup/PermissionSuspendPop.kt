/*
 * Shows a centered confirm popup for a given permission type, with no and yes buttons. Each tap
 * closes the popup, runs the matching caller callback and then records a tracking event. The event
 * name is chosen from the permission type, and its value is "0" for no and "1" for yes. Types
 * outside the three handled ones send no event.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.databinding.PopPermissionSuspendBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class PermissionSuspendPop(
    context: Context,
    val permissionType: PermissionType,
    val noFunc: () -> Unit,
    val yesFunc: () -> Unit
) :
    BaseCenterPopup(context) {
    private val binding: PopPermissionSuspendBinding by lazy {
        PopPermissionSuspendBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }
    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()

        binding.tvNo.singleClick {
            // The popup is dismissed before the callback runs, so anything the callback shows is
            // not covered by this popup.
            this.dismiss()
            noFunc()
            // Wallpaper, ChargeAudio and ChargeAnim each have their own event name; the same names
            // are reused by the yes button with the value "1".
            when (permissionType) {
                PermissionType.Wallpaper -> {
                    TrackHelper.onEvent("spbzwlfh.IM", "0")
                }

                PermissionType.ChargeAudio -> {
                    TrackHelper.onEvent("tsywlfh.IM", "0")
                }

                PermissionType.ChargeAnim -> {
                    TrackHelper.onEvent("cddhwlfh.IM", "0")
                }

                else -> {}
            }
        }

        binding.tvYes.singleClick {
            this.dismiss()
            yesFunc()
            when (permissionType) {
                PermissionType.Wallpaper -> {
                    TrackHelper.onEvent("spbzwlfh.IM", "1")
                }

                PermissionType.ChargeAudio -> {
                    TrackHelper.onEvent("tsywlfh.IM", "1")
                }

                PermissionType.ChargeAnim -> {
                    TrackHelper.onEvent("cddhwlfh.IM", "1")

                }

                else -> {}
            }
        }
    }

}
