package com.brilafen.ontomanage;

public final class R {
    public static final class attr {
        public static final int Inside_Interval=0x7f01001a;
        public static final int Paint_Color=0x7f010019;
        public static final int Paint_Width=0x7f010018;
        public static final int back_Color=0x7f01001b;
        public static final int gif=0x7f01001c;
        public static final int mode=0x7f010000;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
        public static final int behindOffset=0x7f010003;
        public static final int behindScrollScale=0x7f010005;
        public static final int behindWidth=0x7f010004;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int fadeEnabled=0x7f01000a;
        public static final int fadeDegree=0x7f01000b;
        public static final int selectorDrawable=0x7f01000d;
        public static final int gifViewStyle=0x7f01001e;
        public static final int selectorEnabled=0x7f01000c;
        public static final int paused=0x7f01001d;
        public static final int left_height=0x7f01000e;
        public static final int left_width=0x7f01000f;
        public static final int right_height=0x7f010010;
        public static final int right_width=0x7f010011;
        public static final int top_height=0x7f010012;
        public static final int top_width=0x7f010013;
        public static final int bottom_height=0x7f010014;
        public static final int bottom_width=0x7f010015;
        public static final int fill=0x7f010017;
        public static final int max=0x7f010016;
    }
    public static final class color {

        public static final int black=0x7f070001;
        public static final int blue=0x7f070003;
        public static final int cff23232d=0x7f070014;
        public static final int cff999999=0x7f070019;
        public static final int cffaaaaaa=0x7f070017;
        public static final int cffc8c8c8=0x7f070015;
        public static final int cffed202e=0x7f070016;
        public static final int cffeeeeee=0x7f070018;
        public static final int cffff5522=0x7f07001b;

        public static final int cmn_bg_blue=0x7f07000e;
        public static final int common_backgroud=0x7f07000b;
        public static final int common_bg_gray=0x7f070025;
        public static final int common_bg_trans_black=0x7f07001c;
        public static final int common_bg_trans_gray=0x7f07001d;
        public static final int common_btn_bg_green=0x7f070009;
        public static final int common_btn_bg_purple=0x7f07000a;
        public static final int common_line_bg=0x7f07000d;
        public static final int common_menu_bg=0x7f070024;
        public static final int common_txt=0x7f070008;
        public static final int common_txt_gray=0x7f070010;
        public static final int common_txt_orange=0x7f070011;
        public static final int common_txt_pink=0x7f070012;
        public static final int common_txt_purple=0x7f07000f;
        public static final int dialog_title_bg=0x7f07000c;



        public static final int cffc6d3e6=0x7f07001a;

        public static final int dice_txt_orange=0x7f070013;
        public static final int green=0x7f070002;
        public static final int myshare_gray=0x7f07001e;
        public static final int red=0x7f070004;

        public static final int transparent=0x7f070005;
        public static final int transparent_white=0x7f070006;
        public static final int transparent_white_low=0x7f070007;
        public static final int viewfinder_frame=0x7f070020;
        public static final int viewfinder_laser=0x7f070021;
        public static final int viewfinder_mask=0x7f07001f;
        public static final int viewfinder_possible_result=0x7f070023;
        public static final int viewfinder_result=0x7f070022;
        public static final int white=0x7f070000;

    }
    public static final class dimen {

        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int left_item_height=0x7f080004;
        public static final int left_margin=0x7f080005;
        public static final int register_validcode_width=0x7f080006;

        public static final int shadow_width=0x7f080003;
        public static final int slidingmenu_offset=0x7f080002;
    }
    public static final class drawable {
        public static final int cmn_btn_bg_blue=0x7f020007;
        public static final int cmn_btn_bg_red=0x7f020008;
        public static final int cmn_edt_bg_white=0x7f020009;
        public static final int cmn_ico_back=0x7f02000e;
        public static final int cmn_ico_menu=0x7f020012;
        public static final int cmn_ico_clock=0x7f02000f;
        public static final int cmn_ico_default_rectangle=0x7f020010;
        public static final int cmn_ico_logo_round=0x7f020011;
        public static final int aboutus_logo=0x7f020000;

