/*
 * Describes a skin item with a picture URL and an optional video URL. It shows itself to cover
 * lists through BaseCoverListBean and can be passed in a Parcel. Reading from a Parcel goes purely
 * by position, so the constructor and writeToParcel must keep the same field order.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AppSkinBean(
    val id: Int, val name: String, val typeId: Int, val picUrl: String, val videoUrl:String?,val mediaType: Int,
    val nickName: String? = "",
    var isSelected: Boolean
) : BaseCoverListBean, Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null name or picUrl throws here.
     * isSelected comes back from an int, and any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(typeId)
        parcel.writeString(picUrl)
        parcel.writeString(videoUrl)
        parcel.writeInt(mediaType)
        parcel.writeString(nickName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override val beanId: Int
        get() = id

    override val cover: String
        get() = picUrl

    override val title: String?
        get() = name

    override val type: Int
        get() = typeId

    override val isCustomBean: Boolean
        get() = false

    /**
     * An id of -100, the LOAD_ID value, marks a load entry rather than a real skin.
     */
    override val isLoadBean: Boolean
        get() = id == BaseCoverListBean.LOAD_ID

    override val isSel: Boolean
        get() = isSelected

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves as the companion object that Android looks up when it rebuilds items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppSkinBean> {
        override fun createFromParcel(parcel: Parcel): AppSkinBean {
            return AppSkinBean(parcel)
        }

        override fun newArray(size: Int): Array<AppSkinBean?> {
            return arrayOfNulls(size)
        }
    }
}
