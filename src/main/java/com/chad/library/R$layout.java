/*
 * Holds layout resource identifiers as int constants that other code passes wherever a layout ID
 * is expected; the class carries no state or logic beyond these values. Each value is a
 * compile-time constant, so javac copies it into every class that reads it, and a changed value
 * only takes effect after those callers are recompiled.
 */
package com.chad.library;

public final class R$layout {

    /**
     * Private and empty so the class cannot be instantiated; all access goes through the static
     * fields.
     */
    private R$layout() {
    }

    /**
     * Every value here shares the high bits 0x7f0c, keeping layout IDs apart from the 0x7f11
     * string IDs in R$string; within that range the constants rise in declaration order.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0014;
    public static final int abc_action_bar_up_container = 0x7f0c0015;
    public static final int abc_action_menu_item_layout = 0x7f0c0016;
    public static final int abc_action_menu_layout = 0x7f0c0017;
    public static final int abc_action_mode_bar = 0x7f0c0018;
    public static final int abc_action_mode_close_item_material = 0x7f0c0019;
    public static final int abc_activity_chooser_view = 0x7f0c001a;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c001b;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c001c;
    public static final int abc_alert_dialog_material = 0x7f0c001d;
    public static final int abc_alert_dialog_title_material = 0x7f0c001e;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001f;
    public static final int abc_dialog_title_material = 0x7f0c0020;
    public static final int abc_expanded_menu_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0022;
    public static final int abc_list_menu_item_icon = 0x7f0c0023;
    public static final int abc_list_menu_item_layout = 0x7f0c0024;
    public static final int abc_list_menu_item_radio = 0x7f0c0025;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0026;
    public static final int abc_popup_menu_item_layout = 0x7f0c0027;
    public static final int abc_screen_content_include = 0x7f0c0028;
    public static final int abc_screen_simple = 0x7f0c0029;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c002a;
    public static final int abc_screen_toolbar = 0x7f0c002b;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c002c;
    public static final int abc_search_view = 0x7f0c002d;
    public static final int abc_select_dialog_material = 0x7f0c002e;
    public static final int abc_tooltip = 0x7f0c002f;
    /**
     * The numbering jumps from 0x7f0c002f to 0x7f0c00b6 here, and again later, so no ID can be
     * derived by adding an offset to a neighbour; each must be read from its own constant.
     */
    public static final int brvah_quick_view_load_more = 0x7f0c00b6;
    public static final int custom_dialog = 0x7f0c00bb;
    public static final int notification_action = 0x7f0c01f9;
    public static final int notification_action_tombstone = 0x7f0c01fa;
    public static final int notification_template_custom_big = 0x7f0c0201;
    public static final int notification_template_icon_group = 0x7f0c0202;
    public static final int notification_template_part_chronometer = 0x7f0c0206;
    public static final int notification_template_part_time = 0x7f0c0207;
    public static final int select_dialog_item_material = 0x7f0c025c;
    public static final int select_dialog_multichoice_material = 0x7f0c025d;
    public static final int select_dialog_singlechoice_material = 0x7f0c025e;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0268;
}
