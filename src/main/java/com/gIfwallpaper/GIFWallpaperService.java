package com.gIfwallpaper;

import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Live wallpaper that plays one animated GIF from res/raw: while visible, the current frame is
 * drawn onto the whole surface every FRAME_DELAY ms. Each GIF and live wallpaper names its own art.
 */
public abstract class GIFWallpaperService extends WallpaperService {
    private static final int FRAME_DELAY = 40;
    private final int art;

    protected GIFWallpaperService(int art) {
        this.art = art;
    }

    @Override
    public Engine onCreateEngine() {
        return new GIFEngine();
    }

    class GIFEngine extends Engine implements Runnable {
        private final Handler handler = new Handler();
        private SurfaceHolder holder;
        private Drawable gif;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            this.holder = holder;
            try {
                gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), art));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot decode wallpaper art", e);
            }
            if (gif instanceof Animatable) {
                ((Animatable) gif).start();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible) {
                run();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(this);
        }

        /** Draws the current frame, scaled to the surface, then the next one after FRAME_DELAY. */
        @Override
        public void run() {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                gif.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                gif.draw(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
            handler.postDelayed(this, FRAME_DELAY);
        }
    }
}
