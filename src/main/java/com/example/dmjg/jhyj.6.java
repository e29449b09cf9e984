package com.example.dmjg;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Screen bound to R.layout.jhyj. It reads the server host, port and login values from its
 * launching intent and starts a sock client with the host and port. Most button taps become send
 * tasks run on executorPool. Nearly every size and text size is computed at runtime as a fraction
 * of the screen width or height rather than taken from the layout.
 */
public class jhyj extends AppCompatActivity {
    /**
     * Bound to R.id.tw, not to an id named after the field. xsxx copies this text into textxx.
     */
    public TextView chatOutput;
    /**
     * Bound to R.id.chat. xinxi and ltxx copy this text into textxx.
     */
    public TextView chatMessageText;
    public Button asbj;
    public HorizontalScrollView be;
    public TextView be2;
    public ScrollView be3;
    public TextView beibao;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public TextView beibaotext;
    public ScrollView ber1;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    /**
     * Taken unchanged from the "bian" intent extra, and null when that extra is absent.
     */
    public String bian;
    public EditText bj;
    public EditText bje;
    public EditText bje1;
    public LinearLayout bjsdww;
    public EditText bjsdww1;
    public TextView bjsdww2;
    public Button blbj;
    public LinearLayout buta1;
    public LinearLayout buta1f;
    public LinearLayout buta2;
    public LinearLayout buta2f;
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout bvhgf;
    public RelativeLayout cd1;
    /**
     * Natural width of cd1. It is measured with unspecified specs at the end of onCreate, so it is
     * known before the first layout pass.
     */
    int cd1w;
    public TextView churu;
    public ScrollView churu1;
    public LinearLayout chushen_0;
    public TextView chushen_1;
    public TextView chushen_2;
    public TextView chushen_3;
    public TextView chushen_4;
    public RelativeLayout cr;
    public LinearLayout cwd;
    public TextView cwdtext;
    public TextView day;
    public TextView di;
    public LinearLayout difang;
    public RelativeLayout ditu;
    public TextView ditudian;
    public TextView east;
    public TextView eastxian;
    public TextView ev1;
    public TextView ev2;
    public RelativeLayout ev3;
    public RelativeLayout eventt;
    /**
     * Four core threads share an unbounded LinkedBlockingQueue. A fifth thread is started only if
     * offering to the queue fails, which at its Integer.MAX_VALUE capacity it effectively does
     * not, so extra send tasks wait in FIFO order behind busy ones. The 10-second keep-alive
     * applies only to threads beyond the core four. The AbortPolicy comes into play once the pool
     * is shut down, when execute throws RejectedExecutionException.
     */
    private ThreadPoolExecutor executorPool;
    public TextView fly;
    public TextView friendk;
    public RelativeLayout friends;
    public RadioGroup friends1;
    public RadioGroup friends2;
    public TextView friendsguan;
    public TextView fritext;
    public TextView fuben;
    public TextView grsz1;
    public TextView grsz10;
    public TextView grsz2;
    public TextView grsz3;
    public TextView grsz4;
    public TextView grsz5;
    public TextView grsz6;
    public TextView grsz7;
    public TextView grsz8;
    public TextView grsz9;
    public TextView guan;
    public TextView guan1;
    public TextView guan3;
    public TextView guan5;
    public TextView guan6;
    public TextView guanbj;
    public TextView guanf;
    public TextView guanpai;
    public ScrollView gun;
    public ScrollView gun1;
    public ScrollView gund;
    /**
     * Screen height in pixels, taken from the display metrics in onCreate. The direction buttons
     * and zhando derive their heights from it.
     */
    int heights;
    public TextView help;
    public ScrollView hhga;
    public LinearLayout hp;
    public RelativeLayout hp11;
    public RelativeLayout hp12;
    public TextView huodong;
    public TextView huyga;
    public RelativeLayout jh;
    public LinearLayout ji1;
    public ScrollView ji2;
    /**
     * jiae1 to jiae4 belong to the plus buttons jki_2, jki_7, jkt_2 and jkt_7, which raise jki_3,
     * jki_6, jkt_3 and jkt_6. Each flag is true after its button was given jiah2 and false after
     * jiah1, which happens when the value reaches 30. All start false, as plain boolean fields do.
     */
    boolean jiae1;
    boolean jiae2;
    boolean jiae3;
    boolean jiae4;
    public LinearLayout jian;
    /**
     * jiane1 to jiane4 do the same for the minus buttons jki_4, jki_5, jkt_4 and jkt_5. Each is
     * true after jianh2 was applied and false after jianh1, which happens when the value drops to
     * 10.
     */
    boolean jiane1;
    boolean jiane2;
    boolean jiane3;
    boolean jiane4;
    public Button jianghu;
    public TextView jianhu;
    public TextView jifeng;
    public TextView jineng;
    public TextView jjh1;
    public ImageView jki_2;
    public EditText jki_3;
    public ImageView jki_4;
    public ImageView jki_5;
    public EditText jki_6;
    public ImageView jki_7;
    public ImageView jkt_2;
    public EditText jkt_3;
    public ImageView jkt_4;
    public ImageView jkt_5;
    public EditText jkt_6;
    public ImageView jkt_7;
    public RelativeLayout kill;
    public TextView kjanh;
    public TextView kjhtext;
    public TextView knhgd;
    public RelativeLayout knjhg;
    public TextView liao;
    public RelativeLayout lkjf;
    public RadioButton ltxx;
    public TextView lunjian;
    public RelativeLayout main;
    public RelativeLayout main2;
    public LinearLayout mianban;
    public TextView miao;
    public RelativeLayout mijing1;
    public LinearLayout mijing3;
    public TextView mijingguan;
    public TextView mijingt;
    public LinearLayout mjb;
    public ScrollView mnbv;
    public LinearLayout mrgx;
    public RelativeLayout myshop;
    public TextView name;
    public EditText namee;
    public Button nan;
    public TextView neili;
    public TextView neili1;
    public TextView north;
    public TextView northeast;
    public TextView northeastxian;
    public TextView northwest;
    public TextView northwestxian;
    public TextView northxian;
    public Button nu;
    public RelativeLayout oi;
    public LinearLayout ooiu;
    public RelativeLayout paihan;
    public RadioGroup pailei;
    public LinearLayout paiming;
    public TextView paitext;
    /**
     * Taken from the "pass" intent extra, and null when that extra is absent.
     */
    public String password;
    public TextView qi;
    public TextView qi1;
    public TextView qi2;
    public Button que;
    public Button que2;
    public TextView quee;
    public TextView quezx;
    public TextView renwu;
    public RelativeLayout rre;
    public LinearLayout rw;
    public TextView score;
    public TextView scorebt;
    public LinearLayout scorebut;
    public LinearLayout scorebut1;
    public TextView scoreguan;
    public TextView scoretext;
    public TextView scoretext1;
    int scrw;

