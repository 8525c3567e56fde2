/*
 * Holds string resource identifiers as int constants, read by code that needs a text resource ID;
 * like R$layout it holds no state and has no methods to call. The values are compile-time
 * constants inlined into callers at build time, so callers must be rebuilt to see a change.
 */
package com.chad.library;

public final class R$string {

    /**
     * Private empty constructor blocks instantiation, leaving only the static fields.
     */
    private R$string(){}

    /**
     * Values share the high bits 0x7f11 and rise strictly in declaration order; a new entry must
     * not reuse any existing value, since two names with one ID would be indistinguishable to
     * callers.
     */
    public static final int abc_action_bar_home_description = 0x7f110006;
    public static final int abc_action_bar_up_description = 0x7f110007;
    public static final int abc_action_menu_overflow_description = 0x7f110008;
    public static final int abc_action_mode_done = 0x7f110009;
    public static final int abc_activity_chooser_view_see_all = 0x7f11000a;
    public static final int abc_activitychooserview_choose_application = 0x7f11000b;
    public static final int abc_capital_off = 0x7f11000c;
    public static final int abc_capital_on = 0x7f11000d;
    public static final int abc_menu_alt_shortcut_label = 0x7f11000e;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000f;
    public static final int abc_menu_delete_shortcut_label = 0x7f110010;
    public static final int abc_menu_enter_shortcut_label = 0x7f110011;
    public static final int abc_menu_function_shortcut_label = 0x7f110012;
    public static final int abc_menu_meta_shortcut_label = 0x7f110013;
    public static final int abc_menu_shift_shortcut_label = 0x7f110014;
    public static final int abc_menu_space_shortcut_label = 0x7f110015;
    public static final int abc_menu_sym_shortcut_label = 0x7f110016;
    public static final int abc_prepend_shortcut_label = 0x7f110017;
    public static final int abc_search_hint = 0x7f110018;
    public static final int abc_searchview_description_clear = 0x7f110019;
    public static final int abc_searchview_description_query = 0x7f11001a;
    public static final int abc_searchview_description_search = 0x7f11001b;
    public static final int abc_searchview_description_submit = 0x7f11001c;
    public static final int abc_searchview_description_voice = 0x7f11001d;
    public static final int abc_shareactionprovider_share_with = 0x7f11001e;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001f;
    public static final int abc_toolbar_collapse_description = 0x7f110020;
    /**
     * The brvah_ constants jump from 0x7f110020 to 0x7f11009d, so these IDs are not contiguous
     * with the abc_ group above and cannot be computed from it.
     */
    public static final int brvah_load_complete = 0x7f11009d;
    public static final int brvah_load_end = 0x7f11009e;
    public static final int brvah_load_failed = 0x7f11009f;
    public static final int brvah_loading = 0x7f1100a0;
    public static final int search_menu_title = 0x7f1101a1;
    public static final int status_bar_notification_info_overflow = 0x7f1101b3;


}
