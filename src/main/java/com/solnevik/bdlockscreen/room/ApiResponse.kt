/*
 * Generic wrapper for a JSON reply that maps the returncode, errormsg and data keys onto typed
 * properties.
 */
package com.solnevik.bdlockscreen.room

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("returncode")
    var returnCode: String = "",
    @SerializedName("errormsg")
    var msg: String? = "",
    @SerializedName("data")
    var data: T? = null,
)
