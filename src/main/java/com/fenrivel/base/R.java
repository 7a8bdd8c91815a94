package com.fenrivel.base;

public final class R {
    
    
    
    public static final class array {
        
        
        
        
        
        
        
        
        
        public static final int notification_days=0x7f070001;
        
        
        public static final int notification_extras=0x7f070002;
        
        
        public static final int notification_messages=0x7f070000;
        
        
        
        
        public static final int xwalk_resources_list=0x7f070003;
        
    }
    
    public static final class attr {
        
        
        
        public static final int adSize=0x7f010002;
        
        
        public static final int adSizes=0x7f010003;
        
        
        public static final int adUnitId=0x7f010004;
        
        
        public static final int buttonColor=0x7f010005;
        
        
        public static final int buttonSize=0x7f01001f;
        
        
        public static final int cardBackgroundColor=0x7f010006;
        
        
        public static final int cardCornerRadius=0x7f010007;
        
        
        public static final int cardElevation=0x7f010008;
        
        
        public static final int cardMaxElevation=0x7f010009;
        
        
        public static final int cardPreventCornerOverlap=0x7f01000b;
        
        
        public static final int cardUseCompatPadding=0x7f01000a;
        
        
        public static final int circleCrop=0x7f01001e;
        
        
        public static final int colorScheme=0x7f010020;
        
        
        public static final int com_facebook_auxiliary_view_position=0x7f010026;
        
        
        public static final int com_facebook_confirm_logout=0x7f010028;
        
        
        public static final int com_facebook_foreground_color=0x7f010022;
        
        
        public static final int com_facebook_horizontal_alignment=0x7f010027;
        
        
        public static final int com_facebook_is_cropped=0x7f01002d;
        
        
        public static final int com_facebook_login_text=0x7f010029;
        
        
        public static final int com_facebook_logout_text=0x7f01002a;
        
        
        public static final int com_facebook_object_id=0x7f010023;
        
        
        public static final int com_facebook_object_type=0x7f010024;
        
        
        public static final int com_facebook_preset_size=0x7f01002c;
        
        
        public static final int com_facebook_style=0x7f010025;
        
        
        public static final int com_facebook_tooltip_mode=0x7f01002b;
        
        
        public static final int contentPadding=0x7f01000c;
        
        
        public static final int contentPaddingBottom=0x7f010010;
        
        
        public static final int contentPaddingLeft=0x7f01000d;
        
        
        public static final int contentPaddingRight=0x7f01000e;
        
        
        public static final int contentPaddingTop=0x7f01000f;
        
        
        public static final int cpv_animAutostart=0x7f010019;
        
        
        public static final int cpv_animDuration=0x7f010013;
        
        
        public static final int cpv_animSteps=0x7f01001a;
        
        
        public static final int cpv_animSwoopDuration=0x7f010014;
        
        
        public static final int cpv_animSyncDuration=0x7f010015;
        
        
        public static final int cpv_color=0x7f010016;
        
        
        public static final int cpv_indeterminate=0x7f010018;
        
        
        public static final int cpv_maxProgress=0x7f010012;
        
        
        public static final int cpv_progress=0x7f010011;
        
        
        public static final int cpv_startAngle=0x7f01001b;
        
        
        public static final int cpv_thickness=0x7f010017;
        
        
        public static final int imageAspectRatio=0x7f01001d;
        
        
        public static final int imageAspectRatioAdjust=0x7f01001c;
        
        
        public static final int scopeUris=0x7f010021;
        
        
        public static final int select_dialog_multichoice=0x7f010000;
        
        
        public static final int select_dialog_singlechoice=0x7f010001;
        
    }
    
    public static final class bool {
        
        
        public static final int cpv_default_anim_autostart=0x7f0a0000;
        
        
        public static final int cpv_default_is_indeterminate=0x7f0a0001;
        
    }
    
    public static final class color {
        
        
        public static final int burgundy=0x7f090008;
        
        
        public static final int cardview_dark_background=0x7f090009;
        
        
        public static final int cardview_light_background=0x7f09000a;
        
        
        public static final int cardview_shadow_end_color=0x7f09000b;
        
        
        public static final int cardview_shadow_start_color=0x7f09000c;
        
        
        public static final int color_picker_background_color=0x7f09000d;
        
        
        public static final int color_picker_border_color=0x7f09000e;
        
        
        public static final int com_facebook_blue=0x7f09000f;
        
        
        public static final int com_facebook_button_background_color=0x7f090010;
        
        
        public static final int com_facebook_button_background_color_disabled=0x7f090011;
        
        
        public static final int com_facebook_button_background_color_focused=0x7f090012;
        
        
        public static final int com_facebook_button_background_color_focused_disabled=0x7f090013;
        
        
        public static final int com_facebook_button_background_color_pressed=0x7f090014;
        
        
        public static final int com_facebook_button_background_color_selected=0x7f090015;
        
        
        public static final int com_facebook_button_border_color_focused=0x7f090016;
        
        
        public static final int com_facebook_button_login_silver_background_color=0x7f090017;
        
        
        public static final int com_facebook_button_login_silver_background_color_pressed=0x7f090018;
        
        
        public static final int com_facebook_button_send_background_color=0x7f090019;
        
        
        public static final int com_facebook_button_send_background_color_pressed=0x7f09001a;
        
        
        public static final int com_facebook_button_text_color=0x7f090026;
        
        
        public static final int com_facebook_device_auth_text=0x7f09001b;
        
        
        public static final int com_facebook_likeboxcountview_border_color=0x7f09001c;
        
        
        public static final int com_facebook_likeboxcountview_text_color=0x7f09001d;
        
        
        public static final int com_facebook_likeview_text_color=0x7f09001e;
        
        
        public static final int com_facebook_messenger_blue=0x7f09001f;
        
        
        public static final int com_facebook_send_button_text_color=0x7f090027;
        
        
        public static final int com_facebook_share_button_text_color=0x7f090020;
        
        
        public static final int common_google_signin_btn_text_dark=0x7f090028;
        
        
        public static final int common_google_signin_btn_text_dark_default=0x7f090000;
        
        
        public static final int common_google_signin_btn_text_dark_disabled=0x7f090001;
        
        
        public static final int common_google_signin_btn_text_dark_focused=0x7f090002;
        
        
        public static final int common_google_signin_btn_text_dark_pressed=0x7f090003;
        
        
        public static final int common_google_signin_btn_text_light=0x7f090029;
        
        
        public static final int common_google_signin_btn_text_light_default=0x7f090004;
        
        
        public static final int common_google_signin_btn_text_light_disabled=0x7f090005;
        
        
        public static final int common_google_signin_btn_text_light_focused=0x7f090006;
        
        
        public static final int common_google_signin_btn_text_light_pressed=0x7f090007;
        
        
        public static final int common_google_signin_btn_tint=0x7f09002a;
        
        
        public static final int cpv_default_color=0x7f090021;
        
        
        public static final int dropdown_dark_divider_color=0x7f090022;
        
        
        public static final int dropdown_divider_color=0x7f090023;
        
        
        public static final int lobby=0x7f090024;
        
        
        public static final int transparent=0x7f090025;
        
    }
    
