/*
 * A Room row of class_shedule that also serves as a multi-type list item through itemType, which
 * is CLASS for a course cell and TEXT for filler text. rowNum and columnNum place the cell in the
 * grid, and showStatus marks it visible. equals and hashCode replace the generated ones and
 * compare only a subset of the fields.
 */
package com.solnevik.bdlockscreen.pages.classshedule.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.chad.library.adapter.base.entity.MultiItemEntity

@Entity(tableName = "class_shedule")
data class ClassSheduleInfo(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    @ColumnInfo var uid: String = "0",
    @ColumnInfo var tagId: String = java.util.UUID.randomUUID()
        .toString(),//用于判断是否为空白占位的UUID
    @ColumnInfo var weekDay: String = "",//星期几，文字描述
    @ColumnInfo var weekNum: String,//月份+日，5月23日->0523
    @ColumnInfo var className: String = "",//课程名字
    @ColumnInfo var classAddress: String = "",//课程所在地址
    @ColumnInfo var classAddressId: Int? =  0,//绑定地址id
    @ColumnInfo var sectionNum: Int = 0,//第几节课
    @ColumnInfo var columnNum: Int = 0,// 第几列，实际到底是周几的数据
    @ColumnInfo var rowNum: Int = 0,//第几行，大概等于第几节课
    @ColumnInfo var showStatus: Int = 0,//展示状态，1 首页可见 0 首页不可见
    @ColumnInfo val hasData: Boolean,//是否有数据，面向于可以直接记住某个日程的数据
    override var itemType: Int = CLASS
) : MultiItemEntity {
    companion object {
        val TEXT = 2 //其余占位文字
        val CLASS = 1 //课程数据本身
    }

    fun isChooseItem(): Boolean {
        //TODO:这里暂时不需要
        return false
    }

    /**
     * 重改ClassSheduleInfo类的equals方法
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ClassSheduleInfo
        // Two unsaved rows both have a null id, so they pass this check.
        if (id != that.id) return false
        if (uid != that.uid) return false
        if (className != that.className) return false
        if (classAddress != that.classAddress) return false
        if (rowNum != that.rowNum) return false
        if (sectionNum != that.sectionNum) return false
        if (weekDay != that.weekDay) return false
        if (weekNum != that.weekNum) return false
        // tagId, classAddressId, columnNum, hasData and itemType are not compared, so rows that
        // differ only in those fields are equal.
        return showStatus == that.showStatus
    }

    /**
     * Folds in the same fields that equals compares, multiplying by 31 at each step, so equal rows
     * hash alike; a null id starts the result at 0.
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
