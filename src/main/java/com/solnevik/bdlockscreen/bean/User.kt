/*
 * Holds one account's profile and membership fields and moves them between Android components
 * through a Parcel. writeToParcel writes all eleven fields in declaration order and CREATOR reads
 * them back in that same order, so both lists must change together.
 */
package com.solnevik.bdlockscreen.bean

import android.os.Parcel
import android.os.Parcelable

data class User(
    val id: String?,
    val openId: String?,
    val nickName: String?,
    val userNickName: String?,
    val headPic: String?,
    var vipStatus: Int,
    val vipStartDate: String?,
    val vipEndDate: String?,
    val sign: String?,
    val exchangeCode: String?,
    var loginType:Int = 0

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The reads are positional, so reordering or adding a field misaligns every value read
            // after it.
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(openId)
        out.writeString(nickName)
        out.writeString(userNickName)
        out.writeString(headPic)
        out.writeInt(vipStatus)
        out.writeString(vipStartDate)
        out.writeString(vipEndDate)
        out.writeString(sign)
        out.writeString(exchangeCode)
        // This is written even when it holds its default 0, because the reader always takes an int
        // in this slot.
        out.writeInt(loginType)
    }

}
