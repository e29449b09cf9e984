package com.example.dmjg;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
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

/**
 * Activity that builds the game's panels at run time. Every size derives from widths, and every
 * click that talks to the server queues a send on executorPool.
 */
public class jhyj extends AppCompatActivity {
    public LinearLayout ber4;//主界面底部面板
    public LinearLayout buta3;
    public RelativeLayout bvhgf;
    public RelativeLayout ev3;
    public RelativeLayout eventt;//关闭状态
    private ThreadPoolExecutor executorPool;//线程池
    public RelativeLayout knjhg;
    public LinearLayout mjb;
    public LinearLayout mrgx;
    public LinearLayout ooiu;
    public RelativeLayout paihan;//排行面板
    public RadioGroup pailei;
    public LinearLayout paiming;//排行榜
    public TextView score;
    public LinearLayout scorebut;//学习
    public LinearLayout scorebut1;//领悟
    public TextView scoretext;//满足名字
    public TextView scoretext1;//文字描述满足条件
    public TextView scoretext2;//文字描述满足条件
    public RadioGroup scorexuan;//领悟
    public RelativeLayout scorey;//满足条件的学习领悟面板
    public LinearLayout shopp;//商店
    public RadioGroup shopxuan;//商店
    public TextView ss1;
    private TranslateAnimation tranh1;
    private TranslateAnimation tranh2;
    int wh;
    int widths;
    int xuanz2;
    int xuanz3;
    public LinearLayout zhuye;//主界面顶部面板
    public int yemianqf = 0;//面板状态

    public class send extends Thread {//发送数据线程

        String message;
        OutputStream out;

        public send(String message) {
            // The trailing newline ends the message; every send built here is line-delimited.
            this.message = message + "\n";
        }

        /**
         * Runs on an executorPool thread, so the socket write never blocks the UI thread. On
         * IOException the message is replaced by a connection-error text and handed to gai, still
         * on the pool thread.
         */
        @Override
        public void run() {
            try {
                // This object is passed to execute rather than started, so the current thread is
                // the pool worker running it, not this send thread.
                String threadName = Thread.currentThread().getName();
                out = socket.getOutputStream();
                out.write(message.getBytes(bian));
                System.out.println(threadName + "发送成功" + message);
            } catch (IOException e) {
                message = "连接错误,请退出重进！";
                gai(message);
            }
        }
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


}
