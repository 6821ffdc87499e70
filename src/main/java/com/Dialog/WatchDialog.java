package com.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.gi.wallpaperengineHD.R;

/**
 * A dialog with one message and two buttons: watch, whose action the calling screen sets, and
 * close. The offer and reward dialogs differ only in their layout.
 */
public class WatchDialog extends Dialog {
    public Button watch;
    public Button close;

    public WatchDialog(Activity activity, int layout) {
        super(activity);
        setContentView(layout);
        watch = (Button) findViewById(R.id.watch);
        close = (Button) findViewById(R.id.close);
    }
}
