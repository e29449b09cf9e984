package com.example.dmjg;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.concurrent.ThreadPoolExecutor;

public class jhyj extends AppCompatActivity {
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
    boolean asouth;
    boolean asoutheast;
    boolean asoutheastxian;
    boolean asouthwest;
    boolean asouthwestxian;
    boolean asouthxian;
    boolean awest;
    boolean awestxian;
    public ScrollView be3;
    public TextView beibao;
    public RelativeLayout beibao1;
    public LinearLayout beibao2;
    public ScrollView ber1;
    public RelativeLayout ber3;
    public LinearLayout ber4;
    public String bian;
    public EditText bj;
    public LinearLayout bjsdww;
    public EditText bjsdww1;
    public TextView bjsdww2;
    public LinearLayout buta1;
    public LinearLayout buta1f;
    public LinearLayout buta2;
    public LinearLayout buta2f;
    public LinearLayout buty;
    public LinearLayout buty1;
    public RelativeLayout bvhgf;
    public RelativeLayout cd1;
    public TextView churu;
    public RelativeLayout cr;
    public LinearLayout cwd;
    public TextView cwdtext;
    public TextView di;
    public LinearLayout difang;
    public TextView ditudian;
    public TextView east;
    public TextView eastxian;
    private ThreadPoolExecutor executorPool;
    public RelativeLayout friends;
    public RadioGroup friends1;
    public RadioGroup friends2;
    public TextView fritext;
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
    public ScrollView gun;
    public ScrollView gun1;
    public ScrollView gund;
    public ScrollView hhga;
    public TextView huyga;
    String iduk;
    public LinearLayout ji1;
    public LinearLayout jian;
    public TextView jifeng;
    public TextView kjanh;
    public TextView kjhtext;
    public RelativeLayout knjhg;
    public RelativeLayout main2;
    public TextView miao;
    public RelativeLayout mijing1;
    public LinearLayout mijing3;
    public TextView mijingt;
    public LinearLayout mjb;
    public ScrollView mnbv;
    public LinearLayout mrgx;
    public RelativeLayout myshop;
    public TextView name;
    public TextView neili;
    public TextView neili1;
    public TextView north;
    public TextView northeast;
    public TextView northeastxian;
    public TextView northwest;
    public TextView northwestxian;
    public TextView northxian;
    public RelativeLayout oi;
    public LinearLayout ooiu;
    public RelativeLayout paihan;
    public RadioGroup pailei;
    public LinearLayout paiming;
    public TextView paitext;
    public String password;
    public TextView qi;
    public TextView qi1;
    public TextView qi2;
    public Button que;
    public RelativeLayout rre;
    public LinearLayout rw;
    public TextView scorebt;
    public LinearLayout scorebut;
    public LinearLayout scorebut1;
    public TextView scoretext;
    public TextView scoretext1;
    public TextView scoretext2;
    public RadioGroup scorexuan;
    public RelativeLayout scorey;
    public String serverip;
    public int serverpost;
    public LinearLayout shopp;
    public RadioGroup shopxuan;
    public RelativeLayout shuru;
    public RelativeLayout skill;
    public RadioGroup skill1;
    public LinearLayout skill2;
    public RadioGroup skill3;
    public TextView skill4;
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
    public TextView team;
    public TextView textd1;
    public TextView textd2;
    public TextView textd3;
    public TextView texte;
    public TextView textxx;
    public RelativeLayout tili;
    public TextView tili1;
    public TextView tili2;
    public RelativeLayout tis;
    public TextView tishi;
    public TextView tth;
    public TextView tydbl;
    public String username;
    public TextView vfc222;
    public RelativeLayout wert;
    public TextView west;
    public TextView westxian;
    int widths;
    public LinearLayout wofang;
    public TextView xingxi;
    public TextView xingxif;
    public TextView xskl1;
    public TextView xskl2;
    public TextView xskl3;
    public TextView xskl4;
    public TextView xskl5;
    public TextView xskl6;
    public TextView xskl7;
    public TextView xskl8;
    public RelativeLayout xtsz;
    int xuanz;
    int xuanz1;
    int xuanz2;
    int xuanz3;
    int xuanz4;
    public RelativeLayout xxss;
    public RelativeLayout ye;

