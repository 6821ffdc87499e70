/*
 * Wallpaper service that animates the gif_wallpaper_seven GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_seven extends GIFWallpaperService {
    public GIFWallpaperService_seven() {
        super(R.raw.gif_wallpaper_seven);
    }
}
