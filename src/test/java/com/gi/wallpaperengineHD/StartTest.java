/*
 * Checks that starting the app's launcher ends on the GIF screen, via StartRunner.startApp, which
 * follows the launcher's first started activity.
 */
package com.gi.wallpaperengineHD;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheGifScreen() throws Exception {
        assertEquals(Gif_Layout.class, StartRunner.startApp().getClass());
    }
}
