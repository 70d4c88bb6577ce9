/*
 * Draws a rectangular border as up to four separate edge lines, each with its own width, and can
 * install itself as a view's background. Widths come from a comma-separated spec parsed through
 * BorderSpec, or from setBorderWidths in dp. Colours come from the constructor arguments or model
 * objects. draw uses the selected colour when the drawable is selected and one is set, and applyTo
 * pads the view by the same widths so content sits inside the border.
 */
package com.alsadex.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.View;

import com.alsadex.models.BottomNavigationItem;
import com.alsadex.models.Component;
import com.alsadex.models.Container;

public class BorderDrawable extends ShapeDrawable {

    private Paint borderPaint = new Paint();
    private String borderColor;
    private String borderSelectColor;
    private boolean selected;
    public int borderTop = 0;
    public int borderRight = 0;
    public int borderBottom = 0;
    public int borderLeft = 0;

    /**
     * Null or empty specs become "0" before parsing. The other constructors chain here and then
     * set colours, so borderColor stays null when the model has none.
     */
    public BorderDrawable(String border, boolean selected) {
        borderPaint.setStyle(Paint.Style.STROKE);
        if (TextUtils.isEmpty(border)) {
            border = "0";
        }
        this.selected = selected;
        parseBorderWidths(border);
    }

    public BorderDrawable(String borderColor) {
        this("1", false);
        this.borderColor = borderColor;
    }

    public BorderDrawable(String borderColor, String border) {
        this(border, false);
        this.borderColor = borderColor;
    }

    public BorderDrawable(Component component) {
        this(component.getBorder(), false);
        if (component.getBorder_color() != null) {
            this.borderColor = component.getBorder_color();
        }
    }

    public BorderDrawable(Container container) {
        this(container.getBorder(), false);
        if (container.getBorder_color() != null) {
            this.borderColor = container.getBorder_color();
        }
    }

    public BorderDrawable(BottomNavigationItem item, boolean selected) {
        this(item.getBorderThickness(), selected);
        if (item.getBorderColor() != null) {
            this.borderColor = item.getBorderColor();
        }
        if (item.getBorderSelectColor() != null) {
            this.borderSelectColor = item.getBorderSelectColor();
        }
    }

    public void parseBorderWidths(String borderWidths) {
        BorderSpec borderSpec = new BorderSpec(borderWidths, ",");
        borderTop = borderSpec.getTop();
        borderRight = borderSpec.getRight();
        borderBottom = borderSpec.getBottom();
        borderLeft =  borderSpec.getLeft();
    }

    /**
     * Replaces the parsed widths with 1 dp on the right, bottom and left edges, and on the top
     * only when withTopBorder is true.
     */
    public void setBorderWidths(boolean withTopBorder) {
        if (withTopBorder) {
            borderTop = DimenConverter.dpToPx(1);
        } else {
            borderTop = DimenConverter.dpToPx(0);

        }
        borderRight = DimenConverter.dpToPx(1);
        borderBottom = DimenConverter.dpToPx(1);
        borderLeft = DimenConverter.dpToPx(1);

    }

    @Override
    public void draw(Canvas canvas) {
        String color = selected && borderSelectColor != null ? borderSelectColor : borderColor;
        borderPaint.setColor(ColorParser.parseColor(color, 0));
        if(borderTop > 0) {
            // A stroke is centred on its line, so doubling the width leaves exactly the edge width
            // inside the bounds. A width of 3 gives a 6-pixel stroke with 3 pixels inside.
            borderPaint.setStrokeWidth(borderTop * 2);
            canvas.drawLine(getBounds().left, getBounds().top, getBounds().right, getBounds().top, borderPaint);
        }
        if(borderRight > 0) {
            borderPaint.setStrokeWidth(borderRight * 2);
            canvas.drawLine(getBounds().right, getBounds().top, getBounds().right, getBounds().bottom, borderPaint);
        }
        if(borderBottom > 0) {
            borderPaint.setStrokeWidth(borderBottom * 2);
            canvas.drawLine(getBounds().left, getBounds().bottom, getBounds().right, getBounds().bottom, borderPaint);
        }
        if(borderLeft > 0) {
            borderPaint.setStrokeWidth(borderLeft * 2);
            canvas.drawLine(getBounds().left, getBounds().top, getBounds().left, getBounds().bottom, borderPaint);
        }
    }

    public void applyTo(View view) {
        applyTo(view, true);
    }

    /**
     * The border widths replace the view's existing padding, so the widths must be final before
     * this call.
     */
    public void applyTo(View view, boolean applyPadding) {
        ViewStyler.setBackground(view, this);
        if (applyPadding) {
            view.setPadding(borderLeft,borderTop, borderRight, borderBottom);
        }
    }
}
