/*
 * Live wallpaper that plays the live_wallpaper_one GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_one extends GIFWallpaperService {
    public LiveWallpaperService_one() {
        super(R.raw.live_wallpaper_one);
    }
}
