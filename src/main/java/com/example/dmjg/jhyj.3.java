package com.example.dmjg;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ThreadPoolExecutor;

public class jhyj extends AppCompatActivity {
    public ScrollView be3;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public TextView beibaotext;
    public ScrollView ber1;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    public EditText bje;
    public EditText bje1;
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
    public LinearLayout cwd;
    public TextView cwdtext;
    private ThreadPoolExecutor executorPool;
    public ScrollView hhga;
    public LinearLayout ji1;
    public LinearLayout jian;
    public RelativeLayout knjhg;
    public LinearLayout mjb;
    public LinearLayout mrgx;
    public RelativeLayout myshop;
    public LinearLayout ooiu;
    public TextView quee;
    public LinearLayout rowLL;
    public RelativeLayout rre;
    public LinearLayout rw;
    public RelativeLayout shuru;
    public RelativeLayout shurub;
    public RelativeLayout skill;
    public RadioGroup skill1;
    public LinearLayout skill2;
    public RadioGroup skill3;
    public TextView ss1;
    public TextView textd1;
    public TextView textd2;
    public TextView textd3;
    public TextView tth;
    int wh;
    int widths;
    public TextView xingxi;
    public TextView xingxif;
    int xuanz;
    int xuanz1;
    public RelativeLayout ye;
    public RelativeLayout yef;
    public LinearLayout zhuye;
    public int yemianqf=0;
    private SharedPreferences sp = null;


