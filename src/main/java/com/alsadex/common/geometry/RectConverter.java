/*
 * Turns a corner-list box string into an android RectF, returning null instead of throwing on any
 * bad input.
 */
package com.alsadex.common.geometry;

import android.graphics.RectF;
import android.text.TextUtils;

public final class RectConverter {

    private RectConverter() {
    }

    /**
     * Reads a box written as corners separated by '\u001d', each "x\u001ey"; the first corner is
     * the left/top, the third the right/bottom (the format Booth's inner box uses). Null, empty or
     * malformed text gives null.
     */
    public static RectF toRectF(String box) {
        if (TextUtils.isEmpty(box)) {
            return null;
        }
        try {
            // Only corners 0 and 2 are read. For example, corners 0/0, 10/0 and 10/5 give left 0,
            // top 0, right 10, bottom 5; fewer than three corners throws an index error that the
            // catch turns into null.
            String[] corners = box.split(String.valueOf('\u001d'));
            String[] leftTop = corners[0].split(String.valueOf('\u001e'));
            String[] rightBottom = corners[2].split(String.valueOf('\u001e'));
            return new RectF(Float.parseFloat(leftTop[0]), Float.parseFloat(leftTop[1]),
                    Float.parseFloat(rightBottom[0]), Float.parseFloat(rightBottom[1]));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