        public static final int common_cutoff_line=0x7f020014;
        public static final int cmn_ico_arrow_up=0x7f02000d;
        public static final int cmn_ico_arrow_down=0x7f02000a;
        public static final int cmn_ico_arrow_left=0x7f02000b;
        public static final int cmn_ico_arrow_right=0x7f02000c;
        public static final int cmn_panel_bg=0x7f020013;
        public static final int date_ico_phone=0x7f020018;
        public static final int project=0x7f020026;
        public static final int ic_launcher=0x7f020020;
        public static final int bdp_update_bg_dialog_btn=0x7f020002;
        public static final int bdp_update_bg_dialog_content=0x7f020003;
        public static final int bdp_update_bg_dialog_title=0x7f020004;
        public static final int bdp_update_logo=0x7f020005;
        public static final int bdp_update_progress_download=0x7f020006;
        public static final int arrow_down=0x7f020001;
        public static final int date_ico_expire=0x7f020016;
        public static final int date_ico_count=0x7f020015;
        public static final int date_ico_ontime=0x7f020017;
        public static final int date_ico_valid=0x7f020019;
        public static final int dialog_bg=0x7f02001a;
        public static final int dialog_bottom=0x7f02001b;
        public static final int dialog_bottom_h=0x7f02001c;
        public static final int dialog_left_h=0x7f02001d;
        public static final int dialog_loading_bg=0x7f02001e;
        public static final int selector_dialog_bottom=0x7f020027;
        public static final int selector_dialog_left=0x7f020028;
        public static final int selector_dialog_right=0x7f020029;
        public static final int dialog_right_h=0x7f02001f;
        public static final int shadow=0x7f02002a;
        public static final int splash_bg=0x7f02002b;
        public static final int login_ico_logo=0x7f020022;
        public static final int login_btn_close=0x7f020021;
        public static final int menu_bg_selected=0x7f020023;
        public static final int msg_bg_green=0x7f020024;
        public static final int msg_bg_white=0x7f020025;

    }

    public static final class id {

