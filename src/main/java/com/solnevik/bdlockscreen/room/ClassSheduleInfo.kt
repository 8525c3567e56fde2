/*
 * Room entity for one schedule cell, also used as an adapter item whose itemType picks the layout.
 * itemType is marked @Ignore, so it is never stored and always comes back as CLASS after a read.
 * equals and hashCode compare a hand-picked subset of fields.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.UUID

@Entity(tableName = "CallScreenInfo")
data class ClassSheduleInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var uid: String = "0",
    var tagId: String = UUID.randomUUID().toString(),
    var weekDay: String = "",
    var weekNum: String,
    //课程名字
    var className: String = "",
    //上课地点
    var classAddress: String = "",
    var classAddressId: Int? = 0,
    //对应节次编号
    var sectionNum: Int = 0,
    //列号
    var columnNum: Int = 0,
    //行号
    var rowNum: Int = 0,
    //是否显示此日程计划：1-->显示，2-->隐藏
    var showStatus: Int = 0,
    //标记是否有数据 0,无数据，1-->有数据
    val hasData: Boolean,
    @Ignore
    override var itemType:Int=CLASS
) : MultiItemEntity {
    /**
     * itemType values for the adapter: CLASS 1 is the default, TEXT 2.
     */
    companion object{
        val TEXT=2
        val CLASS=1
    }
    fun isChooseItem(): Boolean {
        return false
    }

    /**
     * tagId, columnNum, classAddressId, hasData and itemType are not compared, so two cells that
     * differ only in column count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassSheduleInfo

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (className != other.className) return false
        if (classAddress != other.classAddress) return false
        if (rowNum != other.rowNum) return false
        if (sectionNum != other.sectionNum) return false
        if (weekDay != other.weekDay) return false
        if (weekNum != other.weekNum) return false
        if (showStatus != other.showStatus) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike; a null id counts as 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + uid.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + classAddress.hashCode()
        result = 31 * result + weekNum.hashCode()
        result = 31 * result + rowNum
        result = 31 * result + sectionNum
        result = 31 * result + weekDay.hashCode()
        result = 31 * result + showStatus
        return result
    }


}
