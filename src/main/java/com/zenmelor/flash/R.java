package com.zenmelor.flash;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int appicon=0x7f020000;
        public static final int background=0x7f020001;
        public static final int background_fill=0x7f020002;
        public static final int battery=0x7f020003;
        public static final int bulb=0x7f020004;
        public static final int bulb_icon=0x7f020005;
        public static final int bulb_light=0x7f020006;
        public static final int bulb_light_2=0x7f020007;
        public static final int bulbillu=0x7f020008;
        public static final int bulbilu2=0x7f020009;
        public static final int bulbilu3=0x7f02000a;
        public static final int cancel=0x7f02000b;
        public static final int green=0x7f02000c;
        public static final int green_off=0x7f02000d;
        public static final int green_on=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int icon_1=0x7f020010;
        public static final int icon_2=0x7f020011;
        public static final int icon_3=0x7f020012;
        public static final int icon_4=0x7f020013;
        public static final int icon_8=0x7f020014;
        public static final int light=0x7f020015;
        public static final int light2=0x7f020016;
        public static final int light_icon_10=0x7f020017;
        public static final int light_icon_6=0x7f020018;
        public static final int light_icon_9=0x7f020019;
        public static final int light_off=0x7f02001a;
        public static final int light_on=0x7f02001b;
        public static final int lightoff=0x7f02001c;
        public static final int menu_button=0x7f02001d;
        public static final int off=0x7f02001e;
        public static final int on=0x7f02001f;
        public static final int police_icon=0x7f020020;
        public static final int progress=0x7f020021;
        public static final int progress_fill=0x7f020022;
        public static final int red=0x7f020023;
        public static final int red_off=0x7f020024;
        public static final int red_on=0x7f020025;
        public static final int repeat_off=0x7f020026;
        public static final int repeat_on=0x7f020027;
        public static final int rotate_button=0x7f020028;
        public static final int rotate_button_m=0x7f020029;
        public static final int rotate_button_s=0x7f02002a;
        public static final int send=0x7f02002b;
        public static final int share=0x7f02002c;
        public static final int sos_icon=0x7f02002d;
        public static final int splash_button=0x7f02002e;
        public static final int strobe_icon=0x7f02002f;
        public static final int text_field=0x7f020030;
        public static final int torch_bg=0x7f020031;
        public static final int torch_icon=0x7f020032;
        public static final int torch_off=0x7f020033;
        public static final int torch_on=0x7f020034;
        public static final int traffic_signal=0x7f020035;
        public static final int view=0x7f020036;
        public static final int wh_sc=0x7f020037;
        public static final int wh_scr=0x7f020038;
        public static final int white_screen=0x7f020039;
    }
    public static final class id {
        public static final int action_settings=0x7f060043;
        public static final int backlightsetting=0x7f06001f;
        public static final int bg=0x7f06002d;
        public static final int btn_cancel=0x7f06003b;
        public static final int btn_send=0x7f06003a;
        public static final int btn_sig=0x7f060030;
        public static final int bulb=0x7f060017;
        public static final int bulb_btn=0x7f06001b;
        public static final int bulblightsetting=0x7f06001a;
        public static final int but=0x7f06002e;
        public static final int but_change=0x7f06001e;
        public static final int but_sett=0x7f060009;
        public static final int but_sett1=0x7f06000b;
        public static final int but_sett2=0x7f06000d;
        public static final int but_sett3=0x7f06000f;
        public static final int but_sett4=0x7f060011;
        public static final int but_sett5=0x7f060013;
        public static final int but_sett6=0x7f060016;
        public static final int but_settOFF=0x7f060014;
        public static final int button=0x7f060007;
        public static final int button101=0x7f060034;
        public static final int dialog_camera_na=0x7f060000;
        public static final int editText1=0x7f060036;
        public static final int img=0x7f060019;
        public static final int l1=0x7f060032;
        public static final int l2=0x7f060033;
        public static final int liner=0x7f06001c;
        public static final int main_btn1=0x7f060004;
        public static final int menu_btn1=0x7f060020;
        public static final int menu_btn10=0x7f060029;
        public static final int menu_btn2=0x7f060021;
        public static final int menu_btn3=0x7f060022;
        public static final int menu_btn4=0x7f060023;
        public static final int menu_btn5=0x7f060025;
        public static final int menu_btn6=0x7f060026;
        public static final int menu_btn7=0x7f060027;
        public static final int menu_btn8=0x7f060028;
        public static final int menu_btn9=0x7f060024;
        public static final int mode_black=0x7f060003;
        public static final int mode_normal=0x7f060001;
        public static final int mode_viewfinder=0x7f060002;
        public static final int myView=0x7f060018;
        public static final int myView3=0x7f06001d;
        public static final int nnn=0x7f06002f;
        public static final int pol=0x7f06002a;
        public static final int police_btn1=0x7f06002c;
        public static final int progressBar1=0x7f060006;
        public static final int s1=0x7f06003f;
        public static final int s2=0x7f060040;
        public static final int s3=0x7f060041;
        public static final int s4=0x7f060042;
        public static final int seekBar1=0x7f060037;
        public static final int text=0x7f060031;
        public static final int textView1=0x7f060035;
        public static final int text_sett=0x7f060008;
        public static final int text_sett1=0x7f06000a;
        public static final int text_sett2=0x7f06000c;
        public static final int text_sett3=0x7f06000e;
        public static final int text_sett4=0x7f060010;
        public static final int text_sett5=0x7f060012;
        public static final int text_sett6=0x7f060015;
        public static final int toggle_rep1=0x7f060038;
        public static final int toggle_rep2=0x7f060039;
        public static final int touch1=0x7f06003c;
        public static final int touch2=0x7f06003d;
        public static final int txt_pol=0x7f06002b;
        public static final int txt_strobe=0x7f06003e;
        public static final int txtbat=0x7f060005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_settings=0x7f030001;
        public static final int bulb_bright=0x7f030002;
        public static final int change_brightness=0x7f030003;
        public static final int main_menu=0x7f030004;
        public static final int police_light=0x7f030005;
        public static final int screen_bright=0x7f030006;
        public static final int signal_light=0x7f030007;
        public static final int sos_text=0x7f030008;
        public static final int strobe_light=0x7f030009;
    }
    public static final class menu {
        public static final int bulb_bright=0x7f090000;
        public static final int change_brightness=0x7f090001;
        public static final int main=0x7f090002;
        public static final int main_menu=0x7f090003;
        public static final int police_light=0x7f090004;
        public static final int screen_bright=0x7f090005;
        public static final int settings=0x7f090006;
        public static final int signal_light=0x7f090007;
        public static final int sos_text=0x7f090008;
        public static final int strobe_light=0x7f090009;
    }
    public static final class raw {
        public static final int btnsound1=0x7f040000;
        public static final int btnsound2=0x7f040001;
        public static final int btnsound3=0x7f040002;
        public static final int btnsound4=0x7f040003;
        public static final int btnsound5=0x7f040004;
        public static final int bulbsound=0x7f040005;
        public static final int bulbsound2=0x7f040006;
    }
    public static final class string {
        public static final int action_settings=0x7f070004;
        public static final int app_name=0x7f070000;
        public static final int dialog_camera_na=0x7f070001;
        public static final int dialog_ok=0x7f070002;
        public static final int hello_world=0x7f070005;
        public static final int title_activity_bulb_bright=0x7f070003;
        public static final int title_activity_change_brightness=0x7f070006;
        public static final int title_activity_main=0x7f07000d;
        public static final int title_activity_main_menu=0x7f070007;
        public static final int title_activity_police_light=0x7f070008;
        public static final int title_activity_screen_bright=0x7f070009;
        public static final int title_activity_settings=0x7f07000e;
        public static final int title_activity_signal_light=0x7f07000a;
        public static final int title_activity_sos_text=0x7f07000b;
        public static final int title_activity_strobe_light=0x7f07000c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
