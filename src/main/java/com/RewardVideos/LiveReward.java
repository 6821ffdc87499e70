package com.RewardVideos;

import android.app.Activity;

import com.Dialog.WatchDialog;
import com.gi.wallpaperengineHD.R;

/**
 * Offers a rewarded video that unlocks what it covers.
 */
public class LiveReward extends WatchDialog {
    public LiveReward(Activity activity) {
        super(activity, R.layout.dialog_reward);
    }
}
