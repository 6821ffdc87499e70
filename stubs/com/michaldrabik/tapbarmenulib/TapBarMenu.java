/*
 * Stand-in for the tap-bar menu library (not served): a LinearLayout whose items show while it
 * is open and hide while it is closed, as it starts.
 */
package com.michaldrabik.tapbarmenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TapBarMenu extends LinearLayout {
    private boolean opened;

    public TapBarMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        close();
    }

    public void open() {
        show(true);
    }

    public void close() {
        show(false);
    }

    private void show(boolean open) {
        opened = open;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void setMenuBackgroundColor(int colorResId) {
        setBackgroundColor(getContext().getColor(colorResId));
    }
}
