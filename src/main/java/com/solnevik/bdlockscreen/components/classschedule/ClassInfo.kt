package com.solnevik.bdlockscreen.components.classschedule

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.solnevik.bdlockscreen.config.SPConfig

/**
 * A null id lets Room assign one on insert. Education is read from SPConfig when the object is
 * built, not when it is saved.
 */
@Entity(tableName = "class_info_type")
data class ClassInfo(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    @ColumnInfo(name = "name") var className: String = "",
    @ColumnInfo(name = "address") var classAddress: String = "",
    @ColumnInfo(name = "education") var education: Int =
        SPConfig.curClassScheduleEducation,
) {

    /**
     * 是否大学课表
     */
    val isUniversityClass
        get() = education == 2
}
