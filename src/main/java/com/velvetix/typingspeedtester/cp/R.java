package com.velvetix.typingspeedtester.cp;

public final class R {
  private R() {}

  public static final class anim {
    public static final int view_push = 0x7f010020;

    private anim() {}
  }

  public static final class color {
    public static final int alarm_tv = 0x7f05001b;

    public static final int black = 0x7f050022;

    public static final int black_bg = 0x7f050023;

    public static final int colorAccent = 0x7f050037;

    public static final int colorError = 0x7f050038;

    public static final int colorInfo = 0x7f050039;

    public static final int colorPrimary = 0x7f05003a;

    public static final int colorPrimaryDark = 0x7f05003b;

    public static final int colorSuccess = 0x7f05003c;

    public static final int colorWarning = 0x7f05003d;

    public static final int colorWhite = 0x7f05003e;

    public static final int dialog_bg_color = 0x7f050070;

    public static final int dialog_button_normal_color = 0x7f050071;

    public static final int dialog_button_press_color = 0x7f050072;

    public static final int dialog_button_text_color = 0x7f050073;

    public static final int dialog_button_text_select_color = 0x7f050074;

    public static final int dialog_header_color = 0x7f050075;

    public static final int dialog_message_color = 0x7f050076;

    public static final int display_tv = 0x7f05007b;

    public static final int eu_consent__button_stroke_color = 0x7f05007e;

    public static final int eu_consent_black = 0x7f05007f;

    public static final int eu_consent_button_normal_color = 0x7f050080;

    public static final int eu_consent_button_press_color = 0x7f050081;

    public static final int eu_consent_dialog_bg_color = 0x7f050082;

    public static final int eu_consent_dialog_button_normal_color = 0x7f050083;

    public static final int eu_consent_dialog_button_press_color = 0x7f050084;

    public static final int eu_consent_dialog_button_text_color = 0x7f050085;

    public static final int eu_consent_dialog_button_text_select_color = 0x7f050086;

    public static final int eu_consent_dialog_header_color = 0x7f050087;

    public static final int eu_consent_dialog_message_color = 0x7f050088;

    public static final int eu_consent_material_blue = 0x7f050089;

    public static final int eu_consent_material_green = 0x7f05008a;

    public static final int eu_consent_material_red = 0x7f05008b;

    public static final int eu_consent_mywork_bg_normal = 0x7f05008c;

    public static final int eu_consent_mywork_bg_pressed = 0x7f05008d;

    public static final int eu_consent_native_ad_text_bg = 0x7f05008e;

    public static final int eu_consent_native_ad_txt_border_color = 0x7f05008f;

    public static final int eu_consent_native_border_color = 0x7f050090;

    public static final int eu_consent_native_install_btn_color = 0x7f050091;

    public static final int eu_consent_native_install_btn_press_color = 0x7f050092;

    public static final int eu_consent_native_off_white_color = 0x7f050093;

    public static final int eu_consent_native_text_color_summery = 0x7f050094;

    public static final int eu_consent_native_text_color_title = 0x7f050095;

    public static final int eu_consent_rel_press_color = 0x7f050096;

    public static final int eu_consent_setting_rel_press_color = 0x7f050097;

    public static final int eu_consent_setting_text_color_summery = 0x7f050098;

    public static final int eu_consent_setting_text_color_title = 0x7f050099;

    public static final int eu_consent_setting_view_color = 0x7f05009a;

    public static final int eu_consent_start_bg_normal = 0x7f05009b;

    public static final int eu_consent_start_bg_pressed = 0x7f05009c;

    public static final int eu_consent_text_color = 0x7f05009d;

    public static final int eu_consent_text_color_summery = 0x7f05009e;

    public static final int eu_consent_text_color_title = 0x7f05009f;

    public static final int eu_consent_text_hint_color = 0x7f0500a0;

    public static final int eu_consent_transparent = 0x7f0500a1;

