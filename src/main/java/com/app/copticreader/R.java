package com.app.copticreader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int behindOffset = 0x7f010000;
        public static final int behindScrollScale = 0x7f010001;
        public static final int behindWidth = 0x7f010002;
        public static final int childHeight = 0x7f010003;
        public static final int childWidth = 0x7f010004;
        public static final int fadeDegree = 0x7f010005;
        public static final int fadeEnabled = 0x7f010006;
        public static final int labelerClass = 0x7f010007;
        public static final int labelerFormat = 0x7f010008;
        public static final int mode = 0x7f010009;
        public static final int selectorDrawable = 0x7f01000a;
        public static final int selectorEnabled = 0x7f01000b;
        public static final int shadowDrawable = 0x7f01000c;
        public static final int shadowWidth = 0x7f01000d;
        public static final int touchModeAbove = 0x7f01000e;
        public static final int touchModeBehind = 0x7f01000f;
        public static final int viewAbove = 0x7f010010;
        public static final int viewBehind = 0x7f010011;
    }
    public static final class color {
        private color() {}

        public static final int highlight_bottom = 0x7f020000;
        public static final int highlight_top = 0x7f020001;
        public static final int list_select_color = 0x7f020002;
        public static final int toolbar_bottom = 0x7f020003;
        public static final int toolbar_top = 0x7f020004;
    }
    public static final class dimen {
        private dimen() {}

        public static final int list_padding = 0x7f030000;
        public static final int shadow_width = 0x7f030001;
        public static final int slidingmenu_offset = 0x7f030002;
    }
    public static final class drawable {
        private drawable() {}

        public static final int border = 0x7f040000;
        public static final int diocese_logo = 0x7f040001;
        public static final int expander_ic_maximized = 0x7f040002;
        public static final int fragment_season_box_border = 0x7f040003;
        public static final int fragment_shadow_left = 0x7f040004;
        public static final int fragment_shadow_right = 0x7f040005;
        public static final int ic_menu_about = 0x7f040006;
        public static final int ic_menu_back = 0x7f040007;
        public static final int ic_menu_features = 0x7f040008;
        public static final int ic_menu_forward = 0x7f040009;
        public static final int ic_menu_goto = 0x7f04000a;
        public static final int ic_menu_help = 0x7f04000b;
        public static final int ic_menu_home = 0x7f04000c;
        public static final int ic_menu_preferences = 0x7f04000d;
        public static final int ic_menu_refresh = 0x7f04000e;
        public static final int ic_menu_report_image = 0x7f04000f;
        public static final int ic_menu_save = 0x7f040010;
        public static final int ic_menu_search = 0x7f040011;
        public static final int ic_menu_today = 0x7f040012;
        public static final int ic_menu_up = 0x7f040013;
        public static final int icon = 0x7f040014;
        public static final int listview_selector = 0x7f040015;
        public static final int menu_background = 0x7f040016;
        public static final int menu_background_bitmap = 0x7f040017;
        public static final int progress = 0x7f040018;
        public static final int progress_background_fill = 0x7f040019;
        public static final int progress_fill = 0x7f04001a;
        public static final int scroll_shadow_left = 0x7f04001b;
        public static final int scroll_shadow_right = 0x7f04001c;
        public static final int slider_back = 0x7f04001d;
        public static final int slideshow_rectangle = 0x7f04001e;
        public static final int splash_background_bitmap = 0x7f04001f;
        public static final int toast_border = 0x7f040020;
        public static final int toolbar_background = 0x7f040021;
    }
    public static final class id {
        private id() {}

        public static final int appTitle = 0x7f050000;
        public static final int body_section = 0x7f050001;
        public static final int buttons = 0x7f050002;
        public static final int checkImage = 0x7f050003;
        public static final int checkbox = 0x7f050004;
        public static final int commemorations = 0x7f050005;
        public static final int commemorations_title = 0x7f050006;
        public static final int content_icons = 0x7f050007;
        public static final int content_library_line = 0x7f050008;
        public static final int content_list = 0x7f050009;
        public static final int content_logo = 0x7f05000a;
        public static final int content_row0 = 0x7f05000b;
        public static final int content_row0_icons = 0x7f05000c;
        public static final int content_row0_titles = 0x7f05000d;
        public static final int content_row1 = 0x7f05000e;
        public static final int content_row1_icons = 0x7f05000f;
        public static final int content_row1_titles = 0x7f050010;
        public static final int content_row2 = 0x7f050011;
        public static final int content_row2_icons = 0x7f050012;
        public static final int content_row2_titles = 0x7f050013;
        public static final int content_row3 = 0x7f050014;
        public static final int content_row3_icons = 0x7f050015;
        public static final int content_row3_titles = 0x7f050016;
        public static final int content_section = 0x7f050017;
        public static final int content_section_header = 0x7f050018;
        public static final int content_title = 0x7f050019;
        public static final int dateSliderButLayout = 0x7f05001a;
        public static final int dateSliderCancelButton = 0x7f05001b;
        public static final int dateSliderContainer = 0x7f05001c;
        public static final int dateSliderOkButton = 0x7f05001d;
        public static final int dateSliderTitleText = 0x7f05001e;
        public static final int dioceseName = 0x7f05001f;
        public static final int dioceseWebsite = 0x7f050020;
        public static final int document_menu_list = 0x7f050021;
        public static final int dummy = 0x7f050022;
        public static final int filler = 0x7f050023;
        public static final int fragment_document_title = 0x7f050024;
        public static final int fragment_icon_top_menu = 0x7f050025;
        public static final int fragment_main_frame = 0x7f050026;
        public static final int fragment_menu_frame_left = 0x7f050027;
        public static final int fragment_menu_frame_right = 0x7f050028;
        public static final int fragment_season_bar = 0x7f050029;
        public static final int fragment_season_coptic_date = 0x7f05002a;
        public static final int fragment_season_gregorian_date = 0x7f05002b;
        public static final int fragment_season_occasion = 0x7f05002c;
        public static final int fragment_season_title = 0x7f05002d;
        public static final int fragment_sliding_menu = 0x7f05002e;
        public static final int fullscreen = 0x7f05002f;
        public static final int gap = 0x7f050030;
        public static final int gap2 = 0x7f050031;
        public static final int header_app_title = 0x7f050032;
        public static final int header_diocese_logo = 0x7f050033;
        public static final int header_diocese_title1 = 0x7f050034;
        public static final int header_diocese_title2 = 0x7f050035;
        public static final int header_section = 0x7f050036;
        public static final int header_text = 0x7f050037;
        public static final int icon = 0x7f050038;
        public static final int icon_top_menu = 0x7f050039;
        public static final int image = 0x7f05003a;
        public static final int item0_icon = 0x7f05003b;
        public static final int item0_title = 0x7f05003c;
        public static final int item10_icon = 0x7f05003d;
        public static final int item10_title = 0x7f05003e;
        public static final int item11_icon = 0x7f05003f;
        public static final int item11_title = 0x7f050040;
        public static final int item1_icon = 0x7f050041;
        public static final int item1_title = 0x7f050042;
        public static final int item2_icon = 0x7f050043;
        public static final int item2_title = 0x7f050044;
        public static final int item3_icon = 0x7f050045;
        public static final int item3_title = 0x7f050046;
        public static final int item4_icon = 0x7f050047;
        public static final int item4_title = 0x7f050048;
        public static final int item5_icon = 0x7f050049;
        public static final int item5_title = 0x7f05004a;
        public static final int item6_icon = 0x7f05004b;
        public static final int item6_title = 0x7f05004c;
        public static final int item7_icon = 0x7f05004d;
        public static final int item7_title = 0x7f05004e;
        public static final int item8_icon = 0x7f05004f;
        public static final int item8_title = 0x7f050050;
        public static final int item9_icon = 0x7f050051;
        public static final int item9_title = 0x7f050052;
        public static final int left = 0x7f050053;
        public static final int list_header_title = 0x7f050054;
        public static final int listbutton1 = 0x7f050055;
        public static final int listbutton2 = 0x7f050056;
        public static final int loadingTextView = 0x7f050057;
        public static final int main = 0x7f050058;
        public static final int margin = 0x7f050059;
        public static final int menu_line = 0x7f05005a;
        public static final int ordinal = 0x7f05005b;
        public static final int ordinalBar = 0x7f05005c;
        public static final int placeholder = 0x7f05005d;
        public static final int prayer = 0x7f05005e;
        public static final int progressbar = 0x7f05005f;
        public static final int right = 0x7f050060;
        public static final int searchToolbar = 0x7f050061;
        public static final int searchToolbar_backButton = 0x7f050062;
        public static final int searchToolbar_doneButton = 0x7f050063;
        public static final int searchToolbar_forwardButton = 0x7f050064;
        public static final int searchToolbar_text = 0x7f050065;
        public static final int season_bar = 0x7f050066;
        public static final int season_coptic_date = 0x7f050067;
        public static final int season_gregorian_date = 0x7f050068;
        public static final int season_occasion = 0x7f050069;
        public static final int season_section = 0x7f05006a;
        public static final int season_title = 0x7f05006b;
        public static final int seekBar = 0x7f05006c;
        public static final int selected_view = 0x7f05006d;
        public static final int slideshow_rectangle = 0x7f05006e;
        public static final int splash_logo = 0x7f05006f;
        public static final int splashscreen_layout = 0x7f050070;
        public static final int text1 = 0x7f050071;
        public static final int text2 = 0x7f050072;
        public static final int twoLineText = 0x7f050073;
        public static final int verse = 0x7f050074;
        public static final int webview = 0x7f050075;
    }
    public static final class integer {
        private integer() {}

        public static final int num_cols = 0x7f060000;
    }
    public static final class layout {
        private layout() {}

        public static final int commemoration_toast = 0x7f070000;
        public static final int datetimeslider = 0x7f070001;
        public static final int dialogbuttons = 0x7f070002;
        public static final int dialogtitle = 0x7f070003;
        public static final int document_menu_landscape = 0x7f070004;
        public static final int document_menu_portrait = 0x7f070005;
        public static final int fragment_listitem = 0x7f070006;
        public static final int fragment_main_frame = 0x7f070007;
        public static final int fragment_menu_frame_left = 0x7f070008;
        public static final int fragment_menu_frame_right = 0x7f070009;
        public static final int fragment_sliding_menu = 0x7f07000a;
        public static final int listheader = 0x7f07000b;
        public static final int listoption = 0x7f07000c;
        public static final int listoption_document_menu = 0x7f07000d;
        public static final int listview_base = 0x7f07000e;
        public static final int listview_fragment = 0x7f07000f;
        public static final int loadingscreen = 0x7f070010;
        public static final int loadingscreen_egypt = 0x7f070011;
        public static final int main = 0x7f070012;
        public static final int splashscreen = 0x7f070013;
        public static final int splashscreen_egypt = 0x7f070014;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f080000;
    }
    public static final class style {
        private style() {}

        public static final int Scroller = 0x7f090000;
        public static final int SplashScreen = 0x7f090001;
        public static final int ToolbarButton = 0x7f090002;
        public static final int ToolbarButtonRight = 0x7f090003;
    }
    public static final class styleable {
        private styleable() {}

        public static final int ScrollLayout_childHeight = 0;
        public static final int ScrollLayout_childWidth = 1;
        public static final int ScrollLayout_labelerClass = 2;
        public static final int ScrollLayout_labelerFormat = 3;
        public static final int[] ScrollLayout = {
            0x7f010003, 0x7f010004, 0x7f010007, 0x7f010008
        };
        public static final int SlidingMenu_behindOffset = 0;
        public static final int SlidingMenu_behindScrollScale = 1;
        public static final int SlidingMenu_behindWidth = 2;
        public static final int SlidingMenu_fadeDegree = 3;
        public static final int SlidingMenu_fadeEnabled = 4;
        public static final int SlidingMenu_mode = 5;
        public static final int SlidingMenu_selectorDrawable = 6;
        public static final int SlidingMenu_selectorEnabled = 7;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 10;
        public static final int SlidingMenu_touchModeBehind = 11;
        public static final int SlidingMenu_viewAbove = 12;
        public static final int SlidingMenu_viewBehind = 13;
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010005, 0x7f010006, 0x7f010009, 0x7f01000a, 0x7f01000b, 
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
    }
}
