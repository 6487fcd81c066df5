/*
 * Maps each drawable name to a fixed int identifier, one public static final field per name, with
 * no methods and no state beyond these values. Every value shares the upper half 0x7F07, and the
 * values rise as the names go in alphabetical order. Callers look up an id by its field name and
 * pass the int on; nothing in this class reads or changes the values.
 */
package app.resources;

/**
 * Each field is a compile-time constant set from a literal, so the Java compiler copies the int
 * into every class that reads it. A changed value here reaches those classes only after they are
 * recompiled too. The class is final and declares no constructor, so the default constructor still
 * lets it be instantiated, but an instance carries no state of its own.
 */
public final class DrawableIds {
  /**
   * The top bit of every literal in this class is clear, so each value is a positive int. For
   * example, 0x7F070007 is 2130706432 + 458752 + 7 = 2131165191.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070007;
  public static final int abc_action_bar_item_background_material = 0x7F070008;
  public static final int abc_btn_borderless_material = 0x7F070009;
  public static final int abc_btn_check_material = 0x7F07000A;
  public static final int abc_btn_check_material_anim = 0x7F07000B;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07000C;
  /**
   * Each value is unique. Down the list the low half only ever grows, by one between most
   * neighbouring fields, as here from 0x7F07000C to 0x7F07000D.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07000D;
  public static final int abc_btn_colored_material = 0x7F07000E;
  public static final int abc_btn_default_mtrl_shape = 0x7F07000F;
  public static final int abc_btn_radio_material = 0x7F070010;
  public static final int abc_btn_radio_material_anim = 0x7F070011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070015;
  public static final int abc_cab_background_internal_bg = 0x7F070016;
  public static final int abc_cab_background_top_material = 0x7F070017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F070018;
  public static final int abc_control_background_material = 0x7F070019;
  public static final int abc_dialog_material_background = 0x7F07001A;
  public static final int abc_edit_text_material = 0x7F07001B;
  public static final int abc_ic_ab_back_material = 0x7F07001C;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07001D;
  public static final int abc_ic_clear_material = 0x7F07001E;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F07001F;
  public static final int abc_ic_go_search_api_material = 0x7F070020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070022;
  public static final int abc_ic_menu_overflow_material = 0x7F070023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070026;
  public static final int abc_ic_search_api_material = 0x7F070027;
  public static final int abc_ic_star_black_16dp = 0x7F070028;
  public static final int abc_ic_star_black_36dp = 0x7F070029;
  public static final int abc_ic_star_black_48dp = 0x7F07002A;
  public static final int abc_ic_star_half_black_16dp = 0x7F07002B;
  public static final int abc_ic_star_half_black_36dp = 0x7F07002C;
  public static final int abc_ic_star_half_black_48dp = 0x7F07002D;
  public static final int abc_ic_voice_search_api_material = 0x7F07002E;
  public static final int abc_item_background_holo_dark = 0x7F07002F;
  public static final int abc_item_background_holo_light = 0x7F070030;
  public static final int abc_list_divider_material = 0x7F070031;
  public static final int abc_list_divider_mtrl_alpha = 0x7F070032;
  public static final int abc_list_focused_holo = 0x7F070033;
  public static final int abc_list_longpressed_holo = 0x7F070034;
  public static final int abc_list_pressed_holo_dark = 0x7F070035;
  public static final int abc_list_pressed_holo_light = 0x7F070036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F070037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F070038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F070039;
  public static final int abc_list_selector_disabled_holo_light = 0x7F07003A;
  public static final int abc_list_selector_holo_dark = 0x7F07003B;
  public static final int abc_list_selector_holo_light = 0x7F07003C;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F07003D;
  public static final int abc_popup_background_mtrl_mult = 0x7F07003E;
  public static final int abc_ratingbar_indicator_material = 0x7F07003F;
  public static final int abc_ratingbar_material = 0x7F070040;
  public static final int abc_ratingbar_small_material = 0x7F070041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F070043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F070045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F070046;
  public static final int abc_seekbar_thumb_material = 0x7F070047;
  public static final int abc_seekbar_tick_mark_material = 0x7F070048;
  public static final int abc_seekbar_track_material = 0x7F070049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F07004A;
  public static final int abc_spinner_textfield_background_material = 0x7F07004B;
  public static final int abc_switch_thumb_material = 0x7F07004C;
  public static final int abc_switch_track_mtrl_alpha = 0x7F07004D;
  public static final int abc_tab_indicator_material = 0x7F07004E;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F07004F;
  public static final int abc_text_cursor_material = 0x7F070050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7F070051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7F070052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F070053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7F070054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7F070055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7F070056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F070057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F070058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F07005A;
  public static final int abc_textfield_search_material = 0x7F07005B;
  public static final int abc_vector_test = 0x7F07005C;
  /**
   * The numbering jumps here from 0x7F07005C to 0x7F070069, passing over twelve values. Because of
   * jumps like this, an id cannot be worked out by adding an offset to another field; read each
   * one by its name.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F070069;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F07006A;
  public static final int btn_checkbox_unchecked_mtrl = 0x7F07006B;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F07006C;
  public static final int btn_radio_off_mtrl = 0x7F07006D;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F07006E;
  public static final int btn_radio_on_mtrl = 0x7F07006F;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F070070;
  /**
   * Another jump, from 0x7F070070 to 0x7F07009B. The notification entries that follow then run
   * without gaps from 0x7F07009B to 0x7F0700A6.
   */
  public static final int notification_action_background = 0x7F07009B;
  public static final int notification_bg = 0x7F07009C;
  public static final int notification_bg_low = 0x7F07009D;
  public static final int notification_bg_low_normal = 0x7F07009E;
  public static final int notification_bg_low_pressed = 0x7F07009F;
  public static final int notification_bg_normal = 0x7F0700A0;
  public static final int notification_bg_normal_pressed = 0x7F0700A1;
  public static final int notification_icon_background = 0x7F0700A2;
  public static final int notification_template_icon_bg = 0x7F0700A3;
  public static final int notification_template_icon_low_bg = 0x7F0700A4;
  public static final int notification_tile_bg = 0x7F0700A5;
  public static final int notify_panel_notification_icon_bg = 0x7F0700A6;
  /**
   * A last jump, from 0x7F0700A6 to 0x7F0700AF. The next field, tooltip_frame_light at 0x7F0700B0,
   * holds the largest value in this class.
   */
  public static final int tooltip_frame_dark = 0x7F0700AF;
  public static final int tooltip_frame_light = 0x7F0700B0;
}