    public static final class dimen {
        
        
        public static final int cardview_compat_inset_shadow=0x7f0b0000;
        
        
        public static final int cardview_default_elevation=0x7f0b0001;
        
        
        public static final int cardview_default_radius=0x7f0b0002;
        
        
        public static final int color_button_height=0x7f0b0003;
        
        
        public static final int color_picker_gradient_margin=0x7f0b0004;
        
        
        public static final int com_facebook_auth_dialog_corner_radius=0x7f0b0005;
        
        
        public static final int com_facebook_auth_dialog_corner_radius_oversized=0x7f0b0006;
        
        
        public static final int com_facebook_button_corner_radius=0x7f0b0007;
        
        
        public static final int com_facebook_likeboxcountview_border_radius=0x7f0b0008;
        
        
        public static final int com_facebook_likeboxcountview_border_width=0x7f0b0009;
        
        
        public static final int com_facebook_likeboxcountview_caret_height=0x7f0b000a;
        
        
        public static final int com_facebook_likeboxcountview_caret_width=0x7f0b000b;
        
        
        public static final int com_facebook_likeboxcountview_text_padding=0x7f0b000c;
        
        
        public static final int com_facebook_likeboxcountview_text_size=0x7f0b000d;
        
        
        public static final int com_facebook_likeview_edge_padding=0x7f0b000e;
        
        
        public static final int com_facebook_likeview_internal_padding=0x7f0b000f;
        
        
        public static final int com_facebook_likeview_text_size=0x7f0b0010;
        
        
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f0b0011;
        
        
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0b0012;
        
        
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f0b0013;
        
        
        public static final int com_facebook_share_button_compound_drawable_padding=0x7f0b0014;
        
        
        public static final int com_facebook_share_button_padding_bottom=0x7f0b0015;
        
        
        public static final int com_facebook_share_button_padding_left=0x7f0b0016;
        
        
        public static final int com_facebook_share_button_padding_right=0x7f0b0017;
        
        
        public static final int com_facebook_share_button_padding_top=0x7f0b0018;
        
        
        public static final int com_facebook_share_button_text_size=0x7f0b0019;
        
        
        public static final int com_facebook_tooltip_horizontal_padding=0x7f0b001a;
        
        
        public static final int config_min_scaling_span=0x7f0b001b;
        
        
        public static final int config_min_scaling_touch_major=0x7f0b001c;
        
        
        public static final int cpv_default_thickness=0x7f0b001d;
        
        
        public static final int default_margin=0x7f0b001e;
        
        
        public static final int dropdown_item_divider_height=0x7f0b001f;
        
        
        public static final int dropdown_item_height=0x7f0b0020;
        
        
        public static final int keyboard_accessory_chip_height=0x7f0b0021;
        
        
        public static final int keyboard_accessory_half_padding=0x7f0b0022;
        
        
        public static final int keyboard_accessory_height=0x7f0b0023;
        
        
        public static final int keyboard_accessory_padding=0x7f0b0024;
        
        
        public static final int keyboard_accessory_text_size=0x7f0b0025;
        
        
        public static final int link_preview_overlay_radius=0x7f0b0026;
        
        
        public static final int spinner_height=0x7f0b0027;
        
    }
    
