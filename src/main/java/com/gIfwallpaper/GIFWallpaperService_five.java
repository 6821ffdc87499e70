/*
 * Wallpaper service that animates the gif_wallpaper_five GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_five extends GIFWallpaperService {
    public GIFWallpaperService_five() {
        super(R.raw.gif_wallpaper_five);
    }
}
