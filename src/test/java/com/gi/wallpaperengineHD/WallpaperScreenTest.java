/*
 * Defines the behaviour shared by the wallpaper screens: each subclass answers the abstract
 * methods and inherits every test here, so JUnit runs the whole set once per screen. Each test
 * starts a fresh activity, clicks views, advances the paused main looper by fixed spans to release
 * the app's timed callbacks, and then reads started intents, the latest dialog and the latest
 * toast from Robolectric's shadows. MobileAds.adsReadyForTests is static state shared across
 * tests: tests set it true so ads load, and the @After hook clears it.
 */
package com.gi.wallpaperengineHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ViewFlipper;

import com.Dialog.WatchDialog;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The jobs of one wallpaper screen; each subclass names its screen's views and targets. */
public abstract class WallpaperScreenTest {
    /**
     * Built anew on every start call, so a check on a fresh instance tests only state that
     * outlives the activity.
     */
    abstract Class<? extends Activity> screen();

    /** Each tile's view id, in order, beside the wallpaper service it opens. */
    abstract Object[][] tiles();

    /**
     * Id of the lock view over the tile at tiles() index 3.
     */
    abstract int lockId();

    /**
     * Compared with getClass, so it must be the dialog's exact class.
     */
    abstract Class<? extends WatchDialog> rewardDialog();

    /**
     * Exact class of the dialog that the open button shows.
     */
    abstract Class<? extends WatchDialog> offerDialog();

    /**
     * Expected data string of the intent started by the offer's watch button.
     */
    abstract String offerAddress();

    /** Each navigation view id beside the screen it opens after the 2 s loading dialog. */
    abstract Object[][] delayedNavigation();

    /** The screen that exit opens, or null where exit only finishes. */
    abstract Class<? extends Activity> exitTarget();

    /**
     * Runs even when a test fails, so a true switch never leaks into the next test.
     */
    @After
    public void noAdsReady() {
        MobileAds.adsReadyForTests = false;
    }

    private Activity start() {
        // setup() drives the activity through create, start and resume, so its views and click
        // listeners exist before any click.
        return Robolectric.buildActivity(screen()).setup().get();
    }