    // Reads server lines and dispatches them to the UI by their prefix
    public class revice extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(jhyj.this.socket.getInputStream(), jhyj.this.bian));
                    while (true) {
                        String msg = bf.readLine();  // 阻塞
                        if (msg == null) {
                            break;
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
                                        final InputMethodManager inputManager = (InputMethodManager) jhyj.this.getSystemService("input_method");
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
                                                InputMethodManager imm = (InputMethodManager) jhyj.this.getSystemService("input_method");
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
                                    jhyj.this.a2.append(sb);
                                    jhyj.this.textxx.append(sb);
                                    if (jhyj.this.a2.getText().length() > 10000) {
                                        CharSequence text = jhyj.this.a2.getText();
                                        jhyj.this.a2.setText(text.subSequence(text.length() / 2, text.length()));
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
                                    if (jhyj.this.a2.getText() != null && jhyj.this.a2.getText() != "") {
                                        jhyj.this.gun.smoothScrollTo(0, jhyj.this.a2.getBottom());
                                    }
                                }
                            }.start();
                        } else if (msg.startsWith("\u001B004")) {
                            String[] str1 = msg.replace("\u001B004", "").split("║");
                            jhyj.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String[] ss4 = str1;
                                    if (ss4.length == 2) {
                                        if ("1".equals(ss4[0])) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                            int k1 = k;
                                            jhyj.this.skillbut(ss5[1], ss4, k1);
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = b1;
                                    for (String s1 : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                                InputMethodManager imm = (InputMethodManager) jhyj.this.getSystemService("input_method");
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
                                    String[] ss4 = y;
                                    for (String s : ss4) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            String s1 = ss5[1];
                                            String[] p1 = ss5[0].split("\\|");
                                            jhyj.this.mijing(p1, s1);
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
                                    jhyj.this.xingxi.setTextSize(0, jhyj.this.widths / 50);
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                        String[] ss3 = a;
                                        for (String s : ss3) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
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
                                    String[] ss4 = a2;
                                    for (String s : ss4) {
                                        String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
                                            jhyj.this.paihanming(ss5[0], ss5[1]);
                                        }
                                    }
                                    jhyj.this.anjianguan(jhyj.this.paihan);
                                }
                            });
                        } else if (msg.startsWith("\u001B064")) {
                            String[] ss1 = msg.replace("\u001B064", "").split("║");
                            final String[] b = ss1[1].split("/");
                            final String[] ss3 = ss1[0].split("#");
                            if (b.length == 3 && ss3.length == 2 && jhyj.this.findViewById(Integer.parseInt(ss3[1] + "9")) != null) {
                                final RelativeLayout bt = (RelativeLayout) jhyj.this.findViewById(Integer.parseInt(ss3[1] + "9"));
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
                                                LinearLayout ll = (LinearLayout) jhyj.this.findViewById(Integer.parseInt(kjid));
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
                                            LinearLayout ll = (LinearLayout) jhyj.this.findViewById(Integer.parseInt(kjid1));
                                            jhyj.this.zhandotiao1(ll, kjid1, nname, q2, q3);
                                        }
                                    }
                                });
                            }
                        } else if (msg.startsWith("\u001B068")) {
                            String[] qz = msg.replace("\u001B068", "").split("#");
                            if (qz.length == 2) {
                                if (qz[1].length() >= 6) {
                                    qz[1] = "" + qz[1].substring(3);
                                }
                                final String jid1 = qz[1] + "";
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (jhyj.this.findViewById(Integer.parseInt(jid1)) != null) {
                                            if (jhyj.this.findViewById(Integer.parseInt(jid1)) instanceof LinearLayout) {
                                                LinearLayout ll = (LinearLayout) jhyj.this.findViewById(Integer.parseInt(jid1));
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
                                    qz[1] = "" + qz[1].substring(3);
                                }
                                final String jid1 = qz[1] + "";
                                jhyj.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (jhyj.this.findViewById(Integer.parseInt(jid1)) != null) {
                                            if (jhyj.this.findViewById(Integer.parseInt(jid1)) instanceof LinearLayout) {
                                                LinearLayout ll = (LinearLayout) jhyj.this.findViewById(Integer.parseInt(jid1));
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
                                    if (jhyj.this.a1.getText() != null && jhyj.this.a1.getText() != "") {
                                        jhyj.this.gun1.scrollTo(0, jhyj.this.a1.getBottom());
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
                                    String[] ss4 = a;
                                    for (String s : ss4) {
                                        String[] ss5 = s.split("║");
                                        ss5[1] = ss5[1].replace("$zn#", "");
                                        if (ss5.length == 3) {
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
                                        int Sum = jhyj.this.widths / 4;
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jhyj.this.tili1.getLayoutParams();
                                        layoutParams.width = Sum / Integer.parseInt(shili[1]) * Integer.parseInt(shili[0]);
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
                                    Boolean h = false;
                                    for (String s : a) {
                                        String[] ss5 = s.split("║");
                                        ss5[1] = ss5[1].replace("$zn#", "");
                                        if (ss5.length == 3) {
                                            if ("a1".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz1, h, "GRSZ1");
                                            } else if ("a2".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz2, h, "GRSZ2");
                                            } else if ("a3".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz3, h, "GRSZ3");
                                            } else if ("a4".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz4, h, "GRSZ4");
                                            } else if ("a5".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz5, h, "GRSZ5");
                                            } else if ("a6".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz6, h, "GRSZ6");
                                            } else if ("a7".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz7, h, "GRSZ7");
                                            } else if ("a8".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz8, h, "GRSZ8");
                                            } else if ("a9".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz9, h, "GRSZ9");
                                            } else if ("a10".equals(ss5[0])) {
                                                jhyj.this.buttonrc(ss5[1], ss5[2], jhyj.this.grsz10, h, "GRSZ10");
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
                                    String[] ss4 = map;
                                    for (String s : ss4) {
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
                                        RelativeLayout rl = (RelativeLayout) jhyj.this.findViewById(Integer.parseInt(a[1] + "9"));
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
                                    InputMethodManager imm = (InputMethodManager) jhyj.this.getSystemService("input_method");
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
                                                    jhyj.this.exitgx(ss5[0], ss5[1]);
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

                                    // Add buttons for entries not shown yet
                                    for (String s : a3) {
                                        final String[] ss5 = s.split("║");
                                        if (ss5.length == 2) {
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
                                    jhyj.this.a1.append(sb);
                                    jhyj.this.zhando2.append(sb);
                                    if (jhyj.this.a1.getText().length() > 5000) {
                                        CharSequence text = jhyj.this.a1.getText();
                                        jhyj.this.a1.setText(text.subSequence(text.length() / 2, text.length()));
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
                                    if (jhyj.this.a1.getText() != null && jhyj.this.a1.getText() != "") {
                                        jhyj.this.gun1.scrollTo(0, jhyj.this.a1.getBottom());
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
                jhyj.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            socket.close();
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
}