        public static final int aboutus_btn_tel=0x7f060009;
        public static final int aboutus_btn_web=0x7f06000a;
        public static final int aboutus_version=0x7f060008;
        public static final int btn_action_1=0x7f060034;
        public static final int calendarView=0x7f06005c;
        public static final int container=0x7f060005;
        public static final int date_img_time_down=0x7f060066;
        public static final int date_img_time_up=0x7f060064;
        public static final int date_list=0x7f060048;
        public static final int date_txt_no=0x7f060049;
        public static final int datelist_ico_status=0x7f06006b;
        public static final int datelist_txt_account=0x7f060069;
        public static final int datelist_txt_count=0x7f06006a;
        public static final int datelist_txt_name=0x7f060067;
        public static final int datelist_txt_time=0x7f060065;
        public static final int detail_btn_ok=0x7f06001d;
        public static final int detail_description=0x7f06001c;
        public static final int detail_img_logo=0x7f060073;
        public static final int detail_list=0x7f060026;
        public static final int detail_txt_count=0x7f060030;
        public static final int detail_txt_day=0x7f06005f;
        public static final int detail_txt_discprice=0x7f06001b;
        public static final int detail_txt_fee=0x7f060028;
        public static final int detail_txt_month=0x7f06005d;
        public static final int detail_txt_name=0x7f060019;
        public static final int detail_txt_orderid=0x7f06002a;
        public static final int detail_txt_price=0x7f06001a;
        public static final int detail_txt_seat=0x7f060029;
        public static final int detail_txt_time=0x7f06002b;
        public static final int detail_txt_total=0x7f060027;
        public static final int detail_txt_week=0x7f06005e;
        public static final int dialog_ab_okcancel=0x7f06003f;
        public static final int dialog_location_city=0x7f060045;
        public static final int dialog_location_province=0x7f060044;
        public static final int dialog_option1=0x7f060046;
        public static final int dialog_option2=0x7f060047;
        public static final int dialog_txt_cancel=0x7f060042;
        public static final int dialog_txt_ok=0x7f060043;
        public static final int dlg_title=0x7f060039;
        public static final int feedback_btn_send=0x7f060010;
        public static final int feedback_edt_content=0x7f06000f;
        public static final int feedback_input=0x7f06000e;
        public static final int feedback_list=0x7f060011;
        public static final int feedback_logo=0x7f06000d;
        public static final int fullscreen=0x7f060003;
        public static final int head_arrowImageView=0x7f06007c;
        public static final int head_contentLayout=0x7f06007b;
        public static final int head_lastUpdatedTextView=0x7f06007f;
        public static final int head_progressBar=0x7f06007d;
        public static final int head_tipsTextView=0x7f06007e;
        public static final int include_title=0x7f06000b;
        public static final int item_img_left=0x7f060070;
        public static final int item_img_logo=0x7f060018;
        public static final int item_img_right=0x7f060072;
        public static final int item_menuname=0x7f06006c;
        public static final int item_msg_date=0x7f06006e;
        public static final int item_msg_left=0x7f06006f;
        public static final int item_msg_right=0x7f060071;
        public static final int item_status=0x7f06006d;
        public static final int ivTitleBtnLeft=0x7f060081;
        public static final int ivTitleBtnRight=0x7f06007a;
        public static final int ivTitleName=0x7f060080;
        public static final int left=0x7f060000;
        public static final int left_btn_date=0x7f06004e;
        public static final int left_btn_logout=0x7f060054;
        public static final int left_btn_order=0x7f06004f;
        public static final int left_btn_product=0x7f060051;
        public static final int left_btn_purch=0x7f060052;
        public static final int left_btn_seat=0x7f060050;
        public static final int left_btn_setting=0x7f060053;
        public static final int left_img_header=0x7f06004b;
        public static final int left_lyt_info=0x7f06004a;
        public static final int left_txt_account=0x7f06004d;
        public static final int left_txt_name=0x7f06004c;
        public static final int lin_other_btns=0x7f060035;
        public static final int login_btn_close=0x7f06001f;
        public static final int login_btn_login=0x7f060024;
        public static final int login_btn_resetpsd=0x7f060023;
        public static final int login_edt_password=0x7f060022;
        public static final int login_edt_userid=0x7f060021;
        public static final int login_logo=0x7f060020;
        public static final int main_content=0x7f060025;
        public static final int main_header_banner=0x7f060055;
        public static final int main_left_fragment=0x7f060078;
        public static final int margin=0x7f060002;
        public static final int order_count=0x7f060075;
        public static final int order_fee=0x7f060076;
        public static final int order_list=0x7f06005a;
        public static final int order_tab_cursor=0x7f060058;
        public static final int order_tab_finish=0x7f060057;
        public static final int order_tab_process=0x7f060059;
        public static final int order_tab_wait=0x7f060056;
        public static final int order_txt_no=0x7f06005b;
        public static final int orderitem_ico_clock=0x7f060068;
        public static final int orderlist_txt_date=0x7f060077;
        public static final int orderlist_txt_id=0x7f060074;
        public static final int password_btn_next=0x7f060017;
        public static final int password_btn_valid=0x7f060015;
        public static final int password_edt_password=0x7f060016;
        public static final int password_edt_phone=0x7f060013;
        public static final int password_edt_valid=0x7f060014;
        public static final int password_layout_account=0x7f060012;
        public static final int product_list=0x7f06001e;
        public static final int prompt_check=0x7f06003d;
        public static final int prompt_check_layout=0x7f06003c;
        public static final int psd_btn_confirm=0x7f06002f;
        public static final int psd_edt_confirm=0x7f06002e;
        public static final int psd_edt_new=0x7f06002d;
        public static final int psd_edt_old=0x7f06002c;
        public static final int right=0x7f060001;
        public static final int seat_list=0x7f060060;
        public static final int selected_view=0x7f060004;
        public static final int setting_feedback=0x7f060062;
        public static final int setting_psd_change=0x7f060061;
        public static final int setting_version=0x7f060063;
        public static final int slidingmenumain=0x7f060079;
        public static final int title_back=0x7f060006;
        public static final int title_ins=0x7f06000c;
        public static final int title_txt=0x7f060007;
        public static final int txt_action_2=0x7f060036;
        public static final int txt_action_3=0x7f060037;
        public static final int txt_main_tip=0x7f060032;
        public static final int txt_minor_tip=0x7f060033;
        public static final int txt_title=0x7f060031;
        public static final int update_btn_new=0x7f06003e;
        public static final int update_button_no=0x7f060040;
        public static final int update_button_yes=0x7f060041;
        public static final int update_content=0x7f06003b;
        public static final int update_header=0x7f060038;
        public static final int update_scrollvView=0x7f06003a;
        public static final int wheel_view_wv=0x7f060082;
    }

