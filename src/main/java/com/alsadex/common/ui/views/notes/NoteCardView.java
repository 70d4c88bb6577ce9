/*
 * Lays out a card where child 0 is the title and every later child is a note row or an action row.
 * items and itemRows are parallel lists in add order. selectedItems is separate from the rows and
 * outlives clearRows, so rebuilt rows get their highlight back. The card holds no editing state of
 * its own: each tap asks EditingModeListener.isEditing, and each selection change is reported back
 * to that listener.
 */
package com.alsadex.common.ui.views.notes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.models.MvLnsWrittenNote;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid cell card: a title, one row per note and action rows. A long-press on a note row starts the selection
 * ({@link EditingModeListener}); while editing, a tap toggles a row's selection instead of opening the note.
 */
public class NoteCardView extends LinearLayout {

    public interface AnnotationListener {
        void onAnnotationSelected(MvLnsAnnotationNote note);
    }

    public interface WrittenListener {
        void onWrittenNoteSelected(MvLnsWrittenNote note);
    }

    /**
     * Owns the editing mode; the card only calls onSelectionStarted and then reports each toggle.
     */
    public interface EditingModeListener {
        void onSelectionStarted();

        void onItemSelected(Object item);

        void onItemDeselected(Object item);

        boolean isEditing();
    }

    public interface ClickListener {
        void onClick();
    }

    public interface PhotoClickListener {
        void onClick(MvLnsPhotoNote photo);
    }

    public interface VideoClickListener {
        void onClick(MvLnsVideoNote video);
    }

    public interface AudioClickListener {
        void onClick(MvLnsAudioNote audio);
    }

    private static final int COLOR_CARD = Color.rgb(0xF2, 0xF2, 0xF2);
    private static final int COLOR_ROW = Color.WHITE;
    private static final int COLOR_SELECTED = Color.rgb(0xBB, 0xDE, 0xFB);
    private static final int COLOR_ACTION = Color.rgb(0x15, 0x65, 0xC0);

    private final TextView titleView;
    /**
     * Index i of itemRows is the row of index i of items; toggle relies on this to find a row.
     * Action rows are in neither list.
     */
    private final List<View> itemRows = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    /**
     * Compared with equals, and only emptied by clearSelection.
     */
    private final List<Object> selectedItems = new ArrayList<>();
    private EditingModeListener editingModeListener;

    public NoteCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(COLOR_CARD);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setPadding(0, 0, 0, padding);
        addView(titleView);
    }

    public void setTitle(CharSequence title, OnClickListener onClick) {
        titleView.setText(title);
        titleView.setOnClickListener(onClick);
    }

    /** Drops every row (title kept). */
    public void clearRows() {
        // Starts at index 1, so the title stays while note and action rows go. selectedItems is
        // kept, and addItem repaints a re-added item as selected.
        removeViews(1, getChildCount() - 1);
        itemRows.clear();
        items.clear();
    }

    /** A note row: opens the note on a tap, takes part in the selection. */
    public void addItem(CharSequence label, final Object item, final OnClickListener onClick) {
        final TextView row = newRow(label, Color.BLACK);
        itemRows.add(row);
        items.add(item);
        // An item equal to a selected one shows as selected at once, e.g. after clearRows and a
        // rebuild.
        row.setBackgroundColor(selectedItems.contains(item) ? COLOR_SELECTED : COLOR_ROW);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is checked at click time, so the same row opens its note or toggles
                // depending on the listener's current state.
                if (editingModeListener != null && editingModeListener.isEditing()) {
                    toggle(item);
                } else if (onClick != null) {
                    onClick.onClick(v);
                }
            }
        });
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editingModeListener == null) {
                    // Returning false leaves the long-press unconsumed, so the row's click still
                    // fires on release.
                    return false;
                }
                if (!editingModeListener.isEditing()) {
                    // The listener is told first, so it is already in editing mode when
                    // onItemSelected arrives for this first item.
                    editingModeListener.onSelectionStarted();
                }
                toggle(item);
                return true;
            }
        });
    }

    /** An action row (e.g. "add"); not selectable. */
    public void addAction(CharSequence label, OnClickListener onClick) {
        TextView row = newRow(label, COLOR_ACTION);
        // Not added to items or itemRows, so selection never reaches it.
        row.setOnClickListener(onClick);
    }

    public void setOnEditingModeListener(EditingModeListener listener) {
        editingModeListener = listener;
    }

    public void clearSelection() {
        // Only repaints; the listener gets no onItemDeselected for the items cleared here.
        selectedItems.clear();
        for (View row : itemRows) {
            row.setBackgroundColor(COLOR_ROW);
        }
    }

    private void toggle(Object item) {
        boolean selected = !selectedItems.contains(item);
        if (selected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        // For example, with items [a, b, c], toggling b repaints row 1. If one item was added
        // twice, only its first row changes.
        itemRows.get(items.indexOf(item)).setBackgroundColor(selected ? COLOR_SELECTED : COLOR_ROW);
        if (editingModeListener != null) {
            if (selected) {
                editingModeListener.onItemSelected(item);
            } else {
                editingModeListener.onItemDeselected(item);
            }
        }
    }

    private TextView newRow(CharSequence label, int textColor) {
        TextView row = new TextView(getContext());
        row.setText(label);
        row.setTextColor(textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setPadding(dp(8), dp(10), dp(8), dp(10));
        // Full width with a 2dp gap above each row.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(2);
        addView(row, params);
        return row;
    }

    private int dp(int value) {
        // For example, dp(8) is 24 pixels at density 3.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
