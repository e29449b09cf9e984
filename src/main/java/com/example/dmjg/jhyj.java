package com.example.dmjg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Screen bound to R.layout.jhyj. It reads the server host, port and login values from its
 * launching intent and starts a sock client with the host and port. It builds its command
 * buttons, panels, skill rows, value bars and floating tips in code; nearly every size and text
 * size is a fraction of the screen width or height rather than taken from the layout. Most taps
 * become send tasks run on executorPool.
 */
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
    // The socket's one line reader, shared by revice and the name check, so that no line one of
    // them has read ahead is lost to the other.
    BufferedReader reader;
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
                out = socket.getOutputStream();
                // Bytes are encoded with the charset named in bian. An unsupported name throws
                // UnsupportedEncodingException, which is an IOException, so it lands in the catch
                // below.
                out.write(str.getBytes(bian));
                // send is handed to executorPool.execute rather than started. So run executes on a
                // pool worker, and the name logged is that worker's, not this Thread's.
                System.out.println(Thread.currentThread().getName() + "发送成功" + str);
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
        // Repeated entries in givenNames are drawn more often than the others.
        String result = surnames[random.nextInt(surnames.length)] + givenNames[random.nextInt(givenNames.length)];
        // nextInt(10) > 3 holds for 4 through 9, so 6 names in 10 get a second given-name
        // character.
        if (random.nextInt(10) > 3) {
            return result + givenNames[random.nextInt(givenNames.length)];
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
        // sp starts null and must be assigned before this runs. An empty or malformed slot goes
        // through Buttonkj so the user can define it.
        if (!slot1.equals("") && slot1.split(",").length == 2) {
            String[] parts = slot1.split(",");
            buttonrc(parts[0], parts[1], grsz1, true, "GRSZ1");
        } else {
            Buttonkj(grsz1, "GRSZ1");
        }
        if (!slot2.equals("") && slot2.split(",").length == 2) {
            String[] parts = slot2.split(",");
            buttonrc(parts[0], parts[1], grsz2, true, "GRSZ2");
        } else {
            Buttonkj(grsz2, "GRSZ2");
        }
        if (!slot3.equals("") && slot3.split(",").length == 2) {
            String[] parts = slot3.split(",");
            buttonrc(parts[0], parts[1], grsz3, true, "GRSZ3");
        } else {
            Buttonkj(grsz3, "GRSZ3");
        }
        if (!slot4.equals("") && slot4.split(",").length == 2) {
            String[] parts = slot4.split(",");
            buttonrc(parts[0], parts[1], grsz4, true, "GRSZ4");
        } else {
            Buttonkj(grsz4, "GRSZ4");
        }
        if (!slot5.equals("") && slot5.split(",").length == 2) {
            String[] parts = slot5.split(",");
            buttonrc(parts[0], parts[1], grsz5, true, "GRSZ5");
        } else {
            Buttonkj(grsz5, "GRSZ5");
        }
        if (!slot6.equals("") && slot6.split(",").length == 2) {
            String[] parts = slot6.split(",");
            buttonrc(parts[0], parts[1], grsz6, true, "GRSZ6");
        } else {
            Buttonkj(grsz6, "GRSZ6");
        }
        if (!slot7.equals("") && slot7.split(",").length == 2) {
            String[] parts = slot7.split(",");
            grsz7.setText(parts[0]);
            buttonrc(parts[0], parts[1], grsz7, true, "GRSZ7");
        } else {
            Buttonkj(grsz7, "GRSZ7");
        }
        if (!slot8.equals("") && slot8.split(",").length == 2) {
            String[] parts = slot8.split(",");
            buttonrc(parts[0], parts[1], grsz8, true, "GRSZ8");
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
        for (int i = 0; i < panels.length; i++) {
            View other = panels[i];
            if (other != view) {
                other.setVisibility(View.GONE);
            }
        }
    }

    public void anjianguan1(View view){
        shuru.setVisibility(View.GONE);
        ye.setVisibility(View.GONE);
        yef.setVisibility(View.GONE);
        ber3.setVisibility(View.GONE);
        tth.setVisibility(View.GONE);
        InputMethodManager inputMethodManager  = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token is used so the keyboard closes whichever view had focus.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        cd1.setVisibility(View.GONE);
        knjhg.setVisibility(View.VISIBLE);
        bvhgf.setVisibility(View.VISIBLE);
        if (yemianqf==0){
            ber4.setVisibility(View.VISIBLE);
        }else {
            zhuye.setVisibility(View.VISIBLE);
        }
        // The clicked view hides itself last, after the panels it belongs to are gone.
        view.setVisibility(View.GONE);
    }


    public void beibao(SpannableStringBuilder str, String command, int animationDuration) {
        // With widths 1080 each row is 120 px tall, has 15 px side margins, 43 px text and a 540
        // px text box.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, widths / 9);
        layoutParams.setMargins(widths / 70, 0, widths / 70, 0);
        RelativeLayout relativeLayout = new RelativeLayout(jhyj.this);
        relativeLayout.setLayoutParams(layoutParams);
        TextView textViews = new TextView(jhyj.this);
        textViews.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);
        RelativeLayout.LayoutParams tr = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tr.width = widths/2;
        tr.addRule(RelativeLayout.ALIGN_PARENT_LEFT,1);
        textViews.setLayoutParams(tr);
        textViews.setText(str);
        textViews.setGravity(Gravity.CENTER);
        relativeLayout.addView(textViews);
        // Alpha 0x40 is about 25% black behind the text.
        textViews.setBackgroundColor(Color.parseColor("#40000000"));
        relativeLayout.setVisibility(View.GONE);
        beibao2.addView(relativeLayout);
        // Slides in from one own-width to the right and ends at its laid-out spot.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        // The duration grows 50 ms per step, e.g. 4 gives 500 ms, so a later entry passed a larger
        // value arrives later than earlier ones.
        translateAnimation.setDuration(300+animationDuration*50);
        relativeLayout.startAnimation(translateAnimation);
        relativeLayout.setVisibility(View.VISIBLE);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The write runs on the pool, not on the UI thread.
                executorPool.execute(new send(command));
            }
        });
    }

    public void butaa(String tag, SpannableStringBuilder tagz, LinearLayout linearLayout2) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, widths/51, 0, 0);
        TextView button1 = new TextView(jhyj.this);
        button1.setGravity(Gravity.CENTER);
        LinearLayout[] linearLayouts = new LinearLayout[linearLayout2.getChildCount()];
        // With widths 1080: sideMargin=25, side budget 1080-2*10=1060, bh=212, bw=84.
        int sideMargin=widths/42;
        int bh=(widths-widths/102*2)/5;
        int bw=bh*2/5;
        // Put the button into the first row that still has room, else start a new row
        if (linearLayout2.getChildCount() != 0) {
            for (int j = 0; j < linearLayout2.getChildCount(); j++) {
                linearLayouts[j] = (LinearLayout) linearLayout2.getChildAt(j);
                // The row capacity counts both side margins. 1060/(212+50)=4 buttons per row,
                // where 5 would fit without margins.
                if (linearLayouts[j].getChildCount() < (widths-widths/102*2)/ (bh+sideMargin*2)) {
                    linearLayouts[j].addView(button1);
                    break;
                }
                // Reached only when every existing row is full, so a new row is appended after the
                // last one.
                if (j == linearLayout2.getChildCount() - 1) {
                    buta3 = new LinearLayout(jhyj.this);
                    linearLayout2.addView(buta3);
                    buta3.addView(button1);
                    break;
                }
            }
        } else {
            // An empty container gets its first row here.
            buta3 = new LinearLayout(jhyj.this);
            linearLayout2.addView(buta3);
            buta3.addView(button1);
        }
        buta3.setLayoutParams(layoutParams);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        button1.setPadding(0,0,0,0);
        button1.setText(tagz);
        button1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rw3, null));
        buttona1(button1);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        button1.setTextColor(Color.parseColor("#d2b48c"));
        viewsize(button1,bh,bw,new int[]{sideMargin,0,sideMargin,0});
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags with this prefix open a sub-menu of choices instead of sending a command
                if (tag.length()>4&&tag.startsWith("\u001b020")){
                    // Removes every occurrence of the prefix, not only the leading one.
                    String tes=tag.replace("\u001b020","");
                    // The payload is a list of label|command entries separated by $z2#.
                    String[] entries=tes.split("\\$z2#");
                    for (String entry:entries){
                        String[] parts=entry.split("\\|");
                        // An entry with no '|', two '|', or an empty command is skipped, because
                        // split drops trailing empty strings. An empty label is kept.
                        if (parts.length==2){
                            SpannableStringBuilder label=color(parts[0]);
                            butaa2(parts[1],label,ji1);
                        }
                    }
                    // Measured unconstrained after the new choices were added, so the height
                    // includes them before the first layout pass.
                    int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                    ji1.measure(w,h);
                    int tih=ji1.getMeasuredHeight();
                    RelativeLayout.LayoutParams tr = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Panel height is the choices' natural height plus a widths/21 pad (51 px at
                    // 1080), half the screen wide, centred.
                    tr.height=tih+widths/21;
                    tr.width=widths/2;
                    tr.addRule(RelativeLayout.CENTER_IN_PARENT);
                    cd1.setLayoutParams(tr);
                    cd1.setVisibility(View.VISIBLE);
                }else {
                    // A plain tag sends it and clears the bag and its text panels.
                    executorPool.execute(new send(tag));
                    beibao1.setVisibility(View.GONE);
                    beibao2.removeAllViews();
                    cwd.removeAllViews();
                    cwdtext.setText("");
                    textd2.setText("");
                    textd3.setText("");
                    beibaotext.setText("");
                }
                // The reset below runs in both branches, so the sub-menu opens over the restored
                // main view.
                ye.setVisibility(View.GONE);
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                xingxi.setText("");
                xingxif.setText("");
                buta1.removeAllViews();
                buta2.removeAllViews();
                buta1f.removeAllViews();
                buta2f.removeAllViews();
                if (yemianqf==0){
                    ber4.setVisibility(View.VISIBLE);
                }else {
                    zhuye.setVisibility(View.VISIBLE);
                }
                knjhg.setVisibility(View.VISIBLE);
                bvhgf.setVisibility(View.VISIBLE);
                skill.setVisibility(View.GONE);
                beibao1.setVisibility(View.GONE);
                xtsz.setVisibility(View.GONE);
                scorey.setVisibility(View.GONE);
                scoretext.setVisibility(View.GONE);
                scoretext1.setVisibility(View.GONE);
                scoretext2.setVisibility(View.GONE);
                xxss.setVisibility(View.GONE);
                // The extra cleanup runs only while ber3 is showing, and it hides ber3 as well.
                if(ber3.getVisibility() == View.VISIBLE){
                    rre.setVisibility(View.VISIBLE);
                    mrgx.setVisibility(View.GONE);
                    textd3.setText("");
                    textd2.setText("");
                    textd1.setText("");
                    ber3.setVisibility(View.GONE);
                    ooiu.removeAllViews();
                    mjb.setVisibility(View.GONE);
                    ooiu.setVisibility(View.GONE);
                    hhga.setVisibility(View.GONE);
                    ber1.setVisibility(View.GONE);
                }
                buty.removeAllViews();
                buty1.removeAllViews();
            }
        });
    }

    public void butaa1(String tag, SpannableStringBuilder tagz, LinearLayout linearLayout2) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        TextView button1 = new TextView(jhyj.this);
        button1.setGravity(Gravity.CENTER);
        LinearLayout[] linearLayouts = new LinearLayout[linearLayout2.getChildCount()];
        // With widths 1080: margin 12, fixed width (1080/90)*17=204, height 204-24=180. widths/90
        // is truncated before the multiply.
        int left_and_right_margins=widths/84;
        int button_fixed_width=(widths/90)*17;
        int button_fixed_height=button_fixed_width-left_and_right_margins*2;
        if (linearLayout2.getChildCount() != 0) {
            for (int j = 0; j < linearLayout2.getChildCount(); j++) {
                linearLayouts[j] = (LinearLayout) linearLayout2.getChildAt(j);
                // The row capacity is 1080/(180+24)=5 buttons per row.
                if (linearLayouts[j].getChildCount() < ((widths)/ (button_fixed_height+left_and_right_margins*2))) {
                    linearLayouts[j].addView(button1);
                    break;
                }
                if (j == linearLayout2.getChildCount() - 1) {
                    buta3 = new LinearLayout(jhyj.this);
                    buta3.addView(button1);
                    // Here the button is added to the new row before the row joins the container.
                    // butaa does it in the other order.
                    linearLayout2.addView(buta3);
                    break;
                }
            }
        } else {
            buta3 = new LinearLayout(jhyj.this);
            buta3.addView(button1);
            linearLayout2.addView(buta3);
        }
        buta3.setLayoutParams(layoutParams);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        button1.setText(tagz);
        button1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rw1, null));
        buttona1(button1);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        button1.setTextColor(Color.parseColor("#d2b48c"));
        int[] margins={left_and_right_margins,left_and_right_margins/2,left_and_right_margins,0};
        viewsize(button1,button_fixed_height,button_fixed_height/2,margins);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textd2.setText("");
                textd3.setText("");
                executorPool.execute(new send(tag));
                ye.setVisibility(View.GONE);
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                xingxi.setText("");
                xingxif.setText("");
                buta1.removeAllViews();
                buta2.removeAllViews();
                buta1f.removeAllViews();
                buta2f.removeAllViews();
                if (yemianqf==0){
                    ber4.setVisibility(View.VISIBLE);
                }else {
                    zhuye.setVisibility(View.VISIBLE);
                }
                if(ber3.getVisibility() == View.VISIBLE){
                    rre.setVisibility(View.VISIBLE);
                    mrgx.setVisibility(View.GONE);
                    textd3.setText("");
                    textd2.setText("");
                    textd1.setText("");
                    ber3.setVisibility(View.GONE);
                    hhga.setVisibility(View.GONE);
                    ber1.setVisibility(View.GONE);
                    ooiu.removeAllViews();
                    mjb.setVisibility(View.GONE);
                    ooiu.setVisibility(View.GONE);
                }
                buty.removeAllViews();
                buty1.removeAllViews();
            }
        });
    }

    /**
     * Same size and reset as butaa1, but each button is added straight to linearLayout2 with no
     * row packing.
     */
    public void butaa1e(String tag, SpannableStringBuilder tagz, LinearLayout linearLayout2) {
        TextView button1 = new TextView(jhyj.this);
        button1.setGravity(Gravity.CENTER);
        int left_and_right_margins=widths/84;
        // Equals butaa1's 180 px at widths 1080.
        int button_fixed_height=(widths/90)*17-left_and_right_margins*2;
        linearLayout2.addView(button1);
        button1.setText(tagz);
        button1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rw3, null));
        buttona1(button1);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        button1.setTextColor(Color.parseColor("#dddddd"));
        int[] margins={left_and_right_margins,widths/42,left_and_right_margins,0};
        viewsize(button1,button_fixed_height,button_fixed_height/2,margins);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textd2.setText("");
                textd3.setText("");
                executorPool.execute(new send(tag));
                ye.setVisibility(View.GONE);
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                xingxi.setText("");
                xingxif.setText("");
                buta1.removeAllViews();
                buta2.removeAllViews();
                buta1f.removeAllViews();
                buta2f.removeAllViews();
                if (yemianqf==0){
                    ber4.setVisibility(View.VISIBLE);
                }else {
                    zhuye.setVisibility(View.VISIBLE);
                }
                if(ber3.getVisibility() == View.VISIBLE){
                    rre.setVisibility(View.VISIBLE);
                    mrgx.setVisibility(View.GONE);
                    textd3.setText("");
                    textd2.setText("");
                    textd1.setText("");
                    ber3.setVisibility(View.GONE);
                    hhga.setVisibility(View.GONE);
                    ber1.setVisibility(View.GONE);
                    ooiu.removeAllViews();
                    mjb.setVisibility(View.GONE);
                    ooiu.setVisibility(View.GONE);
                }
                buty.removeAllViews();
                buty1.removeAllViews();
            }
        });
    }

    public void butaa2(String tag, SpannableStringBuilder tagz, LinearLayout linearLayout2) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, widths/51, 0, 0);
        TextView button1 = new TextView(jhyj.this);
        // With widths 1080: lrm=10, b_w=(1080-100)/4=245, b_h=122.
        int lrm=widths/102;
        int b_w=(widths-lrm*10)/4;
        int b_h=b_w/2;
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(b_w,b_h);
        layoutParams1.setMargins(lrm, 0, lrm, 0);
        button1.setLayoutParams(layoutParams1);
        button1.setGravity(Gravity.CENTER);
        LinearLayout[] linearLayouts = new LinearLayout[linearLayout2.getChildCount()];
        if (linearLayout2.getChildCount() != 0) {
            for (int j = 0; j < linearLayout2.getChildCount(); j++) {
                linearLayouts[j] = (LinearLayout) linearLayout2.getChildAt(j);
                // The row capacity is 1080/(245+20)=4 choices per row.
                if (linearLayouts[j].getChildCount() < ((widths)/ (b_w+lrm*2))) {
                    linearLayouts[j].addView(button1);
                    break;
                }
                if (j == linearLayout2.getChildCount() - 1) {
                    buta3 = new LinearLayout(jhyj.this);
                    buta3.addView(button1);
                    linearLayout2.addView(buta3);
                    break;
                }
            }
        } else {
            buta3 = new LinearLayout(jhyj.this);
            buta3.addView(button1);
            linearLayout2.addView(buta3);
        }
        buta3.setLayoutParams(layoutParams);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        button1.setPadding(widths/512,0,widths/512,0);
        button1.setText(tagz);
        button1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
        buttona1(button1);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        button1.setTextColor(Color.parseColor("#d2b48c"));
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sub-menu choice sends only its own command and does not run the main-view
                // reset.
                executorPool.execute(new send(tag));
                if (cd1.getVisibility() == View.VISIBLE){
                    cd1.setVisibility(View.GONE);
                }
                // Clears the choices so the next sub-menu opening starts from an empty ji1.
                ji1.removeAllViews();
            }
        });
    }


    //按钮设置（按行排列）
    public void butaa3(String command, SpannableStringBuilder label, LinearLayout linearLayout){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,0);
        //文字
        TextView button1 = new TextView(this);
        button1.setGravity(Gravity.CENTER);

        int screenTag=widths;

        LinearLayout[] rows=new LinearLayout[linearLayout.getChildCount()];

        int footSize=widths/42;
        int buttonMargin=footSize*2;
        int buttonWidth=screenTag/5-buttonMargin;

        if (hhga.getVisibility()==View.VISIBLE){
            // The division happens first, so with widths 1080 this is 1080/90*72 = 864, the width
            // 864/4-50 = 166, and 4 buttons per row.
            screenTag=widths/90*72;
            buttonWidth=screenTag/4-buttonMargin;
        }

        boolean next=false;
        if (linearLayout.getChildCount()!=0){
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                rows[i]= (LinearLayout) linearLayout.getChildAt(i);
                // A row is full once it holds screenTag/(buttonWidth+buttonMargin) buttons. With
                // widths 1080: footSize 25, margin 50, width 166, so 1080/216 = 5 per row. New
                // buttons fill the first row with room left, and only then open a new row.
                if (rows[i].getChildCount()>=screenTag/(buttonWidth+buttonMargin)){
                    continue;
                }else {
                    rows[i].addView(button1);
                    next=true;
                    break;
                }
            }
            if (!next){
                buta3=new LinearLayout(this);
                linearLayout.addView(buta3);
                buta3.addView(button1);
            }
        }else {
            buta3=new LinearLayout(this);
            linearLayout.addView(buta3);
            buta3.addView(button1);
        }
        // These settings go on buta3, which holds the most recently created row.
        buta3.setLayoutParams(params);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);

        button1.setPadding(0,0,0,0);
        button1.setText(label);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw2, null);
        button1.setBackground(drawable);
        button1.setTextColor(Color.parseColor("#dddddd"));
        buttona1(button1);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        int[] x10={footSize,footSize,footSize,0};
        viewsize(button1,buttonWidth,buttonWidth/2,x10);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "\033" is one character, so a length over 4 means something follows the prefix.
                // The rest is split on "$z2#" into "label|command" entries. An entry without
                // exactly one "|" is skipped. Each valid entry becomes a button in ji1.
                if (command.length()>4&&command.startsWith("\033020")){
                    String[] dataSplit=command.replace("\033020","").split("\\$z2#");
                    for(String fpdata:dataSplit){
                        String fpdata1[]=fpdata.split("\\|");
                        if (fpdata1.length==2){
                            SpannableStringBuilder spannableString = color(fpdata1[0]);
                            butaa2(fpdata1[1],spannableString, ji1);
                        }
                    }

                    // ji1 is measured without constraints, so cd1 fits all its rows plus a
                    // widths/21 strip. cd1 has width cd1w and is centred.
                    int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    ji1.measure(width, height);
                    int linearHeight = ji1.getMeasuredHeight();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.height=linearHeight+widths/21;
                    layoutParams.width=cd1w;
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    cd1.setLayoutParams(layoutParams);
                    cd1.setVisibility(View.VISIBLE);
                }else {
                    // A plain command is sent, and the backpack panels are emptied so stale
                    // contents are not shown after the reply.
                    executorPool.execute(new send(command));
                    beibao1.setVisibility(View.GONE);
                    beibao2.removeAllViews();
                    cwd.removeAllViews();
                    cwdtext.setText("");
                    textd2.setText("");
                    textd3.setText("");
                    beibaotext.setText("");
                }
                ye.setVisibility(View.GONE);
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                xingxi.setText("");
                xingxif.setText("");
                buta1.removeAllViews();
                buta2.removeAllViews();
                buta1f.removeAllViews();
                buta2f.removeAllViews();
                // yemianqf picks which page comes back: 0 shows ber4, anything else shows zhuye.
                if (yemianqf==0){
                    ber4.setVisibility(View.VISIBLE);
                }else {
                    zhuye.setVisibility(View.VISIBLE);
                }
                skill.setVisibility(View.GONE);
                // When ber3 is open, the whole ber3/hhga/ber1 area is closed and its texts and
                // ooiu rows are cleared, and rre is shown again.
                if (ber3.getVisibility()==View.VISIBLE){
                    rre.setVisibility(View.VISIBLE);
                    mrgx.setVisibility(View.GONE);
                    textd3.setText("");
                    textd2.setText("");
                    textd1.setText("");
                    ber3.setVisibility(View.GONE);
                    hhga.setVisibility(View.GONE);
                    ber1.setVisibility(View.GONE);
                    ooiu.removeAllViews();
                    mjb.setVisibility(View.GONE);
                    ooiu.setVisibility(View.GONE);
                }
                buty.removeAllViews();
                buty1.removeAllViews();
            }
        });
    }

    //按钮设置（按行排列）
    public void butaaf(String command, SpannableStringBuilder label, LinearLayout linearLayout){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,widths/51,0,0);
        //文字
        TextView button1 = new TextView(this);
        button1.setGravity(Gravity.CENTER);
        LinearLayout[] rows=new LinearLayout[linearLayout.getChildCount()];
        int buttonMargin=widths/42;
        int screenTag=widths-widths/102*4;
        int buttonWidth=screenTag/5;
        int buttonHeight=2*buttonWidth/5;
        boolean next=false;
        if (linearLayout.getChildCount()!=0){
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                rows[i]= (LinearLayout) linearLayout.getChildAt(i);
                // Each button takes its width plus a margin on both sides. With widths 1080:
                // 1080-10*4 = 1040 usable, width 208, height 83, margin 25, so 1040/(208+50) = 4
                // per row.
                if (rows[i].getChildCount()>=screenTag/(buttonWidth+2*buttonMargin)){
                    continue;
                }else {
                    rows[i].addView(button1);
                    next=true;
                    break;
                }
            }
            if (!next){
                buta3=new LinearLayout(this);
                linearLayout.addView(buta3);
                buta3.addView(button1);
            }
        }else {
            buta3=new LinearLayout(this);
            linearLayout.addView(buta3);
            buta3.addView(button1);
        }
        buta3.setLayoutParams(params);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);

        button1.setPadding(0,0,0,0);
        button1.setText(label);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw3, null);
        button1.setBackground(drawable);
        buttona1(button1);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        button1.setTextColor(Color.parseColor("#d2b48c"));
        viewsize(button1,buttonWidth,buttonHeight,new int[]{buttonMargin,0,buttonMargin,0});
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (command.length()>4&&command.startsWith("\033020")){
                    String[] dataSplit=command.replace("\033020","").split("\\$z2#");
                    for(String fpdata:dataSplit){
                        String fpdata1[]=fpdata.split("\\|");
                        if (fpdata1.length==2){
                            SpannableStringBuilder spannableString = color(fpdata1[0]);
                            butaa2(fpdata1[1],spannableString, ji1);
                        }
                    }

                    int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    ji1.measure(width, height);
                    int linearHeight = ji1.getMeasuredHeight();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.height=linearHeight+widths/21;
                    layoutParams.width=cd1w;
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    cd1.setLayoutParams(layoutParams);
                    cd1.setVisibility(View.VISIBLE);
                }else {
                    executorPool.execute(new send(command));
                    beibao1.setVisibility(View.GONE);
                    beibao2.removeAllViews();
                    cwd.removeAllViews();
                    cwdtext.setText("");
                    textd2.setText("");
                    textd3.setText("");
                    beibaotext.setText("");
                }
                // Only the "f" panels are reset here. The main ye/buta1/buta2 set stays unless
                // ber3 is open.
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                xingxif.setText("");
                buta1f.removeAllViews();
                buta2f.removeAllViews();
                // While myshop is visible, the pages behind it stay hidden, so the shop remains in
                // front after the click.
                if (myshop.getVisibility()!=View.VISIBLE){
                    if (yemianqf==0){
                        ber4.setVisibility(View.VISIBLE);
                    }else {
                        zhuye.setVisibility(View.VISIBLE);
                    }
                    knjhg.setVisibility(View.VISIBLE);
                    bvhgf.setVisibility(View.VISIBLE);
                }
                skill.setVisibility(View.GONE);
                if (ber3.getVisibility()==View.VISIBLE){
                    buta1.removeAllViews();
                    buta2.removeAllViews();
                    rre.setVisibility(View.VISIBLE);
                    mrgx.setVisibility(View.GONE);
                    textd3.setText("");
                    textd2.setText("");
                    textd1.setText("");
                    ber3.setVisibility(View.GONE);
                    ooiu.removeAllViews();
                    mjb.setVisibility(View.GONE);
                    ooiu.setVisibility(View.GONE);
                    hhga.setVisibility(View.GONE);
                    ber1.setVisibility(View.GONE);
                }
                buty.removeAllViews();
                buty1.removeAllViews();
            }
        });
    }


    //添加到 jian 的按钮
    public void button2(String command, SpannableStringBuilder label){
        //文字
        TextView button1 = new TextView(this);
        button1.setGravity(Gravity.CENTER);
        button1.setText(label);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.kj1, null);
        button1.setBackground(drawable);
        button1.setTextColor(Color.parseColor("#cceeff"));
        jian.addView(button1);
        buttona1(button1);
        // jian buttons are appended in one line with no row packing. With widths 1080 they are
        // 154x77 with a 34 left margin.
        viewsize(button1,widths/7,widths/14,new int[]{widths/31,0,0,0});
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executorPool.execute(new send(command));
            }
        });
    }
    public void buttona(View view){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    blow_up(view);
                }else if (event.getAction()==MotionEvent.ACTION_CANCEL){
                    narrow(view);
                }else if (event.getAction()==MotionEvent.ACTION_UP){
                    narrow(view);
                }
                // Returning false leaves the event unconsumed, so click and long-click listeners
                // still fire after the scale effect. Other actions such as ACTION_MOVE are
                // ignored.
                return false;
            }
        });
    }
    public void buttona1(View view){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    blow_up1(view);
                }else if (event.getAction()==MotionEvent.ACTION_CANCEL){
                    narrow1(view);
                }else if (event.getAction()==MotionEvent.ACTION_UP){
                    narrow1(view);
                }
                return false;
            }
        });
    }

    //技能
    public void buttonq(String command, SpannableStringBuilder label){
        RadioButton radioText=new RadioButton(this);
        radioText.setText(label);
        radioText.setEms(1);
        skill1.addView(radioText,-1);
        wh=widths /10;
        radioText.setTextColor(Color.parseColor("#aaaaaa"));
        radioText.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths /45f);
        int[]  rd20={widths/21, widths/21, widths/21, widths/21};
        viewsize(radioText, wh, wh,rd20);
        radioText.setGravity(Gravity.CENTER);
        // Removing the radio circle leaves the grh3 background as the only sign of the checked
        // state.
        radioText.setButtonDrawable(null);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.grh3, null);
        radioText.setBackground(drawable);
        // Only the first button added while xuanz1 is not 1 is pre-checked. The flag then stays 1,
        // so later buttons start unchecked until xuanz1 is reset.
        if (xuanz1!=1){
            radioText.setChecked(true);
            xuanz1=1;
        }
        radioText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shuru.setVisibility(View.GONE);
                ye.setVisibility(View.GONE);
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                cd1.setVisibility(View.GONE);
                executorPool.execute(new send(command));
                be3.setVisibility(View.GONE);
                // Clearing skill3 also removes the buttonq1 buttons, so a new top-level choice
                // drops the old sub-list.
                skill2.removeAllViews();
                skill3.removeAllViews();
            }
        });
    }
    //技能
    public void buttonq1(String command, SpannableStringBuilder label){
        RadioButton radioText=new RadioButton(this);
        radioText.setText(label);
        skill3.addView(radioText,-1);
        radioText.setTextColor(Color.parseColor("#dddddd"));
        radioText.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths /35f);
        int[]  rd20={0, widths/21, 0, 0};
        wh= widths /8;
        viewsize(radioText, wh, wh,rd20);
        radioText.setGravity(Gravity.CENTER);
        radioText.setButtonDrawable(null);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.grh3, null);
        radioText.setBackground(drawable);
        // Uses xuanz, separate from xuanz1, so skill3 gets its own first-checked button.
        if (xuanz!=1){
            radioText.setChecked(true);
            xuanz=1;
        }
        radioText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shuru.setVisibility(View.GONE);
                ye.setVisibility(View.GONE);
                yef.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                cd1.setVisibility(View.GONE);
                executorPool.execute(new send(command));
                // Only skill2 is cleared, so the skill3 choices stay available for another pick.
                skill2.removeAllViews();
            }
        });
    }

    public void buttonrc(String str,String realCmd,TextView textView,Boolean canPut,String forPut) {
        textView.setText(color(str));
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                shurub.setVisibility(View.VISIBLE);
                bje.setText(color(str));
                bje1.setText(color(realCmd));
                // quee's listener is replaced on every long press, so confirming edits only the
                // TextView pressed last.
                quee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        String bjediya=bje.getText().toString();
                        String bje1diya=bje1.getText().toString();
                        // Both the label and the command must be non-empty. Otherwise the editor
                        // closes with a message shown for 3000 ms, and nothing changes.
                        if (bjediya.length()<1||bje1diya.length()<1){
                            tishi1(3000, "请规范输入！");
                            shurub.setVisibility(View.GONE);
                        }else {
                            if (canPut) {
                                // The pair is stored as "label,command" under forPut. commit()
                                // writes synchronously on the UI thread.
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString(forPut, bjediya+","+bje1diya);
                                editor.commit();
                            }
                            // This replaces the original click listener, so later taps send the
                            // edited command instead of realCmd.
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    executorPool.execute(new send(bje1diya));
                                }
                            });
                            shurub.setVisibility(View.GONE);
                            textView.setText(color(bjediya));
                            bje.setText("");
                            bje1.setText("");
                        }
                    }
                });
                // Returning true consumes the long press, so the short click does not also send
                // realCmd.
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executorPool.execute(new send(realCmd));
            }
        });
    }

    //指令
    public void buttonrw(String command, String label) {
        String shownLabel=label;
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(widths /6, widths /9);
        //文字
        TextView cellText = new TextView(this);
        cellText.setGravity(Gravity.CENTER);
        textParams.setMargins(2,0,2,0);
        cellText.setLayoutParams(textParams);
        //单元格容器
        RelativeLayout cell=new RelativeLayout(this);
        cell.setLayoutParams(params1);
        cell.addView(cellText);
        params.setMargins(0,widths/51,0,0);
        LinearLayout[] rows=new LinearLayout[rw.getChildCount()];
        int buttonWidth=widths/5;
        int buttonMargin=widths/35;
        int buttonHeight=buttonWidth*2/6;
        boolean next=false;
        if (rw.getChildCount()!=0){
            // Settings go onto the current rowLL before scanning, so the last row gets the top
            // margin and baseline setting too.
            rowLL.setLayoutParams(params);
            rowLL.setBaselineAligned(false);
            // rw.getWidth() is 0 until rw has been laid out, which makes the capacity 0 and puts
            // every button in a new row. Once laid out, with widths 1080 a row holds
            // width/(216+30) cells.
            int screenTag=rw.getWidth();
            for (int i = 0; i < rw.getChildCount(); i++) {
                rows[i]= (LinearLayout) rw.getChildAt(i);
                if (rows[i].getChildCount()>=screenTag/(buttonWidth+buttonMargin)){
                    continue;
                }else {
                    rows[i].addView(cell);
                    next=true;
                    break;
                }
            }
            if (!next){
                rowLL=new LinearLayout(this);
                rowLL.setLayoutParams(params);
                rowLL.setBaselineAligned(false);
                rw.addView(rowLL);
                rowLL.addView(cell);
            }
        }else {
            rowLL=new LinearLayout(this);
            rw.addView(rowLL);
            rowLL.addView(cell);
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw1, null);
        cellText.setBackground(drawable);
        cellText.setTextColor(Color.parseColor("#d0b28b"));
        // With no "$" in label, indexOf gives -1 and substring(0, 0) is empty, so neither prefix
        // matches. The "#s$" check runs first, so "#s$#d$text" gets both effects. replace removes
        // every occurrence of the marker, not only the leading one.
        if ("#s$".equals(label.substring(0, label.indexOf("$") + 1))) {
            shownLabel = label.replace("#s$", "");
            shanshuo(cellText);
        }
        if ("#d$".equals(shownLabel.substring(0, shownLabel.indexOf("$") + 1))) {
            shownLabel = shownLabel.replace("#d$", "");
            shanshuo1(cellText);
        }
        SpannableStringBuilder styledLabel = color(shownLabel);
        buttona1(cellText);
        cellText.setPadding(0,0,0,0);
        cellText.setText(styledLabel);
        cellText.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        int[] x11={buttonMargin,0,0,0};
        // With widths 1080 each cell is 216x72 with a 30 left margin. This size is applied after
        // the earlier 180x120 params.
        viewsize(cell,buttonWidth,buttonHeight,x11);
        // Only when command splits into exactly two parts on "#" does the cell get an id: the part
        // after "#" with "9" appended. For example "go#12" gives 129, and "#0" gives 9. A
        // non-numeric or over-long part throws NumberFormatException. The click still sends the
        // whole command, "#" part included.
        String idParts[]=command.split("#");
        if (idParts.length==2){
            cell.setId(Integer.parseInt(idParts[1]+"9"));
        }
        cellText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executorPool.execute(new send(command));
            }
        });
    }

    public void chat_frineds(String aaa) {
    }

    public SpannableStringBuilder color(String data) {//处理带颜色信息
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();


        // Text is split at each ESC character. Every piece after the first starts with its own
        // code ("[31m", "[s...]", "[u...]", "[&N"), followed by the text that code styles.
        String[] strq = data.split("\u001B");
        String href = null;
        int href0 = 0;
        // the size span carries over to all following segments
        AbsoluteSizeSpan xxl = null;
        for (int i = 0; i < strq.length; i++) {
            String hrefNow = null;
            int xxls = 0;
            int xt = 0;
            if (strq[i].indexOf("[u") == 0 && strq[i].length() > 8) {
                // The URL starts at index 8 and ends at the first ']'. The segment must contain
                // ']' past that point or substring throws.
                hrefNow = strq[i].substring(8, strq[i].indexOf("]"));
                int hrefe = 0;
                int colore = 0;
                // find the segment that carries the link text
                for (int h = i + 1; h < strq.length; h++) {
                    // This tests the link segment itself, not segment h. If text follows its ']',
                    // that text carries the link and the scan stops at once.
                    if (strq[i].length() - strq[i].substring(0, strq[i].indexOf("]") + 1).length() > 0) {
                        href0 = i;
                        break;
                    } else if (strq[h].substring(0, strq[h].indexOf("]") + 1).length() > 0) {
                        hrefe = strq[h].substring(0, strq[h].indexOf("]") + 1).length();
                    } else if (strq[h].substring(0, strq[h].indexOf("m") + 1).length() > 0) {
                        colore = strq[h].substring(0, strq[h].indexOf("m") + 1).length();
                    }
                    // The first later segment with text left after its code gets the link. If none
                    // has any, href0 keeps its earlier value.
                    if (hrefe != 0 && strq[h].length() - hrefe > 0 || colore != 0 && strq[h].length() - colore > 0) {
                        href0 = h;
                        break;
                    }
                }
            } else if (strq[i].indexOf("[s") == 0) {
                // The number starts at index 3, one character after "[s", and ends at the first
                // ']'. A non-numeric value throws NumberFormatException.
                xxls = Integer.parseInt(strq[i].substring(3, strq[i].indexOf("]")));
            } else if (strq[i].indexOf("[&") == 0) {
                // Only the single character at index 2 is read. 1 and 2 pick an image, any other
                // digit draws nothing, and a non-digit throws NumberFormatException.
                xt = Integer.parseInt(strq[i].substring(2, 3));
            }
            if (hrefNow != null) {
                // replace() drops every occurrence of the code text in the segment, not only the
                // leading one; the same holds for each strip below.
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("]") + 1), "");
            }
            String color1 = "";
            // color1 is everything up to the first 'm', so plain text containing an 'm' gives a
            // prefix that matches no code and is left as it is. A segment carrying a size code
            // never gets a colour.
            if (strq[i].contains("m") && xxls == 0) {
                color1 = strq[i].substring(0, strq[i].indexOf("m") + 1);
            } else if (xxls > 0) {
                // Only a positive size makes a span, so a size of 0 never divides by zero. With
                // widths 1080 and a size number of 12 the text is 90 px.
                xxl = new AbsoluteSizeSpan(widths / xxls);
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("]") + 1), "");
            }

            ForegroundColorSpan mForegroundColorSpan = null;
            BackgroundColorSpan mBackgroundColorSpan = null;
            // color1 keeps the leading '[' and the trailing 'm'. Codes 30 to 37 set the text
            // colour and the "1;" forms have their own colours. A prefix that matches nothing
            // keeps its code in the text and gets no span.
            if ("[30m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff000000"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[31m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffaa3300"));
                mBackgroundColorSpan = null;
            } else if ("[32m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff00bb00"));
                mBackgroundColorSpan = null;
            } else if ("[33m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffeeee00"));
                mBackgroundColorSpan = null;
            } else if ("[34m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000aa"));
                mBackgroundColorSpan = null;
            } else if ("[35m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffaa00aa"));
                mBackgroundColorSpan = null;
            } else if ("[36m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff00aaaa"));
                mBackgroundColorSpan = null;
            } else if ("[37m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffdddddd"));
                mBackgroundColorSpan = null;
            } else if ("[1;30m".equals(color1)) {
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff000000"));
                mBackgroundColorSpan = null;
            } else if ("[1;31m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffe42520"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1;32m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff88ff00"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1;33m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff00"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1;34m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000ff"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1;35m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffff00ff"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1;36m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff88ffff"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1;37m".equals(color1)) {
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffffffff"));
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[1m".equals(color1) || "[2;37;0m".equals(color1) || "[5m".equals(color1)
                    || "[4m".equals(color1) || "[7m".equals(color1) || "[1,7m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = null;
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if (color1.length() > 5 && "#zdy$".equals(color1.substring(0, 5))) {
                String hex = color1.substring(5, color1.indexOf("m"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#" + hex));
                mBackgroundColorSpan = null;
            } else if ("[40m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff222222"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[41m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffaa0000"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[42m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff00aa00"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[43m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffaaaa00"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[44m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff0000aa"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[45m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffaa00aa"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[46m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff00aaaa"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[47m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffaaaaaa"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[40;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff000000"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[41;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffff0000"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[42;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff00ff00"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[43;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffffff00"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[44;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff0000ff"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[45;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffff00ff"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[46;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ff00ffff"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            } else if ("[47;1m".equals(color1)) {
                mForegroundColorSpan = null;
                mBackgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffffffff"));
                strq[i] = strq[i].replace(strq[i].substring(0, strq[i].indexOf("m") + 1), "");
            }

            // Each segment gets its own SpannableString so every span runs from 0 to that
            // segment's length.
            SpannableString spannableString = new SpannableString(strq[i]);
            if (hrefNow != null) {
                href = hrefNow;
            }
            if (xt != 0) {
                if (xt == 1) {
                    Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.kjh1, null);
                    // The image is square; with widths 1080 each side is 46 px.
                    drawable1.setBounds(0, 0, widths / 23, widths / 23);// 设置图片宽高
                    ImageSpan span1 = new ImageSpan(drawable1);
                    // The ImageSpan covers the whole segment, so its text, including the "[&N"
                    // code that is never stripped, is drawn as the image.
                    spannableString.setSpan(span1, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (xt == 2) {
                    Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.kjh2, null);
                    drawable2.setBounds(0, 0, widths / 23, widths / 23);// 设置图片宽高
                    ImageSpan span2 = new ImageSpan(drawable2);
                    spannableString.setSpan(span2, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // href keeps the latest link URL, but the span goes only on the segment chosen as
            // href0.
            if (href != null && href0 == i) {
                spannableString.setSpan(new MyCheckTextView(this, href), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }//超链接

            if (mBackgroundColorSpan != null) {
                spannableString.setSpan(mBackgroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mForegroundColorSpan != null) {
                spannableString.setSpan(mForegroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (xxl != null) {
                spannableString.setSpan(xxl, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableStringBuilder.append(spannableString);
        }
        return spannableStringBuilder;
    }

    /**
     * A short tap on the left view sends right. A long press on the right view opens the edit
     * panel. Confirming sends "mycmds reset <slot> <name>:<command>" and rebinds the left tap to
     * the new command. For example, slot "3", name "Fire" and command "cast fire" send "mycmds
     * reset 3 Fire:cast fire" plus a newline.
     */
    public void combatskills(final String left, final String right, final TextView tv_name_left, final TextView tv_name_right, final String slot) {
        tv_name_left.setText(color(left));
        tv_name_right.setText(color(left));
        tv_name_right.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                shurub.setVisibility(View.VISIBLE);
                // The fields get the rendered text, so any codes in left and right are already
                // stripped when they are read back.
                bje.setText(color(left));
                bje1.setText(color(right));
                // Each long press replaces the single listener on quee, so the confirm button acts
                // for the view that was long-pressed last.
                quee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        String a = bje.getText().toString();
                        final String msg1 = bje1.getText().toString();
                        // Both fields must be non-empty; otherwise the panel closes and nothing is
                        // sent or changed.
                        if (a.length() >= 1 && msg1.length() >= 1) {
                            executorPool.execute(new send("mycmds reset " + slot + " " + a + ":" + msg1));
                            shurub.setVisibility(View.GONE);
                            tv_name_right.setText(color(a));
                            tv_name_left.setText(color(a));
                            tv_name_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    executorPool.execute(new send(msg1));
                                }
                            });
                            bje.setText("");
                            bje1.setText("");
                        } else {
                            tishi1(3000, "请规范输入！");
                            shurub.setVisibility(View.GONE);
                        }

                    }
                });
                return true;
            }
        });


        tv_name_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executorPool.execute(new send(right));
            }
        });

    }

    /**
     * Same flow as combatskills with the roles swapped: a long press on the left view edits, and
     * the right view sends the new command. Text and listeners are set only after a confirm.
     */
    public void combatskills1(final String slot, final TextView tv_name_left, final TextView tv_name_right) {

        tv_name_left.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                shurub.setVisibility(View.VISIBLE);
                bje.setHint("技能名称");
                bje1.setHint("技能指令");
                quee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        String a = bje.getText().toString();
                        final String msg1 = bje1.getText().toString();
                        if (a.length() >= 1 && msg1.length() >= 1) {
                            executorPool.execute(new send("mycmds reset " + slot + " " + a + ":" + msg1));
                            shurub.setVisibility(View.GONE);
                            tv_name_left.setText(color(a));
                            tv_name_right.setText(color(a));
                            tv_name_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    executorPool.execute(new send(msg1));
                                }
                            });


                        } else {
                            tishi1(3000, "请规范输入！");
                            shurub.setVisibility(View.GONE);
                        }
                    }
                });


                return true;
            }
        });
    }

    public void custom(final TextView tV, final String saved, final String prefKey) {
        // A saved value counts only if it splits on ',' into exactly two parts, name then command.
        // A ',' in either part makes the button count as unset. saved must not be null.
        if ("".equals(saved) || saved.split(",").length != 2) {
            tV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shurub.setVisibility(View.VISIBLE);
                    bje.setHint("指令名称");
                    bje1.setHint("指令");
                    quee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            String a = bje.getText().toString();
                            final String msg1 = bje1.getText().toString();
                            if (a.length() >= 1 && msg1.length() >= 1) {
                                // Stored as "name,command", the form the else branch splits.
                                // commit() writes before returning.
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString(prefKey, a + "," + msg1);
                                editor.commit();
                                tV.setText(a);
                                tV.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        executorPool.execute(new send(msg1));
                                        shurub.setVisibility(View.GONE);
                                        anjianguan1(xtsz);
                                    }
                                });
                                bje.setText("");
                                bje1.setText("");
                                shurub.setVisibility(View.GONE);
                            } else {
                                tishi1(3000, "请规范输入！");
                                shurub.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        } else {
            // For example, "Heal,cast heal" shows "Heal" and sends "cast heal".
            final String[] parts = saved.split(",");
            tV.setText(parts[0]);
            tV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    executorPool.execute(new send(parts[1]));
                    shurub.setVisibility(View.GONE);
                    anjianguan1(xtsz);
                }
            });
        }

    }

    /**
     * A long press re-edits the button whether or not a value was saved, and overwrites the entry
     * stored under the key prefKey.
     */
    public void custom1(final TextView tV, final String prefKey) {
        tV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                shurub.setVisibility(View.VISIBLE);
                bje.setHint("指令名称");
                bje1.setHint("指令");
                quee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        String a = bje.getText().toString();
                        final String msg1 = bje1.getText().toString();
                        if (a.length() >= 1 && msg1.length() >= 1) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString(prefKey, a + "," + msg1);
                            editor.commit();
                            tV.setText(a);
                            tV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    executorPool.execute(new send(msg1));
                                    shurub.setVisibility(View.GONE);
                                    anjianguan1(xtsz);
                                }
                            });
                            bje.setText("");
                            bje1.setText("");
                            shurub.setVisibility(View.GONE);
                        } else {
                            tishi1(3000, "请规范输入！");
                            shurub.setVisibility(View.GONE);
                        }
                    }
                });

                return true;
            }
        });

    }

    /**
     * With widths 1080 the row is 120 px high with 10 px margins, and the text is 540 px wide at
     * 46 px (integer division).
     */
    public void cwd(SpannableStringBuilder builder,String str) {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/9);
        layoutParams.setMargins(widths/103,widths/105,widths/103,widths/105);
        RelativeLayout relativeLayout=new RelativeLayout(this);
        relativeLayout.setLayoutParams(layoutParams);
        TextView textView0=new TextView(this);
        RelativeLayout.LayoutParams layoutParams0=new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams0.width=widths/2;
        layoutParams0.addRule(RelativeLayout.ALIGN_PARENT_LEFT,1);
        textView0.setLayoutParams(layoutParams0);//设定控件的大小

        textView0.setText(builder);//设置要显示的内容
        textView0.setGravity(Gravity.CENTER);
        relativeLayout.addView(textView0);
        textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/23);//控件字体的大小

        textView0.setBackgroundColor(Color.parseColor("#20000000"));
        cwd.addView(relativeLayout);
        textView0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // str is sent as given; send adds the line ending.
                executorPool.execute(new send(str));
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch-down is checked. Each panel closes when the touch lands outside it.
        // ye is checked for visibility, but cd1 and yef are cleared even when already hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(ye, ev)&&ye.getVisibility()==View.VISIBLE) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                ye.setVisibility(View.GONE);

                buta1.removeAllViews();

                buta2.removeAllViews();
            }
            if (isShouldHideInput(cd1, ev)) {
                cd1.setVisibility(View.GONE);

                ji1.removeAllViews();
            }
            if (isShouldHideInput(yef, ev)) {
                yef.setVisibility(View.GONE);

                buta1f.removeAllViews();

                buta2f.removeAllViews();
            }
            // ev3 is not hidden here; it only plays tranh2 while eventt is visible.
            if (isShouldHideInput(ev3, ev)&&eventt.getVisibility()==View.VISIBLE) {
                ev3.startAnimation(tranh2);

            }
        }



        // The event is always passed on, so the touch still reaches the view it landed on after a
        // panel closes.
        return super.dispatchTouchEvent(ev);
    }




    /**
     * This only shows a button and replaces its listener. Nothing here hides one, so clearing old
     * exits has to happen before these calls.
     */
    public void exitgx(final String directionKey , String name)//显示方向钮
    {
        // Cardinal keys also accept their "down" and "up" variants on the same button, but the key
        // sent on tap is the one received (tapping north after "northup" sends "northup").
        // Diagonal keys match only exactly, and an unknown key changes nothing.
        if ( "north".equals(directionKey)||"northdown".equals(directionKey)||"northup".equals(directionKey)) {
            north.setVisibility(View.VISIBLE);
            north.setText(color(name));
            northxian.setVisibility(View.VISIBLE);
            north.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        } else if ("west".equals(directionKey)||"westdown".equals(directionKey)||"westup".equals(directionKey)) {
            west.setVisibility(View.VISIBLE);
            west.setText(color(name));
            westxian.setVisibility(View.VISIBLE);
            west.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }else if ("south".equals(directionKey)||"southdown".equals(directionKey)||"southup".equals(directionKey)) {
            south.setVisibility(View.VISIBLE);
            south.setText(color(name));
            southxian.setVisibility(View.VISIBLE);
            south.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }else if ("east".equals(directionKey)||"eastdown".equals(directionKey)||"eastup".equals(directionKey)) {
            east.setVisibility(View.VISIBLE);
            east.setText(color(name));
            eastxian.setVisibility(View.VISIBLE);
            east.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }else if ("southwest".equals(directionKey)) {
            southwest.setVisibility(View.VISIBLE);
            southwest.setText(color(name));
            southwestxian.setVisibility(View.VISIBLE);
            southwest.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }else if ("northwest".equals(directionKey)) {
            northwest.setVisibility(View.VISIBLE);
            northwest.setText(color(name));
            northwestxian.setVisibility(View.VISIBLE);
            northwest.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }else if ("northeast".equals(directionKey)) {
            northeast.setVisibility(View.VISIBLE);
            northeast.setText(color(name));
            northeastxian.setVisibility(View.VISIBLE);
            northeast.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }else if ("southeast".equals(directionKey)) {
            southeast.setVisibility(View.VISIBLE);
            southeast.setText(color(name));
            southeastxian.setVisibility(View.VISIBLE);
            southeast.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(directionKey));
                }
            });
        }
    }

    public void friendsbutton(final String str , String str2){
        RadioButton radioButton = new RadioButton(this);
        // Height widths/15 (72 px at 1080), with widths/51 above and below. friendsbutton1 and
        // friendsbutton2 use no bottom margin.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/15);
        layoutParams.setMargins(widths/100, widths/51, widths/100, widths/51);
        radioButton.setLayoutParams(layoutParams);
        friends2.addView(radioButton);
        buttona1(radioButton);
        // A leading "&*" marks a highlighted entry shown with bytk until its first tap, which
        // switches it to fri1. replace removes every "&*" in the label, not only the prefix.
        if(str2.startsWith("&*")){
            str2 = str2.replace("&*", "");
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bytk, null));
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    arg0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));
                    executorPool.execute(new send(str));
                    vfc222.setText("");
                    bjsdww.setVisibility(View.GONE);
                    kjhtext.setVisibility(View.GONE);

                }
            });
        }else{
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(str));
                    vfc222.setText("");
                    bjsdww.setVisibility(View.GONE);
                    kjhtext.setVisibility(View.GONE);


                }
            });
        }

        radioButton.setText(color(str2));
        radioButton.setButtonDrawable(null);

        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        radioButton.setGravity(Gravity.CENTER);
        // Only the first button added while xuanz4 is not 1 starts checked. Later buttons stay
        // unchecked until xuanz4 is reset.
        if(xuanz4 != 1){
            radioButton.setChecked(true);
            xuanz4 = 1;
        }
    }
    public void friendsbutton1(final String str , String str2, int sendMode){
        RadioButton radioButton = new RadioButton(this);
        radioButton.setText(color(str2));
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/15);
        layoutParams.setMargins(widths/100, widths/51, widths/100, 0);
        radioButton.setLayoutParams(layoutParams);
        friends1.addView(radioButton);
        radioButton.setButtonDrawable(null);
        buttona1(radioButton);
        radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));


        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        radioButton.setGravity(Gravity.CENTER);
        // sendMode 0 sends on long press, 1 sends on tap, and any other value adds a button that
        // sends nothing.
        if(sendMode == 0){
            radioButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View arg0) {
                    executorPool.execute(new send(str));
                    return true;
                }
            });
        }else if(sendMode == 1){
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(str));
                }
            });
        }

    }

    public void friendsbutton2(final String longPressCommand , String label,final String tapCommand){
        RadioButton radioButton = new RadioButton(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/15);
        layoutParams.setMargins(widths/100, widths/51, widths/100, 0);
        radioButton.setLayoutParams(layoutParams);
        friends1.addView(radioButton);
        radioButton.setButtonDrawable(null);
        buttona1(radioButton);
        // Tap sends tapCommand and long press sends longPressCommand. A "&*" label starts with fri2
        // and turns fri1 on its first tap.
        if(label.startsWith("&*")){
            label = label.replace("&*", "");
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri2, null));
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    arg0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));
                    executorPool.execute(new send(tapCommand));
                }
            });
        }else{
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(tapCommand));
                }
            });
        }

        radioButton.setText(color(label));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View arg0) {
                executorPool.execute(new send(longPressCommand));
                return true;
            }
        });
    }


    /**
     * Safe to call from any thread: the append is posted with runOnUiThread, and each call adds
     * one line.
     */
    public void gai(final String text){
        runOnUiThread(new Runnable(){
            public void run(){
                chatOutput.append(text+"\n");
            }
        });
    }
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShouldHide = false;
        // A null view never asks for hiding. A view with zero size never contains the touch, so it
        // always reports true.
        if (v != null) {
            isShouldHide = true;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons: a touch exactly on the view's edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isShouldHide = false;
            }
        }
        return isShouldHide;
    }

    /**
     * Returns false when no installed app takes the intent, since startActivity throws in that
     * case. key is appended as given, without encoding.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**
     * t is the animation length in milliseconds. The text rises by widths/5 pixels (216 when
     * widths is 1080). color must be a string Color.parseColor accepts, or it throws before the
     * view is shown.
     */
    public void koxue(final int t, final String str, final RelativeLayout parent, String color) {

        final TextView tishie=new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);
        // The view is attached on the calling thread, while its text and animation are set on the
        // UI thread.
        parent.addView(tishie);
        tishie.setTextColor(Color.parseColor(color));
        tishie.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams0=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams0.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(layoutParams0);//设定控件的大小
        tishie.getPaint().setFakeBoldText(true);
        runOnUiThread(new Runnable(){
            public void run(){
                tishie.setText(str);
                final TranslateAnimation ta =new TranslateAnimation(0, 0,0 , -(widths/5));// 从原始位置向上移动
                ta.setDuration(t);// 动画的执行时间
                // Fill-after holds the text at the top until onAnimationEnd removes it from
                // parent, so each call leaves no view behind.
                ta.setFillAfter(true);// 当前截图停在动画时间结束的位置上
                tishie.startAnimation(ta);
                ta.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        // 动画开始
                    }
                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                        // 动画重复
                    }
                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // 移出
                        parent.removeView(tishie);
                    }
                });
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);


            }
        });
    }

    /**
     * Each string in str becomes an equal-weight column. Tapping the row sends command, clears all
     * rows and switches from mijing1 to oi, so only one row can be chosen.
     */
    public void mijing(String[] str,final String command){
        LinearLayout linearLayout=new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams5=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/9);
        layoutParams5.setMargins(0, widths/105, 0, widths/105);
        linearLayout.setLayoutParams(layoutParams5);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mijing3.addView(linearLayout);
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.to3, null));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                executorPool.execute(new send(command));
                mijing3.removeAllViews();
                oi.setVisibility(View.VISIBLE);
                mijing1.setVisibility(View.GONE);
            }
        });
        for (String s : str) {

            TextView textView=new TextView(this);
            textView.setText(color(s));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
            layoutParams2.weight = 1;
            textView.setLayoutParams(layoutParams2);
            linearLayout.addView(textView);
        }
    }


    public void mrgxbut(String line){
        // Records are separated by the literal "$zj#" (the "$" is escaped because split takes a
        // regex) and fields by "|". Trailing empty fields are dropped by split, so "a|b|" yields
        // two fields and goes to the mjb branch, not the three-column row.
        String[] messages = line.split("\\$zj#");
        String[] tables;
        TextView message;
        for(final String message1:messages) {
            tables = message1.split("\\|");
            // Exactly three fields make a row in mrgx: two text columns and a button column. For
            // example "x|y|go:Go" shows x, y and a button labelled Go that sends "go".
            if(tables.length == 3) {
                LinearLayout rows5=new LinearLayout(this);
                mrgx.addView(rows5);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,widths/4);
                layoutParams3.setMargins(0, 0, 0, widths/120);
                rows5.setLayoutParams(layoutParams3);
                rows5.setOrientation(LinearLayout.HORIZONTAL);
                rows5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin6, null));

                TextView text5=new TextView(this);
                text5.setGravity(Gravity.CENTER);
                text5.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25f);
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
                layoutParams5.weight = 1;
                text5.setLayoutParams(layoutParams5);
                text5.setText(color(tables[0]));
                rows5.addView(text5);

                TextView text6=new TextView(this);
                text6.setGravity(Gravity.CENTER);
                text6.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25f);
                LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
                layoutParams6.weight = 1;
                text6.setLayoutParams(layoutParams6);
                text6.setText(color(tables[1]));
                rows5.addView(text6);

                RelativeLayout relativeLayout10=new RelativeLayout(this);
                LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
                layoutParams10.weight = 1;
                relativeLayout10.setLayoutParams(layoutParams10);
                rows5.addView(relativeLayout10);

                String[] bjsName = tables[2].split(":");
                // The third field must hold exactly one colon. "a:b:c" or a field with no colon
                // leaves the button column empty.
                if(bjsName.length == 2) {
                    TextView tt=new TextView(this);
                    tt.setGravity(Gravity.CENTER);
                    tt.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30f);
                    RelativeLayout.LayoutParams layoutParams4=new RelativeLayout.LayoutParams( widths/5, widths/10);
                    layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
                    tt.setLayoutParams(layoutParams4);
                    // Command "1" gets the rw1 background; every other command gets rw3.
                    if(!("1".equals(bjsName[0]))){
                        tt.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rw3, null));
                    }else{
                        tt.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rw1, null));
                    }
                    tt.setText(color(bjsName[1]));
                    relativeLayout10.addView(tt);
                    final String cm =bjsName[0];
                    tt.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            executorPool.execute(new send(cm));
                        }
                    });
                    buttona1(tt);
                }
            }else {
                // Any other field count puts every field into mjb as an equal-weight cell.
                // "cmd:label" cells are clickable and send cmd; anything else, including text with
                // two colons, is shown whole as plain text.
                for (final String table : tables) {
                    String[] m = table.split(":");
                    if (m.length == 2) {
                        message = new TextView(this);
                        message.setGravity(Gravity.CENTER);
                        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25f);
                        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams4.weight = 1;
                        message.setLayoutParams(layoutParams4);
                        message.setText(color(m[1]));//设置要显示的内容
                        mjb.addView(message);
                        final String cm = m[0];
                        message.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                executorPool.execute(new send(cm));
                            }
                        });
                        buttona1(message);
                    } else {
                        message = new TextView(this);
                        message.setGravity(Gravity.CENTER);
                        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25f);

                        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams4.weight = 1;
                        message.setLayoutParams(layoutParams4);
                        message.setText(color(table));
                        mjb.addView(message);
                    }

                }
            }
        }
    }





    public void mriffk(LinearLayout container,SpannableStringBuilder builder) {
        DiveTextView my_text=new DiveTextView(this) ;

        LinearLayout.LayoutParams layoutParams0=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        my_text.setLayoutParams(layoutParams0);





        // The view is added to container before init is given the window manager and that same
        // container, and scrolling starts only after init.
        my_text.setText(builder) ;
        my_text.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
        container.addView(my_text) ;
        my_text.init(getWindowManager(),container) ;
        my_text.startScroll() ;
    }


    /**
     * Two half-width columns, a on the left and b on the right. The text views have no listener of
     * their own, so a tap on either reaches the row's listener and sends str.
     */
    public void myshop(SpannableStringBuilder a,SpannableStringBuilder b,final String str){

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/9);
        layoutParams.setMargins(widths/103,0,widths/103,widths/105);

        RelativeLayout row=new RelativeLayout(this);
        row.setLayoutParams(layoutParams);

        TextView textView0=new TextView(this);
        TextView textView1=new TextView(this);
        RelativeLayout.LayoutParams layoutParams0=new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams0.width=widths/2;
        layoutParams0.addRule(RelativeLayout.ALIGN_PARENT_LEFT,1);
        textView0.setLayoutParams(layoutParams0);//设定控件的大小
        RelativeLayout.LayoutParams layoutParams01=new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams01.width=widths/2;
        layoutParams01.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,1);
        textView1.setLayoutParams(layoutParams01);//设定控件的大小

        textView0.setText(a);//设置要显示的内容
        textView1.setText(b);//设置要显示的内容
        textView0.setGravity(Gravity.CENTER);
        textView1.setGravity(Gravity.CENTER);
        textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);//控件字体的大小
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);//控件字体的大小
        row.addView(textView0);
        row.addView(textView1);
        textView0.setBackgroundColor(Color.parseColor("#40000000"));
        textView1.setBackgroundColor(Color.parseColor("#40000000"));
        shopp.addView(row);

        row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                executorPool.execute(new send(str));
            }
        });
    }
    /**
     * Bound to R.id.tw, not to an id named after the field. xsxx copies this text into textxx.
     */
    public TextView chatOutput;
    /**
     * Bound to R.id.chat. xinxi and ltxx copy this text into textxx.
     */
    public TextView chatMessageText;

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
                LinearLayout.LayoutParams shopParams = (LinearLayout.LayoutParams) shop.getLayoutParams();
                // These casts require shop, tops, fuben, lunjian and help to sit in a
                // LinearLayout. Moving one into another layout type throws ClassCastException
                // here. shop gets widths / 13 on the left and widths / 26 on the right, help
                // mirrors that, and the other three take widths / 26 on both sides. At 1080 px
                // wide these come to 83 and 41 px.
                shopParams.setMargins(widths / 13, 0, widths / 26, 0); // 设置两边的边距
                shop.setLayoutParams(shopParams);

                LinearLayout.LayoutParams topsParams = (LinearLayout.LayoutParams) tops.getLayoutParams();
                // 设置两边的边距
                topsParams.setMargins(widths / 26, 0, widths / 26, 0);
                tops.setLayoutParams(topsParams);

                LinearLayout.LayoutParams fubenParams = (LinearLayout.LayoutParams) fuben.getLayoutParams();
                // 设置两边的边距
                fubenParams.setMargins(widths / 26, 0, widths / 26, 0);
                fuben.setLayoutParams(fubenParams);


                LinearLayout.LayoutParams lunjianParams = (LinearLayout.LayoutParams) lunjian.getLayoutParams();
                // 设置两边的边距
                lunjianParams.setMargins(widths / 26, 0, widths / 26, 0);
                lunjian.setLayoutParams(lunjianParams);

                LinearLayout.LayoutParams helpParams = (LinearLayout.LayoutParams) help.getLayoutParams();
                // 设置两边的边距
                helpParams.setMargins(widths / 26, 0, widths / 13, 0);
                help.setLayoutParams(helpParams);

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
                        // The total is checked before the increment, so a total of 79 refuses the
                        // point and the four values stay under 80 together. Each value
                        // stays between 10 and 30. All four fields must hold integer text for
                        // parseInt.
                        if (Integer.parseInt(jhyj.this.jki_3.getText().toString()) + Integer.parseInt(jhyj.this.jki_6.getText().toString()) + Integer
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 79) {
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
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 79) {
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
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 79) {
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
                                .parseInt(jhyj.this.jkt_3.getText().toString()) + Integer.parseInt(jhyj.this.jkt_6.getText().toString()) >= 79) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled, and super is not called. A hidden eventt is shown with
        // tranh1 played on ev3. Otherwise tranh2 is played and eventt's visibility is left
        // unchanged here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(eventt.getVisibility()==View.GONE){
                ev3.startAnimation(tranh1);
                eventt.setVisibility(View.VISIBLE);

            }else{
                ev3.startAnimation(tranh2);
            }

        }
        // Returns false for every key, handled or not.
        return false;
    }

    /**
     * Replaces any earlier click listener on j; each click queues one send of message.
     */
    public void onclickj(View j,String message){

        j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                executorPool.execute(new send(message));
            }
        });
    }
    public void  paihanlei(final String san, SpannableStringBuilder te) {
        RadioButton wupinButton = new RadioButton(this);
        wupinButton.setText(te);
        pailei.addView(wupinButton);
        // wh is overwritten on every call. With widths 1080 the button is a 108 px square with 21
        // px margins and 27 px text.
        wh = widths / 10;
        wupinButton.setTextColor(Color.parseColor("#aaaaaa"));
        wupinButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 40.0F);
        RadioGroup.LayoutParams wupinParams = new RadioGroup.LayoutParams(wh, wh);
        wupinParams.setMargins(widths / 50, widths /50 , widths/50, widths / 50);
        wupinButton.setLayoutParams(wupinParams);
        wupinButton.setGravity(Gravity.CENTER);
        wupinButton.setButtonDrawable(null);
        wupinButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.grh3, null));
        // xuanz2 is shared with shoplei, so only the first button built by either list is checked.
        // No more are checked until xuanz2 is changed away from 1.
        if (xuanz2 != 1) {
            wupinButton.setChecked(true);
            xuanz2 = 1;
        }
        wupinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executorPool.execute(new send(san));
            }
        });

    }
    public void paihanming(final String zhu,final String san){
        LinearLayout item = new LinearLayout(this);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(0, 0, 0,widths/20);
        item.setLayoutParams(containerParams);
        item.setOrientation(LinearLayout.HORIZONTAL);
        Drawable laodrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null);
        item.setBackground(laodrawable);

        paiming.addView(item);
        // split takes a regex, so the pipe is escaped to split on a literal '|'. An empty zhu
        // still yields one empty column. Each part has weight 1, so the columns share the row
        // width equally.
        String[] wu=zhu.split("\\|");
        for(int i=0;i<wu.length;i++){

            TextView id = new TextView(this);
           SpannableStringBuilder s =   color(wu[i]);

            id.setText(s);
            LinearLayout.LayoutParams idParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            idParams.weight=1;
            id.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25.0F);

            item.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            id.setLayoutParams(idParams);

           item.addView(id);

        }
        // A click queues san, then calls anjianguan1 with the ranking panel.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executorPool.execute(new send(san));
                anjianguan1(paihan);

            }
        });



    }


    public void  shoplei(final String shang, SpannableStringBuilder ccc) {
        RadioButton shopButton = new RadioButton(this);
        shopButton.setText(ccc);
        shopxuan.addView(shopButton);
        wh = widths / 10;
        shopButton.setTextColor(Color.parseColor("#aaaaaa"));
        shopButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 40.0F);
        RadioGroup.LayoutParams scoreParams = new RadioGroup.LayoutParams(wh, wh);
        // Shop buttons use widths/42 margins, 25 px at 1080, instead of widths/50.
        scoreParams.setMargins(widths / 42, widths /42 , widths/42, widths / 42);
        shopButton.setLayoutParams(scoreParams);
        shopButton.setGravity(Gravity.CENTER);
        shopButton.setButtonDrawable(null);
        shopButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.grh3, null));
        if (xuanz2 != 1) {
            shopButton.setChecked(true);
            xuanz2 = 1;
        }
        shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executorPool.execute(new send(shang));
                // The send runs later on the pool, while the shop list is emptied right away on
                // the UI thread.
                shopp.removeAllViews();


            }
        });

    }
    public void  scorelei(final String shan, SpannableStringBuilder shu) {
        RadioButton scoreButton = new RadioButton(this);
        scoreButton.setText(shu);
        scorexuan.addView(scoreButton);
        wh = widths / 10;
        scoreButton.setTextColor(Color.parseColor("#aaaaaa"));
        scoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 40.0F);
        RadioGroup.LayoutParams scoreParams = new RadioGroup.LayoutParams(wh, wh);
        scoreParams.setMargins(widths / 50, widths /50 , widths/50, widths / 50);
        scoreButton.setLayoutParams(scoreParams);
        scoreButton.setGravity(Gravity.CENTER);
        scoreButton.setButtonDrawable(null);
        scoreButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.grh3, null));
        // scorelei keeps its own flag, xuanz3, so its first button is checked independently of the
        // ranking and shop lists.
        if (xuanz3 != 1) {
            scoreButton.setChecked(true);
            xuanz3 = 1;
        }
        scoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executorPool.execute(new send(shan));
                scorebut1.removeAllViews();
                scorebut.removeAllViews();
                scoretext.setText("");
                scoretext1.setText("");
                scoretext2.setText("");


            }
        });
    }




    /**
     * Expects "name:value". 气血 and 精神 take "current/middle/maximum" and draw three stacked bars.
     * 内力 takes "current/maximum" and draws two. Any other name shows the value as text.
     */
    public void rwms(String leix) {//武功属性添加
        RelativeLayout item = new RelativeLayout(this);

// 设置布局参数
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                widths/4 -widths/20, widths/27*2
        );
        // With widths 1080 an item is 216 x 80 px (270 - 54, and 40 * 2 from integer division),
        // with 36 px side and bottom margins.
        containerParams.setMargins(widths/30, 0, widths/30, widths/30);
        item.setLayoutParams(containerParams);

        String[] che = leix.split(":");
        // String.split drops trailing empty strings, so "气血:" gives one part and skips everything.
        // An entry with no colon or more than one still adds an empty item to ooiu below.
        if (che.length == 2) {
            String lei = che[0];//气血精神
            String hp = che[1];
            String[] chs = hp.split("/");

            TextView id = new TextView(this);
            RelativeLayout.LayoutParams idParams = new RelativeLayout.LayoutParams(
                    widths/4 -widths/20, widths/30
            );
            idParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.CENTER_HORIZONTAL);
            id.setLayoutParams(idParams);
            id.setGravity(Gravity.CENTER);
            SpannableStringBuilder param = color(che[0]);
            id.setText(param);
            id.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35.0F);

            item.addView(id);





            if ("气血".equals(lei) || "精神".equals(lei)) {
                TextView idTextView = new TextView(this);
                RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/20, widths / 30
                );

                progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idTextView.setLayoutParams(progressParams);
                idTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.hp_nut, null));
                TextView idText = new TextView(this);
                RelativeLayout.LayoutParams progressPara = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/20, widths / 30
                );

                progressPara.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idText.setLayoutParams(progressPara);
                idText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.hp_nut, null));
                TextView idTextVi = new TextView(this);
                RelativeLayout.LayoutParams progressParamsI = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/20, widths / 30
                );

                progressParamsI.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idTextVi.setLayoutParams(progressParamsI);

                if ("精神".equals(lei)) {
                    idTextVi.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.jing, null));
                } else {

                    idTextVi.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.hp_qi, null));
                }

                TextView idTextView1 = new TextView(this);
                RelativeLayout.LayoutParams progressParamsI1 = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/20, widths / 30
                );
                progressParamsI1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idTextView1.setLayoutParams(progressParamsI1);

                idTextView1.setGravity(Gravity.CENTER);
                // chs must hold at least three integers: current, middle and maximum. Fewer parts
                // throw ArrayIndexOutOfBoundsException and non-numeric parts throw
                // NumberFormatException; neither is caught here.
                SpannableStringBuilder sa = color(chs[0] + "/" + chs[2]);
                idTextView1.setText(sa);
                idTextView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 50);
                int aaa = widths / 4 -widths/42;
                int i = Integer.parseInt(chs[0]);
                int ii = Integer.parseInt(chs[1]);
                int iv = Integer.parseInt(chs[2]);
                // 每像素对应的数值，按最大值缩放进度条宽度
                float la = (float) iv/aaa;
                // With widths 1080, aaa is 270 - 25 = 245 px. For "50/80/100", la is 100/245, so
                // the middle bar gets 80*245/100 = 196 px and the current bar 50*245/100 = 122 px
                // after truncation. A maximum of 0 makes la 0, and the divisions give Infinity or
                // NaN before the int cast.
                idTextView.getLayoutParams().width = aaa;

                idText.getLayoutParams().width = (int) (ii/la);
                idTextVi.getLayoutParams().width = (int) (i/la);

                // Children added later are drawn on top. This order puts the track at the bottom,
                // then the middle bar, then the current bar, and the text last so it stays
                // readable.
                item.addView(idTextView);
                item.addView(idText);
                item.addView(idTextVi);
                item.addView(idTextView1);


            }

            else if("内力".equals(lei)){
                TextView idTextView = new TextView(this);
                RelativeLayout.LayoutParams pro = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/42, widths / 30
                );
                pro.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idTextView.setLayoutParams(pro);
                idTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.hp_nut, null));
                TextView idTextVi = new TextView(this);
                RelativeLayout.LayoutParams progress = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/42, widths / 30
                );
                progress.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idTextVi.setLayoutParams(progress);
                idTextVi.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.hp_neili, null));

                TextView idTextView1 = new TextView(this);
                RelativeLayout.LayoutParams progressParamsI1 = new RelativeLayout.LayoutParams(
                        widths / 4 -widths/42, widths / 30
                );

                progressParamsI1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                idTextView1.setLayoutParams(progressParamsI1);
                SpannableStringBuilder sa = color(chs[0] + "/" + chs[1]);


                idTextView1.setGravity(Gravity.CENTER);
                idTextView1.setText(sa);
                idTextView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 50);

                int aa = widths / 4 -widths/42;
                int a = Integer.parseInt(chs[0]);
                int b = Integer.parseInt(chs[1]);
                // 每像素对应的数值，按最大值缩放进度条宽度
                float laa = (float) b/aa;
                idTextView.getLayoutParams().width = aa;
                // When both values are 0, laa is 0 and 0/0 would be NaN, which the int cast turns
                // into 0. This branch shows a full bar instead.
                if (a == 0 && b == 0) {
                    idTextVi.getLayoutParams().width = aa;
                } else {
                    idTextVi.getLayoutParams().width = (int) (a/laa);
                }


                item.addView(idTextView);
                item.addView(idTextVi);
                item.addView(idTextView1);

            }
            else{
                TextView qT = new TextView(this);
                RelativeLayout.LayoutParams bddd = new RelativeLayout.LayoutParams(
                        widths/4 -widths/42, widths/20
                );
                bddd.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.CENTER_HORIZONTAL);
                bddd.setMargins(0,widths/80,0,0);
                qT.setLayoutParams(bddd);

                qT.setGravity(Gravity.CENTER);
                qT.setText(color(che[1]));
                qT.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35.0F);
                item.addView(qT);


            }





        }



        ooiu.addView(item);
    }

