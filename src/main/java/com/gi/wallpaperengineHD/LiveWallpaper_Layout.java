/*
 * Presents a live-wallpaper picker screen: a ViewFlipper slideshow at the top and ten image
 * buttons, each of which shows a two-second progress dialog and then opens the system
 * live-wallpaper preview for one wallpaper service. onCreate sets up Mobile Ads. An interstitial
 * is shown instead of the preview on the first three buttons whenever it is loaded, and a rewarded
 * video unlocks the fourth wallpaper. The unlock state is kept as two booleans in the
 * "sharedPreferences" file. It is read in onCreate, written by the onRewarded callback, and
 * decides which of Live_four and its lock overlay is visible. Other buttons move to the video, gif
 * or online screens, close this screen, or open a promotion dialog. All click listeners are wired
 * inside fliperimges, so they exist only after onCreate has looped over the slideshow images.
 */
package com.gi.wallpaperengineHD;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.Dialog.dialog_flappytireeee;
import com.LiveWallpaper.LiveWallpaperService_aight;
import com.LiveWallpaper.LiveWallpaperService_five;
import com.LiveWallpaper.LiveWallpaperService_four;
import com.LiveWallpaper.LiveWallpaperService_nign;
import com.LiveWallpaper.LiveWallpaperService_one;
import com.LiveWallpaper.LiveWallpaperService_seven;
import com.LiveWallpaper.LiveWallpaperService_six;
import com.LiveWallpaper.LiveWallpaperService_ten;
import com.LiveWallpaper.LiveWallpaperService_three;
import com.LiveWallpaper.LiveWallpaperService_two;
import com.BrameBex.Home;
import com.RewardVideos.LiveReward;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Views and both ad objects are fields so that the anonymous listeners, delayed runnables and ad
 * callbacks can still reach them after onCreate returns.
 */
public class LiveWallpaper_Layout extends Activity {

    // Preference keys: whether the fourth live wallpaper is still locked
    private static final String IS_LIVE_4 = "isTotoBVisible";
    /**
     * IS_LIVE_4 drives Live_four's visibility and IS_LIVE_4L drives the lock overlay. Both read as
     * true when absent, which means locked, and onRewarded writes both as false.
     */
    private static final String IS_LIVE_4L = "isTotoTVVisible";

    /**
     * Top slideshow, looked up in onCreate before fliperimges adds slides to it.
     */
    private ViewFlipper fliper;
    private ImageView Live_One,Live_two,Live_three,Live_four,Live_five ,
    Live_six,Live_seven,Live_aight,Live_nign,Live_ten;

    /**
     * Lock overlay for the fourth wallpaper; tapping it opens the reward dialog through
     * ShowRewardLive.
     */
    ImageView Lock_Live_four ;
    /**
     * One instance per activity. Its listener is installed by loadRewardedVideoAd and it is
     * released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;

    ImageView videoopen,gifopen,online_wallpaper ;
    ImageView exit ;
    /**
     * Each button tap stores a new dialog here, and that tap's delayed runnable dismisses it by
     * reading this field when it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Only Live_One, Live_two and Live_three check this ad before opening their preview.
     */
    private InterstitialAd mInterstitialAd;
    private ImageView open ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below can return the views.
        setContentView(R.layout.activity_live_wallpaper);
        // These two are looked up here rather than in fliperimges because their visibility is set
        // just below and onRewarded updates them.
        Lock_Live_four = (ImageView)findViewById(R.id.Lock_Live_four);
        Live_four = (ImageView)findViewById(R.id.Live_four);
        final String AdmobID ="YOUR_ADMOB_APP_ID";
        // One drawable per slideshow page; the loop at the end of onCreate adds them in this
        // order.
        int[] images = {R.drawable.artonee, R.drawable.arttwo, R.drawable.artthree};
        // The SDK is initialized before the rewarded instance is fetched and loaded.
        MobileAds.initialize(this,AdmobID);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // A first load is requested at startup, so an ad may be ready by the time the lock overlay
        // is tapped.
        loadRewardedVideoAd();