    public static final int eu_consent_view_color = 0x7f0500a2;

    public static final int eu_consent_white = 0x7f0500a3;

    public static final int exit_dialog_bg_color = 0x7f0500a4;

    public static final int exit_dialog_cancel_button_color = 0x7f0500a5;

    public static final int exit_dialog_cancel_button_press_color = 0x7f0500a6;

    public static final int exit_dialog_cancel_button_text_color = 0x7f0500a7;

    public static final int exit_dialog_continue_button_color = 0x7f0500a8;

    public static final int exit_dialog_continue_button_press_color = 0x7f0500a9;

    public static final int exit_dialog_continue_button_stroke_color = 0x7f0500aa;

    public static final int exit_dialog_continue_button_text_color = 0x7f0500ab;

    public static final int exit_dialog_header_bg_color = 0x7f0500ac;

    public static final int exit_dialog_header_text_color = 0x7f0500ad;

    public static final int exit_dialog_message_text_color = 0x7f0500ae;

    public static final int exit_header_text_color = 0x7f0500af;

    public static final int exit_white_press = 0x7f0500b0;

    public static final int exit_white_transparent = 0x7f0500b1;

    public static final int given_tv = 0x7f0500b4;

    public static final int green = 0x7f0500b5;

    public static final int green_cr = 0x7f0500b6;

    public static final int grey_bg = 0x7f0500b7;

    public static final int native_ad_text_bg = 0x7f050299;

    public static final int native_ad_text_bg_color = 0x7f05029a;

    public static final int native_ad_txt_border_color = 0x7f05029b;

    public static final int native_bg_color = 0x7f05029c;

    public static final int native_border_color = 0x7f05029d;

    public static final int native_install_btn_color = 0x7f05029e;

    public static final int native_install_btn_press_color = 0x7f05029f;

    public static final int native_off_white_color = 0x7f0502a0;

    public static final int native_rating_empty_color = 0x7f0502a1;

    public static final int native_rating_fill_color = 0x7f0502a2;

    public static final int native_text_color_summery = 0x7f0502a3;

    public static final int native_text_color_title = 0x7f0502a4;

    public static final int purple_200 = 0x7f0502af;

    public static final int purple_500 = 0x7f0502b0;

    public static final int purple_700 = 0x7f0502b1;

    public static final int rate_dialog_bg_color = 0x7f0502b3;

    public static final int rate_dialog_cancel_button_normal_color = 0x7f0502b4;

    public static final int rate_dialog_cancel_button_press_color = 0x7f0502b5;

    public static final int rate_dialog_cancel_button_text_color = 0x7f0502b6;

    public static final int rate_dialog_continue_button_normal_color = 0x7f0502b7;

    public static final int rate_dialog_continue_button_press_color = 0x7f0502b8;

    public static final int rate_dialog_continue_button_text_color = 0x7f0502b9;

    public static final int rate_dialog_header_bg_color = 0x7f0502ba;

    public static final int rate_dialog_header_text_color = 0x7f0502bb;

    public static final int rate_dialog_message_text_color = 0x7f0502bc;

    public static final int red = 0x7f0502bd;

    public static final int red_icr = 0x7f0502be;

    public static final int result_data_tt = 0x7f0502bf;

    public static final int status_bar = 0x7f0502c6;

    public static final int teal_200 = 0x7f0502cd;

    public static final int teal_700 = 0x7f0502ce;

    public static final int test_data_bg = 0x7f0502d0;

    public static final int test_para_bg = 0x7f0502d3;

    public static final int transparent = 0x7f0502d6;

    public static final int transprent = 0x7f0502d7;

    public static final int typed_bg = 0x7f0502d8;

    public static final int typed_et = 0x7f0502d9;

    public static final int white = 0x7f0502da;

    private color() {}
  }

  public static final class dimen {
    public static final int ad_banner_height = 0x7f06034a;

    public static final int ad_bottom_margin = 0x7f06034b;

