package com.alsadex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.alsadex.Application;
import com.alsadex.models.BottomNavigationItem;
import com.alsadex.models.Component;
import com.alsadex.models.Container;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderDrawableTest {

    private static Bitmap draw(BorderDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The outermost pixels in the middle of the top, right, bottom and left edges, then the centre. */
    private static int[] edges(Bitmap b) {
        return new int[]{b.getPixel(10, 0), b.getPixel(19, 10), b.getPixel(10, 19), b.getPixel(0, 10), b.getPixel(10, 10)};
    }

    @Test
    public void drawsTheEdgesOfItsSourceAndPadsTheView() {
        int red = Color.RED, blue = Color.BLUE, none = Color.TRANSPARENT;

        BorderDrawable fromComponent = new BorderDrawable(new Component(null, null, null, "2,0,3,0", "#FF0000", null, null, null, null, null, null, null));
        View view = new View(Application.getInstance());
        fromComponent.applyTo(view);
        assertSame(fromComponent, view.getBackground());
        assertArrayEquals(new int[]{0, 2, 0, 3}, new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()});
        assertArrayEquals(new int[]{red, none, red, none, none}, edges(draw(fromComponent)));

        assertArrayEquals(new int[]{none, none, none, blue, none},
                edges(draw(new BorderDrawable(new Container(null, null, "0,0,0,2", "#0000FF", null, null)))));
        assertArrayEquals(new int[]{red, red, red, red, none}, edges(draw(new BorderDrawable("#FF0000"))));
        assertArrayEquals(new int[]{none, blue, none, blue, none}, edges(draw(new BorderDrawable("#0000FF", "0,2"))));

        BottomNavigationItem item = new BottomNavigationItem(null, null, null, "2", "#FF0000", "#0000FF");
        assertEquals(red, draw(new BorderDrawable(item, false)).getPixel(10, 0));
        assertEquals(blue, draw(new BorderDrawable(item, true)).getPixel(10, 0));
    }

    @Test
    public void specListsTopRightBottomLeftAsInCss() {
        assertWidths("1", 1, 1, 1, 1);
        assertWidths("1,2", 1, 2, 1, 2);
        assertWidths("1,2,3", 1, 2, 3, 2);
        assertWidths("1, 2, 3, 4", 1, 2, 3, 4);
        assertWidths("", 0, 0, 0, 0);
        assertWidths(null, 0, 0, 0, 0);
    }

    private static void assertWidths(String spec, int top, int right, int bottom, int left) {
        BorderDrawable d = new BorderDrawable(spec, false);
        assertArrayEquals(spec, new int[]{top, right, bottom, left}, new int[]{d.borderTop, d.borderRight, d.borderBottom, d.borderLeft});
    }
}