    /**
     * Runs as a Runnable on executorPool rather than being started as its own thread, so the name
     * printed is the pool thread's. The trailing "\n" ends every command with a newline.
     */
    public class send extends Thread {
        OutputStream out;
        String str;
        public send(String str) {
            this.str=str+"\n";
        }
        @Override
        public void run() {
            try {
                String name1= Thread.currentThread().getName();
                // socket.getOutputStream() 方法可以得到一个输出流，客户端的数据输出流指向服务端，使用这个输出流可以向服务端写出数据
                out = socket.getOutputStream();
                // The socket stream is fetched again on every send. An IOException replaces str
                // and passes the error text to gai on this pool thread, not the UI thread.
                out.write(str.getBytes(bian));
                System.out.println(name1+"发送成功"+str);
            } catch (IOException e) {
                str="连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
    }


    //按钮设置（按行排列）
    public void butaa3(String str, SpannableStringBuilder Str, LinearLayout linearLayout){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,0);
        //文字
        TextView number = new TextView(this);
        number.setGravity(Gravity.CENTER);

        int screenTag=widths;

        LinearLayout[] diwei11=new LinearLayout[linearLayout.getChildCount()];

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
                diwei11[i]= (LinearLayout) linearLayout.getChildAt(i);
                // A row is full once it holds screenTag/(buttonWidth+buttonMargin) buttons. With
                // widths 1080: footSize 25, margin 50, width 166, so 1080/216 = 5 per row. New
                // buttons fill the first row with room left, and only then open a new row.
                if (diwei11[i].getChildCount()>=screenTag/(buttonWidth+buttonMargin)){
                    continue;
                }else {
                    diwei11[i].addView(number);
                    next=true;
                    break;
                }
            }
            if (!next){
                buta3=new LinearLayout(this);
                linearLayout.addView(buta3);
                buta3.addView(number);
            }
        }else {
            buta3=new LinearLayout(this);
            linearLayout.addView(buta3);
            buta3.addView(number);
        }
        // These settings go on buta3, which holds the most recently created row.
        buta3.setLayoutParams(params);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);

        number.setPadding(0,0,0,0);
        number.setText(Str);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw2, null);
        number.setBackground(drawable);
        number.setTextColor(Color.parseColor("#dddddd"));
        buttona1(number);
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        int[] x10={footSize,footSize,footSize,0};
        viewsize(number,buttonWidth,buttonWidth/2,x10);
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "\033" is one character, so a length over 4 means something follows the prefix.
                // The rest is split on "$z2#" into "label|command" entries. An entry without
                // exactly one "|" is skipped. Each valid entry becomes a button in ji1.
                if (str.length()>4&&str.startsWith("\033020")){
                    String[] dataSplit=str.replace("\033020","").split("\\$z2#");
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
                    executorPool.execute(new send(str));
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
    public void butaaf(String str, SpannableStringBuilder Str, LinearLayout linearLayout){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,widths/51,0,0);
        //文字
        TextView number = new TextView(this);
        number.setGravity(Gravity.CENTER);
        LinearLayout[] diwei111=new LinearLayout[linearLayout.getChildCount()];
        int buttonMargin=widths/42;
        int screenTag=widths-widths/102*4;
        int buttonWidth=screenTag/5;
        int buttonHeight=2*buttonWidth/5;
        boolean next=false;
        if (linearLayout.getChildCount()!=0){
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                diwei111[i]= (LinearLayout) linearLayout.getChildAt(i);
                // Each button takes its width plus a margin on both sides. With widths 1080:
                // 1080-10*4 = 1040 usable, width 208, height 83, margin 25, so 1040/(208+50) = 4
                // per row.
                if (diwei111[i].getChildCount()>=(widths-widths/102*4)/(buttonWidth+2*buttonMargin)){
                    continue;
                }else {
                    diwei111[i].addView(number);
                    next=true;
                    break;
                }
            }
            if (!next){
                buta3=new LinearLayout(this);
                linearLayout.addView(buta3);
                buta3.addView(number);
            }
        }else {
            buta3=new LinearLayout(this);
            linearLayout.addView(buta3);
            buta3.addView(number);
        }
        buta3.setLayoutParams(params);
        buta3.setBaselineAligned(false);
        buta3.setOrientation(LinearLayout.HORIZONTAL);

        number.setPadding(0,0,0,0);
        number.setText(Str);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw3, null);
        number.setBackground(drawable);
        buttona1(number);
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        number.setTextColor(Color.parseColor("#d2b48c"));
        viewsize(number,buttonWidth,buttonHeight,new int[]{buttonMargin,0,buttonMargin,0});
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str.length()>4&&str.startsWith("\033020")){
                    String[] dataSplit=str.replace("\033020","").split("\\$z2#");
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
                    executorPool.execute(new send(str));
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
    public void button2(String str, SpannableStringBuilder Str){
        //文字
        TextView number = new TextView(this);
        number.setGravity(Gravity.CENTER);
        number.setText(Str);
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/35);
        number.setGravity(Gravity.CENTER);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.kj1, null);
        number.setBackground(drawable);
        number.setTextColor(Color.parseColor("#cceeff"));
        jian.addView(number);
        buttona1(number);
        // jian buttons are appended in one line with no row packing. With widths 1080 they are
        // 154x77 with a 34 left margin.
        viewsize(number,widths/7,widths/14,new int[]{widths/31,0,0,0});
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executorPool.execute(new send(str));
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
    public void buttonq(String str, SpannableStringBuilder Str){
        RadioButton radioText=new RadioButton(this);
        radioText.setText(Str);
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
                executorPool.execute(new send(str));
                be3.setVisibility(View.GONE);
                // Clearing skill3 also removes the buttonq1 buttons, so a new top-level choice
                // drops the old sub-list.
                skill2.removeAllViews();
                skill3.removeAllViews();
            }
        });
    }
    //技能
    public void buttonq1(String str, SpannableStringBuilder Str){
        RadioButton radioText=new RadioButton(this);
        radioText.setText(Str);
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
                executorPool.execute(new send(str));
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
    public void buttonrw(String str, String Str) {
        String Str1=Str;
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(widths /6, widths /9);
        //文字
        TextView number = new TextView(this);
        number.setGravity(Gravity.CENTER);
        relativeLayout.setMargins(2,0,2,0);
        number.setLayoutParams(relativeLayout);
        //单元格容器
        RelativeLayout constraintLayout=new RelativeLayout(this);
        constraintLayout.setLayoutParams(params1);
        constraintLayout.addView(number);
        params.setMargins(0,widths/51,0,0);
        LinearLayout[] diwei=new LinearLayout[rw.getChildCount()];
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
                diwei[i]= (LinearLayout) rw.getChildAt(i);
                if (diwei[i].getChildCount()>=screenTag/(buttonWidth+buttonMargin)){
                    continue;
                }else {
                    diwei[i].addView(constraintLayout);
                    next=true;
                    break;
                }
            }
            if (!next){
                rowLL=new LinearLayout(this);
                rowLL.setLayoutParams(params);
                rowLL.setBaselineAligned(false);
                rw.addView(rowLL);
                rowLL.addView(constraintLayout);
            }
        }else {
            rowLL=new LinearLayout(this);
            rw.addView(rowLL);
            rowLL.addView(constraintLayout);
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rw1, null);
        number.setBackground(drawable);
        number.setTextColor(Color.parseColor("#d0b28b"));
        // With no "$" in Str, indexOf gives -1 and substring(0, 0) is empty, so neither prefix
        // matches. The "#s$" check runs first, so "#s$#d$text" gets both effects. replace removes
        // every occurrence of the marker, not only the leading one.
        if ("#s$".equals(Str.substring(0, Str.indexOf("$") + 1))) {
            Str1 = Str.replace("#s$", "");
            shanshuo(number);
        }
        if ("#d$".equals(Str1.substring(0, Str1.indexOf("$") + 1))) {
            Str1 = Str1.replace("#d$", "");
            shanshuo1(number);
        }
        SpannableStringBuilder Str2 = color(Str1);
        buttona1(number);
        number.setPadding(0,0,0,0);
        number.setText(Str2);
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,widths/30);
        int[] x11={buttonMargin,0,0,0};
        // With widths 1080 each cell is 216x72 with a 30 left margin. This size is applied after
        // the earlier 180x120 params.
        viewsize(constraintLayout,buttonWidth,buttonHeight,x11);
        // Only when str splits into exactly two parts on "#" does the cell get an id: the part
        // after "#" with "9" appended. For example "go#12" gives 129, and "#0" gives 9. A
        // non-numeric or over-long part throws NumberFormatException. The click still sends the
        // whole str, "#" part included.
        String str1[]=str.split("#");
        if (str1.length==2){
            constraintLayout.setId(Integer.parseInt(str1[1]+"9"));
        }
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executorPool.execute(new send(str));
            }
        });
    }


}