    public static final class drawable {
        
        
        public static final int autofill_chip_inset=0x7f020000;
        
        
        public static final int bubble=0x7f020001;
        
        
        public static final int bubble_arrow_up=0x7f020002;
        
        
        public static final int button_borderless_compat=0x7f020003;
        
        
        public static final int button_compat=0x7f020004;
        
        
        public static final int button_compat_shape=0x7f020005;
        
        
        public static final int color_button_background=0x7f020006;
        
        
        public static final int color_picker_advanced_select_handle=0x7f020007;
        
        
        public static final int color_picker_border=0x7f020008;
        
        
        public static final int com_facebook_auth_dialog_background=0x7f020009;
        
        
        public static final int com_facebook_auth_dialog_cancel_background=0x7f02000a;
        
        
        public static final int com_facebook_auth_dialog_header_background=0x7f02000b;
        
        
        public static final int com_facebook_button_background=0x7f02000c;
        
        
        public static final int com_facebook_button_icon=0x7f02000d;
        
        
        public static final int com_facebook_button_icon_blue=0x7f02000e;
        
        
        public static final int com_facebook_button_icon_white=0x7f02000f;
        
        
        public static final int com_facebook_button_like_background=0x7f020010;
        
        
        public static final int com_facebook_button_like_icon_selected=0x7f020011;
        
        
        public static final int com_facebook_button_login_silver_background=0x7f020012;
        
        
        public static final int com_facebook_button_send_background=0x7f020013;
        
        
        public static final int com_facebook_button_send_icon_blue=0x7f020014;
        
        
        public static final int com_facebook_button_send_icon_white=0x7f020015;
        
        
        public static final int com_facebook_close=0x7f020016;
        
        
        public static final int com_facebook_favicon_white=0x7f020017;
        
        
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020018;
        
        
        public static final int com_facebook_profile_picture_blank_square=0x7f020019;
        
        
        public static final int com_facebook_send_button_icon=0x7f02001a;
        
        
        public static final int com_facebook_tooltip_black_background=0x7f02001b;
        
        
        public static final int com_facebook_tooltip_black_bottomnub=0x7f02001c;
        
        
        public static final int com_facebook_tooltip_black_topnub=0x7f02001d;
        
        
        public static final int com_facebook_tooltip_black_xout=0x7f02001e;
        
        
        public static final int com_facebook_tooltip_blue_background=0x7f02001f;
        
        
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020020;
        
        
        public static final int com_facebook_tooltip_blue_topnub=0x7f020021;
        
        
        public static final int com_facebook_tooltip_blue_xout=0x7f020022;
        
        
        public static final int common_full_open_on_phone=0x7f020023;
        
        
        public static final int common_google_signin_btn_icon_dark=0x7f020024;
        
        
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020025;
        
        
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020026;
        
        
        public static final int common_google_signin_btn_icon_dark_normal_background=0x7f020027;
        
        
        public static final int common_google_signin_btn_icon_disabled=0x7f020028;
        
        
        public static final int common_google_signin_btn_icon_light=0x7f020029;
        
        
        public static final int common_google_signin_btn_icon_light_focused=0x7f02002a;
        
        
        public static final int common_google_signin_btn_icon_light_normal=0x7f02002b;
        
        
        public static final int common_google_signin_btn_icon_light_normal_background=0x7f02002c;
        
        
        public static final int common_google_signin_btn_text_dark=0x7f02002d;
        
        
        public static final int common_google_signin_btn_text_dark_focused=0x7f02002e;
        
        
        public static final int common_google_signin_btn_text_dark_normal=0x7f02002f;
        
        
        public static final int common_google_signin_btn_text_dark_normal_background=0x7f020030;
        
        
        public static final int common_google_signin_btn_text_disabled=0x7f020031;
        
        
        public static final int common_google_signin_btn_text_light=0x7f020032;
        
        
        public static final int common_google_signin_btn_text_light_focused=0x7f020033;
        
        
        public static final int common_google_signin_btn_text_light_normal=0x7f020034;
        
        
        public static final int common_google_signin_btn_text_light_normal_background=0x7f020035;
        
        
        public static final int dropdown_label_color=0x7f020036;
        
        
        public static final int dropdown_popup_background=0x7f020037;
        
        
        public static final int dropdown_popup_background_down=0x7f020038;
        
        
        public static final int dropdown_popup_background_up=0x7f020039;
        
        
        public static final int googleg_disabled_color_18=0x7f02003a;
        
        
        public static final int googleg_standard_color_18=0x7f02003b;
        
        
        public static final int ic_menu_share_holo_light=0x7f02003c;
        
        
        public static final int ic_search=0x7f02003d;
        
        
        public static final int ic_warning=0x7f02003e;
        
        
        public static final int icon=0x7f02003f;
        
        
        public static final int messenger_bubble_large_blue=0x7f020040;
        
        
        public static final int messenger_bubble_large_white=0x7f020041;
        
        
        public static final int messenger_bubble_small_blue=0x7f020042;
        
        
        public static final int messenger_bubble_small_white=0x7f020043;
        
        
        public static final int messenger_button_blue_bg_round=0x7f020044;
        
        
        public static final int messenger_button_blue_bg_selector=0x7f020045;
        
        
        public static final int messenger_button_send_round_shadow=0x7f020046;
        
        
        public static final int messenger_button_white_bg_round=0x7f020047;
        
        
        public static final int messenger_button_white_bg_selector=0x7f020048;
        
        
        public static final int notification_icon=0x7f020049;
        
        
        public static final int ondemand_overlay=0x7f02004a;
        
        
        public static final int progress_bar=0x7f02004b;
        
        
        public static final int screen=0x7f02004c;
        
        
        public static final int verify_checkmark=0x7f02004d;
        
    }
    
