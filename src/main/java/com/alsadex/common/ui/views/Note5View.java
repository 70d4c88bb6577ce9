/*
 * A padded TextView on a fixed background that setRating fills with a title line and a
 * five-character star line.
 */
package com.alsadex.common.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shows a 0-5 star rating (a title line, then filled and empty stars); -1 shows no stars filled.
 */
public class Note5View extends TextView {

    public Note5View(Context context) {
        super(context);
        // Converts 8dp to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void setRating(CharSequence title, int rating) {
        StringBuilder stars = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            // For example, rating 3 gives three filled then two empty stars; values above 5 fill
            // all five, and 0 or below fill none.
            stars.append(i <= rating ? '\u2605' : '\u2606');
        }
        setText(title + "\n" + stars);
    }
}
