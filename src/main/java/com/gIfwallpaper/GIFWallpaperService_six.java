/*
 * Wallpaper service that animates the gif_wallpaper_six GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_six extends GIFWallpaperService {
    public GIFWallpaperService_six() {
        super(R.raw.gif_wallpaper_six);
    }
}
