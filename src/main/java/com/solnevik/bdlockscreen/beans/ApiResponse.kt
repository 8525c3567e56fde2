/*
 * Generic Gson-mapped reply that wraps a status code, an error message and a typed payload.
 */
package com.solnevik.bdlockscreen.beans

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("returncode")
    var returnCode: String = "",
    @SerializedName("errormsg")
    var msg: String? = "",
    @SerializedName("data")
    var data: T? = null
) {
    fun isSuccess(): Boolean {
        // The comparison is exact and case-sensitive, so any other code counts as failure.
        return "SUCCESS" == returnCode
    }
}
