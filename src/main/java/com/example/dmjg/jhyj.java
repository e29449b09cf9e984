package com.example.dmjg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;

public class jhyj extends AppCompatActivity
    {
    public TextView a1;
    public TextView a2;
    boolean aeast;
    boolean aeastxian;
    boolean anorth;
    boolean anortheast;
    boolean anortheastxian;
    boolean anorthwest;
    boolean anorthwestxian;
    boolean anorthxian;
    public Button asbj;
    boolean asouth;
    boolean asoutheast;
    boolean asoutheastxian;
    boolean asouthwest;
    boolean asouthwestxian;
    boolean asouthxian;
    boolean awest;
    boolean awestxian;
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
    public LinearLayout buta3;
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout bvhgf;
    public RelativeLayout cd1;
    int cd1w;
    public TextView churu;
    public ScrollView churu1;
    public LinearLayout chushen_0;
    public TextView chushen_1;
    public TextView chushen_2;
    public TextView chushen_3;
    public TextView chushen_4;
    public String chushenx;
    public RelativeLayout cr;
    String csname;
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
    int heights;
    public TextView help;
    public ScrollView hhga;
    public LinearLayout hp;
    public RelativeLayout hp11;
    public RelativeLayout hp12;
    public TextView huodong;
    public TextView huyga;
    String iduk;
    public RelativeLayout jh;
    public LinearLayout ji1;
    public ScrollView ji2;
    boolean jiae1;
    boolean jiae2;
    boolean jiae3;
    boolean jiae4;
    public LinearLayout jian;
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
    String pand;
    public String password;
    public TextView qi;
    public TextView qi1;
    public TextView qi2;
    public Button que;
    public Button que2;
    public TextView quee;
    public TextView quezx;
    public TextView renwu;
    public LinearLayout rowLL;
    public RelativeLayout rre;
    public LinearLayout rw;
    public TextView score;
    public TextView scorebt;
    public LinearLayout scorebut;
    public LinearLayout scorebut1;
    public TextView scoreguan;
    public TextView scoretext;
    public TextView scoretext1;
    public TextView scoretext2;
    public RadioGroup scorexuan;
    public RelativeLayout scorey;
    int scrw;
    public String serverip;
    public int serverpost;
    public ImageView shaizi;
    public TextView shimen;
    public TextView shop;
    public LinearLayout shopp;
    public RadioGroup shopxuan;
    public RelativeLayout shuru;
    public RelativeLayout shurub;
    public String shuxingzhi;
    public RelativeLayout skill;
    public RadioGroup skill1;
    public LinearLayout skill2;
    public RadioGroup skill3;
    public TextView skill4;
    public TextView skillguan;
    public TextView skl1;
    public TextView skl2;
    public TextView skl3;
    public TextView skl4;
    public TextView skl5;
    public TextView skl6;
    public TextView skl7;
    public TextView skl8;
    Socket socket;
    public TextView south;
    public TextView southeast;
    public TextView southeastxian;
    public TextView southwest;
    public TextView southwestxian;
    public TextView southxian;
    public TextView ss1;
    public LinearLayout sxsz_0;
    public TextView taopao;
    public TextView team;
    public TextView textd1;
    public TextView textd2;
    public TextView textd3;
    public TextView texte;
    public TextView textr;
    public TextView textxx;
    public RelativeLayout tili;
    public TextView tili1;
    public TextView tili2;
    public RelativeLayout tis;
    public TextView tishi;
    public TextView tops;
    public TextView tth;
    public TextView tydbl;
    public String username;
    public TextView uuytf;
    public LinearLayout uytb;
    public TextView vfc222;
    public TextView vip;
    public RelativeLayout wert;
    public TextView west;
    public TextView westxian;
    int wh;
    int widths;
    public LinearLayout wofang;
    public TextView xi;
    public TextView xiguan;
    public RelativeLayout xingbie;
    public RelativeLayout xingbie1;
    public TextView xingxi;
    public TextView xingxif;
    public TextView xinxi;
    public TextView xskl1;
    public TextView xskl2;
    public TextView xskl3;
    public TextView xskl4;
    public TextView xskl5;
    public TextView xskl6;
    public TextView xskl7;
    public TextView xskl8;
    public RadioButton xsxx;
    public Button xtbj1;
    public TextView xtguan;
    public Button xtqqq;
    public RelativeLayout xtsz;
    int xuanz;
    int xuanz1;
    int xuanz2;
    int xuanz3;
    int xuanz4;
    public RelativeLayout xxss;
    public RelativeLayout ye;
    public RelativeLayout yef;
    int yeh;
    public TextView yuanbao;
    public LinearLayout zhando;
    public TextView zhando2;
    public TextView zho;
    public LinearLayout zhumain;
    public TextView zhutxt;
    public TextView zhutxt1;
    public LinearLayout zhuye;
    public TextView zym;

    public class send extends Thread
        {
        String str;

        public send(String s)
            {
            // Each command goes out newline-terminated; callers pass the bare text.
            str = s + "\n";
            }

        @Override
        public void run()
            {
            try
                {
                // send is handed to executorPool.execute rather than started. So run executes on a
                // pool worker, and the name logged is that worker's, not this Thread's.
                String threadname = Thread.currentThread().getName();
                out = socket.getOutputStream();
                // Bytes are encoded with the charset named in bian. An unsupported name throws
                // UnsupportedEncodingException, which is an IOException, so it lands in the catch
                // below.
                out.write(str.getBytes(bian));
                System.out.println(threadname + "发送成功" + str);
                }
            catch (IOException e)
                {
                // str is overwritten here, so the failed command text is not kept past this point.
                str = "连接错误,请退出重进！";
                gai(str);
                }
            }

        OutputStream out;
        }

    int HGO = 0;
    int hpph = 0;
    int chushenw = 0;
    String xinb = "";
    String chushen = "";

   private void blow_up(View v) {
        // Scales through 1.0, 1.1 and 1.2 over 150 ms and stays at 1.2. narrow brings it back from
        // 1.2 to 1.0. blow_up1 and narrow1 are the same pair, shrinking to 0.8 and back.
        float[] fs = { 1.0F, 1.1F, 1.2F };
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xObject = ObjectAnimator.ofFloat(v, "scaleX", fs);
        ObjectAnimator yObject = ObjectAnimator.ofFloat(v, "scaleY", fs);
        set.playTogether(xObject, yObject);
        set.setDuration(150);
        set.start();
    }
   private void blow_up1(View v) {
        float[] fs = { 1.0F, 0.9F,0.8F  };
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xObject = ObjectAnimator.ofFloat(v, "scaleX", fs);
        ObjectAnimator yObject = ObjectAnimator.ofFloat(v, "scaleY", fs);
        set.playTogether(xObject, yObject);
        set.setDuration(150);
        set.start();
    }
    private void narrow(View v) {
        float[] fs = {1.2F, 1.1F, 1.0F };
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xObject = ObjectAnimator.ofFloat(v, "scaleX", fs);
        ObjectAnimator yObject = ObjectAnimator.ofFloat(v, "scaleY", fs);
        set.playTogether(xObject, yObject);
        set.setDuration(150);
        set.start();
    }
    private void narrow1(View v)
    {
        float[] fs = { 0.8F,0.9F, 1.0F };
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xObject = ObjectAnimator.ofFloat(v, "scaleX", fs);
        ObjectAnimator yObject = ObjectAnimator.ofFloat(v, "scaleY", fs);
        set.playTogether(xObject, yObject);
        set.setDuration(150);
        set.start();
    }
    private void narrowe(View v) {
        float[] fs = {0.7F,0.8F,0.9F,1.0F};
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xObject = ObjectAnimator.ofFloat(v, "scaleX", fs);
        ObjectAnimator yObject = ObjectAnimator.ofFloat(v, "scaleY", fs);
        set.playTogether(xObject, yObject);
        set.setDuration(150);
        set.start();
        // The view is made visible after the animation starts. It grows from 0.7 to full size over
        // 150 ms.
        v.setVisibility(View.VISIBLE);
    }
    private SharedPreferences sp = null;

    public int yemianqf = 0;


    private AlphaAnimation mHideAnimation = null;
    private AlphaAnimation mShowAnimation = null;
    //开始闪烁
    private void setHideAnimation(final View view, final int duration){
        // A null view or a negative duration returns without animating. Zero passes and still
        // loops.
        if(view == null || duration < 0){
            return;
        }
        if(mHideAnimation != null){
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.2f);
        mHideAnimation.setDuration(duration);
        view.startAnimation(mHideAnimation);
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            //动画结束后会回调此方法，达到循环闪烁的效果
            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the fade-out starts the fade-in, whose end starts the fade-out again,
                // so the blink never stops on its own. Each call cancels only the previous
                // animation of its own direction.
                setShowAnimation(view, duration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //显示，淡入动画,方法和setHideAnimation一样
    private void setShowAnimation(final View view, final int duration){
        if(view == null || duration < 0){
            return;
        }
        if(mShowAnimation != null){
            mShowAnimation.cancel();
        }
        mShowAnimation = new AlphaAnimation(0.2f, 1.0f);
        mShowAnimation.setDuration(duration);
        view.startAnimation(mShowAnimation);
        mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setHideAnimation(view, duration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    private void shanshuo(View view) {
        view.setBackgroundResource(R.drawable.shanshuo);
        // The cast assumes R.drawable.shanshuo is an animation list; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
        animationDrawable.start();
    }
    private void shanshuo1(View view) {
        view.setBackgroundResource(R.drawable.shanshuo1);
        // Same assumption as shanshuo, for R.drawable.shanshuo1.
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
        animationDrawable.start();
    }
    private TranslateAnimation tranh1;
    private TranslateAnimation tranh2;
    private TranslateAnimation tranh3;
    private TranslateAnimation tranh4;
    private void translateAnimation() {
       // tranh1 slides a view in from one own-width to the right to its place over 1000 ms.
       tranh1 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,1.0f,TranslateAnimation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,0.0f,TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        tranh1.setRepeatMode(Animation.REVERSE);
        tranh1.setDuration(1000);
       // tranh2 slides a view out by one own-width to the right over 1000 ms.
       tranh2 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,0.0f,TranslateAnimation.RELATIVE_TO_SELF,1.0f,
                Animation.RELATIVE_TO_SELF,0.0f,TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        tranh2.setRepeatMode(Animation.REVERSE);
        tranh2.setDuration(1000);
        tranh2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The end listener always hides eventt, whichever view tranh2 was started on.
                eventt.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Puts a slot in its unassigned state: it shows "自定义" and opens the shared input panel on
     * click. strss is the preference key the slot is saved under.
     */
    public void Buttonkj(final TextView textz,final String strss) {
            textz.setText("自定义");
            textz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shurub.setVisibility(View.VISIBLE);
                    bje.setHint("指令名称");
                    bje1.setHint("指令");
                    // quee is one shared confirm button, and every slot that opens the input panel
                    // replaces its listener. Only the slot opened last receives the entered text.
                    quee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InputMethodManager mm = (InputMethodManager)  getSystemService(Context.INPUT_METHOD_SERVICE);
                            mm.hideSoftInputFromWindow(jhyj.this.getWindow().getDecorView().getWindowToken(), 0);
                            String strWz=bje.getText().toString();
                            final String strMl=bje1.getText().toString();
                            // Both fields need at least one character. Otherwise a 3000 ms hint is
                            // shown, the panel closes, and nothing is saved.
                            if(strWz.length()>=1&&strMl.length()>=1)
                            {
                                SharedPreferences.Editor editor = sp.edit();
                                // The value is stored as "name,command". Quick splits it on commas
                                // and binds the slot only when exactly two parts come back. So a
                                // name or command containing a comma, e.g. "Go,walk,north", is
                                // saved, but on the next load the slot falls back to an unbound
                                // "自定义" button.
                                editor.putString(strss,strWz+","+strMl);
                                // commit writes synchronously, so the slot is stored before the
                                // button is rebound below.
                                editor.commit();
                                textz.setText(strWz);
                                textz.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Each click queues a new send with the saved command.
                                        // Repeated clicks send it repeatedly.
                                        executorPool.execute(new send(strMl));
                                        shurub.setVisibility(View.GONE);
                                        anjianguan1(xtsz);
                                    }
                                });
                                bje.setText("");
                                bje1.setText("");
                                shurub.setVisibility(View.GONE);
                            }
                            else
                            {
                                tishi1(3000,"请规范输入！");
                                shurub.setVisibility(View.GONE);
                            }

                        }
                    });
                }
            });
    }

    // Random name: one surname plus one or two given-name characters
    public String Chinesename() {
        // Some surname entries hold two characters, so a result is two to four characters long.
        String[] surnames = { "\u8d75", "\u94b1", "\u5b59", "\u674e", "\u5468", "\u5434", "\u90d1", "\u738b", "\u9648",
                "\u4f55", "\u6731", "\u51af", "\u4f0d", "\u4e91", "\u82cf", "\u5b54", "\u66f9", "\u65b9", "\u6c5f",
                "\u9ad8", "\u865e", "\u949f", "\u6885", "\u7267", "\u6797", "\u6c60", "\u59ec", "\u666f", "\u6e29",
                "\u6587", "\u4e1c", "\u6bb5", "\u4f2f", "\u957f\u5b59", "\u6155\u5bb9", "\u6b27\u9633", "\u53e4",
                "\u5df4", "\u91d1", "\u82df" };
        String[] givenNames = { "\u878d", "\u5c48", "\u767d", "\u752b", "\u5c45", "\u6613", "\u79b9", "\u9521", "\u5546",
                "\u9690", "\u8d3a", "\u9f84", "\u4e5d", "\u6da3", "\u52c3", "\u752b", "\u677e", "\u5f03", "\u75be",
                "\u4fee", "\u4ef2", "\u6df9", "\u76ca", "\u653f", "\u5c45", "\u715c", "\u5a46", "\u541b", "\u82b1",
                "\u7fb2", "\u5761", "\u8944", "\u5b97", "\u5143", "\u67f3", "\u845b", "\u4eae", "\u9042", "\u70af",
                "\u7167", "\u5de9", "\u8f99", "\u8f7c", "\u9042", "\u4f57", "\u9088", "\u9053", "\u5b50", "\u5b63",
                "\u51b6", "\u7384", "\u673a", "\u6dd1", "\u5a49", "\u97eb", "\u59ec", "\u7167", "\u662d", "\u6656",
                "\u82ac", "\u6dc4", "\u6816", "\u6dd1", "\u771f", "\u6656", "\u6d9b", "\u7940", "\u5a32", "\u82f1",
                "\u5983", "\u6e58", "\u5973", "\u7ec7", "\u5ac4", "\u864e", "\u575a", "\u88d5", "\u9686", "\u4e49",
                "\u6e0a", "\u884d", "\u4ea8", "\u8c6b", "\u746d", "\u715c", "\u80e4", "\u8d24", "\u8f7d", "\u7941",
                "\u7086", "\u68e3", "\u56db", "\u6210", "\u7f14", "\u96c4" };
        Random random = new Random();
        // The bounds 40 and 95 equal the array lengths. Entries added to either array are never
        // picked unless these numbers change. Repeated entries in givenNames are drawn more often
        // than the others.
        String result = surnames[random.nextInt(40)] + givenNames[random.nextInt(95)];
        // nextInt(10) > 3 holds for 4 through 9, so 6 names in 10 get a second given-name
        // character.
        if (random.nextInt(10) > 3) {
            return result + givenNames[random.nextInt(95)];
        }
        return result;
    }

    // Binds the eight custom command buttons from the saved preferences
    public void Quick() {
        String slot1 = sp.getString("GRSZ1", "");
        String slot2 = sp.getString("GRSZ2", "");
        String slot3 = sp.getString("GRSZ3", "");
        String slot4 = sp.getString("GRSZ4", "");
        String slot5 = sp.getString("GRSZ5", "");
        String slot6 = sp.getString("GRSZ6", "");
        String slot7 = sp.getString("GRSZ7", "");
        String slot8 = sp.getString("GRSZ8", "");
        Boolean b = true;
        // sp starts null and must be assigned before this runs. An empty or malformed slot goes
        // through Buttonkj so the user can define it.
        if (!slot1.equals("") && slot1.split(",").length == 2) {
            String[] parts = slot1.split(",");
            buttonrc(parts[0], parts[1], grsz1, b, "GRSZ1");
        } else {
            Buttonkj(grsz1, "GRSZ1");
        }
        if (!slot2.equals("") && slot2.split(",").length == 2) {
            String[] parts = slot2.split(",");
            buttonrc(parts[0], parts[1], grsz2, b, "GRSZ2");
        } else {
            Buttonkj(grsz2, "GRSZ2");
        }
        if (!slot3.equals("") && slot3.split(",").length == 2) {
            String[] parts = slot3.split(",");
            buttonrc(parts[0], parts[1], grsz3, b, "GRSZ3");
        } else {
            Buttonkj(grsz3, "GRSZ3");
        }
        if (!slot4.equals("") && slot4.split(",").length == 2) {
            String[] parts = slot4.split(",");
            buttonrc(parts[0], parts[1], grsz4, b, "GRSZ4");
        } else {
            Buttonkj(grsz4, "GRSZ4");
        }
        if (!slot5.equals("") && slot5.split(",").length == 2) {
            String[] parts = slot5.split(",");
            buttonrc(parts[0], parts[1], grsz5, b, "GRSZ5");
        } else {
            Buttonkj(grsz5, "GRSZ5");
        }
        if (!slot6.equals("") && slot6.split(",").length == 2) {
            String[] parts = slot6.split(",");
            buttonrc(parts[0], parts[1], grsz6, b, "GRSZ6");
        } else {
            Buttonkj(grsz6, "GRSZ6");
        }
        if (!slot7.equals("") && slot7.split(",").length == 2) {
            String[] parts = slot7.split(",");
            grsz7.setText(parts[0]);
            buttonrc(parts[0], parts[1], grsz7, b, "GRSZ7");
        } else {
            Buttonkj(grsz7, "GRSZ7");
        }
        if (!slot8.equals("") && slot8.split(",").length == 2) {
            String[] parts = slot8.split(",");
            buttonrc(parts[0], parts[1], grsz8, b, "GRSZ8");
        } else {
            Buttonkj(grsz8, "GRSZ8");
        }
        wert.setVisibility(View.VISIBLE);
    }

    // Shows the given panel and hides the other panels
    public void anjianguan(View view) {
        // The requested view is skipped by identity. A view not in this list is still shown while
        // all eight panels are hidden.
        View[] panels = { beibao1, skill, xxss, scorey, xtsz, myshop, paihan, friends };
        view.setVisibility(View.VISIBLE);
        knjhg.setVisibility(View.GONE);
        bvhgf.setVisibility(View.GONE);
        // yemianqf picks which page layer to hide: 0 hides ber4, any other value hides zhuye.
        if (yemianqf == 0) {
            ber4.setVisibility(View.GONE);
        } else {
            zhuye.setVisibility(View.GONE);
        }
        ber3.setVisibility(View.GONE);
        // The bound 8 must match the length of panels.
        for (int i = 0; i < 8; i++) {
            View other = panels[i];
            if (other != view) {
                other.setVisibility(View.GONE);
            }
        }
    }

    }