    public static final class id {
        
        
        public static final int adView=0x7f0c0044;
        
        
        public static final int adjust_height=0x7f0c0002;
        
        
        public static final int adjust_width=0x7f0c0003;
        
        
        public static final int ampm=0x7f0c004d;
        
        
        public static final int arrow_image=0x7f0c0054;
        
        
        public static final int auto=0x7f0c0008;
        
        
        public static final int autofill_keyboard_accessory_item_label=0x7f0c001c;
        
        
        public static final int autofill_keyboard_accessory_item_sublabel=0x7f0c001d;
        
        
        public static final int automatic=0x7f0c0016;
        
        
        public static final int bottom=0x7f0c0010;
        
        
        public static final int box_count=0x7f0c000e;
        
        
        public static final int button=0x7f0c000f;
        
        
        public static final int cancel_button=0x7f0c002e;
        
        
        public static final int center=0x7f0c0013;
        
        
        public static final int color_button_swatch=0x7f0c0057;
        
        
        public static final int color_picker_advanced=0x7f0c0022;
        
        
        public static final int color_picker_simple=0x7f0c0023;
        
        
        public static final int com_facebook_body_frame=0x7f0c0030;
        
        
        public static final int com_facebook_button_xout=0x7f0c0032;
        
        
        public static final int com_facebook_device_auth_instructions=0x7f0c002b;
        
        
        public static final int com_facebook_device_dialog_title=0x7f0c002a;
        
        
        public static final int com_facebook_fragment_container=0x7f0c0029;
        
        
        public static final int com_facebook_login_activity_progress_bar=0x7f0c002f;
        
        
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0c0034;
        
        
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0c0033;
        
        
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0c0031;
        
        
        public static final int companyLogoImageView=0x7f0c0035;
        
        
        public static final int confirmation_code=0x7f0c002c;
        
        
        public static final int crash_reporting_present=0x7f0c0000;
        
        
        public static final int dark=0x7f0c0009;
        
        
        public static final int date_picker=0x7f0c0036;
        
        
        public static final int date_time_suggestion=0x7f0c0038;
        
        
        public static final int date_time_suggestion_label=0x7f0c003a;
        
        
        public static final int date_time_suggestion_value=0x7f0c0039;
        
        
        public static final int display_always=0x7f0c0017;
        
        
        public static final int dropdown_icon=0x7f0c003e;
        
        
        public static final int dropdown_label=0x7f0c003c;
        
        
        public static final int dropdown_label_wrapper=0x7f0c003b;
        
        
        public static final int dropdown_popup_window=0x7f0c0001;
        
        
        public static final int dropdown_sublabel=0x7f0c003d;
        
        
        public static final int gradient=0x7f0c0020;
        
        
        public static final int gradient_border=0x7f0c001f;
        
        
        public static final int hour=0x7f0c0047;
        
        
        public static final int icon_only=0x7f0c0005;
        
        
        public static final int icon_view=0x7f0c0052;
        
        
        public static final int imageView=0x7f0c0040;
        
        
        public static final int ingame_splash_screen=0x7f0c003f;
        
        
        public static final int inline=0x7f0c0011;
        
        
        public static final int large=0x7f0c0019;
        
        
        public static final int left=0x7f0c0014;
        
        
        public static final int light=0x7f0c000a;
        
        
        public static final int loading_spinner=0x7f0c0041;
        
        
        public static final int main_text=0x7f0c0055;
        
        
        public static final int messenger_send_button=0x7f0c0046;
        
        
        public static final int milli=0x7f0c004c;
        
        
        public static final int minute=0x7f0c0048;
        
        
        public static final int more_colors_button=0x7f0c0025;
        
        
        public static final int more_colors_button_border=0x7f0c0024;
        
        
        public static final int never_display=0x7f0c0018;
        
        
        public static final int none=0x7f0c0004;
        
        
        public static final int normal=0x7f0c001a;
        
        
        public static final int open_graph=0x7f0c000b;
        
        
        public static final int page=0x7f0c000c;
        
        
        public static final int pickers=0x7f0c004e;
        
        
        public static final int position_in_year=0x7f0c004f;
        
        
        public static final int progressBar=0x7f0c0045;
        
        
        public static final int progress_bar=0x7f0c002d;
        
        
        public static final int right=0x7f0c0015;
        
        
        public static final int second=0x7f0c004a;
        
        
        public static final int second_colon=0x7f0c0049;
        
        
        public static final int second_dot=0x7f0c004b;
        
        
        public static final int seek_bar=0x7f0c0021;
        
        
        public static final int select_action_menu_copy=0x7f0c005a;
        
        
        public static final int select_action_menu_cut=0x7f0c0059;
        
        
        public static final int select_action_menu_paste=0x7f0c005b;
        
        
        public static final int select_action_menu_select_all=0x7f0c0058;
        
        
        public static final int select_action_menu_share=0x7f0c005c;
        
        
        public static final int select_action_menu_text_processing_menus=0x7f0c005d;
        
        
        public static final int select_action_menu_web_search=0x7f0c005e;
        
        
        public static final int selected_color_view=0x7f0c0028;
        
        
        public static final int selected_color_view_border=0x7f0c0027;
        
        
        public static final int small=0x7f0c001b;
        
        
        public static final int standard=0x7f0c0006;
        
        
        public static final int sub_text=0x7f0c0056;
        
        
        public static final int text=0x7f0c001e;
        
        
        public static final int text_wrapper=0x7f0c0053;
        
        
        public static final int time_picker=0x7f0c0037;
        
        
        public static final int title=0x7f0c0026;
        
        
        public static final int top=0x7f0c0012;
        
        
        public static final int top_view=0x7f0c0051;
        
        
        public static final int unknown=0x7f0c000d;
        
        
        public static final int versionText=0x7f0c0042;
        
        
        public static final int webVersionText=0x7f0c0043;
        
        
        public static final int wide=0x7f0c0007;
        
        
        public static final int year=0x7f0c0050;
        
    }
    
    public static final class integer {
        
        
        public static final int cpv_default_anim_duration=0x7f0d0000;
        
        
        public static final int cpv_default_anim_steps=0x7f0d0001;
        
        
        public static final int cpv_default_anim_swoop_duration=0x7f0d0002;
        
        
        public static final int cpv_default_anim_sync_duration=0x7f0d0003;
        
        
        public static final int cpv_default_max_progress=0x7f0d0004;
        
        
        public static final int cpv_default_progress=0x7f0d0005;
        
        
        public static final int cpv_default_start_angle=0x7f0d0006;
        
        
        public static final int google_play_services_version=0x7f0d0007;
        
    }
    
