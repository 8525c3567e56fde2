/*
 * Wraps a list of MediaBean that Gson reads from the JSON key callshowList.
 */
package com.solnevik.bdlockscreen.beans

import com.google.gson.annotations.SerializedName

data class CallShowBean(
    @SerializedName("callshowList") val callShowList: List<MediaBean>
) : ListCategory()
