package com.BrameBex.Model;

/**
 * One wallpaper under the database's Wallpapers node. Image is the picture's address.
 */
public class Wallpapers {
    private String Image;

    public Wallpapers() {
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