    public static final class layout {
        
        
        public static final int autofill_keyboard_accessory_icon=0x7f030000;
        
        
        public static final int autofill_keyboard_accessory_item=0x7f030001;
        
        
        public static final int color_picker_advanced_component=0x7f030002;
        
        
        public static final int color_picker_dialog_content=0x7f030003;
        
        
        public static final int color_picker_dialog_title=0x7f030004;
        
        
        public static final int com_facebook_activity_layout=0x7f030005;
        
        
        public static final int com_facebook_device_auth_dialog_fragment=0x7f030006;
        
        
        public static final int com_facebook_login_fragment=0x7f030007;
        
        
        public static final int com_facebook_tooltip_bubble=0x7f030008;
        
        
        public static final int companylogo_layout=0x7f030009;
        
        
        public static final int date_time_picker_dialog=0x7f03000a;
        
        
        public static final int date_time_suggestion=0x7f03000b;
        
        
        public static final int dropdown_item=0x7f03000c;
        
        
        public static final int ingame_splash_layout=0x7f03000d;
        
        
        public static final int loading_layout=0x7f03000e;
        
        
        public static final int messenger_button_send_blue_large=0x7f03000f;
        
        
        public static final int messenger_button_send_blue_round=0x7f030010;
        
        
        public static final int messenger_button_send_blue_small=0x7f030011;
        
        
        public static final int messenger_button_send_white_large=0x7f030012;
        
        
        public static final int messenger_button_send_white_round=0x7f030013;
        
        
        public static final int messenger_button_send_white_small=0x7f030014;
        
        
        public static final int multi_field_time_picker_dialog=0x7f030015;
        
        
        public static final int splash_layout=0x7f030016;
        
        
        public static final int two_field_date_picker=0x7f030017;
        
        
        public static final int validation_message_bubble=0x7f030018;
        
    }
    
    public static final class menu {
        
        
        public static final int select_action_menu=0x7f0e0000;
        
    }
    
    public static final class raw {
        
        
        public static final int contacts_api=0x7f050000;
        
        
        public static final int device_capabilities_api=0x7f050001;
        
        
        public static final int empty=0x7f050002;
        
        
        public static final int icudtl=0x7f050003;
        
        
        public static final int launch_screen_api=0x7f050004;
        
        
        public static final int messaging_api=0x7f050005;
        
        
        public static final int wifidirect_api=0x7f050006;
        
        
        public static final int xwalk=0x7f050007;
        
    }
    
