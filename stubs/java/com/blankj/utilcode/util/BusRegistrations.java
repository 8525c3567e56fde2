package com.blankj.utilcode.util;

import com.solnevik.bdlockscreen.event.Event;

/**
 * Stands in for the output of utilcode's bus Gradle plugin, which Maven can't run: the plugin writes a
 * registration into BusUtils.init() for each method marked @BusUtils.Bus (the annotation is kept only in
 * class files, so BusUtils can't find the methods by itself). Without these, BusUtils.post reaches no one.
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
    }
}
