package org.apache.cordova;

public final class R {
    public static final class array {
        public static final int xwalk_resources_list = 2131165187;
    }

    public static final class attr {
        public static final int buttonColor = 2130771973;
        public static final int select_dialog_multichoice = 2130771968;
        public static final int select_dialog_singlechoice = 2130771969;
    }

    public static final class color {
        public static final int color_picker_background_color = 2131296269;
        public static final int color_picker_border_color = 2131296270;
        public static final int dropdown_dark_divider_color = 2131296290;
        public static final int dropdown_divider_color = 2131296291;
    }

    public static final class dimen {
        public static final int color_button_height = 2131427331;
        public static final int color_picker_gradient_margin = 2131427332;
        public static final int config_min_scaling_span = 2131427355;
        public static final int config_min_scaling_touch_major = 2131427356;
        public static final int dropdown_item_divider_height = 2131427359;
        public static final int dropdown_item_height = 2131427360;
        public static final int keyboard_accessory_chip_height = 2131427361;
        public static final int keyboard_accessory_half_padding = 2131427362;
        public static final int keyboard_accessory_height = 2131427363;
        public static final int keyboard_accessory_padding = 2131427364;
        public static final int keyboard_accessory_text_size = 2131427365;
        public static final int link_preview_overlay_radius = 2131427366;
    }

    public static final class drawable {
        public static final int autofill_chip_inset = 2130837504;
        public static final int bubble = 2130837505;
        public static final int bubble_arrow_up = 2130837506;
        public static final int button_borderless_compat = 2130837507;
        public static final int button_compat = 2130837508;
        public static final int button_compat_shape = 2130837509;
        public static final int color_button_background = 2130837510;
        public static final int color_picker_advanced_select_handle = 2130837511;
        public static final int color_picker_border = 2130837512;
        public static final int dropdown_label_color = 2130837558;
        public static final int dropdown_popup_background = 2130837559;
        public static final int dropdown_popup_background_down = 2130837560;
        public static final int dropdown_popup_background_up = 2130837561;
        public static final int ic_menu_share_holo_light = 2130837564;
        public static final int ic_search = 2130837565;
        public static final int ic_warning = 2130837566;
        public static final int ondemand_overlay = 2130837578;
        public static final int verify_checkmark = 2130837581;
    }

    public static final class id {
        public static final int ampm = 2131492941;
        public static final int arrow_image = 2131492948;
        public static final int autofill_keyboard_accessory_item_label = 2131492892;
        public static final int autofill_keyboard_accessory_item_sublabel = 2131492893;
        public static final int color_button_swatch = 2131492951;
        public static final int color_picker_advanced = 2131492898;
        public static final int color_picker_simple = 2131492899;
        public static final int date_picker = 2131492918;
        public static final int date_time_suggestion = 2131492920;
        public static final int date_time_suggestion_label = 2131492922;
        public static final int date_time_suggestion_value = 2131492921;
        public static final int dropdown_icon = 2131492926;
        public static final int dropdown_label = 2131492924;
        public static final int dropdown_label_wrapper = 2131492923;
        public static final int dropdown_popup_window = 2131492865;
        public static final int dropdown_sublabel = 2131492925;
        public static final int gradient = 2131492896;
        public static final int gradient_border = 2131492895;
        public static final int hour = 2131492935;
        public static final int icon_view = 2131492946;
        public static final int main_text = 2131492949;
        public static final int milli = 2131492940;
        public static final int minute = 2131492936;
        public static final int more_colors_button = 2131492901;
        public static final int more_colors_button_border = 2131492900;
        public static final int pickers = 2131492942;
        public static final int position_in_year = 2131492943;
        public static final int second = 2131492938;
        public static final int second_colon = 2131492937;
        public static final int second_dot = 2131492939;
        public static final int seek_bar = 2131492897;
        public static final int select_action_menu_copy = 2131492954;
        public static final int select_action_menu_cut = 2131492953;
        public static final int select_action_menu_paste = 2131492955;
        public static final int select_action_menu_select_all = 2131492952;
        public static final int select_action_menu_share = 2131492956;
        public static final int select_action_menu_text_processing_menus = 2131492957;
        public static final int select_action_menu_web_search = 2131492958;
        public static final int selected_color_view = 2131492904;
        public static final int selected_color_view_border = 2131492903;
        public static final int sub_text = 2131492950;
        public static final int text = 2131492894;
        public static final int text_wrapper = 2131492947;
        public static final int time_picker = 2131492919;
        public static final int title = 2131492902;
        public static final int top_view = 2131492945;
        public static final int year = 2131492944;
    }

