package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

public final class R {
    private R() {
    }

    public static final class array {
        public static int extra_wallpapers = 2130903040;
        public static int icon_pack = 2130903041;
        public static int wallpapers = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static int background = 2131099677;
        public static int black = 2131099682;
        public static int image_item_selected_for_dots = 2131099760;
        public static int image_item_unselected_for_dots = 2131099761;
        public static int purple_200 = 2131100426;
        public static int purple_500 = 2131100427;
        public static int purple_700 = 2131100428;
        public static int system_bar = 2131100441;
        public static int teal_200 = 2131100442;
        public static int teal_700 = 2131100443;
        public static int top_bar = 2131100446;
        public static int white = 2131100447;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_button_bg_settings = 2131230839;
        public static int ads_design = 2131230843;
        public static int adw = 2131230844;
        public static int all_apps_button_icon = 2131230845;
        public static int apex = 2131230846;
        public static int applytheme = 2131230847;
        public static int apus = 2131230848;
        public static int apus_launcher_icon = 2131230849;
        public static int aviate = 2131230852;
        public static int back_g = 2131230853;
        public static int button_shadow = 2131230862;
        public static int c_launcher = 2131230863;
        public static int cheetah = 2131230864;
        public static int cmera = 2131230865;
        public static int curve_shape = 2131230885;
        public static int duollingo = 2131230891;
        public static int go = 2131230892;
        public static int google_now_launcher_icon = 2131230893;
        public static int gradient = 2131230896;
        public static int gradient_text = 2131230897;
        public static int hola = 2131230898;
        public static int hover = 2131230899;
        public static int ic_eight = 2131230909;
        public static int ic_eighteen = 2131230910;
        public static int ic_eleven = 2131230911;
        public static int ic_fifteen = 2131230912;
        public static int ic_fifth = 2131230913;
        public static int ic_first = 2131230914;
        public static int ic_fourteen = 2131230915;
        public static int ic_fourth = 2131230916;
        public static int ic_nineth = 2131230925;
        public static int ic_ninteen = 2131230926;
        public static int ic_second = 2131230928;
        public static int ic_seventeen = 2131230929;
        public static int ic_seventh = 2131230930;
        public static int ic_sixteen = 2131230931;
        public static int ic_sixth = 2131230932;
        public static int ic_stay_current_portrait_black_24dp = 2131230933;
        public static int ic_ten = 2131230934;
        public static int ic_third = 2131230935;
        public static int ic_thirteen = 2131230936;
        public static int ic_time = 2131230937;
        public static int ic_twelve = 2131230938;
        public static int ic_twenty = 2131230939;
        public static int ic_twentyone = 2131230940;
        public static int icon = 2131230941;
        public static int icon_changer = 2131230942;
        public static int image_rounded_corners = 2131230943;
        public static int info_target_selector = 2131230945;
        public static int messageiphon = 2131230967;
        public static int mock1 = 2131230968;
        public static int more1 = 2131230969;
        public static int music = 2131231007;
        public static int next = 2131231009;
        public static int next_2 = 2131231010;
        public static int nova = 2131231024;
        public static int nova_2 = 2131231025;
        public static int paper_artist = 2131231028;
        public static int pause = 2131231029;
        public static int photo = 2131231030;
        public static int play = 2131231031;
        public static int pre = 2131231032;
        public static int prevwallpapers = 2131231033;
        public static int progress_drawable = 2131231034;
        public static int reader_hub = 2131231035;
        public static int remove_target_selector = 2131231036;
        public static int ring = 2131231037;
        public static int settings = 2131231038;
        public static int smart = 2131231039;
        public static int solo = 2131231040;
        public static int solo_launcher_icon = 2131231041;
        public static int splash = 2131231042;
        public static int splash_logo = 2131231043;
        public static int store = 2131231044;
        public static int style = 2131231045;
        public static int tab_indicator_default = 2131231046;
        public static int tab_indicator_selected = 2131231047;
        public static int tab_selector = 2131231048;
        public static int theme_preview_01 = 2131231050;
        public static int theme_preview_02 = 2131231051;
        public static int theme_preview_03 = 2131231052;
        public static int theme_preview_04 = 2131231053;
        public static int theme_preview_05 = 2131231054;
        public static int theme_preview_06 = 2131231055;
        public static int tiktok = 2131231056;
        public static int tips = 2131231057;
        public static int uninstall_target_selector = 2131231060;
        public static int videos = 2131231061;
        public static int wallpaper_10 = 2131231062;
        public static int wallpaper_11 = 2131231063;
        public static int wallpaper_12 = 2131231064;
        public static int wallpaper_13 = 2131231065;
        public static int wallpaper_14 = 2131231066;
        public static int wallpaper_15 = 2131231067;
        public static int wallpaper_16 = 2131231068;
        public static int wallpaper_17 = 2131231069;
        public static int wallpaper_18 = 2131231070;
        public static int wallpaper_19 = 2131231071;
        public static int wallpaper_20 = 2131231072;
        public static int wallpaper_21 = 2131231073;
        public static int wallpaper_22 = 2131231074;
        public static int wallpaper_23 = 2131231075;
        public static int wallpaper_24 = 2131231076;
        public static int wallpaper_25 = 2131231077;
        public static int wallpapers = 2131231078;

