package com.example.dmjg;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line TextView whose text runs from right to left through its container, over and over.
 * init takes the window manager and the container it scrolls in; startScroll sets it going.
 */
public class DiveTextView extends TextView {
    private int viewWidth;
    private int step;

    public DiveTextView(Context context) {
        super(context);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void init(WindowManager windowManager, LinearLayout container) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // The container's width once laid out, the screen width until then.
        viewWidth = container.getWidth() > 0 ? container.getWidth() : dm.widthPixels;
        step = Math.max(1, dm.widthPixels / 200);
        scrollTo(-viewWidth, 0);
    }

    public void startScroll() {
        post(new Runnable() {
            @Override
            public void run() {
                int textWidth = (int) getPaint().measureText(getText().toString());
                int x = getScrollX() + step;
                // Once the text has left on the left, it comes in again from the right.
                scrollTo(x > textWidth ? -viewWidth : x, 0);
                postDelayed(this, 30);
            }
        });
    }
}
