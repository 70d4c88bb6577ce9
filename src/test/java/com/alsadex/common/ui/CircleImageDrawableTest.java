package com.alsadex.common.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.alsadex.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageDrawableTest {

    private static Bitmap draw(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap blue() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    @Test
    public void drawsTheBitmapInAnOvalUnderItsOverlayOrRing() {
        CircleImageDrawable withOverlay = new CircleImageDrawable(Application.getInstance(), blue());
        Bitmap a = draw(withOverlay);
        assertEquals(20, withOverlay.getIntrinsicWidth());
        assertEquals(Color.BLUE, a.getPixel(10, 10));
        assertEquals(Color.TRANSPARENT, a.getPixel(0, 0));
        // avatar_circle: a grey ring over the edge.
        assertEquals(0xFF9E9E9E, a.getPixel(10, 1));

        Bitmap b = draw(new CircleImageDrawable(Application.getInstance(), blue(), Color.GREEN));
        assertEquals(Color.BLUE, b.getPixel(10, 10));
        assertEquals(Color.TRANSPARENT, b.getPixel(0, 0));
        assertEquals(Color.GREEN, b.getPixel(10, 1));
    }
}
