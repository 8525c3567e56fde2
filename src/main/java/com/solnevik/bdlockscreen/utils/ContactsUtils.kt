/*
 * Looks up a contact in the device's contacts provider, either by exact display name or by phone
 * number. A name lookup first reads one phone number for that name from the phone data table, then
 * passes it to the number lookup, which resolves the display name through PhoneLookup. Both return
 * null for null or empty input, and the result is returned as a parcelable record.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Parcelable
import android.provider.ContactsContract
import kotlinx.parcelize.Parcelize

object ContactsUtils {
    /**
     * 获取联系人信息
     *
     * @param context 上下文
     */
    fun getContactByName(context: Context, name: String?): ContactInfo? {
        if (name.isNullOrEmpty()) return null
        val phoneProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        // Matches the display name exactly, and the name is bound as a selection argument rather
        // than pasted into the SQL, so quotes in a name need no escaping.
        val nameSelection = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + "== ?"
        val phoneQueryCursor: Cursor? = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            phoneProjection,
            nameSelection,
            arrayOf(name),
            null
        )
        phoneQueryCursor?.moveToFirst()
        // When several phone rows share the name, only the first row's number is used; with no
        // match the number is null, so the following lookup returns null.
        val phoneNumber = if (phoneQueryCursor != null && phoneQueryCursor.count > 0) phoneQueryCursor.getString(0) else null
        phoneQueryCursor?.close()

        return getContactByPhone(context, phoneNumber)
    }

    /**
     * 获取联系人信息
     *
     * @param context 上下文
     */
    fun getContactByPhone(context: Context, phoneNumber: String?): ContactInfo? {
        if(phoneNumber.isNullOrEmpty()) return null
        val uri: Uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val projection: Array<String> = arrayOf(
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup.CONTACT_ID
        )

        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)

        var contactName:String? = null
        var contactId: Long = 0
        cursor?.moveToFirst()
        if (cursor != null && cursor.count > 0) {
            contactName = cursor.getString(0) // DISPLAY_NAME
            contactId = cursor.getLong(1) // CONTACT_ID
        }

        cursor?.close()
        // A number with no matching contact still yields a record, with a null name and the given
        // number, so a non-null result does not mean a contact was found; avatar is null on this
        // path.
        return ContactInfo(contactName,phoneNumber,null)
    }

    @Parcelize
    data class ContactInfo(
        val name: String?,
        val number: String?,
        val avatar: Uri?
    ) : Parcelable
}
