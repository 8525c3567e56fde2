/*
 * Provides unit conversions from dp and sp to pixels using the application context's display
 * metrics, plus hour and minute comparisons between Calendar values. Integer variants truncate the
 * converted pixel value toward zero. The calendar helpers ignore the date and compare only the
 * time of day.
 */
package com.solnevik.bdlockscreen.utils

import android.util.TypedValue
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.pages.plan.time.getHour
import com.solnevik.bdlockscreen.pages.plan.time.getMinute
import java.util.Calendar

/**
 * dp转为px
 */
fun Float.getToDp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this, App.context.resources.displayMetrics
)

/**
 * sp转为px
 */
fun Float.getToSp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this, App.context.resources.displayMetrics
)

/**
 * 比较时分，判断是否早于 ca
 */
fun Calendar.isBeforeHM(ca: Calendar): Boolean {
    val selfHour = this.getHour()
    val targetHour = ca.getHour()
    if (selfHour < targetHour) return true
    // A later hour returns false; with equal hours the minutes decide, so 9:30 is before 9:45, but
    // 9:45 is not before 9:45.
    return if (this.getHour() == ca.getHour()) {
        this.getMinute() < ca.getMinute()
    } else false
}

/**
 * dp转为px
 */
@JvmName("intGetToDp")
fun Int.getToDp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(), App.context.resources.displayMetrics
).toInt()

/** The same conversion in property form (`20.toDp`) and as a plain call (`getToDp(10)`). */
val Int.toDp: Int
    /**
     * The JVM names keep these getters from clashing with the Float and Int getToDp functions in
     * Java signatures.
     */
    @JvmName("intToDp")
    get() = getToDp()

val Float.toDp: Float
    @JvmName("floatToDp")
    get() = getToDp()

/**
 * This is the same Int conversion, for callers that prefer a plain function call.
 */
fun getToDp(value: Int): Int = value.getToDp()

/**
 * sp转为px
 */
@JvmName("intGetToSp")
fun Int.getToSp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this.toFloat(), App.context.resources.displayMetrics
).toInt()

/**
 * 比较时间H大小
 */
fun Calendar.isBeforeAndSameByH(ca: Calendar): Boolean {
    val selfHour = this.getHour()
    val targetHour = ca.getHour()
    // Only hours are compared, so equal hours count as true: 10:59 against 10:00 gives true.
    return selfHour <= targetHour
}
