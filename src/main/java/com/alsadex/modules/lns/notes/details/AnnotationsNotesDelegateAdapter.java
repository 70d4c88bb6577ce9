/*
 * Renders the annotations cell of the notes grid into a reused NoteCardView. The notes come from
 * the dispatcher, which must be the notes screen's StaggeredGridViewAdapter. Every tap only posts
 * an EventBus event for the notes screen to handle.
 */
package com.alsadex.modules.lns.notes.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.libs.delegateadapter.DelegateAdapter;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.sfndt2019.R;

import java.util.List;

/** The "annotations" cell: the annotated fields (each opens the entity's details at it) and the details. */
public class AnnotationsNotesDelegateAdapter extends DelegateAdapter {

    @Override
    public String getTypeStr() {
        return "annotations";
    }

    @Override
    public View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        NoteCardView card = NoteCells.card(convertView, parent);
        card.setTitle(context.getString(R.string.notes_annotations), NoteCells.post(new LnsNotesDetailsFragment.OpenDetailsEvent()));
        List<MvLnsAnnotationNote> annotations = ((LnsNotesDetailsFragment.StaggeredGridViewAdapter) dispatcher).getAnnotationsList();
        // A null list counts as empty; items are numbered from 1, so the third annotation is
        // labelled with 3.
        for (int i = 0; annotations != null && i < annotations.size(); i++) {
            // Each listener holds its own event, built now, so a tap reports the annotation that
            // was shown at bind time.
            card.addItem(context.getString(R.string.notes_annotation_item, i + 1), annotations.get(i), NoteCells.post(new LnsNotesDetailsFragment.AnnotationClickEvent(annotations.get(i))));
        }
        card.addAction(context.getString(R.string.notes_open_details), NoteCells.post(new LnsNotesDetailsFragment.OpenDetailsEvent()));
        return card;
    }
}