    public static final class string {
        
        
        public static final int API_URL=0x7f06007d;
        
        
        public static final int ChartboostAppID=0x7f06007e;
        
        
        public static final int ChartboostSignature=0x7f06007f;
        
        
        public static final int GameServicesAppID=0x7f060080;
        
        
        public static final int JSONConfigURL=0x7f060081;
        
        
        public static final int KochavaAppID=0x7f060082;
        
        
        public static final int KochavaGUID=0x7f060083;
        
        
        public static final int ScoreLeaderboard=0x7f060084;
        
        
        public static final int WizzoCampaignName=0x7f060085;
        
        
        public static final int accessibility_date_picker_month=0x7f060029;
        
        
        public static final int accessibility_date_picker_week=0x7f06002a;
        
        
        public static final int accessibility_date_picker_year=0x7f06002b;
        
        
        public static final int accessibility_datetime_picker_date=0x7f06002c;
        
        
        public static final int accessibility_datetime_picker_time=0x7f06002d;
        
        
        public static final int accessibility_time_picker_ampm=0x7f06002e;
        
        
        public static final int accessibility_time_picker_hour=0x7f06002f;
        
        
        public static final int accessibility_time_picker_milli=0x7f060030;
        
        
        public static final int accessibility_time_picker_minute=0x7f060031;
        
        
        public static final int accessibility_time_picker_second=0x7f060032;
        
        
        public static final int actionbar_share=0x7f060033;
        
        
        public static final int actionbar_textselection_title=0x7f060034;
        
        
        public static final int actionbar_web_search=0x7f060035;
        
        
        public static final int activity_name=0x7f060086;
        
        
        public static final int admob_banner_enabled=0x7f060087;
        
        
        public static final int admob_banner_id=0x7f060088;
        
        
        public static final int admob_interstitial_enabled=0x7f060089;
        
        
        public static final int admob_interstitial_id=0x7f06008a;
        
        
        public static final int affiliateId=0x7f06008b;
        
        
        public static final int alert_button_Cancel=0x7f060061;
        
        
        public static final int alert_button_Confirm=0x7f060062;
        
        
        public static final int alert_button_Deny=0x7f060063;
        
        
        public static final int alert_button_Download=0x7f060064;
        
        
        public static final int alert_button_Retry=0x7f060065;
        
        
        public static final int alert_button_Update=0x7f060066;
        
        
        public static final int alert_message_ConfirmExit=0x7f060067;
        
        
        public static final int alert_message_ConnectionNeeded=0x7f060068;
        
        
        public static final int alert_message_FailedToLoad=0x7f060069;
        
        
        public static final int alert_message_FailedToUpdateVersion=0x7f06006a;
        
        
        public static final int alert_message_NewAppUpdate=0x7f06006b;
        
        
        public static final int alert_message_NewGameUpdate=0x7f06006c;
        
        
        public static final int alert_message_NewWebContentUpdate=0x7f06006d;
        
        
        public static final int alert_message_NoConnection=0x7f06006e;
        
        
        public static final int alert_message_NotEnoughMemory=0x7f06006f;
        
        
        public static final int alert_title_FailedToLoad=0x7f060070;
        
        
        public static final int alert_title_FailedToUpdateVersion=0x7f060071;
        
        
        public static final int alert_title_NewAppUpdate=0x7f060072;
        
        
        public static final int alert_title_NoConnection=0x7f060073;
        
        
        public static final int alert_title_NotEnoughMemory=0x7f060074;
        
        
        public static final int app_name=0x7f06008c;
        
        
        public static final int autofill_keyboard_accessory_content_description=0x7f060036;
        
        
        public static final int autofill_popup_content_description=0x7f060037;
        
        
        public static final int color_picker_button_black=0x7f060038;
        
        
        public static final int color_picker_button_blue=0x7f060039;
        
        
        public static final int color_picker_button_cancel=0x7f06003a;
        
        
        public static final int color_picker_button_cyan=0x7f06003b;
        
        
        public static final int color_picker_button_green=0x7f06003c;
        
        
        public static final int color_picker_button_magenta=0x7f06003d;
        
        
        public static final int color_picker_button_more=0x7f06003e;
        
        
        public static final int color_picker_button_red=0x7f06003f;
        
        
        public static final int color_picker_button_set=0x7f060040;
        
        
        public static final int color_picker_button_white=0x7f060041;
        
        
        public static final int color_picker_button_yellow=0x7f060042;
        
        
        public static final int color_picker_dialog_title=0x7f060043;
        
        
        public static final int color_picker_hue=0x7f060044;
        
        
        public static final int color_picker_saturation=0x7f060045;
        
        
        public static final int color_picker_value=0x7f060046;
        
        
        public static final int com_facebook_device_auth_instructions=0x7f060000;
        
        
        public static final int com_facebook_image_download_unknown_error=0x7f060001;
        
        
        public static final int com_facebook_internet_permission_error_message=0x7f060002;
        
        
        public static final int com_facebook_internet_permission_error_title=0x7f060003;
        
        
        public static final int com_facebook_like_button_liked=0x7f060004;
        
        
        public static final int com_facebook_like_button_not_liked=0x7f060005;
        
        
        public static final int com_facebook_loading=0x7f060006;
        
        
        public static final int com_facebook_loginview_cancel_action=0x7f060007;
        
        
        public static final int com_facebook_loginview_log_in_button=0x7f060008;
        
        
        public static final int com_facebook_loginview_log_in_button_long=0x7f060009;
        
        
        public static final int com_facebook_loginview_log_out_action=0x7f06000a;
        
        
        public static final int com_facebook_loginview_log_out_button=0x7f06000b;
        
        
        public static final int com_facebook_loginview_logged_in_as=0x7f06000c;
        
        
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f06000d;
        
        
        public static final int com_facebook_send_button_text=0x7f06000e;
        
        
        public static final int com_facebook_share_button_text=0x7f06000f;
        
        
        public static final int com_facebook_tooltip_default=0x7f060010;
        
        
        public static final int common_google_play_services_enable_button=0x7f060011;
        
        
        public static final int common_google_play_services_enable_text=0x7f060012;
        
        
        public static final int common_google_play_services_enable_title=0x7f060013;
        
        
        public static final int common_google_play_services_install_button=0x7f060014;
        
        
        public static final int common_google_play_services_install_text=0x7f060015;
        
        
        public static final int common_google_play_services_install_title=0x7f060016;
        
        
        public static final int common_google_play_services_notification_ticker=0x7f060017;
        
        
        public static final int common_google_play_services_unknown_issue=0x7f060018;
        
        
        public static final int common_google_play_services_unsupported_text=0x7f060019;
        
        
        public static final int common_google_play_services_update_button=0x7f06001a;
        
        
        public static final int common_google_play_services_update_text=0x7f06001b;
        
        
        public static final int common_google_play_services_update_title=0x7f06001c;
        
        
        public static final int common_google_play_services_updating_text=0x7f06001d;
        
        
        public static final int common_google_play_services_wear_update_text=0x7f06001e;
        
        
        public static final int common_open_on_phone=0x7f06001f;
        
        
        public static final int common_signin_button_text=0x7f060020;
        
        
        public static final int common_signin_button_text_long=0x7f060021;
        
        
        public static final int copy_to_clipboard_failure_message=0x7f060047;
        
        
        public static final int crosswalk_install_title=0x7f06008d;
        
        
        public static final int date_picker_dialog_clear=0x7f060048;
        
        
        public static final int date_picker_dialog_other_button_label=0x7f060049;
        
        
        public static final int date_picker_dialog_set=0x7f06004a;
        
        
        public static final int date_picker_dialog_title=0x7f06004b;
        
        
        public static final int date_time_picker_dialog_title=0x7f06004c;
        
        
        public static final int decompression_progress_message=0x7f06008e;
        
        
        public static final int default_url=0x7f06008f;
        
        
        public static final int default_web_client_id=0x7f060090;
        
        
        public static final int devicePlatform=0x7f060091;
        
        
        public static final int download_already_exists_toast=0x7f060092;
        
        
        public static final int download_failed_device_not_found=0x7f060093;
        
        
        public static final int download_failed_insufficient_space=0x7f060094;
        
        
        public static final int download_failed_message=0x7f060095;
        
        
        public static final int download_failed_time_out=0x7f060096;
        
        
        public static final int download_failed_toast=0x7f060097;
        
        
        public static final int download_finished_toast=0x7f060098;
        
        
        public static final int download_no_permission_toast=0x7f060099;
        
        
        public static final int download_progress_message=0x7f06009a;
        
        
        public static final int download_start_toast=0x7f06009b;
        
        
        public static final int fb_app_id=0x7f06009c;
        
        
        public static final int fb_app_name=0x7f06009d;
        
        
        public static final int fcm_fallback_notification_channel_label=0x7f06009e;
        
        
        public static final int firebase_database_url=0x7f06009f;
        
        
        public static final int gcm_defaultSenderId=0x7f0600a0;
        
        
        public static final int google_api_key=0x7f0600a1;
        
        
        public static final int google_app_id=0x7f0600a2;
        
        
        public static final int google_crash_reporting_api_key=0x7f0600a3;
        
        
        public static final int google_storage_bucket=0x7f0600a4;
        
        
        public static final int google_web_client_id=0x7f0600a5;
        
        
        public static final int http_auth_log_in=0x7f0600a6;
        
        
        public static final int http_auth_password=0x7f0600a7;
        
        
        public static final int http_auth_title=0x7f0600a8;
        
        
        public static final int http_auth_user_name=0x7f0600a9;
        
        
        public static final int js_alert_title=0x7f0600aa;
        
        
        public static final int js_confirm_title=0x7f0600ab;
        
        
        public static final int js_prompt_title=0x7f0600ac;
        
        
        public static final int launcher_name=0x7f0600ad;
        
        
        public static final int level_10=0x7f0600ae;
        
        
        public static final int level_20=0x7f0600af;
        
        
        public static final int level_30=0x7f0600b0;
        
        
        public static final int level_40=0x7f0600b1;
        
        
        public static final int level_50=0x7f0600b2;
        
        
        public static final int loading_label_checkConnectivity=0x7f060075;
        
        
        public static final int loading_label_checkingVersion=0x7f060076;
        
        
        public static final int loading_label_downloading=0x7f060077;
        
        
        public static final int loading_label_launch=0x7f060078;
        
        
        public static final int loading_label_prepare=0x7f060079;
        
        
        public static final int low_memory_error=0x7f06004d;
        
        
        public static final int market_open_failed_message=0x7f0600b3;
        
        
        public static final int media_player_error_button=0x7f06004e;
        
        
        public static final int media_player_error_text_invalid_progressive_playback=0x7f06004f;
        
        
        public static final int media_player_error_text_unknown=0x7f060050;
        
        
        public static final int media_player_error_title=0x7f060051;
        
        
        public static final int media_player_loading_video=0x7f060052;
        
        
        public static final int messenger_send_button_text=0x7f060022;
        
        
        public static final int month_picker_dialog_title=0x7f060053;
        
        
        public static final int native_invite_text=0x7f06007a;
        
        
        public static final int notification_forward_parameter=0x7f0600b4;
        
        
        public static final int notification_game_parameter=0x7f0600b5;
        
        
        public static final int opening_file_error=0x7f060054;
        
        
        public static final int password_generation_popup_content_description=0x7f060055;
        
        
        public static final int platformID=0x7f0600b6;
        
        
        public static final int port=0x7f0600b7;
        
        
        public static final int profiler_error_toast=0x7f060056;
        
        
        public static final int profiler_no_storage_toast=0x7f060057;
        
        
        public static final int profiler_started_toast=0x7f060058;
        
        
        public static final int profiler_stopped_toast=0x7f060059;
        
        
        public static final int progress_message_PleaseWait=0x7f06007b;
        
        
        public static final int progress_title_Loading=0x7f06007c;
        
        
        public static final int s1=0x7f060023;
        
        
        public static final int s2=0x7f060024;
        
        
        public static final int s3=0x7f060025;
        
        
        public static final int s4=0x7f060026;
        
        
        public static final int s5=0x7f060027;
        
        
        public static final int s6=0x7f060028;
        
        
        public static final int ssl_alert_title=0x7f0600b8;
        
        
        public static final int startup_architecture_mismatch_message=0x7f0600b9;
        
        
        public static final int startup_architecture_mismatch_title=0x7f0600ba;
        
        
        public static final int startup_incomplete_library_message=0x7f0600bb;
        
        
        public static final int startup_incomplete_library_title=0x7f0600bc;
        
        
        public static final int startup_newer_version_message=0x7f0600bd;
        
        
        public static final int startup_newer_version_title=0x7f0600be;
        
        
        public static final int startup_not_found_message=0x7f0600bf;
        
        
        public static final int startup_not_found_title=0x7f0600c0;
        
        
        public static final int startup_older_version_message=0x7f0600c1;
        
        
        public static final int startup_older_version_title=0x7f0600c2;
        
        
        public static final int startup_signature_check_error_message=0x7f0600c3;
        
        
        public static final int startup_signature_check_error_title=0x7f0600c4;
        
        
        public static final int time_picker_dialog_am=0x7f06005a;
        
        
        public static final int time_picker_dialog_hour_minute_separator=0x7f06005b;
        
        
        public static final int time_picker_dialog_minute_second_separator=0x7f06005c;
        
        
        public static final int time_picker_dialog_pm=0x7f06005d;
        
        
        public static final int time_picker_dialog_second_subsecond_separator=0x7f06005e;
        
        
        public static final int time_picker_dialog_title=0x7f06005f;
        
        
        public static final int week_picker_dialog_title=0x7f060060;
        
        
        public static final int xwalk_cancel=0x7f0600c5;
        
        
        public static final int xwalk_close=0x7f0600c6;
        
        
        public static final int xwalk_continue=0x7f0600c7;
        
        
        public static final int xwalk_get_crosswalk=0x7f0600c8;
        
        
        public static final int xwalk_retry=0x7f0600c9;
        
    }
    
