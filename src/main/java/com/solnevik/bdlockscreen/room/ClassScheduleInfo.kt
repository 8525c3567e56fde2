/*
 * Represents one stored row of the schedule_info table: a Room-generated id plus the class's week
 * day, week number, name, address and grid position (section, column, row). Each row also carries
 * an itemType taken from the companion constants. MultiItemEntity exposes that itemType so a
 * multi-type list adapter can choose how to show the row. Equality and hashing use only a chosen
 * subset of the columns, not the data-class default.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.UUID

@Entity(
    tableName = "schedule_info"
)
data class ClassScheduleInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "uid")
    var uid: String = "0",
    @ColumnInfo(name = "taq_id")
    var tagId: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "week_day")
    var weekDay: String = "",
    @ColumnInfo(name = "week_num")
    var weekNum: String,
    @ColumnInfo(name = "name")
    var className: String = "",
    @ColumnInfo(name = "address")
    var classAddress: String = "",
    @ColumnInfo(name = "address_id")
    var classAddressId: Int? = 0,
    @ColumnInfo(name = "section")
    var sectionNum: Int = 0,
    @ColumnInfo(name = "column")
    var columnNum: Int = 0,
    @ColumnInfo(name = "row")
    var rowNum: Int = 0,
    @ColumnInfo(name = "display_status")
    var showStatus: Int = 0,
    @ColumnInfo(name = "has_data")
    val hasData: Boolean,
    @ColumnInfo(name = "itemType")
    override var itemType: Int = CLASS,
    @ColumnInfo(name = "education")
    val education: Int = 0,
) : MultiItemEntity {

    /**
     * Computed on every read with no backing field, and always false.
     */
    val isChooseItem: Boolean
        get() = false

    /**
     * Compares only id, uid, className, classAddress, rowNum, sectionNum, weekDay, showStatus and
     * education. Rows that differ only in tagId, weekNum, classAddressId, columnNum, hasData or
     * itemType therefore count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassScheduleInfo

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (className != other.className) return false
        if (classAddress != other.classAddress) return false
        if (rowNum != other.rowNum) return false
        if (sectionNum != other.sectionNum) return false
        if (weekDay != other.weekDay) return false
        if (showStatus != other.showStatus) return false
        if (education != other.education) return false

        return true
    }

    /**
     * Mixes exactly the fields equals compares, so equal rows hash alike; a null id counts as 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + uid.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + classAddress.hashCode()
        result = 31 * result + rowNum
        result = 31 * result + sectionNum
        result = 31 * result + weekDay.hashCode()
        result = 31 * result + showStatus
        result = 31 * result + education
        return result
    }

    /**
     * Values for itemType; CLASS is the constructor default.
     */
    companion object {
        val CLASS = 1
        val TEXT = 2

        /**
         *占位
         * */
        val PLACEHOLDER = 3
    }


}
