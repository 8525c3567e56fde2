/*
 * Describes a chat background item that list code reads through BaseCoverListBean and that Android
 * can pass between components as a Parcelable. Each interface property maps straight onto a
 * constructor field. writeToParcel and the Parcel constructor must agree on one fixed six-value
 * order.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChatBgBean(
    val id: Int,
    val name: String,
    val typeId: Int,
    val picUrl: String,
    val nickName: String? = "",
    var isSelected: Boolean
) : BaseCoverListBean, Parcelable {
    /**
     * True only when id equals the shared BaseCoverListBean.LOAD_ID value.
     */
    override val isLoadBean: Boolean
        get() = id == BaseCoverListBean.LOAD_ID

    override val beanId: Int
        get() = id
    override val title: String
        get() = name
    override val cover: String
        get() = picUrl
    override val type: Int
        get() = typeId

    /**
     * Reads values in exactly the order writeToParcel wrote them; name and picUrl use !!, so a
     * null there throws, while nickName may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override val isSel: Boolean get() = isSelected

    override val isCustomBean: Boolean
        get() = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(typeId)
        parcel.writeString(picUrl)
        parcel.writeString(nickName)
        // The boolean travels as 1 or 0 and is read back as != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR yields the static CREATOR field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ChatBgBean> {
        override fun createFromParcel(parcel: Parcel): ChatBgBean {
            return ChatBgBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatBgBean?> {
            return arrayOfNulls(size)
        }
    }

}