    public static final int ad_choices_icon_height = 0x7f06034c;

    public static final int ad_choices_icon_width = 0x7f06034d;

    public static final int ad_margin_below = 0x7f06034e;

    public static final int ad_native_banner_height = 0x7f06034f;

    public static final int ad_native_height = 0x7f060350;

    public static final int ad_rectangle_height = 0x7f060351;

    public static final int ad_side_margin = 0x7f060352;

    public static final int dialog_button_height = 0x7f060393;

    public static final int dialog_button_rel_height = 0x7f060394;

    public static final int dialog_button_text_size = 0x7f060395;

    public static final int dialog_button_width = 0x7f060396;

    public static final int dialog_header_text_size = 0x7f060397;

    public static final int dialog_message_text_size = 0x7f060398;

    public static final int eu_consent_dialog_margin_left = 0x7f06039b;

    public static final int eu_consent_dialog_margin_right = 0x7f06039c;

    public static final int eu_consent_effect_thumb_padding = 0x7f06039d;

    public static final int eu_consent_effect_thumb_paddingleft = 0x7f06039e;

    public static final int eu_consent_setting_card_height = 0x7f06039f;

    public static final int eu_consent_setting_rel_height = 0x7f0603a0;

    public static final int eu_consent_setting_text_size_summary = 0x7f0603a1;

    public static final int eu_consent_setting_text_size_title = 0x7f0603a2;

    public static final int eu_consent_setting_view_height = 0x7f0603a3;

    public static final int eu_dialog_margin_left = 0x7f0603a4;

    public static final int eu_dialog_margin_right = 0x7f0603a5;

    public static final int exit_screen_button_height = 0x7f0603a6;

    public static final int exit_screen_button_rel_height = 0x7f0603a7;

    public static final int exit_screen_button_text_size = 0x7f0603a8;

    public static final int exit_screen_button_width = 0x7f0603a9;

    public static final int exit_screen_header_text_size = 0x7f0603aa;

    public static final int exit_screen_message_text_size = 0x7f0603ab;

    public static final int fb_ad_left_margin = 0x7f0603af;

    public static final int fb_ad_right_margin = 0x7f0603b0;

    public static final int fb_ad_top_margin = 0x7f0603b1;

    public static final int fb_ads_below_margin = 0x7f0603b2;

    public static final int fb_ads_side_margin = 0x7f0603b3;

    public static final int fb_native_stroke_size = 0x7f0603b4;

    public static final int normalPadding = 0x7f060548;

    public static final int setting_rel_height = 0x7f06055a;

    public static final int setting_text_margin_left = 0x7f06055b;

    public static final int setting_text_size_summary = 0x7f06055c;

    public static final int setting_text_size_title = 0x7f06055d;

    public static final int setting_view_height = 0x7f06055e;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ad_icn = 0x7f070056;

    public static final int alarm_icn = 0x7f07005a;

    public static final int alphabet_btn = 0x7f07005b;

    public static final int arrow = 0x7f07005c;

    public static final int back_btn = 0x7f07005f;

    public static final int back_icn = 0x7f070060;

    public static final int bg = 0x7f070061;

    public static final int bg_button = 0x7f070062;

    public static final int black_bg = 0x7f070063;

    public static final int button_blue = 0x7f07006d;

    public static final int correct_icn = 0x7f070083;

    public static final int crad_bg = 0x7f070084;

    public static final int custom_toast_error_background = 0x7f070085;

    public static final int custom_toast_info_background = 0x7f070086;

    public static final int custom_toast_success_background = 0x7f070087;

    public static final int custom_toast_warn_background = 0x7f070088;

    public static final int delete_icn = 0x7f070089;

    public static final int dialog_background = 0x7f07008f;

    public static final int dialog_background_dark = 0x7f070090;

    public static final int dialog_button_normal = 0x7f070091;

    public static final int dialog_button_press = 0x7f070092;

