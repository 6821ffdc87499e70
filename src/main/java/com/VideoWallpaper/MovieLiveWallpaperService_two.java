/*
 * Video wallpaper that loops video_wallpaper_two through MovieLiveWallpaperService's media player.
 */
package com.VideoWallpaper;

import com.gi.wallpaperengineHD.R;

public class MovieLiveWallpaperService_two extends MovieLiveWallpaperService {
    public MovieLiveWallpaperService_two() {
        super(R.raw.video_wallpaper_two);
    }
}
