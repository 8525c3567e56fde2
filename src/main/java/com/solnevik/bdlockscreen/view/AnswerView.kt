/*
 * Image button that either answers or hangs up the ringing call, chosen by a boolean from its XML
 * attributes, and then closes the call screen. Answering presses the headset button on the telecom
 * media session. Hanging up uses TelecomManager on Android 9 and later, and reflection into the
 * hidden telephony interface below that. Failures are caught and printed, so the call screen
 * closes either way.
 */
package com.solnevik.bdlockscreen.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.telecom.TelecomManager
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.CallShowActivity
import com.solnevik.bdlockscreen.widget.CallListenerService
import com.hjq.permissions.XXPermissions

class AnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 是否是接听方式
     */
    private var isAnswer: Boolean = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AnswerView).apply {
            // Reads the first attribute of the AnswerView styleable; when it is absent the view
            // answers rather than hangs up.
            isAnswer = getBoolean(0, true)
            recycle()
        }

        // Exceptions from getActiveSessions, the reflective lookups or endCall are swallowed here.
        // The finally block still finishes the first running CallShowActivity together with its
        // task.
        singleClick {
            try {
                if (isAnswer) {
                    answer()
                } else {
                    endCall()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ActivityUtils.getActivityList().firstOrNull { it::class.java == CallShowActivity::class.java }
                    ?.finishAndRemoveTask()
            }
        }

    }

    private fun answer() {
        // The counter is bumped before any session is searched, so it grows even when no telecom
        // controller is active.
        SPConfig.callShowCount++
        // 模拟按下耳机线控按钮
        val mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE)
                as MediaSessionManager
        // The platform lists sessions only for a caller with media control permission or whose
        // given component is an enabled notification listener; otherwise it throws
        // SecurityException, which the click handler catches.
        val mediaControllerList = mediaSessionManager.getActiveSessions(
            ComponentName(context, CallListenerService::class.java)
        )
        for (mController in mediaControllerList) {
            val pkgName = mController.packageName
            if ("com.android.server.telecom" == pkgName) {
                // A DOWN followed by an UP makes one full headset-hook press; the break stops
                // after the first telecom controller, so only one press is sent.
                mController.dispatchMediaButtonEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
                )
                mController.dispatchMediaButtonEvent(
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
                )
                break
            }
        }
    }

    @SuppressLint("PrivateApi", "MissingPermission")
    private fun endCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 9.0+系统实现
            val telecomManager =
                context.getSystemService(TelecomManager::class.java)
            // Without ANSWER_PHONE_CALLS only a toast is shown, and the call screen is still
            // closed.
            if (XXPermissions.isGranted(context, Manifest.permission.ANSWER_PHONE_CALLS)) {
                // 拥有权限，挂断电话
                telecomManager?.endCall()
            } else {
                // 没有权限，提示无法挂断
                ToastUtils.showShort("没有接听电话权限，无法挂断电话")
            }
        } else {
            // 9.0以下的实现
            // 反射得到 ITelephony 及其内部类 Stub 的字节码
            val telephonyClass = Class.forName("com.android.internal.telephony.ITelephony")
            // The first nested class of ITelephony is taken as its Stub, whose static asInterface
            // turns the raw binder into an interface object.
            val telephonyStubClass = telephonyClass.classes[0]
            // 反射得到 ServiceManager 与 ServiceManagerNative 的字节码
            val serviceManagerClass = Class.forName("android.os.ServiceManager")
            val serviceManagerNativeClass = Class.forName("android.os.ServiceManagerNative")
            val getService = serviceManagerClass.getMethod("getService", String::class.java)
            val asInterface = serviceManagerNativeClass.getMethod("asInterface", IBinder::class.java)
            val binder = Binder()
            binder.attachInterface(null, "fake")
            // 获取电话服务的 IBinder 引用
            val iBinder = getService.invoke(
                asInterface.invoke(null, binder),
                Context.TELEPHONY_SERVICE
            ) as IBinder
            // 调用 Stub 的 asInterface() 方法获取 ITelephony 对象
            val iTelephony = telephonyStubClass.getMethod("asInterface", IBinder::class.java)
                .invoke(null, iBinder)
            // 调用 endCall 方法挂断电话
            telephonyClass.getMethod("endCall").invoke(iTelephony)
        }
    }

}