    public static final int dialog_button_selector = 0x7f070093;

    public static final int dialog_button_text_selector = 0x7f070094;

    public static final int dialog_layout_corner = 0x7f070095;

    public static final int digit_btn = 0x7f070096;

    public static final int down_arrow_icn = 0x7f070097;

    public static final int drop = 0x7f070098;

    public static final int easy_btn = 0x7f070099;

    public static final int edit_dailog_bg = 0x7f07009a;

    public static final int eu_consent_ic_stat_notify = 0x7f07009b;

    public static final int eu_consent_round_loading = 0x7f07009c;

    public static final int eu_consent_splash_skip_button_normal = 0x7f07009d;

    public static final int eu_consent_splash_skip_button_press = 0x7f07009e;

    public static final int exit_bg = 0x7f07009f;

    public static final int exit_screen_button_no_normal = 0x7f0700a0;

    public static final int exit_screen_button_no_press = 0x7f0700a1;

    public static final int exit_screen_button_no_selector = 0x7f0700a2;

    public static final int exit_screen_button_normal = 0x7f0700a3;

    public static final int exit_screen_button_press = 0x7f0700a4;

    public static final int exit_screen_button_selector = 0x7f0700a5;

    public static final int exit_screen_white_rounded_bg = 0x7f0700a6;

    public static final int green_bg = 0x7f0700a9;

    public static final int grey_bg = 0x7f0700aa;

    public static final int hard_btn = 0x7f0700ab;

    public static final int history_bg = 0x7f0700ac;

    public static final int history_btn = 0x7f0700ad;

    public static final int home_btn = 0x7f0700ae;

    public static final int ic_check_circle_white_24dp = 0x7f0700b5;

    public static final int ic_error_white_24dp = 0x7f0700b8;

    public static final int ic_exit_logo = 0x7f0700b9;

    public static final int ic_info_white_24dp = 0x7f0700ba;

    public static final int ic_launcher_background = 0x7f0700bc;

    public static final int ic_launcher_foreground = 0x7f0700bd;

    public static final int ic_volume = 0x7f0700c7;

    public static final int ic_warning_white_24dp = 0x7f0700c8;

    public static final int incorrect_icn = 0x7f0700ca;

    public static final int info_icn = 0x7f0700cb;

    public static final int medium_btn = 0x7f0700de;

    public static final int native_ad_background = 0x7f0700e9;

    public static final int native_ad_text_bg = 0x7f0700ea;

    public static final int native_ad_text_border = 0x7f0700eb;

    public static final int native_install_btn_normal = 0x7f0700ec;

    public static final int native_install_btn_press = 0x7f0700ed;

    public static final int native_install_btn_selector = 0x7f0700ee;

    public static final int next_arrow = 0x7f0700f0;

    public static final int paragraph_btn = 0x7f070100;

    public static final int practice = 0x7f070101;

    public static final int progress_custom = 0x7f070102;

    public static final int rate_dialog_cancel_button_normal = 0x7f070103;

    public static final int rate_dialog_cancel_button_press = 0x7f070104;

    public static final int rate_dialog_cancel_button_selector = 0x7f070105;

    public static final int rate_dialog_continue_button_normal = 0x7f070106;

    public static final int rate_dialog_continue_button_press = 0x7f070107;

    public static final int rate_dialog_continue_button_selector = 0x7f070108;

    public static final int red_bg = 0x7f070109;

    public static final int result_bg = 0x7f07010a;

    public static final int result_black_bg = 0x7f07010b;

    public static final int result_grey_bg = 0x7f07010c;

    public static final int result_white_bg = 0x7f07010d;

    public static final int round_loading = 0x7f07010e;

    public static final int round_progress = 0x7f07010f;

    public static final int save_btn = 0x7f070110;

    public static final int sentence_btn = 0x7f070111;

    public static final int setting_rel_selector = 0x7f070112;

