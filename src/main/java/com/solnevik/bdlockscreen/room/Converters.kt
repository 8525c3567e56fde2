/*
 * Lets Room store types it cannot persist directly: Calendar becomes epoch milliseconds, and
 * string-keyed maps, string lists and WidgetData become JSON text through GsonUtils. Functions
 * come in matching to/from pairs, and Room picks each pair by its parameter and return types. Null
 * input gives null output in every pair.
 */
package com.solnevik.bdlockscreen.room

import android.text.TextUtils
import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.solnevik.wengine.base.WidgetData
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Room 类型转换：把复杂类型数据与可存储的基本类型数据互相转换
 */
class Converters {
    /**
     * 毫秒转化为时间
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Calendar? {
        // Calendar.getInstance uses the default time zone and locale, so only the instant survives
        // a round trip, not the zone of the saved value.
        return value?.let {
            return Calendar.getInstance().apply { timeInMillis = it }
        }
    }

    /**
     * 时间转化为毫秒
     */
    @TypeConverter
    fun dateToTimestamp(date: Calendar?): Long? {
        return date?.timeInMillis
    }

    @TypeConverter
    fun jsonToSceneMap(json: String?): Map<String, Boolean>? {
        return json?.run {
            // The anonymous TypeToken keeps the generic arguments that erasure would drop, so Gson
            // builds a HashMap with Boolean values.
            GsonUtils.fromJson<HashMap<String, Boolean>>(
                this, object : TypeToken<HashMap<String, Boolean>>() {}.type
            )
        }
    }

    @TypeConverter
    fun sceneMapToJson(widgetData: Map<String, Boolean>?): String? {
        return widgetData?.run {
            GsonUtils.toJson(this)
        }
    }

    @TypeConverter
    fun jsonToStringList(json: String?): List<String>? {
        return json?.run {
            GsonUtils.fromJson<ArrayList<String>>(
                this, object : TypeToken<ArrayList<String>>() {}.type
            )
        }
    }

    @TypeConverter
    fun stringListToJson(widgetData: List<String>?): String? {
        return widgetData?.run {
            GsonUtils.toJson(this)
        }
    }

    @TypeConverter
    fun jsonToSIMap(json: String?): HashMap<String, Int>? {
        return json?.run {
            GsonUtils.fromJson<HashMap<String, Int>>(
                this, object : TypeToken<HashMap<String, Int>>() {}.type
            )
        }
    }

    @TypeConverter
    fun siMapToJson(widgetData: HashMap<String, Int>?): String? {
        return widgetData?.run {
            GsonUtils.toJson(this)
        }
    }

    @TypeConverter
    fun jsonToWidgetData(json: String?): WidgetData? {
        // Unlike the other decoders, an empty string also gives null here and never reaches Gson.
        return if (TextUtils.isEmpty(json))
            null
        else GsonUtils.fromJson(json, WidgetData::class.java)
    }

    @TypeConverter
    fun widgetDataToJson(widgetData: WidgetData?): String? {
        return widgetData?.run {
            GsonUtils.toJson(this)
        }
    }
}
