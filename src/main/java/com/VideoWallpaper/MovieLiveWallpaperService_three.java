/*
 * Video wallpaper that loops video_wallpaper_three through MovieLiveWallpaperService's media
 * player.
 */
package com.VideoWallpaper;

import com.gi.wallpaperengineHD.R;

public class MovieLiveWallpaperService_three extends MovieLiveWallpaperService {
    public MovieLiveWallpaperService_three() {
        super(R.raw.video_wallpaper_three);
    }
}
