package com.blankj.utilcode.util;

import com.solnevik.bdlockscreen.event.Event;

/**
 * Stands in for the output of utilcode's bus Gradle plugin, which Maven can't run: the plugin writes a
 * registration into BusUtils.init() for each method marked @BusUtils.Bus (the annotation is kept only in
 * class files, so BusUtils can't find the methods by itself). Without these, BusUtils.post reaches no one.
 * Handlers whose mark the first commit lost are here too, each with the tag that its posters use.
 * One line a handler of the app: tag, class, method, parameter type and name ("" for none), sticky,
 * thread mode, priority.
 */
public final class BusRegistrations {
    private static final String APP = "com.solnevik.bdlockscreen.";

    public static void init() {
        for (String widget : new String[]{"SheduleWidget1", "SheduleWidget2", "SheduleWidget3"}) {
            String cls = APP + "components.classschedule." + widget;
            BusUtils.registerBus4Test(Event.update_shedule, cls, "onUpdateShedule", "", "", false, "MAIN", 0);
            BusUtils.registerBus4Test(Event.update_schedule_education, cls, "onUpdateScheduleEducation", "", "", false, "MAIN", 0);
        }
        String home = APP + "comfragment.HomeWidgetFragment";
        BusUtils.registerBus4Test(Event.setup_custom_template, home, "onSetupCustomTemplate", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.LockThemeAutoUpdate, home, "onLockThemeAutoUpdate", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.suspendPay, APP + "pages.MainActivity", "onSuspendPay", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.select_enword_type, APP + "pages.enword.EnWordTypePopup", "onSelectEnwordType",
                APP + "event.EventSelectEnwordType", "obj", false, "MAIN", 0);

        String like = APP + "beans.LikeEvent";
        String list = APP + "comfragment.AbsListChildCategoryFragment";
        BusUtils.registerBus4Test(Event.likeWallpaper, list, "onWallpaperLikeChanged", like, "event", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.likeWallpaper, APP + "comfragment.LikeChildFragment", "onWallpaperLikeChanged", like, "event", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.likeWallpaper, APP + "pages.LikeActivity", "onWallpaperLikeChanged", like, "event", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.user_changed, list, "onUserStateChanged", "", "", false, "MAIN", 0);

        String composer = APP + "pages.creatloclscreen.CreateThemeActivity";
        BusUtils.registerBus4Test(Event.user_changed, composer, "onUserChanged", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.LockThemeAutoUpdate, composer, "onLockThemeAutoUpdated", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.wallpaper_set, composer, "onWallpaperSet", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.run_setting_popup_dismiss, composer, "runSettingPopupDismiss", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.save_pic, composer, "saveThemeToGallery", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.time_location, APP + "pages.creatloclscreen.SystemLockStyle", "setTimeLocation", "", "", false, "MAIN", 0);

        BusUtils.registerBus4Test(Event.use_charge_audio_series, APP + "comfragment.ChargeAudioListFragment", "onUseChargeAudioSeries", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test(Event.update_schedule_education, APP + "pages.classshedule.ClassSheduleMainPopup", "onUpdateScheduleEducation", "", "", false, "MAIN", 0);

        // Posted by utils/ActivityResultLauncherHelper when the user comes back from a settings page.
        for (String popup : new String[]{"ChargeSettingPopup", "ChargeAudioPermissionPopup", "RunSettingPopup"}) {
            String cls = APP + "popup." + popup;
            BusUtils.registerBus4Test("battery_optimize", cls, "onBatteryOptimize", "", "", false, "MAIN", 0);
            BusUtils.registerBus4Test("notification_open", cls, "onNotificationOpen", "", "", false, "MAIN", 0);
        }
        BusUtils.registerBus4Test("overlay_permission", APP + "popup.ChargeSettingPopup", "onOverlayPermission", "", "", false, "MAIN", 0);
    }
}
