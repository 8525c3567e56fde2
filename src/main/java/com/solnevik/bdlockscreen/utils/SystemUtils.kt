/*
 * Builds and launches Intents that open system and vendor settings screens for this app, and
 * answers a few device-state questions: overlay permission, battery-optimisation exemption, a
 * reflective app-ops check and the most recently used package. Brand detection compares
 * Build.BRAND case-insensitively through the isXiaoMi, isHuawei, isVivo and isOppo helpers.
 * getPermissionSetIntent and getAutoStartIntent use those helpers to pick a vendor screen, and
 * fall back to the app's details page in Settings for other brands. The getPermissionSetIntent*
 * builders only create Intents. The gotoPermissionSet* launchers start them, and all but the vivo
 * one fall back to goSystemSetting when startActivity throws.
 */
package com.solnevik.bdlockscreen.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.annotation.RequiresApi

import com.umeng.commonsdk.framework.UMModuleRegister

import java.lang.reflect.Method
import java.util.Locale
import java.util.TreeMap

@Suppress("MemberVisibilityCanBePrivate", "unused")
object SystemUtils {

    /**
     * Brand names matched against Build.BRAND. Every comparison uppercases both sides with
     * Locale.ROOT, so letter case here does not matter, and PHONE_HUAWEI1 and PHONE_HUAWEI2 match
     * the same brand.
     */
    const val PHONE_XIAOMI = "xiaomi"
    const val PHONE_REDMI = "redmi"
    const val PHONE_HUAWEI1 = "Huawei"
    const val PHONE_HUAWEI2 = "HUAWEI"
    const val PHONE_HUAWEI3 = "HONOR"
    const val PHONE_VIVO = "vivo"
    const val PHONE_MEIZU = "Meizu"
    const val PHONE_LeMobile = "LeMobile"
    const val PHONE_NOVA = "nova"
    const val PHONE_OPPO = "OPPO"
    const val PHONE_HTC = "htc"
    const val PHONE_LG = "lg"
    const val PHONE_SAMSUNG = "samsung"
    const val PHONE_SONY = "sony"
    const val PHONE_LENOVO = "lenovo"

    /**
     * 是否有悬浮窗权限
     */
    fun checkOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * Opens this app's page in the system app-details settings. The gotoPermissionSet* launchers
     * use it as their fallback, and any exception from startActivity here is printed and not
     * propagated.
     */
    private fun goSystemSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查询是否已忽略电池优化
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun queryBatteryOptimizeStatus(context: Context): Boolean {
        // The service lookup is treated as nullable, so a missing PowerManager yields false, the
        // same answer as not being exempt from battery optimisation.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
    }


    /**
     * 跳转到360手机卫士
     */
    fun _360(activity: Activity) {
        val intent = Intent("android.intent.action.MAIN")
        // Targets another app's activity by explicit component. startActivity is not wrapped, so
        // an ActivityNotFoundException reaches the caller when that package or activity is absent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("packageName", activity.packageName)
        intent.component = ComponentName(
            "com.qihoo360.mobilesafe",
            "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"
        )
        activity.startActivity(intent)
    }

