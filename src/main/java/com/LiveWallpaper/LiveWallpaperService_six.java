/*
 * Live wallpaper that plays the live_wallpaper_six GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_six extends GIFWallpaperService {
    public LiveWallpaperService_six() {
        super(R.raw.live_wallpaper_six);
    }
}
