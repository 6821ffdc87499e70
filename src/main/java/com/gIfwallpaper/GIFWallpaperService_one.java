/*
 * Wallpaper service that animates the gif_wallpaper_one GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_one extends GIFWallpaperService {
    public GIFWallpaperService_one() {
        super(R.raw.gif_wallpaper_one);
    }
}
