package com.example.dmjg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ThreadPoolExecutor;

public class jhyj extends AppCompatActivity {
    public RelativeLayout myshop, friends, bvhgf, beibao1, knjhg, tis;// 界面布局和面板
    public LinearLayout ber4, buta1, buta2, buta1f, buta2f;// 底部按钮栏与战斗面板容器
    public TextView ss1, tth, scoretext, scoretext1; // 状态文本与提示标签

    Socket socket;
    private ThreadPoolExecutor executorPool;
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
                    timesend timesend = new timesend();
                    timesend.start();
                }
            }
        }
    }
    public class sock extends Thread{
        String ip;
        int post;


        public sock(String ip, int post) {
            this.ip=ip;
            this.post=post;
        }

        /**
         * Connects on this worker thread. On success it hides tis, then starts the reader, the
         * keep-alive timer and a first send of "\n", which goes out as two newlines.
         */
        public void run() {
            try {
                socket = new Socket(ip,post);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tis.setVisibility(View.GONE);
                    }
                });
                revice readerSever = new revice();
                readerSever.start();
                timesend timesend = new timesend();
                timesend.start();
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
                sock sock = new sock(ip,post);
                sock.start();
            }
        }
    }
    /**
     * One message per task. The appended "\n" makes every send a single line, even an empty one.
     * It writes to the shared socket, so it needs sock to have connected first.
     */
    public class send extends Thread {
        String text;
        OutputStream out;
        public send(String text){
            this.text=text+"\n";
        }
        public  void run(){
            try {
                String name = Thread.currentThread().getName();
                out = socket.getOutputStream();
                out.write(text.getBytes(bian));
                System.out.println(name+"发送成功"+text);
            } catch (IOException e) {
                text="连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }

        }
    }

    int widths;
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
            c = (RelativeLayout)findViewById(Integer.parseInt(id+"2"));
        }else {
            a.addView(c);
        }
        if (findViewById(Integer.parseInt(id+"1"))!=null){
            tv = (TextView)findViewById(Integer.parseInt(id+"1"));
        }else {
            c.addView(tv);
        }
        if (findViewById(Integer.parseInt(id+"4"))!=null){
            f =(RelativeLayout) findViewById(Integer.parseInt(id+"4"));
        }else {
            a.addView(f);
        }
        if (findViewById(Integer.parseInt(id+"21"))!=null){
            d = (TextView)findViewById(Integer.parseInt(id+"21"));
        }else {
            c.addView(d);
        }
        if (findViewById(Integer.parseInt(id+"22"))!=null){
            e = (TextView)findViewById(Integer.parseInt(id+"22"));
        }else {
            c.addView(e);
        }
        if (findViewById(Integer.parseInt(id+"23"))!=null){
            g = (TextView)findViewById(Integer.parseInt(id+"23"));
        }else {
            c.addView(g);
        }
        if (findViewById(Integer.parseInt(id+"24"))!=null){
            m = (TextView)findViewById(Integer.parseInt(id+"24"));
        }else {
            c.addView(m);
        }
        if (findViewById(Integer.parseInt(id+"41"))!=null){
            k = (TextView)findViewById(Integer.parseInt(id+"41"));
        }else {
            f.addView(k);
        }
        if (findViewById(Integer.parseInt(id+"42"))!=null){
            q = (TextView)findViewById(Integer.parseInt(id+"42"));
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
            szjiay barGrowWidth = new szjiay(d,ylng,d.getWidth());
            barGrowWidth.start();
        }else if(ylng<d.getWidth()){
            szjian barShrinkLoop = new szjian(d,ylng,d.getWidth());
            barShrinkLoop.start();
        }
        if (blng>e.getWidth()){
            szjia barGrowOnce = new szjia(e,blng,e.getWidth());
            barGrowOnce.start();
        }else if(blng<e.getWidth()){
            szjiany barShrinkOnce = new szjiany(e,blng,e.getWidth());
            barShrinkOnce.start();
        }
        if (jion>k.getWidth()){
            szjiay barGrowWidth = new szjiay(k,jion,k.getWidth());
            barGrowWidth.start();
        }else if(jion<k.getWidth()){
            szjian barShrinkLoop = new szjian(k,jion,k.getWidth());
            barShrinkLoop.start();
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
     * Jumps straight to target when it is wider than current; otherwise does nothing.
     */
    public class szjiay extends Thread {
        View view;
        int target;
        int current;
        @Override
        public void run(){
            if (target>current) {
                // LayoutParams are built on this worker thread but applied through runOnUiThread,
                // because views may only be changed on the UI thread.
                RelativeLayout.LayoutParams biao =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                biao.height= widths / 103;
                biao.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
                biao.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
                biao.width = target;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(biao);
                    }
                });
            }
        }
        public szjiay (View view,int a, int b){
            this.view=view;
            target=a;
            current=b;
        }
    }
    public class szjia extends Thread {
        View view;
        int target;
        int current;
        @Override
        public void run(){
            if (target>current){
                RelativeLayout.LayoutParams biao =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                biao.height= widths / 103;
                biao.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
                biao.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
                biao.width = target;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(biao);
                    }
                });
            }
        }
        public szjia(View view,int a,int b){
            this.view=view;
            target=a;
            current=b;
        }
    }
    public class szjian extends Thread {
        View view;
        int target;
        int current;
        @Override
        public void run(){
            if (target < current) {
                RelativeLayout.LayoutParams biao =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                biao.height= widths / 103;
                biao.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
                biao.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
                // 逐步缩短宽度，形成动画效果
                for (int i = current; i > target; i = i - 15) {
                    biao.width = i;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(biao);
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
        public szjian(View view,int a,int b){
            this.view=view;
            target=a;
            current=b;
        }
    }

    /**
     * Jumps straight to target when it is narrower than current; otherwise does nothing.
     */
    public class szjiany extends Thread {
        View view;
        int target;
        int current;
        @Override
        public void run(){
            if (target<current){
                RelativeLayout.LayoutParams biao =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                biao.height= widths / 103;
                biao.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 9);
                biao.setMargins(widths / 103,widths / 103,widths / 103,widths / 103);
                biao.width = target;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(biao);
                    }
                });
            }
        }
        public szjiany(View view,int a,int b){
            this.view=view;
            target=a;
            current=b;
        }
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
}
