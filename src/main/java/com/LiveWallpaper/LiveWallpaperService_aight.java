/*
 * Live wallpaper that plays the live_wallpaper_aight GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_aight extends GIFWallpaperService {
    public LiveWallpaperService_aight() {
        super(R.raw.live_wallpaper_aight);
    }
}
