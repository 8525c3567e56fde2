/*
 * Room entity holding a class name and address; a null id lets Room generate the key.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ClassInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var className: String = "",
    var classAddress: String =""
)
