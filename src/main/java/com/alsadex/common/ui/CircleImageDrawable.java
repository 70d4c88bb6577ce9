/*
 * Draws a bitmap cut to an oval that fills the drawable's bounds, by filling that oval with a
 * paint whose shader is the bitmap, and then draws an overlay drawable across the same bounds. One
 * constructor takes the overlay from a resource, and the other builds a transparent oval ringed
 * with a stroke in the given colour. onBoundsChange keeps the oval in step with the bounds, while
 * the overlay gets its bounds at each draw. The intrinsic size is the bitmap's own pixel size.
 */
package com.alsadex.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

import com.alsadex.sfndt2019.R;
import com.alsadex.utils.DimenConverter;

/**
 * A circular drawable showing a bitmap, with an overlay drawn on top.
 */
public class CircleImageDrawable extends Drawable {

    /**
     * Float copy of the current bounds; the image shows only inside this oval because the shader
     * paints only where drawOval fills.
     */
    private final RectF             ovalBounds;
    private final Bitmap            bitmap;
    private final Paint             paint;
    /**
     * The bitmap's size in pixels, read once at construction and returned as the intrinsic size.
     */
    private final int               width;
    private final int               height;
    /**
     * Set once by whichever constructor runs, and painted over the image on every draw.
     */
    private Drawable overlay;

    public CircleImageDrawable(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        ovalBounds = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // CLAMP repeats the bitmap's edge pixels wherever the oval reaches past the bitmap,
        // instead of tiling it.
        paint.setShader(new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        width = this.bitmap.getWidth();
        height = this.bitmap.getHeight();

        overlay = ContextCompat.getDrawable(context, R.drawable.avatar_circle);
    }

    public CircleImageDrawable(Context context, Bitmap bitmap, int strokeColor) {
        this.bitmap = bitmap;
        ovalBounds = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setShader(new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        width = this.bitmap.getWidth();
        height = this.bitmap.getHeight();

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // The fill is transparent, so only a 2dp ring is drawn over the image.
        gradientDrawable.setStroke(DimenConverter.dpToPx(2), strokeColor);
        overlay = gradientDrawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(ovalBounds, paint);
        // The overlay never receives onBoundsChange, so its bounds are copied here on each draw to
        // keep it over the same area as the oval.
        overlay.setBounds(getBounds());
        overlay.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        ovalBounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only on a real change; the alpha affects the image paint only, not the
        // overlay.
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter applies to the image alone; the overlay is drawn unfiltered.
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the oval are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }
}
