package com.alsadex.utils;

/**
 * Edge widths from a separated list in CSS order: "top,right,bottom,left". As in CSS, one value
 * sets all edges, two set vertical and horizontal, three set top, horizontal and bottom.
 */
public class BorderSpec {

    private final int top;
    private final int right;
    private final int bottom;
    private final int left;

    public BorderSpec(String spec, String separator) {
        String[] parts = spec.split(java.util.regex.Pattern.quote(separator));
        int[] widths = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            widths[i] = Integer.parseInt(parts[i].trim());
        }
        top = widths[0];
        right = widths.length > 1 ? widths[1] : top;
        bottom = widths.length > 2 ? widths[2] : top;
        left = widths.length > 3 ? widths[3] : right;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }
}
