/*
 * Wallpaper service that animates the gif_wallpaper_four GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_four extends GIFWallpaperService {
    public GIFWallpaperService_four() {
        super(R.raw.gif_wallpaper_four);
    }
}
