/*
 * Supplies the GIF screen's facts to the shared checks in WallpaperScreenTest, which start
 * Gif_Layout, click the views named here and compare what opens with these answers. It lists ten
 * tiles with their GIF wallpaper services, the lock over the fourth, the two dialogs, the store
 * address and two navigation targets. Exit returns null, so tapping exit must only finish the
 * screen.
 */
package com.gi.wallpaperengineHD;

import android.app.Activity;

import com.Dialog.WatchDialog;
import com.Dialog.dialog_wallpaperenginevtwo;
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

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Gif_LayoutTest extends WallpaperScreenTest {
    @Override
    Class<? extends Activity> screen() {
        return Gif_Layout.class;
    }

    @Override
    Object[][] tiles() {
        // Row order matters: the base tests treat row 0 as the tile a ready interstitial
        // intercepts and row 3 as the one hidden behind lockId. Each row is {view id, service
        // class}, and the class name is compared with the component in the live-wallpaper intent.
        return new Object[][]{
                {R.id.Gif_one, GIFWallpaperService_one.class},
                {R.id.Gif_two, GIFWallpaperService_two.class},
                {R.id.Gif_three, GIFWallpaperService_three.class},
                {R.id.Gif_four, GIFWallpaperService_four.class},
                {R.id.Gif_five, GIFWallpaperService_five.class},
                {R.id.Gif_six, GIFWallpaperService_six.class},
                {R.id.Gif_seven, GIFWallpaperService_seven.class},
                {R.id.Gif_aight, GIFWallpaperService_aight.class},
                {R.id.Gif_nign, GIFWallpaperService_nign.class},
                {R.id.Gif_ten, GIFWallpaperService_ten.class}
        };
    }

    @Override
    int lockId() {
        // Covers Gif_four, the tile at row 3, until a rewarded video unlocks it.
        return R.id.Lock_Gif_four;
    }

    @Override
    Class<? extends WatchDialog> rewardDialog() {
        return GifReward.class;
    }

    @Override
    Class<? extends WatchDialog> offerDialog() {
        return dialog_wallpaperenginevtwo.class;
    }

    @Override
    String offerAddress() {
        // Must equal the data string of the ACTION_VIEW intent started by the offer dialog's watch
        // button.
        return "https://play.google.com/store/apps/details?id=com.gi.wallpaperengineHD.Pro";
    }

    @Override
    Object[][] delayedNavigation() {
        // Rows are {view id, activity class}; each click must leave the screen unfinished until
        // 2000 ms pass, then start this class and finish.
        return new Object[][]{
                {R.id.Video_open, Video_Layout.class},
                {R.id.liverwallpaper, LiveWallpaper_Layout.class}
        };
    }

    @Override
    Class<? extends Activity> exitTarget() {
        // Null makes the exit check require that the screen finishes and starts nothing.
        return null;
    }
}