        private drawable() {
        }
    }

    public static final class id {
        public static int aaa = 2131296270;
        public static int action_more = 2131296325;
        public static int action_rateus = 2131296326;
        public static int action_search = 2131296327;
        public static int action_share = 2131296328;
        public static int ad = 2131296332;
        public static int adView = 2131296333;
        public static int ad_advertiser = 2131296334;
        public static int ad_app_icon = 2131296335;
        public static int ad_body = 2131296336;
        public static int ad_call_to_action = 2131296337;
        public static int ad_headline = 2131296338;
        public static int ad_media = 2131296339;
        public static int ad_price = 2131296340;
        public static int ad_stars = 2131296341;
        public static int ad_store = 2131296342;
        public static int adsContainer = 2131296346;
        public static int adw = 2131296347;
        public static int adwTitle = 2131296348;
        public static int adwtext = 2131296349;
        public static int appIcon = 2131296359;
        public static int appName = 2131296360;
        public static int apply = 2131296361;
        public static int applyBtn = 2131296362;
        public static int applyButton = 2131296363;
        public static int apply_theme = 2131296364;
        public static int btnApply = 2131296390;
        public static int btn_rate = 2131296391;
        public static int btn_yes = 2131296392;
        public static int cancel = 2131296396;
        public static int cancel_button = 2131296397;
        public static int card = 2131296398;
        public static int cardview = 2131296399;
        public static int centerImageView = 2131296403;
        public static int centeredContent = 2131296407;
        public static int duration = 2131296467;
        public static int endTimeText = 2131296478;
        public static int exit = 2131296483;
        public static int fl_adplaceholder = 2131296498;
        public static int gallery = 2131296505;
        public static int go = 2131296513;
        public static int goTitle = 2131296514;
        public static int gotext = 2131296516;
        public static int grid_item_image = 2131296519;
        public static int grid_item_label = 2131296520;
        public static int horrizontal = 2131296532;
        public static int how_to_use = 2131296870;
        public static int iconGrid = 2131296534;
        public static int iconImage = 2131296535;
        public static int icon_changer = 2131296536;
        public static int image_preview = 2131296543;
        public static int main = 2131296566;
        public static int mainlayout = 2131296567;
        public static int more_apps = 2131296602;
        public static int nova = 2131296646;
        public static int novaTitle = 2131296647;
        public static int novatext = 2131296648;
        public static int one = 2131296655;
        public static int parentCard = 2131296676;
        public static int playPuaseImageView = 2131296686;
        public static int play_pause = 2131296687;
        public static int progressBar = 2131296691;
        public static int progressbar_splash = 2131296694;
        public static int radioAlarm = 2131296696;
        public static int radioBoth = 2131296697;
        public static int radioGroup = 2131296698;
        public static int radioHome = 2131296699;
        public static int radioLock = 2131296700;
        public static int radioNotification = 2131296701;
        public static int radioRingtone = 2131296702;
        public static int rateus = 2131296703;
        public static int recyclerView = 2131296706;
        public static int recyclerViewRingtones = 2131296707;
        public static int ringtones = 2131296714;
        public static int searchView = 2131296727;
        public static int seekBarRingtone = 2131296738;
        public static int selectIconText = 2131296739;
        public static int selectedIcon = 2131296742;
        public static int set = 2131296744;
        public static int splash_tv_msg = 2131296762;
        public static int startTimeText = 2131296775;
        public static int textIcon = 2131296802;
        public static int theme_preview = 2131296816;
        public static int timeTime = 2131296818;
        public static int title = 2131296819;
        public static int titlecontainer = 2131296822;
        public static int toolbar = 2131296824;
        public static int toolbar_title = 2131296825;
        public static int topAppBar = 2131296827;
        public static int topTextView = 2131296829;
        public static int txt1 = 2131296842;
        public static int txt2 = 2131296843;
        public static int txt3 = 2131296844;
        public static int txt4 = 2131296845;
        public static int txt5 = 2131296846;
        public static int txt6 = 2131296847;
        public static int txt7 = 2131296848;
        public static int viewPager = 2131296856;
        public static int viewPagerCountDots = 2131296857;
        public static int wallpaper = 2131296867;
        public static int wallpaper_preview = 2131296868;
        public static int wallpapers = 2131296869;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_all_previews = 2131492892;
        public static int activity_apply_ringtone = 2131492893;
        public static int activity_create_short_cut = 2131492894;
        public static int activity_end = 2131492895;
        public static int activity_how_to_use = 2131492896;
        public static int activity_icon_changer = 2131492897;
        public static int activity_main_acitivty = 2131492898;
        public static int activity_ringtone = 2131492899;
        public static int activity_set_as_wallpaper = 2131492900;
        public static int activity_splash = 2131492901;
        public static int activity_themes_apply = 2131492902;
        public static int all_preview = 2131492904;
        public static int all_preview_row = 2131492905;
        public static int apply_theme_values = 2131492906;
        public static int changer_rv_layout = 2131492909;
        public static int custom_dialog_new = 2131492911;
        public static int grid_rv_layout = 2131492928;
        public static int native_ads = 2131492982;
        public static int native_main = 2131492983;
        public static int ringtone_rv_layout = 2131492991;
        public static int set_wallpaper_diallog = 2131492996;
        public static int wallpaper_chooser_layout = 2131493000;
        public static int wallpaper_chooser_row = 2131493001;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131623936;
        public static int search_menu = 2131623937;