    public static final int sp_icon = 0x7f070113;

    public static final int spash_title = 0x7f070114;

    public static final int splash_icon = 0x7f070115;

    public static final int splash_preview = 0x7f070116;

    public static final int test_para_bg = 0x7f070119;

    public static final int title = 0x7f07011a;

    public static final int try_test_btn = 0x7f07011d;

    public static final int typed_bg = 0x7f07011e;

    public static final int white_bg = 0x7f07011f;

    public static final int word_btn = 0x7f070120;

    private drawable() {}
  }

  public static final class font {
    public static final int impact_0 = 0x7f080000;

    public static final int mulish_bold = 0x7f080002;

    public static final int mulish_medium = 0x7f080003;

    public static final int roboto_bold = 0x7f080004;

    public static final int roboto_light = 0x7f080005;

    public static final int roboto_medium = 0x7f080006;

    public static final int roboto_regular = 0x7f080007;

    private font() {}
  }

  public static final class id {
    public static final int accuracy = 0x7f090030;

    public static final int accuracy_tv = 0x7f090031;

    public static final int ad_advertiser = 0x7f090048;

    public static final int ad_app_icon = 0x7f090049;

    public static final int ad_body = 0x7f09004a;

    public static final int ad_call_to_action = 0x7f09004b;

    public static final int ad_headline = 0x7f09004c;

    public static final int ad_layout = 0x7f09004d;

    public static final int ad_media = 0x7f09004e;

    public static final int ad_price = 0x7f09004f;

    public static final int ad_stars = 0x7f090050;

    public static final int ad_store = 0x7f090051;

    public static final int ads = 0x7f090055;

    public static final int alphabet_btn = 0x7f09005a;

    public static final int animation_view = 0x7f09005e;

    public static final int app_exit_btn_no = 0x7f090061;

    public static final int app_exit_btn_yes = 0x7f090062;

    public static final int app_exit_lbl_header_exit = 0x7f090063;

    public static final int app_exit_lbl_no = 0x7f090064;

    public static final int app_exit_lbl_yes = 0x7f090065;

    public static final int app_exit_rel_header = 0x7f090066;

    public static final int app_exit_rel_message = 0x7f090067;

    public static final int app_exit_rel_top = 0x7f090068;

    public static final int back = 0x7f090071;

    public static final int back_btn = 0x7f090072;

    public static final int card_view = 0x7f090089;

    public static final int category_spinner = 0x7f09008b;

    public static final int category_tv = 0x7f09008c;

    public static final int close_btn = 0x7f0900a3;

    public static final int correct_tv = 0x7f0900af;

    public static final int date = 0x7f0900b7;

    public static final int date_level_ll = 0x7f0900b8;

    public static final int date_tv = 0x7f0900ba;

    public static final int delete_btn = 0x7f0900bf;

    public static final int dialog_conform_btn_no = 0x7f0900c8;

    public static final int dialog_conform_btn_yes = 0x7f0900c9;

    public static final int dialog_conform_button_layout = 0x7f0900ca;

    public static final int dialog_conform_header_layout = 0x7f0900cb;

    public static final int dialog_conform_main_layout = 0x7f0900cc;

    public static final int dialog_conform_message_layout = 0x7f0900cd;

    public static final int dialog_conform_txt_header = 0x7f0900ce;

    public static final int dialog_conform_txt_message = 0x7f0900cf;

    public static final int dialog_loading_message_layout = 0x7f0900d0;

    public static final int dialog_loading_rel_main = 0x7f0900d1;

    public static final int dialog_loading_txt_message = 0x7f0900d2;

    public static final int dialog_rate_animation_view = 0x7f0900d3;

    public static final int dialog_rate_btn_cancel = 0x7f0900d4;

    public static final int dialog_rate_btn_continue = 0x7f0900d5;

    public static final int dialog_rate_rel_buttons = 0x7f0900d6;