    public static final class layout {
        public static final int autofill_keyboard_accessory_icon = 2130903040;
        public static final int autofill_keyboard_accessory_item = 2130903041;
        public static final int color_picker_advanced_component = 2130903042;
        public static final int color_picker_dialog_content = 2130903043;
        public static final int color_picker_dialog_title = 2130903044;
        public static final int date_time_picker_dialog = 2130903050;
        public static final int date_time_suggestion = 2130903051;
        public static final int dropdown_item = 2130903052;
        public static final int multi_field_time_picker_dialog = 2130903061;
        public static final int two_field_date_picker = 2130903063;
        public static final int validation_message_bubble = 2130903064;
    }

    public static final class menu {
        public static final int select_action_menu = 2131623936;
    }

    public static final class raw {
        public static final int contacts_api = 2131034112;
        public static final int device_capabilities_api = 2131034113;
        public static final int empty = 2131034114;
        public static final int icudtl = 2131034115;
        public static final int launch_screen_api = 2131034116;
        public static final int messaging_api = 2131034117;
        public static final int wifidirect_api = 2131034118;
        public static final int xwalk = 2131034119;
    }

    public static final class string {
        public static final int accessibility_date_picker_month = 2131099689;
        public static final int accessibility_date_picker_week = 2131099690;
        public static final int accessibility_date_picker_year = 2131099691;
        public static final int accessibility_datetime_picker_date = 2131099692;
        public static final int accessibility_datetime_picker_time = 2131099693;
        public static final int accessibility_time_picker_ampm = 2131099694;
        public static final int accessibility_time_picker_hour = 2131099695;
        public static final int accessibility_time_picker_milli = 2131099696;
        public static final int accessibility_time_picker_minute = 2131099697;
        public static final int accessibility_time_picker_second = 2131099698;
        public static final int actionbar_share = 2131099699;
        public static final int actionbar_textselection_title = 2131099700;
        public static final int actionbar_web_search = 2131099701;
        public static final int autofill_keyboard_accessory_content_description = 2131099702;
        public static final int autofill_popup_content_description = 2131099703;
        public static final int color_picker_button_black = 2131099704;
        public static final int color_picker_button_blue = 2131099705;
        public static final int color_picker_button_cancel = 2131099706;
        public static final int color_picker_button_cyan = 2131099707;
        public static final int color_picker_button_green = 2131099708;
        public static final int color_picker_button_magenta = 2131099709;
        public static final int color_picker_button_more = 2131099710;
        public static final int color_picker_button_red = 2131099711;
        public static final int color_picker_button_set = 2131099712;
        public static final int color_picker_button_white = 2131099713;
        public static final int color_picker_button_yellow = 2131099714;
        public static final int color_picker_dialog_title = 2131099715;
        public static final int color_picker_hue = 2131099716;
        public static final int color_picker_saturation = 2131099717;
        public static final int color_picker_value = 2131099718;
        public static final int copy_to_clipboard_failure_message = 2131099719;
        public static final int crosswalk_install_title = 2131099789;
        public static final int date_picker_dialog_clear = 2131099720;
        public static final int date_picker_dialog_other_button_label = 2131099721;
        public static final int date_picker_dialog_set = 2131099722;
        public static final int date_picker_dialog_title = 2131099723;
        public static final int date_time_picker_dialog_title = 2131099724;
        public static final int decompression_progress_message = 2131099790;
        public static final int download_already_exists_toast = 2131099794;
        public static final int download_failed_device_not_found = 2131099795;
        public static final int download_failed_insufficient_space = 2131099796;
        public static final int download_failed_message = 2131099797;
        public static final int download_failed_time_out = 2131099798;
        public static final int download_failed_toast = 2131099799;
        public static final int download_finished_toast = 2131099800;
        public static final int download_no_permission_toast = 2131099801;
        public static final int download_progress_message = 2131099802;
        public static final int download_start_toast = 2131099803;
        public static final int http_auth_log_in = 2131099814;
        public static final int http_auth_password = 2131099815;
        public static final int http_auth_title = 2131099816;
        public static final int http_auth_user_name = 2131099817;
        public static final int js_alert_title = 2131099818;
        public static final int js_confirm_title = 2131099819;
        public static final int js_prompt_title = 2131099820;
        public static final int low_memory_error = 2131099725;
        public static final int market_open_failed_message = 2131099827;
        public static final int media_player_error_button = 2131099726;
        public static final int media_player_error_text_invalid_progressive_playback = 2131099727;
        public static final int media_player_error_text_unknown = 2131099728;
        public static final int media_player_error_title = 2131099729;
        public static final int media_player_loading_video = 2131099730;
        public static final int month_picker_dialog_title = 2131099731;
        public static final int opening_file_error = 2131099732;
        public static final int password_generation_popup_content_description = 2131099733;
        public static final int profiler_error_toast = 2131099734;
        public static final int profiler_no_storage_toast = 2131099735;
        public static final int profiler_started_toast = 2131099736;
        public static final int profiler_stopped_toast = 2131099737;
        public static final int ssl_alert_title = 2131099832;
        public static final int startup_architecture_mismatch_message = 2131099833;
        public static final int startup_architecture_mismatch_title = 2131099834;
        public static final int startup_incomplete_library_message = 2131099835;
        public static final int startup_incomplete_library_title = 2131099836;
        public static final int startup_newer_version_message = 2131099837;
        public static final int startup_newer_version_title = 2131099838;
        public static final int startup_not_found_message = 2131099839;
        public static final int startup_not_found_title = 2131099840;
        public static final int startup_older_version_message = 2131099841;
        public static final int startup_older_version_title = 2131099842;
        public static final int startup_signature_check_error_message = 2131099843;
        public static final int startup_signature_check_error_title = 2131099844;
        public static final int time_picker_dialog_am = 2131099738;
        public static final int time_picker_dialog_hour_minute_separator = 2131099739;
        public static final int time_picker_dialog_minute_second_separator = 2131099740;
        public static final int time_picker_dialog_pm = 2131099741;
        public static final int time_picker_dialog_second_subsecond_separator = 2131099742;
        public static final int time_picker_dialog_title = 2131099743;
        public static final int week_picker_dialog_title = 2131099744;
        public static final int xwalk_cancel = 2131099845;
        public static final int xwalk_close = 2131099846;
        public static final int xwalk_continue = 2131099847;
        public static final int xwalk_get_crosswalk = 2131099848;
        public static final int xwalk_retry = 2131099849;
    }

    public static final class style {
        public static final int ButtonCompat = 2131230721;
        public static final int ButtonCompatBase = 2131230722;
        public static final int ButtonCompatBorderless = 2131230723;
        public static final int ButtonCompatBorderlessOverlay = 2131230724;
        public static final int ButtonCompatOverlay = 2131230725;
        public static final int DropdownPopupWindow = 2131230726;
        public static final int SelectActionMenuShare = 2131230727;
        public static final int SelectActionMenuWebSearch = 2131230728;
        public static final int SelectPopupDialog = 2131230729;
    }

    public static final class styleable {
        public static final int ButtonCompat_buttonColor = 0;
        public static final int[] ButtonCompat = new int[]{2130771973};
    }
}
