/*
 * Live wallpaper that plays the live_wallpaper_five GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_five extends GIFWallpaperService {
    public LiveWallpaperService_five() {
        super(R.raw.live_wallpaper_five);
    }
}
