/*
 * Holds one image entry read from JSON, with picUrl mapped onto image and backgroundColor left
 * nullable.
 */
package com.solnevik.bdlockscreen.room

import com.google.gson.annotations.SerializedName

data class RemoteImage(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("picUrl")
    val image: String = "",
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
)
