/*
 * Describes a wallpaper entry with a picture URL and an optional video URL. List code reads it
 * through BaseCoverListBean, and Android can pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same eight-value order. The companion
 * holds the CREATOR and a factory for a special item whose id is -10086.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DynamicsWallpaper(
    val typeId: Int,
    val name: String,
    val picUrl: String,
    val videoUrl: String? = null,
    val mediaType: Int = 0,
    val id: Int = 0,
    val nickName: String? = "",
    var isSelected: Boolean = false,
) : BaseCoverListBean, Parcelable {
    override val beanId: Int
        get() = id
    override val title: String
        get() = name
    override val cover: String
        get() = picUrl
    override val type: Int
        get() = typeId

    /**
     * Reads values in writeToParcel's order; only name and picUrl are forced non-null with !!, so
     * videoUrl and nickName may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * True only when id equals BaseCoverListBean.LOAD_ID.
     */
    override val isLoadBean: Boolean
        get() = id == BaseCoverListBean.LOAD_ID

    override val isSel: Boolean get() = isSelected

    override val isCustomBean: Boolean
        get() = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeId)
        parcel.writeString(name)
        parcel.writeString(picUrl)
        parcel.writeString(videoUrl)
        parcel.writeInt(mediaType)
        parcel.writeInt(id)
        parcel.writeString(nickName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicsWallpaper> = object : Parcelable.Creator<DynamicsWallpaper> {
            override fun createFromParcel(parcel: Parcel): DynamicsWallpaper {
                return DynamicsWallpaper(parcel)
            }

            override fun newArray(size: Int): Array<DynamicsWallpaper?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an item with empty strings and id -10086; mediaType falls back to 0 and
         * isSelected to false.
         */
        fun generateLeftSideBean() = DynamicsWallpaper(0, "", "", id = -10086)
    }

}
