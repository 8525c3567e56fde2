/*
 * Holds a flat table of named int constants, one per drawable name, with no behaviour of its own.
 * Every value here is distinct and the values rise strictly from the first line to the last,
 * following the alphabetical order of the names. Callers only read these fields, so there is no
 * shared mutable state and no required call order. Because each field is a static final int with a
 * constant initializer, Java inlines the number into any class that references it, so a changed
 * value takes effect only after those classes are recompiled too.
 */
package com.lxj.xpopup;

/**
 * Declared final so it cannot be subclassed; together with the private constructor below, its
 * fields are reachable only as static constants.
 */
public final class R$drawable {
  /**
   * The run starting here is contiguous: 0x7f080007 through 0x7f080055 is 0x55 - 0x07 + 1 = 79
   * values, matching the 79 fields up to abc_vector_test, each one greater than the last.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  public static final int abc_star_black_48dp = 0x7f080046;
  public static final int abc_star_half_black_48dp = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  public static final int abc_vector_test = 0x7f080055;
  /**
   * The sequence jumps from 0x7f080055 to 0x7f080106, a gap of 0x106 - 0x55 = 177. The IDs are
   * therefore not consecutive across the class, and no code should derive one constant from
   * another by adding an offset.
   */
  public static final int avd_hide_password = 0x7f080106;
  public static final int avd_show_password = 0x7f080107;
  /**
   * Another gap: 0x133 - 0x107 = 44. From here to btn_radio_on_to_off_mtrl_animation the eight
   * values 0x133 to 0x13a are contiguous again.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080133;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080134;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080135;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080136;
  public static final int btn_radio_off_mtrl = 0x7f080137;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080138;
  public static final int btn_radio_on_mtrl = 0x7f080139;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08013a;
  /**
   * This group continues directly from 0x7f08013a, so 0x13b to 0x13f form one unbroken run of five
   * values.
   */
  public static final int design_fab_background = 0x7f08013b;
  public static final int design_ic_visibility = 0x7f08013c;
  public static final int design_ic_visibility_off = 0x7f08013d;
  public static final int design_password_eye = 0x7f08013e;
  public static final int design_snackbar_background = 0x7f08013f;
  /**
   * The value jumps from 0x13f to 0x16d, a step of 46, and the next two fields step by 23 and 15.
   * A range check such as "between two known IDs" would therefore not identify any particular
   * group.
   */
  public static final int ic_clock_black_24dp = 0x7f08016d;
  public static final int ic_keyboard_black_24dp = 0x7f080184;
  /**
   * 0x193 to 0x196 are contiguous here, four values in a row.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080193;
  public static final int ic_mtrl_chip_checked_black = 0x7f080194;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080195;
  public static final int ic_mtrl_chip_close_circle = 0x7f080196;
  /**
   * A step of 0x2a1 - 0x196 = 267 precedes this entry. From here through mtrl_popupmenu_background
   * the values run without a break from 0x2a1 to 0x2b2.
   */
  public static final int material_cursor_drawable = 0x7f0802a1;
  public static final int material_ic_calendar_black_24dp = 0x7f0802a2;
  public static final int material_ic_clear_black_24dp = 0x7f0802a3;
  public static final int material_ic_edit_black_24dp = 0x7f0802a4;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802a5;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802a6;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802a7;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802a8;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802a9;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802aa;
  public static final int mtrl_dialog_background = 0x7f0802ab;
  public static final int mtrl_dropdown_arrow = 0x7f0802ac;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0802ad;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0802ae;
  public static final int mtrl_ic_cancel = 0x7f0802af;
  public static final int mtrl_ic_error = 0x7f0802b0;
  public static final int mtrl_navigation_bar_item_background = 0x7f0802b1;
  public static final int mtrl_popupmenu_background = 0x7f0802b2;
  /**
   * The value 0x7f0802b3 is skipped between the previous field and this one, so this run is not
   * strictly contiguous even within a single name prefix.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0802b4;
  /**
   * Resumes at 0x2b5 and stays contiguous through notify_panel_notification_icon_bg at 0x2c1,
   * which is thirteen values.
   */
  public static final int navigation_empty_icon = 0x7f0802b5;
  public static final int notification_action_background = 0x7f0802b6;
  public static final int notification_bg = 0x7f0802b7;
  public static final int notification_bg_low = 0x7f0802b8;
  public static final int notification_bg_low_normal = 0x7f0802b9;
  public static final int notification_bg_low_pressed = 0x7f0802ba;
  public static final int notification_bg_normal = 0x7f0802bb;
  public static final int notification_bg_normal_pressed = 0x7f0802bc;
  public static final int notification_icon_background = 0x7f0802bd;
  public static final int notification_template_icon_bg = 0x7f0802be;
  public static final int notification_template_icon_low_bg = 0x7f0802bf;
  public static final int notification_tile_bg = 0x7f0802c0;
  public static final int notify_panel_notification_icon_bg = 0x7f0802c1;
  /**
   * Jumps by 0x3ca - 0x2c1 = 265. Comparing any int against these fields must use exact equality,
   * not position in the list.
   */
  public static final int test_custom_background = 0x7f0803ca;
  /**
   * Steps 6 past test_custom_background, then tooltip_frame_light follows at the next value,
   * 0x3d1, which is the largest value in the class.
   */
  public static final int tooltip_frame_dark = 0x7f0803d0;
  public static final int tooltip_frame_light = 0x7f0803d1;

  /**
   * The private constructor prevents instantiation; all access goes through the static fields, so
   * creating an instance would serve no purpose and is blocked at compile time outside this class.
   */
  private R$drawable() {}
}
