/*
 * Collects app-wide constants: word-level codes, storage directories, audio type ids, permission
 * ids, repeat kinds and plan kinds, plus a helper that turns a repeat code into its display label.
 * Reading DIR_HOLDER or anything built from it, or calling getRepeatString, initialises the class.
 * Initialisation reads App.instance, so the application object must exist by then.
 */
package com.solnevik.bdlockscreen.beans;

import com.solnevik.bdlockscreen.App;

public class Constants {

    public static final String DEFAULT_WALLPAPER = "https://content.lockscreen-cdn.example/lockManage/843071964045115392.jpg";

    //金牌准则
    public static final int WORD_POSTGRADUATE = 0;
    public static final int WORD_LEVEL4 = 1;
    public static final int WORD_LEVEL6 = 2;
    public static final int WORD_MIDDLE_SCHOOl = 3;
    public static final int WORD_HIGH_SCHOOl = 4;

    /**
     * These hour values share numbers with the level codes above, for example 4 is both
     * WORD_4HOURS and WORD_HIGH_SCHOOl, so the two groups can't be told apart by value.
     */
    public static final int WORD_6HOURS = 6;
    public static final int WORD_4HOURS = 4;
    public static final int WORD_3HOURS = 3;

    public static final long ITEM_LEFT_SLIDE_ID = -10086L;//资源为空

    /**
     * Every directory below is built on this path, so they all sit under the app's external files
     * directory.
     */
    public static final String DIR_HOLDER = App.instance.getExternalFilesDir(null) + "/holder";

    public static final String DIR_CALL_SHOW = DIR_HOLDER + "/callShow";
    public static final String DIR_CHARGE_ANIM_CUSTOM = DIR_HOLDER + "/customChargeAnim";
    public static final String DIR_CHARGE_ANIM = DIR_HOLDER + "/chargeAnim";
    public static final Long CUSTOM_APP_SKIN_ID = -99L;
    public static final String DIR_DYNAMICS = DIR_HOLDER + "/dynamics";
    public static final String CHARGE_PROGRESS_EFFECT_URL = "https://main.lockscreen-cdn.example/cd_data/template.html";
    public static final int CHARGE_CUSTOM_AUDIO_ID = -100;//充电自定义音频id
    public static final int CHARGE_STOP_AUDIO_TYPE_ID = 23;//充完成音频
    public static final int CHARGE_AUDIO_TYPE_ID = 22;//充电声音
    public static final int CHARGE_FULL_AUDIO_TYPE_ID = 24;//充满电音频
    public static final int CHARGE_LOW_AUDIO_TYPE_ID = 25;//低电量音频

    //屏幕是否是可见的
    public static final int VISIBLE = 1;
    /**
     * These differ from View.VISIBLE and View.GONE, which are 0 and 8, so passing them to
     * setVisibility would not mean the same thing.
     */
    public static final int GONE = 0;

    public static final int PAGE_SIZE = 10;

    /**
     * Maps a REPEAT_ code to its Chinese label; for example, REPEAT_WEEK (2) gives the every-week
     * label, while REPEAT_NO and any unknown value give an empty string.
     */
    public static String getRepeatString(int repeatNum) {
        switch (repeatNum) {
            case Constants.REPEAT_DAY:
                return "每天";
            case Constants.REPEAT_WEEK:
                return "每周";
            case Constants.REPEAT_MONTH:
                return "每月";
            case Constants.REPEAT_YEAR:
                return "每年";
            default:
                return "";
        }
    }


    public static final int PERMISSION_ID_LOCK_SHOW = 0;
    public static final int PERMISSION_ID_BG_SHOW = 1;
    public static final int PERMISSION_ID_OVERLAY = 2;
    public static final int PERMISSION_ID_AUTO_START = 3;
    public static final int PERMISSION_ID_BATTERY = 4;
    public static final int PERMISSION_ID_NOT_KILL_APP = 5;
    public static final int PERMISSION_ID_NOTIFICATION = 6;
    public static final int PERMISSION_ID_NOT_CLEAR_NOTIFICATION = 7;
    public static final int PERMISSION_ID_YUETU_LOCK = 8;
    public static final int PERMISSION_ID_ANSWER_CALL = 9;
    public static final int PERMISSION_ID_READ_CONTACTS =10;
    public static final int PERMISSION_ID_WRITE_SETTINGS =11;
    public static final int PERMISSION_ID_LISTEN_NOTIFICATION =12;
    public static final int PERMISSION_ID_USAGE_STATS =13;
    public static final int REPEAT_NO = 0;
    public static final int REPEAT_DAY = 1;
    public static final int REPEAT_WEEK = 2;
    public static final int REPEAT_MONTH = 3;
        public static final int REPEAT_YEAR = 4;
    public static final int UNITSIZE = 60;
    public static final int PLAN_COUNT_DOWN = 0;
    public static final int PLAN_TO_DO = 1;
    public static final int DELETE = 2;
}