        // The interstitial is loaded once here; this class makes no other interstitial request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        SharedPreferences sharedPreferences1 = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        // With the key absent the default true gives INVISIBLE, so a fresh install hides
        // Live_four. After an unlock the stored false gives VISIBLE.
        Live_four.setVisibility(sharedPreferences1.getBoolean(IS_LIVE_4, true) ? View.INVISIBLE:View.VISIBLE);
        // The mapping is the reverse of the line above: true (locked, or key absent) shows the
        // lock overlay, and false hides it.
        Lock_Live_four.setVisibility(sharedPreferences1.getBoolean(IS_LIVE_4L, true) ? View.VISIBLE : View.INVISIBLE);
        fliper = (ViewFlipper) findViewById(R.id.top_liner);
        // Raises the slideshow above its sibling views so it draws on top.
        fliper.bringToFront();
        // Three iterations, so fliperimges runs three times. Each run adds one slide and also sets
        // every click listener again.
        for (int i = 0; i < images.length; i++) {
            fliperimges(images[i]);
        }
    }


    /**
     * Requests one rewarded video and installs the listener. onRewarded is the only callback that
     * acts; load failures and closes do nothing, so after one is shown or fails the next watch tap
     * requests a new one.
     */
    private void loadRewardedVideoAd() {


        final String AdmobID ="YOUR_REWARDED_AD_UNIT_ID";

        // The load request is sent before the listener is set on the next line.
        mRewardedVideoAd.loadAd(AdmobID,
                new AdRequest.Builder().build());
        // Each call installs a new anonymous listener on the same ad instance, replacing the one
        // set by the previous call.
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

            // Runs once the user has earned the reward. It first reapplies the stored state, then
            // stores the unlock, then shows the unlocked layout directly.
            @Override
            public void onRewarded(RewardItem rewardItem) {
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
                // Before the keys are written they still hold the locked values, so this applies
                // the locked layout: Live_four hidden and the lock shown.
                Live_four.setVisibility(sharedPreferences.getBoolean(IS_LIVE_4, true) ? View.INVISIBLE:View.VISIBLE);
                Lock_Live_four.setVisibility(sharedPreferences.getBoolean(IS_LIVE_4L, true) ? View.VISIBLE : View.INVISIBLE);

                // Both keys become false, so every later onCreate shows Live_four and hides the
                // lock. apply() writes to disk in the background.
                sharedPreferences.edit().putBoolean(IS_LIVE_4, false).apply();
                sharedPreferences.edit().putBoolean(IS_LIVE_4L, false).apply();

                // The current screen is switched now; the stored values only take effect through
                // the next onCreate.
                Live_four.setVisibility(View.VISIBLE);
                Lock_Live_four.setVisibility(View.INVISIBLE);
                Toast.makeText(LiveWallpaper_Layout.this, "Unlocked", Toast.LENGTH_SHORT).show();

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
     * Adds one slide for the given drawable, then sets the flip timing, the animations and the
     * click listeners again. From onCreate it runs three times, so the flipper ends with three
     * children. Each setOnClickListener replaces the view's earlier listener, so every button ends
     * up with one listener.
     */
    public void fliperimges(int images) {
        ImageView imageView = new ImageView(this);
        // A background drawable is stretched to the view's bounds, so each slide fills the
        // flipper.
        imageView.setBackgroundResource(images);

        fliper.addView(imageView);
        // Each slide stays 2500 ms, and auto-start begins flipping once the flipper is attached to
        // the window.
        fliper.setFlipInterval(2500);
        fliper.setAutoStart(true);
        // Animation
        fliper.setInAnimation(this, android.R.anim.slide_in_left);
        fliper.setOutAnimation(this, android.R.anim.slide_out_right);
        Live_One = (ImageView) findViewById(R.id.Live_One);

        Live_One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the interstitial is loaded, this tap only shows the ad and the wallpaper
                // preview is not opened. A later tap takes the else branch.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // The dialog is shown right away and covers the two-second wait before the
                    // preview opens.
                    progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    // It cannot be cancelled by touch or back, so the runnable below is the only
                    // thing that dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window window = progressDialog.getWindow();
                    // Places the dialog at the bottom of the screen.
                    window.setGravity(Gravity.BOTTOM);
                    // The Handler is created on the main thread inside a click callback, so the
                    // runnable runs on the UI thread, where startActivity and dismiss are allowed.
                    Handler handler = new Handler();

                    Runnable r = new Runnable() {
                        public void run() {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            // The extra names the service component that the system preview shows
                            // and offers to set as the live wallpaper.
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_one.class));
                            startActivity(intent);
                            // Dismissed only after the preview has been started, so the dialog
                            // stays up until the hand-off.
                            progressDialog.dismiss();

                        }
                    };


                    // Delay of 2000 ms between the tap and opening the preview.
                    handler.postDelayed(r, 2000);
                }
            }

        });

        // Same flow as Live_One, including the interstitial check, but previews
        // LiveWallpaperService_two.
        Live_two = (ImageView) findViewById(R.id.Live_two);
        Live_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window window = progressDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    Handler handler = new Handler();

                    Runnable r = new Runnable() {
                        public void run() {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_two.class));
                            startActivity(intent);
                            progressDialog.dismiss();


                        }
                    };


                    handler.postDelayed(r, 2000);
                }
            }
        });

        // Same flow as Live_One, previewing LiveWallpaperService_three.
        Live_three = (ImageView) findViewById(R.id.Live_three);
        Live_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window window = progressDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    Handler handler = new Handler();

                    Runnable r = new Runnable() {
                        public void run() {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_three.class));
                            startActivity(intent);
                            progressDialog.dismiss();

                        }
                    };


                    handler.postDelayed(r, 2000);
                }
            }
        });

        // No interstitial check here. The listener is always attached, but an INVISIBLE view gets
        // no touches, so it only responds after the unlock has made Live_four visible.
        Live_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window window = progressDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    Handler handler = new Handler();

                    Runnable r = new Runnable() {
                        public void run() {

                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_four.class));
                            startActivity(intent);
                            progressDialog.dismiss();

                        }
                    };


                    handler.postDelayed(r, 2000);


            }
        });

        // From the fifth button on, no interstitial is checked: every tap goes straight to the
        // dialog and the delayed preview.
        Live_five = (ImageView) findViewById(R.id.Live_five);
        Live_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_five.class));
                        startActivity(intent);
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }

        });


        // Buttons six to ten are looked up together before their listeners are attached.
        Live_six = (ImageView) findViewById(R.id.Live_six);
        Live_seven = (ImageView) findViewById(R.id.Live_seven);
        Live_aight = (ImageView) findViewById(R.id.Live_aight);
        Live_nign = (ImageView) findViewById(R.id.Live_nign);
        Live_ten= (ImageView) findViewById(R.id.Live_ten);

        // Previews LiveWallpaperService_six after the two-second dialog.
        Live_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_six.class));
                        startActivity(intent);
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }

        });


        // Previews LiveWallpaperService_seven after the two-second dialog.
        Live_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_seven.class));
                        startActivity(intent);
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }

        });

        // Previews LiveWallpaperService_aight after the two-second dialog.
        Live_aight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_aight.class));
                        startActivity(intent);
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }

        });

        // Previews LiveWallpaperService_nign after the two-second dialog.
        Live_nign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_nign.class));
                        startActivity(intent);
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }

        });


        // Previews LiveWallpaperService_ten after the two-second dialog.
        Live_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveWallpaper_Layout.this, LiveWallpaperService_ten.class));
                        startActivity(intent);
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }

        });



        // Only opens the reward offer; the views change later, in onRewarded.
        Lock_Live_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowRewardLive();

            }
        });



        // After the same two-second dialog, opens Video_Layout and finishes this activity.
        videoopen = (ImageView) findViewById(R.id.Video_open);
        videoopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                Intent intent = new Intent(LiveWallpaper_Layout.this, Video_Layout.class);
                startActivity(intent);
                // finish() runs before dismiss() in the same runnable. The activity is only torn
                // down after this message returns, so the dialog is closed first.
                finish();
                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }
        });

        // Same delayed flow as the video button, but opens Gif_Layout.
        gifopen = (ImageView) findViewById(R.id.Gif_Open);
        gifopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(LiveWallpaper_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    public void run() {
                Intent intent = new Intent(LiveWallpaper_Layout.this, Gif_Layout.class);
                startActivity(intent);
                finish();

                        progressDialog.dismiss();

                    }
                };


                handler.postDelayed(r, 2000);
            }
        });

        // Opens Home at once, with no dialog or delay, and finishes this screen.
        online_wallpaper = (ImageView) findViewById(R.id.online_wallpaper) ;
        online_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(LiveWallpaper_Layout.this, Home.class);

                startActivity(intent);


                finish();

            }
        });


        // Finishes only this activity; no other screen is started.
        exit = (ImageView) findViewById(R.id.exit) ;
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Opens the promotion dialog built by open_dialog.
        open = (ImageView) findViewById(R.id.open);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                open_dialog();
            }
        });

    }


    /**
     * Builds a new dialog on each call and wires its watch and close buttons before showing it.
     * Tapping watch leaves the dialog open; only close dismisses it.
     */
    private void open_dialog() {
        final dialog_flappytireeee dialog = new dialog_flappytireeee(LiveWallpaper_Layout.this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // ACTION_VIEW with a web URI lets the system pick an app to open the store page.
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.Gi.crazytire2d"));
                startActivity(in);

            }
        });
        dialog.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Shown only after both listeners are set, so neither button can be tapped unwired.
        dialog.show();
    }


    /**
     * Shows the reward offer dialog. The ad is played only if one has finished loading; otherwise
     * the tap shows the toast and requests one. The unlock itself happens in the onRewarded
     * callback set up in loadRewardedVideoAd, not here, and this dialog is left open.
     */
    private void ShowRewardLive() {
        // A new dialog is created on every tap of the lock overlay.
        final LiveReward dialog = new LiveReward(LiveWallpaper_Layout.this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toast appears on every watch tap, whether or not an ad is ready.
                Toast.makeText(LiveWallpaper_Layout.this, "Loading....", Toast.LENGTH_LONG).show();
                // An ad that is not yet loaded is not shown but requested. The user must tap again
                // later.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    // When an ad is shown, this second toast is queued after the first one.
                    Toast.makeText(LiveWallpaper_Layout.this, "Loading....", Toast.LENGTH_LONG).show();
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

    @Override
    public void onBackPressed() {
        // Back closes this screen without starting any other activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The rewarded video ad is shared, so it lets go of this activity and its listener here.
        mRewardedVideoAd.destroy(this);
        // The ad is released before the superclass teardown runs.
        super.onDestroy();
    }

}