    /**
     * 查看是否打开悬浮视图
     */
    @SuppressLint("PrivateApi")
    fun canShowLockView(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // Fixed app-ops code, passed to checkOpNoThrow unchanged.
            val op = 10021
            // checkOpNoThrow(int, int, String) is looked up by reflection so that an arbitrary op
            // code can be passed. If the method is missing or the call fails, the catch below
            // prints the error and the method returns false.
            val method: Method = ops.javaClass.getMethod(
                "checkOpNoThrow",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val result: Int = method.invoke(
                ops,
                op,
                Process.myUid(),
                context.packageName
            ) as Int
            // Only MODE_ALLOWED counts; every other mode returns false.
            return result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    @SuppressLint("InlinedApi")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun getTopApp(context: Context): String? {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val end = System.currentTimeMillis()
        // Looks back only 2000 ms, so an app must have been used within the last two seconds to
        // appear. Without usage-access permission, queryUsageStats yields no entries, and the
        // method returns null.
        val begin = end - 2000
        val result = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, begin, end);
        if (result != null && !result.isEmpty()) {
            // Keying by lastTimeUsed makes lastKey the most recent entry. For example, with items
            // used at 1000 and 1500, the 1500 one wins. Entries that share a timestamp overwrite
            // each other, and the one iterated last is kept.
            return TreeMap<Long, UsageStats>().apply {
                for (item in result) put(item.lastTimeUsed, item)
            }.takeIf { it.isNotEmpty() }?.let {
                val app = it[it.lastKey()]
                val packageName = app!!.packageName
                // A most-recent package of "android", the framework package, is reported as no
                // app.
                if ("android" == packageName) {
                    return null
                }
                return packageName
            }
        }
        return null
    }

    fun getApplicationDetailsIntent(context: Context): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Uri.parse of "package:" plus the name gives the same package Uri that Uri.fromParts
            // builds elsewhere in this object.
            data = Uri.parse("package:" + context.packageName)
        }
    }


    /**
     * Picks an auto-start screen by brand, checked in the order Xiaomi, Huawei, vivo, OPPO. A
     * brand of "Redmi", uppercased to REDMI, takes the Xiaomi branch. The vendor branches set only
     * an explicit component. OPPO and every other brand get the app-details action with this
     * package's Uri.
     */
    fun getAutoStartIntent(activity: Activity): Intent {
        val intent = Intent()
        var componentName: ComponentName? = null
        if (isXiaoMi()) {
            componentName = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        } else if (isHuawei()) {
            componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity")
        } else if (isVivo()) {
            componentName = ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity.BgStartUpManagerActivity")
        } else if (isOppo()) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity.packageName, null)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity.packageName, null)
        }
        // componentName stays null in the OPPO and default branches, so this assignment leaves
        // those Intents to be resolved by action and data.
        intent.component = componentName
        return intent
    }

    /**
     * 判断是否是华为
     */
    @JvmStatic
    fun isHuawei(): Boolean {
        // True for HUAWEI or HONOR brands in any letter case.
        return PHONE_HUAWEI1.uppercase(Locale.ROOT) == Build.BRAND.uppercase(Locale.ROOT) || PHONE_HUAWEI3.uppercase(
            Locale.ROOT
        ) == Build.BRAND.uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun isOppo() = PHONE_OPPO.uppercase(Locale.ROOT) == Build.BRAND.uppercase(Locale.ROOT)

    /**
     * 判断是否是vivo手机
     */
    @JvmStatic
    fun isVivo() = PHONE_VIVO.uppercase(Locale.ROOT) == Build.BRAND.uppercase(Locale.ROOT)

    /**
     * 是否为小米系统
     */
    @JvmStatic
    fun isXiaoMi(): Boolean {
        return PHONE_XIAOMI.uppercase(Locale.ROOT) == Build.BRAND.uppercase(Locale.ROOT) || PHONE_REDMI.uppercase(
            Locale.ROOT
        ) == Build.BRAND.uppercase(Locale.ROOT)
    }


    @Suppress("DEPRECATION")
    fun getSystemSettingIntent(): Intent {
        return Intent(Settings.ACTION_SETTINGS)
    }

    fun jumpToSettings() {
        runCatching {
            val intent = Intent(Settings.ACTION_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The activity is started from UMModuleRegister.getAppContext() rather than from an
            // Activity, which is why FLAG_ACTIVITY_NEW_TASK is added. runCatching discards any
            // failure.
            UMModuleRegister.getAppContext().startActivity(intent)
        }
    }

    /**
     * 获取权限设置Intent
     */
    fun getPermissionSetIntent(activity: Activity): Intent {
        // Only builds the Intent. Callers that start it must handle the case where the chosen
        // vendor activity does not exist.
        return when {
            isXiaoMi() -> getPermissionSetIntentXiaomi(activity)
            isHuawei() -> getPermissionSetIntentHuawei(activity)
            isVivo() -> getPermissionSetIntentVIVO(activity)
            isOppo() -> getPermissionSetIntentOPPO(activity)
            // 其他机型直接跳转到应用详情查看权限
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            }
        }
    }

    fun getPermissionSetIntentHuawei(activity: Activity): Intent {
        return Intent().apply {
            putExtra("packageName", activity.applicationInfo.packageName)
            component = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"
            )
        }
    }

    fun getPermissionSetIntentVIVO(activity: Activity): Intent {
        return Intent().apply {
            // Chooses a vivo screen from Build.MODEL prefixes. "vivo 1906…" gets the standard
            // app-details page. "Y85…" (but not "Y85A…") and "vivo Y53L…" get PurviewTabActivity
            // with tabId "1". Anything else, such as "Y85A", gets SoftPermissionDetailActivity
            // with its custom action.
            if (Build.MODEL.startsWith("vivo 1906")) {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
            } else if ((Build.MODEL.startsWith("Y85") && !Build.MODEL.startsWith("Y85A")) || Build.MODEL.startsWith(
                    "vivo Y53L"
                )
            ) {
                setClassName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity"
                )
                // This Intent uses the lowercase extra key "packagename", unlike the "packageName"
                // key given to the other vendors.
                putExtra("packagename", activity.packageName)
                putExtra("tabId", "1")
            } else {
                setClassName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                )
                action = "secure.intent.action.softPermissionDetail"
                putExtra("packagename", activity.packageName)
            }
        }
    }

    fun getPermissionSetIntentOPPO(activity: Activity): Intent {
        return Intent().apply {
            putExtra("packageName", activity.packageName)
            component = ComponentName(
                "com.coloros.securitypermission",
                "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"
            )
        }
    }

    fun getPermissionSetIntentXiaomi(activity: Activity): Intent {
        // Combines a MIUI action with an explicit component and passes the package under
        // "extra_pkgname".
        return Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            putExtra("extra_pkgname", activity.packageName)
            component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
        }
    }

    /**
     * 设置权限
     */
    fun gotoPermissionSetHuawei(activity: Activity) {
        try {
            activity.startActivity(getPermissionSetIntentHuawei(activity))
        } catch (e: Exception) {
            e.printStackTrace()
            goSystemSetting(activity)
        }
    }

    /**
     * 设置权限
     */
    fun gotoPermissionSetMeizu(activity: Activity) {
        try {
            val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            // The Meizu screen is reached by action plus CATEGORY_DEFAULT rather than an explicit
            // component. If nothing resolves it, startActivity throws and goSystemSetting opens
            // instead.
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra("packageName", activity.packageName)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goSystemSetting(activity)
        }
    }

    /**
     * 设置权限
     */
    fun gotoPermissionSetOPPO(activity: Activity) {
        try {
            activity.startActivity(getPermissionSetIntentOPPO(activity))
        } catch (e: Exception) {
            e.printStackTrace()
            goSystemSetting(activity)
        }
    }

    /**
     * 设置权限
     */
    fun gotoPermissionSetLG(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                putExtra("packageName", activity.packageName)
                // The escaped dollar sign stops Kotlin from reading a string template, so the
                // class name is the nested Settings$AccessLockSummaryActivity.
                component = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$AccessLockSummaryActivity"
                )
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goSystemSetting(activity)
        }
    }


    /**
     * 设置权限
     */
    fun gotoPermissionSetVIVO(activity: Activity) {
        // Unlike the other gotoPermissionSet methods, this one has no catch, so a failing
        // startActivity reaches the caller.
        activity.startActivity(getPermissionSetIntentVIVO(activity))
    }

    /**
     * 设置权限
     */
    fun gotoPermissionSetXiaomi(activity: Activity) {
        try {
            activity.startActivity(getPermissionSetIntentXiaomi(activity))
        } catch (e: Exception) {
            e.printStackTrace()
            goSystemSetting(activity)
        }
    }

    /**
     * 设置权限
     */
    fun gotoPermissionSetSony(activity: Activity) {
        try {
            val intent = Intent()
            intent.putExtra("packageName", activity.packageName)
            intent.component = ComponentName(
                "com.sonymobile.cta",
                "com.sonymobile.cta.SomcCTAMainActivity"
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goSystemSetting(activity)
        }
    }

    /**
     * 跳转到开机自启
     */
    fun jumpToAutoStart(activity: Activity) {
        // Also not wrapped. If the chosen auto-start activity does not exist, startActivity throws
        // to the caller.
        activity.startActivity(getAutoStartIntent(activity))
    }

}
