/*
 * Shows one wallpaper fetched from the Firebase node Wallpapers/<id>, where the id comes from the
 * intent extra "FoodId" and Picasso loads the record's image URL into foodImage. From that
 * ImageView the user can save the shown bitmap as a JPEG, set it as the system wallpaper at one of
 * three sizes, or preview image effects. Each effect reads the bitmap currently in foodImage and
 * puts a new one back, so effects build on one another. The effect methods keep their input in
 * bmp, which deletefilter copies back to undo the latest preview, while applyfilters keeps what is
 * shown. The filter menu starts locked; a rewarded video sets two SharedPreferences flags that
 * onCreate reads to show the unlocked filter button from then on.
 */
package com.BrameBex;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.Dialog.dialog_artwallpaper;
import com.BrameBex.Model.Wallpapers;
import com.RewardVideos.FiltersReward;
import com.gi.wallpaperengineHD.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.michaldrabik.tapbarmenulib.TapBarMenu;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WallpaperDetails extends Activity {
    public static final double FULL_CIRCLE_DEGREE = 360.0;
    public static final double HALF_CIRCLE_DEGREE = 180.0;
    /**
     * Five-digit approximation of pi, used only by tint_color to turn the degree field into
     * radians.
     */
    public static final double PI = 3.14159;
    /**
     * Fixed-point scale for the hue sine and cosine in tint_color; the rotated values are divided
     * by 256 again, so a factor of 256 stands for 1.0.
     */
    public static final double RANGE = 256.0;
    static float brightM;
    static float brightC;
    CollapsingToolbarLayout collapsingToolbarLayout;
    ImageView foodImage;
    Wallpapers currentFood;
    private ImageView open;
    ImageView exit;
    private HorizontalScrollView scrolviewee;
    Button b1, b2, b3;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    private ImageView filterselect_unlocked, filters_locked,pin;
    private RelativeLayout wallpaper;
    private ProgressDialog progressDialog;
    private LinearLayout liner_apply_cancel;
    private LinearLayout buttons_liner;
    Bitmap src;
    private Bitmap bmp;
    private Bitmap bmap;
    private Bitmap bitmap_empty;
    private Bitmap last_bitmap;
    /**
     * Returns false at the first permission not granted. Below API 23, or when context or
     * permissions is null, the loop is skipped and the result is true, as it is for an empty
     * permission list.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    ImageView Save_Permission;
    ImageView Save_Image;
    private RelativeLayout realitive_Button_save;
    ImageView videoopen;
    ImageView gifopen;
    ImageView livewallpaper;
    private TapBarMenu tapBarMenu;
    private TapBarMenu tapBarMenu_filters;
    /**
     * Read by sepia as a multiplier on red, green and blue; it is a plain int field, so it starts
     * at 0.
     */
    int depth;
    FloatingActionButton standwallpaper, widewallpaper;


    FloatingActionButton btnCart;


    FirebaseDatabase database;
    DatabaseReference foods;

    TextView foodName, foodPrice, foodDescription;


    /**
     * Starts as an empty string so that the isEmpty check in onCreate treats a missing id as an
     * error.
     */
    String foodId = "";
    private Bitmap Erase;
    ImageView im;
    Button filtertest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
        // Code 1 is the case that onRequestPermissionsResult handles; both permission requests
        // below use it.
        int requestCode = 1;
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }

        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                requestCode);


        //Admob

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // The rewarded ad object lives for the whole activity; loadRewardedVideoAd loads it and
        // attaches the listener that unlocks filters, and onDestroy releases it.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideoAd();

        // The interstitial is loaded once here; the three set-wallpaper buttons show it when
        // isLoaded reports true instead of setting the wallpaper.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        ScaleAnimation fade_in =  new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        fade_in.setDuration(1000);     // animation duration in milliseconds
        fade_in.setInterpolator(new OvershootInterpolator());


        scrolviewee = (HorizontalScrollView) findViewById(R.id.scrolviewee);
        // bringToFront moves the view to the top of its parent's drawing order, so the scroll view
        // draws over its siblings.
        scrolviewee.bringToFront();

        database = FirebaseDatabase.getInstance();
        // All wallpaper records sit under this node; getDetailsFood and onDestroy both address the
        // child named by foodId.
        foods = database.getReference("Wallpapers");
        standwallpaper = (FloatingActionButton) findViewById(R.id.stand_wallpaper);
        widewallpaper = (FloatingActionButton) findViewById(R.id.wide_wallpaper);
        Typeface.createFromAsset(getAssets(), "fonts/DancingScriptRegular.otf");



                //filters  UnLock /Lock
                filterselect_unlocked = findViewById(R.id.filters_unlocked);
                filters_locked = findViewById(R.id.filters_locked);
                filters_locked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showrewarddialog();
                    }
                });


                // Both flags default to true, which is the locked state: the unlocked filter
                // button hidden and the locked one shown. onRewarded writes both as false, so
                // later visits start with the unlocked button visible and the locked one hidden.
                SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);

                if (prefs.getBoolean("isTotoBVisible", true)) {
                    filterselect_unlocked.setVisibility(View.INVISIBLE);
                } else {
                    filterselect_unlocked.setVisibility(View.VISIBLE);
                }
                if (prefs.getBoolean("isTotoTVVisible", true)) {
                    filters_locked.setVisibility(View.VISIBLE);
                } else {
                    filters_locked.setVisibility(View.INVISIBLE);

                }


                // The apply/cancel bar stays hidden until a filter preview makes it visible.
                liner_apply_cancel = (LinearLayout) findViewById(R.id.liner_apply_cancel);
                liner_apply_cancel.setVisibility(View.GONE);

                pin = (ImageView)findViewById(R.id.pin);
                // Later bringToFront calls end up on top, so the filters menu, raised last, draws
                // above the pin, the filter buttons and the main menu.
                filters_locked.bringToFront();
                pin.bringToFront();
                filterselect_unlocked.bringToFront();
                tapBarMenu = (TapBarMenu) findViewById(R.id.tapBarMenu);
                tapBarMenu.bringToFront();
                tapBarMenu_filters = (TapBarMenu) findViewById(R.id.tapBarMenu_filters);
                tapBarMenu_filters.bringToFront();
                // A tap on the bar itself only closes an open menu; opening is done by the pin
                // button.
                tapBarMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tapBarMenu.isOpened()) {
                            tapBarMenu.close();
                            tapBarMenu.setMenuBackgroundColor(R.color.transparent);
                        }

                    }
                });


                // Same close-only behavior as the main menu, for the filters menu.
                tapBarMenu_filters.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tapBarMenu_filters.isOpened()) {
                            tapBarMenu_filters.close();
                            tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);


                        }
                    }
                });

                // Keeps at most one menu open: an open main menu is closed first, then the filters
                // menu opens with the accent background while the main menu goes transparent.
                // Either branch ends with the filters menu raised above the other views.
                filterselect_unlocked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tapBarMenu.isOpened()) {

                            tapBarMenu.close();
                            tapBarMenu.setMenuBackgroundColor(R.color.transparent);

                            tapBarMenu_filters.setMenuBackgroundColor(R.color.colorAccent);

                            tapBarMenu_filters.open();
                            tapBarMenu_filters.bringToFront();

                        } else {

                            tapBarMenu_filters.open();

                            tapBarMenu.setMenuBackgroundColor(R.color.transparent);

                            tapBarMenu_filters.setMenuBackgroundColor(R.color.colorAccent);

                            tapBarMenu_filters.bringToFront();


                        }
                    }
                });

                // Mirror of the filter button: closes an open filters menu, then opens the main
                // menu with the accent background and raises it.
                pin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (tapBarMenu_filters.isOpened()) {

                            tapBarMenu_filters.close();

                            tapBarMenu.setMenuBackgroundColor(R.color.colorAccent);


                            tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);

                            tapBarMenu.open();

                            tapBarMenu.bringToFront();



                        } else {

                            tapBarMenu.open();

                            tapBarMenu.setMenuBackgroundColor(R.color.colorAccent);

                            tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
                            tapBarMenu.bringToFront();


                        }

                    }
                });



        Save_Permission = (ImageView) findViewById(R.id.Save_Permission);
        // Hidden at start; onRequestPermissionsResult shows it, and hides Save_Image, when storage
        // permission is denied.
        Save_Permission.setVisibility(View.INVISIBLE);
        realitive_Button_save = findViewById(R.id.realitive_Button_save);
        realitive_Button_save.bringToFront();
        // The toast appears only while write permission is still denied, but the dialog is shown
        // on every tap. It cannot be cancelled by touch or back, and its one button closes this
        // activity.
        Save_Permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(ActivityCompat.checkSelfPermission(WallpaperDetails.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_DENIED)
                {
                    Toast.makeText(WallpaperDetails.this, "Need Permission First", Toast.LENGTH_LONG).show();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(WallpaperDetails.this);
                builder.setTitle("Storage Permission Denied!");
                builder.setMessage("Please go to setting and enable storage permission");
                builder.setNegativeButton("close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();


            }
        });


        Save_Image = (ImageView) findViewById(R.id.Save_Image);
        Save_Image.bringToFront();
        // Saves the bitmap currently displayed, including any previewed filter, as a JPEG at
        // quality 100. The file goes under the external storage root in "Wallpaper Engine", named
        // by the current epoch milliseconds. The image must have loaded, since the drawable is
        // cast to BitmapDrawable. A file that can't be opened is not written, and a toast says so.
        Save_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // progressDialog is a single field shared by every delayed action; each click
                    // replaces the previous dialog object.
                    progressDialog = new ProgressDialog(WallpaperDetails.this);
                    progressDialog.setMessage("Saving Image Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                // The Handler is created on the UI thread, so the runnable also runs there after
                // 2000 ms and may touch the views directly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ((BitmapDrawable) foodImage.getDrawable()).getBitmap();
                        File storageLoc = Environment.getExternalStorageDirectory();
                        File myDir = new File(storageLoc.getAbsolutePath() + "/Wallpaper Engine/");
                        // The dialog is dismissed before the file work, so it is gone even when
                        // the save fails.
                        progressDialog.dismiss();
                        // Make sure the path directory exists.
                        myDir.mkdirs();
                        // The name is the epoch millisecond count, e.g. 1234567890123.jpg.
                        String fname = String.format("%d.jpg", System.currentTimeMillis());
                        File file = new File(myDir, fname);
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(WallpaperDetails.this, "Photo Could Not Be Saved", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Compress the bitmap and save in jpg format
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        // Flush and close are in separate try blocks so that a failed flush still
                        // reaches close.
                        try {
                            out.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                       // Reached whenever the stream opened, since flush and close errors are only
                       // printed.
                       Toast.makeText(WallpaperDetails.this, "Photo Saved At Wallpaper Engine Folder", Toast.LENGTH_LONG).show();
                    }
                }, 2000);







            }
        });









        ImageView standardwallpapers = (ImageView)findViewById(R.id.standard_wallpapers);
        standardwallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad loaded, this click shows the ad and sets nothing; the wallpaper is
                // set on a click where no ad is loaded.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else {
                    progressDialog = new ProgressDialog(WallpaperDetails.this);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpaperDetails.this);
                            // The drawing cache holds the view as it is drawn on screen, at the
                            // view's size and scale type, not the source bitmap's size.
                            foodImage.buildDrawingCache();
                            Bitmap bitmap = foodImage.getDrawingCache();
                            // Affects only later drawing of the view; the bitmap captured above is
                            // already fixed.
                            foodImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Stretches the capture to exactly 1080x2340 whatever its aspect; a
                            // 1080x1920 capture, for instance, is stretched vertically by
                            // 2340/1920, about 1.22.
                            bitmap = Bitmap.createScaledBitmap(bitmap, 1080, 2340, true);
                            try {
                                wallpaperManager.setBitmap(bitmap);
                                // finish only schedules the activity's end, so the toast and
                                // dismiss after it still run.
                                finish();
                                Toast.makeText(WallpaperDetails.this, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(WallpaperDetails.this, "Wallpaper Not Updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, 2000);
                }
            }
        });


        ImageView widewallpapers = (ImageView)findViewById(R.id.wide_wallpapers);
        widewallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {

                    progressDialog = new ProgressDialog(WallpaperDetails.this);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpaperDetails.this);
                            foodImage.buildDrawingCache();
                            Bitmap bitmap = foodImage.getDrawingCache();
                            try {
                                // The second setBitmap replaces this one with the capture scaled
                                // to the minimum size the WallpaperManager reports it wants.
                                wallpaperManager.setBitmap(bitmap);
                                wallpaperManager.setBitmap(Bitmap.createScaledBitmap(bitmap, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight(), true));
                                Toast.makeText(WallpaperDetails.this, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
                                finish();
                                progressDialog.dismiss();

                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(WallpaperDetails.this, "Wallpaper Not Updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, 2000);
                }
            }
        });



        ImageView wideandstandard = (ImageView)findViewById(R.id.wideandstandard);
        wideandstandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else {
                    progressDialog = new ProgressDialog(WallpaperDetails.this);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpaperDetails.this);
                            foodImage.buildDrawingCache();
                            Bitmap bitmap = foodImage.getDrawingCache();
                            foodImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Same flow as the standard button, but the capture is stretched to
                            // 750x1280.
                            bitmap = Bitmap.createScaledBitmap(bitmap, 750, 1280, true);
                            try {
                                wallpaperManager.setBitmap(bitmap);
                                Toast.makeText(WallpaperDetails.this, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
                                finish();
                                progressDialog.dismiss();
                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(WallpaperDetails.this, "Wallpaper Not Updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, 2000);

                }

            }
        });

        open = (ImageView)findViewById(R.id.open);
        // Opens the promotion dialog from open_dialog.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open_dialog();
            }
        });


        //Init Food Wallpapers


        foodImage = (ImageView) findViewById(R.id.img_food);
        // A non-empty id starts a live Firebase read; an empty id only shows a toast, so the
        // loading text stays and no image appears.
        if (getIntent() != null) {
            foodId = getIntent().getStringExtra("FoodId");
        }
        if (!foodId.isEmpty()) {
            getDetailsFood(foodId);
        } else {
            Toast.makeText(WallpaperDetails.this, "Error: foodId = " + foodId, Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * The watch button hands the store link to any app that handles ACTION_VIEW and leaves the
     * dialog open; close only dismisses it.
     */
    private void open_dialog() {
        final dialog_artwallpaper dialog = new dialog_artwallpaper(this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp"));
                startActivity(intent);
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
     * Watch plays the rewarded video only if one has already loaded. Otherwise the user sees the
     * toast and a new one is requested. Filters unlock in onRewarded, not on this click.
     */
    private void showrewarddialog() {
        final FiltersReward dialog = new FiltersReward(this);
        dialog.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first toast appears on every tap; with no ad loaded, a new load is started
                // and the user must tap again once it has loaded.
                Toast.makeText(WallpaperDetails.this, "Loading....", Toast.LENGTH_LONG).show();
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    Toast.makeText(WallpaperDetails.this, "Loading....", Toast.LENGTH_LONG).show();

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
     * Called from onCreate and from the reward dialog whenever no ad is loaded. Each call starts a
     * new load and sets a new listener object, which replaces the one set before.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Re-applies the stored flags first; the lines after then overwrite both flags and
                // the buttons, so after any reward the end state is unlocked, whatever was stored.
                SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);

                if (prefs.getBoolean("isTotoBVisible", true)) {
                    filterselect_unlocked.setVisibility(View.INVISIBLE);
                } else {
                    filterselect_unlocked.setVisibility(View.VISIBLE);
                }
                if (prefs.getBoolean("isTotoTVVisible", true)) {
                    filters_locked.setVisibility(View.VISIBLE);
                } else {
                    filters_locked.setVisibility(View.INVISIBLE);

                }



                // Each apply commits asynchronously; both flags read back as false in the next
                // onCreate, so the unlock outlives this activity.
                prefs.edit().putBoolean("isTotoBVisible", false).apply();
                prefs.edit().putBoolean("isTotoTVVisible", false).apply();
                filterselect_unlocked.setVisibility(View.VISIBLE);
                filters_locked.setVisibility(View.INVISIBLE);
                Toast.makeText(WallpaperDetails.this, "Unlocked", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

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
            public void onRewardedVideoCompleted() {

            }
        });
    }


    /**
     * The preview is already the bitmap inside foodImage, so applying only hides the bar and
     * re-enables the filter and pin buttons. The View parameter gives the signature a layout
     * onClick handler needs.
     */
    public void applyfilters(View view)
    {
        liner_apply_cancel.setVisibility(View.GONE);
        filterselect_unlocked.setEnabled(true);
        pin.setEnabled(true);

    }
    /*
    cancel the applied filter
     */
    public void deletefilter(View view)
    {
        // bmp must be set, which holds whenever the cancel bar is visible, since each method that
        // shows the bar sets bmp first. bmp is the bitmap read just before the latest preview, so
        // cancel undoes one step only. A mutable copy is shown rather than bmp itself.
        Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Erase = bitmap;
        foodImage.setImageBitmap(bitmap);
        liner_apply_cancel.setVisibility(View.GONE);
        // Reopens the filters menu with its accent background so another filter can be picked
        // straight away.
        tapBarMenu_filters.open();
        filterselect_unlocked.setEnabled(true);
        pin.setEnabled(true);
        tapBarMenu_filters.setMenuBackgroundColor(R.color.colorAccent);
    }

    private Paint textPaint;
    /**
     * Draws the text onto a mutable copy of the bitmap held by the ImageView and shows that copy,
     * since a Canvas needs a mutable bitmap and the loaded one may not be.
     */
    public void watermark(View view)
    {
        bmp = ((BitmapDrawable) foodImage.getDrawable()).getBitmap();
        bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Size 12 is in pixels; drawText at y 10 puts the baseline 10 px from the top, so the
        // glyphs sit mostly above that line.
        paint.setTextSize(12);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawBitmap(bmp, 0, 0, paint);
        canvas.drawText( "Testing...", 10, 10, paint);
        foodImage.setImageBitmap(bitmap);
    }



    /*
            Effects Functions
     */

    private float contrast = 2.0f;
    /**
     * Used as the constartct matrix: each color channel becomes 2 times its value plus 2, clamped
     * to 255.
     */
    private float brightness = 2.0f;
    /**
     * Rotates the hue of every pixel by the degree field (50) with integer math. For 50 degrees,
     * radDeg = 50 * 3.14159 / 180 ≈ 0.8727, so hueS = (int)(0.7660 * 256) = 196 and hueC =
     * (int)(0.6428 * 256) = 164.
     */
    public void tint_color(View view)
{

    // Opening steps shared by the preview filters: close the filters menu, show the apply/cancel
    // bar, and disable the filter and pin buttons until applyfilters or deletefilter runs.
    tapBarMenu_filters.close();
    liner_apply_cancel.setVisibility(View.VISIBLE);
    filterselect_unlocked.setEnabled(false);
tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
    pin.setEnabled(false);

    liner_apply_cancel.bringToFront();


    int width, height;
    int r, g, b;
    int[] pixels;

    // bmp keeps the pre-filter bitmap for deletefilter.
    bmp = ((BitmapDrawable) foodImage.getDrawable()).getBitmap();
    width = bmp.getWidth();
    height = bmp.getHeight();

    // One int per pixel; a 1080x2340 image needs 2,527,200 ints, about 10 MB.
    pixels = new int[width * height];

// get pixel array from source
    bmp.getPixels(pixels, 0, width, 0, 0, width, height);

// convert degree to radian
    double radDeg = degree * PI / HALF_CIRCLE_DEGREE;

// get hue factors from degree
    int hueS = (int) (Math.sin(radDeg) * RANGE);
    int hueC = (int) (Math.cos(radDeg) * RANGE);

// pre-definitions for filter pixels
    int ry, gy, by, lum, ryy, gyy, byy;
    int globalPos;

// filter pixels
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            // get global position
            globalPos = x + (y * width);

            // separate color margins
            r = pixels[globalPos] >> 16 & 0xFF;
            g = pixels[globalPos] >> 8 & 0xFF;
            b = pixels[globalPos] & 0xFF;

            // color difference signals and luminance
            ry = (70 * r - 59 * g - 11 * b) / 100;
            gy = (-30 * r + 41 * g - 11 * b) / 100;
            by = (-30 * r - 59 * g + 89 * b) / 100;
            lum = (30 * r + 59 * g + 11 * b) / 100;

            // rotate the color difference signals by the hue angle
            ryy = (hueS * by + hueC * ry) / 256;
            byy = (hueC * by - hueS * ry) / 256;
            // The three difference signals weighted by luminance sum to zero, so green's follows
            // from the other two; with ryy 55 and byy -184 it is (-2805 + 3496)/100 = 6.
            gyy = (-51 * ryy - 19 * byy) / 100;

            // back to RGB
            r = lum + ryy;
            g = lum + gyy;
            b = lum + byy;

            // this prevents overflow
            r = (r < 0) ? 0 : ((r > 255) ? 255 : r);
            g = (g < 0) ? 0 : ((g > 255) ? 255 : g);
            b = (b < 0) ? 0 : ((b > 255) ? 255 : b);

            // Alpha is forced to 0xFF, so transparent areas come out opaque.
            pixels[globalPos] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }

// result
    Bitmap result = Bitmap.createBitmap(width, height, bmp.getConfig());
    result.setPixels(pixels, 0, width, 0, 0, width, height);

    foodImage.setImageBitmap(result);

}

    /**
     * Overlays a vertical five-stop gradient on a mutable copy. Stops sit at 20%, 40%, 60%, 80%
     * and 100% of the height, and CLAMP fills the top 20% with the first color; on a 2000 px tall
     * bitmap rows 0 to 400 get that solid color.
     */
    public void yellow(View view)
{
    tapBarMenu_filters.close();
    liner_apply_cancel.setVisibility(View.VISIBLE);
    filterselect_unlocked.setEnabled(false);
    tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
    pin.setEnabled(false);
    liner_apply_cancel.bringToFront();
    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();

    // Copied into the shared bitmap field because a Canvas needs a mutable bitmap.
    bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
    // start with the colors and position information
    Canvas canvas = new Canvas(bitmap);

    int[] colors = { Color.parseColor("#dcedff"),
            Color.parseColor("#94b0da"),
            Color.parseColor("#8f91a2"),
            Color.parseColor("#505a5b"),
            Color.parseColor("#343f3e")};
    float[] position = {0.2f, 0.4f, 0.6f, 0.8f, 1.0f};

// create the gradient
    LinearGradient shader = new LinearGradient(0,0,0,canvas.getHeight(),colors,position, Shader.TileMode.CLAMP);

    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);

// paint the gradient
    paint.setAlpha(110);// overlay opacity
    paint.setShader(shader);
    canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(),paint);
    foodImage.setImageBitmap(bitmap);
}

    public void yellowtwo(View view)
{

    tapBarMenu_filters.close();
    liner_apply_cancel.setVisibility(View.VISIBLE);
    filterselect_unlocked.setEnabled(false);
   tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
    pin.setEnabled(false);
    liner_apply_cancel.bringToFront();
    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();

    // Eight-digit entries are read as alpha first, so their own alpha is further scaled by the
    // paint's alpha of 110.
    int[] colors = { Color.parseColor("#3d3d3d"),
            Color.parseColor("#3d3d3d3d"),
            Color.parseColor("#3d3d3d3d"),
            Color.parseColor("#AD009F"),
            Color.parseColor("#1924B1")};
    float[] position = {0.2f, 0.4f, 0.6f, 0.8f, 1.0f};

    Bitmap bmOut = bmp.copy(Bitmap.Config.ARGB_8888, true);
    Canvas canvas = new Canvas(bmOut);

    LinearGradient shader = new LinearGradient(0,0,0,canvas.getHeight(),colors,position, Shader.TileMode.CLAMP);

    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAlpha(110);// overlay opacity
    paint.setShader(shader);
    canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(),paint);
    foodImage.setImageBitmap(bmOut);
}

    /**
     * The ColorMatrix is 4x5 row-major: each color channel becomes contrast * value + brightness,
     * and alpha passes through. With both at 2.0, a channel of 100 becomes 202 and one of 130
     * gives 262, clamped to 255.
     */
    public void constartct(View view)
{
   tapBarMenu_filters.close();
    liner_apply_cancel.setVisibility(View.VISIBLE);
    filterselect_unlocked.setEnabled(false);
    tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
    pin.setEnabled(false);
    liner_apply_cancel.bringToFront();
    bmp = ((BitmapDrawable) foodImage.getDrawable()).getBitmap();
    ColorMatrix cm = new ColorMatrix(new float[] {
            contrast, 0, 0, 0, brightness,
            0, contrast, 0, 0, brightness,
            0, 0, contrast, 0, brightness,
            0, 0, 0, 1.0f, 0
    });
    // The result is a new bitmap with the source's config, drawn through the color filter at the
    // origin.
    Bitmap ret = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
    Canvas canvas = new Canvas(ret);
    Paint paint = new Paint();
    paint.setColorFilter(new ColorMatrixColorFilter(cm));
    canvas.drawBitmap(bmp, 0, 0, paint);


    foodImage.setImageBitmap(ret);

}

    private Bitmap bmpGrayscale;
    /**
     * Saturation 0 maps every pixel to a gray. The filtered bitmap is drawn over a copy of itself,
     * so opaque pixels are replaced, while translucent ones blend with the original color beneath.
     */
    public void graytwo(View view)
{
   tapBarMenu_filters.close();
    liner_apply_cancel.setVisibility(View.VISIBLE);
    filterselect_unlocked.setEnabled(false);
    tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
    pin.setEnabled(false);

    liner_apply_cancel.bringToFront();
    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();
    bmpGrayscale = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
    bmpGrayscale = bmp.copy(Bitmap.Config.ARGB_8888, true);
    Canvas c = new Canvas(bmpGrayscale);
    Paint paint = new Paint();
    ColorMatrix cm = new ColorMatrix();
    cm.setSaturation(0);
    ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
    paint.setColorFilter(f);
    c.drawBitmap(bmp, 0, 0, paint);
    foodImage.setImageBitmap(bmpGrayscale);
}

    /**
     * Used by shading as a bitwise AND mask over each packed ARGB pixel.
     */
    private int shadingColor = -10000;


    /**
     * The mask can only clear bits, so no channel or alpha value ever rises; each output byte is
     * at most its input byte.
     */
    public void shading(View view)
{
   tapBarMenu_filters.close();
    liner_apply_cancel.setVisibility(View.VISIBLE);
    filterselect_unlocked.setEnabled(false);
    tapBarMenu_filters.setMenuBackgroundColor(R.color.transparent);
    pin.setEnabled(false);
    liner_apply_cancel.bringToFront();
    int pixelEnd, color;
    int width, height;
    int[] pixels;

    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();

    width = bmp.getWidth();
    height = bmp.getHeight();

    color = shadingColor;

    pixels = new int[width * height];

// get pixel array from source
    bmp.getPixels(pixels, 0, width, 0, 0, width, height);

    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            // get current index in 2D-matrix
            int index = y * width + x;

            // mask with shading color
            pixelEnd = (pixels[index] & color);
            pixels[index] = pixelEnd;
        }
    }

