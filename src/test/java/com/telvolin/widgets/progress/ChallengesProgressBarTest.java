/*
 * Renders a ChallengesProgressBar with three games, the second one current, into a bitmap. It then
 * samples a single pixel to see that the passed game's section is filled with the bar color.
 */
package com.telvolin.widgets.progress;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing onto the Canvas write real pixels into the bitmap, which the
 * pixel check depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChallengesProgressBarTest {

    @Test
    public void firstDrawPaintsPassedGameInBarColor() {
        ChallengesProgressBar bar = new ChallengesProgressBar(ApplicationProvider.getApplicationContext(), null);
        bar.setGamesCount(3);
        bar.setCurrentGame(2);
        bar.setBarSolidColor(Color.BLUE);
        // The view is measured and laid out at exact sizes first, so it draws at 1000 by 20,
        // matching the bitmap. The point at x 150, y 10 lies inside the first game's section.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 20);
        Bitmap bitmap = Bitmap.createBitmap(1000, 20, Bitmap.Config.ARGB_8888);

        bar.draw(new Canvas(bitmap));

        // Game 1 is passed: its section spans x 0..300.
        assertEquals(Color.BLUE, bitmap.getPixel(150, 10));
    }
}