/**
 * Adds one button to the grid in score; i is the maximum number of buttons per row.
 */
public void scorebutton(final String scorename,SpannableStringBuilder scorenem, final LinearLayout score,int i){//领悟学识按钮
    LinearLayout.LayoutParams scorelayo = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    boolean hasX = false;
    TextView wuging = new TextView(this);//按钮

    wuging.setGravity(Gravity.CENTER);//按钮字体居中
    // Every child of score must be a LinearLayout or the cast throws. The button goes into the
    // first row holding fewer than i children, otherwise into a new row. With i of 0 or less,
    // every button gets its own row.
    LinearLayout[] xChildren = new LinearLayout[score.getChildCount()];
    if(score.getChildCount() != 0){
        for (int i1 =  0; i1 < score.getChildCount();i1++) {
            xChildren[i1] = (LinearLayout) score.getChildAt(i1);
            if(xChildren[i1].getChildCount()<i){
                xChildren[i1].addView(wuging);
                hasX = true;
                break;
            }


        }
        if (!hasX){
            buta3 = new LinearLayout(this);
            buta3.addView(wuging);
            score.addView(buta3);
        }
    }else{
        buta3 = new LinearLayout(this);
        buta3.addView(wuging);
        score.addView(buta3);
    }

    // buta3 is a field, so these three lines style the most recently created row. When the button
    // went into an existing row, that row is not touched here.
    buta3.setLayoutParams(scorelayo);
    buta3.setBaselineAligned(false);
    buta3.setOrientation(LinearLayout.HORIZONTAL);
    wuging.setText(scorenem);
    wuging.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.score, null));
    wuging.setTextColor(Color.parseColor("#ffffff"));
    wuging.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/30);
    // The later setTextColor wins, so the text ends up #d2b48c.
    wuging.setTextColor(Color.parseColor("#d2b48c"));


    LinearLayout.LayoutParams paramstu = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
    );paramstu.weight = 1;
    paramstu.height = widths/10;
    // These margins are raw pixels, unlike the other sizes, which derive from widths.
    paramstu.setMargins(5, 5, 5, 5);
    wuging.setLayoutParams(paramstu);

    wuging.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            executorPool.execute(new send(scorename));

            scorey.setVisibility(View.GONE);
            scoretext.setVisibility(View.GONE);
            scoretext1.setVisibility(View.GONE);
            scoretext2.setVisibility(View.GONE);
            // yemianqf picks which main panel returns: 0 restores the bottom panel ber4, anything
            // else restores the top panel zhuye.
            if (yemianqf==0){
                ber4.setVisibility(View.VISIBLE);
            }else {
                zhuye.setVisibility(View.VISIBLE);
            }

            knjhg.setVisibility(View.VISIBLE);
            bvhgf.setVisibility(View.VISIBLE);
            scorexuan.removeAllViews();
            scorebut.removeAllViews();

        }
    });
}

    /**
     * Same row packing and look as scorebutton, but a click only queues the send and leaves all
     * panels as they are.
     */
    public void scorebutton1(String scorename,SpannableStringBuilder scorenem, final LinearLayout score,int i){//领悟学识按钮
        LinearLayout.LayoutParams scorelayo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        boolean hasX = false;
        TextView wuging = new TextView(this);//按钮

        wuging.setGravity(Gravity.CENTER);//按钮字体居中
        LinearLayout[] xChildren = new LinearLayout[score.getChildCount()];
        if(score.getChildCount() != 0){
            for (int i1 =  0; i1 < score.getChildCount();i1++) {
                xChildren[i1] = (LinearLayout) score.getChildAt(i1);
                if(xChildren[i1].getChildCount()<i){
                    xChildren[i1].addView(wuging);
                    hasX = true;
                    break;
                }


            }
            if (!hasX){
                buta3 = new LinearLayout(this);
                buta3.addView(wuging);
                score.addView(buta3);
            }
        }else{
            buta3 = new LinearLayout(this);
            buta3.addView(wuging);
            score.addView(buta3);
        }

        buta3.setLayoutParams(scorelayo);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);

        wuging.setText(scorenem);
        wuging.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.score, null));
        wuging.setTextColor(Color.parseColor("#ffffff"));
        wuging.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/30);
        wuging.setTextColor(Color.parseColor("#d2b48c"));


        LinearLayout.LayoutParams paramstu = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        );paramstu.weight = 1;
        paramstu.height = widths/10;
        paramstu.setMargins(5, 5, 5, 5);
        wuging.setLayoutParams(paramstu);

        wuging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executorPool.execute(new send(scorename));

            }
        });
    }



    public void shimena(String ming){//门派
        String[] m = ming.split(":");
        // Expects "faction:sect:command"; input without exactly three parts adds nothing.
        if (m.length==3){
            LinearLayout qq = new LinearLayout(this);
            LinearLayout.LayoutParams ppp = new LinearLayout.LayoutParams(widths,LinearLayout.LayoutParams.WRAP_CONTENT);
            ppp.setMargins(0, 0, 0, widths / 50);
            qq.setLayoutParams(ppp);
            mrgx.addView(qq);

            // m is captured, so a click always sends the third part of the string passed in.
            qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executorPool.execute(new send(m[2]));
                }
            });

            TextView textView = new TextView(this);
            // The label's weight of 1 against the emblem area's 3 gives it a quarter of the row.
            LinearLayout.LayoutParams lpc = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);


            lpc.weight = 1;
            textView.setLayoutParams(lpc);
            qq.addView(textView);
            textView.setGravity(Gravity.CENTER);
            Drawable nameDrawable = null;
            Drawable laodrawable = null;
            // An unrecognized faction leaves the label empty and both backgrounds null.
            if ("正派".equals(m[0])) {
                textView.setText("名\n门\n正\n派");

                laodrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.smk, null);
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.smk, null);
            } else if ("中立".equals(m[0])) {
                textView.setText("中\n立\n门\n派");

                laodrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.smk1, null);
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.smk1, null);
            } else if ("邪派".equals(m[0])) {
                textView.setText("江\n湖\n邪\n派");

                laodrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.smk2, null);

                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.smk2, null);
            }
            textView.setBackground(nameDrawable);
            qq.setBackground(laodrawable);
            LinearLayout idTextView = new LinearLayout(this);
            LinearLayout.LayoutParams lo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);


            lo.weight = 3;
            idTextView.setLayoutParams(lo);
            qq.addView(idTextView);
            ImageView img = new ImageView(this);
            // With widths 1080 the emblem is 810 x 405 px. An unrecognized sect leaves it without
            // a background.
            img.setLayoutParams(new LinearLayout.LayoutParams(widths/4*3,widths/4*3/2));
            idTextView.addView(img);
            if ("华山派".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.huashan, null);

                img.setBackground(nameDrawable);
            } else if ("武当派".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wudang, null);

                img.setBackground(nameDrawable);
            } else if ("少林派".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shaolin, null);

                img.setBackground(nameDrawable);
            } else if ("全真教".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.quanzhen, null);

                img.setBackground(nameDrawable);
            } else if ("丐帮".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gaibang, null);

                img.setBackground(nameDrawable);
            } else if ("峨眉".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.emei, null);

                img.setBackground(nameDrawable);
            } else if ("大理".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.dali, null);

                img.setBackground(nameDrawable);
            } else if ("日月".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.riyue, null);

                img.setBackground(nameDrawable);
            } else if ("明教".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.mingjiao, null);

                img.setBackground(nameDrawable);
            } else if ("逍遥".equals(m[1])) {
                nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.xiaoyao, null);

                img.setBackground(nameDrawable);
            }

        }

    }
    public void shimena1(String cc){
        String[] s = cc.split(":");
        // Expects "label:command"; any other input adds nothing.
        if (s.length==2){



            TextView textView = new TextView(this);
            LinearLayout.LayoutParams lpc = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);

            lpc.weight = 1;

            textView.setLayoutParams(lpc);
            textView.setGravity(Gravity.CENTER);

            Drawable nameDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw3, null);

            textView.setBackground(nameDrawable);
            textView.setText(color(s[0]));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executorPool.execute(new send(s[1]));
                }
            });
            // buttona1 is called before the view is added to mjb.
            buttona1(textView);
            mjb.addView(textView);


        }

    }

    /**
     * Adds one row to skill2 with a text cell for each entry of strs. Tapping the row hides the
     * panels and the keyboard, then sends instruction. s is the row's position and lengthens its
     * slide-in.
     */
    public void skillbut(String instruction, String[] strs, int s) {
        LinearLayout buttonf = new LinearLayout(this);
        buttonf.setPadding(0, 0, 0, widths / 103);
        buttonf.setGravity(Gravity.CENTER);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.skillo, null);
        buttonf.setBackground(drawable);
        buttonf.setVisibility(View.GONE);

        skill2.addView(buttonf);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // With widths = 1080: side margins of 10 px, a top margin of 21 px and a row height of 108
        // px.
        params.setMargins(widths / 103, widths / 51, widths / 103, 0);
        params.height = widths / 10;
        params.width = LayoutParams.MATCH_PARENT;

        buttonf.setLayoutParams(params);
        buttonf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuru.setVisibility(View.GONE);
                ye.setVisibility(View.GONE);
                tth.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Using the decor view's window token closes the keyboard whichever field holds
                // focus.
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getWindowToken(), 0);
                cd1.setVisibility(View.GONE);
                executorPool.execute(new send(instruction));
            }
        });

        // Slides the row in from one row-width to the right into its place.
        TranslateAnimation Animation_Views = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0);

        Animation_Views.setRepeatMode(Animation.REVERSE);
        // s = 0 gives 300 ms and s = 4 gives 500 ms, so later rows arrive later.
        Animation_Views.setDuration(50 * s + 300);

        buttonf.startAnimation(Animation_Views);
        buttonf.setVisibility(View.VISIBLE);

        // Each cell has width 0 and weight 1, so n entries share the row equally.
        for (String t : strs) {
            TextView skillp = new TextView(this);

            skillp.setText(color(t));
            skillp.setTextColor(Color.parseColor("#cceeff"));
            skillp.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
            skillp.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams paramsp = new LinearLayout.LayoutParams(0,
                    LayoutParams.MATCH_PARENT);
            paramsp.weight = 1;
            skillp.setLayoutParams(paramsp);

            buttonf.addView(skillp);
        }
    }

    /**
     * Adds a row to skill2 from a '|'-separated record. Only exactly five fields fill it. Any
     * other count leaves the row empty, but it still takes widths / 5 in height plus margins.
     */
    public void skillbut1(String mag) {
        LinearLayout skillf = new LinearLayout(this);

        skill2.addView(skillf);
        LinearLayout.LayoutParams skilll = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                widths / 5);

        skilll.setMargins(widths / 103, widths / 20, widths / 103, widths / 20);
        skilll.width = LayoutParams.MATCH_PARENT;
        skillf.setLayoutParams(skilll);
        skillf.setOrientation(LinearLayout.HORIZONTAL);
        // split takes a regex, so the pipe must be escaped.
        String[] parts = mag.split("\\|");
        // Example: "A|B:cmdB|C|D:cmdD|E" shows A on the left, B and D as tappable cells in the
        // middle, and C above E on the right.
        if (parts.length == 5) {
            TextView zhu = new TextView(this);

            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(0,
                    LayoutParams.MATCH_PARENT);
            // The weights 1 : 2 : 1 across zhu, f and x1 give the middle column half the row.
            par.weight = 1;
            zhu.setLayoutParams(par);
            zhu.setGravity(Gravity.CENTER);
            zhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 25);
            zhu.setText(color(parts[0]));
            zhu.setBackgroundColor(Color.parseColor("#dddddd"));
            zhu.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
            skillf.addView(zhu);

            LinearLayout f = new LinearLayout(this);
            LinearLayout.LayoutParams parf = new LinearLayout.LayoutParams(0,
                    LayoutParams.MATCH_PARENT);
            parf.weight = 2;
            f.setLayoutParams(parf);
            f.setOrientation(LinearLayout.VERTICAL);
            skillf.addView(f);

            LinearLayout ff = new LinearLayout(this);
            LinearLayout.LayoutParams paramsff = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            paramsff.setMargins(widths / 50, 0, widths / 100, widths / 100);
            paramsff.weight = 1;
            ff.setLayoutParams(paramsff);
            ff.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
            f.addView(ff);

            LinearLayout fz = new LinearLayout(this);
            LinearLayout.LayoutParams paramsfz = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            paramsfz.setMargins(widths / 50, widths / 100, widths / 100, 0);
            paramsfz.weight = 1;
            fz.setLayoutParams(paramsfz);
            fz.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
            f.addView(fz);

            // parts[1] and parts[3] must hold "label:command". st[1] is read only when the cell is
            // tapped. If the command has more colons, only the text between the first and second
            // colon is sent.
            String[] st = parts[1].split(":");
            TextView f13 = new TextView(this);
            f13.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            f13.setGravity(Gravity.CENTER);
            f13.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 25);
            f13.setText(color(st[0]));
            ff.addView(f13);

            buttona1(f13);
            f13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cd1.setVisibility(View.GONE);
                    executorPool.execute(new send(st[1]));
                }
            });

            String[] st2 = parts[3].split(":");
            TextView f24 = new TextView(this);
            f24.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            f24.setGravity(Gravity.CENTER);
            f24.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 25);
            f24.setText(color(st2[0]));
            fz.addView(f24);

            buttona1(f24);
            f24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cd1.setVisibility(View.GONE);
                    executorPool.execute(new send(st2[1]));

                }
            });

            LinearLayout x1 = new LinearLayout(this);
            LinearLayout.LayoutParams parx1 = new LinearLayout.LayoutParams(0,
                    LayoutParams.MATCH_PARENT);
            parx1.weight = 1;
            x1.setLayoutParams(parx1);
            x1.setOrientation(LinearLayout.VERTICAL);
            skillf.addView(x1);

            TextView x = new TextView(this);
            LinearLayout.LayoutParams parx = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0);
            parx.setMargins(widths / 100, 0, 0, widths / 100);
            parx.weight = 1;
            x.setLayoutParams(parx);
            x.setGravity(Gravity.CENTER);
            x.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 25);
            x.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
            x.setText(color(parts[2]));
            x1.addView(x);

            TextView f2 = new TextView(this);
            LinearLayout.LayoutParams parf2 = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0);
            parf2.setMargins(widths / 100, widths / 100, 0, 0);
            parf2.weight = 1;
            f2.setLayoutParams(parf2);
            f2.setGravity(Gravity.CENTER);
            f2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 30);
            f2.setText(color(parts[4]));
            f2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
            x1.addView(f2);
        }
    }


    public void texs(RelativeLayout tiao, int[] ins) {
        TextView te = new TextView(this);
        TextView te1 = new TextView(this);
        TextView te2 = new TextView(this);
        if (tiao != null) {
            int width = tiao.getWidth();
            float a = 0;
            float b = 0;
            // ins is read as {front value, middle value, maximum}. Any other length leaves both
            // bar widths at 0. A tiao width of 0, or a maximum of 0 or less, also gives 0.
            if (ins.length == 3) {
                if (width != 0) {
                    // Here a first holds ins[2] units per pixel of tiao. The next lines turn it
                    // into pixel widths. With width 300 and ins {50, 80, 100}: a = 0.333, then b =
                    // 240 and a = 150.
                    a = (float) ins[2] / width;
                } else {
                    a = 0;
                }
                if (a > 0) {
                    b = (float) ins[1] / a;
                    a = (float) ins[0] / a;

                } else {
                    a = 0;
                    b = 0;
                }
                // When all three values are equal, both bars take the full width of tiao, whatever
                // the scaling above gave.
                if (ins[0] == ins[1] && ins[0] == ins[2]) {
                    b = width;
                    a = b;
                }
            }

            RelativeLayout.LayoutParams paramQi = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            paramQi.height = widths / 103;
            paramQi.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            paramQi.setMargins(widths / 103, 0, widths / 103, 0);
            paramQi.width = width;

            RelativeLayout.LayoutParams paramQi1 = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            paramQi1.height = widths / 103;
            paramQi1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            paramQi1.width = (int) b;
            paramQi1.setMargins(widths / 103, 0, widths / 103, 0);

            RelativeLayout.LayoutParams paramQi2 = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            paramQi2.height = widths / 103;
            paramQi2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            paramQi2.width = (int) a;
            paramQi2.setMargins(widths / 103, 0, widths / 103, 0);

            te2.setLayoutParams(paramQi);
            te1.setLayoutParams(paramQi1);
            te.setLayoutParams(paramQi2);

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.qi, null);
            te.setBackground(drawable);

            te1.setBackgroundColor(Color.parseColor("#aaaaaa"));
            te2.setBackgroundColor(Color.parseColor("#000000"));

            // Later children draw on top, so te2 (black, full width) is the backing, te1 (grey,
            // width b) sits over it and te (width a) is in front.
            tiao.addView(te2);
            tiao.addView(te1);
            tiao.addView(te);

        }
    }


    /**
     * Shows str centered in main, floats it 500 px up over t ms, then removes it. main.addView
     * runs before runOnUiThread, so callers must already be on the UI thread.
     */
    public void tishi(final int t, final SpannableStringBuilder str) {

        final TextView tishie = new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
        main.addView(tishie);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(params);
        tishie.getPaint().setFakeBoldText(true);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tishie.setText(str);
                TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -500);
                translate.setDuration(t);
                // Keeps the text at its raised position until the view is removed.
                translate.setFillAfter(true);
                tishie.startAnimation(translate);
                translate.setAnimationListener(new TranslateAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        AnimationSet set = new AnimationSet(true);
                        Animation mAlpha = new AlphaAnimation(1f, 0.0f);
                        mAlpha.setDuration(500);
                        set.addAnimation(mAlpha);
                        tishie.setAnimation(set);

                        // Removing the view at the end of the rise means each call leaves no view
                        // behind.
                        main.removeView(tishie);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * Works like tishi, but in cr, in red, and rising widths / 2 px.
     */
    public void tishi1(final int t, final String str) {

        final TextView tishie = new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
        cr.addView(tishie);
        tishie.setTextColor(Color.parseColor("#ff0000"));
        // This size replaces the one set two lines above.
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 20);
        tishie.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(params);
        tishie.getPaint().setFakeBoldText(true);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tishie.setText(str);
                TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -widths / 2);
                translate.setDuration(t);
                translate.setFillAfter(true);
                tishie.startAnimation(translate);
                translate.setAnimationListener(new TranslateAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        AnimationSet set = new AnimationSet(true);
                        Animation mAlpha = new AlphaAnimation(1f, 0.0f);
                        mAlpha.setDuration(500);
                        set.addAnimation(mAlpha);
                        tishie.setAnimation(set);

                        cr.removeView(tishie);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * margins are in left, top, right, bottom order; at least four are needed.
     */
    public void viewsize(View view, int width, int height, int[] margins) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.width = width;
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        params.height = height;
        view.setLayoutParams(params);
    }



    /**
     * Adds to layouts a column W = widths / 5 wide. Self1 (weight 3) stacks the bars te2, te1 and
     * te, with text1 and text2 above them, scaled by sh. Self2 (weight 1) holds te5 and the te4
     * bar, scaled by mp.
     */
    public void zhandotiao(LinearLayout layouts, final String id, final String na, final String[] sh, final String[] mp) {
        final int W = (widths / 5);
        final TextView te = new TextView(this);
        final TextView te1 = new TextView(this);
        final TextView te2 = new TextView(this);
        final TextView te5 = new TextView(this);
        final TextView te4 = new TextView(this);
        final TextView text1 = new TextView(this);
        final TextView text2 = new TextView(this);

        text1.setText(sh[0]);
        text1.setGravity(Gravity.CENTER);
        // id + 24 joins text, so id "7" gives the view id 724. id must be all digits and every
        // suffixed id must fit in an int, or parseInt throws. text1 gets its id before selfp
        // refers to it.
        text1.setId(Integer.parseInt(id + 24));

        // sh is {front value, middle value, maximum} and mp is {value, maximum}. Each entry
        // read here must parse as an int.
        int h = Integer.parseInt(sh[2]);
        final float V = (float) h / W;
        // With widths = 1000, W = 200; sh {"30", "60", "120"} gives V = 0.6, b3 = 50 and b4 =
        // 100. The int cast truncates. If sh[2] is "0", V is zero, the float division gives
        // infinity and the cast turns it into Integer.MAX_VALUE.
        final int b3 = (int) (Integer.parseInt(sh[0]) / V);
        final int b4 = (int) (Integer.parseInt(sh[1]) / V);


        int a5 = Integer.parseInt(mp[1]);
        final float V1 = (float) a5 / W;
        final int b6 = (int) (Integer.parseInt(mp[0]) / V1);

        final LinearLayout.LayoutParams paramst = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        paramst.width = W;
        paramst.height = LayoutParams.MATCH_PARENT;
        paramst.setMargins(widths / 100, 0, widths / 100, 0);

        final LinearLayout self = new LinearLayout(this);
        self.setLayoutParams(paramst);
        self.setOrientation(LinearLayout.VERTICAL);
        self.setId(Integer.parseInt(id));
        layouts.addView(self);


        final LinearLayout.LayoutParams paramsz = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        paramsz.width = W;
        paramsz.weight = 3;
        paramsz.setMargins(widths / 103, 0, widths / 103, 0);
        final RelativeLayout Self1 = new RelativeLayout(this);
        Self1.setLayoutParams(paramsz);
        Self1.setId(Integer.parseInt(id + "2"));


        LinearLayout.LayoutParams paramsx = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        paramsx.width = W;
        paramsx.weight = 1;
        paramsx.setMargins(widths / 103, 0, widths / 103, 0);
        final RelativeLayout Self2 = new RelativeLayout(this);
        Self2.setLayoutParams(paramsx);
        Self2.setId(Integer.parseInt(id + "4"));

        final RelativeLayout.LayoutParams selfp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        selfp.width = W;
        selfp.setMargins(widths / 103, 0, widths / 103, 0);
        // Places text2 above text1, using the id set on text1 earlier.
        selfp.addRule(RelativeLayout.ABOVE, Integer.parseInt(id + 24));
        final RelativeLayout.LayoutParams self1p = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        self1p.height = widths / 103;
        self1p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        self1p.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
        self1p.width = W;

        final RelativeLayout.LayoutParams self2p = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        self2p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);

        self2p.setMargins(widths / 103, 0, widths / 103, widths / 103);
        self2p.width = W;

        final RelativeLayout.LayoutParams text1p = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        text1p.height = widths / 103;
        text1p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        text1p.width = W;
        text1p.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);


        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
        text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30);
        text2.setLayoutParams(selfp);
        text2.setText(color(na));
        text2.setGravity(Gravity.CENTER);

        // te was just created and not laid out, so getWidth() returns 0 here. A positive b3 goes
        // to szjiay, a negative one to szjian, and 0 starts nothing. The same holds for te1 and
        // te4 below.
        if (b3 > te.getWidth()) {
            new szjiay(te, b3, te.getWidth()).start();
        } else if (b3 < te.getWidth()) {
            new szjian(te, b3, te.getWidth()).start();
        }
        te.setId(Integer.parseInt(id + 21));


        if (b4 > te1.getWidth()) {
            new szjia(te1, b4, te1.getWidth()).start();
        } else if (b4 < te1.getWidth()) {
            new szjiany(te1, b4, te1.getWidth()).start();
        }
        te1.setId(Integer.parseInt(id + 22));


        if (b6 > te4.getWidth()) {
            new szjiay(te4, b6, te4.getWidth()).start();
        } else if (b6 < te4.getWidth()) {
            new szjian(te4, b6, te4.getWidth()).start();
        }
        te4.setId(Integer.parseInt(id + 41));

        te2.setLayoutParams(self1p);
        te5.setLayoutParams(text1p);
        text1.setLayoutParams(self2p);

        te.setGravity(Gravity.LEFT);
        te1.setGravity(Gravity.LEFT);
        te2.setGravity(Gravity.LEFT);
        te5.setGravity(Gravity.LEFT);
        te4.setGravity(Gravity.LEFT);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.qi, null);
        te.setBackground(drawable);
        Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.neili, null);
        te4.setBackground(drawable2);

        te1.setBackgroundColor(Color.parseColor("#aaaaaa"));

        te2.setBackgroundColor(Color.parseColor("#000000"));
        te5.setBackgroundColor(Color.parseColor("#000000"));
        text2.setTextColor(Color.parseColor("#dddddd"));

        // Add order is draw order: the black te2 backing, then te1, then te, with the labels on
        // top.
        Self1.addView(te2);
        te2.setId(Integer.parseInt(id + 23));

        Self1.addView(te1);
        Self1.addView(te);
        Self1.addView(text1);
        Self2.addView(te5);
        te5.setId(Integer.parseInt(id + "42"));
        Self2.addView(te4);
        Self1.addView(text2);
        text2.setId(Integer.parseInt(id + "1"));
        self.addView(Self1);

        self.addView(Self2);

    }

    /**
     * Background thread that narrows bar from current toward target. Each layout change is posted
     * to the UI thread, because views may only be changed there.
     */
    public class szjian extends Thread {
        View bar;
        int target;
        int current;

        public szjian(View bar, int target, int current) {
            this.bar = bar;
            this.target = target;
            this.current = current;
        }

        @Override
        public void run() {
            if (target < current) {
                final LayoutParams par = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                // shrink the bar step by step
                for (int j = current; j > target; j -= 15) {
                    par.width = j;
                    // Every posted runnable applies the same par object, so it shows whatever
                    // width par holds when it runs, not when it was posted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bar.setLayoutParams(par);
                        }
                    });

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sets bar's width straight to target in one UI-thread update, and only when target is below
     * current.
     */
    public class szjiany extends Thread {
        View bar;
        int target;
        int current;

        public szjiany(View bar, int target, int current) {
            this.bar = bar;
            this.target = target;
            this.current = current;
        }

        @Override
        public void run() {
            if (target < current) {

                final LayoutParams par = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);
                par.width = target;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bar.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Sets bar's width straight to target in one UI-thread update, and only when target is above
     * current.
     */
    public class szjiay extends Thread {
        View bar;
        int target;
        int current;

        public szjiay(View bar, int target, int current) {
            this.bar = bar;
            this.target = target;
            this.current = current;
        }

        @Override
        public void run() {
            if (target > current) {
                final LayoutParams par = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);

                par.width = target;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bar.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Same steps as szjiay: one UI-thread update to target, only when target is above current.
     */
    public class szjia extends Thread {
        View bar;
        int target;
        int current;

        public szjia(View bar, int target, int current) {
            this.bar = bar;
            this.target = target;
            this.current = current;
        }

        @Override
        public void run() {
            if (target > current) {
                final LayoutParams par = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                par.height = widths / 103;
                par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
                par.setMargins(widths / 103, widths / 103, widths / 103, widths / 103);

                par.width = target;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bar.setLayoutParams(par);
                    }
                });
            }
        }
    }
    /**
     * Keep-alive that queues an empty message every 30 seconds, which send turns into a bare
     * newline. The loop has no exit condition.
     */
    public class timesend extends Thread {
        public void run(){
            while (true){
                try {
                    Thread.sleep(30000);
                    executorPool.execute(new send(""));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    new timesend().start();
                }
            }
        }
    }
    public class sock extends Thread{
        String ip;
        int port;


        public sock(String ip, int port) {
            this.ip=ip;
            this.port=port;
        }

        /**
         * Connects on this worker thread. On success it hides tis, then starts the reader, the
         * keep-alive timer and a first send of "\n", which goes out as two newlines.
         */
        public void run() {
            try {
                socket = new Socket(ip,port);
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), bian));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.GONE);
                    }
                });
                new revice().start();
                new timesend().start();
                executorPool.execute(new send("\n"));
            } catch (IOException e) {
                // On failure tis is shown and the dots after the status text cycle through none,
                // one, two, three and back on each attempt. Any other text in ss1 is left as it
                // is.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.VISIBLE);
                        if("网络断开\n重新连接中".contentEquals(ss1.getText())){
                            ss1.setText("网络断开\n重新连接中•");
                        }else if("网络断开\n重新连接中•".contentEquals(ss1.getText())){
                            ss1.setText("网络断开\n重新连接中••");
                        }else if("网络断开\n重新连接中••".contentEquals(ss1.getText())){
                            ss1.setText("网络断开\n重新连接中•••");
                        }else if("网络断开\n重新连接中•••".contentEquals(ss1.getText())){
                            ss1.setText("网络断开\n重新连接中");
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // Each failed attempt starts a fresh sock thread after about one second, so
                // retries repeat once a second with no limit.
                new sock(ip,port).start();
            }
        }
    }
    /**
     * Builds or updates one panel inside a: the upper box, weight 3, holds the name and three
     * bars, and the lower box, weight 1, holds one bar. sh holds decimal strings with sh[0] shown
     * as the value and sh[2] as the scale, and mp scales the lower bar.
     */
    public void zhandotiao1(LinearLayout a, String id, String na, String[] sh, String[] mp) {
        int lengs=widths/5;
        TextView tv = new TextView(this);
        RelativeLayout c = new RelativeLayout(this);
        RelativeLayout f = new RelativeLayout(this);
        TextView d = new TextView(this);
        TextView e = new TextView(this);
        TextView g = new TextView(this);
        TextView q = new TextView(this);
        TextView k = new TextView(this);
        TextView m = new TextView(this);
        // Each child id is id with digits appended. For id "7" that gives 72 and 71 for the upper
        // box and name, 721 to 724 for the bars and value, and 74, 741 and 742 for the lower box
        // and its contents. A view found by id is reused, so repeated calls update it in place;
        // otherwise the new view is added. id must be numeric and short enough that id+"24" still
        // fits in an int.
        if (findViewById(Integer.parseInt(id+"2"))!=null){
            c = findViewById(Integer.parseInt(id+"2"));
        }else {
            a.addView(c);
        }
        if (findViewById(Integer.parseInt(id+"1"))!=null){
            tv = findViewById(Integer.parseInt(id+"1"));
        }else {
            c.addView(tv);
        }
        if (findViewById(Integer.parseInt(id+"4"))!=null){
            f = findViewById(Integer.parseInt(id+"4"));
        }else {
            a.addView(f);
        }
        if (findViewById(Integer.parseInt(id+"21"))!=null){
            d = findViewById(Integer.parseInt(id+"21"));
        }else {
            c.addView(d);
        }
        if (findViewById(Integer.parseInt(id+"22"))!=null){
            e = findViewById(Integer.parseInt(id+"22"));
        }else {
            c.addView(e);
        }
        if (findViewById(Integer.parseInt(id+"23"))!=null){
            g = findViewById(Integer.parseInt(id+"23"));
        }else {
            c.addView(g);
        }
        if (findViewById(Integer.parseInt(id+"24"))!=null){
            m = findViewById(Integer.parseInt(id+"24"));
        }else {
            c.addView(m);
        }
        if (findViewById(Integer.parseInt(id+"41"))!=null){
            k = findViewById(Integer.parseInt(id+"41"));
        }else {
            f.addView(k);
        }
        if (findViewById(Integer.parseInt(id+"42"))!=null){
            q = findViewById(Integer.parseInt(id+"42"));
        }else {
            f.addView(q);
        }


        // m still holds the previous value here. A drop floats a red minus difference over c for
        // 3000 ms, a rise floats a green plus difference, and equal values show nothing. m's text
        // must be a plain decimal integer, or parsing throws before anything below runs.
        if(Integer.parseInt((String) m.getText())>Integer.parseInt(sh[0])){
            koxue(3000,"-"+(Integer.parseInt((String) m.getText())-Integer.parseInt(sh[0])),c,"#ff0000");
        }else if(Integer.parseInt((String) m.getText())<Integer.parseInt(sh[0])){
            koxue(3000,"+"+(Integer.parseInt(sh[0])-Integer.parseInt((String) m.getText())),c,"#ff88ff00");
        }
        m.setText(sh[0]);
        m.setGravity(Gravity.CENTER);
        m.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/35);//文字大小

        // Bars scale a value to lengs pixels by its maximum. With widths 1000, lengs is 200, so
        // sh[2] 500 and sh[0] 250 give xf 2.5 and a width of 100. sh[1] uses the same scale, and
        // mp[0] is scaled by mp[1] the same way. A zero maximum makes the divisor 0.0, so the cast
        // width becomes Integer.MAX_VALUE, or 0 when the value is also 0.
        float xlng = Integer.parseInt(sh[2]);
        float layhts = lengs;
        float xf = xlng/layhts;
        int ylng =  (int)(Integer.parseInt(sh[0])/xf);
        int blng =  (int)(Integer.parseInt(sh[1])/xf);
        float y = Integer.parseInt(mp[1]);
        float xjion = y/layhts;
        int jion = (int)(Integer.parseInt(mp[0])/xjion);
        LinearLayout.LayoutParams dataqx =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        dataqx.width = lengs;
        dataqx.weight=3;
        dataqx.setMargins(widths / 103,0,widths / 103,0);
        c.setLayoutParams(dataqx);
        LinearLayout.LayoutParams datahx =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        datahx.width = lengs;
        datahx.weight=1;
        datahx.setMargins(widths / 103,0,widths / 103,0);
        f.setLayoutParams(datahx);
        RelativeLayout.LayoutParams datatv =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        datatv.width = lengs;
        datatv.addRule(RelativeLayout.ABOVE, Integer.parseInt(id+"24"));
        datatv.setMargins(widths / 103,0,widths / 103,0);
        RelativeLayout.LayoutParams datad =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        datad.height= widths / 103;
        // Any nonzero subject switches on the boolean ALIGN_PARENT_BOTTOM rule, so this value only
        // acts as true.
        datad.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
        datad.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
        datad.width = lengs;
        RelativeLayout.LayoutParams datae =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        datae.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 14);
        datae.setMargins(widths / 103,0,widths / 103,widths / 103);
        datae.width = lengs;
        RelativeLayout.LayoutParams datag =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        datag.height= widths / 103;
        datag.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
        datag.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
        datag.width = lengs;
        RelativeLayout.LayoutParams datam =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        datam.height= widths / 103;
        datam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
        datam.width = lengs;
        datam.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
        tv.setLayoutParams(datatv);
        tv.setText( color(na));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths/30);//文字大小
        g.setLayoutParams(datad);
        q.setLayoutParams(datam);
        m.setLayoutParams(datae);
        // getWidth() is 0 until the view has been laid out, so on the first pass any positive
        // target takes the grow branch. The d and k bars shrink in steps, while the e bar jumps
        // straight to its new width in both directions.
        if (ylng>d.getWidth()){
            new szjiay(d,ylng,d.getWidth()).start();
        }else if(ylng<d.getWidth()){
            new szjian(d,ylng,d.getWidth()).start();
        }
        if (blng>e.getWidth()){
            new szjia(e,blng,e.getWidth()).start();
        }else if(blng<e.getWidth()){
            new szjiany(e,blng,e.getWidth()).start();
        }
        if (jion>k.getWidth()){
            new szjiay(k,jion,k.getWidth()).start();
        }else if(jion<k.getWidth()){
            new szjian(k,jion,k.getWidth()).start();
        }
        d.setGravity(Gravity.LEFT);
        e.setGravity(Gravity.LEFT);
        g.setGravity(Gravity.LEFT);
        q.setGravity(Gravity.LEFT);
        k.setGravity(Gravity.LEFT);
        Resources resources = this.getResources();
        //获得图片资源对象
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.qi, null);
        Drawable drawable1 = ResourcesCompat.getDrawable(resources, R.drawable.neili, null);
        //设定图片作为背景图
        d.setBackground(drawable);
        k.setBackground(drawable1);
        //设定颜色
        e.setBackgroundColor(Color.parseColor("#aaaaaa"));
        g.setBackgroundColor(Color.parseColor("#000000"));
        q.setBackgroundColor(Color.parseColor("#000000"));
        tv.setTextColor(Color.parseColor("#dddddd"));
    }
    /**
     * Span whose click sends its message as a line and returns the screen to its base layout.
     */
    public class MyCheckTextView extends ClickableSpan {
        private Context mContext;
        private String message;
        public MyCheckTextView(Context context, String msg) {
            mContext = context;
            message = msg;
        }
        @Override
        public void onClick(View widget) {//可点击的字体
            executorPool.execute(new send(message));
            scorey.setVisibility(View.GONE);
            scoretext.setVisibility(View.GONE);
            scoretext1.setVisibility(View.GONE);
            scoretext2.setVisibility(View.GONE);
            xxss.setVisibility(View.GONE);
            skill.setVisibility(View.GONE);
            // Main panels come back only when neither the shop nor the friends list is showing;
            // yemianqf 0 selects ber4, any other value zhuye.
            if (myshop.getVisibility() != View.VISIBLE && friends.getVisibility() != View.VISIBLE){
                if (yemianqf == 0){
                    ber4.setVisibility(View.VISIBLE);
                } else {
                    zhuye.setVisibility(View.VISIBLE);
                }
                knjhg.setVisibility(View.VISIBLE);
                bvhgf.setVisibility(View.VISIBLE);
            }
            shuru.setVisibility(View.GONE);
            ye.setVisibility(View.GONE);
            beibao1.setVisibility(View.GONE);
            yef.setVisibility(View.GONE);
            tth.setVisibility(View.GONE);
            xingxi.setText("");
            xingxif.setText("");
            // Button rows are emptied so the next screen starts with none.
            buta1.removeAllViews();
            buta2.removeAllViews();
            buta1f.removeAllViews();
            buta2f.removeAllViews();

        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // super keeps the default link styling such as the underline; only the colour is
            // forced to white.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#ffffff"));//部分字体的颜色
        }
    }

    // Reads server lines and dispatches them to the UI by their prefix
    public class revice extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    BufferedReader bf = jhyj.this.reader;
                    while (true) {
                        String msg = bf.readLine();  // 阻塞
                        if (msg == null) {
                            // The server closed the connection: handled as a read error.
                            throw new IOException("end of stream");
                        }
                        System.out.println("接收成功" + msg);
                        if (
                                "".equals(msg)
                                        || "#h$".equals(msg.substring(0, msg.indexOf("$") + 1))
                                        || msg.length() <= 0
                        ) {
                            continue;
                        }
                        if ("\u001B0000001".equals(msg)) {
                            String login = jhyj.this.username + "║" + jhyj.this.password + "║";
                            jhyj.this.executorPool.execute(new send(login));
                        } else if (msg.length() >= 8 && msg.startsWith("\u001B0000002")) {
                            jhyj.this.chushenw = 1;
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new churu().start();
                                    jhyj.this.cr.setVisibility(View.VISIBLE);
                                    jhyj.this.main2.setVisibility(View.GONE);
                                }
                            });
                            return;
                        } else if (msg.length() >= 8 && msg.startsWith("\u001B0000007")) {
                            jhyj.this.executorPool.execute(new send("look"));
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.main2.setVisibility(View.GONE);
                                }
                            });
                        } else if (msg.startsWith("\u001B015")) {
                            String msg2 = msg.replace("\u001B015", "");

                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (jhyj.this.chushenw == 1) {
                                        jhyj.this.tishi1(2000, msg2);
                                    } else {
                                        jhyj.this.ss1.setText(msg2);
                                        jhyj.this.tis.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B001")) {
                            String msg2 = msg.replace("\u001B001", "").replace("$zn#", "\n");
                            String[] a = msg2.split("║");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (a.length == 2) {
                                        final InputMethodManager inputManager = (InputMethodManager) jhyj.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.showSoftInput(jhyj.this.bj, 0);
                                        SpannableStringBuilder sb = jhyj.this.color(a[0]);
                                        jhyj.this.xingxi.setText(sb);
                                        jhyj.this.ye.setVisibility(View.VISIBLE);
                                        jhyj.this.shuru.setVisibility(View.VISIBLE);
                                        if (jhyj.this.xingxi.getText() != null && jhyj.this.xingxi.getText() != "") {
                                            jhyj.this.xingxi.scrollTo(0, jhyj.this.xingxi.getTop());
                                        }
                                        jhyj.this.que.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Editable text = jhyj.this.bj.getText();
                                                String answer = a[1].replace("$zs#", text);
                                                jhyj.this.executorPool.execute(new send(answer));
                                                jhyj.this.bj.setText("");
                                                jhyj.this.buta2.removeAllViews();
                                                jhyj.this.shuru.setVisibility(View.GONE);
                                                jhyj.this.ye.setVisibility(View.GONE);
                                                jhyj.this.tth.setVisibility(View.GONE);
                                                InputMethodManager imm = (InputMethodManager) jhyj.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(jhyj.this.getWindow().getDecorView().getWindowToken(), 0);
                                            }
                                        });
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B002")) {
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (jhyj.this.friends.getVisibility() == View.GONE) {
                                        jhyj.this.huyga.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B003")) {
                            String a = msg.replace("\u001B003", "");
                            SpannableStringBuilder sb = jhyj.this.color(a);
                            sb.append("\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.chatMessageText.append(sb);
                                    jhyj.this.textxx.append(sb);
                                    if (jhyj.this.chatMessageText.getText().length() > 10000) {
                                        CharSequence text = jhyj.this.chatMessageText.getText();
                                        jhyj.this.chatMessageText.setText(text.subSequence(text.length() / 2, text.length()));
                                    }
                                }
                            });
                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    if (jhyj.this.chatMessageText.getText() != null && jhyj.this.chatMessageText.getText() != "") {
                                        jhyj.this.gun.smoothScrollTo(0, jhyj.this.chatMessageText.getBottom());
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B004")) {
                            String[] str1 = msg.replace("\u001B004", "").split("║");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (str1.length == 2) {
                                        if ("1".equals(str1[0])) {
                                            jhyj.this.HGO = 1;
                                            jhyj.this.team.setVisibility(View.VISIBLE);
                                        }
                                        jhyj.this.iduk = str1[1];
                                        jhyj.this.name.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                jhyj.this.executorPool.execute(new send("" + str1[1]));
                                            }
                                        });
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B005")) {
                            String a = msg.replace("\u001B005", "");
                            SpannableStringBuilder sb = jhyj.this.color(a);

                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.tishi(2000, sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B006")) {
                            String a = msg.replace("\u001B006", "").replace("$zn#", "\n");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.skill1.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.buttonq(ss5[1], sb);
                                        }
                                    }
                                }
                            });
                            jhyj.this.xuanz1 = 0;
                        } else if (msg.startsWith("\u001B007")) {
                            String a = msg.replace("\u001B007", "");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.skill3.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.be3.setVisibility(View.VISIBLE);
                                            jhyj.this.buttonq1(ss5[1], sb);
                                        }
                                    }
                                }
                            });
                            jhyj.this.xuanz = 0;
                        } else if (msg.startsWith("\u001B008")) {
                            String a = msg.replace("\u001B008", "");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mnbv.setVisibility(View.VISIBLE);
                                    jhyj.this.skill2.removeAllViews();
                                    jhyj.this.skill4.setText("");
                                    jhyj.this.skill4.setVisibility(View.GONE);
                                    jhyj.this.anjianguan(jhyj.this.skill);
                                    for (int k = 0; k < a2.length; k++) {
                                        String[] ss5 = (a2[k]).split("║");
                                        if (ss5.length == 2) {
                                            String[] ss4 = (ss5[0]).split("\\|");
                                            jhyj.this.skillbut(ss5[1], ss4, k);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B009")) {
                            String ba = msg.replace("\u001B009", "");
                            SpannableStringBuilder sb = jhyj.this.color(ba);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mnbv.setVisibility(View.GONE);
                                    jhyj.this.skill4.setText(sb);
                                    jhyj.this.skill4.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B010")) {
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.ji1.removeAllViews();
                                }
                            });
                            String a = msg.replace("\u001B010", "");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            ss5[0] = ss5[0].replace("$zn#", "\n");
                                            final SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.butaa2(ss5[1] + "\n", sb, jhyj.this.ji1);
                                        }
                                    }
                                    jhyj.this.narrowe(jhyj.this.cd1);
                                }
                            });
                        } else if (msg.startsWith("\u001B011")) {
                            String b = msg.replace("\u001B011", "");
                            String[] b1 = b.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mnbv.setVisibility(View.VISIBLE);
                                    jhyj.this.skill2.removeAllViews();
                                    jhyj.this.be3.setVisibility(View.GONE);
                                    for (String s1 : b1) {
                                        jhyj.this.skillbut1(s1);
                                    }
                                    jhyj.this.skill4.setText("");
                                    jhyj.this.skill4.setVisibility(View.GONE);
                                }
                            });
                        } else if (msg.startsWith("\u001B012")) {
                            String[] a = msg.replace("\u001B012", "").split("║");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (a.length == 3) {
                                        SpannableStringBuilder builder = jhyj.this.color(a[0]);
                                        jhyj.this.yuanbao.setText(builder);
                                        SpannableStringBuilder builder2 = jhyj.this.color(a[1]);
                                        jhyj.this.tydbl.setText(builder2);
                                        SpannableStringBuilder builder3 = jhyj.this.color(a[2]);
                                        jhyj.this.jifeng.setText(builder3);
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B013")) {
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.shopxuan.removeAllViews();
                                }
                            });
                            String ad = msg.replace("\u001B013", "");
                            String ad2 = ad.replace("$zn#", "\n");
                            String[] a = ad2.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.shoplei(ss5[1], sb);
                                        }
                                    }
                                    jhyj.this.xuanz2 = 0;
                                }
                            });
                        } else if (msg.startsWith("\u001B014")) {
                            String b = msg.replace("\u001B014", "");
                            String[] b1 = b.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.shopp.removeAllViews();
                                    for (String s1 : b1) {
                                        String[] ss5 = s1.split("║");
                                        if (ss5.length == 2) {
                                            String[] p1 = ss5[0].split("\\|");
                                            if (p1.length == 2) {
                                                SpannableStringBuilder s11 = jhyj.this.color(p1[0]);
                                                SpannableStringBuilder s33 = jhyj.this.color(p1[1]);
                                                jhyj.this.myshop(s11, s33, ss5[1]);
                                            }
                                        }
                                    }
                                    jhyj.this.anjianguan(jhyj.this.myshop);
                                }
                            });
                        } else if (msg.startsWith("\u001B016")) {
                            String ba = msg.replace("\u001B016", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SpannableStringBuilder sb = jhyj.this.color(ba);
                                    jhyj.this.texte.setText(sb);
                                }
                            });

                        } else if (msg.startsWith("\u001B017")) {
                            String b = msg.replace("$zn#", "\n").replace("\u001B017", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SpannableStringBuilder sb = jhyj.this.color(b);
                                    jhyj.this.zhutxt.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B018")) {
                            String b = msg.replace("$zn#", "\n").replace("\u001B018", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SpannableStringBuilder sb = jhyj.this.color(b);
                                    jhyj.this.zhutxt1.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B019")) {
                            String b = msg.replace("\u001B019", "");
                            jhyj.this.yemianqf = Integer.parseInt(b);
                        } else if (msg.startsWith("\u001B021")) {
                            String b = msg.replace("\u001B021", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.knjhg.setVisibility(View.VISIBLE);
                                    jhyj.this.bvhgf.setVisibility(View.VISIBLE);
                                    jhyj.this.xxss.setVisibility(View.GONE);
                                    jhyj.this.skill.setVisibility(View.GONE);
                                    jhyj.this.beibao1.setVisibility(View.GONE);
                                    jhyj.this.xtsz.setVisibility(View.GONE);
                                    jhyj.this.scorey.setVisibility(View.GONE);
                                    jhyj.this.scoretext.setVisibility(View.GONE);
                                    jhyj.this.scoretext1.setVisibility(View.GONE);
                                    jhyj.this.scoretext2.setVisibility(View.GONE);
                                    if (jhyj.this.ber3.getVisibility() == View.VISIBLE) {
                                        jhyj.this.buta1.removeAllViews();
                                        jhyj.this.buta2.removeAllViews();
                                        jhyj.this.rre.setVisibility(View.VISIBLE);
                                        jhyj.this.mrgx.setVisibility(View.GONE);
                                        jhyj.this.textd3.setText("");
                                        jhyj.this.textd2.setText("");
                                        jhyj.this.textd1.setText("");
                                        jhyj.this.ber3.setVisibility(View.GONE);
                                        jhyj.this.hhga.setVisibility(View.GONE);
                                        jhyj.this.ber1.setVisibility(View.GONE);
                                        jhyj.this.ooiu.removeAllViews();
                                        jhyj.this.mjb.setVisibility(View.GONE);
                                        jhyj.this.ooiu.setVisibility(View.GONE);
                                    }
                                    if ("1".equals(b)) {
                                        jhyj.this.zhuye.setVisibility(View.VISIBLE);
                                        jhyj.this.ber4.setVisibility(View.GONE);
                                    } else {
                                        jhyj.this.zhuye.setVisibility(View.GONE);
                                        jhyj.this.ber4.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B022")) {
                            String a = msg.replace("\u001B022", "");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.beibao2.removeAllViews();
                                    for (int i = 0; i < a2.length; i++) {
                                        String[] ss5 = (a2[i]).split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.beibao(sb, ss5[1], i);
                                        }
                                    }
                                    jhyj.this.anjianguan(jhyj.this.beibao1);
                                }
                            });
                        } else if (msg.startsWith("\u001B023")) {
                            String[] a2 = msg.replace("\u001B023", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.cwdtext.setText("");
                                    jhyj.this.cwd.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.cwd(sb, ss5[1]);
                                        }
                                    }
                                    jhyj.this.beibao1.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B024")) {
                            String a2 = msg.replace("\u001B024", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SpannableStringBuilder sb = jhyj.this.color(a2);
                                    jhyj.this.scorebt.setText(sb);
                                    jhyj.this.scorebut.removeAllViews();
                                }
                            });
                        } else if (msg.startsWith("\u001B025")) {
                            String[] a2 = msg.replace("\u001B025", "").replace("$zn#", "\n").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.scorexuan.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.scorelei(ss5[1], sb);
                                        }
                                    }
                                    jhyj.this.xuanz3 = 0;
                                }
                            });
                        } else if (msg.startsWith("\u001B026")) {
                            String hh = msg.replace("\u001B026", "").replace("$zn#", "\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.scoretext.setVisibility(View.VISIBLE);
                                    jhyj.this.scoretext.setText(jhyj.this.color(hh));
                                    jhyj.this.anjianguan(jhyj.this.scorey);
                                }
                            });
                        } else if (msg.startsWith("\u001B027")) {
                            String ck = msg.replace("\u001B027", "").replace("$zn#", "\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.scoretext1.setVisibility(View.VISIBLE);
                                    jhyj.this.scoretext1.setText(jhyj.this.color(ck));
                                }
                            });
                        } else if (msg.startsWith("\u001B028")) {
                            String kk = msg.replace("\u001B028", "").replace("$zn#", "\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.scoretext2.setVisibility(View.VISIBLE);
                                    jhyj.this.scoretext2.setText(jhyj.this.color(kk));
                                }
                            });
                        } else if (msg.startsWith("\u001B029")) {
                            int k = Integer.parseInt(msg.substring(4, 5));
                            String pai = msg.replace("\u001B029" + k, "").replace("$zn#", "\n");
                            String[] a = pai.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.scorebutton(ss5[1], sb, jhyj.this.scorebut, k);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B030")) {
                            int k = Integer.parseInt(msg.substring(4, 5));
                            String lian = msg.replace("\u001B030" + k, "").replace("$zn#", "\n");
                            String[] a = lian.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.scorebut1.removeAllViews();
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.scorebutton1(ss5[1], sb, jhyj.this.scorebut1, k);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B031")) {
                            String a2 = msg.replace("\u001B031", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SpannableStringBuilder sb = jhyj.this.color(a2);
                                    jhyj.this.cwdtext.setText(sb);
                                    jhyj.this.cwd.removeAllViews();
                                }
                            });
                        } else if (msg.startsWith("\u001B032")) {
                            String[] a2 = msg.replace("\u001B032", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.xuanz4 = 0;
                                    jhyj.this.friends2.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.friendsbutton(ss5[1], ss5[0]);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B033")) {
                            String[] a = msg.replace("\u001B033", "").replace("$zn#", "\n").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.friends1.removeAllViews();
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 3) {
                                            jhyj.this.friendsbutton2(ss5[1], ss5[0], ss5[2]);
                                        }
                                    }
                                    jhyj.this.vfc222.setText("");
                                    jhyj.this.anjianguan(jhyj.this.friends);
                                }
                            });
                        } else if (msg.startsWith("\u001B034")) {
                            String a = msg.replace("\u001B034", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.fritext.setText(jhyj.this.color(a));
                                }
                            });
                        } else if (msg.startsWith("\u001B035")) {
                            String[] a = msg.replace("\u001B035", "").replace("$zn#", "\n").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.friends1.removeAllViews();
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.friendsbutton1(ss5[1], ss5[0], 1);
                                        }
                                    }
                                    jhyj.this.anjianguan(jhyj.this.friends);
                                }
                            });
                        } else if (msg.startsWith("\u001B036")) {
                            String[] a = msg.replace("\u001B036", "").replace("$zn#", "\n").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.friends1.removeAllViews();
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.friendsbutton1(ss5[1], ss5[0], 1);
                                        }
                                    }
                                    jhyj.this.anjianguan(jhyj.this.friends);
                                }
                            });
                        } else if (msg.startsWith("\u001B037")) {
                            String[] b = msg.replace("\u001B037", "").split("║");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (b.length == 2) {
                                        jhyj.this.bjsdww2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String smj = "" + b[0] + " " + jhyj.this.bjsdww1.getText();
                                                jhyj.this.executorPool.execute(new send(smj));
                                                jhyj.this.bjsdww1.setText("");
                                                InputMethodManager imm = (InputMethodManager) jhyj.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(jhyj.this.getWindow().getDecorView().getWindowToken(), 0);
                                            }
                                        });
                                        jhyj.this.anjianguan(jhyj.this.friends);
                                        jhyj.this.vfc222.setText("");
                                        jhyj.this.kjhtext.setVisibility(View.VISIBLE);
                                        jhyj.this.bjsdww.setVisibility(View.VISIBLE);
                                        jhyj.this.kjhtext.setText(jhyj.this.color(b[1]));
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B038")) {
                            String b = msg.replace("\u001B038", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.vfc222.append(jhyj.this.color(b + "\n"));
                                }
                            });

                        } else if (msg.startsWith("\u001B039")) {
                            String b = msg.replace("$zn#", "\n").replace("\u001B039", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.vfc222.setText(jhyj.this.color(b));
                                }
                            });
                        } else if (msg.startsWith("\u001B040")) {
                            String b = msg.replace("\u001B040", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SpannableStringBuilder sb = jhyj.this.color(b);
                                    jhyj.this.mijingt.setText("");
                                    jhyj.this.mijingt.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B041")) {
                            String[] y = msg.replace("\u001B041", "").split("\\$zj#");

                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mijing3.removeAllViews();
                                    for (String s : y) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            String[] p1 = ss5[0].split("\\|");
                                            jhyj.this.mijing(p1, ss5[1]);
                                        }
                                    }
                                    jhyj.this.mijing1.setVisibility(View.VISIBLE);
                                    jhyj.this.oi.setVisibility(View.GONE);
                                }
                            });
                        } else if (msg.startsWith("\u001B042")) {
                            String ss = msg.replace("\u001B042", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.executorPool.execute(new send(ss));
                                }
                            });
                        } else if (msg.startsWith("\u001B043")) {
                            String ys = msg.replace("\u001B043", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(ys);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.xingxi.setTextSize(TypedValue.COMPLEX_UNIT_PX, jhyj.this.widths / 50);
                                    jhyj.this.xingxi.append(sb);
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.height = jhyj.this.widths + jhyj.this.widths / 17;
                                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    jhyj.this.ye.setLayoutParams(layoutParams);
                                    jhyj.this.ye.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B044")) {
                            String d1 = msg.replace("\u001B044", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(d1);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.textd1.setText("");
                                    jhyj.this.textd1.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B045")) {
                            String answer = msg.replace("\u001B045", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(answer);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.xingxi.setText(sb);
                                    jhyj.this.buta1.removeAllViews();
                                    jhyj.this.buta2.removeAllViews();
                                }
                            });
                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(200);
                                        jhyj.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                jhyj.this.ye.setVisibility(View.VISIBLE);
                                                if (jhyj.this.xingxi.getText() != null && jhyj.this.xingxi.getText() != "") {
                                                    jhyj.this.xingxi.scrollTo(0, jhyj.this.xingxi.getTop());
                                                }
                                            }
                                        });

                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B046")) {
                            String d3 = msg.replace("\u001B046", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(d3);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.textd3.setText("");
                                    jhyj.this.textd2.setText(sb);
                                    jhyj.this.ber1.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B047")) {
                            String d2 = msg.replace("\u001B047", "").replace("$zn#", "\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mjb.setVisibility(View.VISIBLE);
                                    jhyj.this.mrgx.removeAllViews();
                                    jhyj.this.mjb.removeAllViews();
                                    jhyj.this.rre.setVisibility(View.GONE);
                                    jhyj.this.mrgx.setVisibility(View.VISIBLE);
                                    jhyj.this.mrgxbut(d2);
                                    jhyj.this.ber4.setVisibility(View.GONE);
                                    jhyj.this.zhuye.setVisibility(View.GONE);
                                    jhyj.this.ber3.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B048")) {
                            String d = msg.replace("\u001B048", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mrgx.removeAllViews();
                                    jhyj.this.rre.setVisibility(View.GONE);
                                    jhyj.this.mrgx.setVisibility(View.VISIBLE);
                                    String[] a = d.split("\\$zj#");
                                    for (String po : a) {
                                        jhyj.this.shimena(po);
                                    }
                                    jhyj.this.ber4.setVisibility(View.GONE);
                                    jhyj.this.zhuye.setVisibility(View.GONE);
                                    jhyj.this.ber3.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B049")) {
                            String d2 = msg.replace("\u001B049", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.mjb.setVisibility(View.VISIBLE);
                                    jhyj.this.mrgx.removeAllViews();
                                    jhyj.this.mjb.removeAllViews();
                                    jhyj.this.rre.setVisibility(View.GONE);
                                    jhyj.this.mrgx.setVisibility(View.VISIBLE);
                                    String[] a = d2.split("\\$zj#");
                                    for (String po : a) {
                                        jhyj.this.shimena1(po);
                                    }
                                    jhyj.this.ber4.setVisibility(View.GONE);
                                    jhyj.this.zhuye.setVisibility(View.GONE);
                                    jhyj.this.ber3.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B050")) {
                            String d3 = msg.replace("\u001B050", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(d3);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.ber1.setVisibility(View.GONE);
                                    jhyj.this.buta1.removeAllViews();
                                    jhyj.this.buta2.removeAllViews();
                                    jhyj.this.buty.removeAllViews();
                                    jhyj.this.buty1.removeAllViews();
                                    jhyj.this.textd1.setText("");
                                    jhyj.this.textd2.setText("");
                                    jhyj.this.textd3.setText(sb);
                                    jhyj.this.ber4.setVisibility(View.GONE);
                                    jhyj.this.zhuye.setVisibility(View.GONE);
                                    jhyj.this.ber3.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B051")) {
                            String[] a = msg.replace("\u001B051", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.buta2f.removeAllViews();
                                    jhyj.this.narrowe(jhyj.this.yef);
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        ss5[0] = ss5[0].replace("$zn#", "\n");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.butaaf(ss5[1], sb, jhyj.this.buta2f);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B052")) {
                            String answer = msg.replace("\u001B052", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(answer);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.buta1f.removeAllViews();
                                    jhyj.this.buta2f.removeAllViews();
                                    jhyj.this.xingxif.setText(sb);
                                }
                            });
                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(200);
                                        jhyj.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                jhyj.this.yef.setVisibility(View.VISIBLE);
                                                if (jhyj.this.xingxif.getText() != null && jhyj.this.xingxif.getText() != "") {
                                                    jhyj.this.xingxif.scrollTo(0, jhyj.this.xingxif.getTop());
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B053")) {
                            String answer = msg.replace("\u001B053", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(answer);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.tth.setVisibility(View.VISIBLE);
                                    jhyj.this.tth.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B054")) {
                            String answer = msg.replace("\u001B054", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(answer);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.xingxi.setText(sb);
                                    jhyj.this.buta1.removeAllViews();
                                    jhyj.this.buta2.removeAllViews();
                                }
                            });
                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(200);
                                        jhyj.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                jhyj.this.ye.setVisibility(View.VISIBLE);
                                                if (jhyj.this.xingxi.getText() != null && jhyj.this.xingxi.getText() != "") {
                                                    jhyj.this.xingxi.scrollTo(0, jhyj.this.xingxi.getTop());
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B055")) {
                            String cc = msg.replace("\u001B055", "");
                            String[] a = cc.replace(cc.substring(0, cc.indexOf("$") + 1), "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.buta1.removeAllViews();
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.butaa1(ss5[1], sb, jhyj.this.buta1);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B056")) {
                            String a = msg.replace("\u001B056", "");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.hhga.setVisibility(View.VISIBLE);
                                    jhyj.this.rre.setVisibility(View.VISIBLE);
                                    jhyj.this.mrgx.setVisibility(View.GONE);
                                    jhyj.this.buty.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.butaa1e(ss5[1], sb, jhyj.this.buty);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B057")) {
                            String cc = msg.replace("\u001B057", "");
                            if (cc.startsWith("#")) {
                                cc = cc.replace(cc.substring(0, cc.indexOf("$") + 1), "");
                            }
                            String[] a = cc.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.buta2.removeAllViews();
                                    jhyj.this.narrowe(jhyj.this.ye);
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        ss5[0] = ss5[0].replace("$zn#", "\n");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.butaa(ss5[1], sb, jhyj.this.buta2);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B058")) {
                            String a = msg.replace("\u001B058", "").replace("$zn#", "\n");
                            String[] a2 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.rre.setVisibility(View.VISIBLE);
                                    jhyj.this.mrgx.setVisibility(View.GONE);
                                    jhyj.this.buty1.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        String[] pp = ss5[0].split("\\|");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(pp[0]);
                                            jhyj.this.butaa3(ss5[1], sb, jhyj.this.buty1);
                                        }
                                    }
                                    jhyj.this.knjhg.setVisibility(View.VISIBLE);
                                    jhyj.this.bvhgf.setVisibility(View.VISIBLE);
                                    jhyj.this.ber4.setVisibility(View.GONE);
                                    jhyj.this.zhuye.setVisibility(View.GONE);
                                    jhyj.this.friends.setVisibility(View.GONE);
                                    jhyj.this.ber3.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B059")) {
                            String cc = msg.replace("\u001B059", "");
                            if (!"".equals(cc)) {
                                String[] a = cc.split("\\$zj#");
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        jhyj.this.ooiu.removeAllViews();
                                        for (String s : a) {
                                            jhyj.this.rwms(s);
                                        }
                                        jhyj.this.ooiu.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        } else if (msg.startsWith("\u001B060")) {
                            String mm = msg.replace("\u001B060", "");
                            SpannableStringBuilder sb = jhyj.this.color(mm);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.miao.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B061")) {
                            String mm = msg.replace("\u001B061", "");
                            SpannableStringBuilder sb = jhyj.this.color(mm);
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.paitext.setText(sb);
                                }
                            });
                        } else if (msg.startsWith("\u001B062")) {
                            String[] a2 = msg.replace("\u001B062", "").replace("$zn#", "\n").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.pailei.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            SpannableStringBuilder sb = jhyj.this.color(ss5[0]);
                                            jhyj.this.paihanlei(ss5[1], sb);
                                        }
                                    }
                                    jhyj.this.xuanz2 = 0;
                                }
                            });
                        } else if (msg.startsWith("\u001B063")) {
                            String[] a2 = msg.replace("\u001B063", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.paiming.removeAllViews();
                                    for (String s : a2) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.paihanming(ss5[0], ss5[1]);
                                        }
                                    }
                                    jhyj.this.anjianguan(jhyj.this.paihan);
                                }
                            });
                        } else if (msg.startsWith("\u001B064")) {
                            String[] parts = msg.replace("\u001B064", "").split("║");
                            final String[] b = parts[1].split("/");
                            final String[] ss3 = parts[0].split("#");
                            if (b.length == 3 && ss3.length == 2 && jhyj.this.findViewById(Integer.parseInt(ss3[1] + "9")) != null) {
                                final RelativeLayout bt = jhyj.this.findViewById(Integer.parseInt(ss3[1] + "9"));
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int a[] = new int[b.length];
                                        for (int i = 0; i < b.length; i++) {
                                            a[i] = Integer.parseInt(b[i]);
                                        }
                                        jhyj.this.texs(bt, a);
                                    }
                                });
                            }
                        } else if (msg.startsWith("\u001B065")) {
                            String zd1 = msg.replace("\u001B065", "").replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(zd1);
                            sb.append("\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.zhando2.append(sb);
                                }
                            });
                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    if (jhyj.this.zhando2.getText() != null && jhyj.this.zhando2.getText() != "") {
                                        jhyj.this.gund.scrollTo(0, jhyj.this.zhando2.getBottom());
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B066")) {
                            String[] a = msg.replace("\u001B066", "").split("║");
                            if (a.length == 4) {
                                String[] v1 = a[0].split("#");
                                if (v1.length == 2) {
                                    if (v1[1].length() >= 6) {
                                        v1[1] = "" + v1[1].substring(0, 3);
                                    }
                                    final String kjid = v1[1] + "";
                                    final String name = a[1];
                                    jhyj.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String[] q2 = a[2].split("/");
                                            String[] q3 = a[3].split("/");
                                            if (jhyj.this.findViewById(Integer.parseInt(kjid)) == null) {
                                                jhyj.this.zhandotiao(jhyj.this.difang, kjid, name, q2, q3);
                                            } else if (jhyj.this.findViewById(Integer.parseInt(kjid)) instanceof LinearLayout) {
                                                LinearLayout ll = jhyj.this.findViewById(Integer.parseInt(kjid));
                                                jhyj.this.zhandotiao1(ll, kjid, name, q2, q3);
                                            }
                                            jhyj.this.zhando.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }
                        } else if (msg.startsWith("\u001B067")) {
                            String[] a = msg.replace("\u001B067", "").split("║");
                            if (a.length == 4) {
                                final String[] v = a[0].split("#");
                                if (v[1].length() >= 6) {
                                    v[1] = "" + v[1].substring(0, 3);
                                }
                                final String kjid1 = v[1] + "";
                                final String nname = a[1];
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String[] q2 = a[2].split("/");
                                        String[] q3 = a[3].split("/");
                                        if (jhyj.this.findViewById(Integer.parseInt(kjid1)) == null) {
                                            jhyj.this.zhandotiao(jhyj.this.wofang, kjid1, nname, q2, q3);
                                        } else if (jhyj.this.findViewById(Integer.parseInt(kjid1)) instanceof LinearLayout) {
                                            LinearLayout ll = jhyj.this.findViewById(Integer.parseInt(kjid1));
                                            jhyj.this.zhandotiao1(ll, kjid1, nname, q2, q3);
                                        }
                                    }
                                });
                            }
                        } else if (msg.startsWith("\u001B068")) {
                            String[] qz = msg.replace("\u001B068", "").split("#");
                            if (qz.length == 2) {
                                if (qz[1].length() >= 6) {
                                    qz[1] = "" + qz[1].substring(0, 3);
                                }
                                final String jid1 = qz[1] + "";
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (jhyj.this.findViewById(Integer.parseInt(jid1)) != null) {
                                            if (jhyj.this.findViewById(Integer.parseInt(jid1)) instanceof LinearLayout) {
                                                LinearLayout ll = jhyj.this.findViewById(Integer.parseInt(jid1));
                                                jhyj.this.difang.removeView(ll);
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (msg.startsWith("\u001B069")) {
                            String[] qz = msg.replace("\u001B069", "").split("#");
                            if (qz.length == 2) {
                                if (qz[1].length() >= 6) {
                                    qz[1] = "" + qz[1].substring(0, 3);
                                }
                                final String jid1 = qz[1] + "";
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (jhyj.this.findViewById(Integer.parseInt(jid1)) != null) {
                                            if (jhyj.this.findViewById(Integer.parseInt(jid1)) instanceof LinearLayout) {
                                                LinearLayout ll = jhyj.this.findViewById(Integer.parseInt(jid1));
                                                jhyj.this.wofang.removeView(ll);
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (msg.startsWith("\u001B070")) {
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (jhyj.this.zhando.getVisibility() == View.VISIBLE) {
                                        jhyj.this.zhumain.setVisibility(View.VISIBLE);
                                        jhyj.this.zhando.setVisibility(View.GONE);
                                        jhyj.this.tili.setVisibility(View.GONE);
                                        jhyj.this.wofang.removeAllViews();
                                        jhyj.this.difang.removeAllViews();
                                        jhyj.this.zhando2.setText("");
                                    }
                                }
                            });
                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    if (jhyj.this.chatOutput.getText() != null && jhyj.this.chatOutput.getText() != "") {
                                        jhyj.this.gun1.scrollTo(0, jhyj.this.chatOutput.getBottom());
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B071")) {
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.wofang.removeAllViews();
                                    jhyj.this.difang.removeAllViews();
                                }
                            });
                        } else if (msg.startsWith("\u001B072")) {
                            String[] a = msg.replace("\u001B072", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 3) {
                                            ss5[1] = ss5[1].replace("$zn#", "");
                                            switch (ss5[0]) {
                                                case "b1":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl1, jhyj.this.xskl1, "1");
                                                    break;
                                                case "b2":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl2, jhyj.this.xskl2, "2");
                                                    break;
                                                case "b3":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl3, jhyj.this.xskl3, "3");
                                                    break;
                                                case "b4":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl4, jhyj.this.xskl4, "4");
                                                    break;
                                                case "b5":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl5, jhyj.this.xskl5, "5");
                                                    break;
                                                case "b6":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl6, jhyj.this.xskl6, "6");
                                                    break;
                                                case "b7":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl7, jhyj.this.xskl7, "7");
                                                    break;
                                                case "b8":
                                                    jhyj.this.combatskills(ss5[1], ss5[2], jhyj.this.skl8, jhyj.this.xskl8, "8");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B073")) {
                            String[] shili = msg.replace("\u001B073", "").split("/");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (shili.length == 2) {
                                        jhyj.this.tili.setVisibility(View.VISIBLE);
                                        int fullWidth = jhyj.this.widths / 4;
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jhyj.this.tili1.getLayoutParams();
                                        // Multiplied before dividing, so a maximum above fullWidth
                                        // still gives its share; a zero maximum gives no bar.
                                        int max = Integer.parseInt(shili[1]);
                                        layoutParams.width = max > 0 ? fullWidth * Integer.parseInt(shili[0]) / max : 0;
                                        jhyj.this.tili1.setLayoutParams(layoutParams);
                                        jhyj.this.tili2.setText(shili[0]);
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B074")) {
                            String[] a = msg.replace("\u001B074", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 3) {
                                            ss5[1] = ss5[1].replace("$zn#", "");
                                            if ("a1".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz1, false, "GRSZ1");
                                            } else if ("a2".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz2, false, "GRSZ2");
                                            } else if ("a3".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz3, false, "GRSZ3");
                                            } else if ("a4".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz4, false, "GRSZ4");
                                            } else if ("a5".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz5, false, "GRSZ5");
                                            } else if ("a6".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz6, false, "GRSZ6");
                                            } else if ("a7".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz7, false, "GRSZ7");
                                            } else if ("a8".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz8, false, "GRSZ8");
                                            } else if ("a9".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz9, false, "GRSZ9");
                                            } else if ("a10".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz10, false, "GRSZ10");
                                            }
                                        }
                                    }
                                    jhyj.this.kjanh.setText("收起");
                                    jhyj.this.wert.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (msg.startsWith("\u001B075")) {
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.zhando2.setText("");
                                }
                            });
                        } else if (msg.startsWith("\u001B076")) {
                            String[] a2 = msg.replace("\u001B076", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.name.setText(jhyj.this.color(a2[0]));
                                    for (int i = 0; i < a2.length; i++) {
                                        if (i != 0) {
                                            String[] ss5 = (a2[i]).split(":");
                                            String[] ss4 = (ss5[1]).split("/");
                                            String a = ss5[0] + ":" + ss4[0] + "/" + ss4[ss4.length - 1];
                                            if ("气血".equals(ss5[0])) {
                                                jhyj.this.qi.setText(a);
                                                int xs = jhyj.this.qi.getWidth();
                                                int h1 = Integer.parseInt(ss4[0]);
                                                int h2 = Integer.parseInt(ss4[1]);
                                                int h3 = Integer.parseInt(ss4[2]);
                                                float h4 = (float) h3 / xs;
                                                int h1a = 0;
                                                int h2a = 0;

                                                if (h4 > 0) {
                                                    h1a = (int) (h1 / h4);
                                                    h2a = (int) (h2 / h4);
                                                }
                                                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) jhyj.this.qi2.getLayoutParams();
                                                layoutParams2.width = h2a;
                                                jhyj.this.qi2.setLayoutParams(layoutParams2);
                                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) jhyj.this.qi1.getLayoutParams();
                                                layoutParams1.width = h1a;
                                                jhyj.this.qi1.setLayoutParams(layoutParams1);
                                            } else if ("内力".equals(ss5[0])) {
                                                jhyj.this.neili.setText(a);
                                                int xs = jhyj.this.neili.getWidth();
                                                int h1 = Integer.parseInt(ss4[0]);
                                                int h0 = Integer.parseInt(ss4[1]);

                                                float h3 = (float) h0 / xs;
                                                int h1a = 0;
                                                if (h3 > 0) {

                                                    h1a = (int) (h1 / h3);

                                                }

                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jhyj.this.neili1.getLayoutParams();
                                                layoutParams.width = h1a;
                                                jhyj.this.neili1.setLayoutParams(layoutParams);
                                            }
                                        }
                                    }

                                    jhyj.this.hpph = 1;
                                }
                            });
                        } else if (msg.startsWith("\u001B077")) {
                            String[] map = msg.replace("\u001B077", "").split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (String s : map) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.buttonrw(ss5[1], ss5[0]);
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B078")) {
                            String[] a = msg.replace("\u001B078", "").split("║");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (a.length == 2) {
                                        try {
                                            jhyj.this.socket.close();
                                            new sock(a[0], Integer.parseInt(a[1])).start();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                            return;
                        } else if (msg.startsWith("\u001B079")) {
                            String[] a = msg.replace("\u001B079", "").split("#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (a.length == 2) {
                                        RelativeLayout rl = jhyj.this.findViewById(Integer.parseInt(a[1] + "9"));
                                        LinearLayout[] bufs1 = new LinearLayout[jhyj.this.rw.getChildCount()];
                                        // Remove the view, then pull entries up from the next row while this row has room
                                        for (int i = 0; i < jhyj.this.rw.getChildCount(); i++) {
                                            bufs1[i] = (LinearLayout) jhyj.this.rw.getChildAt(i);
                                            bufs1[i].removeView(rl);
                                            RelativeLayout[] bufs = new RelativeLayout[bufs1[i].getChildCount()];
                                            if (bufs1[i].getChildCount() < 5) {
                                                if (jhyj.this.rw.getChildCount() > (i + 1)) {
                                                    bufs1[i + 1] = (LinearLayout) jhyj.this.rw.getChildAt(i + 1);
                                                    for (int i2 = 0; i2 < bufs1[i + 1].getChildCount(); i2++) {
                                                        if (bufs1[i].getChildCount() < jhyj.this.rw.getWidth() / (jhyj.this.widths / 5 + jhyj.this.widths / 35)) {
                                                            bufs[i2] = (RelativeLayout) bufs1[i + 1].getChildAt(i2);
                                                            bufs1[i + 1].removeView(bufs[i2]);
                                                            bufs1[i].addView(bufs[i2]);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B080")) {
                            String a = msg.replace("\u001B080", "");
                            String[] a1 = a.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.rw.removeAllViews();
                                    jhyj.this.anortheast = false;
                                    jhyj.this.anorthwest = false;
                                    jhyj.this.asoutheast = false;
                                    jhyj.this.asouthwest = false;
                                    jhyj.this.aeast = false;
                                    jhyj.this.asouth = false;
                                    jhyj.this.awest = false;
                                    jhyj.this.anorth = false;
                                    jhyj.this.anortheastxian = false;
                                    jhyj.this.anorthwestxian = false;
                                    jhyj.this.asoutheastxian = false;
                                    jhyj.this.asouthwestxian = false;
                                    jhyj.this.aeastxian = false;
                                    jhyj.this.asouthxian = false;
                                    jhyj.this.awestxian = false;
                                    jhyj.this.anorthxian = false;
                                    for (String s : a1) {
                                        final String[] ss4 = s.split("║");
                                        if ("north".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.north.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.anorth = true;
                                            jhyj.this.anorthxian = true;
                                            jhyj.this.onclickj(jhyj.this.north, ss4[0]);
                                        } else if ("northdown".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.north.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.anorth = true;
                                            jhyj.this.anorthxian = true;
                                            jhyj.this.onclickj(jhyj.this.north, ss4[0]);
                                        } else if ("northup".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.north.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.anorth = true;
                                            jhyj.this.anorthxian = true;
                                            jhyj.this.onclickj(jhyj.this.north, ss4[0]);
                                        } else if ("west".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.west.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.awest = true;
                                            jhyj.this.awestxian = true;
                                            jhyj.this.onclickj(jhyj.this.west, ss4[0]);
                                        } else if ("westdown".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.west.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.awest = true;
                                            jhyj.this.awestxian = true;
                                            jhyj.this.onclickj(jhyj.this.west, ss4[0]);
                                        } else if ("westup".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.west.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.awest = true;
                                            jhyj.this.awestxian = true;
                                            jhyj.this.onclickj(jhyj.this.west, ss4[0]);
                                        } else if ("south".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.south.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.asouth = true;
                                            jhyj.this.asouthxian = true;
                                            jhyj.this.onclickj(jhyj.this.south, ss4[0]);
                                        } else if ("southdown".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.south.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.asouth = true;
                                            jhyj.this.asouthxian = true;
                                            jhyj.this.onclickj(jhyj.this.south, ss4[0]);
                                        } else if ("southup".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.south.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.asouth = true;
                                            jhyj.this.asouthxian = true;
                                            jhyj.this.onclickj(jhyj.this.south, ss4[0]);
                                        } else if ("east".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.east.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.aeast = true;
                                            jhyj.this.aeastxian = true;
                                            jhyj.this.onclickj(jhyj.this.east, ss4[0]);
                                        } else if ("eastdown".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.east.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.aeast = true;
                                            jhyj.this.aeastxian = true;
                                            jhyj.this.onclickj(jhyj.this.east, ss4[0]);
                                        } else if ("eastup".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.east.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.aeast = true;
                                            jhyj.this.aeastxian = true;
                                            jhyj.this.onclickj(jhyj.this.east, ss4[0]);
                                        } else if ("southwest".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.southwest.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.asouthwest = true;
                                            jhyj.this.asouthwestxian = true;
                                            jhyj.this.onclickj(jhyj.this.southwest, ss4[0]);
                                        } else if ("southeast".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.southeast.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.asoutheast = true;
                                            jhyj.this.asoutheastxian = true;
                                            jhyj.this.onclickj(jhyj.this.southeast, ss4[0]);
                                        } else if ("northwest".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.northwest.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.anorthwest = true;
                                            jhyj.this.anorthwestxian = true;
                                            jhyj.this.onclickj(jhyj.this.northwest, ss4[0]);
                                        } else if ("northeast".equals(ss4[0]) && ss4.length == 2) {
                                            jhyj.this.northeast.setText(jhyj.this.color(ss4[1]));
                                            jhyj.this.anortheast = true;
                                            jhyj.this.anortheastxian = true;
                                            jhyj.this.onclickj(jhyj.this.northeast, ss4[0]);
                                        } else if (ss4.length == 2) {
                                            jhyj.this.buttonrw(ss4[0], ss4[1]);
                                        } else {
                                            jhyj.this.zho.setText(jhyj.this.color(s));
                                            jhyj.this.di.setText(jhyj.this.color(s));
                                            jhyj.this.ditudian.setText(jhyj.this.color(s));
                                            jhyj.this.zho.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if(!anortheast){
                                        jhyj.this.northeast.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.northeast.getVisibility()==View.GONE){
                                        jhyj.this.northeast.setVisibility(View.VISIBLE);
                                    }

                                    if(!anorthwest){
                                        jhyj.this.northwest.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.northwest.getVisibility()==View.GONE){
                                        jhyj.this.northwest.setVisibility(View.VISIBLE);
                                    }
                                    if(!asoutheast){
                                        jhyj.this.southeast.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.southeast.getVisibility()==View.GONE){
                                        jhyj.this.southeast.setVisibility(View.VISIBLE);
                                    }
                                    if(!asouthwest){
                                        jhyj.this.southwest.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.southwest.getVisibility()==View.GONE){
                                        jhyj.this.southwest.setVisibility(View.VISIBLE);
                                    }

                                    if(!aeast){
                                        jhyj.this.east.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.east.getVisibility()==View.GONE){
                                        jhyj.this.east.setVisibility(View.VISIBLE);
                                    }
                                    if(!asouth){
                                        jhyj.this.south.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.south.getVisibility()==View.GONE){
                                        jhyj.this.south.setVisibility(View.VISIBLE);
                                    }
                                    if(!awest){
                                        jhyj.this.west.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.west.getVisibility()==View.GONE){
                                        jhyj.this.west.setVisibility(View.VISIBLE);
                                    }
                                    if(!anorth){
                                        jhyj.this.north.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.north.getVisibility()==View.GONE){
                                        jhyj.this.north.setVisibility(View.VISIBLE);
                                    }


                                    if(!anortheastxian){
                                        jhyj.this.northeastxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.northeastxian.getVisibility()==View.GONE){
                                        jhyj.this.northeastxian.setVisibility(View.VISIBLE);
                                    }

                                    if(!anorthwestxian){
                                        jhyj.this.northwestxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.northwestxian.getVisibility()==View.GONE){
                                        jhyj.this.northwestxian.setVisibility(View.VISIBLE);
                                    }
                                    if(!asoutheastxian){
                                        jhyj.this.southeastxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.southeastxian.getVisibility()==View.GONE){
                                        jhyj.this.southeastxian.setVisibility(View.VISIBLE);
                                    }
                                    if(!asouthwestxian){
                                        jhyj.this.southwestxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.southwestxian.getVisibility()==View.GONE){
                                        jhyj.this.southwestxian.setVisibility(View.VISIBLE);
                                    }

                                    if(!aeastxian){
                                        jhyj.this.eastxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.eastxian.getVisibility()==View.GONE){
                                        jhyj.this.eastxian.setVisibility(View.VISIBLE);
                                    }
                                    if(!asouthxian){
                                        jhyj.this.southxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.southxian.getVisibility()==View.GONE){
                                        jhyj.this.southxian.setVisibility(View.VISIBLE);
                                    }
                                    if(!awestxian){
                                        jhyj.this.westxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.westxian.getVisibility()==View.GONE){
                                        jhyj.this.westxian.setVisibility(View.VISIBLE);
                                    }
                                    if(!anorthxian){
                                        jhyj.this.northxian.setVisibility(View.GONE);
                                    }
                                    else if(jhyj.this.northxian.getVisibility()==View.GONE){
                                        jhyj.this.northxian.setVisibility(View.VISIBLE);
                                    }

                                }
                            });

                        } else if (msg.startsWith("\u001B081")) {
                            String b = msg.replace("\u001B081", "");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    switch (b) {
                                        case "north":
                                        case "northdown":
                                        case "northup":
                                            jhyj.this.north.setVisibility(View.GONE);
                                            jhyj.this.northxian.setVisibility(View.GONE);
                                            break;

                                        case "west":
                                        case "westdown":
                                        case "westup":
                                            jhyj.this.west.setVisibility(View.GONE);
                                            jhyj.this.westxian.setVisibility(View.GONE);
                                            break;
                                        case "south":
                                        case "southdown":
                                        case "southup":
                                            jhyj.this.south.setVisibility(View.GONE);
                                            jhyj.this.southxian.setVisibility(View.GONE);
                                            break;
                                        case "east":
                                        case "eastdown":
                                        case "eastup":
                                            jhyj.this.east.setVisibility(View.GONE);
                                            jhyj.this.eastxian.setVisibility(View.GONE);
                                            break;
                                        case "southwest":
                                            jhyj.this.southwest.setVisibility(View.GONE);
                                            jhyj.this.southwestxian.setVisibility(View.GONE);
                                            break;
                                        case "northwest":
                                            jhyj.this.northwest.setVisibility(View.GONE);
                                            jhyj.this.northwestxian.setVisibility(View.GONE);
                                            break;
                                        case "northeast":
                                            jhyj.this.northeast.setVisibility(View.GONE);
                                            jhyj.this.northeastxian.setVisibility(View.GONE);
                                            break;
                                        case "southeast":
                                            jhyj.this.southeast.setVisibility(View.GONE);
                                            jhyj.this.southeastxian.setVisibility(View.GONE);
                                            break;
                                        default:
                                    }
                                }
                            });
                        } else if (msg.startsWith("\u001B082")) {
                            String a2 = msg.replace("\u001B082", "");
                            String[] a3 = a2.split("\\$zj#");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.shuru.setVisibility(View.GONE);
                                    jhyj.this.ye.setVisibility(View.GONE);
                                    jhyj.this.tth.setVisibility(View.GONE);
                                    jhyj.this.buta2.removeAllViews();
                                    InputMethodManager imm = (InputMethodManager) jhyj.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(jhyj.this.getWindow().getDecorView().getWindowToken(), 0);
                                    int count = jhyj.this.jian.getChildCount();
                                    TextView[] tv = new TextView[count];

                                    for (int i = 0; i < count; i++) {
                                        tv[i] = (TextView) jhyj.this.jian.getChildAt(i);
                                    }


                                    // Drop buttons whose text no longer appears in the list
                                    for (int i = 0; i < count; i++) {
                                        TextView tvs = tv[i];
                                        boolean flag = false;

                                        for (String s : a3) {
                                            String[] ss5 = s.split("║");
                                            if (ss5.length == 2) {
                                                if ("north".equals(ss5[0])
                                                        || "northdown".equals(ss5[0])
                                                        || "northup".equals(ss5[0])
                                                        || "west".equals(ss5[0])
                                                        || "westdown".equals(ss5[0])
                                                        || "westup".equals(ss5[0])
                                                        || "south".equals(ss5[0])
                                                        || "southdown".equals(ss5[0])
                                                        || "southup".equals(ss5[0])
                                                        || "east".equals(ss5[0])
                                                        || "eastdown".equals(ss5[0])
                                                        || "eastup".equals(ss5[0])
                                                        || "southwest".equals(ss5[0])
                                                        || "northwest".equals(ss5[0])
                                                        || "northeast".equals(ss5[0])
                                                        || "southeast".equals(ss5[0])
                                                ) {
                                                    // Exits are shown once each, in the loop below.
                                                } else {
                                                    if (tvs.getText().toString().equals(jhyj.this.color(ss5[1]).toString())) {
                                                        flag = true;
                                                    }
                                                }
                                            }
                                        }
                                        if (!flag) {
                                            jhyj.this.jian.removeView(tvs);
                                        }
                                    }

                                    final int counts = jhyj.this.jian.getChildCount();
                                    final TextView[] tvs1 = new TextView[counts];

                                    for (int i = 0; i < counts; i++) {
                                        tvs1[i] = (TextView) jhyj.this.jian.getChildAt(i);

                                    }

                                    // Show the exits (exitgx ignores other keys) and add buttons
                                    // for entries not shown yet
                                    for (String s : a3) {
                                        final String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.exitgx(ss5[0], ss5[1]);
                                            boolean flag = false;
                                            for (int i = 0; i < counts; i++) {
                                                tvs1[i] = (TextView) jhyj.this.jian.getChildAt(i);
                                                if (tvs1[i].getText().toString().equals(jhyj.this.color(ss5[1]).toString())) {
                                                    flag = true;
                                                }
                                            }

                                            if (!flag) {
                                                final SpannableStringBuilder sb = jhyj.this.color(ss5[1]);
                                                jhyj.this.button2(ss5[0], sb);
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (!"\n".equals(msg) && !" ".equals(msg) && !"".equals(msg)) {
                            String hhh = msg.replace("$zn#", "\n");
                            SpannableStringBuilder sb = jhyj.this.color(hhh);
                            sb.append("\n");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jhyj.this.chatOutput.append(sb);
                                    jhyj.this.zhando2.append(sb);
                                    if (jhyj.this.chatOutput.getText().length() > 5000) {
                                        CharSequence text = jhyj.this.chatOutput.getText();
                                        jhyj.this.chatOutput.setText(text.subSequence(text.length() / 2, text.length()));
                                    }
                                    if (jhyj.this.zhando2.getText().length() > 10000) {
                                        CharSequence text = jhyj.this.zhando2.getText();
                                        jhyj.this.zhando2.setText(text.subSequence(text.length() / 2, text.length()));
                                    }
                                }
                            });

                            new Thread() {
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    if (jhyj.this.chatOutput.getText() != null && jhyj.this.chatOutput.getText() != "") {
                                        jhyj.this.gun1.scrollTo(0, jhyj.this.chatOutput.getBottom());
                                    }
                                    if (jhyj.this.zhando2.getText() != null && jhyj.this.zhando2.getText() != "") {
                                        jhyj.this.gund.scrollTo(0, jhyj.this.zhando2.getBottom());
                                    }
                                }
                            }.start();
                        }
                    }
                }
            } catch (IOException e) {
                // The lost socket is closed, not the field: the new sock below may already have
                // replaced it by the time this runs on the UI thread.
                final Socket lost = jhyj.this.socket;
                jhyj.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            lost.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        jhyj.this.tis.setOnClickListener(null);
                        jhyj.this.ss1.setText("网络断开\n重新连接中");
                        jhyj.this.tis.setVisibility(View.VISIBLE);
                    }
                });
                new sock(jhyj.this.serverip, jhyj.this.serverpost).start();
            }

        }
    }

    public class churu extends Thread {
        @Override
        public void run() {
            String typed = "";
            // This is the typewriter effect: one more character every 200 ms. chushen holds all
            // the text shown so far, and the later story threads append to it.
            for (int i = 0; i < "旭日东升，霞光微露\n有一个婴儿来到这个世界".length(); i++) {
                typed = typed + "旭日东升，霞光微露\n有一个婴儿来到这个世界".charAt(i);
                chushen = typed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views may only be changed on the UI thread. The Runnable reads chushen
                        // when it runs, so it may show text added after it was posted.
                        churu.setText(chushen);
                    }
                });
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The story runs as a chain: churu, chushen, chushen1, churu1, churu2. churu starts
            // chushen when its text ends; the gender buttons start chushen1, which starts churu1;
            // churu2 starts once the server accepts the name.
            new chushen().start();
        }
    }


    public class chushen extends Thread {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    xingbie.setVisibility(View.VISIBLE);
                    // 在这执行UI操作
                    nan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xinb = "男性";
                            // 玩家选择了"男"，隐藏性别选择并继续出生剧情
                            xingbie.setVisibility(View.GONE);
                            new chushen1().start();
                        }
                    });

                    nu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xinb = "女性";
                            // 玩家选择了"女"，隐藏性别选择并继续出生剧情
                            xingbie.setVisibility(View.GONE);
                            new chushen1().start();
                        }
                    });
                }
            });
        }
    }

    public class chushen1 extends Thread {
        @Override
        public void run() {
            String sex;
            // xinb is "男性" or "女性" after a button press. Any other value falls through to "太监".
            if ("男性".equals(xinb)) {
                sex = "男";
            } else if ("女性".equals(xinb)) {
                sex = "女";
            } else {
                sex = "太监";
            }
            String changc = "\n“这是一个" + sex + "婴！”，接生的稳婆说道！";
            for (int i = 0; i < changc.length(); i++) {
                chushen = chushen + changc.charAt(i);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        churu.setText(chushen);
                    }
                });
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            new churu1().start();
        }
    }

    public class churu1 extends Thread {
        @Override
        public void run() {
            // Without a chosen gender, the name prompt is never shown.
            if (!Objects.equals(xinb, "") && xinb != null) {
                String story = "\n你生来异与常人";
                for (int i = 0; i < story.length(); i++) {
                    chushen = chushen + story.charAt(i);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            churu.setText(chushen);
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        xingbie1.setVisibility(View.VISIBLE);
                        // 在这执行UI操作
                        buttona1(que2);
                        que2.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View vi) {
                                int maxLength = 6;
                                int minLength = 2;
                                String name1 = namee.getText().toString();
                                // The checks run in this order: only CJK ideographs U+4E00–U+9FA5
                                // pass, then a length of 2 to 6 characters. An empty field fails
                                // the regex because of the "+".
                                if (!name1.matches("[\u4E00-\u9FA5]+")) {
                                    tishi1(2000, "请输入中文");
                                } else if (name1.length() > maxLength) {
                                    tishi1(2000, "大侠，请控制住你的字数！");
                                } else if (name1.length() < minLength) {
                                    tishi1(2000, "你的称呼至少两个字");
                                } else if (name1.length() <= maxLength) {
                                    csname = name1;
                                    // This is the message the server sees: gender, "║1║", then the
                                    // name, e.g. "男性║1║张三". send adds the trailing newline.
                                    String csname1 = xinb + "║1║" + csname;
                                    executorPool.execute(new send(csname1));
                                    new Thread(new Runnable() {

                                        @Override
                                        public void run() {
                                            try {
                                                // The reply is read with the socket's reader, in
                                                // the charset bian that send encodes with.
                                                pand = reader.readLine();
                                                if (pand == null) {
                                                    // The server closed the connection:
                                                    // handled as a read error.
                                                    throw new IOException("end of stream");
                                                }
                                                if (pand.length() < 8 || !pand.startsWith("\u001B0000007")) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pand = pand.replace("\u001B015", "");
                                                            tishi1(2000, pand);
                                                        }
                                                    });

                                                } else {
                                                    // churu2 runs while revice starts. Its narration
                                                    // reads csname, which is set before the name is
                                                    // sent.
                                                    new churu2().start();
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            xingbie1.setVisibility(View.GONE);
                                                        }
                                                    });
                                                    new revice().start();
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                // The reader meets the same loss, shows the cover
                                                // and reconnects.
                                                new revice().start();
                                            }

                                        }
                                    }).start();

                                }
                            }
                        });
                    }
                });
            }

        }
    }

    public class churu2 extends Thread {
        @Override
        public void run() {
            // Without a chosen gender, the "十四年后" narration and the jianghu button are skipped.
            if (Objects.equals(xinb, "") || xinb == null) {
                return;
            } else {
                String story = "\n你被取名为" + csname + "\n。。。。。。\n" + "十四年后……";
                for (int i = 0; i < story.length(); i++) {
                    chushen = chushen + story.charAt(i);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            churu.setText(chushen);
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jh.setVisibility(View.VISIBLE);
                        jianghu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removing cr from main takes the whole birth scene off the
                                // screen; notices (tag 015) show on the cover again.
                                main.removeView(cr);
                                chushenw = 0;
                            }
                        });

                    }
                });
            }
        }
    }
}