    public static final class style {
        
        
        public static final int ButtonCompat=0x7f080001;
        
        
        public static final int ButtonCompatBase=0x7f080002;
        
        
        public static final int ButtonCompatBorderless=0x7f080003;
        
        
        public static final int ButtonCompatBorderlessOverlay=0x7f080004;
        
        
        public static final int ButtonCompatOverlay=0x7f080005;
        
        
        public static final int DropdownPopupWindow=0x7f080006;
        
        
        public static final int SelectActionMenuShare=0x7f080007;
        
        
        public static final int SelectActionMenuWebSearch=0x7f080008;
        
        
        public static final int SelectPopupDialog=0x7f080009;
        
        
        public static final int CardView=0x7f08000a;
        
        
        public static final int CardView_Dark=0x7f08000b;
        
        
        public static final int CardView_Light=0x7f08000c;
        
        
        public static final int CustomAlertDialogStyle=0x7f08000d;
        
        
        public static final int MessengerButton=0x7f08000e;
        
        
        public static final int MessengerButton_Blue=0x7f08000f;
        
        
        public static final int MessengerButton_Blue_Large=0x7f080010;
        
        
        public static final int MessengerButton_Blue_Small=0x7f080011;
        
        
        public static final int MessengerButton_White=0x7f080012;
        
        
        public static final int MessengerButton_White_Large=0x7f080013;
        
        
        public static final int MessengerButton_White_Small=0x7f080014;
        
        
        public static final int MessengerButtonText=0x7f080015;
        
        
        public static final int MessengerButtonText_Blue=0x7f080016;
        
        
        public static final int MessengerButtonText_Blue_Large=0x7f080017;
        
        
        public static final int MessengerButtonText_Blue_Small=0x7f080018;
        
        
        public static final int MessengerButtonText_White=0x7f080019;
        
        
        public static final int MessengerButtonText_White_Large=0x7f08001a;
        
        
        public static final int MessengerButtonText_White_Small=0x7f08001b;
        
        
        public static final int ProgressDialogSpinnerOnly=0x7f08001c;
        
        
        public static final int Theme_AppInvite_Preview=0x7f08001d;
        
        
        public static final int Theme_AppInvite_Preview_Base=0x7f080000;
        
        
        public static final int Theme_Belot=0x7f08001e;
        
        
        public static final int Theme_IAPTheme=0x7f08001f;
        
        
        public static final int com_facebook_auth_dialog=0x7f080020;
        
        
        public static final int com_facebook_button=0x7f080021;
        
        
        public static final int com_facebook_button_like=0x7f080022;
        
        
        public static final int com_facebook_button_send=0x7f080023;
        
        
        public static final int com_facebook_button_share=0x7f080024;
        
        
        public static final int com_facebook_loginview_default_style=0x7f080025;
        
        
        public static final int com_facebook_loginview_silver_style=0x7f080026;
        
        
        public static final int tooltip_bubble_text=0x7f080027;
        
    }
    
