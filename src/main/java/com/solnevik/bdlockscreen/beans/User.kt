/*
 * A user profile that Android can pass between components as a Parcel. writeToParcel writes the
 * fields in declaration order, and the nested Creator rebuilds a User by reading them back in that
 * same order. CREATOR exposes that Creator to the platform.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable

data class User(

    val id: String?,
    val openId: String?,
    val nickName: String?,
    val userNickName:String?,//自定义昵称
    val headPic: String?,//头像
    var newVipStatus: Int,//是否vip 0 非vip 其他vip
    val vipStartDate: String?,
    val vipEndDate: String?,//vip到期时间
    val sign:String?,//个性签名
    val exchangeCode:String?,//兑换码 非空说明兑换过

    var loginType: Int = 0,
    var exchangeCodeGetTime: Long = 0,//获得兑换码的时间
    var exchangeCodePrice: String?,//兑换码价格
    var freeFlag: Int = 0,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The reads in Creator.createFromParcel must match this order exactly. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong constructor
     * argument.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(openId)
        out.writeString(nickName)
        out.writeString(userNickName)
        out.writeString(headPic)
        out.writeInt(newVipStatus)
        out.writeString(vipStartDate)
        out.writeString(vipEndDate)
        out.writeString(sign)
        out.writeString(exchangeCode)

        out.writeInt(loginType)
        out.writeLong(exchangeCodeGetTime)
        out.writeString(exchangeCodePrice)
        out.writeInt(freeFlag)
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Arguments are matched by position, so the eleventh read (readInt) fills loginType and
         * the twelfth (readLong) fills exchangeCodeGetTime.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
