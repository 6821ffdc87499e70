package com.Dialog;

import android.app.Activity;

import com.gi.wallpaperengineHD.R;

/**
 * Offers another app in the store.
 */
public class dialog_flappytireeee extends WatchDialog {
    public dialog_flappytireeee(Activity activity) {
        super(activity, R.layout.dialog_offer);
    }
}
