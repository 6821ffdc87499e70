/*
 * Live wallpaper that plays the live_wallpaper_ten GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_ten extends GIFWallpaperService {
    public LiveWallpaperService_ten() {
        super(R.raw.live_wallpaper_ten);
    }
}