    public static final int dialog_rate_rel_header = 0x7f0900d7;

    public static final int dialog_rate_rel_message = 0x7f0900d8;

    public static final int dialog_rate_txt_header = 0x7f0900d9;

    public static final int dialog_rate_txt_message = 0x7f0900da;

    public static final int digit_btn = 0x7f0900db;

    public static final int easy_btn = 0x7f0900f4;

    public static final int edtTextWriter = 0x7f0900f9;

    public static final int edtUserInput = 0x7f0900fa;

    public static final int emptyView = 0x7f0900fc;

    public static final int exit_img_logo = 0x7f090103;

    public static final int given_data = 0x7f09011d;

    public static final int hard_btn = 0x7f090126;

    public static final int header = 0x7f090128;

    public static final int history_btn = 0x7f09012c;

    public static final int history_rv = 0x7f09012d;

    public static final int home = 0x7f09012e;

    public static final int icon = 0x7f090133;

    public static final int incorrect_tv = 0x7f09013c;

    public static final int info = 0x7f09013d;

    public static final int info_lbl_header = 0x7f09013e;

    public static final int info_rel_header = 0x7f09013f;

    public static final int l1 = 0x7f090146;

    public static final int l2 = 0x7f090147;

    public static final int l3 = 0x7f090148;

    public static final int language_sp = 0x7f09014a;

    public static final int language_tv = 0x7f09014b;

    public static final int level_spinner = 0x7f090150;

    public static final int level_tv = 0x7f090151;

    public static final int license_rel_header = 0x7f090152;

    public static final int license_web_view = 0x7f090153;

    public static final int lin_main_data = 0x7f090155;

    public static final int list_rv = 0x7f09015b;

    public static final int loaderProgress = 0x7f09015c;

    public static final int logo = 0x7f09015d;

    public static final int main = 0x7f09015f;

    public static final int main_titlebar = 0x7f090160;

    public static final int medium_btn = 0x7f090178;

    public static final int native_ad_layout = 0x7f09019b;

    public static final int new_spinner = 0x7f0901a6;

    public static final int notes_tv = 0x7f0901ac;

    public static final int other_ll = 0x7f0901b6;

    public static final int page_title = 0x7f0901bb;

    public static final int paragraph_btn = 0x7f0901bc;

    public static final int practice_btn = 0x7f0901ca;

    public static final int privacy_web_view = 0x7f0901cb;

    public static final int progress_bar = 0x7f0901cc;

    public static final int rel_banner = 0x7f0901d2;

    public static final int rel_full = 0x7f0901d3;

    public static final int rel_main = 0x7f0901d4;

    public static final int rel_rect_banner = 0x7f0901d5;

    public static final int rel_wait = 0x7f0901d6;

    public static final int rl_act = 0x7f0901e0;

    public static final int round_progress = 0x7f0901e1;

    public static final int save = 0x7f0901e4;

    public static final int sentence_btn = 0x7f0901fc;

    public static final int setting_lbl_ad_free = 0x7f0901fd;

    public static final int setting_lbl_license = 0x7f0901fe;

    public static final int setting_lbl_privacy = 0x7f0901ff;

    public static final int setting_lbl_rate_us = 0x7f090200;

    public static final int setting_lbl_share_app = 0x7f090201;

    public static final int setting_lbl_user_consent = 0x7f090202;

    public static final int setting_lbl_version = 0x7f090203;

    public static final int setting_main_layout = 0x7f090204;

    public static final int setting_other_layout = 0x7f090205;

    public static final int setting_rel_ad_free = 0x7f090206;

    public static final int setting_rel_license = 0x7f090207;

    public static final int setting_rel_privacy = 0x7f090208;

    public static final int setting_rel_rate_us = 0x7f090209;

    public static final int setting_rel_share_app = 0x7f09020a;

    public static final int setting_rel_user_consent = 0x7f09020b;

    public static final int setting_rel_version = 0x7f09020c;

