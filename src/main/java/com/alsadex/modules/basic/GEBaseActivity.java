/*
 * Picks a drawable that stands out against the action bar by reading the isLightTheme attribute
 * from the bar's own themed context rather than from the activity's theme.
 */
package com.alsadex.modules.basic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import com.alsadex.sfndt2019.R;

/**
 * Base of the app's activities.
 */
public class GEBaseActivity extends AppCompatActivity {

    /** The drawable made for a dark bar or the one made for a light bar, after the action bar's theme. */
    public Drawable getThemedDrawable(int darkRes, int lightRes) {
        ActionBar actionBar = getSupportActionBar();
        // The action bar can carry its own theme, such as a dark bar over a light activity; with
        // no bar, the activity's theme decides.
        Context context = actionBar != null ? actionBar.getThemedContext() : this;
        TypedValue value = new TypedValue();
        // An attribute that does not resolve counts as dark, so darkRes is the default; only a
        // nonzero value.data selects lightRes.
        boolean light = context.getTheme().resolveAttribute(R.attr.isLightTheme, value, true) && value.data != 0;
        return ContextCompat.getDrawable(this, light ? lightRes : darkRes);
    }
}