    public static final class layout {

        public static final int activity_aboutus=0x7f030000;
        public static final int activity_feedback=0x7f030001;
        public static final int activity_getpassword=0x7f030002;
        public static final int activity_itemdetail=0x7f030003;
        public static final int activity_itemlist=0x7f030004;
        public static final int activity_login=0x7f030005;
        public static final int activity_main=0x7f030006;
        public static final int activity_orderdetail=0x7f030007;
        public static final int activity_psdchange=0x7f030008;
        public static final int activity_seatdetail=0x7f030009;
        public static final int activity_splash=0x7f03000a;
        public static final int bdp_update_activity_confirm_dialog=0x7f03000b;
        public static final int dialog_common=0x7f03000c;
        public static final int dialog_downloading=0x7f03000d;

        public static final int dialog_loading=0x7f03000e;
        public static final int dialog_location=0x7f03000f;
        public static final int dialog_select=0x7f030010;
        public static final int fragment_date=0x7f030011;
        public static final int fragment_left_layout=0x7f030012;

        public static final int fragment_main=0x7f030013;
        public static final int fragment_order=0x7f030014;
        public static final int fragment_product=0x7f030015;
        public static final int fragment_purch=0x7f030016;

        public static final int fragment_seat=0x7f030017;
        public static final int fragment_setting=0x7f030018;
        public static final int item_datelist=0x7f030019;
        public static final int item_menu=0x7f03001a;
        public static final int item_msg=0x7f03001b;

        public static final int item_orderdetail=0x7f03001c;
        public static final int item_orderlist=0x7f03001d;

        public static final int main_left_layout=0x7f03001e;
        public static final int slidingmenumain=0x7f03001f;
        public static final int view_activity_title=0x7f030020;
        public static final int view_dslistview=0x7f030021;

        public static final int view_left_layout=0x7f030022;
        public static final int view_title=0x7f030023;
        public static final int wheel_view=0x7f030024;
    }

    public static final class string {
        public static final int aboutus_appinfo=0x7f040051;
        public static final int aboutus_mail=0x7f040056;
        public static final int aboutus_mailchooser=0x7f040058;
        public static final int aboutus_sendmail=0x7f040055;
        public static final int aboutus_tel=0x7f040054;
        public static final int aboutus_title=0x7f04004f;


