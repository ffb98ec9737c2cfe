/*
 * Shared setup for the tests plus a screenshot test. start() installs media info for every URL
 * before building the activity, and screen() draws the started window into a bitmap written as a
 * PNG.
 */
package com.privotix.krajiske;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/** The start: MainActivity in Robolectric, ShadowMediaPlayer answering every stream. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static MainActivity start() {
        // Must be set before the activity builds its player, because preparing a shadow player
        // looks up this info for its URL.
        ShadowMediaPlayer.setMediaInfoProvider(url -> new ShadowMediaPlayer.MediaInfo());
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void screen() throws Exception {
        View screen = start().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The quality argument is ignored for PNG, and the target directory must exist or the
        // FileOutputStream constructor throws.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
