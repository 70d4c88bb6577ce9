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
        int[] v = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            v[i] = Integer.parseInt(parts[i].trim());
        }
        top = v[0];
        right = v.length > 1 ? v[1] : top;
        bottom = v.length > 2 ? v[2] : top;
        left = v.length > 3 ? v[3] : right;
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
