package com.alsadex.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewStyler {

    private ViewStyler() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
