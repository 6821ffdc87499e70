/*
 * Drives Home and WallpaperDetails under Robolectric from the list tap through loading, menus, the
 * rewarded unlock, the filters, apply and cancel, saving, the permission path, setting the
 * wallpaper, the interstitial and the store offer. WallpaperManager is replaced by
 * PhoneWallpaperManager, which records each bitmap set in a static list. Before each test,
 * Picasso's provider is registered and that list is cleared. After each test, the ads-ready switch
 * is turned off, so a test that turns it on cannot leak into the next. Looper time is advanced by
 * hand, so delayed steps run only when a test waits long enough.
 */
package com.BrameBex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Dialog.WatchDialog;
import com.Dialog.dialog_artwallpaper;
import com.RewardVideos.FiltersReward;
import com.gi.wallpaperengineHD.R;
import com.google.android.gms.ads.MobileAds;
import com.michaldrabik.tapbarmenulib.TapBarMenu;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics mode runs bitmap pixels, filters and JPEG encoding through real graphics code,
 * which the colour and size assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = OnlineWallpapersTest.PhoneWallpaperManager.class)
public class OnlineWallpapersTest {
    /** Stands for the phone's wallpaper service: keeps each bitmap set, wants 1440x2560. */
    @Implements(WallpaperManager.class)
    public static class PhoneWallpaperManager {
        static final List<Bitmap> wallpapers = new ArrayList<>();

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // Builds a bare WallpaperManager through its constructor, so no system service is
            // needed; each call makes a new instance, but all of them record into the same list.
            return ReflectionHelpers.callConstructor(WallpaperManager.class);
        }

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            // Records the bitmap instead of setting anything, so a test reads the latest one from
            // the end of the list.
            wallpapers.add(bitmap);
        }

        @Implementation
        protected int getDesiredMinimumWidth() {
            // The width reported to code that asks for the phone's wallpaper size; the wide
            // button's expected 1440x2560 matches these two values.
            return 1440;
        }

        @Implementation
        protected int getDesiredMinimumHeight() {
            return 2560;
        }
    }

    /** Wallpaper 01's colour in the sample data. */
    private static final int ORIGINAL = Color.rgb(0xC8, 0x64, 0x32);

    @Before
    public void createPicassoProvider() {
        // Picasso.get() takes its context from this provider, so the provider must exist before
        // any activity loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        PhoneWallpaperManager.wallpapers.clear();
    }

    @After
    public void noAdsReady() {
        // Only some tests turn the switch on; resetting it here keeps every test starting with no
        // ad ready.
        MobileAds.adsReadyForTests = false;
    }

    /**
     * Advances the main looper's clock by millis and runs whatever comes due, e.g. wait(1900)
     * leaves a step due at 2000 ms still pending.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts WallpaperDetails as Home does and waits for Picasso to show the image. */
    private static WallpaperDetails details(Intent intent) throws InterruptedException {
        WallpaperDetails details = Robolectric.buildActivity(WallpaperDetails.class, intent).setup().get();
        // Polls at most 100 times, stopping once loading is no longer visible. Each round sleeps
        // 20 ms of real time so Picasso's background work can finish, then idles 250 ms of looper
        // time so its main-thread delivery runs. If loading never hides, the loop gives up after
        // about 2 s, and callers check visibility themselves.
        for (int i = 0; i < 100 && details.findViewById(R.id.loading).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            wait(250);
        }
        return details;
    }

    private static WallpaperDetails details(String foodId) throws InterruptedException {
        // Puts the id under "FoodId", the same extra key Home uses.
        return details(new Intent().putExtra("FoodId", foodId));
    }

    private static Bitmap shown(Activity details) {
        // Assumes img_food holds a BitmapDrawable; any other drawable fails here with a
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) details.findViewById(R.id.img_food)).getDrawable()).getBitmap();
    }

    private static int centre(Activity details) {
        Bitmap bitmap = shown(details);
        // Integer division picks the centre, rounding down on odd sizes: a 101x101 bitmap is read
        // at (50, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void homeListsTheWallpapersAndATapShowsThatOneInDetails() throws Exception {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        LinearLayout list = (LinearLayout) home.findViewById(R.id.wallpaper_list);
        // The sample data holds three wallpapers, so three rows.
        assertEquals(3, list.getChildCount());
        // Index 1 is the second row, whose key is "02".
        list.getChildAt(1).performClick();
        // Robolectric records started intents instead of launching them, so the details screen is
        // built from this intent by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("02", intent.getStringExtra("FoodId"));

        WallpaperDetails details = details(intent);
        assertEquals(View.INVISIBLE, details.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.wallpaper).getVisibility());
        // Wallpaper 02's colour, with red and blue swapped relative to ORIGINAL.
        assertEquals(Color.rgb(0x32, 0x64, 0xC8), centre(details));
    }

    @Test
    public void anEmptyFoodIdOnlyToastsItsError() throws Exception {
        // The empty id never loads, so details() polls until its limit and loading stays visible.
        WallpaperDetails details = details("");
        assertEquals("Error: foodId = ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, details.findViewById(R.id.loading).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.wallpaper).getVisibility());
    }

    @Test
    public void pinAndFiltersEachOpenTheirMenuAndCloseTheOther() throws Exception {
        WallpaperDetails details = details("01");
        TapBarMenu menu = (TapBarMenu) details.findViewById(R.id.tapBarMenu);
        TapBarMenu filters = (TapBarMenu) details.findViewById(R.id.tapBarMenu_filters);
        assertFalse(menu.isOpened() || filters.isOpened());

        // Pin opens its menu, which shows standard_wallpapers, one of the three set buttons.
        details.findViewById(R.id.pin).performClick();
        assertTrue(menu.isOpened());
        assertEquals(View.VISIBLE, details.findViewById(R.id.standard_wallpapers).getVisibility());
        // Opening filters closes the pin menu, which also hides standard_wallpapers.
        details.findViewById(R.id.filters_unlocked).performClick();
        assertTrue(filters.isOpened());
        assertFalse(menu.isOpened());
        assertEquals(View.GONE, details.findViewById(R.id.standard_wallpapers).getVisibility());
        details.findViewById(R.id.pin).performClick();
        assertTrue(menu.isOpened());
        assertFalse(filters.isOpened());

        // A click on the open pin menu itself closes it, and a second click does not reopen it.
        menu.performClick();
        assertFalse(menu.isOpened());
        menu.performClick();
        assertFalse(menu.isOpened());
    }

    @Test
    public void filtersStayLockedUntilARewardedVideoUnlocksThemForGood() throws Exception {
        WallpaperDetails details = details("01");
        // A fresh install starts with filters locked: the locked button shows and the unlocked one
        // is hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.filters_locked).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.filters_unlocked).getVisibility());
        details.findViewById(R.id.filters_locked).performClick();
        WatchDialog dialog = (WatchDialog) ShadowDialog.getLatestDialog();
        assertEquals(FiltersReward.class, dialog.getClass());
        // With no ad ready, watch only toasts "Loading...." and the filters stay locked.
        dialog.watch.performClick();
        assertEquals("Loading....", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, details.findViewById(R.id.filters_locked).getVisibility());
        // Once the switch is on, watch leaves the rewarded video instance loaded.
        MobileAds.adsReadyForTests = true;
        dialog.watch.performClick();
        assertTrue(MobileAds.getRewardedVideoAdInstance(details).isLoaded());
        dialog.close.performClick();
        assertFalse(dialog.isShowing());

        // On a new screen with ads ready, a watch tap unlocks the filters at once.
        details = details("01");
        details.findViewById(R.id.filters_locked).performClick();
        ((WatchDialog) ShadowDialog.getLatestDialog()).watch.performClick();
        assertEquals(View.INVISIBLE, details.findViewById(R.id.filters_locked).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.filters_unlocked).getVisibility());

        MobileAds.adsReadyForTests = false;
        // With ads off again, a newer screen still starts unlocked, so the unlock outlasts the
        // activity.
        details = details("01");
        assertEquals(View.INVISIBLE, details.findViewById(R.id.filters_locked).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.filters_unlocked).getVisibility());
    }

    /** Clicks the filter menu's control at this place in the layout, on the wallpaper as loaded. */
    private static Bitmap filter(WallpaperDetails details, Bitmap original, int control) {
        ((ImageView) details.findViewById(R.id.img_food)).setImageBitmap(original);
        ((LinearLayout) details.findViewById(R.id.tapBarMenu_filters)).getChildAt(control).performClick();
        return shown(details);
    }

    private static void assertColour(int expected, int actual, int tolerance) {
        // Checks the four 8-bit channels as shift goes 0, 8, 16, 24 (blue, green, red, alpha). For
        // example, 0xFFC86432 against 0xFFC66231 passes at tolerance 2, since the differences are
        // 2, 2 and 1.
        for (int shift = 0; shift < 32; shift += 8) {
            int difference = Math.abs((expected >>> shift & 0xFF) - (actual >>> shift & 0xFF));
            assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), difference <= tolerance);
        }
    }

    @Test
    public void eachFilterChangesTheShownImageAsItsCodeSays() throws Exception {
        WallpaperDetails details = details("01");
        Bitmap original = shown(details);
        // Pixel (45, 0) of wallpaper 01 is ORIGINAL, which is (200, 100, 50).
        assertEquals(ORIGINAL, original.getPixel(45, 0));
        // An immutable source means every filter below must produce its result without drawing
        // into the loaded bitmap.
        assertFalse(original.isMutable());
        Bitmap marked = filter(details, original, 12); // watermark, first, on the image as loaded
        int white = 0;
        // Counts pure white pixels in the band x 10 to 69, y 0 to 11, where the watermark falls;
        // at least one must be white.
        for (int x = 10; x < 70; x++) {
            for (int y = 0; y < 12; y++) {
                white += marked.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(white > 0);
        // At y 100, away from the band, the colour is unchanged within 2.
        assertColour(ORIGINAL, marked.getPixel(45, 100), 2);
        // In the layout's order; the hue rotation and gradients worked out by hand from the code.
        int[] expected = {
                Color.rgb(255, 202, 102),            // constartct: x2, +2
                Color.rgb(118, 118, 118),            // graytwo: saturation 0
                Color.rgb(200, 64, 48),              // shading: AND 0xFFFFD8F0
                Color.rgb(198, 98, 48),              // dark: -2
                Color.rgb(255, 255, 255),            // effectcolor: x50, stopping at 255
                Color.rgb(255, 0, 0),                // gama: red +150 alone, stopping at 255
                Color.rgb(0, 0, 60),                 // blue: blue +10 alone
                ORIGINAL,                            // blur: a plain colour stays, at 0.4 of the size
                Color.rgb(124, 124, 124),            // sepia: depth 0 gives gray
                Color.rgb(116, 147, 20),             // tint_color: hue turned 50 degrees
                Color.rgb(209, 159, 138),            // yellow: #dcedff at 110/255 on top
                Color.rgb(140, 83, 55),              // yellowtwo: #3d3d3d at 110/255 on top
        };
        // Each control runs on the same original and is read at the top centre pixel. For example,
        // constartct turns (200, 100, 50) into 402 stopped at 255, then 202 and 102.
        for (int control = 0; control < expected.length; control++) {
            Bitmap result = filter(details, original, control);
            assertColour(expected[control], result.getPixel(result.getWidth() / 2, 0), 2);
        }
        // Blur keeps 0.4 of the width: a 250-pixel-wide source gives Math.round(100.0f) = 100.
        assertEquals(Math.round(original.getWidth() * 0.4f), filter(details, original, 7).getWidth());
        // Channels pushed past 0 or 255 stop there and leave the others alone.
        Bitmap edge = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.rgb(1, 0, 250));
        // Dark: 1-2 and 0-2 stop at 0, and 250-2 = 248.
        assertEquals(Color.rgb(0, 0, 248), filter(details, edge, 3).getPixel(4, 0));  // dark
        // Effectcolor: 1x50 = 50, 0 stays 0, and 250x50 stops at 255.
        assertEquals(Color.rgb(50, 0, 255), filter(details, edge, 4).getPixel(4, 0)); // effectcolor
        // Blue keeps only blue: 250+10 stops at 255, and red 1 is dropped to 0.
        assertEquals(Color.rgb(0, 0, 255), filter(details, edge, 6).getPixel(4, 0));  // blue
    }

    @Test
    public void applyKeepsTheFilterAndCancelBringsBackTheImageBeforeIt() throws Exception {
        WallpaperDetails details = details("01");
        LinearLayout filters = (LinearLayout) details.findViewById(R.id.tapBarMenu_filters);
        LinearLayout applyCancel = (LinearLayout) details.findViewById(R.id.liner_apply_cancel);
        assertEquals(View.GONE, applyCancel.getVisibility());

        // Control 1 (graytwo) shows apply and cancel, and disables pin and the filters button
        // until one of them is chosen.
        filters.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, applyCancel.getVisibility());
        assertFalse(details.findViewById(R.id.pin).isEnabled());
        assertFalse(details.findViewById(R.id.filters_unlocked).isEnabled());
        // Child 0 is apply: the gray (118, 118, 118) becomes the new base and pin works again.
        applyCancel.getChildAt(0).performClick();
        assertEquals(View.GONE, applyCancel.getVisibility());
        assertTrue(details.findViewById(R.id.pin).isEnabled());
        assertColour(Color.rgb(118, 118, 118), centre(details), 2);

        // Shading on that gray gives (118, 80, 112): 118 AND 0xD8 = 80 and 118 AND 0xF0 = 112.
        filters.getChildAt(2).performClick();
        assertNotEquals(Color.rgb(118, 118, 118), centre(details));
        // Child 1 is cancel: it restores the last applied image, the gray, not the original, and
        // leaves the filter menu open.
        applyCancel.getChildAt(1).performClick();
        assertColour(Color.rgb(118, 118, 118), centre(details), 2);
        assertEquals(View.GONE, applyCancel.getVisibility());
        assertTrue(((TapBarMenu) filters).isOpened());
        assertTrue(details.findViewById(R.id.filters_unlocked).isEnabled());
    }

    @Test
    public void saveWritesTheShownImageAsAJpegInTheWallpaperEngineFolder() throws Exception {
        WallpaperDetails details = details("01");
        details.findViewById(R.id.Save_Image).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "Wallpaper Engine");
        // Right after the click the folder does not exist yet, so the write runs later on the
        // looper.
        assertFalse(folder.exists());
        // 2000 ms of looper time lets the pending save run.
        wait(2000);
        assertEquals("Photo Saved At Wallpaper Engine Folder", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The name is digits only plus .jpg.
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        assertEquals(shown(details).getWidth(), image.getWidth());
        // JPEG is lossy, so the colour is compared within 2.
        assertColour(ORIGINAL, image.getPixel(45, 80), 2);

        // A file where the folder should be: nothing can be written, and the toast says so.
        assertTrue(saved[0].delete() && folder.delete() && folder.createNewFile());
        // With a plain file where the folder should be, the save has no directory to write into.
        details.findViewById(R.id.Save_Image).performClick();
        wait(2000);
        assertEquals("Photo Could Not Be Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedStoragePermissionSwapsInSavePermissionWhoseDialogClosesTheScreen() throws Exception {
        WallpaperDetails details = details("01");
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // On start, the screen requests write and then read storage, in that order.
        assertArrayEquals(storage, shadowOf(details).getLastRequestedPermission().requestedPermissions);
        // Request code 1 with both permissions denied.
        details.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, details.findViewById(R.id.Save_Permission).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.Save_Image).getVisibility());

        details.findViewById(R.id.Save_Permission).performClick();
        assertEquals("Need Permission First", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(details.isFinishing());
        // The negative button finishes the screen once the looper runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        wait(1);
        assertTrue(details.isFinishing());

        details = details("01");
        // A later granted result switches back: Save_Image shows again and Save_Permission hides.
        details.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        details.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.INVISIBLE, details.findViewById(R.id.Save_Permission).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.Save_Image).getVisibility());
    }

    @Test
    public void theThreeSetButtonsSetTheWallpaperAtTheirSizesAndFinish() throws Exception {
        // Expected bitmap sizes, in the same order as buttons.
        int[][] sizes = {{1080, 2340}, {1440, 2560}, {750, 1280}};
        int[] buttons = {R.id.standard_wallpapers, R.id.wide_wallpapers, R.id.wideandstandard};
        for (int i = 0; i < buttons.length; i++) {
            PhoneWallpaperManager.wallpapers.clear();
            WallpaperDetails details = details("01");
            details.findViewById(buttons[i]).performClick();
            wait(1900);
            // At 1900 ms nothing is set yet; 100 ms later the bitmap is there, so setting waits
            // past 1900 ms and is done by 2000.
            assertTrue(PhoneWallpaperManager.wallpapers.isEmpty());
            wait(100);
            Bitmap wallpaper = PhoneWallpaperManager.wallpapers.get(PhoneWallpaperManager.wallpapers.size() - 1);
            assertEquals(sizes[i][0], wallpaper.getWidth());
            assertEquals(sizes[i][1], wallpaper.getHeight());
            // Wallpaper 01 is a plain colour, so its centre stays ORIGINAL at any of the three
            // sizes.
            assertColour(ORIGINAL, wallpaper.getPixel(sizes[i][0] / 2, sizes[i][1] / 2), 2);
            assertEquals("Wallpaper Updated", ShadowToast.getTextOfLatestToast());
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void aReadyInterstitialTakesTheSetTapOnce() throws Exception {
        MobileAds.adsReadyForTests = true;
        WallpaperDetails details = details("01");
        // With an ad ready, the first tap goes to the interstitial, so nothing is set and the
        // screen stays open.
        details.findViewById(R.id.standard_wallpapers).performClick();
        wait(2000);
        assertTrue(PhoneWallpaperManager.wallpapers.isEmpty());
        assertFalse(details.isFinishing());
        // The second tap sets exactly one wallpaper, so the ad takes only one tap.
        details.findViewById(R.id.standard_wallpapers).performClick();
        wait(2000);
        assertEquals(1, PhoneWallpaperManager.wallpapers.size());
    }

    @Test
    public void openShowsTheOfferWhoseWatchOpensTheStore() throws Exception {
        WallpaperDetails details = details("01");
        details.findViewById(R.id.open).performClick();
        WatchDialog dialog = (WatchDialog) ShadowDialog.getLatestDialog();
        assertEquals(dialog_artwallpaper.class, dialog.getClass());
        // Watch starts an ACTION_VIEW intent for the other app's store page.
        dialog.watch.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.otherapp", intent.getDataString());
        // Close dismisses the dialog.
        dialog.close.performClick();
        assertFalse(dialog.isShowing());
    }
}
