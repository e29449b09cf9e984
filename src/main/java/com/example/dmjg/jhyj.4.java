package com.example.dmjg;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ThreadPoolExecutor;

public class jhyj extends AppCompatActivity {

    /**
     * Every send is queued here, so it must be set before any button is tapped.
     */
    private ThreadPoolExecutor executorPool;
    public RelativeLayout xtsz, shurub;
    public TextView quee;
    public EditText bje, bje1;
    /**
     * Base length in pixels for inline images (widths/23) and size codes (widths/n). At 0, both
     * come out at zero size.
     */
    int widths;
    /**
     * Must be assigned before custom or custom1 saves anything, since both call sp.edit().
     */
    private SharedPreferences sp = null;

    public class send extends Thread {
        String str;
        OutputStream out;

        public send(String str) {
            // The trailing newline makes every command one line on the stream.
            this.str = str + "\n";
        }

        /**
         * Instances are only handed to executorPool.execute() as a Runnable and never started, so
         * run() happens on a pool thread and threadName names that thread, not this object.
         */
        @Override
        public void run() {
            try {
                String threadName = Thread.currentThread().getName();
                out = socket.getOutputStream();
                out.write(str.getBytes(bian));
                System.out.println(threadName + "发送成功" + str);
            } catch (IOException e) {
                str = "连接错误,请退出重进！";
                gai("连接错误,请退出重进！");
            }
        }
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
                mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff00bb00"));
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
                mBackgroundColorSpan = null;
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
     * panel. Confirming sends "mycmds reset <abc> <name>:<command>" and rebinds the left tap to
     * the new command. For example, abc "3", name "Fire" and command "cast fire" send "mycmds
     * reset 3 Fire:cast fire" plus a newline.
     */
    public void combatskills(final String left, final String right, final TextView tv_name_left, final TextView tv_name_right, final String abc) {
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
                            executorPool.execute(new send("mycmds reset " + abc + " " + a + ":" + msg1));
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
    public void combatskills1(final String abc, final TextView tv_name_left, final TextView tv_name_right) {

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
                            executorPool.execute(new send("mycmds reset " + abc + " " + a + ":" + msg1));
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

    public void custom(final TextView tV, final String saved, final String data) {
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
                                editor.putString(data, a + "," + msg1);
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
            final String[] my = saved.split(",");
            tV.setText(my[0]);
            tV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    executorPool.execute(new send(my[1]));
                    shurub.setVisibility(View.GONE);
                    anjianguan1(xtsz);
                }
            });
        }

    }

    /**
     * A long press re-edits the button whether or not a value was saved, and overwrites the entry
     * stored under the key data.
     */
    public void custom1(final TextView tV, final String data) {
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
                            editor.putString(data, a + "," + msg1);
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
}
