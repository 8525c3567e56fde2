package com.solnevik.bdlockscreen.beans

import j3.c

data class ApiResponse<T>(
    @c(value = "returncode")
    var returnCode: String = "",
    @c(value = "errormsg")
    var msg: String? = "",
    @c(value = "data")
    var data: T? = null
) {
    /**
     * Case-sensitive match; a missing returncode keeps its empty default and counts as failure.
     */
    fun isSuccess(): Boolean {
        return "SUCCESS" == returnCode
    }
}
