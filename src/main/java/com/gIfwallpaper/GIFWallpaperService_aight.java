/*
 * Wallpaper service that animates the gif_wallpaper_aight GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_aight extends GIFWallpaperService {
    public GIFWallpaperService_aight() {
        super(R.raw.gif_wallpaper_aight);
    }
}
