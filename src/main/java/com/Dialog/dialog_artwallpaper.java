package com.Dialog;

import android.app.Activity;

import com.gi.wallpaperengineHD.R;

/**
 * Offers another app in the store.
 */
public class dialog_artwallpaper extends WatchDialog {
    public dialog_artwallpaper(Activity activity) {
        super(activity, R.layout.dialog_offer);
    }
}
