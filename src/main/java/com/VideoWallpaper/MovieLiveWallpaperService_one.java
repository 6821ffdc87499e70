/*
 * Video wallpaper that loops video_wallpaper_one through MovieLiveWallpaperService's media player.
 */
package com.VideoWallpaper;

import com.gi.wallpaperengineHD.R;

public class MovieLiveWallpaperService_one extends MovieLiveWallpaperService {
    public MovieLiveWallpaperService_one() {
        super(R.raw.video_wallpaper_one);
    }
}
