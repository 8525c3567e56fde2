/*
 * Room entity holding one idol's morning, noon and night messages, keyed by id alone.
 */
package com.solnevik.bdlockscreen.pages.idol.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MsgResource(
    var idolName: String,
    @PrimaryKey var id: Int,
    var msgMorning: String,
    var msgNoon: String,
    var msgNight: String
)
