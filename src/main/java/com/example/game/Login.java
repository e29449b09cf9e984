/*
 * Runs an account screen. It checks the app version with the account server, loads a list of
 * servers as buttons, and lets the user log in, register or change a password, then hands off to
 * one of two activities. onCreate asks for storage permission and starts the vers check only once
 * it is granted; a version mismatch leads to downloadAPK, then installAPK, which opens the package
 * only if hasSameSigner accepts it. The server thread and the server buttons fill the static
 * server fields, which the send thread later puts into the launch intent. Each network request
 * runs on its own thread and posts view changes back through runOnUiThread, while tishi shows
 * short floating messages.
 */
package com.example.game;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.example.dmjg.jhyj;
import com.example.dmjg.xyz;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;

public class Login extends AppCompatActivity {
    String versionName;//版本号
    /**
     * Matched in onRequestPermissionsResult to know that the answer belongs to the storage request
     * made in onCreate.
     */
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10 ;
    // The account server that every URL below is built from; the system property account.server
    // points it elsewhere.
    static String accountServer = System.getProperty("account.server", "http://203.0.113.10");
    static int servertop=100;
    /**
     * These fields describe the selected server. The server thread and the server buttons write
     * them, and the send thread reads them. Being static, they keep their values across instances
     * of this activity in the same process.
     */
    static String serverip="";
    static String servername="";
    static String bian="";
    static String serverport="";
    static String serverver="";
    static String severhc="";
    /**
     * Percentage written by the download thread and read inside the runnables it posts, so each
     * posted update shows the latest value.
     */
    int progress;
    private Context mContext;
    /**
     * View fields are bound in onCreate. user and pass hold the login input that the send thread
     * reads. widths is the screen width in pixels, the base for button and text sizes.
     */
    public Button guan;public Button huanr;public Button huan;public RelativeLayout zcjm;public TextView ss1;public TextView qu;public TextView zc;public TextView dl;public RelativeLayout tis;public RelativeLayout main;public RelativeLayout jianche;public TextView kjh1;public RelativeLayout kjh2;public TextView xuan; public TextView xz2;String user;
    /**
     * zc1, zc2 and zc3 hold form input for the register and change threads. In registration, zc2
     * and zc3 are the password and its repeat; in a change they are the old and the new password.
     * buta3 is the row most recently created by butaa.
     */
    public TextView xg;public RelativeLayout xqjm;public RelativeLayout dljm;public RelativeLayout xgjm;public ProgressBar xz1;String pass;public Button qued; public LinearLayout qufu;public Button quer;public EditText mima1;public EditText zh1;public EditText zhucemm1; public EditText zhucemm2;public EditText xiugaimm2;public EditText xiugaimm1;public EditText xiugai;public EditText zhucezh;public LinearLayout buta3;String zc1;int widths;String zc2;String zc3;public RelativeLayout jzdh;

