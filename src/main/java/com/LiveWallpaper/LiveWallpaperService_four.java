/*
 * Live wallpaper that plays the live_wallpaper_four GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_four extends GIFWallpaperService {
    public LiveWallpaperService_four() {
        super(R.raw.live_wallpaper_four);
    }
}