        private menu() {
        }
    }

    public static final class raw {
        public static int v1 = 2131755008;
        public static int v10 = 2131755009;
        public static int v11 = 2131755010;
        public static int v12 = 2131755011;
        public static int v13 = 2131755012;
        public static int v14 = 2131755013;
        public static int v15 = 2131755014;
        public static int v16 = 2131755015;
        public static int v17 = 2131755016;
        public static int v18 = 2131755017;
        public static int v2 = 2131755018;
        public static int v3 = 2131755019;
        public static int v4 = 2131755020;
        public static int v5 = 2131755021;
        public static int v6 = 2131755022;
        public static int v7 = 2131755023;
        public static int v8 = 2131755024;
        public static int v9 = 2131755025;

        private raw() {
        }
    }

    public static final class string {
        public static int App_id = 2131820544;
        public static int App_open = 2131820545;
        public static int Banner_Ad = 2131820546;
        public static int Main_Native = 2131820547;
        public static int Main_int = 2131820548;
        public static int action_settings = 2131820576;
        public static int ad_attribution = 2131820577;
        public static int alert_No = 2131820578;
        public static int alert_Yes = 2131820579;
        public static int app_name = 2131820581;
        public static int app_title = 2131820582;
        public static int app_title1 = 2131820583;
        public static int default_wallpaper = 2131820621;
        public static int dialogue_OK = 2131820622;
        public static int exitapp = 2131820625;
        public static int launcher1 = 2131820635;
        public static int launcher2 = 2131820636;
        public static int launcher3 = 2131820637;
        public static int launcher4 = 2131820638;
        public static int moreapps = 2131820677;
        public static int privacy = 2131820759;
        public static int rateme5 = 2131820760;
        public static int set_wallpaper = 2131820772;
        public static int splash_bacground = 2131820775;
        public static int splash_tv_msg = 2131820776;
        public static int theme_feature = 2131820778;
        public static int theme_preview1 = 2131820779;
        public static int theme_preview2 = 2131820780;
        public static int theme_preview3 = 2131820781;
        public static int theme_preview4 = 2131820782;
        public static int theme_preview5 = 2131820783;
        public static int title_activity_splash_ = 2131820784;
        public static int title_activity_wallpaper_preview = 2131820785;
        public static int title_like = 2131820786;
        public static int title_main_activity = 2131820787;
        public static int title_share = 2131820788;
        public static int tv_main_msg = 2131820789;

        private string() {
        }
    }

    public static final class style {
        public static int CustomProgressBarHorizontal = 2131886370;
        public static int GalaxyZooThemeToolbarDarkOverflow = 2131886371;
        public static int Theme_GalaxyA90New = 2131886633;
        public static int ToolbarStyle = 2131886826;
        public static int TopRoundedCardShape = 2131886827;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
