/*
 * Live wallpaper that plays the live_wallpaper_three GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_three extends GIFWallpaperService {
    public LiveWallpaperService_three() {
        super(R.raw.live_wallpaper_three);
    }
}
