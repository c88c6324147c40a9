package com.GarraRix.controlcalorie;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int acilim_a=0x7f020000;
        public static final int aero=0x7f020001;
        public static final int alcohol=0x7f020002;
        public static final int badminton=0x7f020003;
        public static final int bmi=0x7f020004;
        public static final int bmic=0x7f020005;
        public static final int bmis=0x7f020006;
        public static final int bmiv=0x7f020007;
        public static final int calc=0x7f020008;
        public static final int calc1=0x7f020009;
        public static final int calcs=0x7f02000a;
        public static final int cereals=0x7f02000b;
        public static final int colddrinks=0x7f02000c;
        public static final int coldmeats=0x7f02000d;
        public static final int dairyproduct=0x7f02000e;
        public static final int dance=0x7f02000f;
        public static final int edittext=0x7f020010;
        public static final int fastfood=0x7f020011;
        public static final int fish=0x7f020012;
        public static final int fruits=0x7f020013;
        public static final int gm=0x7f020014;
        public static final int grainproduct=0x7f020015;
        public static final int gym=0x7f020016;
        public static final int hiking=0x7f020017;
        public static final int hotdrinks=0x7f020018;
        public static final int hotmeals=0x7f020019;
        public static final int iate=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int idrunk=0x7f02001c;
        public static final int jump=0x7f02001d;
        public static final int kcd=0x7f02001e;
        public static final int man_b=0x7f02001f;
        public static final int man_b_bak=0x7f020020;
        public static final int meat=0x7f020021;
        public static final int metal=0x7f020022;
        public static final int metal_bak=0x7f020023;
        public static final int nuts=0x7f020024;
        public static final int okey=0x7f020025;
        public static final int pastry=0x7f020026;
        public static final int pizza=0x7f020027;
        public static final int poultry=0x7f020028;
        public static final int push=0x7f020029;
        public static final int ride=0x7f02002a;
        public static final int sauces=0x7f02002b;
        public static final int skate=0x7f02002c;
        public static final int snacks=0x7f02002d;
        public static final int sport=0x7f02002e;
        public static final int sport1=0x7f02002f;
        public static final int sports=0x7f020030;
        public static final int statu=0x7f020031;
        public static final int status=0x7f020032;
        public static final int statusw=0x7f020033;
        public static final int sweets=0x7f020034;
        public static final int swim=0x7f020035;
        public static final int what=0x7f020036;
        public static final int what1=0x7f020037;
        public static final int whats=0x7f020038;
        public static final int women_b=0x7f020039;
        public static final int women_b_bak=0x7f02003a;
        public static final int women_b_bak_bak=0x7f02003b;
    }
    public static final class layout {
        public static final int acilis=0x7f030000;
        public static final int bmi=0x7f030001;
        public static final int durum=0x7f030002;
        public static final int listmain=0x7f030003;
        public static final int listmain_item=0x7f030004;
        public static final int listsec=0x7f030005;
        public static final int listsec_item=0x7f030006;
        public static final int listsport=0x7f030007;
        public static final int listsport_item=0x7f030008;
        public static final int sorgu=0x7f030009;
        public static final int tab=0x7f03000a;
    }
    public static final class anim {
        public static final int slide_in_left=0x7f040000;
        public static final int slide_in_right=0x7f040001;
        public static final int slide_out_left=0x7f040002;
        public static final int slide_out_right=0x7f040003;
    }
    public static final class menu {
        public static final int acilis=0x7f070000;
        public static final int bmim=0x7f070001;
        public static final int menudurum=0x7f070002;
        public static final int menus=0x7f070003;
    }
    public static final class id {
        public static final int age=0x7f08001b;
        public static final int bitem1=0x7f080023;
        public static final int bitem2=0x7f080024;
        public static final int bitem3=0x7f080025;
        public static final int bmib=0x7f080002;
        public static final int boyb=0x7f080004;
        public static final int button1=0x7f080021;
        public static final int calr=0x7f080014;
        public static final int descs=0x7f080018;
        public static final int durumt=0x7f080009;
        public static final int editText1=0x7f08001a;
        public static final int food=0x7f080013;
        public static final int height=0x7f08001d;
        public static final int iates=0x7f080007;
        public static final int icon=0x7f08000f;
        public static final int icons=0x7f080016;
        public static final int idrs=0x7f080008;
        public static final int imageView1=0x7f080000;
        public static final int item1=0x7f080026;
        public static final int item2=0x7f080027;
        public static final int item3=0x7f080028;
        public static final int item4=0x7f080029;
        public static final int item5=0x7f08002a;
        public static final int kilob=0x7f080003;
        public static final int list=0x7f08000e;
        public static final int listsec=0x7f080012;
        public static final int listsport=0x7f080015;
        public static final int menu_settings=0x7f080022;
        public static final int radioButton1=0x7f08001f;
        public static final int radioButton2=0x7f080020;
        public static final int radiogroup1=0x7f08001e;
        public static final int reklambm=0x7f080001;
        public static final int reklamx=0x7f08000c;
        public static final int search=0x7f080011;
        public static final int sitem1=0x7f08002b;
        public static final int sitem2=0x7f08002c;
        public static final int sportd=0x7f08000d;
        public static final int textView1=0x7f080019;
        public static final int textbmi=0x7f080005;
        public static final int textca=0x7f08000b;
        public static final int title=0x7f080010;
        public static final int titles=0x7f080017;
        public static final int wake=0x7f08000a;
        public static final int weight=0x7f08001c;
        public static final int what=0x7f080006;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int image=0x7f050004;
        public static final int menu_settings=0x7f050002;
        public static final int name=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060002;
        public static final int AppBaseThemeW=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int MyTheme=0x7f060003;
    }
}