    public static final int setting_txt_version = 0x7f09020d;

    public static final int setting_view_1 = 0x7f09020e;

    public static final int setting_view_2 = 0x7f09020f;

    public static final int setting_view_3 = 0x7f090210;

    public static final int setting_view_4 = 0x7f090211;

    public static final int setting_view_5 = 0x7f090212;

    public static final int setting_view_6 = 0x7f090213;

    public static final int speed = 0x7f090226;

    public static final int speed_tv = 0x7f090227;

    public static final int switch_speaking_text = 0x7f09023e;

    public static final int test_btn = 0x7f09024d;

    public static final int test_rv = 0x7f090252;

    public static final int text = 0x7f090253;

    public static final int textCurrentCount = 0x7f090255;

    public static final int textGivenWords = 0x7f090257;

    public static final int textRandomWords = 0x7f090258;

    public static final int textRemainingTime = 0x7f090259;

    public static final int textTyped = 0x7f09025e;

    public static final int textTypedWords = 0x7f09025f;

    public static final int textWrongsCount = 0x7f090262;

    public static final int text_tv = 0x7f090266;

    public static final int textdisplay = 0x7f090267;

    public static final int textfirst_titile_display = 0x7f090268;

    public static final int textgiven = 0x7f090269;

    public static final int title = 0x7f090271;

    public static final int title_ll = 0x7f090273;

    public static final int title_tv = 0x7f090275;

    public static final int txtParagraph = 0x7f090282;

    public static final int txtTimer = 0x7f090283;

    public static final int txt_speech = 0x7f090284;

    public static final int typingProgress = 0x7f090285;

    public static final int word_btn = 0x7f090298;

    private id() {}
  }

  public static final class layout {
    public static final int activity_exit = 0x7f0c001c;

    public static final int activity_history = 0x7f0c001d;

    public static final int activity_info = 0x7f0c001e;

    public static final int activity_license = 0x7f0c001f;

    public static final int activity_main = 0x7f0c0020;

    public static final int activity_paragraph = 0x7f0c0021;

    public static final int activity_practice = 0x7f0c0022;

    public static final int activity_privacy_policy = 0x7f0c0023;

    public static final int activity_result = 0x7f0c0024;

    public static final int activity_sentence = 0x7f0c0025;

    public static final int activity_single_word = 0x7f0c0026;

    public static final int activity_splash = 0x7f0c0027;

    public static final int activity_test = 0x7f0c0028;

    public static final int activity_test_category = 0x7f0c0029;

    public static final int alert_dialog_database_copying = 0x7f0c002b;

    public static final int cardview_test = 0x7f0c002e;

    public static final int custom_toast_container = 0x7f0c0030;

    public static final int dialog_delete = 0x7f0c0040;

    public static final int dialog_loading = 0x7f0c0041;

    public static final int dialog_rate = 0x7f0c0042;

    public static final int dialog_rate_us = 0x7f0c0043;

    public static final int history_list_item = 0x7f0c0045;

    public static final int layout_banner_ad = 0x7f0c0049;

    public static final int layout_info_ad = 0x7f0c004a;

    public static final int layout_native_ad = 0x7f0c004b;

    public static final int layout_native_advance = 0x7f0c004c;

    public static final int layout_rect_ad_handle = 0x7f0c004d;

    public static final int simple_spinner_dropdown_item = 0x7f0c0089;

    public static final int simple_spinner_item = 0x7f0c008a;

    public static final int tool_bar = 0x7f0c009f;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    private mipmap() {}
  }

  public static final class raw {
    public static final int loading = 0x7f0f001a;

    public static final int no_data = 0x7f0f0021;

    public static final int notices = 0x7f0f0022;

    public static final int progress = 0x7f0f0023;

    public static final int rate_us_animation = 0x7f0f0024;

    private raw() {}
  }

  public static final class string {
    public static final int OK = 0x7f100000;

