/*
 * Live wallpaper that plays the live_wallpaper_nign GIF through GIFWallpaperService's frame loop.
 */
package com.LiveWallpaper;

import com.gIfwallpaper.GIFWallpaperService;
import com.gi.wallpaperengineHD.R;

public class LiveWallpaperService_nign extends GIFWallpaperService {
    public LiveWallpaperService_nign() {
        super(R.raw.live_wallpaper_nign);
    }
}