    /**
     * Order matters here: layout, screen metrics, intent extras, view lookups, client start,
     * preferences, then the UI block that sizes views and wires listeners, and last the cd1
     * measurement and buttona1 calls. The UI block uses nearly every field looked up before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jhyj); // 将界面UI视图对象映射到输入活动中

        // Drops the window's own background, so only the layout's backgrounds are drawn under the
        // content.
        getWindow().setBackgroundDrawable(null);

        // 实例化一个可以处理多个等待执行的任务的池
        executorPool = new ThreadPoolExecutor(
                4, // 核心线程数
                5, // 线程池最大运载线程个数
                10, // 线程运行最大闲置时间
                TimeUnit.SECONDS, // 时间单位秒
                new LinkedBlockingQueue<>(), // 排队队列
                Executors.defaultThreadFactory(), // 线程工厂
                new ThreadPoolExecutor.AbortPolicy() // 线程池拒绝策略
        );
        //获取屏幕宽高
        WindowManager windowManager = this.getWindowManager();
        // Every pixel size in this method is a fraction of widths or heights taken here, so the
        // screen keeps its proportions across devices. For example, on a 1080 x 2340 display,
        // widths / 25 gives 43 px text and widths / 8 gives 135 px.
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        //获取设备宽高
        widths = metrics.widthPixels;
        heights = metrics.heightPixels;

        Intent intent = getIntent();

        // Extras are read as given, and any missing one is null. serverip and serverpost feed the
        // sock client, while username and password are kept in fields.
        serverip = intent.getStringExtra("ip");
        bian = intent.getStringExtra("bian");
        String postString = intent.getStringExtra("post");
        username = intent.getStringExtra("user");
        password = intent.getStringExtra("pass");
        // "post" must hold a decimal integer. Integer.parseInt throws NumberFormatException on
        // null or non-numeric text, which ends onCreate before any view is bound or any client is
        // created.
        serverpost = Integer.parseInt(postString);

        translateAnimation();

        // These lookups need setContentView to have run first. An id absent from R.layout.jhyj
        // yields null, which fails at that view's first use in the UI block.
        ev3 = findViewById(R.id.ev3);
        huyga = findViewById(R.id.huyga);
        jki_3 = findViewById(R.id.jki_3);
        jki_6 = findViewById(R.id.jki_6);
        jkt_3 = findViewById(R.id.jkt_3);
        jkt_6 = findViewById(R.id.jkt_6);
        jki_2 = findViewById(R.id.jki_2);
        jki_4 = findViewById(R.id.jki_4);
        jki_7 = findViewById(R.id.jki_7);
        jki_5 = findViewById(R.id.jki_5);
        jkt_2 = findViewById(R.id.jkt_2);
        jkt_4 = findViewById(R.id.jkt_4);
        jkt_7 = findViewById(R.id.jkt_7);
        jkt_5 = findViewById(R.id.jkt_5);
        chushen_0= findViewById(R.id.chushen_0);
        chushen_1 = findViewById(R.id.chushen_1);
        chushen_2 = findViewById(R.id.chushen_2);
        chushen_3 = findViewById(R.id.chushen_3);
        chushen_4 = findViewById(R.id.chushen_4);
        friends = findViewById(R.id.friends);
        knhgd = findViewById(R.id.knhgd);
        friends2 = findViewById(R.id.friends2);
        friends1 = findViewById(R.id.friends1);
        scoretext1 = findViewById(R.id.scoretext1);
        scoretext2 = findViewById(R.id.scoretext2);
        bjsdww = findViewById(R.id.bjsdww);
        friendk = findViewById(R.id.friendk);
        bjsdww1 = findViewById(R.id.bjsdww1);
        bjsdww2 = findViewById(R.id.bjsdww2);
        quezx = findViewById(R.id.quezx);
        sxsz_0 = findViewById(R.id.sxsz_0);
        vfc222 = findViewById(R.id.vfc222);
        friendsguan = findViewById(R.id.friendsguan);
        be = findViewById(R.id.be);
        fritext = findViewById(R.id.fritext);
        skill1 = findViewById(R.id.skill1);
        skill3 = findViewById(R.id.skill3);
        tili = findViewById(R.id.tili);
        tili1 = findViewById(R.id.tili1);
        tili2 = findViewById(R.id.tili2);
        shopxuan = findViewById(R.id.shopxuan);
        chatOutput = findViewById(R.id.tw);
        skill4 = findViewById(R.id.skill4);
        scorebt = findViewById(R.id.scorebt);
        shaizi = findViewById(R.id.shaizi);
        chatMessageText = findViewById(R.id.chat);
        vip = findViewById(R.id.vip);
        day = findViewById(R.id.day);
        cwdtext = findViewById(R.id.cwdtext);
        ditudian = findViewById(R.id.ditudian);
        beibaotext = findViewById(R.id.beibaotext);
        xingxif = findViewById(R.id.xingxif);
        churu = findViewById(R.id.churu);
        di = findViewById(R.id.di);
        miao = findViewById(R.id.miao);
        qi = findViewById(R.id.qi);
        jianhu = findViewById(R.id.jianhu);
        paitext = findViewById(R.id.paitext);
        fuben = findViewById(R.id.fuben);
        help = findViewById(R.id.help);
        kjhtext = findViewById(R.id.kjhtext);
        kjanh = findViewById(R.id.kjanh);
        lunjian = findViewById(R.id.lunjian);
        xinxi = findViewById(R.id.xinxi);
        textd1 = findViewById(R.id.textd1);
        textd2 = findViewById(R.id.textd2);
        textr = findViewById(R.id.textr);
        zhando2 = findViewById(R.id.zhando2);
        zhutxt = findViewById(R.id.zhutxt);
        zhutxt1 = findViewById(R.id.zhutxt1);
        qi1 = findViewById(R.id.qi1);
        qi2 = findViewById(R.id.qi2);
        tops = findViewById(R.id.tops);
        guanf = findViewById(R.id.guanf);
        textd3 = findViewById(R.id.textd3);
        yuanbao = findViewById(R.id.yuanbao);
        tydbl = findViewById(R.id.tydbl);
        uuytf = findViewById(R.id.uuytf);
        ss1 = findViewById(R.id.ss1);
        mijingt = findViewById(R.id.mijingt);
        texte = findViewById(R.id.texte);
        jifeng = findViewById(R.id.jifeng);
        neili = findViewById(R.id.neili);
        xingxi = findViewById(R.id.xingxi);
        neili1 = findViewById(R.id.neili1);
        grsz1 = findViewById(R.id.grsz1);
        grsz2 = findViewById(R.id.grsz2);
        grsz3 = findViewById(R.id.grsz3);
        grsz4 = findViewById(R.id.grsz4);
        grsz5 = findViewById(R.id.grsz5);
        grsz6 = findViewById(R.id.grsz6);
        grsz7 = findViewById(R.id.grsz7);
        grsz8 = findViewById(R.id.grsz8);
        grsz9 = findViewById(R.id.grsz9);
        grsz10 = findViewById(R.id.grsz10);
        jjh1 = findViewById(R.id.jjh1);
        northwestxian = findViewById(R.id.northwestxian);
        westxian = findViewById(R.id.westxian);
        southwestxian = findViewById(R.id.southwestxian);
        northxian = findViewById(R.id.northxian);
        southxian = findViewById(R.id.southxian);
        northeastxian = findViewById(R.id.northeastxian);
        eastxian = findViewById(R.id.eastxian);
        southeastxian = findViewById(R.id.southeastxian);
        textxx = findViewById(R.id.textxx);
        tishi = findViewById(R.id.tishi);
        be2 = findViewById(R.id.be2);
        bj = findViewById(R.id.bj);
        bje = findViewById(R.id.bje);
        bje1 = findViewById(R.id.bje1);
        namee = findViewById(R.id.namee);
        mijingguan = findViewById(R.id.mijingguan);
        northeast = findViewById(R.id.northeast);
        quee = findViewById(R.id.quee);
        northwest = findViewById(R.id.northwest);
        southeast = findViewById(R.id.southeast);
        southwest = findViewById(R.id.southwest);
        guanpai = findViewById(R.id.guanpai);
        skl1 = findViewById(R.id.skl1);
        skl2 = findViewById(R.id.skl2);
        skl3 = findViewById(R.id.skl3);
        skl4 = findViewById(R.id.skl4);
        skl5 = findViewById(R.id.skl5);
        xskl1 = findViewById(R.id.xskl1);
        xskl2 = findViewById(R.id.xskl2);
        xskl3 = findViewById(R.id.xskl3);
        xskl4 = findViewById(R.id.xskl4);
        ev1 = findViewById(R.id.ev1);
        ev2 = findViewById(R.id.ev2);
        eventt = findViewById(R.id.eventt);
        blbj = findViewById(R.id.blbj);
        asbj = findViewById(R.id.asbj);
        xskl5 = findViewById(R.id.xskl5);
        xiguan = findViewById(R.id.xiguan);
        xskl6 = findViewById(R.id.xskl6);
        xskl7 = findViewById(R.id.xskl7);
        xskl8 = findViewById(R.id.xskl8);
        ltxx = findViewById(R.id.ltxx);
        xsxx = findViewById(R.id.xsxx);
        taopao = findViewById(R.id.taopao);
        skl6 = findViewById(R.id.skl6);
        scoreguan = findViewById(R.id.scoreguan);
        skl7 = findViewById(R.id.skl7);
        skl8 = findViewById(R.id.skl8);
        que = findViewById(R.id.que);
        team = findViewById(R.id.team);
        guan6 = findViewById(R.id.guan6);
        guanbj = findViewById(R.id.guanbj);
        jianghu = findViewById(R.id.jianghu);
        shop = findViewById(R.id.shop);
        nan = findViewById(R.id.nan);
        nu = findViewById(R.id.nu);
        beibao = findViewById(R.id.beibao);
        mianban = findViewById(R.id.mianban);
        scoretext = findViewById(R.id.scoretext);
        ooiu = findViewById(R.id.ooiu);
        name = findViewById(R.id.name);
        east = findViewById(R.id.east);
        que2 = findViewById(R.id.que2);
        guan3 = findViewById(R.id.guan3);
        guan5 = findViewById(R.id.guan5);
        xtguan = findViewById(R.id.xtguan);
        xtqqq = findViewById(R.id.xtqqq);
        xtbj1 = findViewById(R.id.xtbj1);
        jineng = findViewById(R.id.jineng);
        liao = findViewById(R.id.liao);
        scorebut = findViewById(R.id.scorebut);
        zhumain = findViewById(R.id.zhumain);
        zhuye = findViewById(R.id.zhuye);
        mrgx = findViewById(R.id.mrgx);
        scorexuan = findViewById(R.id.scorexuan);
        xi = findViewById(R.id.xi);
        south = findViewById(R.id.south);
        west = findViewById(R.id.west);
        north = findViewById(R.id.north);
        zho = findViewById(R.id.zho);
        guan = findViewById(R.id.guan);
        guan1 = findViewById(R.id.guan1);
        fly = findViewById(R.id.fly);
        renwu = findViewById(R.id.renwu);
        shimen = findViewById(R.id.shimen);
        huodong = findViewById(R.id.huodong);
        zym = findViewById(R.id.zym);
        score = findViewById(R.id.score);
        uytb = findViewById(R.id.uytb);
        skillguan = findViewById(R.id.skillguan);
        gun = findViewById(R.id.gun);
        ber1 = findViewById(R.id.ber1);
        rre = findViewById(R.id.rre);
        xxss = findViewById(R.id.xxss);
        bvhgf = findViewById(R.id.bvhgf);
        yef = findViewById(R.id.yef);
        wert = findViewById(R.id.wert);
        lkjf = findViewById(R.id.lkjf);
        gun1 = findViewById(R.id.gun1);
        mnbv = findViewById(R.id.mnbv);
        hhga = findViewById(R.id.hhga);
        gund = findViewById(R.id.gund);
        ji2 = findViewById(R.id.ji2);
        pailei = findViewById(R.id.pailei);
        shopp = findViewById(R.id.shopp);
        churu1 = findViewById(R.id.churu1);
        be3 = findViewById(R.id.be3);
        shurub = findViewById(R.id.shurub);
        xingbie1 = findViewById(R.id.xingbie1);
        main = findViewById(R.id.main);
        ditu = findViewById(R.id.ditu);
        skill = findViewById(R.id.skill);
        myshop = findViewById(R.id.myshop);
        beibao1 = findViewById(R.id.beibao1);
        kill = findViewById(R.id.kill);
        paihan = findViewById(R.id.paihan);
        tis = findViewById(R.id.tis);
        xtsz = findViewById(R.id.xtsz);
        cr = findViewById(R.id.cr);
        mijing1 = findViewById(R.id.mijing1);
        ber3 = findViewById(R.id.ber3);
        rw = findViewById(R.id.rw);
        beibao2 = findViewById(R.id.beibao2);
        buta1f = findViewById(R.id.buta1f);
        buta2f = findViewById(R.id.buta2f);
        cwd = findViewById(R.id.cwd);
        paiming = findViewById(R.id.paiming);
        hp = findViewById(R.id.hp);
        scorebut1 = findViewById(R.id.scorebut1);
        buty = findViewById(R.id.buty);
        jian = findViewById(R.id.jian);
        main2 = findViewById(R.id.main2);
        zhando = findViewById(R.id.zhando);
        skill2 = findViewById(R.id.skill2);
        difang = findViewById(R.id.difang);
        wofang = findViewById(R.id.wofang);
        mjb = findViewById(R.id.mjb);
        buty1 = findViewById(R.id.buty1);
        mijing3 = findViewById(R.id.mijing3);
        scorey = findViewById(R.id.scorey);
        buta1 = findViewById(R.id.buta1);
        ji1 = findViewById(R.id.ji1);
        buta2 = findViewById(R.id.buta2);
        ber4 = findViewById(R.id.ber4);
        oi = findViewById(R.id.oi);
        knjhg = findViewById(R.id.knjhg);
        hp11 = findViewById(R.id.hp11);
        hp12 = findViewById(R.id.hp12);
        jh =findViewById(R.id.jh);
        xingbie = findViewById(R.id.xingbie);
        ye =findViewById(R.id.ye);
        tth = findViewById(R.id.tth);
        cd1 =findViewById(R.id.cd1);
        shuru = findViewById(R.id.shuru);

        // Gets the host and the port parsed above, so an unusable port stops onCreate before this
        // line is reached.
        sock client = new sock(serverip, serverpost);

        scrw = gun.getWidth();

        client.start();

        // Passing null still marks main2 clickable. It then takes taps itself instead of letting
        // them reach views beneath it.
        main2.setOnClickListener(null);

        // 获取SharedPreferences实例
        sp = getPreferences(MODE_PRIVATE);


        // onCreate already runs on the UI thread, so runOnUiThread executes this block at once and
        // synchronously. Everything it sets is therefore in place before cd1 is measured and
        // buttona1 is applied below. The block reads the GRSZ keys from sp, so sp must be assigned
        // before this call.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setHideAnimation(jianghu, 1000);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shop.getLayoutParams();
                // These casts require shop, tops, fuben, lunjian and help to sit in a
                // LinearLayout. Moving one into another layout type throws ClassCastException
                // here. shop gets widths / 13 on the left and widths / 26 on the right, help
                // mirrors that, and the other three take widths / 26 on both sides. At 1080 px
                // wide these come to 83 and 41 px.
                params.setMargins(widths / 13, 0, widths / 26, 0); // 设置两边的边距
                shop.setLayoutParams(params);

                LinearLayout.LayoutParams paramss = (LinearLayout.LayoutParams) tops.getLayoutParams();
                // 设置两边的边距
                paramss.setMargins(widths / 26, 0, widths / 26, 0);
                tops.setLayoutParams(paramss);

                LinearLayout.LayoutParams paramsss = (LinearLayout.LayoutParams) fuben.getLayoutParams();
                // 设置两边的边距
                paramsss.setMargins(widths / 26, 0, widths / 26, 0);
                fuben.setLayoutParams(paramsss);


                LinearLayout.LayoutParams paramss4 = (LinearLayout.LayoutParams) lunjian.getLayoutParams();
                // 设置两边的边距
                paramss4.setMargins(widths / 26, 0, widths / 26, 0);
                lunjian.setLayoutParams(paramss4);

                LinearLayout.LayoutParams paramss5 = (LinearLayout.LayoutParams) help.getLayoutParams();
                // 设置两边的边距
                paramss5.setMargins(widths / 26, 0, widths / 13, 0);
                help.setLayoutParams(paramss5);

                //设置方向按钮大小比例
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) northwest.getLayoutParams();

                // 设置宽度和高度
                layoutParams1.width = widths / 5;
                // The integer math runs left to right and truncates at each division. With heights
                // = 2340: 2340 / 13 = 180, * 8 = 1440, / 17 = 84, * 5 = 420, / 4 = 105 px.
                // Reordering the operations changes the result. All nine direction buttons use
                // this height and a width of widths / 5, which is 216 px at 1080.
                layoutParams1.height = heights / 13 * 8 / 17 * 5 / 4;
                //间隔
                layoutParams1.setMargins(widths / 8, 0, 0, 0);

                northwest.setLayoutParams(layoutParams1);
                // The three west-side buttons get a left margin of widths / 8, and the three
                // east-side ones get the same as a right margin, 135 px at 1080. north, zho and
                // south get none. These casts need a RelativeLayout parent.
                RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) west.getLayoutParams();
                layoutParams11.width = widths / 5;
                layoutParams11.height = heights / 13 * 8 / 17 * 5 / 4;
                layoutParams11.setMargins(widths / 8, 0, 0, 0);
                west.setLayoutParams(layoutParams11);
                RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) southwest.getLayoutParams();
                layoutParams12.width = widths / 5;
                layoutParams12.height = heights / 13 * 8 / 17 * 5 / 4;
                layoutParams12.setMargins(widths / 8, 0, 0, 0);
                southwest.setLayoutParams(layoutParams12);
                RelativeLayout.LayoutParams layoutParams112 = (RelativeLayout.LayoutParams) zhando.getLayoutParams();
                // zhando fills the screen height minus two fifteenths. At 2340 that is 2340 / 15 =
                // 156, * 2 = 312, leaving 2028 px.
                layoutParams112.height = heights - heights / 15 * 2;
                zhando.setLayoutParams(layoutParams112);
                RelativeLayout.LayoutParams layoutParams13 = (RelativeLayout.LayoutParams) north.getLayoutParams();
                layoutParams13.width = widths / 5;
                layoutParams13.height = heights / 13 * 8 / 17 * 5 / 4;
                north.setLayoutParams(layoutParams13);
                RelativeLayout.LayoutParams layoutParams14 = (RelativeLayout.LayoutParams) zho.getLayoutParams();
                layoutParams14.width = widths / 5;
                layoutParams14.height = heights / 13 * 8 / 17 * 5 / 4;
                zho.setLayoutParams(layoutParams14);
                RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) south.getLayoutParams();
                layoutParams15.width = widths / 5;
                layoutParams15.height = heights / 13 * 8 / 17 * 5 / 4;
                south.setLayoutParams(layoutParams15);
                RelativeLayout.LayoutParams layoutParams16 = (RelativeLayout.LayoutParams) northeast.getLayoutParams();
                layoutParams16.width = widths / 5;
                layoutParams16.height = heights / 13 * 8 / 17 * 5 / 4;
                layoutParams16.setMargins(0, 0, widths / 8, 0);
                northeast.setLayoutParams(layoutParams16);
                RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) ye.getLayoutParams();
                // widths / 102 is 10 px at 1080. ye's side margins and lkjf's padding share it.
                layoutParams17.setMargins(widths / 102, 0, widths / 102, 0);
                ye.setLayoutParams(layoutParams17);
                lkjf.setPadding(widths / 102, widths / 102, widths / 102, widths / 102);
                RelativeLayout.LayoutParams layoutParams18 = (RelativeLayout.LayoutParams) east.getLayoutParams();
                layoutParams18.width = widths / 5;
                layoutParams18.height = heights / 13 * 8 / 17 * 5 / 4;
                layoutParams18.setMargins(0, 0, widths / 8, 0);
                east.setLayoutParams(layoutParams18);
                RelativeLayout.LayoutParams layoutParams19 = (RelativeLayout.LayoutParams) southeast.getLayoutParams();
                layoutParams19.width = widths / 5;
                layoutParams19.height = heights / 13 * 8 / 17 * 5 / 4;
                layoutParams19.setMargins(0, 0, widths / 8, 0);
                southeast.setLayoutParams(layoutParams19);
                RelativeLayout.LayoutParams layoutParams110 = (RelativeLayout.LayoutParams) xinxi.getLayoutParams();
                layoutParams110.width = widths / 15;
                // One pixel shorter than it is wide: at 1080 that is 72 px wide and 71 px high.
                layoutParams110.height = widths / 15 - 1;
                xinxi.setLayoutParams(layoutParams110);
                RelativeLayout.LayoutParams layoutParams22 = (RelativeLayout.LayoutParams) wert.getLayoutParams();
                // widths / 4 + widths / 50 is 270 + 21 = 291 px at 1080. kjanh's tap hides wert
                // and restores its "展开" label.
                layoutParams22.height = widths / 4 + widths / 50;
                wert.setLayoutParams(layoutParams22);
                RelativeLayout.LayoutParams laa11 = (RelativeLayout.LayoutParams) grsz1.getLayoutParams();
                // grsz1 to grsz5 and team are widths / 8 squares (135 px at 1080). They have
                // widths / 50 side margins (21 px) and a widths / 100 top margin (10 px). grsz6 to
                // grsz10 and kjanh put that 10 px at the bottom instead.
                laa11.width = widths / 8;
                laa11.height = widths / 8;
                laa11.setMargins(widths / 50, widths / 100, widths / 50, 0);
                grsz1.setLayoutParams(laa11);
                RelativeLayout.LayoutParams laa12 = (RelativeLayout.LayoutParams) grsz2.getLayoutParams();
                laa12.width = widths / 8;
                laa12.height = widths / 8;
                laa12.setMargins(widths / 50, widths / 100, widths / 50, 0);
                grsz2.setLayoutParams(laa12);

                RelativeLayout.LayoutParams laa13 = (RelativeLayout.LayoutParams) grsz3.getLayoutParams();
                laa13.width = widths / 8;
                laa13.height = widths / 8;
                laa13.setMargins(widths / 50, widths / 100, widths / 50, 0);
                grsz3.setLayoutParams(laa13);

                RelativeLayout.LayoutParams laa14 = (RelativeLayout.LayoutParams) grsz4.getLayoutParams();
                laa14.width = widths / 8;
                laa14.height = widths / 8;
                laa14.setMargins(widths / 50, widths / 100, widths / 50, 0);
                grsz4.setLayoutParams(laa14);

                RelativeLayout.LayoutParams laa15 = (RelativeLayout.LayoutParams) grsz5.getLayoutParams();
                laa15.width = widths / 8;
                laa15.height = widths / 8;
                laa15.setMargins(widths / 50, widths / 100, widths / 50, 0);
                grsz5.setLayoutParams(laa15);

                RelativeLayout.LayoutParams laa16 = (RelativeLayout.LayoutParams) grsz6.getLayoutParams();
                laa16.width = widths / 8;
                laa16.height = widths / 8;
                laa16.setMargins(widths / 50, 0, widths / 50, widths / 100);
                grsz6.setLayoutParams(laa16);


                RelativeLayout.LayoutParams laa17 = (RelativeLayout.LayoutParams) grsz7.getLayoutParams();
                laa17.width = widths / 8;
                laa17.height = widths / 8;
                laa17.setMargins(widths / 50, 0, widths / 50, widths / 100);
                grsz7.setLayoutParams(laa17);

                RelativeLayout.LayoutParams laa18 = (RelativeLayout.LayoutParams) grsz8.getLayoutParams();
                laa18.width = widths / 8;
                laa18.height = widths / 8;
                laa18.setMargins(widths / 50, 0, widths / 50, widths / 100);
                grsz8.setLayoutParams(laa18);

                RelativeLayout.LayoutParams laa19 = (RelativeLayout.LayoutParams) grsz9.getLayoutParams();
                laa19.width = widths / 8;
                laa19.height = widths / 8;
                laa19.setMargins(widths / 50, 0, widths / 50, widths / 100);
                grsz9.setLayoutParams(laa19);

                RelativeLayout.LayoutParams laa10 = (RelativeLayout.LayoutParams) grsz10.getLayoutParams();
                laa10.width = widths / 8;
                laa10.height = widths / 8;
                laa10.setMargins(widths / 50, 0, widths / 50, widths / 100);
                grsz10.setLayoutParams(laa10);

                RelativeLayout.LayoutParams laa20 = (RelativeLayout.LayoutParams) kjanh.getLayoutParams();
                laa20.width = widths / 8;
                laa20.height = widths / 8;
                laa20.setMargins(widths / 50, 0, widths / 50, widths / 100);
                kjanh.setLayoutParams(laa20);

                RelativeLayout.LayoutParams laa23 = (RelativeLayout.LayoutParams) team.getLayoutParams();
                laa23.width = widths / 8;
                laa23.height = widths / 8;
                laa23.setMargins(widths / 50, widths / 100, widths / 50, 0);
                team.setLayoutParams(laa23);
                RelativeLayout.LayoutParams laa24 = (RelativeLayout.LayoutParams) yuanbao.getLayoutParams();
                // yuanbao, tydbl, jifeng and tili take a quarter of the width. friends2, fritext
                // and friends1 take a fifth, and scoretext1 and scoretext2 take half.
                laa24.width = widths / 4;
                yuanbao.setLayoutParams(laa24);

                RelativeLayout.LayoutParams laa25 = (RelativeLayout.LayoutParams) tydbl.getLayoutParams();
                laa25.width = widths / 4;
                tydbl.setLayoutParams(laa25);

                RelativeLayout.LayoutParams laa26 = (RelativeLayout.LayoutParams) jifeng.getLayoutParams();
                laa26.width = widths / 4;
                jifeng.setLayoutParams(laa26);

                RelativeLayout.LayoutParams laa27 = (RelativeLayout.LayoutParams) friends2.getLayoutParams();
                laa27.width = widths / 5;
                friends2.setLayoutParams(laa27);

                RelativeLayout.LayoutParams laa211 = (RelativeLayout.LayoutParams) fritext.getLayoutParams();
                laa211.width = widths / 5;
                laa211.height = widths / 13;
                fritext.setLayoutParams(laa211);

                RelativeLayout.LayoutParams laa212 = (RelativeLayout.LayoutParams) friends1.getLayoutParams();
                laa212.width = widths / 5;
                friends1.setLayoutParams(laa212);

                RelativeLayout.LayoutParams laa213 = (RelativeLayout.LayoutParams) tili.getLayoutParams();
                laa213.width = widths / 4;
                tili.setLayoutParams(laa213);

                RelativeLayout.LayoutParams laa216 = (RelativeLayout.LayoutParams) scoretext1.getLayoutParams();
                laa216.width = widths / 2;
                scoretext1.setLayoutParams(laa216);

                RelativeLayout.LayoutParams laa217 = (RelativeLayout.LayoutParams) scoretext2.getLayoutParams();
                laa217.width = widths / 2;
                scoretext2.setLayoutParams(laa217);

                // COMPLEX_UNIT_PX sets exact pixels, bypassing the user's font scale, so every
                // text size here follows screen width alone. widths / 35 is 30 px at 1080.
                grsz1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz9.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                grsz10.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                // Same label that kjanh's tap handler restores when it hides wert.
                kjanh.setText("展开");

                // Each grsz button gets the default label first. custom is then called with the
                // stored value, which is "" for a key that was never saved.
                grsz1.setText("自定义");
                grsz2.setText("自定义");
                grsz3.setText("自定义");
                grsz4.setText("自定义");
                grsz5.setText("自定义");
                grsz6.setText("自定义");
                grsz7.setText("自定义");
                grsz8.setText("自定义");
                grsz9.setText("自定义");
                grsz10.setText("自定义");
                // Keys GRSZ1 to GRSZ10 live in the file returned by getPreferences, which is named
                // after this activity's class. Renaming jhyj leaves entries saved earlier in the
                // old file.
                String szgrsz1 = sp.getString("GRSZ1", "");
                String szgrsz2 = sp.getString("GRSZ2", "");
                String szgrsz3 = sp.getString("GRSZ3", "");
                String szgrsz4 = sp.getString("GRSZ4", "");
                String szgrsz5 = sp.getString("GRSZ5", "");
                String szgrsz6 = sp.getString("GRSZ6", "");
                String szgrsz7 = sp.getString("GRSZ7", "");
                String szgrsz8 = sp.getString("GRSZ8", "");
                String szgrsz9 = sp.getString("GRSZ9", "");
                String szgrsz10 = sp.getString("GRSZ10", "");

                custom(grsz1, szgrsz1, "GRSZ1");
                custom(grsz2, szgrsz2, "GRSZ2");
                custom(grsz3, szgrsz3, "GRSZ3");
                custom(grsz4, szgrsz4, "GRSZ4");
                custom(grsz5, szgrsz5, "GRSZ5");
                custom(grsz6, szgrsz6, "GRSZ6");
                custom(grsz7, szgrsz7, "GRSZ7");
                custom(grsz8, szgrsz8, "GRSZ8");
                custom(grsz9, szgrsz9, "GRSZ9");
                custom(grsz10, szgrsz10, "GRSZ10");

                custom1(grsz1, "GRSZ1");
                custom1(grsz2, "GRSZ2");
                custom1(grsz3, "GRSZ3");
                custom1(grsz4, "GRSZ4");
                custom1(grsz5, "GRSZ5");
                custom1(grsz6, "GRSZ6");
                custom1(grsz7, "GRSZ7");
                custom1(grsz8, "GRSZ8");
                custom1(grsz9, "GRSZ9");
                custom1(grsz10, "GRSZ10");

                main2.setVisibility(View.VISIBLE);

                // Empties these containers of child views so the screen starts without leftovers
                // from a previous display.
                buta1.removeAllViews();
                buta2.removeAllViews();
                ji1.removeAllViews();
                skill1.removeAllViews();
                skill2.removeAllViews();
                skill3.removeAllViews();

                // LinkMovementMethod lets ClickableSpan links in these texts receive taps and lets
                // the text scroll within its view. Without it, links render but do nothing.
                xingxi.setMovementMethod(LinkMovementMethod.getInstance());
                xingxif.setMovementMethod(LinkMovementMethod.getInstance());
                textd2.setMovementMethod(LinkMovementMethod.getInstance());
                textd3.setMovementMethod(LinkMovementMethod.getInstance());
                chatOutput.setMovementMethod(LinkMovementMethod.getInstance());
                kjhtext.setMovementMethod(LinkMovementMethod.getInstance());
                zhando2.setMovementMethod(LinkMovementMethod.getInstance());
                textxx.setMovementMethod(LinkMovementMethod.getInstance());
                scoretext.setMovementMethod(LinkMovementMethod.getInstance());
                scoretext1.setMovementMethod(LinkMovementMethod.getInstance());
                scoretext2.setMovementMethod(LinkMovementMethod.getInstance());
                yuanbao.setMovementMethod(LinkMovementMethod.getInstance());
                chatMessageText.setMovementMethod(LinkMovementMethod.getInstance());

                // At 1080 px: widths / 27 = 40, widths / 30 = 36, widths / 25 = 43, widths / 40 =
                // 27 and widths / 17 = 63 px.
                scoretext.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 27);
                scoretext1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 27);
                scoretext2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 27);
                tili2.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/40);
                fritext.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/40);
                kjanh.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                kjhtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                knhgd.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                bjsdww1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                textxx.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                taopao.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                tth.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                uuytf.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                jjh1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xtqqq.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xtbj1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                blbj.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                asbj.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                renwu.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                ditudian.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                shop.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                tops.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                shimen.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                fuben.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                lunjian.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                help.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                jianhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                fly.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                huodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                day.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                zym.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                zhutxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                zhutxt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                chatOutput.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 27);
                chatMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 27);
                miao.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                textd2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 27);
                zhando2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                skl8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl3.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl4.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl5.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl6.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xskl8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                di.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 17);
                xingxi.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xingxif.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                texte.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                yuanbao.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                jifeng.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                tydbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
                north.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                west.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                south.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                east.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                southwest.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                southeast.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                northwest.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                northeast.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                textr.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                zho.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                bj.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                bje.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                bje1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                // bj, bje and bje1 each switch to widths / 25 (43 px at 1080) while they hold
                // text, and back to widths / 35 (30 px) when emptied. The empty size matches the
                // starting size set just above. Any setText("") on these fields therefore also
                // resets their size.
                bj.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() == 0) {
                            bj.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                        } else {
                            bj.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bje.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() == 0) {
                            bje.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                        } else {
                            bje.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bje1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() == 0) {
                            bje1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                        } else {
                            bje1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // bj starts focused. The keyboard itself is shown by team's handler.
                bj.setFocusable(true);
                bj.setFocusableInTouchMode(true);
                bj.requestFocus();

                team.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap installs a fresh listener on que. setOnClickListener keeps a
                        // single listener, so repeated taps replace the handler rather than stack
                        // it.
                        xingxi.setText("请输入指令");
                        que.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The command is captured as a String when send is constructed,
                                // before bj is cleared below, so clearing the field cannot change
                                // what is sent. Input is queued only when HGO is 1. Otherwise it
                                // is dropped, but the field is still cleared and the panel still
                                // closed.
                                Editable editable = bj.getText();
                                if (jhyj.this.HGO == 1) {
                                    executorPool.execute(new send(editable.toString()));
                                }
                                jhyj.this.bj.setText("");
                                buta2.removeAllViews();
                                // Using the decor view's window token closes the keyboard
                                // whichever view holds focus.
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                                shuru.setVisibility(View.GONE);
                                ye.setVisibility(View.GONE);
                                yef.setVisibility(View.GONE);
                                buta2f.removeAllViews();
                                tth.setVisibility(View.GONE);
                            }
                        });


                        // showSoftInput takes effect only on a focusable, focused view, hence the
                        // three focus calls just before it.
                        shuru.setVisibility(View.VISIBLE);
                        buta1.removeAllViews();
                        buta2.removeAllViews();
                        ye.setVisibility(View.VISIBLE);
                        bj.setFocusable(true);
                        bj.setFocusableInTouchMode(true);
                        bj.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(bj, 0);
                    }
                });
                fly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the closing sequence the command buttons share: hide the input
                        // panels and the keyboard, clear the option rows, then queue the command.
                        // send runs on executorPool, off the UI thread.
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("flymap"));
                    }
                });
                kjanh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing happens locally. When wert is hidden, the tap just sends
                        // "mycmds ofen" and does not make wert visible here.
                        if (wert.getVisibility() == View.VISIBLE) {
                            wert.setVisibility(View.GONE);
                            kjanh.setText("展开");
                        }else {
                            executorPool.execute(new send("mycmds ofen"));
                        }
                    }
                });
                kjanh.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so no click follows it.
                        Quick();
                        return true;
                    }
                });
                fuben.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("fubena"));
                    }
                });
                huodong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("recall back"));
                    }
                });
                help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("bangzhu"));
                    }
                });
                lunjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("flykly 论剑"));
                    }
                });
                renwu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("renwua"));
                    }
                });
                shimen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("shimena"));
                    }
                });
                day.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("daysign"));
                    }
                });
                zym.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("fanhui"));
                    }
                });
                guanpai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan1(paihan);
                        pailei.removeAllViews();
                        paiming.removeAllViews();
                        paitext.setText("");
                    }
                });
                zho.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        buta2f.removeAllViews();
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("map view"));
                    }
                });
                guan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        xingxi.setText("");
                        buta1.removeAllViews();
                        buta2.removeAllViews();
                        // Clearing bj also drops its text size back to widths / 35 through its
                        // watcher.
                        bj.setText("");
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                });
                guanf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        xingxif.setText("");
                        buta1f.removeAllViews();
                        buta2f.removeAllViews();
                    }
                });
                jhyj.this.xtbj1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                shaizi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        namee.setText(Chinesename());
                    }
                });
                xinxi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While zhando is hidden, the chat log is shown locally from
                        // chatMessageText. While zhando is showing, the tap sends "liaotian"
                        // instead.
                        if (zhando.getVisibility() == View.GONE) {
                            textxx.setText(chatMessageText.getText());
                            knjhg.setVisibility(View.GONE);
                            bvhgf.setVisibility(View.GONE);
                            // yemianqf picks the page to hide: 0 hides ber4, and any other value
                            // hides zhuye. xiguan and guan6 restore by the same rule, so the three
                            // must stay in step.
                            if (yemianqf == 0) {
                                ber4.setVisibility(View.GONE);
                            } else {
                                zhuye.setVisibility(View.GONE);
                            }
                            ber3.setVisibility(View.GONE);
                            xxss.setVisibility(View.VISIBLE);
                            // setChecked does not fire ltxx's click listener, which is why textxx
                            // is filled above.
                            ltxx.setChecked(true);
                        } else {
                            executorPool.execute(new send("liaotian"));
                        }
                    }
                });
                ltxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText(chatMessageText.getText());
                    }
                });
                xsxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText(chatOutput.getText());
                    }
                });
                vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends "mrgx" first, then does the same anjianguan1(myshop) call and list
                        // clearing as guan3.
                        executorPool.execute(new send("mrgx"));
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        anjianguan1(myshop);
                        shopp.removeAllViews();
                        shopxuan.removeAllViews();
                    }
                });
                xiguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textxx.setText("");
                        xxss.setVisibility(View.GONE);
                        knjhg.setVisibility(View.VISIBLE);
                        bvhgf.setVisibility(View.VISIBLE);
                        if (yemianqf == 0) {
                            ber4.setVisibility(View.VISIBLE);
                        } else {
                            zhuye.setVisibility(View.VISIBLE);
                        }
                    }
                });
                guan1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cd1.setVisibility(View.GONE);
                        ji1.removeAllViews();
                    }
                });
                score.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("score 开启"));
                    }
                });
                jineng.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        buta2f.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("skillw 开启"));
                    }
                });
                friendk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // huyga is hidden before the friends list is requested.
                        huyga.setVisibility(View.GONE);
                        executorPool.execute(new send("friends"));
                    }
                });
                liao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        buta2f.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("liaotian"));
                    }
                });
                shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        buta2f.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("myshop 开启"));
                    }
                });
                tops.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        buta2f.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("tops 战力"));
                    }
                });
                jianhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        buta2f.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("flymap"));
                    }
                });
                guan3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        anjianguan1(myshop);
                        shopp.removeAllViews();
                        shopxuan.removeAllViews();
                    }
                });
                beibao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shuru.setVisibility(View.GONE);
                        ye.setVisibility(View.GONE);
                        yef.setVisibility(View.GONE);
                        tth.setVisibility(View.GONE);
                        buta2.removeAllViews();
                        buta2f.removeAllViews();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        executorPool.execute(new send("i"));
                    }
                });
                guan5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan1(beibao1);
                        beibao2.removeAllViews();
                        cwd.removeAllViews();
                        cwdtext.setText("");
                        beibaotext.setText("");
                    }
                });
                friendsguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan1(friends);
                        bjsdww.setVisibility(View.GONE);
                        kjhtext.setVisibility(View.GONE);
                    }
                });
                guan6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (yemianqf == 0) {
                            ber4.setVisibility(View.VISIBLE);
                        } else {
                            zhuye.setVisibility(View.VISIBLE);
                        }
                        // buta1 and buta2 are cleared only when ber3 was visible.
                        if (ber3.getVisibility() == View.VISIBLE) {
                            buta1.removeAllViews();
                            buta2.removeAllViews();
                            ber3.setVisibility(View.GONE);
                        }
                        mjb.setVisibility(View.GONE);
                        ooiu.removeAllViews();
                        ooiu.setVisibility(View.GONE);
                        textd1.setText("");
                        textd2.setText("");
                        textd3.setText("");
                        hhga.setVisibility(View.GONE);
                        ber1.setVisibility(View.GONE);
                        rre.setVisibility(View.VISIBLE);
                        mrgx.setVisibility(View.GONE);
                        mrgx.removeAllViews();
                        beibao2.removeAllViews();
                        buty.removeAllViews();
                        buty1.removeAllViews();
                    }
                });
                skillguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan1(skill);
                        be3.setVisibility(View.GONE);
                        skill1.removeAllViews();
                        skill2.removeAllViews();
                        skill3.removeAllViews();
                        skill4.setText("");
                        skill4.setVisibility(View.GONE);
                    }
                });
                taopao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("taopao"));
                    }
                });
                mijingguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        oi.setVisibility(View.VISIBLE);
                        mijing1.setVisibility(View.GONE);
                        mijingt.setText("");
                        mijing3.removeAllViews();
                    }
                });
                ev2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ev1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tranh2 must already be assigned by the time ev1 is tapped.
                        ev3.startAnimation(tranh2);
                    }
                });
                scoreguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan1(scorey);
                        scorexuan.removeAllViews();
                        scorebut.removeAllViews();
                        scorebut1.removeAllViews();
                    }
                });
                xtguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan1(xtsz);
                    }
                });
                xi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        anjianguan(xtsz);
                    }
                });
                xtqqq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On a false result, the message is appended to chatOutput and xtsz is
                        // passed to anjianguan1. onClick already runs on the UI thread, so
                        // runOnUiThread executes this at once.
                        boolean joined = joinQQGroup("QQ_GROUP_KEY_PLACEHOLDER");
                        if (!joined) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    chatOutput.append("跳转失败，请手动前往！\n" + "qq群：123456789");
                                    anjianguan1(xtsz);
                                }
                            });
                        }
                        }
                });
                // Long pressing skl1 to skl8 and tapping xskl1 to xskl8 send the same "mycmds
                // reset N" for slot N. Returning true stops a click from following the long press.
                skl1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 1"));
                        return true;
                    }
                });
                skl2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 2"));
                        return true;
                    }
                });
                skl3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 3"));
                        return true;
                    }
                });
                skl4.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 4"));
                        return true;
                    }
                });
                skl5.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 5"));
                        return true;
                    }
                });
                skl6.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 6"));
                        return true;
                    }
                });
                skl7.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 7"));
                        return true;
                    }
                });
                skl8.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        executorPool.execute(new send("mycmds reset 8"));
                        return true;
                    }
                });
                xskl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 1"));
                    }
                });
                xskl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 2"));
                    }
                });
                xskl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 3"));
                    }
                });
                xskl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 4"));
                    }
                });
                xskl5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 5"));
                    }
                });
                xskl6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 6"));
                    }
                });
                xskl7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 7"));
                    }
                });
                xskl8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executorPool.execute(new send("mycmds reset 8"));
                    }
                });
                jhyj.this.jki_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The total is checked before the increment, so a total of 79 still allows
                        // one more point and the four values can reach 80 together. Each value
                        // stays between 10 and 30. All four fields must hold integer text for
                        // parseInt.
                        if (Integer.parseInt(jhyj.this.jki_3.getText().toString()) + Integer.parseInt(jhyj.this.jki_6.getText().toString()) + Integer
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 80) {
                            tishi1(2000, "总属性必须小于80");
                            return;
                        }
                        // At 30 the tap does nothing. Going from 29 to 30 switches jki_2 to jiah1
                        // and clears jiae1. The first accepted increment while jiane1 is false
                        // switches jki_4 to jianh2.
                        int value = Integer.parseInt(jhyj.this.jki_3.getText().toString());
                        if (value >= 30) {
                            return;
                        } else {
                            if (value == 29) {
                                jki_3.setText("" + (value + 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah1, null);
                                jhyj.this.jki_2.setBackground(drawable1);
                                jiae1 = false;
                            } else
                                jki_3.setText("" + (value + 1));
                            if (!jhyj.this.jiane1) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh2, null);
                                jhyj.this.jki_4.setBackground(drawable1);
                                jhyj.this.jiane1 = true;
                            }
                        }
                    }
                });
                jhyj.this.jki_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no total check, since lowering can only reduce the sum. At 10
                        // the tap does nothing. Going from 11 to 10 switches jki_4 to jianh1 and
                        // clears jiane1. The first accepted decrement while jiae1 is false
                        // restores jki_2 to jiah2.
                        int value = Integer.parseInt(jhyj.this.jki_3.getText().toString());
                        if (value <= 10) {
                            return;
                        } else {
                            if (value == 11) {
                                jki_3.setText("" + (value - 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh1, null);
                                jhyj.this.jki_4.setBackground(drawable1);
                                jhyj.this.jiane1 = false;
                            } else
                                jki_3.setText("" + (value - 1));
                            if (!jiae1) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah2, null);
                                jhyj.this.jki_2.setBackground(drawable1);
                                jiae1 = true;
                            }
                        }
                    }
                });
                jhyj.this.jki_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule for jki_6, with jki_7 and jki_5 as its buttons and jiae2 and
                        // jiane2 as their flags.
                        if (Integer.parseInt(jhyj.this.jki_3.getText().toString()) + Integer.parseInt(jhyj.this.jki_6.getText().toString()) + Integer
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 80) {
                            tishi1(2000, "总属性必须小于80");
                            return;
                        }
                        int value = Integer.parseInt(jhyj.this.jki_6.getText().toString());
                        if (value >= 30) {
                            return;
                        } else {
                            if (value == 29) {
                                jki_6.setText("" + (value + 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah1, null);
                                jhyj.this.jki_7.setBackground(drawable1);
                                jiae2 = false;
                            } else
                                jki_6.setText("" + (value + 1));
                            if (!jiane2) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh2, null);
                                jhyj.this.jki_5.setBackground(drawable1);
                                jiane2 = true;
                            }
                        }
                    }
                });
                jhyj.this.jki_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of jki_4's handler for jki_6, using jki_5, jki_7, jiane2 and
                        // jiae2.
                        int value = Integer.parseInt(jhyj.this.jki_6.getText().toString());
                        if (value <= 10) {
                            return;
                        } else {
                            if (value == 11) {
                                jki_6.setText("" + (value - 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh1, null);
                                jhyj.this.jki_5.setBackground(drawable1);
                                jhyj.this.jiane2 = false;
                            } else
                                jki_6.setText("" + (value - 1));
                            if (!jiae2) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah2, null);
                                jhyj.this.jki_7.setBackground(drawable1);
                                jiae2 = true;
                            }
                        }
                    }
                });
                jhyj.this.jkt_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule for jkt_3, with jkt_2 and jkt_4 as its buttons and jiae3 and
                        // jiane3 as their flags.
                        if (Integer.parseInt(jhyj.this.jki_3.getText().toString()) + Integer.parseInt(jhyj.this.jki_6.getText().toString()) + Integer
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 80) {
                            tishi1(2000, "总属性必须小于80");
                            return;
                        }
                        int value = Integer.parseInt(jhyj.this.jkt_3.getText().toString());
                        if (value >= 30) {
                            return;
                        } else {
                            if (value == 29) {
                                jkt_3.setText("" + (value + 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah1, null);
                                jhyj.this.jkt_2.setBackground(drawable1);
                                jiae3 = false;
                            } else {
                                jkt_3.setText("" + (value + 1));
                            }
                            if (!jiane3) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh2, null);
                                jhyj.this.jkt_4.setBackground(drawable1);
                                jiane3 = true;
                            }
                        }
                    }
                });
                jhyj.this.jkt_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of jki_4's handler for jkt_3, using jkt_4, jkt_2, jiane3 and
                        // jiae3.
                        int value = Integer.parseInt(jhyj.this.jkt_3.getText().toString());
                        if (value <= 10) {
                            return;
                        } else {
                            if (value == 11) {
                                jkt_3.setText("" + (value - 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh1, null);
                                jhyj.this.jkt_4.setBackground(drawable1);
                                jiane3 = false;
                            } else
                                jkt_3.setText("" + (value - 1));
                            if (!jiae3) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah2, null);
                                jhyj.this.jkt_2.setBackground(drawable1);
                                jiae3 = true;
                            }
                        }
                    }
                });
                jhyj.this.jkt_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule for jkt_6, with jkt_7 and jkt_5 as its buttons and jiae4 and
                        // jiane4 as their flags.
                        if (Integer.parseInt(jhyj.this.jki_3.getText().toString()) + Integer.parseInt(jhyj.this.jki_6.getText().toString()) + Integer
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 80) {
                            tishi1(2000, "总属性必须小于80");
                            return;
                        }
                        int value = Integer.parseInt(jhyj.this.jkt_6.getText().toString());
                        if (value >= 30) {
                            return;
                        } else {
                            if (value == 29) {
                                jkt_6.setText("" + (value + 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah1, null);
                                jhyj.this.jkt_7.setBackground(drawable1);
                                jiae4 = false;
                            } else
                                jkt_6.setText("" + (value + 1));
                            if (!jiane4) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh2, null);
                                jhyj.this.jkt_5.setBackground(drawable1);
                                jiane4 = true;
                            }
                        }
                    }
                });
                jhyj.this.jkt_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of jki_4's handler for jkt_6, using jkt_5, jkt_7, jiane4 and
                        // jiae4.
                        int value = Integer.parseInt(jhyj.this.jkt_6.getText().toString());
                        if (value <= 10) {
                            return;
                        } else {
                            if (value == 11) {
                                jkt_6.setText("" + (value - 1));
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jianh1, null);
                                jhyj.this.jkt_5.setBackground(drawable1);
                                jiane4 = false;
                            } else
                                jkt_6.setText("" + (value - 1));
                            if (!jiae4) {
                                Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.jiah2, null);
                                jhyj.this.jkt_7.setBackground(drawable1);
                                jiae4 = true;
                            }
                        }
                    }
                });

                // Slot N is passed with its xskl and skl view, the same pairing the reset
                // listeners above use.
                combatskills1("1", xskl1, skl1);
                combatskills1("2", xskl2, skl2);
                combatskills1("3", xskl3, skl3);
                combatskills1("4", xskl4, skl4);
                combatskills1("5", xskl5, skl5);
                combatskills1("6", xskl6, skl6);
                combatskills1("7", xskl7, skl7);
                combatskills1("8", xskl8, skl8);

                guanbj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        jhyj.this.shurub.setVisibility(View.GONE);
                        // Emptying bje and bje1 also returns their text size to widths / 35
                        // through their watchers.
                        bje.setText("");
                        bje1.setText("");
                    }
                });
            }
        });


        wh = be.getHeight();
        yeh = ye.getHeight();

        // A size-0 UNSPECIFIED spec lets cd1 report its natural size without a parent constraint,
        // so cd1w is known even before layout. It runs after the UI block has applied its sizes.
        int wd = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hd = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        cd1.measure(wd, hd);
        cd1w = cd1.getMeasuredWidth();

        // Runs after the UI block, so these views already have their listeners and sizes.
        buttona1(ev1);
        buttona1(ev2);
        buttona1(jianhu);
        buttona1(shaizi);
        buttona1(que);
        buttona1(fly);
        buttona1(huodong);
        buttona1(renwu);
        buttona1(bjsdww2);
        buttona1(shimen);
        buttona1(day);
        buttona1(zym);
        buttona1(jianghu);
        buttona1(nan);
        buttona1(nu);
        buttona1(xinxi);
        buttona1(quee);
        buttona1(skl1);
        buttona1(skl2);
        buttona1(skl3);
        buttona1(skl4);
        buttona1(skl5);
        buttona1(skl6);
        buttona1(skl7);
        buttona1(skl8);
        buttona1(chushen_1);
        buttona1(chushen_2);
        buttona1(chushen_3);
        buttona1(chushen_4);
        buttona1(grsz1);
        buttona1(grsz2);
        buttona1(grsz3);
        buttona1(grsz4);
        buttona1(grsz5);
        buttona1(grsz6);
        buttona1(grsz7);
        buttona1(grsz8);
        buttona1(grsz9);
        buttona1(grsz10);
        buttona1(xskl1);
        buttona1(xskl2);
        buttona1(xskl3);
        buttona1(xskl4);
        buttona1(xskl5);
        buttona1(xskl6);
        buttona1(xskl7);
        buttona1(xskl8);
        buttona1(taopao);
        buttona1(zho);
        buttona1(northeast);
        buttona1(northwest);
        buttona1(southeast);
        buttona1(southwest);
        buttona1(east);
        buttona1(south);
        buttona1(west);
        buttona1(north);
        buttona1(vip);
        buttona1(ltxx);
        buttona1(xsxx);
        buttona1(kjanh);
        buttona1(team);
        buttona1(jki_2);
        buttona1(jki_4);
        buttona1(jki_7);
        buttona1(jki_5);
        buttona1(jkt_2);
        buttona1(jkt_4);
        buttona1(jkt_7);
        buttona1(jkt_5);
        buttona1(quezx);
        buttona1(guan);
        buttona1(xiguan);
        buttona1(guan6);
        buttona1(guan5);
        buttona1(guan3);
        buttona1(guan1);
        buttona1(guanf);
        buttona1(guanpai);
        buttona1(friendsguan);
        buttona1(scoreguan);
        buttona1(xtguan);
        buttona1(skillguan);
        buttona1(guanbj);
    }
}
