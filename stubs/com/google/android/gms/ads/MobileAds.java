/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the members that the app
 * calls, with no network. No ad is ever ready by itself; only a test sets adsReadyForTests.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** Test switch: ads loaded while it is true are ready to show. */
    public static boolean adsReadyForTests;
    private static final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        rewardedVideoAd.owner = context;
        return rewardedVideoAd;
    }
}
