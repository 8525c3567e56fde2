/*
 * Holds one plan entry, which is a countdown or a to-do depending on countdownType, and turns it
 * into display text through the time helpers. sortHash gives a sort key from createTime weighted
 * by showStatus. equals and hashCode are written by hand so that isLunar is left out of both.
 */
package com.solnevik.bdlockscreen.pages.plan.store

import com.solnevik.bdlockscreen.pages.plan.time.getSimpleCountDownText
import com.solnevik.bdlockscreen.pages.plan.time.getTodoText

import java.util.Calendar
import java.util.UUID

/**
 * Unless tagId is passed in, each instance gets a new random UUID, so two instances built from the
 * same other arguments are not equal.
 */
data class PlanInfo(var id: Int? = null,
                    var uid: String = "0",
                    var tagId: String = UUID.randomUUID().toString(),
                    var content: String,
                    var countdownType: Int = 0,
                    var repeatType: Int = 0,
                    var remindDate: Calendar? = null,
                    var allowNotice: Int = 0,
                    var createTime: Calendar = Calendar.getInstance(),
                    var showStatus: Int = 0,
                    var isLunar: Int = 0,) {

    //是否是倒计时
    fun isCountDown(): Boolean {
        return countdownType == 0
    }

    //是否是待办
    fun isTodo(): Boolean {
        return countdownType == 1
    }

    /**
     * Any exception from either helper is caught and the raw content is returned. A countdownType
     * other than 0 or 1 also shows the content.
     */
    fun getToDisplayText(): CharSequence = kotlin.runCatching {
        if (isCountDown()) {
            getSimpleCountDownText(this)
        } else if (isTodo()) {
            getTodoText(this)
        } else {
            content
        }
    }.getOrElse {
        content
    }

    //排序
    fun sortHash(): Long {
        // For example, a createTime of 1000 ms gives 10000 for status 0, 1000 for status 1, and
        // 100000 for any other status.
        return when (showStatus) {
            0 -> createTime.timeInMillis * 10
            1 -> createTime.timeInMillis
            else -> createTime.timeInMillis * 100
        }
    }

    // isLunar is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanInfo

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (tagId != other.tagId) return false
        if (content != other.content) return false
        if (countdownType != other.countdownType) return false
        if (repeatType != other.repeatType) return false
        if (remindDate != other.remindDate) return false
        if (allowNotice != other.allowNotice) return false
        if (createTime != other.createTime) return false
        if (showStatus != other.showStatus) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects always hash the same. A null id counts as
     * 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + uid.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + countdownType
        result = 31 * result + repeatType
        result = 31 * result + (remindDate?.hashCode() ?: 0)
        result = 31 * result + allowNotice
        result = 31 * result + createTime.hashCode()
        result = 31 * result + showStatus
        return result
    }
}
