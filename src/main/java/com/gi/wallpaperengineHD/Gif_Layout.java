/*
 * Shows a grid of GIF live-wallpaper thumbnails under a rotating image banner, and turns taps into
 * the system live-wallpaper preview for one of the GIFWallpaperService classes. onCreate binds the
 * fourth GIF and its lock, starts the mobile ads SDK and requests an interstitial and a rewarded
 * video. It then restores the fourth GIF's lock state from SharedPreferences and calls fliperimges
 * once per banner image, which is also where every click listener is attached. The first three
 * thumbnails show the interstitial when one is loaded. The others go through a two-second progress
 * dialog to the preview. The fourth GIF stays behind its lock view until onRewarded stores both
 * preference flags as false, which keeps it unlocked on later launches.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.Dialog.dialog_wallpaperenginevtwo;
import com.BrameBex.Home;
import com.RewardVideos.GifReward;
import com.gIfwallpaper.GIFWallpaperService_aight;
import com.gIfwallpaper.GIFWallpaperService_five;
import com.gIfwallpaper.GIFWallpaperService_four;
import com.gIfwallpaper.GIFWallpaperService_nign;
import com.gIfwallpaper.GIFWallpaperService_one;
import com.gIfwallpaper.GIFWallpaperService_seven;
import com.gIfwallpaper.GIFWallpaperService_six;
import com.gIfwallpaper.GIFWallpaperService_ten;
import com.gIfwallpaper.GIFWallpaperService_three;
import com.gIfwallpaper.GIFWallpaperService_two;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Gif_Layout extends Activity
{
    /**
     * Thumbnail views for the ten GIF wallpapers; each is bound by findViewById in onCreate or
     * fliperimges and opens the preview for the service class with the matching suffix.
     */
    private ImageView Gif_one;
    private ImageView Gif_two;
    private ImageView Gif_three;
    private ImageView Gif_four;
    /**
     * Lock overlay for the fourth GIF; while both stored flags hold their default of true it is
     * shown and Gif_four is hidden, and tapping it opens the reward dialog.
     */
    ImageView Lock_Gif_four;
    private ImageView Gif_five;
    private ImageView Gif_six;
    private ImageView Gif_seven;
    private ImageView Gif_aight;
    private ImageView Gif_nign;
    private ImageView Gif_ten;

    /**
     * Navigation buttons bound in fliperimges: two switch activities after a delay, one opens Home
     * at once, and exit closes this screen.
     */
    ImageView videoopen;
    ImageView livewallpaper;
    ImageView online_wallpaper;
    ImageView exit;
    private ImageView open;
    /**
     * Banner that cycles the drawables added by fliperimges; it must be assigned before the first
     * fliperimges call.
     */
    private ViewFlipper fliper;
    /**
     * Requested once in onCreate; only the first three thumbnails check it, on every tap.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Shared by every tap handler: each tap replaces it with a new dialog, and the delayed
     * runnable dismisses whatever dialog the field holds at the moment it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Obtained from MobileAds in onCreate after initialization; loaded by loadRewardedVideoAd and
     * released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_layout);

        // Gif_four and its lock are bound here, not in fliperimges, because the preference check
        // below sets their visibility before fliperimges attaches their listeners.
        Lock_Gif_four=(ImageView)findViewById(R.id.Lock_Gif_four);
        Gif_four=(ImageView)findViewById(R.id.Gif_four);

        // The SDK is initialised before the rewarded and interstitial ads are created and
        // requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mRewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);

        // Requested at startup so a video may already be loaded when the user first taps the lock.
        loadRewardedVideoAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Gif four stays locked until a rewarded video has been watched
        SharedPreferences sharedPreferences=getSharedPreferences("sharedPreferences",MODE_PRIVATE);
        // Both flags default to true, so on a first launch Gif_four is INVISIBLE and its lock
        // VISIBLE; once onRewarded has stored false for both, each later launch shows Gif_four and
        // hides the lock.
        boolean isTotoBVisible=sharedPreferences.getBoolean("isTotoBVisible",true);
        boolean isTotoTVVisible=sharedPreferences.getBoolean("isTotoTVVisible",true);

        Gif_four.setVisibility(isTotoBVisible ? View.INVISIBLE : View.VISIBLE);
        Lock_Gif_four.setVisibility(isTotoTVVisible ? View.VISIBLE : View.INVISIBLE);
      // Each drawable becomes one page of the banner flipper.
      int image[] = {R.drawable.artonee, R.drawable.arttwo, R.drawable.artthree};
        // bringToFront moves the banner to the top of its parent's drawing order, so it draws
        // above overlapping siblings.
        fliper=(ViewFlipper)findViewById(R.id.top_liner);
        fliper.bringToFront();
        for(int img : image)
        {
            // fliperimges also does all the view lookups and listener wiring, so with three images
            // that setup runs three times; each setOnClickListener call replaces the listener from
            // the previous pass.
            fliperimges(img);
        }
    }


    /**
     * Requests one rewarded video: onCreate calls it, and so does a watch tap while none is loaded.
     * The listener is attached right after the request. Of all its callbacks, only onRewarded does
     * any work.
     */
    private void loadRewardedVideoAd()
    {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/1111111111",
                new AdRequest.Builder().build());
                mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener()
                {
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
                    public void onRewardedVideoAdLeftApplication() {

                    }

                    // A failed load is not retried here; the next watch tap in ShowRewardGif
                    // requests again.
                    @Override
                    public void onRewardedVideoAdFailedToLoad(int i) {

                    }

                    @Override
                    public void onRewardedVideoCompleted() {

                    }
                    @Override
                    public void onRewarded(RewardItem rewardItem)
                    {
                        // The visibility set from these stored flags is overridden a few lines
                        // below, so the end state is unlocked whatever the flags held.
                        SharedPreferences sharedPreferences=getSharedPreferences("sharedPreferences",MODE_PRIVATE);
                        boolean isTotoBVisible=sharedPreferences.getBoolean("isTotoBVisible",true);
                        boolean isTotoTVVisible=sharedPreferences.getBoolean("isTotoTVVisible",true);

                        Gif_four.setVisibility(isTotoBVisible ? View.INVISIBLE : View.VISIBLE);
                        Lock_Gif_four.setVisibility(isTotoTVVisible ? View.VISIBLE : View.INVISIBLE);

                        // Both flags are persisted as false with apply, which writes in the
                        // background; onCreate reads them on the next launch to keep the fourth
                        // GIF unlocked.
                        sharedPreferences.edit().putBoolean("isTotoBVisible",false).apply();
                        sharedPreferences.edit().putBoolean("isTotoTVVisible",false).apply();

                        // Unlocks the current screen directly, without waiting for the preference
                        // write.
                        Gif_four.setVisibility(View.VISIBLE);
                        Lock_Gif_four.setVisibility(View.INVISIBLE);
                        Toast.makeText(Gif_Layout.this, "Unlocked", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Adds one banner page and configures the flipper, then binds the remaining thumbnails and
     * navigation views and attaches their click listeners. The interval, auto-start and animations
     * are set to the same values on each call, so repeated calls leave them unchanged.
     */
    public void fliperimges(int image)
    {
        ImageView imageView=new ImageView(this);
        imageView.setBackgroundResource(image);
        fliper.addView(imageView);
        // Pages advance every 2500 ms, and auto-start begins flipping once the flipper is attached
        // to the window.
        fliper.setFlipInterval(2500);
        fliper.setAutoStart(true);

        //Animation
        fliper.setInAnimation(this,android.R.anim.slide_in_left);
        fliper.setOutAnimation(this,android.R.anim.slide_out_right);

        Gif_one=(ImageView)findViewById(R.id.Gif_one);
        Gif_one.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When an interstitial is ready, the tap only shows it and does not open the
                // preview; the preview path below runs only when none is loaded.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                else
                {
                    // The dialog can't be cancelled by touching outside it or by back, so it stays
                    // up until the delayed runnable dismisses it 2000 ms later.
                    progressDialog=new ProgressDialog(Gif_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window w = progressDialog.getWindow();
                    // Pins the dialog to the bottom of the screen instead of the centre.
                    w.setGravity(Gravity.BOTTOM);
                    // A Handler built with no looper binds to the calling thread's looper, here
                    // the main thread, so the runnable runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT
                            // opens the system preview for this one service rather than the full
                            // list of live wallpapers.
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(Gif_Layout.this, GIFWallpaperService_one.class));
                            startActivity(intent);
                            progressDialog.dismiss();
                        }
                    }, 2000);
                }
            }
        });

        Gif_two=(ImageView)findViewById(R.id.Gif_two);
        Gif_two.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Same interstitial-or-preview choice as Gif_one, targeting
                // GIFWallpaperService_two.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                else
                {
                    progressDialog=new ProgressDialog(Gif_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window w = progressDialog.getWindow();
                    w.setGravity(Gravity.BOTTOM);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(Gif_Layout.this, GIFWallpaperService_two.class));
                            startActivity(intent);
                            progressDialog.dismiss();
                        }
                    }, 2000);
                }


            }
        });
        Gif_three=(ImageView)findViewById(R.id.Gif_three);
        Gif_three.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same choice again, targeting GIFWallpaperService_three.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                else
                {
                    progressDialog=new ProgressDialog(Gif_Layout.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    Window w = progressDialog.getWindow();
                    w.setGravity(Gravity.BOTTOM);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(Gif_Layout.this, GIFWallpaperService_three.class));
                            startActivity(intent);
                            progressDialog.dismiss();
                        }
                    }, 2000);
                }

            }
        });
        // Gif_four has no interstitial check; while it is INVISIBLE it receives no touches, so
        // taps reach the lock view instead.
        Gif_four.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // For example, a tap at time zero shows the dialog, and at 2000 ms the preview for
                // GIFWallpaperService_four starts and the dialog closes.
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_four.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });
        // From here on, no thumbnail checks the interstitial; each goes straight to the delayed
        // preview for its own service.
        Gif_five=(ImageView)findViewById(R.id.Gif_five);
        Gif_five.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_five.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });
        // The last five thumbnails are bound together before their listeners are attached.
        Gif_six=(ImageView)findViewById(R.id.Gif_six);
        Gif_seven=(ImageView)findViewById(R.id.Gif_seven);
        Gif_aight=(ImageView)findViewById(R.id.Gif_aight);
        Gif_nign=(ImageView)findViewById(R.id.Gif_nign);
        Gif_ten=(ImageView)findViewById(R.id.Gif_ten);

        Gif_six.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_six.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        Gif_seven.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_seven.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        Gif_aight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_aight.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        Gif_nign.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_nign.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        Gif_ten.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Gif_Layout.this, GIFWallpaperService_ten.class));
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        // The lock view unlocks nothing itself; it only opens the reward dialog.
        Lock_Gif_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShowRewardGif();
            }
        });

        // Switches to Video_Layout after the same two-second dialog and finishes this activity, so
        // back from there does not return here.
        videoopen=(ImageView)findViewById(R.id.Video_open);
        videoopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(Gif_Layout.this,Video_Layout.class);
                        startActivity(intent);
                        finish();
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });
        // Same delayed switch and finish, going to LiveWallpaper_Layout.
        livewallpaper=(ImageView)findViewById(R.id.liverwallpaper);
        livewallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                progressDialog=new ProgressDialog(Gif_Layout.this);
                progressDialog.setMessage("Loading Please wait...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                Window w = progressDialog.getWindow();
                w.setGravity(Gravity.BOTTOM);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(Gif_Layout.this,LiveWallpaper_Layout.class);
                        startActivity(intent);
                        finish();
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        });
        // Opens Home at once, without the progress dialog, and finishes this activity.
        online_wallpaper=(ImageView)findViewById(R.id.online_wallpaper);
        online_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Gif_Layout.this,Home.class);
                startActivity(intent);
                finish();
            }
        });

        // Closes only this activity; no other activity is started.
        exit=(ImageView)findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
              finish();
            }
        });

        open=(ImageView)findViewById(R.id.open);
        // Opens the promotional dialog built by open_dialog.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                open_dialog();
            }
        });
    }

    /**
     * Builds a dialog_wallpaperenginevtwo, wires its two buttons and shows it. Its watch and close
     * views are read right after construction, so the dialog's constructor must have set them.
     */
    private void open_dialog()
    {
        final dialog_wallpaperenginevtwo dialog=new dialog_wallpaperenginevtwo(Gif_Layout.this);
        dialog.watch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // ACTION_VIEW with an https URI lets the system choose the app that handles it;
                // the dialog is not dismissed, so it is still there on return.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gi.wallpaperengineHD.Pro"));
                startActivity(intent);
            }
        });
        dialog.close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the dialog that offers the rewarded video. If the video has not loaded, tapping watch
     * shows the toast and requests a new one, so a later tap can play it. The unlock itself
     * happens in onRewarded, not here.
     */
    private void ShowRewardGif() {
        final GifReward dialog = new GifReward(Gif_Layout.this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // This toast shows on every tap, before the loaded check, so it also appears when
                // a new load is started instead of a video.
                Toast.makeText(Gif_Layout.this,"Loading....",Toast.LENGTH_LONG).show();
                if (mRewardedVideoAd.isLoaded())
                {
                    // Showing the video does not unlock anything; only the onRewarded callback set
                    // in loadRewardedVideoAd does.
                    mRewardedVideoAd.show();
                    Toast.makeText(Gif_Layout.this,"Loading....",Toast.LENGTH_LONG).show();
                }
                else
                {
                    // The dialog stays open, so the user can tap watch again once the new request
                    // has loaded.
                    loadRewardedVideoAd();
                }
            }
        });
        dialog.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void onBackPressed()
    {
        // Activity.onBackPressed finishes the activity by default; the finish call after it
        // repeats that request.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // The rewarded video ad is shared, so it lets go of this activity and its listener here.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