    private static void wait(int millis) {
        // Runs the main-looper tasks that fall due within this span; tasks posted for later stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Class<?> startedClass(Activity activity) throws ClassNotFoundException {
        // Consumes the next started intent; if none was started, getComponent is called on null
        // and the test fails with an exception.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slideshowHoldsTheThreeArtSlidesAndFlips() {
        Activity activity = start();
        // Robolectric's window manager leaves the window GONE; a device's shows it.
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The flipper must hold exactly three slides and begin on the first.
        ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.top_liner);
        assertEquals(3, flipper.getChildCount());
        assertEquals(0, flipper.getDisplayedChild());
        // After 2600 ms exactly one flip must have happened; a second flip in this span would fail
        // the check below.
        wait(2600);
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void eachTileOpensItsLiveWallpaperPreviewAfterTheLoadingDialog() {
        Activity activity = start();
        for (Object[] tile : tiles()) {
            // One activity serves every tile, so each pass relies on the previous pass having
            // consumed its intent and dismissed its dialog.
            activity.findViewById((Integer) tile[0]).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            // Nothing starts at click time; the preview waits for the 2000 ms delay.
            assertNull(shadowOf(activity).getNextStartedActivity());
            wait(2000);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
            // The service class is read back from the component extra, not from the intent's own
            // component.
            ComponentName service = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            assertEquals(((Class<?>) tile[1]).getName(), service.getClassName());
            // By now the loading dialog has been dismissed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aReadyInterstitialTakesTheTapOfTilesOneToThreeOnce() {
        // Set before start so the screen's interstitial loads as ready.
        MobileAds.adsReadyForTests = true;
        Activity activity = start();
        View first = activity.findViewById((Integer) tiles()[0][0]);
        first.performClick();
        wait(2000);
        // The ready interstitial took this tap, so no preview was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The same tile again: the ad is not taken twice, and the preview now opens after the
        // wait.
        first.performClick();
        wait(2000);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theFourthTileStaysLockedUntilARewardedVideoUnlocksItForGood() {
        Activity activity = start();
        View fourth = activity.findViewById((Integer) tiles()[3][0]);
        View lock = activity.findViewById(lockId());
        // Before any reward, the fourth tile is hidden and its lock shows.
        assertEquals(View.INVISIBLE, fourth.getVisibility());
        assertEquals(View.VISIBLE, lock.getVisibility());

        lock.performClick();
        WatchDialog dialog = (WatchDialog) ShadowDialog.getLatestDialog();
        assertEquals(rewardDialog(), dialog.getClass());
        // With no ad ready, watch only toasts "Loading...." and leaves the lock in place.
        dialog.watch.performClick();
        assertEquals("Loading....", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, lock.getVisibility());
        dialog.close.performClick();
        assertFalse(dialog.isShowing());

        // Turned on before building a new activity, so its rewarded ad has loaded by the time
        // watch is tapped, and the tap unlocks at once.
        MobileAds.adsReadyForTests = true;
        activity = start();
        activity.findViewById(lockId()).performClick();
        ((WatchDialog) ShadowDialog.getLatestDialog()).watch.performClick();
        assertEquals(View.VISIBLE, activity.findViewById((Integer) tiles()[3][0]).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(lockId()).getVisibility());

        MobileAds.adsReadyForTests = false;
        // A third instance with ads off still shows the tile unlocked, so the unlock survives the
        // activity.
        activity = start();
        assertEquals(View.VISIBLE, activity.findViewById((Integer) tiles()[3][0]).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(lockId()).getVisibility());
    }

    @Test
    public void aWatchTapWithNoAdLoadedRequestsOneThatTheNextTapPlays() {
        Activity activity = start();
        View lock = activity.findViewById(lockId());
        lock.performClick();
        WatchDialog dialog = (WatchDialog) ShadowDialog.getLatestDialog();
        // With the switch off, this tap's load request finds nothing ready.
        dialog.watch.performClick();
        MobileAds.adsReadyForTests = true;
        // The switch is read when an ad is loaded, not when it is shown, so this tap still finds
        // nothing loaded and only requests an ad, which now loads.
        dialog.watch.performClick();
        assertEquals(View.VISIBLE, lock.getVisibility());
        // The third tap plays the ad that the second tap loaded, and the reward swaps the lock for
        // the tile.
        dialog.watch.performClick();
        assertEquals(View.INVISIBLE, lock.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById((Integer) tiles()[3][0]).getVisibility());
    }

    @Test
    public void navigationOpensTheOtherScreensAndExitAndBackFinish() throws Exception {
        for (Object[] button : delayedNavigation()) {
            Activity activity = start();
            activity.findViewById((Integer) button[0]).performClick();
            // The screen is still alive right after the click; it finishes only once the delayed
            // start fires.
            assertFalse(activity.isFinishing());
            wait(2000);
            assertEquals(button[1], startedClass(activity));
            assertTrue(activity.isFinishing());
        }
        Activity activity = start();
        // Opens Home at once, with no loading wait.
        activity.findViewById(R.id.online_wallpaper).performClick();
        assertEquals(com.BrameBex.Home.class, startedClass(activity));
        assertTrue(activity.isFinishing());

        activity = start();
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
        // Screens whose exit only finishes must start nothing.
        if (exitTarget() == null) {
            assertNull(shadowOf(activity).getNextStartedActivity());
        } else {
            assertEquals(exitTarget(), startedClass(activity));
        }

        // Back on a freshly set-up screen must finish it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen()).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void openShowsTheOfferWhoseWatchOpensTheStore() {
        Activity activity = start();
        activity.findViewById(R.id.open).performClick();
        WatchDialog dialog = (WatchDialog) ShadowDialog.getLatestDialog();
        assertEquals(offerDialog(), dialog.getClass());
        // Watch starts the store view intent.
        dialog.watch.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(offerAddress(), intent.getDataString());
        // The offer stays open after the store intent; only close dismisses it.
        assertTrue(dialog.isShowing());
        dialog.close.performClick();
        assertFalse(dialog.isShowing());
    }
}
