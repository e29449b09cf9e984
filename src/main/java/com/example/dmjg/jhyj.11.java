package com.example.dmjg;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public class jhyj extends AppCompatActivity {


    public RelativeLayout main;

    public RelativeLayout xingbie;
    public RelativeLayout xingbie1;

    public Button nan, nu;

    public String bian;

    public Button que2;


    public RelativeLayout cr;

    public RelativeLayout jh;
    public TextView name;

    public TextView churu;

    public EditText namee;

    public ScrollView churu1;
    public Button jianghu;
    private ThreadPoolExecutor executorPool;
    String pand;
    Socket socket;
    String csname;
    String chushen = "";
    String xinb = "";

    public class churu extends Thread {
        @Override
        public void run() {
            String number = "";
            // This is the typewriter effect: one more character every 200 ms. chushen holds all
            // the text shown so far, and the later story threads append to it.
            for (int i = 0; i < "旭日东升，霞光微露\n有一个婴儿来到这个世界".length(); i++) {
                number = number + "旭日东升，霞光微露\n有一个婴儿来到这个世界".charAt(i);
                chushen = number;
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
            // The story runs as a chain: churu, chushen, chushen1, churu1, churu2. Each thread
            // starts the next once its own text has finished.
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
            for (int ie = 0; ie < changc.length(); ie++) {
                chushen = chushen + changc.charAt(ie);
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
            char sex = ' ';
            // Without a chosen gender, the name prompt is never shown.
            if (Objects.equals(xinb, "") || xinb == null) {

            } else {
                sex = xinb.charAt(0);
                String placeholder = "\n你生来异与常人";
                for (int liu = 0; liu < placeholder.length(); liu++) {
                    chushen = chushen + placeholder.charAt(liu);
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
                                } else if (name1.length() <= 6) {
                                    csname = name1;
                                    // This is the message the server sees: gender, "║1║", then the
                                    // name, e.g. "男性║1║张三". send adds the trailing newline.
                                    String csname1 = xinb + "║1" + "║" + csname;
                                    executorPool.execute(new send(csname1));
                                    Thread thread2 = new Thread(new Runnable() {

                                        @Override
                                        public void run() {
                                            BufferedReader reader;
                                            try {
                                                // Replies are read as text lines in the charset
                                                // bian. send encodes with the same charset, so the
                                                // two must match.
                                                reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), bian));
                                                pand = reader.readLine();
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
                                            }

                                        }
                                    });
                                    thread2.start();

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
                String placeholder = "\n你被取名为" + csname + "\n。。。。。。\n" + "十四年后……";
                for (int i = 0; i < placeholder.length(); i++) {
                    chushen = chushen + placeholder.charAt(i);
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
                                // screen.
                                main.removeView(cr);
                            }
                        });

                    }
                });
            }
        }
    }

    public class timesend extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    // This is a heartbeat: an empty line is queued every 30 seconds for as long as
                    // the loop runs.
                    Thread.sleep(30000);
                    executorPool.execute(new send(""));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    new timesend().start();
                }
            }
        }
    }

    /**
     * send extends Thread but is passed to executorPool.execute, so run() runs on a pool worker.
     * threadName is that worker's name.
     */
    public class send extends Thread {
        String str;
        OutputStream out;


        public send(String str) {
            // Every message, including the empty heartbeat, ends in a newline so the peer can read
            // one line per message.
            this.str = str + "\n";
        }

        @Override
        public void run() {
            try {
                String threadName = Thread.currentThread().getName();
                out = socket.getOutputStream();
                out.write(str.getBytes(bian));
                System.out.println(threadName + "发送成功" + str);
            } catch (IOException e) {
                // If the write fails, gai receives the reconnect message.
                str = "连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
    }
}
