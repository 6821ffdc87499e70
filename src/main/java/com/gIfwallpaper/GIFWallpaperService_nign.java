/*
 * Wallpaper service that animates the gif_wallpaper_nign GIF through GIFWallpaperService.
 */
package com.gIfwallpaper;

import com.gi.wallpaperengineHD.R;

public class GIFWallpaperService_nign extends GIFWallpaperService {
    public GIFWallpaperService_nign() {
        super(R.raw.gif_wallpaper_nign);
    }
}
