/*
 * An activity that lists four video live wallpapers under an auto-flipping image banner, with
 * buttons leading to other screens. onCreate requests the ads and restores whether the fourth
 * wallpaper is locked from SharedPreferences. It then calls fliperimges once per banner image, and
 * that method also wires every click listener. A tap on one of the first three tiles shows the
 * interstitial if it has loaded; otherwise it waits two seconds behind a progress dialog, then
 * opens the system live wallpaper preview for the matching service. The fourth tile stays behind a
 * lock image until a rewarded ad pays out, and the unlock is saved so it lasts across launches.
 */
package com.gi.wallpaperengineHD;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.Dialog.dialog_ultrawallpaper;
import com.BrameBex.Home;
import com.RewardVideos.VideoReward;
import com.VideoWallpaper.MovieLiveWallpaperService_four;
import com.VideoWallpaper.MovieLiveWallpaperService_one;
import com.VideoWallpaper.MovieLiveWallpaperService_three;
import com.VideoWallpaper.MovieLiveWallpaperService_two;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Video_Layout extends Activity {
    ImageView online_wallpaper, livewallpaper, exit, gifopen;
    /**
     * Recreated on every tap that waits. The delayed runnables read this field when they fire, so
     * each one dismisses whichever dialog was created most recently.
     */
    private ProgressDialog progressDialog;
    /**
     * With the flags as onCreate and onRewarded write them, one of Video_four and Lock_Video_four
     * is visible and the other invisible.
     */
    private ImageView Video_one, Video_two, Video_three, Video_four,Lock_Video_four;
    /**
     * Requested only once, in onCreate, and never reloaded in this class. Taps on the first three
     * tiles check isLoaded to choose between showing it and opening the wallpaper preview.
     */
    private InterstitialAd mInterstitialAd;
    private ViewFlipper fliper;
    private ImageView open;
    /**
     * Its listener is attached by loadRewardedVideoAd, which onCreate calls before any tap can
     * reach ShowRewardVideo.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__layout);

        // Both views are looked up before the preferences are read below, because their visibility
        // is restored here and changed again in onRewarded.
        Lock_Video_four = findViewById(R.id.Lock_Video_four);
        Video_four = findViewById(R.id.Video_four);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        // A rewarded ad is requested here. After it is shown or fails, a watch tap requests
        // another.
        loadRewardedVideoAd();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // Both keys default to true, so on a first run the fourth video tile is INVISIBLE and its
        // lock image is VISIBLE. Once onRewarded has stored false for both, the next launch gives
        // the opposite: the tile is VISIBLE and the lock is INVISIBLE.
        Video_four.setVisibility(prefs.getBoolean("isTotoBVisible",true)?View.INVISIBLE:View.VISIBLE);
        Lock_Video_four.setVisibility(prefs.getBoolean("isTotoTVVisible",true)?View.VISIBLE:View.INVISIBLE);

        // Three banner images. With the 2500 ms interval set in fliperimges, one full cycle takes
        // 7.5 seconds.
        final int[] gallery = {R.drawable.artonee,
                R.drawable.arttwo,
                R.drawable.artthree
        };

        fliper = findViewById(R.id.top_liner);
        // Moves the banner to the top of its parent's drawing order, so it is drawn over any
        // overlapping siblings.
        fliper.bringToFront();
        // Each pass adds one slide to the flipper.
        for (int i = 0; i < gallery.length; i++) {

            fliperimges(gallery[i]);

        }

    }

    /**
     * Sends a new load request and attaches the listener again. It runs from onCreate, and again
     * from the reward dialog's watch button whenever no ad is ready.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000002",
                new AdRequest.Builder().build());

        // Only onRewarded does any work. The other callbacks are deliberately empty, and a failed
        // load leaves the next watch tap to request a new ad.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Permanently unlock the fourth video wallpaper
                SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
                Video_four.setVisibility(prefs.getBoolean("isTotoBVisible",true)?View.INVISIBLE:View.VISIBLE);
                Lock_Video_four.setVisibility(prefs.getBoolean("isTotoTVVisible",true)?View.VISIBLE:View.INVISIBLE);
                // Each flag is written with its own apply. Both become false, which the check in
                // onCreate reads as unlocked on every later launch.
                prefs.edit().putBoolean("isTotoBVisible",false).apply();
                prefs.edit().putBoolean("isTotoTVVisible",false).apply();
                // These direct settings decide what the user sees now, whatever values the two
                // reads just above produced.
                Video_four.setVisibility(View.VISIBLE);
                Lock_Video_four.setVisibility(View.INVISIBLE);
                Toast.makeText(Video_Layout.this, "Unlocked", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

    }

    /**
     * Adds one ImageView to the flipper, with the given drawable as its background, then sets the
     * flipper's timing and animations and the click listeners of every button. onCreate calls it
     * once per image, so all of this runs three times. Each setOnClickListener replaces the
     * previous listener, so every view ends up with a single listener.
     */
    public void fliperimges(int gallery) {
        ImageView iamgeview = new ImageView(this);
        iamgeview.setBackgroundResource(gallery);
        fliper.addView(iamgeview);
        // 2500 ms between slides. setAutoStart makes the flipper begin flipping once it is
        // attached to the window, without a startFlipping call.
        fliper.setFlipInterval(2500);
        fliper.setAutoStart(true);

        // New slides enter from the left and the old slide leaves to the right, using the
        // platform's built-in animations.
        fliper.setInAnimation(this, android.R.anim.slide_in_left);
        fliper.setOutAnimation(this, android.R.anim.slide_out_right);

        Video_one = (ImageView) findViewById(R.id.Video_one);
        Video_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the interstitial is ready it is shown instead of the preview, and this tap
                // does not open the wallpaper picker.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // The dialog cannot be closed by touching outside it or by pressing back, so
                    // the user waits out the fixed 2000 ms delay before the preview opens.
                    progressDialog = new ProgressDialog(Video_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.getWindow().setGravity(Gravity.BOTTOM);
                    // After two seconds, the system live wallpaper preview is started for
                    // MovieLiveWallpaperService_one through ACTION_CHANGE_LIVE_WALLPAPER and the
                    // component extra. The dialog is dismissed only after startActivity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Video_Layout.this, MovieLiveWallpaperService_one.class));
                            startActivity(intent);
                            progressDialog.dismiss();
                        }
                    }, 2000);

                }
            }
        });

        Video_two = (ImageView) findViewById(R.id.Video_two);
        Video_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first tile; only the target service differs, here
                // MovieLiveWallpaperService_two.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    progressDialog = new ProgressDialog(Video_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.getWindow().setGravity(Gravity.BOTTOM);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Video_Layout.this, MovieLiveWallpaperService_two.class));
                            startActivity(intent);
                            progressDialog.dismiss();
                        }
                    }, 2000);

                }
            }
        });
        Video_three = (ImageView) findViewById(R.id.Video_three);
        Video_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow again, for MovieLiveWallpaperService_three.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    progressDialog = new ProgressDialog(Video_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.getWindow().setGravity(Gravity.BOTTOM);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Video_Layout.this, MovieLiveWallpaperService_three.class));
                            startActivity(intent);
                            progressDialog.dismiss();
                        }
                    }, 2000);

                }
            }
        });
        // There is no interstitial check here. An INVISIBLE view receives no touches, so this
        // listener only fires after the reward has made the tile visible.
        Video_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog = new ProgressDialog(Video_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Video_Layout.this, MovieLiveWallpaperService_four.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        });

       // The lock image opens the reward dialog instead of a wallpaper preview.
       Lock_Video_four.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

        ShowRewardVideo();
           }
       });


        livewallpaper = (ImageView) findViewById(R.id.liverwallpaper);
        livewallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog = new ProgressDialog(Video_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is finished before the dialog is dismissed, so this screen
                        // closes once LiveWallpaper_Layout has been started.
                        Intent intent = new Intent(Video_Layout.this, LiveWallpaper_Layout.class);
                        startActivity(intent);
                        finish();
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        });
        gifopen = (ImageView) findViewById(R.id.Gif_Open);
        gifopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog = new ProgressDialog(Video_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same delayed hand-off as the live wallpaper button, but to Gif_Layout.
                        Intent intent = new Intent(Video_Layout.this, Gif_Layout.class);
                        startActivity(intent);
                        finish();
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        });
        online_wallpaper = (ImageView) findViewById(R.id.online_wallpaper);
        online_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to Home at once, with no delay or dialog, and finishes this activity.
                Intent intent = new Intent(Video_Layout.this, Home.class);
                startActivity(intent);
                finish();
            }
        });
        exit = (ImageView) findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit opens MainActivity and finishes this screen, rather than closing the whole
                // task.
                Intent intent = new Intent(Video_Layout.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        open = (ImageView) findViewById(R.id.open);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open_dialog();
            }
        });
    }

    /**
     * Builds a new dialog on each call. Its watch button opens a store page through ACTION_VIEW
     * and leaves the dialog open; close only dismisses it.
     */
    private void open_dialog() {
        final dialog_ultrawallpaper dialog = new dialog_ultrawallpaper(Video_Layout.this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.GI.HDWallpaper"));
                startActivity(browserIntent);
            }
        });
        dialog.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Each tap on the lock builds a new reward dialog. Watching shows the ad only if one has
     * loaded. The unlock itself happens later, in onRewarded, and watching does not dismiss the
     * dialog.
     */
    private void ShowRewardVideo() {
        final VideoReward dialog = new VideoReward(Video_Layout.this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Video_Layout.this, "Loading....", Toast.LENGTH_LONG).show();
                // If no ad has loaded yet, the tap shows the toast and requests one, and the
                // dialog stays open.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    // Posted right after the first toast, so a tap that does show the ad posts the
                    // same message twice.
                    Toast.makeText(Video_Layout.this, "Loading....", Toast.LENGTH_LONG).show();
                } else {
                    loadRewardedVideoAd();
                }
            }
        });
        dialog.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }


        });
        dialog.show();
    }

    /**
     * Back closes this screen without starting another activity, unlike the exit button, which
     * opens MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The rewarded video ad is shared, so it lets go of this activity and its listener here.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