    public static final int WPM = 0x7f100001;

    public static final int action_remove_ads = 0x7f10001d;

    public static final int ad_attribution = 0x7f10001e;

    public static final int ad_free = 0x7f10001f;

    public static final int admob_app_id = 0x7f100020;

    public static final int admob_consent = 0x7f100021;

    public static final int app_name = 0x7f100023;

    public static final int correct_letter = 0x7f100052;

    public static final int correct_letter_count = 0x7f100053;

    public static final int correct_word = 0x7f100054;

    public static final int current_user = 0x7f100055;

    public static final int default_message = 0x7f100056;

    public static final int eng = 0x7f100058;

    public static final int eu_consent_change_setting = 0x7f10005a;

    public static final int eu_consent_no = 0x7f10005b;

    public static final int eu_consent_question = 0x7f10005c;

    public static final int eu_consent_text = 0x7f10005d;

    public static final int eu_consent_title = 0x7f10005e;

    public static final int eu_consent_yes = 0x7f10005f;

    public static final int exit_message = 0x7f100060;

    public static final int fb_icon_desc = 0x7f100067;

    public static final int fb_image_desc = 0x7f100068;

    public static final int fb_sponsored = 0x7f100069;

    public static final int google_partners = 0x7f10006a;

    public static final int high_score = 0x7f10006c;

    public static final int high_score_title = 0x7f10006d;

    public static final int history_activity = 0x7f10006e;

    public static final int lbl_header_settings = 0x7f100072;

    public static final int learn_more = 0x7f100073;

    public static final int license = 0x7f10007c;

    public static final int main = 0x7f10008c;

    public static final int nickname = 0x7f1000c8;

    public static final int paragraph = 0x7f1000d7;

    public static final int paragraph_test = 0x7f1000d8;

    public static final int paragraph_title = 0x7f1000d9;

    public static final int player = 0x7f1000df;

    public static final int practice = 0x7f1000e0;

    public static final int privacy = 0x7f1000e1;

    public static final int rate_us = 0x7f1000e2;

    public static final int rationale_message = 0x7f1000e3;

    public static final int rationale_title = 0x7f1000e4;

    public static final int result_data = 0x7f1000e5;

    public static final int score = 0x7f1000ed;

    public static final int select_level = 0x7f1000ef;

    public static final int share_app = 0x7f1000f0;

    public static final int single_word = 0x7f1000f1;

    public static final int single_word_title = 0x7f1000f2;

    public static final int start_game = 0x7f1000f3;

    public static final int test = 0x7f1000f5;

    public static final int test_category = 0x7f1000f6;

    public static final int test_start = 0x7f1000f7;

    public static final int thank_you = 0x7f1000f8;

    public static final int time_left = 0x7f1000f9;

    public static final int typing_speed = 0x7f1000fa;

    public static final int typing_speed_tv = 0x7f1000fb;

    public static final int typing_test = 0x7f1000fc;

    public static final int user_consent = 0x7f1000fd;

    public static final int version_code = 0x7f1000fe;

    public static final int version_name = 0x7f1000ff;

    public static final int zero = 0x7f100101;

    private string() {}
  }

  public static final class style {
    public static final int AppNativeAdAttribution = 0x7f110008;

    public static final int FullScreenTheme = 0x7f11011c;

    public static final int MaterialTheme = 0x7f110135;

    public static final int MyDialogTheme = 0x7f110136;

    public static final int NativeAdRatingBar = 0x7f110137;

    public static final int SplashScreenTheme = 0x7f110189;

    public static final int Theme_MyApp_NoActionBar = 0x7f110274;

    public static final int Theme_TypingSpeedTest = 0x7f110278;

    public static final int Theme_TypingSpeedTest_AdAttribution = 0x7f110279;

    public static final int TransparentBackground = 0x7f1102de;

    public static final int TransparentDialog = 0x7f1102df;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130002;

    private xml() {}
  }
}
