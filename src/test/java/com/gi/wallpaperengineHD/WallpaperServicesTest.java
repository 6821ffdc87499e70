/*
 * Drives the wallpaper services directly rather than through any screen: engines receive Engine
 * callbacks on a test surface backed by a bitmap, and the main looper is advanced by hand so that
 * any posted frame loop runs. One test requires a GIF engine and a live engine to fill the surface
 * with a fixed colour while visible and to stop drawing when hidden. Another follows the video
 * engine's MediaPlayer from creation to release. The last checks the manifest's wallpaper services
 * against the 24 class names used by the screens.
 */
package com.gi.wallpaperengineHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.LiveWallpaper.LiveWallpaperService_one;
import com.VideoWallpaper.MovieLiveWallpaperService_one;
import com.gIfwallpaper.GIFWallpaperService_one;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics makes Canvas drawing write real pixels, so getPixel returns what an engine
 * painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServicesTest {
    /** A surface of the test's own: a 64x96 bitmap that counts the frames drawn on it. */
    static class BitmapSurface implements SurfaceHolder {
        /**
         * Same 64x96 size as getSurfaceFrame, so (63,95) is the bottom-right pixel.
         */
        final Bitmap bitmap = Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888);
        /**
         * Counts lockCanvas calls only; unlockCanvasAndPost does nothing, so pixels simply stay in
         * the bitmap.
         */
        int frames;

        public Canvas lockCanvas() {
            // Every lock counts as one frame, whether or not the engine posts it.
            frames++;
            return new Canvas(bitmap);
        }

        public Canvas lockCanvas(Rect dirty) {
            // The dirty rect is ignored: the whole bitmap is handed out and counted.
            return lockCanvas();
        }

        public void unlockCanvasAndPost(Canvas canvas) {
        }

        public Surface getSurface() {
            return null;
        }

        public Rect getSurfaceFrame() {
            // The frame an engine reads to size its drawing; it must match the bitmap.
            return new Rect(0, 0, 64, 96);
        }

        public void addCallback(Callback callback) {
        }

        public void removeCallback(Callback callback) {
        }

        public boolean isCreating() {
            return false;
        }

        public void setType(int type) {
        }

        public void setFixedSize(int width, int height) {
        }

        public void setSizeFromLayout() {
        }

        public void setFormat(int format) {
        }

        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    private static void wait(int millis) {
        // Runs main-looper tasks that fall due within this span, which is how an engine's posted
        // redraws are released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertPlaysItsColourUntilHidden(WallpaperService.Engine engine, String colour) {
        BitmapSurface surface = new BitmapSurface();
        // The surface is created before visibility turns on, the order a real host uses.
        engine.onSurfaceCreated(surface);
        engine.onVisibilityChanged(true);
        wait(200);
        // More than one frame in 200 ms shows that drawing repeats rather than happening only once
        // when the engine becomes visible.
        assertTrue(surface.frames > 1);
        // Two opposite corners and the centre must all hold the colour, so the art covers the
        // whole surface.
        for (int[] point : new int[][]{{0, 0}, {63, 95}, {32, 48}}) {
            // parseColor yields an opaque ARGB int, e.g. "#E53935" becomes 0xFFE53935.
            assertEquals(Color.parseColor(colour), surface.bitmap.getPixel(point[0], point[1]));
        }
        engine.onVisibilityChanged(false);
        // Once hidden, the frame count must not move over the next 200 ms.
        int frames = surface.frames;
        wait(200);
        assertEquals(frames, surface.frames);
    }

    @Test
    public void gifAndLiveWallpapersDrawTheirOwnArtOverTheWholeSurfaceWhileVisible() {
        // Each service is checked against its own colour.
        assertPlaysItsColourUntilHidden(Robolectric.setupService(GIFWallpaperService_one.class).onCreateEngine(), "#E53935");
        assertPlaysItsColourUntilHidden(Robolectric.setupService(LiveWallpaperService_one.class).onCreateEngine(), "#7CB342");
    }

    @Test
    public void videoWallpaperLoopsItsVideoWhileVisibleAndReleasesItWithTheSurface() {
        MovieLiveWallpaperService_one service = Robolectric.setupService(MovieLiveWallpaperService_one.class);
        // The same resource URI the engine is expected to play, built from
        // R.raw.video_wallpaper_one.
        Uri art = Uri.parse("android.resource://com.gi.wallpaperengineHD/" + R.raw.video_wallpaper_one);
        // Registers the source with the shadow player as a 1000 ms clip with a 0 ms preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, art), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperService.Engine engine = service.onCreateEngine();
        BitmapSurface surface = new BitmapSurface();
        engine.onSurfaceCreated(surface);
        // Reads the engine's private mediaPlayer field by reflection, so renaming that field
        // breaks this test.
        MediaPlayer player = ReflectionHelpers.getField(engine, "mediaPlayer");
        engine.onVisibilityChanged(true);
        // Becoming visible must start playback in a loop.
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
        engine.onSurfaceDestroyed(surface);
        // Destroying the surface must release the player into its END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void everyWallpaperOfTheScreensIsALiveWallpaperInTheManifest() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> declared = new ArrayList<>();
        // Each declared wallpaper service must require BIND_WALLPAPER and point its wallpaper
        // meta-data at R.xml.wallpaper.
        for (ResolveInfo info : packageManager.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)) {
            assertEquals(Manifest.permission.BIND_WALLPAPER, info.serviceInfo.permission);
            assertEquals(R.xml.wallpaper, info.serviceInfo.metaData.getInt(WallpaperService.SERVICE_META_DATA));
            declared.add(info.serviceInfo.name);
        }
        // Suffixes of the ten GIF and ten live services; the first four also name the video
        // services, giving 10 + 10 + 4 = 24 names.
        String[] ends = {"one", "two", "three", "four", "five", "six", "seven", "aight", "nign", "ten"};
        List<String> named = new ArrayList<>();
        for (int i = 0; i < ends.length; i++) {
            named.add("com.gIfwallpaper.GIFWallpaperService_" + ends[i]);
            named.add("com.LiveWallpaper.LiveWallpaperService_" + ends[i]);
            if (i < 4) {
                named.add("com.VideoWallpaper.MovieLiveWallpaperService_" + ends[i]);
            }
        }
        for (String name : named) {
            // Each name must be declared, must be a WallpaperService, and must produce an engine
            // when created.
            assertTrue(name, declared.contains(name));
            assertTrue(name, WallpaperService.class.isAssignableFrom(Class.forName(name)));
            assertNotNull(name, Robolectric.setupService(Class.forName(name).asSubclass(WallpaperService.class)).onCreateEngine());
        }
        // The 24 names are distinct and all declared, so equal counts mean the manifest declares
        // no other wallpaper service.
        assertEquals(named.size(), declared.size());
    }
}
