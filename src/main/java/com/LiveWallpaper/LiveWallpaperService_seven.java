/*
 * Live wallpaper that plays the live_wallpaper_seven GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_seven extends GIFWallpaperService {
    public LiveWallpaperService_seven() {
        super(R.raw.live_wallpaper_seven);
    }
}