    /**
     * Each keeps the current alpha animation so that starting a new one can cancel the previous
     * one first.
     */
    private AlphaAnimation mHideAnimation = null;
    private AlphaAnimation mShowAnimation = null;
    /**
     * Holds the USER, PASS and TOP keys. They are written by the send thread after a successful
     * login and read in onCreate to prefill the form.
     */
    private SharedPreferences preferences = null;//创建记住密码
    //定义一个私有方法，使控件可以执行动画
    private void blow_up1(View view) {
        // Keyframes shrink the view from full size to 80% over 150 ms. narrow1 plays the same
        // steps in reverse, so a release restores the size.
        float[] bu = new float[]{1.0f, 0.9f, 0.8f};

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", bu);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", bu);
        animatorSet.playTogether(scaleX, scaleY);//两个动画同时开始
        animatorSet.setDuration(150);
        animatorSet.start();
    }
    //动画
    private void narrow1(View view) {
        float[] bu = new float[]{0.8f,0.9f,1.0f};

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", bu);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", bu);
        animatorSet.playTogether(scaleX, scaleY);//两个动画同时开始
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    /**
     * Fades the view from 1.0 to 0.2 alpha. When that ends it calls setShowAnimation, which fades
     * back and calls this again, so the pair keeps alternating. A null view or a negative duration
     * returns without starting anything.
     */
    private void setHideAnimation(View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }
        // Cancelling first leaves at most one hide animation tracked in the field.
        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.2f);
        mHideAnimation.setDuration(duration);
        view.startAnimation(mHideAnimation);
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setShowAnimation(view, duration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    /**
     * Mirror of setHideAnimation: fades from 0.2 back to 1.0 and then hands control back to the
     * hide step.
     */
    private void setShowAnimation(View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }
        if (null != mShowAnimation) {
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

    //生成按钮xx区xx区按钮
     public void butaa(String text, String ip, String port,int top, LinearLayout jc, String bm, String hc){
        // These params, with a 20 px top margin, go to the row, not to the button. That separates
        // the rows vertically.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 20, 0, 0);
        Button button = new Button(Login.this);
        // Every child of jc is cast to LinearLayout, so the container must hold only row layouts.
        LinearLayout[] jc1=new LinearLayout[jc.getChildCount()];
        int k1=0;
        // An empty container gets its first row, with the button added directly.
        if(jc.getChildCount()==0){
            buta3=new LinearLayout(this);//新行
            jc.addView(buta3);
            buta3.addView(button);
        }else{
            for(int k=0;k<jc.getChildCount();k++){
                jc1[k]=(LinearLayout) jc.getChildAt(k);
                // Row capacity is width divided by one button slot, which is a fifth of the width
                // plus a quarter of that fifth. For a 1080 px screen: 1080/5 = 216, 216/4 = 54,
                // and 1080/(216+54) = 4 buttons per row. The first row holding fewer takes the
                // button.
                if(jc1[k].getChildCount()<(widths/(widths/5+widths/5/4))){
                    k1=1;
                    jc1[k].addView(button);
                    break;
                }
            }
            // No existing row had room, so a new row is appended.
            if(k1==0){
                buta3 = new LinearLayout(this);//新行
                jc.addView(buta3);
                buta3.addView(button);
            }
        }
        // The settings apply to buta3, the row created most recently, and not necessarily to the
        // row that received the button.
        buta3.setLayoutParams(lp);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);
        button.setPadding(0, 0, 0, 0);
        button.setText(text);
        button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.di3, null));
        buttona1(button);
        // Text is a thirtieth of the screen width in pixels; 36 px on a 1080 px screen.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 30.0f);
        button.setTextColor(Color.parseColor("#000000"));
        // Left and right margins are half of widths/5/4 each, so a button plus its margins fills
        // exactly one slot from the capacity rule. At 1080 px the button is 216×108 with 27 px on
        // each side, totalling 270 px.
        int[]ma={widths/5/4/2,0,widths/5/4/2,0};
         int fb=widths/5;
         int fb2=fb/2;
        viewsize(button, fb, fb2,ma);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting a server copies this entry's fields into the statics. servertop gets
                // the entry's fifth field, which a later login saves as TOP. serverver is left as
                // it was.
                servername=text;serverip=ip;serverport=port;servertop=top;bian=bm;severhc=hc;
                qu.setText(text);
                dljm.setVisibility(View.VISIBLE);
                xqjm.setVisibility(View.GONE);
            }});
    }



    //定义一个私有方法，使控件可以执行动画
    public void buttona1(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down shrinks the view. Up and cancel both restore it, so dragging off the button
                // does not leave it shrunk.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    blow_up1(view);

                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    narrow1(view);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    narrow1(view);
                }
                return false;//不消费事件，点击照常处理
            }
        });
    }

    /**
     * Fetches tar, then either reveals the main layout or starts a self-update, depending on
     * whether the response text equals the literal "1.8.1".
     */
    public class vers extends Thread {
        String tar="";String msg="";
        public vers(String tar) {
            this.tar = tar;
        }
        public void run() {
            HttpURLConnection con = null;
            try {
                URL url = new URL(tar);
                con = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, so the whole body is compared as one
                    // string.
                    msg = msg + line;
                }
                // On an exact match, a helper thread waits one second and then swaps the checking
                // view jianche for main.
                if("1.8.1".equals(msg)){
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                            main.setVisibility(View.VISIBLE);
                                            jianche.setVisibility(View.GONE);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the update row, progress bar and percentage text before the
                            // download begins.
                            kjh2.setVisibility(View.VISIBLE);
                            xz1.setVisibility(View.VISIBLE);
                            xz2.setVisibility(View.VISIBLE);


                        }
                    });
                    // downloadAPK starts its own thread, so this returns at once and the reader
                    // closes straight after.
                    downloadAPK();
            }
                reader.close();
                con.disconnect();
            } catch (MalformedURLException e) {
                new vers(tar).start();
            } catch (IOException e) {
                new vers(tar).start();
            }
        }
    }



    /**
     * Loads the server list from server.php. Entries are separated by '|', and each has seven
     * '&'-separated fields: name, ip, port, version, index, bian code and hc code.
     */
    public class server extends Thread {
        String msg="";
        public void run() {
            HttpURLConnection con = null;
            try {
                URL url = new URL(accountServer + "/server.php");
                con = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    msg = msg + line;
                }
                // The '|' is escaped because split takes a regular expression. Entries without
                // exactly seven fields are skipped.
                String[] ss=msg.split("\\|");
                for(String sr:ss) {
                    final String[] pp = sr.split("&");
                    if (pp.length == 7) {
                        //生成按钮xx区xx区按钮
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                butaa(pp[0], pp[1], pp[2], Integer.parseInt(pp[4]), qufu,pp[5],pp[6]);

                            }
                        });


                        // Every valid entry overwrites the statics, so after the loop they hold
                        // the last seven-field entry unless the saved index below replaces it.
                        servername = pp[0];
                        serverip = pp[1];
                        serverport = pp[2];
                        serverver = pp[3];
                        bian = pp[5];
                        severhc = pp[6];
                    }
                }
                // The saved index counts every '|' piece, valid or not. For example, with TOP
                // saved as 1 and a three-entry list, ss[1] supplies the fields. An index past the
                // end, or the sentinel 100, keeps the last valid entry.
                if (servertop!=100&ss.length>servertop){
                    String[] ppp = ss[servertop].split("&");
                    if (ppp.length == 7) {
                        servername = ppp[0];
                        serverip = ppp[1];
                        serverport = ppp[2];
                        serverver = ppp[3];
                        bian = ppp[5];
                        severhc = ppp[6];
                    }}

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.GONE);
                       // An empty servername means no valid entry was found. Because the field is
                       // static, a name left by an earlier instance in the same process also
                       // counts as found.
                       if("".equals(servername)|servername==null){
                           qu.setText("没有获取到服务器");
                       }else{
                           qu.setText(servername);
                       }
                    }
                });
                    } catch (MalformedURLException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.VISIBLE);
                        qu.setText("服务器连接失败");
                        // Rotates the retry text through zero to three trailing dots on each
                        // failed attempt. If ss1 holds any other text, it is left unchanged.
                        if ("服务器连接失败\n重新连接中".contentEquals(ss1.getText())){
                             ss1.setText("服务器连接失败\n重新连接中•");
                        }else if("服务器连接失败\n重新连接中•".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中••");
                        }else if("服务器连接失败\n重新连接中••".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中•••");
                        }else if("服务器连接失败\n重新连接中•••".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中");
                        }

                    }
                });
                // Waits one second before a fresh server thread retries. Buttons are only posted
                // after the full body is read, so a failed attempt never leaves partial buttons
                // behind.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                new server().start();
            } catch (IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.VISIBLE);
                        qu.setText("服务器连接失败");
                        if ("服务器连接失败\n重新连接中".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中•");
                        }else if("服务器连接失败\n重新连接中•".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中••");
                        }else if("服务器连接失败\n重新连接中••".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中•••");
                        }else if("服务器连接失败\n重新连接中•••".contentEquals(ss1.getText())){
                            ss1.setText("服务器连接失败\n重新连接中");
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                new server().start();
            }
        }
    }
    /**
     * Sends the login request and, on exact success text, launches the next activity with the
     * selected server and the credentials.
     */
    public class send extends Thread {
        String tar="";String msg="";
        public send(String tar) {
            this.tar = tar;
        }
        public void run() {
            HttpURLConnection con = null;
            try {
                URL url = new URL(tar);
                con = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    msg = msg + line;
                }
                // Any reply other than the exact success text is shown to the user as it is.
                if(!"账号正确".equals(msg)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tishi(2000,msg);
                        }
                    });
                    reader.close();
                    con.disconnect();
                }else{
                    // The non-short-circuit '|' evaluates every test. An empty server ip, bian or
                    // port means no server was selected, for example when the list never loaded.
                    if(("".equals(serverip))|("".equals(bian))|("".equals(serverport))|("".equals(user))|("".equals(pass))){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tishi(3000, "连接出错，请退出重进！");
                            }
                        });
                        reader.close();
                        con.disconnect();
                    }else{
                        Intent intent = new Intent();
                        // The port travels under the key "post"; the receiving activity must read
                        // that same key.
                        intent.putExtra("ip", serverip);
                        intent.putExtra("bian", bian);
                        intent.putExtra("post", serverport);
                        intent.putExtra("user", user);
                        intent.putExtra("pass", pass);
                         // jhyj is the default target. An hc value of "2" switches to xyz, and any
                         // value other than "1" or "2" keeps jhyj.
                         intent.setClass(Login.this, jhyj.class);
                        if ("1".equals(severhc)){
                            intent.setClass(Login.this, jhyj.class);
                        }else if("2".equals(severhc)){
                            intent.setClass(Login.this, xyz.class);
                        }
                        startActivity(intent);
                        // Credentials and index are saved only after a successful hand-off, so
                        // onCreate can prefill them next time. A servertop still at 100 is saved
                        // as "100", and that keeps the sentinel meaning.
                        SharedPreferences.Editor editor = preferences.edit();//获取编辑器
                        editor.putString("USER", user);
                        editor.putString("PASS", pass);
                        editor.putString("TOP", String.valueOf(servertop));
                        editor.commit();
                        Login.this.finish();
                        reader.close();
                        con.disconnect();
                    }

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                requestFailed(con);
            }
        }
    }

    /**
     * Sends a registration request. On the exact success reply it moves the new account into the
     * login form.
     */
    public class zhuce extends Thread {
        String tar="";String msg="";
        public zhuce(String tar) {
            this.tar = tar;
        }
        public void run() {
            HttpURLConnection con = null;
            try {
                URL url = new URL(tar);
                con = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    msg = msg + line;
                }
                if(!"注册成功".equals(msg)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tishi(2000,msg);
                        }
                    });
                    reader.close();
                    con.disconnect();
                }else{
                    //注册
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the registration fields and fills the login fields with the
                            // account and password that were just registered, so the user can log
                            // in straight away.
                            zhucemm1.setText("");
                            zhucemm2.setText("");
                            zhucezh.setText("");
                            zh1.setText(zc1);
                            mima1.setText(zc2);
                            dljm.setVisibility(View.VISIBLE);
                            zcjm.setVisibility(View.GONE);
                            tishi(3000, "注册成功，账号：" + zc1 + "密码：" + zc2 + "!");
                        }
                    });
                    reader.close();
                    con.disconnect();

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                requestFailed(con);
            }
        }
    }

    /**
     * Sends a password change request with the same reply handling as registration.
     */
    public class xiugai extends Thread {
        String tar="";String msg="";
        public xiugai(String tar) {
            this.tar = tar;
        }
        public void run() {
            HttpURLConnection con = null;
            try {
                URL url = new URL(tar);
                con = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    msg = msg + line;
                }
                if(!"密码修改成功".equals(msg)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tishi(2000,msg);
                        }
                    });
                    reader.close();
                    con.disconnect();
                }else{
                    //修改密码
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            xiugaimm1.setText("");
                            xiugaimm2.setText("");
                            xiugai.setText("");
                            // zc3 holds the new password here, so the login form is filled with
                            // the account and its new password.
                            zh1.setText(zc1);
                            mima1.setText(zc3);
                            dljm.setVisibility(View.VISIBLE);
                            xgjm.setVisibility(View.GONE);
                            tishi(3000, "修改成功，账号：" + zc1 + "密码：" + zc3 + "!");
                        }
                    });
                    reader.close();
                    con.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                requestFailed(con);
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Without storage permission, the version check waits for onRequestPermissionsResult.
        // Otherwise it starts now. Its view changes are posted to the UI thread and run only after
        // onCreate returns, so the views are bound by then.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQ_CODE);
        } else {
            new vers(accountServer + "/vers.php").start();
        }

        setContentView(R.layout.login);
        // Clearing the window background leaves only the layout to draw.
        getWindow().setBackgroundDrawable(null);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width in pixels drives every size computed in butaa, tishi and below.
        widths = dm.widthPixels;
        qufu = findViewById(R.id.qufu);
        zh1 = findViewById(R.id.zh1);
        zhucemm1 = findViewById(R.id.zhucemm1);
        zhucemm2 = findViewById(R.id.zhucemm2);
        zhucezh = findViewById(R.id.zhucezh);
        xiugaimm2 = findViewById(R.id.xiugaimm2);
        xiugaimm1 = findViewById(R.id.xiugaimm1);
        xiugai = findViewById(R.id.xiugai);
        mima1 = findViewById(R.id.mima1);
        ss1 = findViewById(R.id.ss1);
        qu = findViewById(R.id.qu);
        kjh1 = findViewById(R.id.kjh1);
        xz1 = findViewById(R.id.xz1);
        xz2 = findViewById(R.id.xz2);
        xuan = findViewById(R.id.xuan);
        qued = findViewById(R.id.qued);
        xg = findViewById(R.id.xg);
        quer = findViewById(R.id.quer);
        zc = findViewById(R.id.zc);
        dl = findViewById(R.id.dl);
        huan = findViewById(R.id.huan);
        guan = findViewById(R.id.guan);
        huanr = findViewById(R.id.huanr);
        main = findViewById(R.id.main);
        tis = findViewById(R.id.tis);
        xgjm = findViewById(R.id.xgjm);
        dljm = findViewById(R.id.dljm);
        jianche = findViewById(R.id.jianche);
        zcjm = findViewById(R.id.zcjm);
        xqjm = findViewById(R.id.xqjm);
        kjh2 = findViewById(R.id.kjh2);
        jzdh = findViewById(R.id.jzdh);
        buttona1(xuan); buttona1(dl);buttona1(xg);buttona1(zc);buttona1(qued);buttona1(quer);
        buttona1(huan); buttona1(huanr); buttona1(guan);
        // getPreferences gives a private file belonging to this activity, read here and written by
        // the send thread.
        preferences = getPreferences(MODE_PRIVATE);//生成一个SharedPreferences对象
        String user1=preferences.getString("USER","");//读取信息
        String pass1=preferences.getString("PASS","");//读取信息
        String pp1=preferences.getString("TOP","");//读取信息
        // TOP is empty until a first successful login. Afterwards it holds the text of an int, so
        // parseInt gets a number.
        if((!Objects.equals(pp1, ""))&pp1!=null){
            servertop=Integer.parseInt(pp1);
        }
        zh1.setText(user1);
        mima1.setText(pass1);


        versionName = "1.0";
        // onCreate already runs on the UI thread, so this block runs immediately, before the
        // server thread starts at the end of onCreate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Passing null still marks tis clickable, so while the overlay is visible it takes
                // touches meant for the views below.
                tis.setOnClickListener(null);
                // Integer division gives 43 px text on a 1080 px screen; xuan uses widths/35,
                // which gives 30 px.
                huan.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                huanr.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                qued.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                quer.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                zc.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                dl.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xg.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                qu.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
                xuan.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 35);
                //==================================================注册========================================================
                zc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zcjm.setVisibility(View.VISIBLE);
                        dljm.setVisibility(View.GONE);
                    }
                });
