/*
 * Wraps a wallpaper URL as a Parcelable so it can pass between Android components. writeToParcel
 * writes the one string, and CREATOR reads it back in the same order.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable

data class ThemeWallpaperFlagBean(
    val url: String
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeWallpaperFlagBean> =
            object : Parcelable.Creator<ThemeWallpaperFlagBean> {
                override fun createFromParcel(parcel: Parcel): ThemeWallpaperFlagBean {
                    // If the parcel holds a null string where the URL should be, this throws an
                    // exception.
                    return ThemeWallpaperFlagBean(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ThemeWallpaperFlagBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
