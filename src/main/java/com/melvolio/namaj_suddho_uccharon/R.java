package com.melvolio.namaj_suddho_uccharon;

public final class R {
    private R() {}
    public static final class color {
        public static int accentColor=0x7f050019;
        public static int colorDivider=0x7f05002e;
        public static int colorHighlight=0x7f05002f;
        public static int colorLight=0x7f050030;
        public static int colorListSelector=0x7f050031;
        public static int colorSecondaryText=0x7f050032;
        public static int colorprimaryText=0x7f050033;
        public static int detailsbutton=0x7f05003f;
        public static int downloadbutton=0x7f050044;
        public static int gradient_end=0x7f050049;
        public static int gradient_start=0x7f05004a;
        public static int playbutton=0x7f05005b;
        public static int primaryColor=0x7f05005c;
        public static int primaryColorDark=0x7f05005d;
        public static int primaryColorLight=0x7f05005e;
        public static int redColor=0x7f050067;
        public static int rounded_corner_background=0x7f05006a;

        public static int rounded_corner_border=0x7f05006b;
        public static int textColor=0x7f050076;
        public static int whiteColor=0x7f050079;
        private color() {}
    }
    public static final class dimen {
        public static int about_copyright_text=0x7f060051;
        public static int about_linear_layout_margin_top=0x7f060052;
        public static int about_logo_layout_height=0x7f060053;
        public static int about_logo_layout_margin_bottom=0x7f060054;
        public static int about_logo_layout_width=0x7f060055;
        public static int about_text=0x7f060056;
        public static int about_text_padding=0x7f060057;
        public static int about_version_text=0x7f060058;
        public static int action_bottom_text_size=0x7f060059;
        public static int activity_horizontal_margin=0x7f06005a;
        public static int activity_vertical_margin=0x7f06005b;
        public static int btn_play_details_height=0x7f06005e;
        public static int button_padding=0x7f06005f;
        public static int category_text_size=0x7f060060;
        public static int details_button_size=0x7f060068;
        public static int dua_margin_left=0x7f06006b;
        public static int dua_margin_right=0x7f06006c;
        public static int dua_margin_top=0x7f06006d;
        public static int dua_text_size=0x7f06006e;
        public static int gridview_container_layout_height=0x7f06006f;
        public static int gridview_container_layout_margin=0x7f060070;
        public static int gridview_container_layout_padding=0x7f060071;
        public static int gridview_horizontal_spacing=0x7f060072;
        public static int gridview_layout_margin=0x7f060073;
        public static int gridview_vertical_spacing=0x7f060074;
        public static int lineSpacingExtra=0x7f06007c;
        public static int meaning_margin_left=0x7f06007d;
        public static int meaning_margin_right=0x7f06007e;
        public static int meaning_padding_top=0x7f06007f;
        public static int meaning_text_size=0x7f060080;
        public static int navdrawer_category_layout_padding=0x7f060081;
        public static int navdrawer_category_text_size=0x7f060082;
        public static int navdrawer_item_padding_bottom=0x7f060083;
        public static int navdrawer_item_padding_right=0x7f060084;
        public static int navdrawer_item_padding_top=0x7f060085;
        public static int navdrawer_item_text_size=0x7f060086;
        public static int source_margin_left=0x7f060096;
        public static int source_margin_right=0x7f060097;
        public static int source_padding_bottom=0x7f060098;
        public static int source_padding_top=0x7f060099;
        public static int source_text_size=0x7f06009a;
        public static int splash_image_height=0x7f06009b;
        public static int splash_image_width=0x7f06009c;
        public static int splash_text_margin_bottom=0x7f06009d;
        public static int splash_text_size=0x7f06009e;
        public static int text_details_text_size=0x7f06009f;
        public static int title_margin_left=0x7f0600a0;
        public static int title_margin_right=0x7f0600a1;
        public static int title_margin_top=0x7f0600a2;
        public static int title_text_size=0x7f0600a3;
        public static int trans_margin_left=0x7f0600ac;
        public static int trans_margin_right=0x7f0600ad;
        public static int trans_margin_top=0x7f0600ae;
        public static int trans_text_size=0x7f0600af;
        public static int tv_content_text_size=0x7f0600b0;
        public static int txt_details_margin=0x7f0600b1;
        private dimen() {}
    }
    public static final class drawable {
        public static int bornomala=0x7f070051;
        public static int chakuri=0x7f07005a;
        public static int circle=0x7f07005b;
        public static int close=0x7f07005c;
        public static int custom_bg=0x7f070070;
        public static int download_layout_bg=0x7f070071;
        public static int fazail_e_amal=0x7f070072;
        public static int ic_arabic_alphabate=0x7f070075;
        public static int ic_banglaarabic_dicnary=0x7f070076;
        public static int ic_banglanote=0x7f070077;
        public static int ic_close=0x7f070078;
        public static int ic_contactbackup=0x7f070079;
        public static int ic_dua=0x7f07007a;
        public static int ic_dua_bangla=0x7f07007b;
        public static int ic_dua_bangla1=0x7f07007c;
        public static int ic_feedback=0x7f07007d;
        public static int ic_hayatussahabah=0x7f07007e;
        public static int ic_jobs=0x7f07007f;
        public static int ic_launcher=0x7f070080;
        public static int ic_launcher_2=0x7f070081;
        public static int ic_menu_find=0x7f070082;
        public static int ic_menu_moreoverflow_mtrl_alpha=0x7f070083;
        public static int ic_menu_send=0x7f070084;
        public static int ic_menu_share=0x7f070085;
        public static int ic_menu_share_holo_dark=0x7f070086;
        public static int ic_more_apps=0x7f070087;
        public static int ic_muntakhab_hadith=0x7f070088;
        public static int ic_namajshikkah=0x7f070089;
        public static int ic_name_of_creator=0x7f07008a;
        public static int ic_quran=0x7f07008b;
        public static int ic_quran_audio=0x7f07008c;
        public static int ic_quran_bangla1=0x7f07008d;
        public static int ic_rating=0x7f07008e;
        public static int ic_salat_time=0x7f07008f;
        public static int ic_share=0x7f070090;
        public static int ic_sunnah=0x7f070091;
        public static int ic_tasbih=0x7f070092;
        public static int makhraj=0x7f070093;
        public static int rounded_bg=0x7f0700a0;
        public static int rounded_bgme=0x7f0700a1;
        public static int selector_list_item=0x7f0700a2;
        public static int selector_list_item_text_color=0x7f0700a3;
        private drawable() {}
    }
    public static final class id {
        public static int action__feedback=0x7f080027;
        public static int action__more=0x7f080028;
        public static int action__share=0x7f080029;
        public static int action_rating=0x7f08003a;
        public static int adRelativeLayout=0x7f08003e;
        public static int app_bar=0x7f080044;
        public static int bannerAdRelativeLayout=0x7f080047;
        public static int buttonCancel=0x7f080050;
        public static int buttonDownload=0x7f080051;
        public static int content_frame=0x7f08005a;
        public static int drawer_layout=0x7f080062;
        public static int gridView=0x7f080069;
        public static int gridviewItem=0x7f08006a;
        public static int img=0x7f080073;
        public static int iv_close=0x7f080076;
        public static int layoutMain=0x7f080078;
        public static int layout_arbi_bornomala=0x7f080079;
        public static int layout_bangla_to_arabic_dictionary=0x7f08007a;
        public static int layout_banglaarabic_dictionary=0x7f08007b;
        public static int layout_bornomala=0x7f08007c;
        public static int layout_chakuri=0x7f08007d;
        public static int layout_contact_backup=0x7f08007e;
        public static int layout_dua=0x7f08007f;
        public static int layout_fazael_e_amal=0x7f080080;
        public static int layout_hayatus_sahabah=0x7f080081;
        public static int layout_jobs=0x7f080082;
        public static int layout_makhraj=0x7f080083;
        public static int layout_muntakhab_hadith=0x7f080084;
        public static int layout_namajshikkah=0x7f080085;
        public static int layout_note=0x7f080086;
        public static int layout_quran_audio=0x7f080087;
        public static int layout_quran_bangla=0x7f080088;
        public static int layout_salat_time=0x7f080089;
        public static int layout_sunnah=0x7f08008a;
        public static int layout_tasbih=0x7f08008b;
        public static int lblListHeader=0x7f08008c;
        public static int lblListItem=0x7f08008d;
        public static int left_drawer=0x7f08008e;
        public static int left_drawer_expand_list=0x7f08008f;
        public static int linear_layout=0x7f080093;
        public static int menu_overflow=0x7f080096;
        public static int pager_details=0x7f0800a2;
        public static int pager_layout=0x7f0800a3;
        public static int pager_play=0x7f0800a4;
        public static int progressBar=0x7f0800a6;
        public static int progressLayout=0x7f0800a7;
        public static int relDua=0x7f0800ab;
        public static int relDuaFajilot=0x7f0800ac;
        public static int relFajilot=0x7f0800ad;
        public static int scView=0x7f0800b0;
        public static int search=0x7f0800b5;
        public static int searchClose=0x7f0800b6;
        public static int searchLayout=0x7f0800b7;
        public static int splash=0x7f0800c9;
        public static int toolbar_title=0x7f0800e7;
        public static int tvChangeTranslator=0x7f0800ea;
        public static int tvEmpty=0x7f0800eb;
        public static int tvGridBase=0x7f0800ec;
        public static int tvOtherApps=0x7f0800ed;
        public static int tvPagerDua=0x7f0800ee;
        public static int tvPagerMeaning=0x7f0800ef;
        public static int tvPagerSource=0x7f0800f0;
        public static int tvPagerTitle=0x7f0800f1;
        public static int tvPagerTrans=0x7f0800f2;
        public static int tvReadMe=0x7f0800f3;
        public static int tv_content=0x7f0800f4;
        public static int tv_dua_fojilot=0x7f0800f5;
        public static int tv_dua_fojilot_name=0x7f0800f6;
        public static int txt_arbi_bornomala=0x7f0800f7;
        public static int txt_banglaarabic_dictionary=0x7f0800f8;
        public static int txt_bornomala=0x7f0800f9;
        public static int txt_chakuri=0x7f0800fa;
        public static int txt_contact_backup=0x7f0800fb;
        public static int txt_dua=0x7f0800fc;
        public static int txt_fazael_e_amal=0x7f0800fd;
        public static int txt_hayatus_sahabah=0x7f0800fe;
        public static int txt_jobs=0x7f0800ff;
        public static int txt_makhraj=0x7f080100;
        public static int txt_muntakhab_hadith=0x7f080101;
        public static int txt_namajshikkah=0x7f080102;
        public static int txt_note=0x7f080103;
        public static int txt_quran_audio=0x7f080104;
        public static int txt_quran_bangla=0x7f080105;
        public static int txt_salat_time=0x7f080106;
        public static int txt_sunnah=0x7f080107;
        public static int txt_tasbih=0x7f080108;
        public static int webView=0x7f080112;
        private id() {}
    }
    public static final class integer {
        public static int gridViewNumColumns=0x7f090005;
        public static int tv_details_max_lines=0x7f090007;
        private integer() {}
    }
    public static final class layout {
        public static int activity_main_appbar=0x7f0b001c;
        public static int activity_push_notification=0x7f0b001d;
        public static int app_bar=0x7f0b001f;
        public static int banner_ad_layout=0x7f0b0020;
        public static int dialog_2=0x7f0b0024;
        public static int dialog_custom_row=0x7f0b0025;
        public static int fragment_layout=0x7f0b0026;
        public static int grid_layout=0x7f0b0027;
        public static int gridview_container=0x7f0b0028;
        public static int layout_download=0x7f0b0029;
        public static int list_group=0x7f0b002a;
        public static int list_item=0x7f0b002b;
        public static int pager_container=0x7f0b0032;
        public static int pager_layout=0x7f0b0033;
        public static int splash=0x7f0b0037;
        public static int view_banner_ad=0x7f0b0039;
        private layout() {}
    }
    public static final class menu {
        public static int main=0x7f0c0000;
        private menu() {}
    }
    public static final class mipmap {
        public static int ic_notif_small=0x7f0d0000;
        private mipmap() {}
    }
    public static final class string {
        public static int Allah=0x7f0f0000;
        public static int about_us=0x7f0f001c;
        public static int action_settings=0x7f0f001d;
        public static int admob_app_id=0x7f0f001e;
        public static int app_name=0x7f0f0020;
        public static int cancel=0x7f0f0021;
        public static int channel_desc=0x7f0f0022;
        public static int company_name=0x7f0f0035;
        public static int copyright=0x7f0f0037;
        public static int default_web_client_id=0x7f0f0038;
        public static int details=0x7f0f0039;
        public static int details_send=0x7f0f003a;
        public static int detailsbutton=0x7f0f003b;
        public static int download=0x7f0f003c;
        public static int downloadbutton=0x7f0f003d;
        public static int drawer_close=0x7f0f003e;
        public static int drawer_open=0x7f0f003f;
        public static int dua=0x7f0f0040;
        public static int dua_bangla=0x7f0f0041;
        public static int dua_text=0x7f0f0042;
        public static int email_app_not_found=0x7f0f0043;
        public static int feedback_email=0x7f0f0048;
        public static int feedback_email_subject=0x7f0f0049;
        public static int firebase_database_url=0x7f0f004a;
        public static int gcm_defaultSenderId=0x7f0f004b;
        public static int google_api_key=0x7f0f004c;
        public static int google_app_id=0x7f0f004d;
        public static int google_crash_reporting_api_key=0x7f0f004e;
        public static int google_storage_bucket=0x7f0f004f;
        public static int meaning_send=0x7f0f0050;
        public static int muntakhab_hadith=0x7f0f0051;
        public static int options_exit=0x7f0f005f;
        public static int options_title=0x7f0f0060;
        public static int playbutton=0x7f0f0061;
        public static int project_id=0x7f0f0062;
        public static int quran=0x7f0f0063;
        public static int quran_audio=0x7f0f0064;
        public static int quran_text=0x7f0f0065;
        public static int read_me_dua=0x7f0f0066;
        public static int read_me_quran=0x7f0f0067;
        public static int read_me_quran1=0x7f0f0068;
        public static int salattime=0x7f0f0070;
        public static int searchBnAr=0x7f0f0071;
        public static int search_hint=0x7f0f0072;
        public static int share_dua=0x7f0f0074;
        public static int share_dua_not_available=0x7f0f0075;
        public static int source_send=0x7f0f0076;
        public static int sunnah=0x7f0f0078;
        public static int tasbih=0x7f0f0079;
        public static int transliteration_send=0x7f0f007a;
        public static int version_info=0x7f0f007b;
        private string() {}
    }
    public static final class style {
        public static int AppBaseTheme=0x7f100005;
        public static int AppTheme=0x7f100006;
        public static int AppTheme_Base=0x7f100007;
        public static int DetailTheme=0x7f1000a4;
        public static int MyCustomToolBarPopUpTheme=0x7f1000a5;
        public static int MyCustomToolBarTheme=0x7f1000a6;
        public static int OverflowMenu=0x7f1000a7;
        public static int cust_dialog=0x7f100166;
        public static int dialog_title_style=0x7f100167;
        public static int styleName=0x7f100168;
        private style() {}
    }
    public static final class xml {
        public static int network_security_config=0x7f120002;
        private xml() {
        }
    }
}
