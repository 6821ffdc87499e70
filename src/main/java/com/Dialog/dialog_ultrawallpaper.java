package com.Dialog;

import android.app.Activity;

import com.gi.wallpaperengineHD.R;

/**
 * Offers another app in the store.
 */
public class dialog_ultrawallpaper extends WatchDialog {
    public dialog_ultrawallpaper(Activity activity) {
        super(activity, R.layout.dialog_offer);
    }
}
