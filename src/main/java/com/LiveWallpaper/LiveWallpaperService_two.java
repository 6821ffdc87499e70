/*
 * Live wallpaper that plays the live_wallpaper_two GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_two extends GIFWallpaperService {
    public LiveWallpaperService_two() {
        super(R.raw.live_wallpaper_two);
    }
}