    public static final class styleable {
        
        
        public static final int[] AdsAttrs=new int[]{
        0x7f010002, 0x7f010003, 0x7f010004};
        
        
        public static final int AdsAttrs_adSize=0;
        
        
        public static final int AdsAttrs_adSizes=1;
        
        
        public static final int AdsAttrs_adUnitId=2;
        
        
        public static final int[] ButtonCompat=new int[]{
        0x7f010005};
        
        
        public static final int ButtonCompat_buttonColor=0;
        
        
        public static final int[] CardView=new int[]{
        0x0101013f, 0x01010140, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        
        
        public static final int CardView_android_minHeight=1;
        
        
        public static final int CardView_android_minWidth=0;
        
        
        public static final int CardView_cardBackgroundColor=2;
        
        
        public static final int CardView_cardCornerRadius=3;
        
        
        public static final int CardView_cardElevation=4;
        
        
        public static final int CardView_cardMaxElevation=5;
        
        
        public static final int CardView_cardPreventCornerOverlap=7;
        
        
        public static final int CardView_cardUseCompatPadding=6;
        
        
        public static final int CardView_contentPadding=8;
        
        
        public static final int CardView_contentPaddingBottom=12;
        
        
        public static final int CardView_contentPaddingLeft=9;
        
        
        public static final int CardView_contentPaddingRight=10;
        
        
        public static final int CardView_contentPaddingTop=11;
        
        
        public static final int[] CircularProgressView=new int[]{
        0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };
        
        
        public static final int CircularProgressView_cpv_animAutostart=8;
        
        
        public static final int CircularProgressView_cpv_animDuration=2;
        
        
        public static final int CircularProgressView_cpv_animSteps=9;
        
        
        public static final int CircularProgressView_cpv_animSwoopDuration=3;
        
        
        public static final int CircularProgressView_cpv_animSyncDuration=4;
        
        
        public static final int CircularProgressView_cpv_color=5;
        
        
        public static final int CircularProgressView_cpv_indeterminate=7;
        
        
        public static final int CircularProgressView_cpv_maxProgress=1;
        
        
        public static final int CircularProgressView_cpv_progress=0;
        
        
        public static final int CircularProgressView_cpv_startAngle=10;
        
        
        public static final int CircularProgressView_cpv_thickness=6;
        
        
        public static final int[] LoadingImageView=new int[]{
        0x7f01001c, 0x7f01001d, 0x7f01001e};
        
        
        public static final int LoadingImageView_circleCrop=2;
        
        
        public static final int LoadingImageView_imageAspectRatio=1;
        
        
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        
        
        public static final int[] SignInButton=new int[]{
        0x7f01001f, 0x7f010020, 0x7f010021};
        
        
        public static final int SignInButton_buttonSize=0;
        
        
        public static final int SignInButton_colorScheme=1;
        
        
        public static final int SignInButton_scopeUris=2;
        
        
        public static final int[] com_facebook_like_view=new int[]{
        0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027
        };
        
        
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position=4;
        
        
        public static final int com_facebook_like_view_com_facebook_foreground_color=0;
        
        
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment=5;
        
        
        public static final int com_facebook_like_view_com_facebook_object_id=1;
        
        
        public static final int com_facebook_like_view_com_facebook_object_type=2;
        
        
        public static final int com_facebook_like_view_com_facebook_style=3;
        
        
        public static final int[] com_facebook_login_view=new int[]{
        0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b
        };
        
        
        public static final int com_facebook_login_view_com_facebook_confirm_logout=0;
        
        
        public static final int com_facebook_login_view_com_facebook_login_text=1;
        
        
        public static final int com_facebook_login_view_com_facebook_logout_text=2;
        
        
        public static final int com_facebook_login_view_com_facebook_tooltip_mode=3;
        
        
        public static final int[] com_facebook_profile_picture_view=new int[]{
        0x7f01002c, 0x7f01002d
        };
        
        
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=1;
        
        
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size=0;
        
    }
    
    public static final class xml {
        
        
        public static final int config=0x7f040000;
        
    }
    
}
