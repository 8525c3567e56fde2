/*
 * Room type converters that turn Calendar values into epoch milliseconds and string-keyed maps,
 * string lists and WidgetData into Gson JSON strings, with a reader for each writer. Every
 * converter maps null input to null output, so nullable columns stay null in both directions.
 */
package com.solnevik.bdlockscreen.net

import android.text.TextUtils
import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.solnevik.wengine.base.WidgetData
import com.google.gson.reflect.TypeToken
import java.util.Calendar

class Converters {
    @TypeConverter
    fun dateToTimestamp(value: Calendar?): Long? {
        return value?.timeInMillis
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Calendar? {
        return value?.let {
            // Only the instant comes from the stored millis; the Calendar's time zone is the
            // device default at read time, not whatever zone was used when it was saved.
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        }
    }

    @TypeConverter
    fun themeMapToJson(value: Map<String, Boolean>?): String? {
        return value?.let {
            GsonUtils.toJson(it)
        }
    }

    @TypeConverter
    fun jsonToThemeMap(value: String?): Map<String, Boolean>? {
        return value?.let {
            // The anonymous TypeToken subclass carries the full generic type, so Gson builds a
            // HashMap with Boolean values.
            val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
            GsonUtils.fromJson(it, type) as Map<String, Boolean>
        }
    }
    @TypeConverter
    fun jsonToWidgetData(value: String?): WidgetData? {
        // Unlike the other readers, an empty string also counts as no data and returns null
        // without reaching Gson.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return GsonUtils.fromJson(value, WidgetData::class.java)
    }
    @TypeConverter
    fun widgetDataToJson(data: WidgetData?): String? {
        if (data == null) return null
        return GsonUtils.toJson(data)
    }

    @TypeConverter
    fun stringListToJson(value: List<String>?): String? {
        return value?.let {
            GsonUtils.toJson(it)
        }
    }

    @TypeConverter
    fun jsonToStringList(value: String?): List<String>? {
        return value?.let {
            // As in jsonToThemeMap, the generic TypeToken lets Gson build string elements instead
            // of untyped values.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            GsonUtils.fromJson(it, type) as List<String>
        }
    }

    @TypeConverter
    fun siMapToJson(value: HashMap<String, Int>?): String? {
        return value?.let {
           GsonUtils.toJson(it)
        }
    }

    @TypeConverter
    fun jsonToSIMap(value: String?): HashMap<String, Int>? {
        return value?.let {
            // With Int as the declared value type, Gson reads each JSON number as an Int, so a
            // stored map like {"a":3} comes back as a -> 3.
            val type = object : TypeToken<HashMap<String, Int>>() {}.type
            GsonUtils.fromJson(it, type) as HashMap<String, Int>
        }
    }
}