        public static final int aboutus_web=0x7f040057;
        public static final int aboutus_wechat=0x7f040052;
        public static final int aboutus_weibo=0x7f040053;
        public static final int action_settings=0x7f040015;
        public static final int app_name=0x7f040013;
        public static final int bdp_update_action_download=0x7f040007;
        public static final int bdp_update_action_install=0x7f040008;
        public static final int bdp_update_as_action_cancel=0x7f040012;
        public static final int bdp_update_as_action_install=0x7f040011;
        public static final int bdp_update_as_download_complete=0x7f04000f;
        public static final int bdp_update_as_install_tip=0x7f040010;
        public static final int bdp_update_as_notify_tip=0x7f04000e;
        public static final int bdp_update_as_notify_title=0x7f04000d;
        public static final int bdp_update_download_complete=0x7f04000c;
        public static final int bdp_update_download_main_tip=0x7f040004;
        public static final int bdp_update_ignore=0x7f04000a;
        public static final int bdp_update_install_main_tip=0x7f040005;
        public static final int bdp_update_minor_tip=0x7f040006;
        public static final int bdp_update_new_download=0x7f04000b;
        public static final int bdp_update_not_now=0x7f040009;
        public static final int bdp_update_request_net_error=0x7f040000;
        public static final int bdp_update_title_as=0x7f040003;
        public static final int bdp_update_title_download=0x7f040001;
        public static final int bdp_update_title_install=0x7f040002;
        public static final int changepsd_inputconfirm=0x7f040031;
        public static final int changepsd_inputnew=0x7f040030;
        public static final int changepsd_inputold=0x7f04002f;
        public static final int common_cancel=0x7f040029;
        public static final int common_female=0x7f040027;
        public static final int common_male=0x7f040026;
        public static final int common_ok=0x7f040028;

        public static final int date_no=0x7f040043;
        public static final int detail_offline=0x7f04002b;
        public static final int detail_online=0x7f04002c;
        public static final int dialog_cancel=0x7f04002e;
        public static final int dialog_ok=0x7f04002d;
        public static final int exit_prompt=0x7f04001a;
        public static final int feedback_desp=0x7f040049;
        public static final int feedback_name=0x7f040048;
        public static final int feedback_send=0x7f040047;
        public static final int feedback_thanks=0x7f04004a;
        public static final int hello_world=0x7f040014;
        public static final int horoscope_aquarius=0x7f040033;
        public static final int horoscope_aries=0x7f040035;
        public static final int horoscope_cancer=0x7f040038;
        public static final int horoscope_capricorn=0x7f040032;
        public static final int horoscope_gemini=0x7f040037;
        public static final int horoscope_leo=0x7f040039;
        public static final int horoscope_libra=0x7f04003b;
        public static final int horoscope_pisces=0x7f040034;
        public static final int horoscope_sagittarius=0x7f04003d;


        public static final int horoscope_scorpius=0x7f04003c;
        public static final int horoscope_taurus=0x7f040036;
        public static final int horoscope_virgo=0x7f04003a;
        public static final int left_date=0x7f04001d;
        public static final int left_logout=0x7f04001b;
        public static final int left_order=0x7f04001e;
        public static final int left_product=0x7f040020;
        public static final int left_purch=0x7f040021;
        public static final int left_seat=0x7f04001f;
        public static final int left_setting=0x7f040022;
        public static final int login_account=0x7f040018;
        public static final int login_btn_login=0x7f040016;
        public static final int login_forgetpassword=0x7f040017;
        public static final int login_password=0x7f040019;
        public static final int login_password_err=0x7f040024;
        public static final int login_phone_err=0x7f040023;
        public static final int order_finish=0x7f040040;
        public static final int order_no=0x7f040041;
        public static final int order_process=0x7f04003e;
        public static final int order_wait=0x7f04003f;

