/*
 * Wallpaper service that animates the gif_wallpaper_two GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_two extends GIFWallpaperService {
    public GIFWallpaperService_two() {
        super(R.raw.gif_wallpaper_two);
    }
}
