/*
 * Carries an engine type and a resource id through a Parcel by writing the two ints in a fixed
 * order and reading them back in that same order.
 */
package com.solnevik.wallpaper.bean

import android.os.Parcel
import android.os.Parcelable

data class EngineConfig(
    val engineType: Int,
    val resId: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeInt(engineType)
            writeInt(resId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EngineConfig> {
        override fun createFromParcel(parcel: Parcel): EngineConfig {
            // Arguments are evaluated left to right, so the first readInt fills engineType,
            // matching the write order in writeToParcel.
            return EngineConfig(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<EngineConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngineConfig> = Creator()
    }
}
