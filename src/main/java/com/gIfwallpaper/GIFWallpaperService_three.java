/*
 * Wallpaper service that animates the gif_wallpaper_three GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_three extends GIFWallpaperService {
    public GIFWallpaperService_three() {
        super(R.raw.gif_wallpaper_three);
    }
}
