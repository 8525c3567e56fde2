package com.solnevik.bdlockscreen.widget

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.blankj.utilcode.util.ActivityUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.CallShowActivity
import com.solnevik.bdlockscreen.utils.ContactsUtils

/**
 * 来电监听
 *
 * A notification listener (the user enables it in the system's notification-access settings).
 * When the phone app posts its incoming-call notification, the caller (the notification's title:
 * a contact name or a number) is looked up with ContactsUtils and CallShowActivity is opened with
 * it, unless no call show is set or the call show is paused; it closes when that notification goes. Being an enabled listener also lets
 * AnswerView reach the telecom media session to answer the call.
 */
class CallListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn?.notification ?: return
        if (!isIncomingCall(notification)) {
            // The call's notification turned into the ongoing-call one: the call was answered.
            if (notification.category == Notification.CATEGORY_CALL) closeCallShow()
            return
        }
        if (SPConfig.isPauseCallShow || SPConfig.callShowInfo == null) return
        // The phone app re-posts the notification while it rings: one call show is enough.
        if (callShowActivities().isNotEmpty()) return

        val caller = notification.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        // A title that names a contact gives its number too; any other title is taken as the number.
        // Without the contacts permission the lookup throws: the title is then shown as it is.
        val contactInfo = runCatching {
            ContactsUtils.getContactByName(this, caller) ?: ContactsUtils.getContactByPhone(this, caller)
        }.getOrNull() ?: ContactsUtils.ContactInfo(null, caller, null)
        CallShowActivity.launch(this, contactInfo)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        // The call ended or was taken elsewhere: the call show closes with the call's notification.
        if (sbn?.notification?.category == Notification.CATEGORY_CALL) closeCallShow()
    }

    private fun closeCallShow() {
        callShowActivities().forEach { it.finishAndRemoveTask() }
    }

    private fun callShowActivities() =
        ActivityUtils.getActivityList().filter { it.javaClass == CallShowActivity::class.java }

    /**
     * The ringing call: a call-category notification that is ongoing and has a full-screen intent,
     * as the phone app posts while the call rings (an answered call's notification has none).
     */
    private fun isIncomingCall(notification: Notification): Boolean {
        return notification.category == Notification.CATEGORY_CALL &&
                notification.flags and Notification.FLAG_ONGOING_EVENT != 0 &&
                notification.fullScreenIntent != null
    }
}