// output bitmap
    Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bmOut.setPixels(pixels, 0, width, 0, 0, width, height);

    Canvas canvas = new Canvas(bmOut);
    int xPos = (canvas.getWidth() / 2);


    Paint paint = new Paint();
    paint.setTextAlign(Paint.Align.RIGHT);
    int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)) ;

    paint.setColor(Color.RED);
    paint.setTextSize(50);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    canvas.drawBitmap(bmOut, 0, 0, paint);
    foodImage.setImageBitmap(bmOut);
}

    private Bitmap bitmap;
    /**
     * Lowers each color channel by 2, floored at 0, and keeps alpha; (100, 1, 255) becomes (98, 0,
     * 253). Unlike the preview filters it shows no apply/cancel bar and leaves the menus enabled,
     * though bmp is still overwritten with its input.
     */
    public void dark(View view)
{
    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();

    // operation is shared by dark, gama and blue; each call replaces it with a new blank bitmap of
    // the source's size and config.
    operation = Bitmap.createBitmap( bmp.getWidth(),
            bmp.getHeight(), bmp.getConfig() );

    for(int x = 0; x < bmp.getWidth(); x++)
    {
        for(int y = 0; y < bmp.getHeight(); y++)
        {
            int p = bmp.getPixel(x, y);
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);


            int a = Color.alpha(p);

//set the pixel
            operation.setPixel(x, y,  Color.argb(Color.alpha(p), Math.max(r-2, 0), Math.max(g-2, 0), Math.max(b-2, 0)));
            foodImage.setImageBitmap(operation);
        }}}
    /**
     * The hue angle, in degrees, that tint_color rotates by.
     */
    int degree = 50;
    /**
     * red, green and blue are factors for effectcolor and sepia.
     */
    private int red = 50;
    private int green = 50;
    private int blue = 50;

    /**
     * Multiplies each channel by 50 and caps at 255, so values 0 to 5 map to 0, 50, 100, 150, 200
     * and 250, and any value from 6 up saturates (6 * 50 = 300, capped at 255). Alpha is kept.
     */
    public void effectcolor(View view)
{
    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();
    int width = bmp.getWidth();
    int height = bmp.getHeight();
    Bitmap bw = Bitmap.createBitmap(width, height, bmp.getConfig());
    for(int x = 0; x < width; x++) {
        for(int y = 0; y < height; y++) {
            int pixelColor = bmp.getPixel(x, y);
            int newPixel = Color.argb(Color.alpha(pixelColor),
                    Math.min(Color.red(pixelColor) * red, 255),
                    Math.min(Color.green(pixelColor) * green, 255),
                    Math.min(Color.blue(pixelColor) * blue, 255));
            bw.setPixel(x, y, newPixel);
            foodImage.setImageBitmap(bw);
        }
    }

}

    private Bitmap operation;
    /**
     * Output keeps alpha, sets red to min(r + 150, 255) and zeroes green and blue; r 80 gives 230
     * and r 120 gives 255.
     */
    public void gama(View view)
{

    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();
    operation = Bitmap.createBitmap( bmp.getWidth(),
            bmp.getHeight(), bmp.getConfig() );

    for(int x = 0; x < bmp.getWidth(); x++)
    {
        for(int y = 0; y < bmp.getHeight(); y++)
        {
            int p = bmp.getPixel(x, y);
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);


            int a = Color.alpha(p);

//set the pixel
            operation.setPixel(x, y,  Color.argb(Color.alpha(p), Math.min(r + 150, 255), 0, 0));
            foodImage.setImageBitmap(operation);
        }}
}

    /**
     * Keeps alpha, zeroes red and green, and sets blue to min(b + 10, 255); the image is set once
     * after the loops.
     */
    public void blue(View view)
{

    bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();
    operation = Bitmap.createBitmap( bmp.getWidth(),
            bmp.getHeight(), bmp.getConfig() );
    for(int x = 0; x < bmp.getWidth(); x++)
    {
        for(int y = 0; y < bmp.getHeight(); y++)
        {
            int p = bmp.getPixel(x, y);
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            int a = Color.alpha(p);

//set the pixel
            operation.setPixel(x, y,  Color.argb(Color.alpha(p), 0, 0, Math.min(b + 10, 255)));
        }}
    foodImage.setImageBitmap(operation);
}

    /*
   blur
    */

    private float BLUR_RADIUS = 7.5f;
    /**
     * Blurring runs on a 40% copy, so the 7.5 px radius spans about 7.5 / 0.4 = 18.75 px of the
     * original once the ImageView scales the result up. ScriptIntrinsicBlur accepts radii above 0
     * up to 25.
     */
    private float BITMAP_SCALE = 0.4f;
    /**
     * this is available in a field initializer, so blur gets the activity as its RenderScript
     * context.
     */
    private Context context = this;




    public void blur(View view) {
        bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();
        // A 1080x2340 source becomes 432x936.
        int width = Math.round(bmp.getWidth() * BITMAP_SCALE);
        int height = Math.round(bmp.getHeight() * BITMAP_SCALE);

        // Passing false scales without bilinear filtering, which is faster, and the blur hides the
        // blockiness.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, width, height, false);
        Bitmap dstBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript renderScript = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(
                renderScript,
                scaledBitmap
        );
        Allocation output = Allocation.createFromBitmap(
                renderScript,
                dstBitmap
        );

        // U8_4 is four 8-bit channels per pixel, the layout of an ARGB_8888 bitmap.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(input);
        theIntrinsic.forEach(output);
        // Writes the blurred pixels from the output allocation back into dstBitmap before it is
        // shown.
        output.copyTo(dstBitmap);
        foodImage.setImageBitmap(dstBitmap);


    }




    private int color;

    /**
     * Turns each pixel to its luminance gray, then adds depth times red, green and blue to the
     * channels, capped at 255. Pixel (200, 100, 50) gives gray (int)(60 + 59 + 5.5) = 124; with
     * depth 0 it stays (124, 124, 124). Since red, green and blue are all 50, any depth shifts the
     * channels equally, so depth 3 gives 124 + 150 = 274, capped at 255.
     */
    public void sepia(View view) {

        int pixelEnd, r, g, b, gray;
        int a;
        int width, height;

        bmp = ((BitmapDrawable)foodImage.getDrawable()).getBitmap();
        width = bmp.getWidth();
        height = bmp.getHeight();

        Bitmap bmpSepia = Bitmap.createBitmap(width, height, bmp.getConfig());

        // The loop names are swapped: y walks the columns up to width and x the rows up to height,
        // which matches getPixel(y, x) and setPixel(y, x).
        for (int y = 0; y < width; y++)
            for (int x = 0; x < height; x++) {
                pixelEnd = bmp.getPixel(y, x);

                a = Color.alpha(pixelEnd);
                r = Color.red(pixelEnd);
                g = Color.green(pixelEnd);
                b = Color.blue(pixelEnd);

                gray = (int) (0.3 * r + 0.59 * g + 0.11 * b);

                r = gray + (depth * red);

                if (r > 255)
                    r = 255;

                g = gray + (depth * green);

                if (g > 255)
                    g = 255;

                b = gray + (depth * blue);

                if (b > 255)
                    b = 255;

                bmpSepia.setPixel(y, x,Color.argb(a, r, g, b));
                foodImage.setImageBitmap(bmpSepia);

            }


    }

    /**
     * Kept so onDestroy can detach the same listener object from the same child node.
     */
    private ValueEventListener detailsListener;
    /**
     * addValueEventListener keeps listening after the first read, until onDestroy removes it.
     * Every later change to this wallpaper's node reloads the image through Picasso.
     */
    private void getDetailsFood(String foodId) {
        detailsListener = foods.child(foodId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // getValue maps the node onto Wallpapers and returns null when the node is
                // missing, which only shows a toast.
                currentFood = dataSnapshot.getValue(Wallpapers.class);
                if (currentFood == null) {
                    Toast.makeText(WallpaperDetails.this, "Error: foodId = " + foodId, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Picasso loads the image URL asynchronously and calls back on the main thread;
                // success hides the loading text and raises the wallpaper container, and error
                // does the reverse.
                Picasso.get().load(currentFood.getImage()).into(foodImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        TextView t1 = (TextView) findViewById(R.id.loading);
                        t1.setVisibility(View.INVISIBLE);
                        wallpaper = (RelativeLayout) findViewById(R.id.wallpaper);
                        wallpaper.setVisibility(View.VISIBLE);
                        wallpaper.bringToFront();



                    }

                    @Override
                    public void onError(Exception e) {
                        TextView t1 = (TextView) findViewById(R.id.loading);
                        t1.setVisibility(View.VISIBLE);
                        wallpaper = (RelativeLayout) findViewById(R.id.wallpaper);
                        wallpaper.setVisibility(View.INVISIBLE);

                    }
                });


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The shared rewarded video ad and the database let go of this activity here.
        mRewardedVideoAd.destroy(this);
        // The listener is null when foodId was empty, since getDetailsFood never ran.
        if (detailsListener != null) {
            foods.child(foodId).removeEventListener(detailsListener);
        }
        super.onDestroy();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {


                    // Only grantResults[0], the write permission requested first, decides the
                    // buttons. An empty array, as when the request is interrupted, changes
                    // nothing.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Save_Permission.setVisibility(View.INVISIBLE);
                        Save_Image.setVisibility(View.VISIBLE);
                    }else if (grantResults.length > 0) {
                        int permissionCheck = grantResults[0];
                        if (permissionCheck == PackageManager.PERMISSION_DENIED) {

                            // permission_denied may show its dialog; either way the save-image
                            // button is swapped for the permission button.
                            permission_denied();
                            Save_Permission.setVisibility(View.VISIBLE);
                            Save_Image.setVisibility(View.INVISIBLE);

                        }

                    }



            }
        }

        switch (requestCode) {
            case 1:
                    if (grantResults.length > 0) {

                        int permissionCheck = grantResults[0];
                        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                        }
                    }

                    return;
            }
        }
    public void permission_denied() {
        // The dialog appears only when the platform says a rationale should be shown; in other
        // cases nothing happens here, and the permission button's own dialog remains. Closing this
        // dialog finishes the activity.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(WallpaperDetails.this);
            builder.setTitle("Storage Permission Denied!");
            builder.setMessage("Please go to setting and enable storage permission");
            builder.setNegativeButton("close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            return;
        }
    }

    }
