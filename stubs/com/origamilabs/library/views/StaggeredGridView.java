package com.origamilabs.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.alsadex.sfndt2019.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for maurycyw's StaggeredGridView (com.origamilabs.library.views, not served by any registry): lays the
 * adapter's views out in columns of equal width, each view going to the shortest column; GONE views take no
 * place. It does not scroll by itself (put it in a ScrollView). Column count: setColumnCount or the layout
 * attribute numColumns (default 2).
 */
public class StaggeredGridView extends ViewGroup {

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    private ListAdapter adapter;
    private int columnCount = 2;
    private int itemMargin;
    private final List<Integer> viewTypes = new ArrayList<>();

    public StaggeredGridView(Context context) {
        this(context, null);
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StaggeredGridView);
        columnCount = Math.max(1, a.getInt(R.styleable.StaggeredGridView_numColumns, 2));
        itemMargin = a.getDimensionPixelSize(R.styleable.StaggeredGridView_itemMargin, 0);
        a.recycle();
    }

    public void setColumnCount(int count) {
        columnCount = Math.max(1, count);
        requestLayout();
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        removeAllViews();
        viewTypes.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    /** Asks the adapter for every view again, handing back the old view of a position when its type is unchanged. */
    private void populate() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        List<Integer> oldTypes = new ArrayList<>(viewTypes);
        removeAllViews();
        viewTypes.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            View convertView = position < old.size() && oldTypes.get(position) == type ? old.get(position) : null;
            View child = adapter.getView(position, convertView, this);
            viewTypes.add(type);
            addView(child);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columnWidth = columnWidth(width);
        int[] heights = new int[columnCount];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int column = shortest(heights);
            heights[column] += child.getMeasuredHeight() + itemMargin;
        }
        int height = getPaddingTop() + getPaddingBottom() + itemMargin;
        int tallest = 0;
        for (int h : heights) {
            tallest = Math.max(tallest, h);
        }
        setMeasuredDimension(width, resolveSize(height + tallest, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = columnWidth(r - l);
        int[] heights = new int[columnCount];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int column = shortest(heights);
            int left = getPaddingLeft() + itemMargin + column * (columnWidth + itemMargin);
            int top = getPaddingTop() + itemMargin + heights[column];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            heights[column] += child.getMeasuredHeight() + itemMargin;
        }
    }

    private int columnWidth(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight() - itemMargin * (columnCount + 1);
        return Math.max(0, inner / columnCount);
    }

    private static int shortest(int[] heights) {
        int column = 0;
        for (int i = 1; i < heights.length; i++) {
            if (heights[i] < heights[column]) {
                column = i;
            }
        }
        return column;
    }
}
