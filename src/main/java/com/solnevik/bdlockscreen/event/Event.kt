/*
 * String keys that name app-wide events, kept together so senders and receivers share one
 * spelling. Each value matches its constant's name, except that LockThemeAutoUpdate's value begins
 * with a lowercase letter. Matching on these strings is exact, so case counts.
 */
package com.solnevik.bdlockscreen.event

object Event {
    const val show_vip = "show_vip"
    const val save_pic = "save_pic"
    const val time_location="time_location"
    const val wallpaper_set="wallpaper_set"
    const val setup_custom_template="setup_custom_template"
    const val run_setting_popup_dismiss = "run_setting_popup_dismiss"
    const val open_vip_red_packet = "open_vip_red_packet"
    const val use_charge_audio_series = "use_charge_audio_series"
    const val select_enword_type = "select_enword_type"
    const val add_use_theme = "add_use_theme"
    const val set_app_skin = "set_app_skin"
    const val update_shedule="update_shedule"
    const val update_schedule_education="update_schedule_education"
    const val LockThemeAutoUpdate = "lockThemeAutoUpdate"

    //点赞壁纸
    const val likeWallpaper = "likeWallpaper"

    const val suspendPay = "suspendPay"

    //用户切换
    const val user_changed = "user_changed"
}
