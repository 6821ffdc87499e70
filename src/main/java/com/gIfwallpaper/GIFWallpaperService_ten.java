/*
 * Wallpaper service that animates the gif_wallpaper_ten GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_ten extends GIFWallpaperService {
    public GIFWallpaperService_ten() {
        super(R.raw.gif_wallpaper_ten);
    }
}
