package com.VideoWallpaper;

import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Live wallpaper that plays one video from res/raw in a loop on the surface while visible. It
 * pauses when hidden and is released with the surface. Each video wallpaper names its own art.
 */
public abstract class MovieLiveWallpaperService extends WallpaperService {
    private final int art;

    protected MovieLiveWallpaperService(int art) {
        this.art = art;
    }

    @Override
    public Engine onCreateEngine() {
        return new MovieEngine();
    }

    class MovieEngine extends Engine {
        private MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(MovieLiveWallpaperService.this,
                        Uri.parse("android.resource://" + getPackageName() + "/" + art));
                mediaPlayer.prepare();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot play wallpaper art", e);
            }
            mediaPlayer.setLooping(true);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
