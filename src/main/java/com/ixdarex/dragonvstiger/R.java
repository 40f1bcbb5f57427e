package com.ixdarex.dragonvstiger;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int scale_from_corner = 0x7f01002a;

    public static final int scale_from_corner_reverse = 0x7f01002b;

    public static final int scale_torwards_corner = 0x7f01002c;

    public static final int scale_torwards_corner_reverse = 0x7f01002d;

    public static final int slide_left_to_right = 0x7f01002e;

    public static final int slide_out_down = 0x7f01002f;

    public static final int slide_out_left = 0x7f010030;

    public static final int slide_out_right = 0x7f010031;

    public static final int slide_right_to_left = 0x7f010032;

    public static final int slide_up_dialog = 0x7f010033;

    public static final int zoom_in = 0x7f010034;

    public static final int zoom_out = 0x7f010035;
  }

  public static final class color {
    private color() {}

    public static final int accentColor = 0x7f050019;

    public static final int black = 0x7f050022;

    public static final int blackSecondaryColor = 0x7f050023;

    public static final int dragon_color = 0x7f050069;

    public static final int editTextColor = 0x7f05006a;

    public static final int editTextHintColor = 0x7f05006b;

    public static final int grayColor = 0x7f050070;

    public static final int ic_launcher_background = 0x7f050073;

    public static final int primaryColor = 0x7f0502e5;

    public static final int purple_200 = 0x7f0502ee;

    public static final int purple_500 = 0x7f0502ef;

    public static final int purple_700 = 0x7f0502f0;

    public static final int secondaryColor = 0x7f0502f3;

    public static final int shadowColor = 0x7f0502f8;

    public static final int teal_200 = 0x7f0502ff;

    public static final int teal_700 = 0x7f050300;

    public static final int tie_color = 0x7f050301;

    public static final int tiger_color = 0x7f050302;

    public static final int white = 0x7f050305;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arc_top = 0x7f070078;

    public static final int atm = 0x7f070079;

    public static final int bg = 0x7f07007c;

    public static final int bg2 = 0x7f07007d;

    public static final int bg3 = 0x7f07007e;

    public static final int bg_bottom_chips = 0x7f07007f;

    public static final int bg_bottom_profile = 0x7f070080;

    public static final int bg_btn = 0x7f070081;

    public static final int bg_btn_redeem = 0x7f070082;

    public static final int bg_btn_white = 0x7f070083;

    public static final int bg_circle_white50 = 0x7f070084;

    public static final int bg_coins = 0x7f070085;

    public static final int bg_dialog = 0x7f070086;

    public static final int bg_edit_text = 0x7f070087;

    public static final int bg_edit_text2 = 0x7f070088;

    public static final int bg_login = 0x7f070089;

    public static final int bg_logo = 0x7f07008a;

    public static final int bg_p1 = 0x7f07008b;

    public static final int bg_p2 = 0x7f07008c;

    public static final int bg_profile_item = 0x7f07008d;

    public static final int bg_redeem = 0x7f07008e;

    public static final int bg_refer_code = 0x7f07008f;

    public static final int bg_refer_light = 0x7f070090;

    public static final int bg_refer_shape = 0x7f070091;

    public static final int bg_refer_text = 0x7f070092;

    public static final int bg_trend = 0x7f070093;

    public static final int bg_warning = 0x7f070094;

    public static final int bg_withdraw_shape = 0x7f070095;

    public static final int bonus_img = 0x7f070096;

    public static final int btn_back = 0x7f070097;

    public static final int btn_deposit = 0x7f07009c;

    public static final int btn_google_signin = 0x7f07009d;

    public static final int btn_refer = 0x7f0700a2;

    public static final int btn_withdraw = 0x7f0700a3;

    public static final int card1 = 0x7f0700a4;

    public static final int card10 = 0x7f0700a5;

    public static final int card11 = 0x7f0700a6;

    public static final int card12 = 0x7f0700a7;

    public static final int card13 = 0x7f0700a8;

    public static final int card2 = 0x7f0700a9;

    public static final int card3 = 0x7f0700aa;

    public static final int card4 = 0x7f0700ab;

    public static final int card5 = 0x7f0700ac;

    public static final int card6 = 0x7f0700ad;

    public static final int card7 = 0x7f0700ae;

    public static final int card8 = 0x7f0700af;

    public static final int card9 = 0x7f0700b0;

    public static final int card_back = 0x7f0700b1;

    public static final int chip_10 = 0x7f0700b2;

    public static final int chip_1k = 0x7f0700b3;

    public static final int chip_50 = 0x7f0700b4;

    public static final int chip_500 = 0x7f0700b5;

    public static final int chip_5k = 0x7f0700b6;

    public static final int deposit_img = 0x7f0700ca;

    public static final int dotted_line = 0x7f0700d0;

    public static final int dragon_board = 0x7f0700d1;

    public static final int head_frame = 0x7f0700d4;

    public static final int ic_add = 0x7f0700d5;

    public static final int ic_arrow_join = 0x7f0700d7;

    public static final int ic_arrow_right = 0x7f0700d8;

    public static final int ic_back = 0x7f0700d9;

    public static final int ic_checkin = 0x7f0700da;

    public static final int ic_chips_bundle = 0x7f0700db;

    public static final int ic_close = 0x7f0700de;

    public static final int ic_contact = 0x7f0700df;

    public static final int ic_error = 0x7f0700e0;

    public static final int ic_google = 0x7f0700e1;

    public static final int ic_guest = 0x7f0700e2;

    public static final int ic_launcher_background = 0x7f0700e4;

    public static final int ic_launcher_foreground = 0x7f0700e5;

    public static final int ic_leaderboard = 0x7f0700e6;

    public static final int ic_logout = 0x7f0700e7;

    public static final int ic_notification_small_icon = 0x7f0700ef;

    public static final int ic_privacy_policy = 0x7f0700f0;

    public static final int ic_refer = 0x7f0700f1;

    public static final int ic_register_join = 0x7f0700f2;

    public static final int ic_reward_received = 0x7f0700f3;

    public static final int ic_rupee = 0x7f0700f4;

    public static final int ic_share_link = 0x7f0700f6;

    public static final int ic_terms = 0x7f0700f7;

    public static final int ic_withdrawal = 0x7f0700f8;

    public static final int icon_deposit = 0x7f0700f9;

    public static final int icon_refer = 0x7f0700fa;

    public static final int logo = 0x7f0700fb;

    public static final int popup_deposit = 0x7f070143;

    public static final int share_img = 0x7f070144;

    public static final int tie_board = 0x7f070146;

    public static final int tiger_board = 0x7f070147;

    public static final int trend_dragon = 0x7f07014a;

    public static final int trend_tie = 0x7f07014b;

    public static final int trend_tiger = 0x7f07014c;

    public static final int user = 0x7f07014d;

    public static final int vs = 0x7f07014e;
  }

  public static final class font {
    private font() {}

    public static final int primary = 0x7f080000;

    public static final int secondary = 0x7f080001;
  }

  public static final class id {
    private id() {}

    public static final int amountEditText = 0x7f09004e;

    public static final int betCards = 0x7f090060;

    public static final int btnAddCoins = 0x7f09006c;

    public static final int btn_add_cash = 0x7f09006d;

    public static final int btn_back = 0x7f09006e;

    public static final int btn_close = 0x7f09006f;

    public static final int btn_copy = 0x7f090070;

    public static final int btn_deposit = 0x7f090071;

    public static final int btn_google = 0x7f090072;

    public static final int btn_guest = 0x7f090073;

    public static final int btn_share = 0x7f090074;

    public static final int btn_skip = 0x7f090075;

    public static final int btn_submit = 0x7f090076;

    public static final int btn_withdraw = 0x7f090077;

    public static final int cardA = 0x7f09007c;

    public static final int cardB = 0x7f09007d;

    public static final int cards = 0x7f09007e;

    public static final int closeBtn = 0x7f090091;

    public static final int coins10 = 0x7f090093;

    public static final int coins10Selector = 0x7f090094;

    public static final int coins1k = 0x7f090095;

    public static final int coins1kSelector = 0x7f090096;

    public static final int coins50 = 0x7f090097;

    public static final int coins500 = 0x7f090098;

    public static final int coins500Selector = 0x7f090099;

    public static final int coins50Selector = 0x7f09009a;

    public static final int coins5k = 0x7f09009b;

    public static final int coins5kSelector = 0x7f09009c;

    public static final int constraintLayout = 0x7f0900a1;

    public static final int contact_us = 0x7f0900a2;

    public static final int daily_check_in = 0x7f0900b0;

    public static final int deposit_chips = 0x7f0900b9;

    public static final int desc = 0x7f0900ba;

    public static final int dragonAnim = 0x7f0900d1;

    public static final int dragonBoard = 0x7f0900d2;

    public static final int dragonChip = 0x7f0900d3;

    public static final int dragonChipReceiver = 0x7f0900d4;

    public static final int dragonChipsSender = 0x7f0900d5;

    public static final int dragonCoins = 0x7f0900d6;

    public static final int dragonHeadAnim = 0x7f0900d7;

    public static final int dragonTotalCoins = 0x7f0900d8;

    public static final int edit_text_1 = 0x7f0900e0;

    public static final int edit_text_2 = 0x7f0900e1;

    public static final int googlePayRadio = 0x7f090105;

    public static final int gridView = 0x7f090108;

    public static final int header = 0x7f09010d;

    public static final int header_back = 0x7f09010e;

    public static final int horizontalScrollView = 0x7f090114;

    public static final int imageView = 0x7f09011d;

    public static final int imageView1 = 0x7f09011e;

    public static final int imageView10 = 0x7f09011f;

    public static final int imageView11 = 0x7f090120;

    public static final int imageView12 = 0x7f090121;

    public static final int imageView13 = 0x7f090122;

    public static final int imageView15 = 0x7f090123;

    public static final int imageView16 = 0x7f090124;

    public static final int imageView17 = 0x7f090125;

    public static final int imageView2 = 0x7f090126;

    public static final int imageView3 = 0x7f090127;

    public static final int imageView33 = 0x7f090128;

    public static final int imageView4 = 0x7f090129;

    public static final int imageView5 = 0x7f09012a;

    public static final int imageView6 = 0x7f09012b;

    public static final int imageView66 = 0x7f09012c;

    public static final int imageView7 = 0x7f09012d;

    public static final int imageView77 = 0x7f09012e;

    public static final int imageView8 = 0x7f09012f;

    public static final int imageView9 = 0x7f090130;

    public static final int linearLayout2 = 0x7f090144;

    public static final int linearLayoutParent = 0x7f090145;

    public static final int loadingAnim = 0x7f090148;

    public static final int log_out = 0x7f090149;

    public static final int logo = 0x7f09014a;

    public static final int lottieAnimationView = 0x7f09014b;

    public static final int lyt1 = 0x7f09014d;

    public static final int lyt2 = 0x7f09014e;

    public static final int lyt3 = 0x7f09014f;

    public static final int paytmRadio = 0x7f0901ae;

    public static final int phonePeRadio = 0x7f0901b1;

    public static final int posBtn = 0x7f0901b3;

    public static final int price = 0x7f0901b7;

    public static final int privacy_policy = 0x7f0901b8;

    public static final int radioGroup = 0x7f0901bc;

    public static final int refer_code_text = 0x7f0901bf;

    public static final int refer_end_earn = 0x7f0901c0;

    public static final int refer_title = 0x7f0901c1;

    public static final int scrollView = 0x7f0901d4;

    public static final int startAnim = 0x7f09020e;

    public static final int statusText = 0x7f090214;

    public static final int stopAnim = 0x7f090216;

    public static final int t1 = 0x7f09021b;

    public static final int terms_conditions = 0x7f09022a;

    public static final int textView = 0x7f090232;

    public static final int textView1 = 0x7f090233;

    public static final int textView10 = 0x7f090234;

    public static final int textView11 = 0x7f090235;

    public static final int textView12 = 0x7f090236;

    public static final int textView13 = 0x7f090237;

    public static final int textView14 = 0x7f090238;

    public static final int textView15 = 0x7f090239;

    public static final int textView16 = 0x7f09023a;

    public static final int textView17 = 0x7f09023b;

    public static final int textView18 = 0x7f09023c;

    public static final int textView188 = 0x7f09023d;

    public static final int textView2 = 0x7f09023e;

    public static final int textView5 = 0x7f09023f;

    public static final int textView55 = 0x7f090240;

    public static final int textView7 = 0x7f090241;

    public static final int textView8 = 0x7f090242;

    public static final int textView9 = 0x7f090243;

    public static final int tieAnim = 0x7f09024d;

    public static final int tieBoard = 0x7f09024e;

    public static final int tieChipsSender = 0x7f09024f;

    public static final int tieCoins = 0x7f090250;

    public static final int tieTotalCoins = 0x7f090251;

    public static final int tigerAnim = 0x7f090252;

    public static final int tigerBoard = 0x7f090253;

    public static final int tigerChip = 0x7f090254;

    public static final int tigerChipReceiver = 0x7f090255;

    public static final int tigerChipsSender = 0x7f090256;

    public static final int tigerCoins = 0x7f090257;

    public static final int tigerHeadAnim = 0x7f090258;

    public static final int tigerTotalCoins = 0x7f090259;

    public static final int timerLyt = 0x7f09025b;

    public static final int timerText = 0x7f09025c;

    public static final int title = 0x7f09025d;

    public static final int trendRecyclerView = 0x7f09026b;

    public static final int trendText = 0x7f09026c;

    public static final int upiRadio = 0x7f090272;

    public static final int userCoins = 0x7f090274;

    public static final int userImg = 0x7f090275;

    public static final int user_coins = 0x7f090276;

    public static final int user_email = 0x7f090277;

    public static final int user_name = 0x7f090278;

    public static final int view = 0x7f09027a;

    public static final int vsAnim = 0x7f090283;

    public static final int withdraw = 0x7f090288;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_chips = 0x7f0c001c;

    public static final int activity_login = 0x7f0c001d;

    public static final int activity_main = 0x7f0c001e;

    public static final int activity_profile = 0x7f0c001f;

    public static final int activity_refer = 0x7f0c0020;

    public static final int activity_splash = 0x7f0c0021;

    public static final int activity_withdraw = 0x7f0c0022;

    public static final int custom_dialog = 0x7f0c0025;

    public static final int item_chips_price = 0x7f0c0036;

    public static final int item_trend = 0x7f0c0037;

    public static final int popup_deposit = 0x7f0c0071;

    public static final int refer_dialog = 0x7f0c0072;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class raw {
    private raw() {}

    public static final int card_flip_sound = 0x7f100000;

    public static final int chips_send_sound = 0x7f100001;

    public static final int click_sound = 0x7f100002;

    public static final int coins_collect_sound = 0x7f100003;

    public static final int dragon_won_sound = 0x7f100004;

    public static final int game_bg_sound = 0x7f100006;

    public static final int tiger_won_sound = 0x7f100007;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001c;

    public static final int client_id = 0x7f110028;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110029;

    public static final int default_web_client_id = 0x7f11003d;

    public static final int gcm_defaultSenderId = 0x7f110048;

    public static final int google_api_key = 0x7f110049;

    public static final int google_app_id = 0x7f11004a;

    public static final int google_crash_reporting_api_key = 0x7f11004b;

    public static final int google_storage_bucket = 0x7f11004c;

    public static final int msg_no_internet = 0x7f11007e;

    public static final int msg_permission = 0x7f11007f;

    public static final int msg_please_enter_refferal_code = 0x7f110080;

    public static final int msg_referral_notice = 0x7f110081;

    public static final int no_internet_desc = 0x7f1100c0;

    public static final int profile = 0x7f1100c6;

    public static final int project_id = 0x7f1100c7;

    public static final int title_permission = 0x7f1100cf;

    public static final int withdraw_notice = 0x7f1100d0;
  }

  public static final class style {
    private style() {}

    public static final int DialogAnimation = 0x7f12011c;

    public static final int Theme_DragonVsTiger = 0x7f12021f;

    public static final int Theme_DragonVsTigerTheme = 0x7f120220;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;
  }
}
