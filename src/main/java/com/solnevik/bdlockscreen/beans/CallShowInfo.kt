/*
 * Carries an id, mode and path as a Parcelable so Android can pass them between components, with
 * the reader and writer keeping the same order: long, int, then string.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcel
import android.os.Parcelable

data class CallShowInfo(
    var id: Long = -1,
    var mode: Int = 0,
    var path: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeInt(this.mode)
        out.writeString(this.path)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CallShowInfo> {

        override fun newArray(size: Int): Array<CallShowInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): CallShowInfo {
            // The assertion throws if the parcel holds a null string in the path position.
            return CallShowInfo(parcel.readLong(), parcel.readInt(), parcel.readString()!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to rebuild
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallShowInfo> = Creator()
    }
}
