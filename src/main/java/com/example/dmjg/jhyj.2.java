package com.example.dmjg;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Activity that builds tappable command buttons at runtime. Each click queues a send on
 * executorPool carrying the button's tag. All sizes are integer fractions of widths, so the layout
 * scales with that one value.
 */
public class jhyj extends AppCompatActivity {
    public TextView beibao;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public TextView beibaotext;
    public ScrollView ber1;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    public LinearLayout buta1;
    public LinearLayout buta1f;
    public LinearLayout buta2;
    public LinearLayout buta2f;
    public LinearLayout buta3;
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout bvhgf;
    public RelativeLayout cd1;
    public LinearLayout cwd;
    public TextView cwdtext;
    private ThreadPoolExecutor executorPool;
    public ScrollView hhga;
    public LinearLayout ji1;
    public RelativeLayout knjhg;
    public LinearLayout mjb;
    public LinearLayout mrgx;
    public LinearLayout ooiu;
    public RelativeLayout rre;
    public TextView scoretext;
    public TextView scoretext1;
    public TextView scoretext2;
    public RelativeLayout scorey;
    public RelativeLayout shuru;
    public RelativeLayout skill;
    public TextView ss1;
    public TextView textd1;
    public TextView textd2;
    public TextView textd3;
    public TextView tth;
    /**
     * Must be set before any builder runs. At 0 the row-capacity divisions in butaa, butaa1 and
     * butaa2 divide by zero and throw ArithmeticException.
     */
    int widths;
    public TextView xingxi;
    public TextView xingxif;
    public RelativeLayout xtsz;
    public RelativeLayout xxss;
    public RelativeLayout ye;
    public RelativeLayout yef;
    public LinearLayout zhuye;
    /**
     * When the panels are reset, 0 restores ber4 and any other value restores zhuye.
     */
    public int yemianqf = 0;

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
        // With widths 1080: sp=25, side budget 1080-2*10=1060, bh=212, bw=84.
        int sp=widths/42;
        int bh=(widths-widths/102*2)/5;
        int bw=bh*2/5;
        // Put the button into the first row that still has room, else start a new row
        if (linearLayout2.getChildCount() != 0) {
            for (int j = 0; j < linearLayout2.getChildCount(); j++) {
                linearLayouts[j] = (LinearLayout) linearLayout2.getChildAt(j);
                // The row capacity counts both side margins. 1060/(212+50)=4 buttons per row,
                // where 5 would fit without margins.
                if (linearLayouts[j].getChildCount() < (widths-widths/102*2)/ (bh+sp*2)) {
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
        viewsize(button1,bh,bw,new int[]{sp,0,sp,0});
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

    /**
     * Used as a Runnable. The executor calls run() on a pool thread, and this Thread is never
     * started itself.
     */
    public class send extends Thread {
        OutputStream out;
        String str;

        public send(String ste) {
            // Each command goes out as one newline-terminated line.
            String ss = ste + "\n";//分割符
            str = ss;
        }

        @Override
        public void run() {
            try {
                // This is the pool worker's name, not this object's thread name, because run() is
                // invoked by the executor.
                String name = currentThread().getName();
                out = socket.getOutputStream();
                out.write(str.getBytes(bian));
                System.out.println(name+"发送成功"+str);
            } catch (IOException e) {
                // On a failed write the command is dropped, not retried. The text replaces str and
                // is handed to gai.
                str = "连接错误,请退出重进！";
                gai(str);
            }
        }
    }

}