        public static final int orderdetail_title=0x7f040050;
        public static final int product_no=0x7f040042;
        public static final int resetpsd_account=0x7f04004b;
        public static final int resetpsd_confirm=0x7f04004e;
        public static final int resetpsd_password=0x7f04004d;
        public static final int resetpsd_valid=0x7f04004c;
        public static final int setting_feedback=0x7f040045;
        public static final int setting_logout_prompt=0x7f04001c;
        public static final int setting_psd_change=0x7f040044;
        public static final int setting_version=0x7f040046;
        public static final int sys_loading=0x7f040025;
        public static final int white_space=0x7f04002a;

    }

    public static final class style {
        public static final int AppBaseTheme=0x7f050003;
        public static final int AppTheme=0x7f050004;
        public static final int bdp_update_dialog_style=0x7f050000;
        public static final int bdp_update_dialog_style_fullscreen=0x7f050001;
        public static final int bdp_update_progress_download=0x7f050002;
        public static final int customDialog=0x7f050006;
        public static final int translucentStyle=0x7f050005;
    }
    public static final class styleable {
     	public static final int[] DSTextView={
     			0x7f01000e, 0x7f01000f,
     	        0x7f010010, 0x7f010011,
     	        0x7f010012, 0x7f010013,
     			0x7f010014, 0x7f010015 };
     	public static final int DSTextView_left_height=0;
     	public static final int DSTextView_left_width=1;
     	public static final int DSTextView_right_height=2;
     	public static final int DSTextView_right_width=3;
     	public static final int DSTextView_top_height=4;
     	public static final int DSTextView_top_width=5;
     	public static final int DSTextView_bottom_height=6;
     	public static final int DSTextView_bottom_width=7;
     	public static final int[] CircleProgressBar={
     	     	0x7f010016, 0x7f010017,
     	     	0x7f010018, 0x7f010019,
     	     	0x7f01001a, 0x7f01001b
     	     };
     		public static final int CircleProgressBar_fill=1;
     		public static final int CircleProgressBar_max=0;
     		public static final int CircleProgressBar_Paint_Width=2;
     		public static final int CircleProgressBar_Paint_Color=3;
     		public static final int CircleProgressBar_Inside_Interval=4;
     		public static final int CircleProgressBar_back_Color=5;
     		public static final int[] GifView = new int[] {
     			0x7f01001c, 0x7f01001d
     		};
     		public static final int GifView_gif = 0;

     		public static final int GifView_paused = 1;
     		 public static final int[] CustomTheme = {
              	   0x7f01001e
                  };
               public static final int CustomTheme_gifViewStyle = 0;
               public static final int[] SlidingMenu = {
            0x7f010000,  // mode
      	0x7f010001,  // viewAbove
      	0x7f010002,  // viewBehind
      	0x7f010003,  // behindOffset
      	0x7f010004,  // behindWidth
      	0x7f010005,  // behindScrollScale
      	0x7f010006,  // touchModeAbove
      	0x7f010007,  // touchModeBehind
      	0x7f010008,  // shadowDrawable
      	0x7f010009,  // shadowWidth
      	0x7f01000a,  // fadeEnabled
      	0x7f01000b,  // fadeDegree
      	0x7f01000c,  // selectorEnabled
      	0x7f01000d,  // selectorDrawable
      };

      public static final int SlidingMenu_mode = 0;
      public static final int SlidingMenu_viewAbove = 1;
      public static final int SlidingMenu_viewBehind = 2;
      public static final int SlidingMenu_behindOffset = 3;
      public static final int SlidingMenu_behindWidth = 4;
      public static final int SlidingMenu_behindScrollScale = 5;
      public static final int SlidingMenu_touchModeAbove = 6;
      public static final int SlidingMenu_touchModeBehind = 7;
      public static final int SlidingMenu_shadowDrawable = 8;
      public static final int SlidingMenu_shadowWidth = 9;
      public static final int SlidingMenu_fadeEnabled = 10;
      public static final int SlidingMenu_fadeDegree = 11;
      public static final int SlidingMenu_selectorEnabled = 12;
      public static final int SlidingMenu_selectorDrawable = 13;
     }

}
