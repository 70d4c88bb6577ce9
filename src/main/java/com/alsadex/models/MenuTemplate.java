/*
 * Menu template entity that adds defaulted readers over the base class's nullable fields. The
 * template type falls back to modern when empty, and the layer and selected colors are parsed with
 * fallbacks. Missing opacity and blur bounds take fixed defaults.
 */
package com.alsadex.models;

import android.graphics.Color;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.ColorParser;

import util.log.Logger;

@JsonIgnoreProperties(ignoreUnknown = true)

public class MenuTemplate
        extends MenuTemplateBase
{
    public static final String TYPE_MODERN = "modern";
    public static final String TYPE_CLASSIC = "classic";
    public static final String TYPE_DEFAULT = TYPE_MODERN;

    public static final int DEFAULT_LAYER_COLOR = Color.TRANSPARENT;
    public static final int DEFAULT_SELECTED_COLOR = 0x77333333;

    public static final float DEFAULT_OPACITY_MIN = 0.2f;
    public static final float DEFAULT_OPACITY_MAX = 0.35f;
    public static final float DEFAULT_BLUR_MIN = 0.0f;
    public static final float DEFAULT_BLUR_MAX = 1.0f;

    public MenuTemplate()
    {
    }

    public MenuTemplate( Long id )
    {
        super( id );
    }

    public MenuTemplate( Long id, String type, String bgImage, String bgColor, String textColor,
                         String selectedColor, String layerColor, Float opacityMin, Float opacityMax, Float blurMin,
                         Float blurMax, Integer linesCount )
    {
        super( id, type, bgImage, bgColor, textColor, selectedColor, layerColor, opacityMin, opacityMax, blurMin,
                blurMax, linesCount );
    }

    public String getTemplateType()
    {
        // Null or empty both give "modern"; any other string, known or not, is returned as stored.
        return TextUtils.isEmpty( type ) ? TYPE_DEFAULT : type;
    }

    public int getParsedLayerColor()
    {
        try
        {
            // The default goes to ColorParser and is also returned when it throws
            // IllegalArgumentException, which is logged at debug level; any other exception
            // reaches the caller.
            return ColorParser.parseColor( layerColor, DEFAULT_LAYER_COLOR );
        }
        catch ( IllegalArgumentException e )
        {
            Logger.debug( e, "Bad layer color %s", layerColor );
        }

        return DEFAULT_LAYER_COLOR;
    }

    public int getParsedSelectedColor()
    {
        try
        {
            return ColorParser.parseColor( selectedColor, DEFAULT_SELECTED_COLOR );
        }
        catch ( IllegalArgumentException e )
        {
            Logger.debug( e, "Bad selected color %s", selectedColor );
        }

        return DEFAULT_SELECTED_COLOR;
    }

    public float getBlurMinOrDefault()
    {
        // Each bound falls back on its own and nothing checks order or range: with blurMin null
        // and blurMax 0.5 the pair is 0.0 and 0.5, and a stored min above its max is returned as
        // is.
        return blurMin == null ? DEFAULT_BLUR_MIN : blurMin;
    }

    public float getBlurMaxOrDefault()
    {
        return blurMax == null ? DEFAULT_BLUR_MAX : blurMax;
    }

    public float getOpacityMinOrDefault()
    {
        return opacityMin == null ? DEFAULT_OPACITY_MIN : opacityMin;
    }

    public float getOpacityMaxOrDefault()
    {
        return opacityMax == null ? DEFAULT_OPACITY_MAX : opacityMax;
    }
}
