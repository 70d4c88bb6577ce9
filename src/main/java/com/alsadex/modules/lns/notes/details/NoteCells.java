/*
 * Lets each notes cell reuse a recycled card and turn a click into an EventBus post, so the cells
 * hold no logic of their own.
 */
package com.alsadex.modules.lns.notes.details;

import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.notes.NoteCardView;

import de.greenrobot.event.EventBus;

/**
 * What the notes delegate adapters share: the card of a cell and click listeners that post an event.
 */
final class NoteCells {

    private NoteCells() {
    }

    /** The recycled card emptied, or a new one. */
    static NoteCardView card(View convertView, ViewGroup parent) {
        NoteCardView card = convertView instanceof NoteCardView ? (NoteCardView) convertView : new NoteCardView(parent.getContext());
        // Rows are cleared on every card, so a recycled card does not keep the previous cell's
        // rows.
        card.clearRows();
        return card;
    }

    static View.OnClickListener post(final Object event) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(event);
            }
        };
    }
}
