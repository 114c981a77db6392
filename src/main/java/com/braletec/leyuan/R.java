package com.braletec.leyuan;

public final class R {
    public static final class anim {
        public static final int max=0x7f040000;
        public static final int showanimation=0x7f040001;
        public static final int showanimationitem=0x7f040002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int contents_text=0x7f050000;
        public static final int encode_view=0x7f050001;
        public static final int help_button_view=0x7f050002;
        public static final int help_view=0x7f050003;
        public static final int possible_result_points=0x7f050004;
        public static final int result_image_border=0x7f050005;
        public static final int result_minor_text=0x7f050006;
        public static final int result_points=0x7f050007;
        public static final int result_text=0x7f050008;
        public static final int result_view=0x7f050009;
        public static final int sbc_header_text=0x7f05000a;
        public static final int sbc_header_view=0x7f05000b;
        public static final int sbc_layout_view=0x7f05000d;
        public static final int sbc_list_item=0x7f05000c;
        public static final int sbc_page_number_text=0x7f05000e;
        public static final int sbc_snippet_text=0x7f05000f;
        public static final int share_text=0x7f050010;
        public static final int status_text=0x7f050012;
        public static final int status_view=0x7f050011;
        public static final int transparent=0x7f050013;
        public static final int viewfinder_frame=0x7f050014;
        public static final int viewfinder_laser=0x7f050015;
        public static final int viewfinder_mask=0x7f050016;
    }
    public static final class drawable {
        public static final int bf=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bt=0x7f020002;
        public static final int bt1=0x7f020003;
        public static final int bt2=0x7f020004;
        public static final int consulting=0x7f020005;
        public static final int consulting1=0x7f020006;
        public static final int consulting2=0x7f020007;
        public static final int current_work=0x7f020008;
        public static final int document_library=0x7f020009;
        public static final int download=0x7f02000a;
        public static final int fast_seek_progress=0x7f02000b;
        public static final int folder=0x7f02000c;
        public static final int forward_selecor=0x7f02000d;
        public static final int foward=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int listfh=0x7f020010;
        public static final int listfh1=0x7f020011;
        public static final int listfh2=0x7f020012;
        public static final int listtile=0x7f020013;
        public static final int listtile1=0x7f020014;
        public static final int loc=0x7f020015;
        public static final int mainline=0x7f020016;
        public static final int media_player_progress_bg=0x7f020017;
        public static final int next=0x7f020018;
        public static final int next1=0x7f020019;
        public static final int next2=0x7f02001a;
        public static final int palyfh=0x7f02001b;
        public static final int pause=0x7f02001c;
        public static final int pause1=0x7f02001d;
        public static final int pause2=0x7f02001e;
        public static final int play=0x7f02001f;
        public static final int play1=0x7f020020;
        public static final int play2=0x7f020021;
        public static final int playbt=0x7f020022;
        public static final int playtitle=0x7f020023;
        public static final int premium=0x7f020024;
        public static final int previous=0x7f020025;
        public static final int previous1=0x7f020026;
        public static final int previous2=0x7f020027;
        public static final int progress_dot_default=0x7f020028;
        public static final int progress_dot_pressed=0x7f020029;
        public static final int rewind=0x7f02002a;
        public static final int rewind_selecor=0x7f02002b;
        public static final int seekbar_img=0x7f02002c;
        public static final int seekbar_style=0x7f02002d;
        public static final int seekbar_thumb=0x7f02002e;
        public static final int selectbt=0x7f02002f;
        public static final int selectbt1=0x7f020030;
        public static final int selectbt2=0x7f020031;
        public static final int update=0x7f020032;
        public static final int world=0x7f020033;
        public static final int xz=0x7f020034;
    }
    public static final class id {
        public static final int adcontainer=0x7f060008;
        public static final int alarmsButton=0x7f060020;
        public static final int alert=0x7f060030;
        public static final int auto_focus=0x7f060000;
        public static final int banner_rl=0x7f060007;
        public static final int barcode_image_view=0x7f060012;
        public static final int bf=0x7f06002e;
        public static final int canclebutton=0x7f060022;
        public static final int contents_supplement_text_view=0x7f06001c;
        public static final int contents_text_view=0x7f06001b;
        public static final int currenttime=0x7f060009;
        public static final int decode=0x7f060001;
        public static final int decode_failed=0x7f060002;
        public static final int decode_succeeded=0x7f060003;
        public static final int downbutton=0x7f06002d;
        public static final int format_text_view=0x7f060014;
        public static final int format_text_view_label=0x7f060013;
        public static final int icon=0x7f060024;
        public static final int image=0x7f060027;
        public static final int imageButton1=0x7f06002b;
        public static final int layout=0x7f060023;
        public static final int listviewi=0x7f060029;
        public static final int meta_text_view=0x7f06001a;
        public static final int meta_text_view_label=0x7f060019;
        public static final int next=0x7f06000e;
        public static final int notice=0x7f060031;
        public static final int notificationsButton=0x7f060021;
        public static final int pause=0x7f06000d;
        public static final int phone=0x7f06002f;
        public static final int prev=0x7f06000c;
        public static final int preview_view=0x7f06000f;
        public static final int progress=0x7f06000b;
        public static final int quit=0x7f060004;
        public static final int restart_preview=0x7f060005;
        public static final int result_button_view=0x7f06001d;
        public static final int result_view=0x7f060011;
        public static final int return_scan_result=0x7f060006;
        public static final int ringtonesButton=0x7f06001f;
        public static final int status_view=0x7f06001e;
        public static final int summitButton=0x7f06002c;
        public static final int textView1=0x7f060028;
        public static final int time_text_view=0x7f060018;
        public static final int time_text_view_label=0x7f060017;
        public static final int titleTextView=0x7f06002a;
        public static final int totaltime=0x7f06000a;
        public static final int tvMessage=0x7f060026;
        public static final int tvTitle=0x7f060025;
        public static final int type_text_view=0x7f060016;
        public static final int type_text_view_label=0x7f060015;
        public static final int viewfinder_view=0x7f060010;
    }
    public static final class layout {
        public static final int ad=0x7f030000;
        public static final int audio_player_common=0x7f030001;
        public static final int capture=0x7f030002;
        public static final int common_lingshen=0x7f030003;
        public static final int dialog_work=0x7f030004;
        public static final int layout_notification=0x7f030005;
        public static final int loading_ctl=0x7f030006;
        public static final int main=0x7f030007;
        public static final int ui_audioplay=0x7f030008;
        public static final int ui_audioplay_local=0x7f030009;
        public static final int ui_list=0x7f03000a;
        public static final int ui_list_local=0x7f03000b;
        public static final int widget_ad=0x7f03000c;
        public static final int widget_main_item=0x7f03000d;
        public static final int widget_music_item=0x7f03000e;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int durationformatlong=0x7f070006;
        public static final int durationformatshort=0x7f070005;
        public static final int hello=0x7f070000;
        public static final int msg_default_format=0x7f070007;
        public static final int msg_default_meta=0x7f07000a;
        public static final int msg_default_status=0x7f070009;
        public static final int msg_default_time=0x7f07000b;
        public static final int msg_default_type=0x7f070008;
        public static final int no=0x7f070004;
        public static final int true_calce=0x7f070002;
        public static final int yes=0x7f070003;
    }
    public static final class style {
        public static final int lingsetting=0x7f080001;
        public static final int styleApps=0x7f080000;
        public static final int styleName=0x7f080002;
    }
    public static final class styleable {
        public static final int[] ViewfinderView={
        };
    }
}
