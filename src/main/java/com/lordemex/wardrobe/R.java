package com.lordemex.wardrobe;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int cycle_4 = 0x7f010018;

    public static int in_bottom_to_top = 0x7f01001e;

    public static int menuhide = 0x7f01002b;

    public static int menushow = 0x7f01002c;

    public static int out_bottom_to_top = 0x7f010030;

    public static int shake = 0x7f010031;

    private anim() {
    }
  }

  public static final class array {
    public static int waveSideBarLetters = 0x7f03001b;

    private array() {
    }
  }

  public static final class attr {
    public static int autoFitSize = 0x7f040041;

    public static int barHeight = 0x7f040067;

    public static int charTextColor = 0x7f0400b9;

    public static int choose_color = 0x7f0400dd;

    public static int choose_type = 0x7f0400de;

    public static int columnNumbers = 0x7f040143;

    public static int contentViewId = 0x7f04016f;

    public static int curved = 0x7f04018f;

    public static int cutLine = 0x7f04019a;

    public static int cutLineColor = 0x7f04019b;

    public static int cutLineWidth = 0x7f04019c;

    public static int day_bg = 0x7f0401a2;

    public static int divisionPickerType = 0x7f0401ba;

    public static int holiday_color = 0x7f040274;

    public static int horizontalSpace = 0x7f04027c;

    public static int indexTextColor = 0x7f040294;

    public static int indexTextSize = 0x7f040295;

    public static int isCyclic = 0x7f0402a1;

    public static int isLimitSize = 0x7f0402a3;

    public static int itemHeight = 0x7f0402ae;

    public static int leftViewId = 0x7f04032c;

    public static int lineCenter = 0x7f040331;

    public static int location_start = 0x7f040345;

    public static int lunar_color = 0x7f04034b;

    public static int lunar_size = 0x7f04034c;

    public static int maxLines = 0x7f040392;

    public static int minutesInterval = 0x7f0403a1;

    public static int multiChecked = 0x7f0403dc;

    public static int preferredMaxOffsetItemCount = 0x7f040416;

    public static int progress_color = 0x7f04041e;

    public static int progress_width = 0x7f04041f;

    public static int rightViewId = 0x7f040436;

    public static int rowNumbers = 0x7f040457;

    public static int show_holiday = 0x7f04048c;

    public static int show_last_next = 0x7f04048d;

    public static int show_lunar = 0x7f04048e;

    public static int show_term = 0x7f04048f;

    public static int singleLine = 0x7f040498;

    public static int solar_color = 0x7f04049f;

    public static int solar_size = 0x7f0404a0;

    public static int switch_choose = 0x7f0404db;

    public static int textColor = 0x7f040538;

    public static int textSize = 0x7f04054a;

    public static int thumbDrawable = 0x7f040553;

    public static int thumbHeight = 0x7f040555;

    public static int type = 0x7f0405ae;

    public static int verticalSpace = 0x7f0405b6;

    public static int week_color = 0x7f0405ca;

    public static int week_size = 0x7f0405cb;

    public static int week_str = 0x7f0405cc;

    private attr() {
    }
  }

  public static final class color {
    public static int axis = 0x7f06001d;

    public static int black = 0x7f060022;

    public static int blue = 0x7f060023;

    public static int charIndexColor = 0x7f060032;

    public static int colorAccent = 0x7f060033;

    public static int colorPrimary = 0x7f060034;

    public static int colorPrimaryDark = 0x7f060035;

    public static int color_line = 0x7f060036;

    public static int gray = 0x7f060065;

    public static int green = 0x7f060066;

    public static int hint_foreground_material_light = 0x7f060069;

    public static int main_backgroud = 0x7f0602c8;

    public static int materialcolorpicker__blue = 0x7f06036d;

    public static int materialcolorpicker__green = 0x7f06036e;

    public static int materialcolorpicker__grey = 0x7f06036f;

    public static int materialcolorpicker__red = 0x7f060370;

    public static int theme_color_primary = 0x7f0603c0;

    public static int theme_color_primary_pressed = 0x7f0603c1;

    public static int white = 0x7f0603c6;

    public static int x_recycler_color_loading_color1 = 0x7f0603c7;

    public static int x_recycler_color_loading_color2 = 0x7f0603c8;

    public static int x_recycler_color_loading_color3 = 0x7f0603c9;

    public static int x_recycler_color_text_gray = 0x7f0603ca;

    private color() {
    }
  }

  public static final class dimen {
    public static int ball_radius_sidebar = 0x7f070052;

    public static int bottom_banner_height = 0x7f070053;

    public static int image_edit_text_size = 0x7f07009e;

    public static int large_textSize_sidebar = 0x7f0700a2;

    public static int materialcolorpicker__activity_horizontal_margin = 0x7f07032f;

    public static int materialcolorpicker__activity_vertical_margin = 0x7f070330;

    public static int radius_sidebar = 0x7f070405;

    public static int textSize_sidebar = 0x7f070411;

    public static int textSize_sidebar_choose = 0x7f070412;

    public static int textSize_sidebar_padding = 0x7f070413;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int afl_text_selector = 0x7f080077;

    public static int arrow_right = 0x7f080078;

    public static int back_arrow = 0x7f08007b;

    public static int bg_index = 0x7f08007c;

    public static int charIndexColor = 0x7f080085;

    public static int check_false = 0x7f080086;

    public static int check_true = 0x7f080087;

    public static int close = 0x7f080088;

    public static int down_arrow = 0x7f08008e;

    public static int edit_operate_bg = 0x7f08008f;

    public static int edit_seek_bar_bg = 0x7f080090;

    public static int edit_selected_bg = 0x7f080091;

    public static int edit_undo_bg = 0x7f080092;

    public static int edit_undo_disable = 0x7f080093;

    public static int edit_undo_normal = 0x7f080094;

    public static int edit_undo_pressed = 0x7f080095;

    public static int eraser_normal = 0x7f080096;

    public static int eraser_seleced = 0x7f080097;

    public static int fade_bleck = 0x7f080098;

    public static int fade_bleck2 = 0x7f080099;

    public static int fade_cycle = 0x7f08009a;

    public static int fade_cycle_e1 = 0x7f08009b;

    public static int fade_cycle_white = 0x7f08009c;

    public static int fade_red = 0x7f08009d;

    public static int fade_theme = 0x7f08009e;

    public static int fade_white = 0x7f08009f;

    public static int fade_yellow = 0x7f0800a0;

    public static int fade_yellow2 = 0x7f0800a1;

    public static int fade_yellow3 = 0x7f0800a2;

    public static int fingerprint_img = 0x7f0800a3;

    public static int image_edit_back = 0x7f0800b9;

    public static int image_eidit_over = 0x7f0800ba;

    public static int img_ai = 0x7f0800bb;

    public static int img_cut = 0x7f0800bc;

    public static int img_image_normal1 = 0x7f0800bd;

    public static int img_image_normal11 = 0x7f0800be;

    public static int img_image_normal12 = 0x7f0800bf;

    public static int img_image_normal13 = 0x7f0800c0;

    public static int img_image_normal14 = 0x7f0800c1;

    public static int img_image_normal2 = 0x7f0800c2;

    public static int img_image_normal3 = 0x7f0800c3;

    public static int img_image_normal4 = 0x7f0800c4;

    public static int img_image_normal5 = 0x7f0800c5;

    public static int img_image_press1 = 0x7f0800c6;

    public static int img_image_press11 = 0x7f0800c7;

    public static int img_image_press12 = 0x7f0800c8;

    public static int img_image_press13 = 0x7f0800c9;

    public static int img_image_press14 = 0x7f0800ca;

    public static int img_image_press2 = 0x7f0800cb;

    public static int img_image_press3 = 0x7f0800cc;

    public static int img_image_press4 = 0x7f0800cd;

    public static int img_image_press5 = 0x7f0800ce;

    public static int img_left_bottom = 0x7f0800cf;

    public static int img_left_top = 0x7f0800d0;

    public static int img_price_height = 0x7f0800d1;

    public static int img_price_low = 0x7f0800d2;

    public static int img_qx_normal = 0x7f0800d3;

    public static int img_qx_press = 0x7f0800d4;

    public static int img_right_bottom = 0x7f0800d5;

    public static int img_right_top = 0x7f0800d6;

    public static int img_rotate = 0x7f0800d7;

    public static int img_search = 0x7f0800d8;

    public static int img_sort_down = 0x7f0800d9;

    public static int img_sort_right = 0x7f0800da;

    public static int img_tomo = 0x7f0800db;

    public static int img_xpc = 0x7f0800dc;

    public static int img_xpc_normal = 0x7f0800dd;

    public static int img_xpc_press = 0x7f0800de;

    public static int jpush_btn_bg_green_playable = 0x7f0800df;

    public static int jpush_ic_action_cancle = 0x7f0800e4;

    public static int jpush_ic_action_close = 0x7f0800e5;

    public static int jpush_ic_action_close2 = 0x7f0800e6;

    public static int jpush_ic_richpush_actionbar_back = 0x7f0800e7;

    public static int jpush_ic_richpush_actionbar_divider = 0x7f0800e8;

    public static int jpush_richpush_btn_selector = 0x7f0800ea;

    public static int jpush_richpush_progressbar = 0x7f0800eb;

    public static int maintab_text_selector = 0x7f0800f8;

    public static int materialcolorpicker__blue_progress = 0x7f080103;

    public static int materialcolorpicker__green_progress = 0x7f080104;

    public static int open = 0x7f08013b;

    public static int progressbar_horizontal = 0x7f08013c;

    public static int push_pure_close = 0x7f08013d;

    public static int radius5white_nostroke = 0x7f08013e;

    public static int red_progress = 0x7f08013f;

    public static int redo = 0x7f080140;

    public static int rotate_daisy = 0x7f080143;

    public static int round_rectangle = 0x7f080144;

    public static int selector_checkbox_contact = 0x7f080145;

    public static int selector_maintab_1 = 0x7f080146;

    public static int selector_maintab_2 = 0x7f080147;

    public static int selector_maintab_3 = 0x7f080148;

    public static int selector_maintab_4 = 0x7f080149;

    public static int selector_maintab_5 = 0x7f08014a;

    public static int selector_price = 0x7f08014b;

    public static int selector_qx = 0x7f08014c;

    public static int selector_select_arrow = 0x7f08014d;

    public static int selector_select_item = 0x7f08014e;

    public static int selector_shape_btn_1 = 0x7f08014f;

    public static int selector_shape_btn_2 = 0x7f080150;

    public static int selector_shape_btn_3 = 0x7f080151;

    public static int selector_shape_btn_4 = 0x7f080152;

    public static int selector_shape_btn_5 = 0x7f080153;

    public static int selector_shape_btn_6 = 0x7f080154;

    public static int selector_shape_btn_blue = 0x7f080155;

    public static int selector_shape_btn_brown = 0x7f080156;

    public static int selector_shape_btn_brown3 = 0x7f080157;

    public static int selector_shape_btn_white_1 = 0x7f080158;

    public static int selector_shape_btn_white_2 = 0x7f080159;

    public static int selector_shape_btn_white_3 = 0x7f08015a;

    public static int selector_shape_btn_white_4 = 0x7f08015b;

    public static int selector_shape_state = 0x7f08015c;

    public static int selector_tab_1 = 0x7f08015d;

    public static int selector_tab_11 = 0x7f08015e;

    public static int selector_tab_12 = 0x7f08015f;

    public static int selector_tab_13 = 0x7f080160;

    public static int selector_tab_14 = 0x7f080161;

    public static int selector_tab_2 = 0x7f080162;

    public static int selector_tab_3 = 0x7f080163;

    public static int selector_tab_4 = 0x7f080164;

    public static int selector_tab_5 = 0x7f080165;

    public static int selector_text_selector1 = 0x7f080166;

    public static int selector_update_btn_blue = 0x7f080167;

    public static int selector_update_btn_cyan = 0x7f080168;

    public static int selector_update_btn_yellow = 0x7f080169;

    public static int selector_update_text_color = 0x7f08016a;

    public static int selector_xpc = 0x7f08016b;

    public static int shape_afl_bg = 0x7f08016c;

    public static int shape_btn_1 = 0x7f08016d;

    public static int shape_dialog_button = 0x7f08016e;

    public static int shape_dialog_vip_bg = 0x7f08016f;

    public static int shape_dialog_vip_bg2 = 0x7f080170;

    public static int shape_dialog_white_bg = 0x7f080171;

    public static int shape_dialog_white_bg2 = 0x7f080172;

    public static int shape_ed_bg = 0x7f080173;

    public static int shape_ed_bg2 = 0x7f080174;

    public static int shape_ed_bg3 = 0x7f080175;

    public static int shape_ed_cursor = 0x7f080176;

    public static int shape_edit_bg = 0x7f080177;

    public static int shape_edit_cursor = 0x7f080178;

    public static int shape_pop_white_bg = 0x7f080179;

    public static int shape_pop_white_bg2 = 0x7f08017a;

    public static int shape_pop_white_bg3 = 0x7f08017b;

    public static int shape_progressbar_bg = 0x7f08017c;

    public static int shape_progressbar_progress = 0x7f08017d;

    public static int shape_qy_bg = 0x7f08017e;

    public static int shape_spell_bg1 = 0x7f08017f;

    public static int shape_spell_bg2 = 0x7f080180;

    public static int shape_spell_bg3 = 0x7f080181;

    public static int shape_spell_bg4 = 0x7f080182;

    public static int shape_spell_bg5 = 0x7f080183;

    public static int shape_spell_bg6 = 0x7f080184;

    public static int shape_transparent = 0x7f080185;

    public static int shape_white = 0x7f080186;

    public static int shape_white_bg = 0x7f080187;

    public static int shape_white_bg1 = 0x7f080188;

    public static int shape_white_bg2 = 0x7f080189;

    public static int shape_white_bg3 = 0x7f08018a;

    public static int shape_white_bg4 = 0x7f08018b;

    public static int shape_white_bg5 = 0x7f08018c;

    public static int shape_white_bg_down = 0x7f08018d;

    public static int shape_white_bg_down2 = 0x7f08018e;

    public static int stat_sys_third_app_notify = 0x7f0801e9;

    public static int sticker_cut = 0x7f0801ea;

    public static int sticker_delete = 0x7f0801eb;

    public static int sticker_revert = 0x7f0801ec;

    public static int sticker_rotate = 0x7f0801ed;

    public static int stickers_type_animal = 0x7f0801ee;

    public static int stickers_type_cos = 0x7f0801ef;

    public static int stickers_type_decoration = 0x7f0801f0;

    public static int stickers_type_mark = 0x7f0801f1;

    public static int stickers_type_motion = 0x7f0801f2;

    public static int tabbar_nomal_1 = 0x7f0801f3;

    public static int tabbar_nomal_2 = 0x7f0801f4;

    public static int tabbar_nomal_3 = 0x7f0801f5;

    public static int tabbar_nomal_4 = 0x7f0801f6;

    public static int tabbar_nomal_5 = 0x7f0801f7;

    public static int tabbar_press5 = 0x7f0801f8;

    public static int tabbar_press_1 = 0x7f0801f9;

    public static int tabbar_press_2 = 0x7f0801fa;

    public static int tabbar_press_3 = 0x7f0801fb;

    public static int tabbar_press_4 = 0x7f0801fc;

    public static int tabbar_press_5 = 0x7f0801fd;

    public static int text_selector = 0x7f0801ff;

    public static int text_selector2 = 0x7f080200;

    public static int text_selector3 = 0x7f080201;

    public static int toolbar_bg = 0x7f080202;

    public static int top_defaults_view_pickerview_selected_item = 0x7f080205;

    public static int uodo = 0x7f080206;

    public static int yd_image_tx = 0x7f080207;

    private drawable() {
    }
  }

  public static final class id {
    public static int afl_cotent = 0x7f090049;

    public static int all = 0x7f09004c;

    public static int backImageView = 0x7f09005e;

    public static int back_to_main = 0x7f09005f;

    public static int back_to_type = 0x7f090060;

    public static int banner = 0x7f090061;

    public static int blueSeekBar = 0x7f09006a;

    public static int blueToolTip = 0x7f09006b;

    public static int bottom = 0x7f09006c;

    public static int bottom_gallery = 0x7f09006d;

    public static int brushContainingView = 0x7f090072;

    public static int brushContainingView2 = 0x7f090073;

    public static int bt_set_wlan = 0x7f090074;

    public static int btn_about = 0x7f090075;

    public static int btn_add = 0x7f090076;

    public static int btn_agreement = 0x7f090077;

    public static int btn_ai = 0x7f090078;

    public static int btn_album = 0x7f090079;

    public static int btn_alipay = 0x7f09007a;

    public static int btn_all_album = 0x7f09007b;

    public static int btn_all_select = 0x7f09007c;

    public static int btn_back = 0x7f09007d;

    public static int btn_brand = 0x7f09007e;

    public static int btn_camera = 0x7f09007f;

    public static int btn_cancel = 0x7f090080;

    public static int btn_cancle = 0x7f090081;

    public static int btn_ch = 0x7f090082;

    public static int btn_close = 0x7f090083;

    public static int btn_color = 0x7f090084;

    public static int btn_continue = 0x7f090085;

    public static int btn_copy = 0x7f090086;

    public static int btn_course = 0x7f090088;

    public static int btn_crop = 0x7f090089;

    public static int btn_custom = 0x7f09008a;

    public static int btn_day = 0x7f09008b;

    public static int btn_delete = 0x7f09008c;

    public static int btn_edit = 0x7f09008d;

    public static int btn_eidt = 0x7f09008e;

    public static int btn_eraser = 0x7f09008f;

    public static int btn_gesture = 0x7f090090;

    public static int btn_get_code = 0x7f090091;

    public static int btn_item = 0x7f090092;

    public static int btn_item1 = 0x7f090093;

    public static int btn_item2 = 0x7f090094;

    public static int btn_item3 = 0x7f090095;

    public static int btn_item4 = 0x7f090096;

    public static int btn_item5 = 0x7f090097;

    public static int btn_left = 0x7f090098;

    public static int btn_location = 0x7f090099;

    public static int btn_login = 0x7f09009a;

    public static int btn_login1 = 0x7f09009b;

    public static int btn_login2 = 0x7f09009c;

    public static int btn_mark = 0x7f09009d;

    public static int btn_material = 0x7f09009e;

    public static int btn_money = 0x7f09009f;

    public static int btn_move = 0x7f0900a0;

    public static int btn_notify = 0x7f0900a1;

    public static int btn_num = 0x7f0900a2;

    public static int btn_ok = 0x7f0900a3;

    public static int btn_paint = 0x7f0900a5;

    public static int btn_palette = 0x7f0900a6;

    public static int btn_pay = 0x7f0900a8;

    public static int btn_photo = 0x7f0900a9;

    public static int btn_photograph = 0x7f0900aa;

    public static int btn_privacy = 0x7f0900ab;

    public static int btn_qk = 0x7f0900ac;

    public static int btn_qq = 0x7f0900ad;

    public static int btn_qq_grou = 0x7f0900ae;

    public static int btn_quit = 0x7f0900af;

    public static int btn_realse = 0x7f0900b0;

    public static int btn_refresh = 0x7f0900b1;

    public static int btn_remarks = 0x7f0900b2;

    public static int btn_reset = 0x7f0900b3;

    public static int btn_reset_name = 0x7f0900b4;

    public static int btn_right = 0x7f0900b5;

    public static int btn_right2 = 0x7f0900b6;

    public static int btn_rotate = 0x7f0900b7;

    public static int btn_save = 0x7f0900b8;

    public static int btn_search = 0x7f0900b9;

    public static int btn_season = 0x7f0900ba;

    public static int btn_select = 0x7f0900bb;

    public static int btn_select_thread = 0x7f0900bc;

    public static int btn_setting = 0x7f0900bd;

    public static int btn_share_qq = 0x7f0900be;

    public static int btn_share_wechat = 0x7f0900bf;

    public static int btn_shopping = 0x7f0900c0;

    public static int btn_single = 0x7f0900c1;

    public static int btn_size = 0x7f0900c2;

    public static int btn_sort = 0x7f0900c3;

    public static int btn_start_detect = 0x7f0900c4;

    public static int btn_start_erase = 0x7f0900c5;

    public static int btn_stickers = 0x7f0900c6;

    public static int btn_sure = 0x7f0900c7;

    public static int btn_sw_camera = 0x7f0900c8;

    public static int btn_text = 0x7f0900c9;

    public static int btn_theme1 = 0x7f0900ca;

    public static int btn_theme2 = 0x7f0900cb;

    public static int btn_time = 0x7f0900cc;

    public static int btn_tixing = 0x7f0900cd;

    public static int btn_trynum = 0x7f0900ce;

    public static int btn_type = 0x7f0900d0;

    public static int btn_updata = 0x7f0900d1;

    public static int btn_update = 0x7f0900d2;

    public static int btn_verify = 0x7f0900d3;

    public static int btn_video = 0x7f0900d4;

    public static int btn_vip = 0x7f0900d5;

    public static int btn_wechat = 0x7f0900d6;

    public static int btn_zx = 0x7f0900d7;

    public static int c_title3 = 0x7f0900d9;

    public static int c_top_line = 0x7f0900da;

    public static int calendar = 0x7f0900dc;

    public static int calendarView = 0x7f0900dd;

    public static int cancel = 0x7f0900df;

    public static int card_content = 0x7f0900e1;

    public static int changeGesture = 0x7f0900eb;

    public static int charindex = 0x7f0900ec;

    public static int close = 0x7f0900f5;

    public static int codHex = 0x7f0900f7;

    public static int colorView = 0x7f0900f9;

    public static int color_panel_more = 0x7f0900fa;

    public static int color_panel_view = 0x7f0900fb;

    public static int color_picker_view = 0x7f0900fc;

    public static int content = 0x7f090105;

    public static int crop_panel = 0x7f09010f;

    public static int custom_paint_view = 0x7f090113;

    public static int dateHourMinute = 0x7f090115;

    public static int dateTime = 0x7f090116;

    public static int dialog_line = 0x7f090124;

    public static int display_view = 0x7f09012c;

    public static int draw_btn = 0x7f090135;

    public static int drawingImageView = 0x7f090136;

    public static int ed_contact = 0x7f09013c;

    public static int ed_content = 0x7f09013d;

    public static int ed_input = 0x7f09013e;

    public static int ed_location = 0x7f09013f;

    public static int ed_money = 0x7f090140;

    public static int ed_name = 0x7f090141;

    public static int ed_phone = 0x7f090142;

    public static int ed_remarks = 0x7f090143;

    public static int ed_time = 0x7f090144;

    public static int ed_verify = 0x7f090145;

    public static int edit_bottom_layout = 0x7f090147;

    public static int edit_bottom_undo_layout = 0x7f090148;

    public static int eraser_btn = 0x7f090152;

    public static int error_msg = 0x7f090153;

    public static int et_code = 0x7f090155;

    public static int et_email = 0x7f090156;

    public static int et_hex = 0x7f090157;

    public static int et_search = 0x7f090158;

    public static int fifteen = 0x7f09015d;

    public static int filecount_textview = 0x7f09015e;

    public static int filename_textview = 0x7f09015f;

    public static int filephoto_imgview = 0x7f090160;

    public static int fingerprintCL = 0x7f090165;

    public static int fingerprintImg = 0x7f090166;

    public static int fingerprintTV = 0x7f090167;

    public static int five = 0x7f09016d;

    public static int flipper = 0x7f090172;

    public static int footer_image_view = 0x7f090175;

    public static int footer_pb_view = 0x7f090178;

    public static int footer_text_view = 0x7f090179;

    public static int frame = 0x7f09017d;

    public static int gestureImg = 0x7f090180;

    public static int gestureLock = 0x7f090181;

    public static int gestureLockCL = 0x7f090182;

    public static int gesture_view = 0x7f090183;

    public static int greenSeekBar = 0x7f09018a;

    public static int greenToolTip = 0x7f09018b;

    public static int grid = 0x7f09018c;

    public static int grid_date = 0x7f09018d;

    public static int grid_view = 0x7f09018e;

    public static int grid_view1 = 0x7f09018f;

    public static int grid_view2 = 0x7f090190;

    public static int grid_view3 = 0x7f090191;

    public static int group = 0x7f090192;

    public static int head_container = 0x7f090196;

    public static int hex_layout = 0x7f0901a1;

    public static int hintTV = 0x7f0901a7;

    public static int ic_ali = 0x7f0901ac;

    public static int ic_wx = 0x7f0901ad;

    public static int icon = 0x7f0901ae;

    public static int imageView = 0x7f0901b4;

    public static int image_back = 0x7f0901b5;

    public static int image_view = 0x7f0901b9;

    public static int img = 0x7f0901ba;

    public static int img_back = 0x7f0901bd;

    public static int img_daisy = 0x7f0901bf;

    public static int img_right = 0x7f0901c0;

    public static int imgage = 0x7f0901c2;

    public static int indicator = 0x7f0901c6;

    public static int iv_add = 0x7f0901ce;

    public static int iv_alipay = 0x7f0901cf;

    public static int iv_arrow = 0x7f0901d0;

    public static int iv_bg = 0x7f0901d1;

    public static int iv_close = 0x7f0901d2;

    public static int iv_delete = 0x7f0901d3;

    public static int iv_gesture = 0x7f0901d4;

    public static int iv_heard = 0x7f0901d5;

    public static int iv_icon = 0x7f0901d6;

    public static int iv_icon1 = 0x7f0901d7;

    public static int iv_icon2 = 0x7f0901d8;

    public static int iv_icon3 = 0x7f0901d9;

    public static int iv_item5 = 0x7f0901da;

    public static int iv_kg = 0x7f0901db;

    public static int iv_lock = 0x7f0901dc;

    public static int iv_lock2 = 0x7f0901dd;

    public static int iv_logo = 0x7f0901de;

    public static int iv_main = 0x7f0901df;

    public static int iv_notify = 0x7f0901e0;

    public static int iv_preview = 0x7f0901e1;

    public static int iv_redo_btn1 = 0x7f0901e2;

    public static int iv_return = 0x7f0901e3;

    public static int iv_save = 0x7f0901e4;

    public static int iv_select = 0x7f0901e5;

    public static int iv_tz = 0x7f0901e6;

    public static int iv_undo = 0x7f0901e7;

    public static int iv_uodo_btn1 = 0x7f0901e8;

    public static int iv_vip_status = 0x7f0901e9;

    public static int iv_wechat = 0x7f0901ea;

    public static int lastMonth = 0x7f0901ee;

    public static int left = 0x7f0901f0;

    public static int linear_layout = 0x7f0901f6;

    public static int list_item = 0x7f0901f8;

    public static int ll = 0x7f0901f9;

    public static int ll0 = 0x7f0901fa;

    public static int ll1 = 0x7f0901fb;

    public static int ll2 = 0x7f0901fc;

    public static int ll_countdown_bg = 0x7f0901fd;

    public static int ll_feature = 0x7f0901fe;

    public static int ll_hw = 0x7f0901ff;

    public static int ll_img = 0x7f090200;

    public static int ll_layout = 0x7f090201;

    public static int ll_layoutt = 0x7f090202;

    public static int ll_op = 0x7f090203;

    public static int ll_price = 0x7f090204;

    public static int ll_qt = 0x7f090205;

    public static int ll_show_pay = 0x7f090206;

    public static int ll_tag = 0x7f090207;

    public static int ll_undo = 0x7f090208;

    public static int ll_v = 0x7f090209;

    public static int ll_view = 0x7f09020a;

    public static int ll_view1 = 0x7f09020b;

    public static int ll_view2 = 0x7f09020c;

    public static int ll_vip = 0x7f09020d;

    public static int ll_xm = 0x7f09020e;

    public static int lunar_day = 0x7f09020f;

    public static int ly_top_bar = 0x7f090210;

    public static int main_image = 0x7f090212;

    public static int message = 0x7f09022d;

    public static int middleLine = 0x7f09022f;

    public static int multi = 0x7f090252;

    public static int name = 0x7f090254;

    public static int negativeButton = 0x7f09025f;

    public static int new_color_panel = 0x7f090263;

    public static int nextMonth = 0x7f090264;

    public static int nms_seek = 0x7f090265;

    public static int okColorButton = 0x7f090270;

    public static int old_color_panel = 0x7f090271;

    public static int one = 0x7f090274;

    public static int open_photo = 0x7f090275;

    public static int paint_color_list = 0x7f09028b;

    public static int paint_eraser = 0x7f09028c;

    public static int paint_thumb = 0x7f09028d;

    public static int palette = 0x7f09028e;

    public static int pb_view = 0x7f090297;

    public static int pieView = 0x7f09029a;

    public static int positiveButton = 0x7f09029f;

    public static int preview = 0x7f0902a2;

    public static int preview_btn = 0x7f0902a3;

    public static int preview_img = 0x7f0902a4;

    public static int preview_layout = 0x7f0902a5;

    public static int progressBar = 0x7f0902a6;

    public static int progress_bar = 0x7f0902a7;

    public static int provinceAndCity = 0x7f0902aa;

    public static int reSet = 0x7f0902ae;

    public static int recy1 = 0x7f0902b0;

    public static int recy2 = 0x7f0902b1;

    public static int recy3 = 0x7f0902b2;

    public static int recyView = 0x7f0902b3;

    public static int recyclerView = 0x7f0902b4;

    public static int recycler_view = 0x7f0902b5;

    public static int recyclerview = 0x7f0902b6;

    public static int redSeekBar = 0x7f0902b7;

    public static int redToolTip = 0x7f0902b8;

    public static int redo_btn = 0x7f0902b9;

    public static int redo_uodo_panel = 0x7f0902ba;

    public static int refresh_layout = 0x7f0902bb;

    public static int right = 0x7f0902bf;

    public static int rlItem = 0x7f0902c3;

    public static int rl_ali_type = 0x7f0902c5;

    public static int rl_bottom = 0x7f0902c6;

    public static int rl_btn = 0x7f0902c7;

    public static int rl_eraser = 0x7f0902c8;

    public static int rl_icon = 0x7f0902c9;

    public static int rl_image_view_container = 0x7f0902ca;

    public static int rl_item = 0x7f0902cb;

    public static int rl_no_amr = 0x7f0902cc;

    public static int rl_notify = 0x7f0902cd;

    public static int rl_title = 0x7f0902ce;

    public static int rl_top = 0x7f0902cf;

    public static int rl_tz = 0x7f0902d0;

    public static int rl_view = 0x7f0902d1;

    public static int rl_view1 = 0x7f0902d2;

    public static int rl_view2 = 0x7f0902d3;

    public static int rl_vip = 0x7f0902d4;

    public static int rl_wx_type = 0x7f0902d5;

    public static int rl_zqd = 0x7f0902d6;

    public static int rlimgage = 0x7f0902d7;

    public static int rlpalette = 0x7f0902d8;

    public static int rlt = 0x7f0902d9;

    public static int rlview = 0x7f0902da;

    public static int rotate_panel = 0x7f0902db;

    public static int rv_main = 0x7f0902e0;

    public static int save_btn = 0x7f0902e1;

    public static int sb_video = 0x7f0902e5;

    public static int sb_video_speed = 0x7f0902e6;

    public static int sb_width = 0x7f0902e7;

    public static int scrollView = 0x7f0902ed;

    public static int setting_hint = 0x7f0902fc;

    public static int single = 0x7f090306;

    public static int solar_day = 0x7f09030e;

    public static int start_time = 0x7f09032d;

    public static int sticker_panel = 0x7f090330;

    public static int stickers_list = 0x7f090331;

    public static int stickers_type_list = 0x7f090332;

    public static int stoke_width_seekbar = 0x7f090333;

    public static int swipe_content = 0x7f090339;

    public static int swipe_left = 0x7f09033a;

    public static int swipe_right = 0x7f09033b;

    public static int tabmain_indicator = 0x7f09033d;

    public static int tabmain_viewPager = 0x7f09033e;

    public static int tb_use_gpu = 0x7f09034e;

    public static int tc_content = 0x7f09034f;

    public static int ten = 0x7f090350;

    public static int test_image = 0x7f090351;

    public static int text = 0x7f090352;

    public static int text_input = 0x7f09035a;

    public static int text_sticker_panel = 0x7f09035e;

    public static int text_view = 0x7f090360;

    public static int thirty = 0x7f090367;

    public static int threshold_seek = 0x7f090368;

    public static int tool_bar = 0x7f09036e;

    public static int top = 0x7f09036f;

    public static int tv = 0x7f09037e;

    public static int tv1 = 0x7f09037f;

    public static int tv2 = 0x7f090380;

    public static int tv_1 = 0x7f090382;

    public static int tv_2 = 0x7f090383;

    public static int tv_3 = 0x7f090384;

    public static int tv_4 = 0x7f090385;

    public static int tv_5 = 0x7f090386;

    public static int tv_6 = 0x7f090387;

    public static int tv_back = 0x7f090388;

    public static int tv_brand = 0x7f090389;

    public static int tv_cancel = 0x7f09038a;

    public static int tv_ch = 0x7f09038b;

    public static int tv_color = 0x7f09038c;

    public static int tv_confirm = 0x7f09038d;

    public static int tv_content = 0x7f09038e;

    public static int tv_count = 0x7f09038f;

    public static int tv_creatid = 0x7f090390;

    public static int tv_date = 0x7f090391;

    public static int tv_day = 0x7f090392;

    public static int tv_desc = 0x7f090393;

    public static int tv_desc2 = 0x7f090394;

    public static int tv_edit = 0x7f090395;

    public static int tv_f = 0x7f090396;

    public static int tv_header = 0x7f090397;

    public static int tv_hour = 0x7f090398;

    public static int tv_index = 0x7f090399;

    public static int tv_info = 0x7f09039a;

    public static int tv_item1 = 0x7f09039b;

    public static int tv_item2 = 0x7f09039c;

    public static int tv_item3 = 0x7f09039d;

    public static int tv_item4 = 0x7f09039e;

    public static int tv_item5 = 0x7f09039f;

    public static int tv_item_desc = 0x7f0903a0;

    public static int tv_item_title = 0x7f0903a1;

    public static int tv_load_more_message = 0x7f0903a2;

    public static int tv_mark = 0x7f0903a3;

    public static int tv_material = 0x7f0903a4;

    public static int tv_minute = 0x7f0903a5;

    public static int tv_moeny = 0x7f0903a6;

    public static int tv_money = 0x7f0903a7;

    public static int tv_name = 0x7f0903a8;

    public static int tv_num = 0x7f0903a9;

    public static int tv_ok = 0x7f0903aa;

    public static int tv_origin_price = 0x7f0903ab;

    public static int tv_progress = 0x7f0903ac;

    public static int tv_right = 0x7f0903ad;

    public static int tv_scale = 0x7f0903ae;

    public static int tv_search = 0x7f0903af;

    public static int tv_season = 0x7f0903b0;

    public static int tv_second = 0x7f0903b1;

    public static int tv_select = 0x7f0903b2;

    public static int tv_select_num = 0x7f0903b3;

    public static int tv_size = 0x7f0903b4;

    public static int tv_sort = 0x7f0903b5;

    public static int tv_symbol = 0x7f0903b6;

    public static int tv_tag = 0x7f0903b7;

    public static int tv_text = 0x7f0903b8;

    public static int tv_text1 = 0x7f0903b9;

    public static int tv_text2 = 0x7f0903ba;

    public static int tv_text3 = 0x7f0903bb;

    public static int tv_time = 0x7f0903bc;

    public static int tv_tips = 0x7f0903bd;

    public static int tv_title = 0x7f0903be;

    public static int tv_trynum = 0x7f0903bf;

    public static int tv_type = 0x7f0903c0;

    public static int tv_userid = 0x7f0903c1;

    public static int tv_version = 0x7f0903c2;

    public static int tv_wardrobe = 0x7f0903c3;

    public static int tv_xy = 0x7f0903c4;

    public static int tv_yulan = 0x7f0903c5;

    public static int twenty = 0x7f0903c6;

    public static int txtNMS = 0x7f0903c7;

    public static int txtThresh = 0x7f0903c8;

    public static int txt_loading = 0x7f0903c9;

    public static int txt_title = 0x7f0903ca;

    public static int txt_title2 = 0x7f0903cb;

    public static int undo_btn = 0x7f0903cd;

    public static int valTxtView = 0x7f0903d2;

    public static int view = 0x7f0903d4;

    public static int viewPager = 0x7f0903d5;

    public static int view_finder = 0x7f0903d6;

    public static int view_line = 0x7f0903d7;

    public static int view_line1 = 0x7f0903d8;

    public static int view_line2 = 0x7f0903d9;

    public static int view_line3 = 0x7f0903da;

    public static int viewpager = 0x7f0903e2;

    public static int webview = 0x7f0903e5;

    public static int week = 0x7f0903e6;

    public static int widthcontainer = 0x7f0903e8;

    public static int work_space = 0x7f0903ec;

    public static int yearMonthDay = 0x7f0903f5;

    public static int yearMonthDayHourMinute = 0x7f0903f6;

    private id() {
    }
  }

  public static final class layout {
    public static int actionbar_search = 0x7f0c001c;

    public static int activity_about_me = 0x7f0c001d;

    public static int activity_add_color = 0x7f0c001e;

    public static int activity_agreement = 0x7f0c001f;

    public static int activity_ai_cutout = 0x7f0c0020;

    public static int activity_ai_setting = 0x7f0c0021;

    public static int activity_all_calendar = 0x7f0c0022;

    public static int activity_all_collocation = 0x7f0c0023;

    public static int activity_all_inspire = 0x7f0c0024;

    public static int activity_all_single = 0x7f0c0025;

    public static int activity_bitmap_eraser = 0x7f0c0026;

    public static int activity_collocation2 = 0x7f0c0027;

    public static int activity_course = 0x7f0c0028;

    public static int activity_custom_sort = 0x7f0c0029;

    public static int activity_edit_calendar = 0x7f0c002a;

    public static int activity_edit_inspire = 0x7f0c002b;

    public static int activity_edit_single = 0x7f0c002c;

    public static int activity_edit_wardrobe = 0x7f0c002d;

    public static int activity_eidit_sort = 0x7f0c002e;

    public static int activity_erase = 0x7f0c002f;

    public static int activity_fingerprint_login = 0x7f0c0030;

    public static int activity_gesture_lock = 0x7f0c0031;

    public static int activity_gesture_login = 0x7f0c0032;

    public static int activity_help = 0x7f0c0033;

    public static int activity_image_edit = 0x7f0c0034;

    public static int activity_image_spell = 0x7f0c0035;

    public static int activity_login = 0x7f0c0036;

    public static int activity_login_setting = 0x7f0c0037;

    public static int activity_main = 0x7f0c0038;

    public static int activity_manageoptions = 0x7f0c0039;

    public static int activity_notify = 0x7f0c003a;

    public static int activity_palette_eraser = 0x7f0c003b;

    public static int activity_permissions = 0x7f0c003c;

    public static int activity_pinyin = 0x7f0c003d;

    public static int activity_preview_image = 0x7f0c003e;

    public static int activity_preview_image2 = 0x7f0c003f;

    public static int activity_proposal = 0x7f0c0040;

    public static int activity_rigister = 0x7f0c0041;

    public static int activity_save_record = 0x7f0c0042;

    public static int activity_search = 0x7f0c0043;

    public static int activity_select_picture = 0x7f0c0044;

    public static int activity_setting = 0x7f0c0045;

    public static int activity_single_sort = 0x7f0c0046;

    public static int activity_single_statistics = 0x7f0c0047;

    public static int activity_single_statistics1 = 0x7f0c0048;

    public static int activity_single_statistics2 = 0x7f0c0049;

    public static int activity_spell_picture = 0x7f0c004a;

    public static int activity_spell_select = 0x7f0c004b;

    public static int activity_statistics_single_child = 0x7f0c004c;

    public static int activity_theme = 0x7f0c004d;

    public static int activity_vip = 0x7f0c004e;

    public static int activity_web = 0x7f0c004f;

    public static int activity_welcome = 0x7f0c0050;

    public static int afl_item = 0x7f0c0051;

    public static int dialog_abnormal_update = 0x7f0c0062;

    public static int dialog_agreement_tips = 0x7f0c0063;

    public static int dialog_color_picker = 0x7f0c0064;

    public static int dialog_corner = 0x7f0c0065;

    public static int dialog_delete_data = 0x7f0c0066;

    public static int dialog_download_progress = 0x7f0c0067;

    public static int dialog_edit_exit = 0x7f0c0068;

    public static int dialog_exit_login = 0x7f0c0069;

    public static int dialog_location_tips = 0x7f0c006a;

    public static int dialog_login = 0x7f0c006b;

    public static int dialog_open_vip = 0x7f0c006c;

    public static int dialog_pay_vip = 0x7f0c006d;

    public static int dialog_permissions_tips = 0x7f0c006e;

    public static int dialog_permisss = 0x7f0c006f;

    public static int dialog_progress = 0x7f0c0070;

    public static int dialog_save_success = 0x7f0c0071;

    public static int dialog_set_wlan = 0x7f0c0072;

    public static int dialog_theme_tips = 0x7f0c0073;

    public static int dialog_tips_data = 0x7f0c0074;

    public static int dialog_update = 0x7f0c0075;

    public static int dialog_vip_pay = 0x7f0c0076;

    public static int fingerprint_dialog = 0x7f0c0077;

    public static int fragment_calendar = 0x7f0c0078;

    public static int fragment_calendar2 = 0x7f0c0079;

    public static int fragment_calendar_month = 0x7f0c007a;

    public static int fragment_calendar_view = 0x7f0c007b;

    public static int fragment_colloction_details = 0x7f0c007c;

    public static int fragment_details_calendar2 = 0x7f0c007d;

    public static int fragment_edit_image_add_text = 0x7f0c007e;

    public static int fragment_edit_image_crop = 0x7f0c007f;

    public static int fragment_edit_image_cutout = 0x7f0c0080;

    public static int fragment_edit_image_eraser = 0x7f0c0081;

    public static int fragment_edit_image_main = 0x7f0c0082;

    public static int fragment_edit_image_palette = 0x7f0c0083;

    public static int fragment_edit_image_rotate = 0x7f0c0084;

    public static int fragment_edit_image_sticker_type = 0x7f0c0085;

    public static int fragment_edit_paint = 0x7f0c0086;

    public static int fragment_home = 0x7f0c0087;

    public static int fragment_inspiration = 0x7f0c0088;

    public static int fragment_me = 0x7f0c0089;

    public static int fragment_new_home = 0x7f0c008a;

    public static int fragment_new_inspir = 0x7f0c008b;

    public static int fragment_sort_details = 0x7f0c008c;

    public static int fragment_spell_image_main = 0x7f0c008d;

    public static int fragment_spell_select = 0x7f0c008e;

    public static int fragment_statistics = 0x7f0c008f;

    public static int fragment_statistics4 = 0x7f0c0090;

    public static int imageitem = 0x7f0c0091;

    public static int imgfileadapter = 0x7f0c0094;

    public static int item_header = 0x7f0c0095;

    public static int item_sort_list = 0x7f0c0096;

    public static int item_title = 0x7f0c0097;

    public static int layout_calendar_item = 0x7f0c009d;

    public static int layout_color_item = 0x7f0c009e;

    public static int layout_daisy = 0x7f0c009f;

    public static int layout_edit_preview = 0x7f0c00a0;

    public static int layout_footer = 0x7f0c00a1;

    public static int layout_head = 0x7f0c00a2;

    public static int layout_image_item = 0x7f0c00a3;

    public static int layout_month_item = 0x7f0c00a4;

    public static int layout_month_item2 = 0x7f0c00a5;

    public static int layout_not_data = 0x7f0c00a6;

    public static int layout_single_item = 0x7f0c00a7;

    public static int layout_text_item = 0x7f0c00a8;

    public static int layout_top_title = 0x7f0c00a9;

    public static int list_brand_item = 0x7f0c00aa;

    public static int list_calendar_item = 0x7f0c00ab;

    public static int list_child_details = 0x7f0c00ac;

    public static int list_color_item = 0x7f0c00ad;

    public static int list_color_rc_item = 0x7f0c00ae;

    public static int list_crop_item = 0x7f0c00af;

    public static int list_custom_item = 0x7f0c00b0;

    public static int list_custom_item2 = 0x7f0c00b1;

    public static int list_help = 0x7f0c00b2;

    public static int list_inspire = 0x7f0c00b3;

    public static int list_lable_item = 0x7f0c00b4;

    public static int list_options_item = 0x7f0c00b5;

    public static int list_record_item = 0x7f0c00b6;

    public static int list_record_item2 = 0x7f0c00b7;

    public static int list_record_item3 = 0x7f0c00b8;

    public static int list_rotate_item = 0x7f0c00b9;

    public static int list_salarm_item = 0x7f0c00ba;

    public static int list_search_item = 0x7f0c00bb;

    public static int list_setting_item = 0x7f0c00bc;

    public static int list_single_item = 0x7f0c00bd;

    public static int list_size_item = 0x7f0c00be;

    public static int list_sort_item = 0x7f0c00bf;

    public static int list_type_item = 0x7f0c00c0;

    public static int list_type_item1 = 0x7f0c00c1;

    public static int list_type_item2 = 0x7f0c00c2;

    public static int list_vip_item = 0x7f0c00c3;

    public static int list_wardrobe_single = 0x7f0c00c4;

    public static int list_wardrobe_single2 = 0x7f0c00c5;

    public static int materialcolorpicker__layout_color_picker = 0x7f0c00db;

    public static int materialcolorpicker__layout_color_picker_old_android = 0x7f0c00dc;

    public static int pinyin_item = 0x7f0c0104;

    public static int pop_alarm = 0x7f0c0105;

    public static int pop_edit_picture = 0x7f0c0106;

    public static int pop_move_single = 0x7f0c0107;

    public static int pop_photo = 0x7f0c0108;

    public static int pop_reset = 0x7f0c0109;

    public static int pop_select_brand = 0x7f0c010a;

    public static int pop_select_color = 0x7f0c010b;

    public static int pop_select_location = 0x7f0c010c;

    public static int pop_select_mark = 0x7f0c010d;

    public static int pop_select_material = 0x7f0c010e;

    public static int pop_select_picture = 0x7f0c010f;

    public static int pop_select_season = 0x7f0c0110;

    public static int pop_select_size = 0x7f0c0111;

    public static int pop_select_sort = 0x7f0c0112;

    public static int pop_select_style = 0x7f0c0113;

    public static int pop_share = 0x7f0c0114;

    public static int pop_single_sort = 0x7f0c0115;

    public static int pop_single_sort2 = 0x7f0c0116;

    public static int pop_wheel_time = 0x7f0c0117;

    public static int pop_wheel_time3 = 0x7f0c0118;

    public static int recycle_single_item = 0x7f0c0119;

    public static int tab_main = 0x7f0c0121;

    public static int tab_top = 0x7f0c0122;

    public static int view_color_more_panel = 0x7f0c0123;

    public static int view_color_panel = 0x7f0c0124;

    public static int view_custom_dialog = 0x7f0c0125;

    public static int view_set_stoke_width = 0x7f0c0126;

    public static int view_sticker_item = 0x7f0c0127;

    public static int view_sticker_type_item = 0x7f0c0128;

    public static int x_recycler_view_item = 0x7f0c0129;

    public static int x_recycler_view_load_more = 0x7f0c012a;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int banner = 0x7f0e0000;

    public static int bg = 0x7f0e0001;

    public static int dialog_update_top = 0x7f0e0002;

    public static int fail_icon = 0x7f0e0003;

    public static int hw1 = 0x7f0e0004;

    public static int hw2 = 0x7f0e0005;

    public static int hw3 = 0x7f0e0006;

    public static int hw4 = 0x7f0e0007;

    public static int hw5 = 0x7f0e0008;

    public static int ic_blank_board = 0x7f0e0009;

    public static int ic_cancel = 0x7f0e000a;

    public static int ic_edit_eraser = 0x7f0e000b;

    public static int ic_edit_preview = 0x7f0e000c;

    public static int ic_feature1 = 0x7f0e000d;

    public static int ic_feature2 = 0x7f0e000e;

    public static int ic_feature3 = 0x7f0e000f;

    public static int ic_feature4 = 0x7f0e0010;

    public static int ic_history = 0x7f0e0011;

    public static int ic_home_add = 0x7f0e0012;

    public static int ic_launcher = 0x7f0e0013;

    public static int ic_left = 0x7f0e0014;

    public static int ic_right = 0x7f0e0015;

    public static int ic_thumb = 0x7f0e0016;

    public static int img_add = 0x7f0e0017;

    public static int img_arry_right = 0x7f0e0018;

    public static int img_arry_right2 = 0x7f0e0019;

    public static int img_back = 0x7f0e001a;

    public static int img_black_right = 0x7f0e001b;

    public static int img_change_type = 0x7f0e001c;

    public static int img_clear = 0x7f0e001d;

    public static int img_close = 0x7f0e001e;

    public static int img_close2 = 0x7f0e001f;

    public static int img_close3 = 0x7f0e0020;

    public static int img_copy = 0x7f0e0021;

    public static int img_custom = 0x7f0e0022;

    public static int img_delete = 0x7f0e0023;

    public static int img_delete_select = 0x7f0e0024;

    public static int img_down = 0x7f0e0025;

    public static int img_edit_pic = 0x7f0e0026;

    public static int img_edit_pic_bg = 0x7f0e0027;

    public static int img_eidt = 0x7f0e0028;

    public static int img_fankui = 0x7f0e0029;

    public static int img_hlep = 0x7f0e002a;

    public static int img_home_add = 0x7f0e002b;

    public static int img_lg_add = 0x7f0e002c;

    public static int img_login_qq_icon = 0x7f0e002d;

    public static int img_login_wx_icon = 0x7f0e002e;

    public static int img_move = 0x7f0e002f;

    public static int img_move2 = 0x7f0e0030;

    public static int img_msg = 0x7f0e0031;

    public static int img_not_net = 0x7f0e0032;

    public static int img_not_search = 0x7f0e0033;

    public static int img_notdata_bg = 0x7f0e0034;

    public static int img_off = 0x7f0e0035;

    public static int img_on = 0x7f0e0036;

    public static int img_option2 = 0x7f0e0037;

    public static int img_options1 = 0x7f0e0038;

    public static int img_options3 = 0x7f0e0039;

    public static int img_options4 = 0x7f0e003a;

    public static int img_options5 = 0x7f0e003b;

    public static int img_options6 = 0x7f0e003c;

    public static int img_pay_alipay = 0x7f0e003d;

    public static int img_pay_select_normal = 0x7f0e003e;

    public static int img_pay_select_press = 0x7f0e003f;

    public static int img_pay_wechat = 0x7f0e0040;

    public static int img_pl_add = 0x7f0e0041;

    public static int img_pl_bg = 0x7f0e0042;

    public static int img_pl_delete = 0x7f0e0043;

    public static int img_progress = 0x7f0e0044;

    public static int img_qx_normal = 0x7f0e0045;

    public static int img_qx_press = 0x7f0e0046;

    public static int img_qy1 = 0x7f0e0047;

    public static int img_qy2 = 0x7f0e0048;

    public static int img_qy3 = 0x7f0e0049;

    public static int img_qy4 = 0x7f0e004a;

    public static int img_qy5 = 0x7f0e004b;

    public static int img_sava_success = 0x7f0e004c;

    public static int img_save_fail = 0x7f0e004d;

    public static int img_save_success = 0x7f0e004e;

    public static int img_search = 0x7f0e004f;

    public static int img_search2 = 0x7f0e0050;

    public static int img_select_all = 0x7f0e0051;

    public static int img_select_all_normal = 0x7f0e0052;

    public static int img_select_all_press = 0x7f0e0053;

    public static int img_select_normal = 0x7f0e0054;

    public static int img_select_press = 0x7f0e0055;

    public static int img_setting = 0x7f0e0056;

    public static int img_setting_item = 0x7f0e0057;

    public static int img_share = 0x7f0e0058;

    public static int img_share_qq = 0x7f0e0059;

    public static int img_share_wechat = 0x7f0e005a;

    public static int img_show_down = 0x7f0e005b;

    public static int img_show_up = 0x7f0e005c;

    public static int img_single = 0x7f0e005d;

    public static int img_sjtj = 0x7f0e005e;

    public static int img_spell1 = 0x7f0e005f;

    public static int img_spell2 = 0x7f0e0060;

    public static int img_spell3 = 0x7f0e0061;

    public static int img_tixing = 0x7f0e0062;

    public static int img_transparent = 0x7f0e0063;

    public static int img_update_fail_bg = 0x7f0e0064;

    public static int img_user_nornal = 0x7f0e0065;

    public static int img_view_refresh = 0x7f0e0066;

    public static int img_vip = 0x7f0e0067;

    public static int img_vip_bg = 0x7f0e0068;

    public static int img_vip_item1 = 0x7f0e0069;

    public static int img_vip_item2 = 0x7f0e006a;

    public static int img_vip_normal = 0x7f0e006b;

    public static int img_vip_press = 0x7f0e006c;

    public static int img_vip_qy = 0x7f0e006d;

    public static int img_vip_stips_bg = 0x7f0e006e;

    public static int img_vip_stips_delete = 0x7f0e006f;

    public static int img_wordrobe_bg = 0x7f0e0070;

    public static int img_xc = 0x7f0e0071;

    public static int img_xpc_normal = 0x7f0e0072;

    public static int img_xpc_press = 0x7f0e0073;

    public static int img_xx = 0x7f0e0074;

    public static int img_yd = 0x7f0e0075;

    public static int img_yichu = 0x7f0e0076;

    public static int img_zdp = 0x7f0e0077;

    public static int img_zdy = 0x7f0e0078;

    public static int img_zt = 0x7f0e0079;

    public static int img_zt1 = 0x7f0e007a;

    public static int img_zt2 = 0x7f0e007b;

    public static int last = 0x7f0e007c;

    public static int logo = 0x7f0e007d;

    public static int next = 0x7f0e007e;

    public static int oppo1 = 0x7f0e007f;

    public static int oppo2 = 0x7f0e0080;

    public static int oppo3 = 0x7f0e0081;

    public static int oppo4 = 0x7f0e0082;

    public static int oppo5 = 0x7f0e0083;

    public static int oppo6 = 0x7f0e0084;

    public static int oppo7 = 0x7f0e0085;

    public static int pic_test = 0x7f0e0086;

    public static int qq_group = 0x7f0e0087;

    public static int qq_num = 0x7f0e0088;

    public static int sticker_cut = 0x7f0e0089;

    public static int sticker_delete = 0x7f0e008a;

    public static int sticker_rotate = 0x7f0e008b;

    public static int vivo1 = 0x7f0e008c;

    public static int vivo2 = 0x7f0e008d;

    public static int vivo3 = 0x7f0e008e;

    public static int vivo4 = 0x7f0e008f;

    public static int vivo5 = 0x7f0e0090;

    public static int vivo6 = 0x7f0e0091;

    public static int vivo7 = 0x7f0e0092;

    public static int welcome = 0x7f0e0093;

    public static int welcome2 = 0x7f0e0094;

    public static int xm1 = 0x7f0e0095;

    public static int xm2 = 0x7f0e0096;

    public static int xm3 = 0x7f0e0097;

    public static int xm4 = 0x7f0e0098;

    public static int xm5 = 0x7f0e0099;

    public static int xm6 = 0x7f0e009a;

    public static int xm7 = 0x7f0e009b;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f10001c;

    public static int crop = 0x7f100032;

    public static int cutout = 0x7f100033;

    public static int degree_centigrade = 0x7f100036;

    public static int edit = 0x7f100038;

    public static int fingerprintLogin = 0x7f10003e;

    public static int fingerprint_hint = 0x7f10003f;

    public static int gestureLogin = 0x7f100040;

    public static int help = 0x7f100041;

    public static int jg_channel_name_p_default = 0x7f100047;

    public static int jg_channel_name_p_high = 0x7f100048;

    public static int jg_channel_name_p_low = 0x7f100049;

    public static int jg_channel_name_p_min = 0x7f10004a;

    public static int login = 0x7f10004b;

    public static int loginSetting = 0x7f10004c;

    public static int materialcolorpicker__btnSelectColor = 0x7f1000ad;

    public static int materialcolorpicker__errHex = 0x7f1000ae;

    public static int more = 0x7f1000b5;

    public static int moreLanguage = 0x7f1000b6;

    public static int net_fail = 0x7f1000fc;

    public static int no_choose = 0x7f1000fd;

    public static int pay_failed = 0x7f100104;

    public static int pay_success = 0x7f100105;

    public static int press_color_to_apply = 0x7f100106;

    public static int quit = 0x7f100107;

    public static int rotate = 0x7f100116;

    public static int save = 0x7f100117;

    public static int save_error = 0x7f100118;

    public static int save_path = 0x7f100119;

    public static int saving_image = 0x7f10011a;

    public static int settings = 0x7f100120;

    public static int stickers = 0x7f1001e1;

    public static int string_help_text = 0x7f1001e2;

    public static int text = 0x7f1001e6;

    public static int x_recycler_click_load_more = 0x7f1001e9;

    public static int x_recycler_data_empty = 0x7f1001ea;

    public static int x_recycler_load_error = 0x7f1001eb;

    public static int x_recycler_load_more_message = 0x7f1001ec;

    public static int x_recycler_more_not = 0x7f1001ed;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 0x7f11000b;

    public static int FullScreenDialog = 0x7f11012b;

    public static int JPushTheme = 0x7f11012d;

    public static int MyDialogStyle = 0x7f110148;

    public static int TranslucentTheme = 0x7f11033a;

    public static int customDialog = 0x7f1104d8;

    public static int mProgressBar1 = 0x7f1104d9;

    public static int popwin_anim_style = 0x7f1104dc;

    private style() {
    }
  }

  public static final class styleable {
    public static int AutoFlowLayout_columnNumbers = 0x00000000;

    public static int AutoFlowLayout_cutLine = 0x00000001;

    public static int AutoFlowLayout_cutLineColor = 0x00000002;

    public static int AutoFlowLayout_cutLineWidth = 0x00000003;

    public static int AutoFlowLayout_horizontalSpace = 0x00000004;

    public static int AutoFlowLayout_lineCenter = 0x00000005;

    public static int AutoFlowLayout_maxLines = 0x00000006;

    public static int AutoFlowLayout_multiChecked = 0x00000007;

    public static int AutoFlowLayout_rowNumbers = 0x00000008;

    public static int AutoFlowLayout_singleLine = 0x00000009;

    public static int AutoFlowLayout_verticalSpace = 0x0000000a;

    public static int CalendarView_choose_color = 0x00000000;

    public static int CalendarView_choose_type = 0x00000001;

    public static int CalendarView_day_bg = 0x00000002;

    public static int CalendarView_holiday_color = 0x00000003;

    public static int CalendarView_lunar_color = 0x00000004;

    public static int CalendarView_lunar_size = 0x00000005;

    public static int CalendarView_show_holiday = 0x00000006;

    public static int CalendarView_show_last_next = 0x00000007;

    public static int CalendarView_show_lunar = 0x00000008;

    public static int CalendarView_show_term = 0x00000009;

    public static int CalendarView_solar_color = 0x0000000a;

    public static int CalendarView_solar_size = 0x0000000b;

    public static int CalendarView_switch_choose = 0x0000000c;

    public static int CharIndexView_charTextColor = 0x00000000;

    public static int CharIndexView_indexTextColor = 0x00000001;

    public static int CharIndexView_indexTextSize = 0x00000002;

    public static int CircleProgressView_location_start = 0x00000000;

    public static int CircleProgressView_progress_color = 0x00000001;

    public static int CircleProgressView_progress_width = 0x00000002;

    public static int ColorBarView_barHeight = 0x00000000;

    public static int ColorBarView_thumbDrawable = 0x00000001;

    public static int ColorBarView_thumbHeight = 0x00000002;

    public static int DateTimePickerView_minutesInterval = 0x00000000;

    public static int DateTimePickerView_type = 0x00000001;

    public static int DivisionPickerView_divisionPickerType = 0x00000000;

    public static int PickerViewGroup_autoFitSize = 0x00000000;

    public static int PickerViewGroup_curved = 0x00000001;

    public static int PickerViewGroup_itemHeight = 0x00000002;

    public static int PickerViewGroup_preferredMaxOffsetItemCount = 0x00000003;

    public static int PickerViewGroup_textColor = 0x00000004;

    public static int PickerViewGroup_textSize = 0x00000005;

    public static int PickerView_autoFitSize = 0x00000000;

    public static int PickerView_curved = 0x00000001;

    public static int PickerView_isCyclic = 0x00000002;

    public static int PickerView_itemHeight = 0x00000003;

    public static int PickerView_preferredMaxOffsetItemCount = 0x00000004;

    public static int PickerView_textColor = 0x00000005;

    public static int PickerView_textSize = 0x00000006;

    public static int ScaleImageView_isLimitSize = 0x00000000;

    public static int SwipeMenuLayout_contentViewId = 0x00000000;

    public static int SwipeMenuLayout_leftViewId = 0x00000001;

    public static int SwipeMenuLayout_rightViewId = 0x00000002;

    public static int WeekView_week_color = 0x00000000;

    public static int WeekView_week_size = 0x00000001;

    public static int WeekView_week_str = 0x00000002;

    public static int[] AutoFlowLayout = new int[]{
      0x7f040143, 0x7f04019a, 0x7f04019b, 0x7f04019c,
      0x7f04027c, 0x7f040331, 0x7f040392, 0x7f0403dc,
      0x7f040457, 0x7f040498, 0x7f0405b6
    };

    public static int[] CalendarView = new int[]{
      0x7f0400dd, 0x7f0400de, 0x7f0401a2, 0x7f040274,
      0x7f04034b, 0x7f04034c, 0x7f04048c, 0x7f04048d,
      0x7f04048e, 0x7f04048f, 0x7f04049f, 0x7f0404a0,
      0x7f0404db
    };

    public static int[] CharIndexView = new int[]{
      0x7f0400b9, 0x7f040294, 0x7f040295
    };

    public static int[] CircleProgressView = new int[]{
      0x7f040345, 0x7f04041e, 0x7f04041f
    };

    public static int[] ColorBarView = new int[]{
      0x7f040067, 0x7f040553, 0x7f040555
    };

    public static int[] DateTimePickerView = new int[]{
      0x7f0403a1, 0x7f0405ae
    };

    public static int[] DivisionPickerView = new int[]{
      0x7f0401ba
    };

    public static int[] PickerView = new int[]{
      0x7f040041, 0x7f04018f, 0x7f0402a1, 0x7f0402ae,
      0x7f040416, 0x7f040538, 0x7f04054a
    };

    public static int[] PickerViewGroup = new int[]{
      0x7f040041, 0x7f04018f, 0x7f0402ae, 0x7f040416,
      0x7f040538, 0x7f04054a
    };

    public static int[] ScaleImageView = new int[]{
      0x7f0402a3
    };

    public static int[] SwipeMenuLayout = new int[]{
      0x7f04016f, 0x7f04032c, 0x7f040436
    };

    public static int[] WeekView = new int[]{
      0x7f0405ca, 0x7f0405cb, 0x7f0405cc
    };

    private styleable() {
    }
  }

  public static final class xml {
    public static int file_paths = 0x7f130000;

    public static int network_security_config = 0x7f130005;

    private xml() {
    }
  }
}
