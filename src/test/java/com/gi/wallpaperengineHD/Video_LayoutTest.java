/*
 * Supplies the video screen's facts to the shared checks in WallpaperScreenTest. It has four tiles
 * instead of ten, so row 3 is both the last tile and the locked one. Unlike the other two screens,
 * exit here must start MainActivity as well as finish.
 */
package com.gi.wallpaperengineHD;

import android.app.Activity;

import com.Dialog.WatchDialog;
import com.Dialog.dialog_ultrawallpaper;
import com.RewardVideos.VideoReward;
import com.VideoWallpaper.MovieLiveWallpaperService_four;
import com.VideoWallpaper.MovieLiveWallpaperService_one;
import com.VideoWallpaper.MovieLiveWallpaperService_three;
import com.VideoWallpaper.MovieLiveWallpaperService_two;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Video_LayoutTest extends WallpaperScreenTest {
    @Override
    Class<? extends Activity> screen() {
        return Video_Layout.class;
    }

    @Override
    Object[][] tiles() {
        // Only four rows, so the tile at index 3 (Video_four) is the last one and sits behind the
        // lock.
        return new Object[][]{
                {R.id.Video_one, MovieLiveWallpaperService_one.class},
                {R.id.Video_two, MovieLiveWallpaperService_two.class},
                {R.id.Video_three, MovieLiveWallpaperService_three.class},
                {R.id.Video_four, MovieLiveWallpaperService_four.class}
        };
    }

    @Override
    int lockId() {
        // The lock over Video_four.
        return R.id.Lock_Video_four;
    }

    @Override
    Class<? extends WatchDialog> rewardDialog() {
        return VideoReward.class;
    }

    @Override
    Class<? extends WatchDialog> offerDialog() {
        return dialog_ultrawallpaper.class;
    }

    @Override
    String offerAddress() {
        // Must match the data string of the ACTION_VIEW intent exactly.
        return "https://play.google.com/store/apps/details?id=com.GI.HDWallpaper";
    }

    @Override
    Object[][] delayedNavigation() {
        // Each target starts after the 2000 ms loading wait.
        return new Object[][]{
                {R.id.liverwallpaper, LiveWallpaper_Layout.class},
                {R.id.Gif_Open, Gif_Layout.class}
        };
    }

    @Override
    Class<? extends Activity> exitTarget() {
        // Non-null, so the exit check pops the next started intent and requires this class.
        return MainActivity.class;
    }
}