//=================================修改密码======================================================================
                xg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xgjm.setVisibility(View.VISIBLE);
                        dljm.setVisibility(View.GONE);
                    }
                });
//==========================================换注册=============================================
                huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving registration clears its fields, so the next visit starts empty.
                        zhucemm1.setText("");
                        zhucemm2.setText("");
                        zhucezh.setText("");
                        dljm.setVisibility(View.VISIBLE);
                        zcjm.setVisibility(View.GONE);
                    }
                });
//==========================================换修改密码=============================================
                huanr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xiugaimm1.setText("");
                        xiugaimm2.setText("");
                        xiugai.setText("");
                        dljm.setVisibility(View.VISIBLE);
                        xgjm.setVisibility(View.GONE);
                    }
                });
                //==========================================选区=============================================
                xuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xqjm.setVisibility(View.VISIBLE);
                        dljm.setVisibility(View.GONE);
                    }
                });

                //==========================================关选区=============================================
                guan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dljm.setVisibility(View.VISIBLE);
                        xqjm.setVisibility(View.GONE);
                    }
                });
                //==========================================确定注册=============================================
                qued.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int g = 0;
                        zc1 = zhucezh.getText().toString();zc2 = zhucemm1.getText().toString();zc3=zhucemm2.getText().toString();
                        // g gets the first character only when the account has at least two
                        // characters. A one-character account fails the length check before the
                        // letter check is reached, so g = 0 never decides anything.
                        char[] charArray = zc1.toCharArray();
                        if(charArray.length>1){
                            g=(byte)charArray[0];
                        }
                        // Checks run in order, and the first failure shows its own message and
                        // stops. An empty account is reported before the passwords are looked at.
                        if((zc1!=null)&&(!"".equals(zc1))){
                            if((zc2!=null)&&(!"".equals(zc2))&&(!Objects.equals(zc2,""))){
                                if((zc3!=null)&&(!"".equals(zc3))){
                                    // Lengths from 4 to 15 inclusive pass: "abc" is rejected and
                                    // "abcd" is accepted.
                                    if((zc1.length()>=4)&&(zc1.length()<=15)){
                                        if((zc2.length()>=4)&&(zc2.length()<=15)){
                                            if((zc3.length()>=4)&&(zc3.length()<=15)){
                                                // 97 to 122 are the character codes of 'a' to 'z',
                                                // so the account must start with a lowercase letter.
                                                // For example, "Abcd" gives 65 and is rejected.
                                                if((g>=97)&&(g<=122)) {
                                                    if (zc2.equals(zc3)) {
                                                        try {
                                                            // The password is sent as its hex MD5. Uri.encode
                                                            // escapes characters such as '&' in the account name
                                                            // so they cannot split the query.
                                                            String passMd5 = md5(zc2);
                                                            String tarr=accountServer + "/reg.php?user=" + Uri.encode(zc1) +"&pass=" + passMd5;
                                                            new zhuce(tarr).start();
                                                        } catch (NoSuchAlgorithmException e) {
                                                            tishi(3000,"发送失败！");
                                                        }

                                                    }else{
                                                        tishi(2000, "两次输入密码不一致！");
                                                    }
                                                }else{
                                                    tishi(2000, "账号开头必须是字母！");
                                                }
                                            }else{
                                                tishi(2000, "密码必须大于四位且小于十五位！");
                                            }
                                        }else{
                                            tishi(2000, "密码必须大于四位且小于十五位！");
                                        }
                                    }else{
                                        tishi(2000,"账号必须大于四位且小于十五位！");
                                    }
                                }else{
                                    tishi(2000,"请重复输入密码！");
                                }
                            }else{
                                tishi(2000,"请输入你要注册的密码！");
                            }
                        }else{
                            tishi(2000,"请输入你要注册的账号！");
                        }
                    }
                });
                //==========================================确定修改密码=============================================
                quer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int g = 0;
                        // Same rules as registration, but the two passwords are the old and the
                        // new one, so no equality check is made. Both are hashed into the query.
                        zc1 = xiugai.getText().toString();zc2 = xiugaimm1.getText().toString();zc3=xiugaimm2.getText().toString();
                        char[] charArray = zc1.toCharArray();
                        if(charArray.length>1){
                            g=(byte)charArray[0];
                        }
                        if((zc1!=null)&&(!"".equals(zc1))){
                            if((zc2!=null)&&(!"".equals(zc2))&&(!Objects.equals(zc2,""))){
                                if((zc3!=null)&&(!"".equals(zc3))&&(!Objects.equals(zc3,""))){
                                    if((zc1.length()>=4)&&(zc1.length()<=15)){
                                        if((zc2.length()>=4)&&(zc2.length()<=15)){
                                            if((zc3.length()>=4)&&(zc3.length()<=15)){
                                                if((g>=97)&&(g<=122)) {
                                                    try {
                                                        String oldPassMd5 = md5(zc2);
                                                        String newPassMd5 = md5(zc3);
                                                        String tarr=accountServer + "/updateuser.php?id=" + Uri.encode(zc1) +"&pass=" + oldPassMd5 +"&newpwd=" + newPassMd5;
                                                        new xiugai(tarr).start();
                                                    } catch (NoSuchAlgorithmException e) {
                                                        tishi(3000,"发送失败！");
                                                    }
                                                }else{
                                                    tishi(2000, "账号开头必须是字母！");
                                                }
                                            }else{
                                                tishi(2000, "密码必须大于四位且小于十五位！");
                                            }
                                        }else{
                                            tishi(2000, "密码必须大于四位且小于十五位！");
                                        }
                                    }else{
                                        tishi(2000,"账号必须大于四位且小于十五位！");
                                    }
                                }else{
                                    tishi(2000,"请输入你现在的密码！");
                                }
                            }else{
                                tishi(2000,"请输入你的原密码！");
                            }
                        }else{
                            tishi(2000,"请输入你要修改密码的账号！");
                        }
                    }
                });
                //==========================================登陆=============================================
                dl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int g = 0;
                        // user and pass are stored in fields before the send thread starts,
                        // because it reads them for the empty check and for the intent extras.
                        user = zh1.getText().toString();pass = mima1.getText().toString();
                        char[] charArray = user.toCharArray();
                        if(charArray.length>1){
                            g=(byte)charArray[0];
                        }
                        if((!Objects.equals(user, "")) && (user != null)){
                            if((!Objects.equals(pass, "")) && (pass != null)){
                                // Same length and first-letter rules as registration. A failed
                                // rule shows its message and nothing is sent.
                                if((user.length()>=4)&(user.length()<=15)){
                                    if((pass.length()>=4)&(pass.length()<=15)){
                                        if((g>=97)&&(g<=122)) {
                                            try {
                                                String passMd5 = md5(pass);
                                                String tarr = accountServer + "/loginto.php?user=" + Uri.encode(user) + "&pass=" + passMd5;
                                                new send(tarr).start();
                                            } catch (NoSuchAlgorithmException e) {
                                                tishi(3000, "发送失败!");
                                            }
                                        }else {
                                            tishi(2000,"账号开头必须是字母！");
                                        }
                                    }else {
                                        tishi(2000,"密码必须大于四位且小于十五位！");
                                    }
                                }else{
                                    tishi(2000,"账号必须大于四位且小于十五位！");
                                }
                            }else {
                                tishi(2000,"请输入密码！");
                            }
                        }else {
                            tishi(2000,"请输入账号！");
                        }
                    }
                });
            }
        });
        // The server list is fetched whatever the permission answer. Only the version check waits
        // for permission.
        new server().start();


    }





    /**
     * Returns the lowercase hex MD5 of the string, always 32 characters, two per digest byte.
     */
    public String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");  //获得MD5摘要算法
        // getBytes uses the platform default charset, so the same text must be encoded the same
        // way on every device to give the same hash.
        byte[] dd = md.digest(string.getBytes());// 计算后获得字节数组,这就是那128位了,以一个byte一组的存在,这个byte就是128位中的8位了
        StringBuilder hexValue = new StringBuilder();  // 把数组每个字节换成16进制连成md5字符串
        for (int i = 0; i < dd.length; i++) {
            int val = dd[i] & 0xff;  // dd[i]的值域是-128~127,这里统一为正数
            // Pads single-digit bytes: a byte of 10 gives "a", and padding makes it "0a". A byte
            // of -1 masks to 255 and gives "ff".
            if (val < 0x10) {  // 小于0x10的补0
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));  // 得到16进制的串
        }
        return hexValue.toString();
    }
    // A request that failed on the network lets its connection go and tells the user.
    private void requestFailed(HttpURLConnection con) {
        if (con != null) {
            con.disconnect();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tishi(3000, "发送失败!");
            }
        });
    }
    /**
     * Shows li as a red, bold, centred message that rises and disappears after shi milliseconds.
     * Every caller in this activity is on the UI thread, which addView needs.
     */
    public void tishi(int shi,String li){
        TextView tishie=new TextView(this);
        main.addView(tishie);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 25);
        tishie.setTextColor(Color.parseColor("#ff0000"));
        // This later call sets 15 in scaled pixels and replaces the pixel size set two lines
        // above.
        tishie.setTextSize(15);
        tishie.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams ma= new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ma.addRule(RelativeLayout.CENTER_IN_PARENT);
        tishie.setLayoutParams(ma);
        tishie.getPaint().setFakeBoldText(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tishie.setText(li);
                // The view moves 500 px up over the duration. setFillAfter keeps it at the end
                // position until onAnimationEnd removes it. Each call makes its own view, so
                // messages can overlap.
                TranslateAnimation animation1 = new TranslateAnimation(0, 0, 0, -500);
                animation1.setDuration(shi);//设置动画持续时间
                animation1.setFillAfter(true);
                tishie.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        main.removeView(tishie);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }});
    }
    /**
     * Downloads the new package to external storage while posting progress. On success it calls
     * installAPK; on any exception it falls back to opening the download address.
     */
    public void downloadAPK() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(accountServer + "/app.apk");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // Only an HTTP 200 goes on to download. Any other response code ends the
                    // thread without further messages.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kjh1.setText("下载中，请稍等！");

                            }
                        });
                        InputStream is = conn.getInputStream();
                        int fileSize = conn.getContentLength();
                        // mkdir creates only this last directory level, so its parent must already
                        // exist.
                        File file1 = new File("/sdcard/dmjhapk/");
                        if (!file1.exists()) {
                            file1.mkdir();
                        }
                        File file = new File("/sdcard/dmjhapk/app.apk");
                        FileOutputStream fos = new FileOutputStream(file);
                        int downLoadFileSize = 0;
                        byte[] buffer = new byte[1024];
                        int len;
                        // The body is streamed in 1 KB chunks, and each chunk posts a status text
                        // update and a progress update.
                        while ((len = is.read(buffer)) > 0) {
                            downLoadFileSize += len;
                            // Progress is the downloaded share of the content length: 524288 of
                            // 2097152 bytes gives 25.
                            progress = (int) (((float) downLoadFileSize / fileSize) * 100);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kjh1.setText("检测到最新版本，下载中，请稍等！");

                                }
                            });
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    xz1.setProgress(progress);
                                    xz2.setText(progress + "%");
                                }
                            });


                            fos.write(buffer, 0, len);
                        }
                        fos.close();
                        is.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kjh1.setText("下载成功！");

                            }
                        });
                        // Runs on the download thread after both streams are closed, so the file
                        // is complete.
                        installAPK();
                    }
                } catch (Exception e) {
                    // Any failure, including a failed file write, shows a message. After one
                    // second it hands the same address to another app through ACTION_VIEW.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kjh1.setText("下载失败，正在为你跳转网页下载！");
                        }
                    });
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(accountServer + "/app.apk");
                                i.setData(content_url);
                                startActivity(i);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Opens the system installer for the downloaded package, but only when the file exists and
     * hasSameSigner accepts it. A rejected file is deleted.
     */
    public void installAPK() {
        File file = new File("/sdcard/dmjhapk/app.apk");
        if (!file.exists()) return;
        if (!hasSameSigner(file)) {
            file.delete();
            return;
        }
        mContext = Login.this;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            String authority="com.example.dmjg.fileprovider";
            Uri contentUri = FileProvider.getUriForFile(mContext, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
        // The process is killed right after the installer starts, so this app stops while the
        // installer runs in its own process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Accepts the archive only if it parses, carries signatures and has this app's package name.
     * The installed signatures must then equal the archive's, element by element in order. A
     * missing installed package returns false.
     */
    private boolean hasSameSigner(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super, so leaving is decided by the dialog. The positive button
        // labelled "取消" only closes the dialog, and the negative one labelled "确定" finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
            builder.setTitle("侠义传").setMessage("确定要退出吗？");
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Login.this.finish();
                }
            }).show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Handles the storage request made in onCreate. A grant starts the version check that onCreate
     * deferred; a denial leaves an explanatory message in kjh1.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQ_CODE: {
                // An empty result array, which can happen when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new vers(accountServer + "/vers.php").start();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kjh1.setText("权限申请失败，请授予存储权限后再打开！");
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Gives the view fixed LinearLayout params. margins must hold four values in left, top, right,
     * bottom order, and the view's parent must be a LinearLayout for them to apply.
     */
    public void viewsize(View view, int width, int height,int[] margins){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;//调整长度
        layoutParams.setMargins(margins[0],margins[1],margins[2],margins[3]);
        layoutParams.height = height;//调整行高
        view.setLayoutParams(layoutParams);
    }
}
