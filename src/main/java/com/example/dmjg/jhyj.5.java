package com.example.dmjg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ThreadPoolExecutor;

// This file is one section of the activity class, holding the code that builds and
// updates the on-screen panels, buttons and floating text. The members it uses from
// the other sections are listed here:
//   Socket socket
//   public String bian
//   public void buttona1(View button1)
//   public SpannableStringBuilder color(String s)
public class jhyj extends AppCompatActivity  {

    public TextView a1,kjhtext,ss1,vfc222;
    public LinearLayout shopp,cwd,mrgx,mjb,bjsdww,buta2,mijing3,buta1,buta1f,buta2f,ji1;
    public TextView north,south,east,west,southwest,southeast,northwest,northeast;
    public TextView northxian,southxian,
            eastxian,westxian,southwestxian,southeastxian,northwestxian,northeastxian;
    public RelativeLayout myshop,ev3,eventt,ye,yef,cd1,oi,mijing1;
    public RadioGroup friends1,friends2;
    private ThreadPoolExecutor executorPool;
    private TranslateAnimation tranh2;
    /**
     * widths is the base for every pixel size in this file. xuanz4 tracks whether a friends2
     * button has already been checked.
     */
    int xuanz4,widths;

    /**
     * One instance per message, run on executorPool so socket writes stay off the UI thread. The
     * added "\n" makes every message one line, encoded with the charset named by bian.
     */
    public class send extends Thread{
        OutputStream out;
        String str;
        public send(String s){
            str=s+"\n";
        }
        public void run() {
                try {
                    String name = currentThread().getName();
                    out = socket.getOutputStream();
                    out.write(str.getBytes(bian));
                    System.out.println(name+"发送成功"+str);
                } catch (IOException e) {
                    str="连接错误,请退出重进！";
                    gai(str);
                }
        }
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
    public void friendsbutton1(final String str , String str2, int editable){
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
        // editable 0 sends on long press, 1 sends on tap, and any other value adds a button that
        // sends nothing.
        if(editable == 0){
            radioButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View arg0) {
                    executorPool.execute(new send(str));
                    return true;
                }
            });
        }else if(editable == 1){
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(str));
                }
            });
        }

    }

    public void friendsbutton2(final String str0 , String str2,final String str){
        RadioButton radioButton = new RadioButton(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/15);
        layoutParams.setMargins(widths/100, widths/51, widths/100, 0);
        radioButton.setLayoutParams(layoutParams);
        friends1.addView(radioButton);
        radioButton.setButtonDrawable(null);
        buttona1(radioButton);
        // Tap sends str and long press sends str0. A "&*" label starts with fri2 and turns fri1 on
        // its first tap.
        if(str2.startsWith("&*")){
            str2 = str2.replace("&*", "");
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri2, null));
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    arg0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));
                    executorPool.execute(new send(str));
                }
            });
        }else{
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fri1, null));
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    executorPool.execute(new send(str));
                }
            });
        }

        radioButton.setText(color(str2));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View arg0) {
                executorPool.execute(new send(str0));
                return true;
            }
        });
    }


    /**
     * Safe to call from any thread: the append is posted with runOnUiThread, and each call adds
     * one line.
     */
    public void gai(final String strk){
        runOnUiThread(new Runnable(){
            public void run(){
                a1.append(strk+"\n");
            }
        });
    }
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShouldHide = false;
        // A null view never asks for hiding. A view with zero size never contains the touch, so it
        // always reports true.
        if ((v != null)) {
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
    public void koxue(final int t, final String str, final RelativeLayout aa, String color) {

        final TextView tishie=new TextView(this);
        tishie.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/25);
        // The view is attached on the calling thread, while its text and animation are set on the
        // UI thread.
        aa.addView(tishie);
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
                // Fill-after holds the text at the top until onAnimationEnd removes it from aa, so
                // each call leaves no view behind.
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
                        aa.removeView(tishie);
                    }
                });
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);


            }
        });
    }

    /**
     * Each string in str becomes an equal-weight column. Tapping the row sends u, clears all rows
     * and switches from mijing1 to oi, so only one row can be chosen.
     */
    public void mijing(String[] str,final String u){
        LinearLayout linearLayout=new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams5=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/9);
        layoutParams5.setMargins(0, widths/105, 0, widths/105);
        linearLayout.setLayoutParams(layoutParams5);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mijing3.addView(linearLayout);
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.to3, null));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                executorPool.execute(new send(u));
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





    public void mriffk(LinearLayout message,SpannableStringBuilder builder) {
        DiveTextView my_text=new DiveTextView(this) ;

        LinearLayout.LayoutParams layoutParams0=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        my_text.setLayoutParams(layoutParams0);





        // The view is added to message before init is given the window manager and that same
        // container, and scrolling starts only after init.
        my_text.setText(builder) ;
        my_text.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.xin5, null));
        message.addView(my_text) ;
        my_text.init(getWindowManager(),message) ;
        my_text.startScroll() ;
    }


    /**
     * Two half-width columns, a on the left and b on the right. The text views have no listener of
     * their own, so a tap on either reaches the row's listener and sends str.
     */
    public void myshop(SpannableStringBuilder a,SpannableStringBuilder b,final String str){

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, widths/9);
        layoutParams.setMargins(widths/103,0,widths/103,widths/105);

        RelativeLayout linearLayout=new RelativeLayout(this);
        linearLayout.setLayoutParams(layoutParams);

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
        linearLayout.addView(textView0);
        linearLayout.addView(textView1);
        textView0.setBackgroundColor(Color.parseColor("#40000000"));
        textView1.setBackgroundColor(Color.parseColor("#40000000"));
        shopp.addView(linearLayout);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                executorPool.execute(new send(str));
            }
        });
    }


}
