/*
 * Stores settings through small delegate classes, one per stored type, that read or write MMKV's
 * default store on every access and hold no copy of their own, so the next read returns whatever
 * was last written. A key that was never written gives the default passed to its delegate, and the
 * nullable kinds remove the key when null is written. Java reaches most settings through
 * @JvmStatic wrappers, and @JvmName on a property accessor moves it aside where it would clash
 * with a wrapper. The functions at the end build keys from a prefix and an id, or take a caller's
 * key unchanged.
 */
package com.solnevik.bdlockscreen.config

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnevik.bdlockscreen.beans.AppSkinConfig
import com.solnevik.bdlockscreen.beans.AppSkinPreviewConfig
import com.solnevik.bdlockscreen.beans.CallShowInfo
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.SuspendPayOrderConfig
import com.solnevik.wallpaper.bean.EngineConfig
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's preferences, kept in the default MMKV store.
 *
 * Each setting is one key. Kotlin callers read and write it as a property; the code also calls many
 * of them in the getX()/setX()/isX() form, so those stand as functions beside the property (the
 * property's JVM accessors are renamed where the two would share a JVM signature). A setting can
 * have more than one property name (e.g. `isClickAutoStart` and `clickAutoStart`): both are the
 * same key.
 */
object SPConfig {

    /**
     * Fetched anew on each use rather than kept in a field. MMKV must have been initialized before
     * the first read or write, both here and in the delegates, which call defaultMMKV()
     * themselves.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()
    /**
     * One Gson instance, shared by JsonPref and StringListPref; as nested classes they can use
     * this private member.
     */
    private val gson = Gson()

    /**
     * Fallback for the four selfMsg settings while nothing has been written under their keys.
     */
    private const val SELF_MSG_DEFAULT = "快设置你的回复消息吧"

    /** Shown by the signature widgets while no signature is saved. */
    const val signatureDefault = "写下你的个性签名吧"

    /**
     * The key string, not the property name, is what gets stored. Renaming a property keeps its
     * data; changing the key string leaves the old value unreachable. A key that was never written
     * reads as def.
     */
    private class BoolPref(val key: String, val def: Boolean) : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = MMKV.defaultMMKV().decodeBool(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }

    /**
     * Int variant of the same pattern: def is returned while the key is absent, so
     * chargeAnimTypeId, for example, reads -1 until it is first written.
     */
    private class IntPref(val key: String, val def: Int) : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = MMKV.defaultMMKV().decodeInt(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }

    /**
     * Long variant, used for settings such as autoSwitchDate and the countdown start times, which
     * read 0 until set.
     */
    private class LongPref(val key: String, val def: Long) : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = MMKV.defaultMMKV().decodeLong(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }

    private class StringPref(val key: String, val def: String) : ReadWriteProperty<Any?, String> {
        /**
         * The elvis fallback keeps the declared non-null String type even if MMKV hands back null
         * for the key.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>) = MMKV.defaultMMKV().decodeString(key, def) ?: def
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }

    /** Writing null removes the key, so the default shows again. */
    private class NullableStringPref(val key: String, val def: String?) : ReadWriteProperty<Any?, String?> {
        /**
         * The default applies only while the key is absent. A setting whose default is not null
         * therefore never reads null, even right after null was written, because that write
         * removes the key.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
            MMKV.defaultMMKV().decodeString(key, def)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            if (value == null) MMKV.defaultMMKV().removeValueForKey(key) else MMKV.defaultMMKV().encode(key, value)
        }
    }

    /**
     * The Class is passed because the type argument is erased at run time and MMKV needs the class
     * to rebuild the object. An absent key reads as null.
     */
    private class ParcelablePref<T : Parcelable>(val key: String, val type: Class<T>) : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
            MMKV.defaultMMKV().decodeParcelable(key, type)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // Writing null removes the key, so the next read gives null rather than the previous
            // object.
            if (value == null) MMKV.defaultMMKV().removeValueForKey(key) else MMKV.defaultMMKV().encode(key, value)
        }
    }

    /** For classes that are not Parcelable: kept as Gson JSON. */
    private class JsonPref<T>(val key: String, val type: Class<T>) : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            // An absent key returns null without touching Gson.
            val json = MMKV.defaultMMKV().decodeString(key, null) ?: return null
            // JSON that no longer fits the class, or any other parse failure, reads as null
            // instead of throwing into the caller.
            return runCatching { gson.fromJson(json, type) }.getOrNull()
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // Null clears the key; any other value is serialized with the shared Gson.
            if (value == null) MMKV.defaultMMKV().removeValueForKey(key)
            else MMKV.defaultMMKV().encode(key, gson.toJson(value))
        }
    }

    /** An ordered list of strings, kept as a JSON array. */
    private class StringListPref(val key: String) : ReadWriteProperty<Any?, List<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<String> {
            // A missing key reads as an empty list, so callers need no null check.
            val json = MMKV.defaultMMKV().decodeString(key, null) ?: return emptyList()
            // Gson can return null (for a stored JSON null) or fail to parse; both cases end as an
            // empty list.
            return runCatching {
                // The anonymous TypeToken subclass keeps List<String> at run time, which a plain
                // class literal cannot express after erasure.
                gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            }.getOrNull() ?: emptyList()
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<String>) {
            // The whole list is written as one JSON array, in order. An empty list is stored as an
            // empty array; the key is not removed.
            MMKV.defaultMMKV().encode(key, gson.toJson(value))
        }
    }

    /**
     * The getter keeps its JVM name getAgreement, but the setter is renamed because
     * setAgreement(boolean) below has the same JVM signature. Java calls
     * isAgreement()/setAgreement(), which read and write the same key.
     */
    @set:JvmName("setAgreementValue") var agreement: Boolean by BoolPref("agreement", false)
    @JvmStatic fun isAgreement(): Boolean = agreement
    @JvmStatic fun setAgreement(value: Boolean) { agreement = value }

    /**
     * Stored as a Parcelable; it reads null until a config is saved, and writing null clears it.
     * appSkinPreviewConfig below works the same way under its own key.
     */
    var appSkinConfigData: AppSkinConfig? by ParcelablePref("appSkinConfigData", AppSkinConfig::class.java)

    var appSkinPreviewConfig: AppSkinPreviewConfig? by ParcelablePref("appSkinPreviewConfig", AppSkinPreviewConfig::class.java)

    /**
     * A Kotlin property named isAutoSwitch gets the JVM getter isAutoSwitch(), the same as the
     * function below, so only the getter is renamed. Its setter setAutoSwitch has no clash.
     */
    @get:JvmName("isAutoSwitchValue") var isAutoSwitch: Boolean by BoolPref("isAutoSwitch", false)
    @JvmStatic fun isAutoSwitch(): Boolean = isAutoSwitch

    var autoSwitchDate: Long by LongPref("autoSwitchDate", 0L)

    var autoWallpaperUpdateTime: Long by LongPref("autoWallpaperUpdateTime", 0L)

    /**
     * Private, so getBackgroundBang/setBackgroundBang are the only way in. Being a nullable string
     * with a non-null default, writing null brings the default back rather than null.
     */
    private var backgroundBangValue: String? by NullableStringPref("backgroundBang", "")
    @JvmStatic fun getBackgroundBang(): String? = backgroundBangValue
    @JvmStatic fun setBackgroundBang(value: String?) { backgroundBangValue = value }

    var callShowCount: Int by IntPref("callShowCount", 0)

    var callShowInfo: CallShowInfo? by ParcelablePref("callShowInfo", CallShowInfo::class.java)

    var isCallShowMute: Boolean by BoolPref("isCallShowMute", false)

    var isCallShowPreviewMute: Boolean by BoolPref("isCallShowPreviewMute", false)

    var callShowRingtonesType: Int by IntPref("callShowRingtonesType", 0)

    /**
     * Only the getter clashes with a function here, so only it is renamed. Java sets the value
     * through the property's own setChargeAnimMute, an instance method reached via
     * SPConfig.INSTANCE.
     */
    @get:JvmName("isChargeAnimMuteValue") var isChargeAnimMute: Boolean by BoolPref("isChargeAnimMute", false)
    @JvmStatic fun isChargeAnimMute(): Boolean = isChargeAnimMute

    @get:JvmName("isChargeAnimPreviewMuteValue") var isChargeAnimPreviewMute: Boolean by BoolPref("isChargeAnimPreviewMute", false)
    @JvmStatic fun isChargeAnimPreviewMute(): Boolean = isChargeAnimPreviewMute

    var chargeAnimTypeId: Int by IntPref("chargeAnimTypeId", -1)

    var chargeAnimateMute: Boolean by BoolPref("chargeAnimateMute", false)

    var chargeAudioTypeId: Int by IntPref("chargeAudioTypeId", -1)

    var isClassEducationSelected: Boolean by BoolPref("isClassEducationSelected", false)

    /**
     * Both accessors are renamed: isClickAutoStart() and setClickAutoStart(boolean) are taken by
     * the functions below, and setClickAutoStart would also be the JVM name of the alias's setter.
     */
    @get:JvmName("isClickAutoStartValue") @set:JvmName("setIsClickAutoStartValue") var isClickAutoStart: Boolean by BoolPref("isClickAutoStart", false)
    /**
     * A second name for the same key with no storage of its own. It forwards to isClickAutoStart,
     * so writing clickAutoStart = true makes isClickAutoStart() return true.
     */
    @set:JvmName("setClickAutoStartValue") var clickAutoStart: Boolean
        get() = isClickAutoStart
        set(value) { isClickAutoStart = value }
    @JvmStatic fun isClickAutoStart(): Boolean = isClickAutoStart
    @JvmStatic fun setClickAutoStart(value: Boolean) { isClickAutoStart = value }

    /**
     * Same scheme as isClickAutoStart: two Kotlin names for the single key isClickBgShowUI, plus
     * the Java wrappers below.
     */
    @get:JvmName("isClickBgShowUIValue") @set:JvmName("setIsClickBgShowUIValue") var isClickBgShowUI: Boolean by BoolPref("isClickBgShowUI", false)
    @set:JvmName("setClickBgShowUIValue") var clickBgShowUI: Boolean
        get() = isClickBgShowUI
        set(value) { isClickBgShowUI = value }
    @JvmStatic fun isClickBgShowUI(): Boolean = isClickBgShowUI
    @JvmStatic fun setClickBgShowUI(value: Boolean) { isClickBgShowUI = value }

    var clickChargeAudio: Boolean by BoolPref("clickChargeAudio", false)

    private var clickChargeProgressValue: Boolean by BoolPref("clickChargeProgress", false)
    @JvmStatic fun setClickChargeProgress(value: Boolean) { clickChargeProgressValue = value }

    @get:JvmName("isClickLockShowValue") @set:JvmName("setIsClickLockShowValue") var isClickLockShow: Boolean by BoolPref("isClickLockShow", false)
    @set:JvmName("setClickLockShowValue") var clickLockShow: Boolean
        get() = isClickLockShow
        set(value) { isClickLockShow = value }
    @JvmStatic fun isClickLockShow(): Boolean = isClickLockShow
    @JvmStatic fun setClickLockShow(value: Boolean) { isClickLockShow = value }

    /**
     * Only the getter is renamed, so this property's setter keeps the JVM name
     * setClickNotClearNotice. That is why the alias below renames its setter instead, and why Java
     * writes this value through SPConfig.INSTANCE.
     */
    @get:JvmName("isClickNotClearNoticeValue") var isClickNotClearNotice: Boolean by BoolPref("isClickNotClearNotice", false)
    @set:JvmName("setClickNotClearNoticeValue") var clickNotClearNotice: Boolean
        get() = isClickNotClearNotice
        set(value) { isClickNotClearNotice = value }
    @JvmStatic fun isClickNotClearNotice(): Boolean = isClickNotClearNotice

    /**
     * This one has no alias; both accessors move aside for the static wrappers, which are the Java
     * entry points.
     */
    @get:JvmName("isClickNotKillAppValue") @set:JvmName("setIsClickNotKillAppValue") var isClickNotKillApp: Boolean by BoolPref("isClickNotKillApp", false)
    @JvmStatic fun isClickNotKillApp(): Boolean = isClickNotKillApp
    @JvmStatic fun setClickNotKillApp(value: Boolean) { isClickNotKillApp = value }

    @get:JvmName("isClickYueTuLockValue") @set:JvmName("setIsClickYueTuLockValue") var isClickYueTuLock: Boolean by BoolPref("isClickYueTuLock", false)
    @set:JvmName("setClickYueTuLockValue") var clickYueTuLock: Boolean
        get() = isClickYueTuLock
        set(value) { isClickYueTuLock = value }
    @JvmStatic fun isClickYueTuLock(): Boolean = isClickYueTuLock
    @JvmStatic fun setClickYueTuLock(value: Boolean) { isClickYueTuLock = value }

    var isClickedHomeInteraction: Boolean by BoolPref("isClickedHomeInteraction", false)

    var countdownAlertType: Int by IntPref("countdownAlertType", 0)

    var todoAlertType: Int by IntPref("todoAlertType", 0)

    /**
     * Reads -1 until an id is stored. Only a getter wrapper exists, so Java writes through the
     * property's own instance setter setCurBangId.
     */
    @get:JvmName("curBangIdValue") var curBangId: Int by IntPref("curBangId", -1)
    @JvmStatic fun getCurBangId(): Int = curBangId

    @get:JvmName("curClassScheduleEducationValue") @set:JvmName("setCurClassScheduleEducationValue") var curClassScheduleEducation: Int by IntPref("curClassScheduleEducation", 0)
    @JvmStatic fun getCurClassScheduleEducation(): Int = curClassScheduleEducation
    @JvmStatic fun setCurClassScheduleEducation(value: Int) { curClassScheduleEducation = value }

    var curModuleIndex: Int by IntPref("curModuleIndex", -1)

    @get:JvmName("curTemplateIdValue") var curTemplateId: Int by IntPref("curTemplateId", 0)
    @JvmStatic fun getCurTemplateId(): Int = curTemplateId

    /**
     * The stored key is currentChargeAnimBean, which differs from the property name; any code that
     * reads this setting by key must use that string.
     */
    @get:JvmName("currentChargeAnimDataValue") @set:JvmName("setCurrentChargeAnimDataValue") var currentChargeAnimData: ChargeAnimBean? by ParcelablePref("currentChargeAnimBean", ChargeAnimBean::class.java)
    @JvmStatic fun getCurrentChargeAnimData(): ChargeAnimBean? = currentChargeAnimData
    @JvmStatic fun setCurrentChargeAnimData(value: ChargeAnimBean?) { currentChargeAnimData = value }

    /**
     * The four charge-audio slots (plain, stop, full, low) each pair an Int id, which reads -1
     * until set, with a nullable URL, which reads null until set. The id and the URL are separate
     * keys, so one can be written without the other.
     */
    @get:JvmName("currentChargeAudioIdValue") var currentChargeAudioId: Int by IntPref("currentChargeAudioId", -1)
    @JvmStatic fun getCurrentChargeAudioId(): Int = currentChargeAudioId

    @get:JvmName("currentChargeAudioUrlValue") var currentChargeAudioUrl: String? by NullableStringPref("currentChargeAudioUrl", null)
    @JvmStatic fun getCurrentChargeAudioUrl(): String? = currentChargeAudioUrl

    @get:JvmName("currentChargeStopAudioIdValue") var currentChargeStopAudioId: Int by IntPref("currentChargeStopAudioId", -1)
    @JvmStatic fun getCurrentChargeStopAudioId(): Int = currentChargeStopAudioId

    @get:JvmName("currentChargeStopAudioUrlValue") var currentChargeStopAudioUrl: String? by NullableStringPref("currentChargeStopAudioUrl", null)
    @JvmStatic fun getCurrentChargeStopAudioUrl(): String? = currentChargeStopAudioUrl

    @get:JvmName("currentChargeFullAudioIdValue") var currentChargeFullAudioId: Int by IntPref("currentChargeFullAudioId", -1)
    @JvmStatic fun getCurrentChargeFullAudioId(): Int = currentChargeFullAudioId

    @get:JvmName("currentChargeFullAudioUrlValue") var currentChargeFullAudioUrl: String? by NullableStringPref("currentChargeFullAudioUrl", null)
    @JvmStatic fun getCurrentChargeFullAudioUrl(): String? = currentChargeFullAudioUrl

    @get:JvmName("currentChargeLowAudioIdValue") var currentChargeLowAudioId: Int by IntPref("currentChargeLowAudioId", -1)
    @JvmStatic fun getCurrentChargeLowAudioId(): Int = currentChargeLowAudioId

    @get:JvmName("currentChargeLowAudioUrlValue") var currentChargeLowAudioUrl: String? by NullableStringPref("currentChargeLowAudioUrl", null)
    @JvmStatic fun getCurrentChargeLowAudioUrl(): String? = currentChargeLowAudioUrl

    /**
     * Durations for the four custom charge sounds; each reads 0 until written and is independent
     * of the id and URL keys above.
     */
    var customChargeAudioDuration: Int by IntPref("customChargeAudioDuration", 0)

    var customChargeStopAudioDuration: Int by IntPref("customChargeStopAudioDuration", 0)

    var customChargeFullAudioDuration: Int by IntPref("customChargeFullAudioDuration", 0)

    var customChargeLowAudioDuration: Int by IntPref("customChargeLowAudioDuration", 0)

    @get:JvmName("currentIdolNameValue") @set:JvmName("setCurrentIdolNameValue") var currentIdolName: String? by NullableStringPref("currentIdolName", null)
    @JvmStatic fun getCurrentIdolName(): String? = currentIdolName
    @JvmStatic fun setCurrentIdolName(value: String?) { currentIdolName = value }

    @get:JvmName("currentIndexValue") @set:JvmName("setCurrentIndexValue") var currentIndex: Int by IntPref("currentIndex", 0)
    @JvmStatic fun getCurrentIndex(): Int = currentIndex
    @JvmStatic fun setCurrentIndex(value: Int) { currentIndex = value }

    @get:JvmName("currentLoopTypeValue") var currentLoopType: Int by IntPref("currentLoopType", 0)
    @JvmStatic fun getCurrentLoopType(): Int = currentLoopType

    @get:JvmName("currentPreColorValue") @set:JvmName("setCurrentPreColorValue") var currentPreColor: Int by IntPref("currentPreColor", 0)
    @JvmStatic fun getCurrentPreColor(): Int = currentPreColor
    @JvmStatic fun setCurrentPreColor(value: Int) { currentPreColor = value }

    private var currentScenesStyleValue: String? by NullableStringPref("currentScenesStyle", null)
    @JvmStatic fun getCurrentScenesStyle(): String? = currentScenesStyleValue
    @JvmStatic fun setCurrentScenesStyle(value: String?) { currentScenesStyleValue = value }

    @get:JvmName("currentScenesTypeValue") @set:JvmName("setCurrentScenesTypeValue") var currentScenesType: Int by IntPref("currentScenesType", 0)
    @JvmStatic fun getCurrentScenesType(): Int = currentScenesType
    @JvmStatic fun setCurrentScenesType(value: Int) { currentScenesType = value }

    private var currentScreenLockTimeValue: String? by NullableStringPref("currentScreenLockTime", "")
    @JvmStatic fun getCurrentScreenLockTime(): String? = currentScreenLockTimeValue
    @JvmStatic fun setCurrentScreenLockTime(value: String?) { currentScreenLockTimeValue = value }

    @get:JvmName("currentThemeTypeValue") @set:JvmName("setCurrentThemeTypeValue") var currentThemeType: Int by IntPref("currentThemeType", 0)
    @JvmStatic fun getCurrentThemeType(): Int = currentThemeType
    @JvmStatic fun setCurrentThemeType(value: Int) { currentThemeType = value }

    @get:JvmName("currentTimeLocationValue") @set:JvmName("setCurrentTimeLocationValue") var currentTimeLocation: Int by IntPref("currentTimeLocation", 0)
    @JvmStatic fun getCurrentTimeLocation(): Int = currentTimeLocation
    @JvmStatic fun setCurrentTimeLocation(value: Int) { currentTimeLocation = value }

    /**
     * The stored key is currentWallpaperBangId, spelled differently from the wrapper names; code
     * that reads the store by key needs the key's spelling. The same applies to
     * currentWallpaperChoseType and currentWidgetList below.
     */
    private var currentWallpapeBangrIdValue: Int by IntPref("currentWallpaperBangId", -1)
    @JvmStatic fun getCurrentWallpapeBangrId(): Int = currentWallpapeBangrIdValue
    @JvmStatic fun setCurrentWallpapeBangrId(value: Int) { currentWallpapeBangrIdValue = value }

    private var currentWallpapeChoseTypeValue: Int by IntPref("currentWallpaperChoseType", 0)
    @JvmStatic fun getCurrentWallpapeChoseType(): Int = currentWallpapeChoseTypeValue
    @JvmStatic fun setCurrentWallpapeChoseType(value: Int) { currentWallpapeChoseTypeValue = value }

    @get:JvmName("currentWallpaperIdValue") @set:JvmName("setCurrentWallpaperIdValue") var currentWallpaperId: Int by IntPref("currentWallpaperId", 0)
    @JvmStatic fun getCurrentWallpaperId(): Int = currentWallpaperId
    @JvmStatic fun setCurrentWallpaperId(value: Int) { currentWallpaperId = value }

    /**
     * Java reads this through the wrapper; writes go through the property's setter, which keeps
     * its JVM name setCurrentWallpaperType.
     */
    @get:JvmName("currentWallpaperTypeValue") var currentWallpaperType: Int by IntPref("currentWallpaperType", 0)
    @JvmStatic fun getCurrentWallpaperType(): Int = currentWallpaperType

    private var currentWightListValue: String? by NullableStringPref("currentWidgetList", null)
    @JvmStatic fun getCurrentWightList(): String? = currentWightListValue
    @JvmStatic fun setCurrentWightList(value: String?) { currentWightListValue = value }

    /**
     * customAppSkinData and customCallShowInfo hold the same MediaBean class under separate keys,
     * so setting one leaves the other unchanged.
     */
    var customAppSkinData: MediaBean? by ParcelablePref("customAppSkinData", MediaBean::class.java)

    var customAppSkinPath: String? by NullableStringPref("customAppSkinPath", null)

    var customCallShowInfo: MediaBean? by ParcelablePref("customCallShowInfo", MediaBean::class.java)

    private var customChargeAnimValue: ChargeAnimBean? by ParcelablePref("customChargeAnim", ChargeAnimBean::class.java)
    @JvmStatic fun getCustomChargeAnim(): ChargeAnimBean? = customChargeAnimValue
    @JvmStatic fun setCustomChargeAnim(value: ChargeAnimBean?) { customChargeAnimValue = value }

    /**
     * A non-null String: a missing key reads as its declared default, and the type accepts no null
     * write, unlike the nullable-string settings.
     */
    @get:JvmName("customDailyContentValue") @set:JvmName("setCustomDailyContentValue") var customDailyContent: String by StringPref("customDailyContent", "")
    @JvmStatic fun getCustomDailyContent(): String = customDailyContent
    @JvmStatic fun setCustomDailyContent(value: String) { customDailyContent = value }

    /**
     * A separate key from customDailyContent, so writing one does not change the other.
     */
    @get:JvmName("customDailyContentWhenEditValue") var customDailyContentWhenEdit: String by StringPref("customDailyContentWhenEdit", "")
    @JvmStatic fun getCustomDailyContentWhenEdit(): String = customDailyContentWhenEdit

    /**
     * The wrappers isCustomIdol() and setCustomIdol(boolean) are exactly the property's default
     * JVM accessor names, so both accessors carry the Value suffix.
     */
    @get:JvmName("isCustomIdolValue") @set:JvmName("setIsCustomIdolValue") var isCustomIdol: Boolean by BoolPref("isCustomIdol", false)
    @JvmStatic fun isCustomIdol(): Boolean = isCustomIdol
    @JvmStatic fun setCustomIdol(value: Boolean) { isCustomIdol = value }

    @set:JvmName("setCustomIdolNameValue") var customIdolName: String? by NullableStringPref("customIdolName", "")
    @JvmStatic fun setCustomIdolName(value: String?) { customIdolName = value }

    @set:JvmName("setCustomIdolWpsListValue") var customIdolWpsList: String? by NullableStringPref("customIdolWpsList", null)
    @JvmStatic fun setCustomIdolWpsList(value: String?) { customIdolWpsList = value }

    @set:JvmName("setCustomPicValue") var customPic: String by StringPref("customPic", "")
    @JvmStatic fun setCustomPic(value: String) { customPic = value }

    /**
     * A plain string with a non-null default; the delegate does not check written values, so the
     * setting holds whatever callers store.
     */
    @get:JvmName("dailyWordTypeValue") @set:JvmName("setDailyWordTypeValue") var dailyWordType: String by StringPref("dailyWordType", "jt")
    @JvmStatic fun getDailyWordType(): String = dailyWordType
    @JvmStatic fun setDailyWordType(value: String) { dailyWordType = value }

    private var defaultEnWordTypeValue: Int by IntPref("defaultEnWordType", 4)
    @JvmStatic fun getDefaultEnWordType(): Int = defaultEnWordTypeValue

    /**
     * The two mute flags start differently: dynamicsMute reads true until written,
     * dynamicsPreviewMute reads false.
     */
    var dynamicsMute: Boolean by BoolPref("dynamicsMute", true)

    var dynamicsPreviewMute: Boolean by BoolPref("dynamicsPreviewMute", false)

    private var editDayWordValue: Boolean by BoolPref("editDayWord", false)
    @JvmStatic fun setEditDayWord(value: Boolean) { editDayWordValue = value }

    /**
     * The key is editEnWordTypeInfo, which differs from the accessor spelling.
     */
    private var eidtEnwordTypeInfoValue: String? by NullableStringPref("editEnWordTypeInfo", null)
    @JvmStatic fun getEidtEnwordTypeInfo(): String? = eidtEnwordTypeInfoValue
    @JvmStatic fun setEidtEnwordTypeInfo(value: String?) { eidtEnwordTypeInfoValue = value }

    /**
     * Stored under editSchedule. Kotlin reads eidtSchedule directly, and Java writes through
     * setEidtSchedule because the property setter is renamed.
     */
    @set:JvmName("setEidtScheduleValue") var eidtSchedule: Boolean by BoolPref("editSchedule", false)
    @JvmStatic fun setEidtSchedule(value: Boolean) { eidtSchedule = value }

    private var eidtTodoValue: Boolean by BoolPref("editTodo", false)
    @JvmStatic fun setEidtTodo(value: Boolean) { eidtTodoValue = value }

    @get:JvmName("enWordContentValue") @set:JvmName("setEnWordContentValue") var enWordContent: String? by NullableStringPref("enWordContent", null)
    @JvmStatic fun getEnWordContent(): String? = enWordContent
    @JvmStatic fun setEnWordContent(value: String?) { enWordContent = value }

    /**
     * EngineConfig comes from another package but is stored as a Parcelable, the same way as the
     * app's own beans.
     */
    @set:JvmName("setEngineConfigValue") var engineConfig: EngineConfig? by ParcelablePref("engineConfig", EngineConfig::class.java)
    @JvmStatic fun setEngineConfig(value: EngineConfig?) { engineConfig = value }

    /**
     * These four English-word settings start with the values given here; nothing checks their
     * ranges when they are written.
     */
    var isEnglishWordEnabled: Boolean by BoolPref("isEnglishWordEnabled", true)

    var englishWordPeriodic: Int by IntPref("englishWordPeriodic", 2)

    var englishWordStart: Int by IntPref("englishWordStart", 8)

    var englishWordEnd: Int by IntPref("englishWordEnd", 22)

    /**
     * The key is isFirstShowStyle, which differs from the property spelling; it reads true until
     * the first write.
     */
    @get:JvmName("isFirsShowStyleValue") @set:JvmName("setIsFirsShowStyleValue") var isFirsShowStyle: Boolean by BoolPref("isFirstShowStyle", true)
    @JvmStatic fun isFirsShowStyle(): Boolean = isFirsShowStyle
    @JvmStatic fun setFirsShowStyle(value: Boolean) { isFirsShowStyle = value }

    /**
     * Despite the is prefix this is an Int, stored under firstShowStyleColorTip, and the wrapper
     * isFirsShowStyleColorTip() returns that Int. The image-tip setting below follows the same
     * pattern.
     */
    @get:JvmName("isFirsShowStyleColorTipValue") @set:JvmName("setIsFirsShowStyleColorTipValue") var isFirsShowStyleColorTip: Int by IntPref("firstShowStyleColorTip", 0)
    @JvmStatic fun isFirsShowStyleColorTip(): Int = isFirsShowStyleColorTip
    @JvmStatic fun setFirsShowStyleColorTip(value: Int) { isFirsShowStyleColorTip = value }

    @get:JvmName("isFirsShowStyleImageTipValue") @set:JvmName("setIsFirsShowStyleImageTipValue") var isFirsShowStyleImageTip: Int by IntPref("firstShowStyleImageTip", 0)
    @JvmStatic fun isFirsShowStyleImageTip(): Int = isFirsShowStyleImageTip
    @JvmStatic fun setFirsShowStyleImageTip(value: Int) { isFirsShowStyleImageTip = value }

    /**
     * Stored under isFirstLaunch422; it reads true until something writes false.
     */
    private var firstLaunch422Value: Boolean by BoolPref("isFirstLaunch422", true)
    @JvmStatic fun isFirstLaunch422(): Boolean = firstLaunch422Value
    @JvmStatic fun setFirstLaunch422(value: Boolean) { firstLaunch422Value = value }

    private var firstSetupLockSuccessValue: Boolean by BoolPref("isFirstSetupLockSuccess", true)
    @JvmStatic fun isFirstSetupLockSuccess(): Boolean = firstSetupLockSuccessValue
    @JvmStatic fun setFirstSetupLockSuccess(value: Boolean) { firstSetupLockSuccessValue = value }

    var isFirstShowGuideEnPop: Boolean by BoolPref("isFirstShowGuideEnPop", true)

    private var firstShowGuideIdolPopValue: Boolean by BoolPref("isFirstShowGuideIdolPop", true)
    @JvmStatic fun isFirstShowGuideIdolPop(): Boolean = firstShowGuideIdolPopValue
    @JvmStatic fun setFirstShowGuideIdolPop(value: Boolean) { firstShowGuideIdolPopValue = value }

    @get:JvmName("isFirstShowGuidePopValue") @set:JvmName("setIsFirstShowGuidePopValue") var isFirstShowGuidePop: Boolean by BoolPref("isFirstShowGuidePop", true)
    @JvmStatic fun isFirstShowGuidePop(): Boolean = isFirstShowGuidePop
    @JvmStatic fun setFirstShowGuidePop(value: Boolean) { isFirstShowGuidePop = value }

    var isFirstShowGuideSchedulePop: Boolean by BoolPref("isFirstShowGuideSchedulePop", true)

    /**
     * The key is isFirstShowIdolPopWidgetControl, which differs from the accessor spelling.
     */
    private var firstShowIdolPopWidgetContralValue: Boolean by BoolPref("isFirstShowIdolPopWidgetControl", true)
    @JvmStatic fun isFirstShowIdolPopWidgetContral(): Boolean = firstShowIdolPopWidgetContralValue
    @JvmStatic fun setFirstShowIdolPopWidgetContral(value: Boolean) { firstShowIdolPopWidgetContralValue = value }

    /**
     * Only the setter is renamed: the getter's JVM name is getFirstStart, which does not clash
     * with isFirstStart(). The key is isFirstStart.
     */
    @set:JvmName("setFirstStartValue") var firstStart: Boolean by BoolPref("isFirstStart", true)
    @JvmStatic fun isFirstStart(): Boolean = firstStart
    @JvmStatic fun setFirstStart(value: Boolean) { firstStart = value }

    /**
     * Stored under isFirstEnterApp, which differs from the property spelling.
     */
    var isFristEnterApp: Boolean by BoolPref("isFirstEnterApp", true)

    @set:JvmName("setHasSetupLockValue") var hasSetupLock: Boolean by BoolPref("hasSetupLock", false)
    @JvmStatic fun setHasSetupLock(value: Boolean) { hasSetupLock = value }

    /**
     * Same layout as isClickNotClearNotice: setHideRedPacketCountdown is this property's setter,
     * so the alias below renames its own setter.
     */
    @get:JvmName("isHideRedPacketCountdownValue") var isHideRedPacketCountdown: Boolean by BoolPref("isHideRedPacketCountdown", false)
    @set:JvmName("setHideRedPacketCountdownValue") var hideRedPacketCountdown: Boolean
        get() = isHideRedPacketCountdown
        set(value) { isHideRedPacketCountdown = value }
    @JvmStatic fun isHideRedPacketCountdown(): Boolean = isHideRedPacketCountdown

    var homeChargeAnimIndex: Int by IntPref("homeChargeAnimIndex", 0)

    private var homeChargeAnimatePlayedValue: Boolean by BoolPref("homeChargeAnimatePlayed", false)
    @JvmStatic fun getHomeChargeAnimatePlayed(): Boolean = homeChargeAnimatePlayedValue
    @JvmStatic fun setHomeChargeAnimatePlayed(value: Boolean) { homeChargeAnimatePlayedValue = value }

    var homeInteractionCourseShowed: Boolean by BoolPref("homeInteractionCourseShowed", false)

    var homeWallpaperCourseShowed: Boolean by BoolPref("homeWallpaperCourseShowed", false)

    var homeWidgetCourseShowed: Boolean by BoolPref("homeWidgetCourseShowed", false)

    @set:JvmName("setHomeNavigationTypeValue") var homeNavigationType: Int by IntPref("homeNavigationType", 0)
    @JvmStatic fun setHomeNavigationType(value: Int) { homeNavigationType = value }

    /**
     * idolComponentData and idolComponentDataLockSreen (key idolComponentDataLockScreen) are
     * separate keys, so each is written on its own.
     */
    @get:JvmName("idolComponentDataValue") @set:JvmName("setIdolComponentDataValue") var idolComponentData: String? by NullableStringPref("idolComponentData", null)
    @JvmStatic fun getIdolComponentData(): String? = idolComponentData
    @JvmStatic fun setIdolComponentData(value: String?) { idolComponentData = value }

    var idolComponentDataLockSreen: String? by NullableStringPref("idolComponentDataLockScreen", null)

    private var idolDayMsgValue: String? by NullableStringPref("idolDayMsg", null)
    @JvmStatic fun getIdolDayMsg(): String? = idolDayMsgValue
    @JvmStatic fun setIdolDayMsg(value: String?) { idolDayMsgValue = value }

    var interactWp3dTipsShowCnt: Int by IntPref("interactWp3dTipsShowCnt", 0)

    var interactWpMuyuTipsShowCnt: Int by IntPref("interactWpMuyuTipsShowCnt", 0)

    var interactWpParticleTipsShowCnt: Int by IntPref("interactWpParticleTipsShowCnt", 0)

    var interactWpTwoVideoTipsShowCnt: Int by IntPref("interactWpTwoVideoTipsShowCnt", 0)

    var kefuQQ: String by StringPref("kefuQQ", "")

    /**
     * lastIdolDayMsg and lastIdolDayMsgId both read -1 until written and are kept apart from the
     * idolDayMsg string above.
     */
    private var lastIdolDayMsgValue: Int by IntPref("lastIdolDayMsg", -1)
    @JvmStatic fun getLastIdolDayMsg(): Int = lastIdolDayMsgValue
    @JvmStatic fun setLastIdolDayMsg(value: Int) { lastIdolDayMsgValue = value }

    private var lastIdolDayMsgIdValue: Int by IntPref("lastIdolDayMsgId", -1)
    @JvmStatic fun getLastIdolDayMsgId(): Int = lastIdolDayMsgIdValue
    @JvmStatic fun setLastIdolDayMsgId(value: Int) { lastIdolDayMsgIdValue = value }

    /**
     * Only a getter wrapper exists here. Its key, lockIdolName, is distinct from currentIdolName
     * and customIdolName.
     */
    private var lockIdolNameValue: String? by NullableStringPref("lockIdolName", null)
    @JvmStatic fun getLockIdolName(): String? = lockIdolNameValue

    @set:JvmName("setLockPreviewColorValue") var lockPreviewColor: Int by IntPref("lockPreviewColor", 0)
    @JvmStatic fun setLockPreviewColor(value: Int) { lockPreviewColor = value }

    var lowSystemPopup: Boolean by BoolPref("lowSystemPopup", false)

    var needAutoUpdateTheme: Boolean by BoolPref("needAutoUpdateTheme", false)

    var isNeedShowHomeFlat: Boolean by BoolPref("isNeedShowHomeFlat", false)

    var oaid: String by StringPref("oaid", "")

    /**
     * The key keeps the is prefix while the property drops it, so the getter is
     * getOpenRedPacketExpirePopup and does not clash with the isOpenRedPacketExpirePopup()
     * wrapper.
     */
    var openRedPacketExpirePopup: Boolean by BoolPref("isOpenRedPacketExpirePopup", false)
    @JvmStatic fun isOpenRedPacketExpirePopup(): Boolean = openRedPacketExpirePopup

    var openVipRedPacketTime: Long by LongPref("openVipRedPacketTime", 0L)

    @get:JvmName("isPauseAppSkinValue") var isPauseAppSkin: Boolean by BoolPref("isPauseAppSkin", false)
    @JvmStatic fun isPauseAppSkin(): Boolean = isPauseAppSkin

    var isPauseCallShow: Boolean by BoolPref("isPauseCallShow", false)

    @get:JvmName("isPauseChargeAnimValue") var isPauseChargeAnim: Boolean by BoolPref("isPauseChargeAnim", false)
    @JvmStatic fun isPauseChargeAnim(): Boolean = isPauseChargeAnim

    /**
     * Private with both wrappers, unlike the neighbouring isPause flags, which are public
     * properties with only a getter wrapper.
     */
    private var pauseChargeAudioValue: Boolean by BoolPref("isPauseChargeAudio", false)
    @JvmStatic fun isPauseChargeAudio(): Boolean = pauseChargeAudioValue
    @JvmStatic fun setPauseChargeAudio(value: Boolean) { pauseChargeAudioValue = value }

    @get:JvmName("isPauseUpdateWallpaperValue") var isPauseUpdateWallpaper: Boolean by BoolPref("isPauseUpdateWallpaper", false)
    @JvmStatic fun isPauseUpdateWallpaper(): Boolean = isPauseUpdateWallpaper

    @get:JvmName("popPosValue") @set:JvmName("setPopPosValue") var popPos: Int by IntPref("popPos", 0)
    @JvmStatic fun getPopPos(): Int = popPos
    @JvmStatic fun setPopPos(value: Int) { popPos = value }

    var pushCid: String? by NullableStringPref("pushCid", null)

    /**
     * No isRecommendShow() function exists, so the getter keeps its default name. setRecommendShow
     * is this property's setter, so the alias renames its own. isRedPacketEnable below is laid out
     * the same way.
     */
    var isRecommendShow: Boolean by BoolPref("isRecommendShow", false)
    @set:JvmName("setRecommendShowValue") var recommendShow: Boolean
        get() = isRecommendShow
        set(value) { isRecommendShow = value }

    /**
     * A different key from isRecommendShow, and it starts true.
     */
    var recommendSwitch: Boolean by BoolPref("recommendSwitch", true)

    /**
     * For each countdown (red packet here, subscribe below) the start time and the total time are
     * separate keys of different types, Long and Int.
     */
    var redPacketCountdownStartTime: Long by LongPref("redPacketCountdownStartTime", 0L)

    var redPacketCountdownTotalTime: Int by IntPref("redPacketCountdownTotalTime", 0)

    var isRedPacketEnable: Boolean by BoolPref("isRedPacketEnable", false)
    @set:JvmName("setRedPacketEnableValue") var redPacketEnable: Boolean
        get() = isRedPacketEnable
        set(value) { isRedPacketEnable = value }

    /**
     * Each of the four selfMsg keys falls back to SELF_MSG_DEFAULT while unwritten. Only the
     * getters are wrapped; Java writes through the properties' own setters, such as setSelfMsg1.
     */
    @get:JvmName("selfMsg1Value") var selfMsg1: String by StringPref("selfMsg1", SELF_MSG_DEFAULT)
    @JvmStatic fun getSelfMsg1(): String = selfMsg1

    @get:JvmName("selfMsg3Value") var selfMsg3: String by StringPref("selfMsg3", SELF_MSG_DEFAULT)
    @JvmStatic fun getSelfMsg3(): String = selfMsg3

    @get:JvmName("selfMsg5Value") var selfMsg5: String by StringPref("selfMsg5", SELF_MSG_DEFAULT)
    @JvmStatic fun getSelfMsg5(): String = selfMsg5

    @get:JvmName("selfMsg7Value") var selfMsg7: String by StringPref("selfMsg7", SELF_MSG_DEFAULT)
    @JvmStatic fun getSelfMsg7(): String = selfMsg7

    var settingBtnClickNum: Int by IntPref("settingBtnClickNum", 0)

    var setupWallpaperTipCount: Int by IntPref("setupWallpaperTipCount", 0)

    private var shareExchangeValue: Boolean by BoolPref("isShareExchange", false)
    @JvmStatic fun isShareExchange(): Boolean = shareExchangeValue
    @JvmStatic fun setShareExchange(value: Boolean) { shareExchangeValue = value }

    private var showAppSkinGuideValue: Boolean by BoolPref("isShowAppSkinGuide", true)
    @JvmStatic fun isShowAppSkinGuide(): Boolean = showAppSkinGuideValue
    @JvmStatic fun setShowAppSkinGuide(value: Boolean) { showAppSkinGuideValue = value }

    var isShowChangeTimeLocationTip: Boolean by BoolPref("isShowChangeTimeLocationTip", false)

    var showChargeAudioSetResultPopup: Boolean by BoolPref("showChargeAudioSetResultPopup", false)

    var showCloseChargePreviewAudioPopup: Boolean by BoolPref("showCloseChargePreviewAudioPopup", false)

    /**
     * Reads false until written; Java writes through the wrapper because the property setter is
     * renamed.
     */
    @set:JvmName("setShowComponentGuideTipValue") var showComponentGuideTip: Boolean by BoolPref("showComponentGuideTip", false)
    @JvmStatic fun setShowComponentGuideTip(value: Boolean) { showComponentGuideTip = value }

    @set:JvmName("setShowDivComponentGuideTipValue") var showDivComponentGuideTip: Boolean by BoolPref("showDivComponentGuideTip", false)
    @JvmStatic fun setShowDivComponentGuideTip(value: Boolean) { showDivComponentGuideTip = value }

    @get:JvmName("isShowCopyRightValue") @set:JvmName("setIsShowCopyRightValue") var isShowCopyRight: Boolean by BoolPref("isShowCopyRight", true)
    @JvmStatic fun isShowCopyRight(): Boolean = isShowCopyRight
    @JvmStatic fun setShowCopyRight(value: Boolean) { isShowCopyRight = value }

    /**
     * Reads true until written; only the getter is renamed for the wrapper.
     */
    @get:JvmName("isShowCountDownPastValue") var isShowCountDownPast: Boolean by BoolPref("isShowCountDownPast", true)
    @JvmStatic fun isShowCountDownPast(): Boolean = isShowCountDownPast

    var isShowFreshTastePopup: Boolean by BoolPref("isShowFreshTastePopup", false)

    var isShowMediaSlideGuide: Boolean by BoolPref("isShowMediaSlideGuide", false)

    var showMiSpecialPopup: Boolean by BoolPref("showMiSpecialPopup", false)

    private var showRedDotValue: Boolean by BoolPref("isShowRedDot", false)
    @JvmStatic fun isShowRedDot(): Boolean = showRedDotValue
    @JvmStatic fun setShowRedDot(value: Boolean) { showRedDotValue = value }

    @get:JvmName("isShowRunSettingValue") @set:JvmName("setIsShowRunSettingValue") var isShowRunSetting: Boolean by BoolPref("isShowRunSetting", true)
    @JvmStatic fun isShowRunSetting(): Boolean = isShowRunSetting
    @JvmStatic fun setShowRunSetting(value: Boolean) { isShowRunSetting = value }

    private var showSetWallpaperGuideValue: Boolean by BoolPref("isShowSetWallpaperGuide", false)
    @JvmStatic fun isShowSetWallpaperGuide(): Boolean = showSetWallpaperGuideValue
    @JvmStatic fun setShowSetWallpaperGuide(value: Boolean) { showSetWallpaperGuideValue = value }

    private var showSetWallpaperNotChangedPopupValue: Boolean by BoolPref("isShowSetWallpaperNotChangedPopup", false)
    @JvmStatic fun isShowSetWallpaperNotChangedPopup(): Boolean = showSetWallpaperNotChangedPopupValue
    @JvmStatic fun setShowSetWallpaperNotChangedPopup(value: Boolean) { showSetWallpaperNotChangedPopupValue = value }

    @set:JvmName("setIsShowVipBackPopupValue") var isShowVipBackPopup: Boolean by BoolPref("isShowVipBackPopup", false)
    @JvmStatic fun setShowVipBackPopup(value: Boolean) { isShowVipBackPopup = value }

    private var showVipGuideTimeValue: Long by LongPref("showVipGuideTime", 0L)
    @JvmStatic fun getShowVipGuideTime(): Long = showVipGuideTimeValue
    @JvmStatic fun setShowVipGuideTime(value: Long) { showVipGuideTimeValue = value }

    @get:JvmName("isShowVipPopupValue") @set:JvmName("setIsShowVipPopupValue") var isShowVipPopup: Boolean by BoolPref("isShowVipPopup", false)
    @JvmStatic fun isShowVipPopup(): Boolean = isShowVipPopup
    @JvmStatic fun setShowVipPopup(value: Boolean) { isShowVipPopup = value }

    var showedScheduleGuide: Boolean by BoolPref("showedScheduleGuide", false)

    private var showedVipTicketNotSharePopupValue: Boolean by BoolPref("isShowedVipTicketNotSharePopup", false)
    @JvmStatic fun isShowedVipTicketNotSharePopup(): Boolean = showedVipTicketNotSharePopupValue
    @JvmStatic fun setShowedVipTicketNotSharePopup(value: Boolean) { showedVipTicketNotSharePopupValue = value }

    /**
     * A non-null String whose default is not signatureDefault, so code that wants that text while
     * nothing is saved has to substitute it itself.
     */
    var signature: String by StringPref("signature", "")

    var skinPreviewMute: Boolean by BoolPref("skinPreviewMute", false)

    var skinSetMute: Boolean by BoolPref("skinSetMute", false)

    /**
     * Same alias pattern as isHideRedPacketCountdown: specialVersion forwards to this key, and
     * only isSpecialVersion() is wrapped.
     */
    @get:JvmName("isSpecialVersionValue") var isSpecialVersion: Boolean by BoolPref("isSpecialVersion", false)
    @set:JvmName("setSpecialVersionValue") var specialVersion: Boolean
        get() = isSpecialVersion
        set(value) { isSpecialVersion = value }
    @JvmStatic fun isSpecialVersion(): Boolean = isSpecialVersion

    var subscribeCountdownStartTime: Long by LongPref("subscribeCountdownStartTime", 0L)

    var subscribeCountdownTotalTime: Int by IntPref("subscribeCountdownTotalTime", 0)

    /**
     * Kept as Gson JSON rather than as a Parcelable; a stored value that no longer parses reads as
     * null.
     */
    @get:JvmName("suspendPayOrderConfigValue") @set:JvmName("setSuspendPayOrderConfigValue") var suspendPayOrderConfig: SuspendPayOrderConfig? by JsonPref("suspendPayOrderConfig", SuspendPayOrderConfig::class.java)
    @JvmStatic fun getSuspendPayOrderConfig(): SuspendPayOrderConfig? = suspendPayOrderConfig
    @JvmStatic fun setSuspendPayOrderConfig(value: SuspendPayOrderConfig?) { suspendPayOrderConfig = value }

    @get:JvmName("tempWallpaperIdValue") @set:JvmName("setTempWallpaperIdValue") var tempWallpaperId: Int by IntPref("tempWallpaperId", 0)
    @JvmStatic fun getTempWallpaperId(): Int = tempWallpaperId
    @JvmStatic fun setTempWallpaperId(value: Int) { tempWallpaperId = value }

    /**
     * Stored under themeDetail; the property spelling thmemDetail differs from the key.
     */
    var thmemDetail: String? by NullableStringPref("themeDetail", null)

    @get:JvmName("timeLocationSelectValue") @set:JvmName("setTimeLocationSelectValue") var timeLocationSelect: Boolean by BoolPref("timeLocationSelect", false)
    @JvmStatic fun getTimeLocationSelect(): Boolean = timeLocationSelect
    @JvmStatic fun setTimeLocationSelect(value: Boolean) { timeLocationSelect = value }

    /**
     * Stored under todayIsFresh, which differs from the property spelling.
     */
    var toDayIsFresh: String by StringPref("todayIsFresh", "")

    var urgeNumPerson: Int by IntPref("urgeNumPerson", 0)

    var isWallSaveData: Boolean by BoolPref("isWallSaveData", false)

    private var wallpaperBangItemPosValue: Int by IntPref("wallpaperBangItemPos", 0)
    @JvmStatic fun getWallpaperBangItemPos(): Int = wallpaperBangItemPosValue
    @JvmStatic fun setWallpaperBangItemPos(value: Int) { wallpaperBangItemPosValue = value }

    /**
     * Reads -1 until written, while wallpaperBangItemPos above reads 0.
     */
    @get:JvmName("wallpaperBangPosValue") @set:JvmName("setWallpaperBangPosValue") var wallpaperBangPos: Int by IntPref("wallpaperBangPos", -1)
    @JvmStatic fun getWallpaperBangPos(): Int = wallpaperBangPos
    @JvmStatic fun setWallpaperBangPos(value: Int) { wallpaperBangPos = value }

    /**
     * This key and wallpaperCustomDataRandom below are the two that clearCustomPics removes;
     * afterwards both read null.
     */
    @get:JvmName("wallpaperCustomDataValue") var wallpaperCustomData: String? by NullableStringPref("wallpaperCustomData", null)
    @JvmStatic fun getWallpaperCustomData(): String? = wallpaperCustomData

    @get:JvmName("wallpaperCustomDataRandomValue") var wallpaperCustomDataRandom: String? by NullableStringPref("wallpaperCustomDataRandom", null)
    @JvmStatic fun getWallpaperCustomDataRandom(): String? = wallpaperCustomDataRandom

    @get:JvmName("wallpaperDataValue") @set:JvmName("setWallpaperDataValue") var wallpaperData: String? by NullableStringPref("wallpaperData", null)
    @JvmStatic fun getWallpaperData(): String? = wallpaperData
    @JvmStatic fun setWallpaperData(value: String?) { wallpaperData = value }

    @get:JvmName("wallpaperScaleAdaptationValue") @set:JvmName("setWallpaperScaleAdaptationValue") var wallpaperScaleAdaptation: Boolean by BoolPref("wallpaperScaleAdaptation", false)
    @JvmStatic fun getWallpaperScaleAdaptation(): Boolean = wallpaperScaleAdaptation
    @JvmStatic fun setWallpaperScaleAdaptation(value: Boolean) { wallpaperScaleAdaptation = value }

    /**
     * Each read parses the stored JSON into a new list, so a change persists only when a whole
     * list is assigned back.
     */
    var wallpaperSearchKeys: List<String> by StringListPref("wallpaperSearchKeys")

    @set:JvmName("setWallpaperTypeIdValue") var wallpaperTypeId: Int by IntPref("wallpaperTypeId", 0)
    @JvmStatic fun setWallpaperTypeId(value: Int) { wallpaperTypeId = value }

    private var widgetEditorWallpaperFlagAniPlayedValue: Boolean by BoolPref("widgetEditorWallpaperFlagAniPlayed", false)
    @JvmStatic fun getWidgetEditorWallpaperFlagAniPlayed(): Boolean = widgetEditorWallpaperFlagAniPlayedValue
    @JvmStatic fun setWidgetEditorWallpaperFlagAniPlayed(value: Boolean) { widgetEditorWallpaperFlagAniPlayedValue = value }

    /** Removes both stored lists of the user's own wallpapers (in order and shuffled). */
    @JvmStatic
    fun clearCustomPics() {
        // Removes by key string directly, so these strings must match the keys of
        // wallpaperCustomData and wallpaperCustomDataRandom.
        kv.removeValueForKey("wallpaperCustomData")
        kv.removeValueForKey("wallpaperCustomDataRandom")
    }

    /** The progress effect chosen for one charge animation, or null if none was chosen. */
    @JvmStatic
    fun getChargeProgressEffectId(chargeAnimId: Long): Long? {
        val key = "chargeProgressEffectId_$chargeAnimId"
        // containsKey is checked first because decodeLong alone returns 0 both for a missing key
        // and for a stored 0. For example, with nothing stored for animation 7 this returns null;
        // after setChargeProgressEffectId(7, 0) it returns 0.
        return if (kv.containsKey(key)) kv.decodeLong(key, 0L) else null
    }

    @JvmStatic
    fun setChargeProgressEffectId(chargeAnimId: Long, effectId: Long) {
        // Writes under the key the getter builds, so values stay paired by chargeAnimId.
        kv.encode("chargeProgressEffectId_$chargeAnimId", effectId)
    }

    /** How many words of one English word type were shown. */
    @JvmStatic
    fun getEnWordShowedCount(typeId: Int): Int = kv.decodeInt("enWordShowedCount_$typeId", 0)

    @JvmStatic
    fun setEnWordShowedCount(typeId: Int, count: Int) {
        // One counter key per type: type 3, for example, uses enWordShowedCount_3, and an
        // unwritten type reads 0.
        kv.encode("enWordShowedCount_$typeId", count)
    }

    /** Whether the user made a wish for a scene type. */
    @JvmStatic
    fun getWishStatus(scenesType: Int): Boolean = kv.decodeBool("wishStatus_$scenesType", false)

    /**
     * The status comes first and the scene type second; the key is built from the scene type
     * alone.
     */
    @JvmStatic
    fun setWishStatus(status: Boolean, scenesType: Int) {
        kv.encode("wishStatus_$scenesType", status)
    }

    /** The style type last chosen for a widget code. */
    @JvmStatic
    fun setWallpaperWightStyleTypeW(code: String, type: Int) {
        // One key per widget code; for a code "clock" the value is stored under
        // wallpaperWidgetStyleType_clock.
        kv.encode("wallpaperWidgetStyleType_$code", type)
    }

    /** A free string entry under the caller's own key (e.g. a downloaded file's path). */
    @JvmStatic
    fun getStringKv(key: String): String? = kv.decodeString(key, null)

    @JvmStatic
    fun saveStringKv(key: String, value: String?) {
        // The key is used unchanged in the same store as every setting above, so a key such as
        // oaid reads and writes that setting. Writing null removes the key.
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, value)
    }
}
