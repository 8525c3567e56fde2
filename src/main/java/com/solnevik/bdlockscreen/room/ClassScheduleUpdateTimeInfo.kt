/*
 * Stores up to five nullable Calendar update times for one schedule component, keyed by component
 * code and education, in the schedule_update_time_info table. When no education is passed, it
 * comes from SPConfig at the moment the instance is built. The class is also Parcelable.
 * writeToParcel and the CREATOR's createFromParcel must keep the same field order: the id flag
 * first, then education, componentCode and the five times. Adding or reordering a field means
 * changing both sides together.
 */
package com.solnevik.bdlockscreen.room

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.solnevik.bdlockscreen.config.SPConfig

import java.util.Calendar

/**
 * @description: 保存日程表各个模块的更新时间
 */
@Entity(
    tableName = "schedule_update_time_info"
)
data class ClassScheduleUpdateTimeInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "education")
    val education:Int = SPConfig.getCurClassScheduleEducation(),
    @ColumnInfo(name = "component_code")
    val componentCode:String,
    @ColumnInfo(name = "update_time1")
    var updateTime1:Calendar? = null,
    @ColumnInfo(name = "update_time2")
    var updateTime2:Calendar? = null,
    @ColumnInfo(name = "update_time3")
    var updateTime3:Calendar? = null,
    @ColumnInfo(name = "update_time4")
    var updateTime4:Calendar? = null,
    @ColumnInfo(name = "update_time5")
    var updateTime5:Calendar? = null
): Parcelable {
    /**
     * Combines every column, counting a null id or null time as 0, and covers the same fields
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + education
        result = 31 * result + componentCode.hashCode()
        result = 31 * result + (updateTime1?.hashCode() ?: 0)
        result = 31 * result + (updateTime2?.hashCode() ?: 0)
        result = 31 * result + (updateTime3?.hashCode() ?: 0)
        result = 31 * result + (updateTime4?.hashCode() ?: 0)
        result = 31 * result + (updateTime5?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassScheduleUpdateTimeInfo(id=$id, education=$education, componentCode=$componentCode, updateTime1=$updateTime1, updateTime2=$updateTime2, updateTime3=$updateTime3, updateTime4=$updateTime4, updateTime5=$updateTime5)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ClassScheduleUpdateTimeInfo
        if (id != other.id) return false
        if (education != other.education) return false
        if (componentCode != other.componentCode) return false
        if (updateTime1 != other.updateTime1) return false
        if (updateTime2 != other.updateTime2) return false
        if (updateTime3 != other.updateTime3) return false
        if (updateTime4 != other.updateTime4) return false
        if (updateTime5 != other.updateTime5) return false
        return true
    }

    /**
     * Calendar values go through Java serialization, and a null time round-trips as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id is written as a single 0 marker; otherwise 1 followed by the value
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeInt(education)
        out.writeString(componentCode)
        out.writeSerializable(updateTime1)
        out.writeSerializable(updateTime2)
        out.writeSerializable(updateTime3)
        out.writeSerializable(updateTime4)
        out.writeSerializable(updateTime5)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassScheduleUpdateTimeInfo> {
        override fun createFromParcel(parcel: Parcel): ClassScheduleUpdateTimeInfo {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // A parcel starting 1, 7 gives id 7 and takes education from the third int. A parcel
            // starting 0 gives a null id and takes education from the second int. The !! throws if
            // componentCode was read back as null.
            return ClassScheduleUpdateTimeInfo(
                if(parcel.readInt() != 0) parcel.readInt() else null, parcel.readInt(), parcel.readString()!!, parcel.readSerializable() as Calendar?, parcel.readSerializable() as Calendar?, parcel.readSerializable() as Calendar?, parcel.readSerializable() as Calendar?, parcel.readSerializable() as Calendar?)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ClassScheduleUpdateTimeInfo?> {
            return arrayOfNulls<ClassScheduleUpdateTimeInfo>(size)
        }
    }
}
