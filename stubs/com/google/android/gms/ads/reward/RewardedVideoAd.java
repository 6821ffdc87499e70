/*
 * Stand-in for Google Mobile Ads' rewarded video (see MobileAds): it loads only while the test
 * switch is on; showing a loaded one plays no video, calls the listener through to onRewarded
 * and uses it up. One instance is shared; destroy releases it for the activity that fetched it last.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {
    private boolean loaded;
    private RewardedVideoAdListener listener;
    /** The activity that fetched this ad last (set by MobileAds); an earlier one's destroy keeps it. */
    public Context owner;

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = MobileAds.adsReadyForTests;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }

    public void destroy(Context context) {
        if (context == owner) {
            owner = null;
            listener = null;
            loaded = false;
        }
    }
}
