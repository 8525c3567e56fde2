/*
 * Wallpaper list item that exposes its own fields through the BaseCoverListBean interface and can
 * be passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the six constructor fields in the same order, so adding a field means changing both.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StaticWallpaper(
    val typeId: Int,
    val name: String,
    val picUrl: String,
    val id: Int,
    val nickName: String? = "",
    var isSelected: Boolean = false,
) : Parcelable, BaseCoverListBean {

    /**
     * Each interface property forwards to a constructor field; for example, cover returns picUrl,
     * so list code only needs the interface names.
     */
    override val beanId: Int get() = id

    override val cover: String get() = picUrl

    override val title: String get() = name

    override val type: Int get() = typeId

    // id -100 marks a loading placeholder item
    override val isLoadBean: Boolean get() = id == BaseCoverListBean.LOAD_ID

    override val isSel: Boolean get() = isSelected

    /**
     * Always false for this type.
     */
    override val isCustomBean: Boolean get() = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticWallpaper> = object : Parcelable.Creator<StaticWallpaper> {
            override fun createFromParcel(parcel: Parcel): StaticWallpaper {
                // Reads the fields back in the order they were written, so a stored isSelected of
                // 1 becomes true.
                return StaticWallpaper(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StaticWallpaper?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an unselected item with an empty name and URL and the fixed id -10086.
         */
        fun generateLeftSideBean(): StaticWallpaper {
            return StaticWallpaper(
                typeId = 0,
                name = "",
                picUrl = "",
                id = -10086,
                nickName = "",
                isSelected = false
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(typeId)
        out.writeString(name)
        out.writeString(picUrl)
        out.writeInt(id)
        out.writeString(nickName)
        // The Boolean is written as an int, 1 or 0, which is the form createFromParcel expects.
        out.writeInt(if (isSelected) 1 else 0)
    }
}
