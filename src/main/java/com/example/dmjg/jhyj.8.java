package com.example.dmjg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Activity that builds its skill rows, value bars and floating tips in code, sized from widths.
 * Commands are sent through executorPool.
 */
public class jhyj extends AppCompatActivity {
    public TextView ss1,tishi;
    private ThreadPoolExecutor executorPool;
    public RelativeLayout main, shuru,cd1, ye, cr;
    public LinearLayout skill2;

    public TextView tth;

    /**
     * Writes one newline-terminated line to the output stream of socket on a worker thread.
     * Android forbids network I/O on the main thread.
     */
    public class send extends Thread {
        OutputStream out;
        String str;

        public send(String s) {
            str = s + "\n";
        }

        @Override
        public void run() {
            String strint = "连接错误,请退出重进！";
            try {
                String t = Thread.currentThread().getName();
                out = socket.getOutputStream();

                // The text is encoded with the charset named by bian.
                out.write(str.getBytes(bian));
                System.out.println(t + "发送成功" + str);

            } catch (IOException e) {
                // On failure str is replaced and gai receives the error text. Nothing is retried.
                str = strint;
                gai(strint);
            }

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
        String[] skill = mag.split("\\|");
        // Example: "A|B:cmdB|C|D:cmdD|E" shows A on the left, B and D as tappable cells in the
        // middle, and C above E on the right.
        if (skill.length == 5) {
            TextView zhu = new TextView(this);

            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(0,
                    LayoutParams.MATCH_PARENT);
            // The weights 1 : 2 : 1 across zhu, f and x1 give the middle column half the row.
            par.weight = 1;
            zhu.setLayoutParams(par);
            zhu.setGravity(Gravity.CENTER);
            zhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 25);
            zhu.setText(color(skill[0]));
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

            // skill[1] and skill[3] must hold "label:command". st[1] is read only when the cell is
            // tapped. If the command has more colons, only the text between the first and second
            // colon is sent.
            String[] st = skill[1].split(":");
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

            String[] st2 = skill[3].split(":");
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
            x.setText(color(skill[2]));
            x1.addView(x);

            TextView f2 = new TextView(this);
            LinearLayout.LayoutParams parf2 = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0);
            parf2.setMargins(widths / 100, widths / 100, 0, 0);
            parf2.weight = 1;
            f2.setLayoutParams(parf2);
            f2.setGravity(Gravity.CENTER);
            f2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) widths / 30);
            f2.setText(color(skill[4]));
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
     * i holds the margins in left, top, right, bottom order and needs at least four entries.
     */
    public void viewsize(View view, int vidth, int hight, int[] i) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.width = vidth;
        params.setMargins(i[0], i[1], i[2], i[3]);
        params.height = hight;
        view.setLayoutParams(params);
    }



    /**
     * Adds to layouts a column W = widths / 5 wide. Self1 (weight 3) stacks the bars te2, te1 and
     * te, with text1 and text2 above them, scaled by strs. Self2 (weight 1) holds te5 and the te4
     * bar, scaled by str.
     */
    public void zhandotiao(LinearLayout layouts, final String string, final String p, final String[] strs, final String[] str) {
        final int W = (widths / 5);
        final TextView te = new TextView(this);
        final TextView te1 = new TextView(this);
        final TextView te2 = new TextView(this);
        final TextView te5 = new TextView(this);
        final TextView te4 = new TextView(this);
        final TextView text1 = new TextView(this);
        final TextView text2 = new TextView(this);

        text1.setText(strs[0]);
        text1.setGravity(Gravity.CENTER);
        // string + 24 joins text, so string "7" gives id 724. string must be all digits and every
        // suffixed id must fit in an int, or parseInt throws. text1 gets its id before selfp
        // refers to it.
        text1.setId(Integer.parseInt(string + 24));

        // strs is {front value, middle value, maximum} and str is {value, maximum}. Each entry
        // read here must parse as an int.
        int h = Integer.parseInt(strs[2]);
        final float V = (float) h / W;
        // With widths = 1000, W = 200; strs {"30", "60", "120"} gives V = 0.6, b3 = 50 and b4 =
        // 100. The int cast truncates. If strs[2] is "0", V is zero, the float division gives
        // infinity and the cast turns it into Integer.MAX_VALUE.
        final int b3 = (int) (Integer.parseInt(strs[0]) / V);
        final int b4 = (int) (Integer.parseInt(strs[1]) / V);


        int a5 = Integer.parseInt(str[1]);
        final float V1 = (float) a5 / W;
        final int b6 = (int) (Integer.parseInt(str[0]) / V1);

        final LinearLayout.LayoutParams paramst = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        paramst.width = W;
        paramst.height = LayoutParams.MATCH_PARENT;
        paramst.setMargins(widths / 100, 0, widths / 100, 0);

        final LinearLayout self = new LinearLayout(this);
        self.setLayoutParams(paramst);
        self.setOrientation(LinearLayout.VERTICAL);
        self.setId(Integer.parseInt(string));
        layouts.addView(self);


        final LinearLayout.LayoutParams paramsz = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        paramsz.width = W;
        paramsz.weight = 3;
        paramsz.setMargins(widths / 103, 0, widths / 103, 0);
        final RelativeLayout Self1 = new RelativeLayout(this);
        Self1.setLayoutParams(paramsz);
        Self1.setId(Integer.parseInt(string + "2"));


        LinearLayout.LayoutParams paramsx = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        paramsx.width = W;
        paramsx.weight = 1;
        paramsx.setMargins(widths / 103, 0, widths / 103, 0);
        final RelativeLayout Self2 = new RelativeLayout(this);
        Self2.setLayoutParams(paramsx);
        Self2.setId(Integer.parseInt(string + "4"));

        final RelativeLayout.LayoutParams selfp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        selfp.width = W;
        selfp.setMargins(widths / 103, 0, widths / 103, 0);
        // Places text2 above text1, using the id set on text1 earlier.
        selfp.addRule(RelativeLayout.ABOVE, Integer.parseInt(string + 24));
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
        text2.setText(color(p));
        text2.setGravity(Gravity.CENTER);

        // te was just created and not laid out, so getWidth() returns 0 here. A positive b3 goes
        // to szjiay, a negative one to szjian, and 0 starts nothing. The same holds for te1 and
        // te4 below.
        if (b3 > te.getWidth()) {
            szjiay barGrow = new szjiay(te, b3, te.getWidth());
            barGrow.start();
        } else if (b3 < te.getWidth()) {
            szjian barGrow = new szjian(te, b3, te.getWidth());
            barGrow.start();
        }
        te.setId(Integer.parseInt(string + 21));


        if (b4 > te1.getWidth()) {
            szjia barGrow1 = new szjia(te1, b4, te1.getWidth());
            barGrow1.start();
        } else if (b4 < te1.getWidth()) {
            szjiany barGrow1 = new szjiany(te1, b4, te1.getWidth());
            barGrow1.start();
        }
        te1.setId(Integer.parseInt(string + 22));


        if (b6 > te4.getWidth()) {
            szjiay barGrow1 = new szjiay(te4, b6, te4.getWidth());
            barGrow1.start();
        } else if (b6 < te4.getWidth()) {
            szjian barGrow1 = new szjian(te4, b6, te4.getWidth());
            barGrow1.start();
        }
        te4.setId(Integer.parseInt(string + 41));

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
        te2.setId(Integer.parseInt(string + 23));

        Self1.addView(te1);
        Self1.addView(te);
        Self1.addView(text1);
        Self2.addView(te5);
        te5.setId(Integer.parseInt(string + "42"));
        Self2.addView(te4);
        Self1.addView(text2);
        text2.setId(Integer.parseInt(string + "1"));
        self.addView(Self1);

        self.addView(Self2);

    }

    /**
     * Background thread that narrows View from current toward target. Each layout change is posted
     * to the UI thread, because views may only be changed there.
     */
    public class szjian extends Thread {
        View View;
        int target;
        int current;

        public szjian(View t, int target, int current) {
            this.View = t;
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
                            View.setLayoutParams(par);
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
     * Sets View's width straight to target in one UI-thread update, and only when target is below
     * current.
     */
    public class szjiany extends Thread {
        View View;
        int target;
        int current;

        public szjiany(View t, int target, int current) {
            this.View = t;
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
                        View.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Sets View's width straight to target in one UI-thread update, and only when target is above
     * current.
     */
    public class szjiay extends Thread {
        View View;
        int target;
        int current;

        public szjiay(View t, int target, int current) {
            this.View = t;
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
                        View.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Same steps as szjiay: one UI-thread update to target, only when target is above current.
     */
    public class szjia extends Thread {
        View View;
        int target;
        int current;

        public szjia(View t, int target, int current) {
            this.View = t;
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
                        View.setLayoutParams(par);
                    }
                });
            }
        }
    }

    /**
     * Every size in this class is a fraction of widths. For widths = 1080, widths / 103 = 10 and
     * widths / 25 = 43.
     */
    int widths;
}
