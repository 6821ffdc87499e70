/*
 * Supplies the live wallpaper screen's facts to the shared checks in WallpaperScreenTest, which
 * start LiveWallpaper_Layout, click the views named here and compare what opens with these
 * answers. It lists ten tiles with their live wallpaper services, the lock over the fourth, the
 * reward and offer dialogs, the store address and the two screens reached by delayed navigation.
 * As on the GIF screen, exit returns null and only finishes.
 */
package com.gi.wallpaperengineHD;

import android.app.Activity;

import com.Dialog.WatchDialog;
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
import com.RewardVideos.LiveReward;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaper_LayoutTest extends WallpaperScreenTest {
    @Override
    Class<? extends Activity> screen() {
        return LiveWallpaper_Layout.class;
    }

    @Override
    Object[][] tiles() {
        // Row 0 is the tile a ready interstitial takes first, and row 3 is the locked one; keep
        // this order when adding or moving tiles. Note the first id is spelled Live_One with a
        // capital O.
        return new Object[][]{
                {R.id.Live_One, LiveWallpaperService_one.class},
                {R.id.Live_two, LiveWallpaperService_two.class},
                {R.id.Live_three, LiveWallpaperService_three.class},
                {R.id.Live_four, LiveWallpaperService_four.class},
                {R.id.Live_five, LiveWallpaperService_five.class},
                {R.id.Live_six, LiveWallpaperService_six.class},
                {R.id.Live_seven, LiveWallpaperService_seven.class},
                {R.id.Live_aight, LiveWallpaperService_aight.class},
                {R.id.Live_nign, LiveWallpaperService_nign.class},
                {R.id.Live_ten, LiveWallpaperService_ten.class}
        };
    }

    @Override
    int lockId() {
        // The lock over Live_four, the tile at row 3.
        return R.id.Lock_Live_four;
    }

    @Override
    Class<? extends WatchDialog> rewardDialog() {
        // Compared by exact class, so a subclass of LiveReward would fail the check.
        return LiveReward.class;
    }

    @Override
    Class<? extends WatchDialog> offerDialog() {
        // Shown by the open button; compared by exact class.
        return dialog_flappytireeee.class;
    }

    @Override
    String offerAddress() {
        // Expected verbatim as the data string of the store intent.
        return "https://play.google.com/store/apps/details?id=com.Gi.crazytire2d";
    }

    @Override
    Object[][] delayedNavigation() {
        // Each target opens only after the 2000 ms loading wait, then the screen finishes.
        return new Object[][]{
                {R.id.Video_open, Video_Layout.class},
                {R.id.Gif_Open, Gif_Layout.class}
        };
    }

    @Override
    Class<? extends Activity> exitTarget() {
        // Null: exit must finish without starting another activity.
        return null;
    }
}
