/*
 * Video wallpaper that loops video_wallpaper_four through MovieLiveWallpaperService's media
 * player.
 */
package com.VideoWallpaper;

import com.gi.wallpaperengineHD.R;

public class MovieLiveWallpaperService_four extends MovieLiveWallpaperService {
    public MovieLiveWallpaperService_four() {
        super(R.raw.video_wallpaper_four);
    }
}
