/*
 * Room entity for one plan row, either a countdown (type 0) or a to-do (type 1), with helpers for
 * ordering and labelling it. sortHash scales the creation time by display status so shown plans
 * sort ahead of hidden ones in ascending order. getToDisplayText picks a label and falls back to
 * content. equals and hashCode are hand-written over the same set of fields.
 */
package com.solnevik.bdlockscreen.pages.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.UUID

@Entity(tableName = "plan_info")
data class PlanInfo(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,//自增id
    @ColumnInfo(name = "uid") var uid: String = "0",

    @ColumnInfo(name = "taq_id") var tagId: String = UUID.randomUUID().toString(),//标签id

    @ColumnInfo(name = "content") var content: String,//计划内容

    @ColumnInfo(name = "type") var countdownType: Int = 0,//0代表倒数日 1代表代办事项

    @ColumnInfo(name = "repeat") var repeatType: Int = 0,//重复类型

    @ColumnInfo(name = "remind") var remindDate: Calendar? = null, //提醒的时间

    @ColumnInfo(name = "notice") var allowNotice: Int = 0,//是否通知

    @ColumnInfo(name = "create") var createTime: Calendar = Calendar.getInstance(),//创建时间

    @ColumnInfo(name = "display_status") var showStatus: Int = 0, //显示状态 0:隐藏 1:显示

    @ColumnInfo(name = "is_lunar")
    var isLunar: Int = 0, // 是否是农历日期

    @ColumnInfo(name = "alert_time")
    var alertTime: Calendar = Calendar.getInstance().apply {
        /**
         * Only the year is set to the sentinel that isAlertTimeInvalid reads back; the other
         * fields keep the moment of creation.
         */
        year = 1888
    }, // 提醒时间 年份为1888代表未设置

    @ColumnInfo(name = "alert_type")
    var alertType: Int = 0, // 提醒类型

    @ColumnInfo(name = "has_set_alert")
    var hasSetAlert: Boolean = false, // 是否设置了提醒 true或false
    @ColumnInfo(name = "zid") var zid: Int = -1,
    ) {

    val isCountDown: Boolean
        get() = countdownType == 0

    val isTodo: Boolean
        get() = countdownType == 1

    /**
     *  是否时间无效
     */
    val isAlertTimeInvalid: Boolean
        get() = alertTime.year == 1888

    // Key for an ascending sort: shown rows keep raw millis, hidden rows are multiplied by 10 and
    // any other status by 100. For example, 1,700,000,000,000 ms becomes 17,000,000,000,000 when
    // hidden, so it lands after shown rows with similar times.
    fun sortHash(): Long {
        return when (showStatus) {
            0 -> createTime.timeInMillis * 10L
            1 -> {
                createTime.timeInMillis
            }
            else -> {
                createTime.timeInMillis * 100L
            }
        }
    }

    // Any exception from the formatting helpers falls back to content, as does a null to-do text
    // or a type other than 0 or 1.
    fun getToDisplayText(): CharSequence = kotlin.runCatching {
        if (isCountDown) {
            //倒数日需要格式化时间
            getSimpleCountDownText()
        } else if (isTodo) {
            //代办事项
            getTodoText() ?: content
        } else {
            content
        }
    }.getOrElse { content }

    // 比较时不包含农历与提醒相关字段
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
        return zid == other.zid
    }

    // Hashes exactly the fields equals compares, counting a null id as 0, so equal plans hash
    // alike.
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
        result = 31 * result + zid
        return result
    }
}
