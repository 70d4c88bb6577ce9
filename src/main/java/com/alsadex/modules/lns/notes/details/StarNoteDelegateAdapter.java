/*
 * Binds the rating cell: the label and the visit's note5 value taken from the notes adapter, plus
 * a click listener that posts RatingClickEvent.
 */
package com.alsadex.modules.lns.notes.details;

import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.Note5View;
import com.alsadex.libs.delegateadapter.DelegateAdapter;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.sfndt2019.R;

import de.greenrobot.event.EventBus;

/** The "note5" cell: the visit's rating; a tap rates the visit. */
public class StarNoteDelegateAdapter extends DelegateAdapter {

    @Override
    public String getTypeStr() {
        return "note5";
    }

    @Override
    public View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent) {
        Note5View view = convertView instanceof Note5View ? (Note5View) convertView : new Note5View(parent.getContext());
        view.setRating(parent.getContext().getString(R.string.rating), ((LnsNotesDetailsFragment.StaggeredGridViewAdapter) dispatcher).getNote5());
        // The listener is set on every bind and replaces any earlier one on a recycled view; the
        // event carries the tapped view itself.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LnsNotesDetailsFragment.RatingClickEvent(v));
            }
        });
        return view;
    }
}
