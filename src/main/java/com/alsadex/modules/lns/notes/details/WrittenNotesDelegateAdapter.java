/*
 * Fills the written-notes cell; unlike the media cells, each row shows the note's own text instead
 * of a numbered label, and both the title and the action post AddWrittenNoteEvent.
 */
package com.alsadex.modules.lns.notes.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.libs.delegateadapter.DelegateAdapter;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.models.MvLnsWrittenNote;
import com.alsadex.sfndt2019.R;

import java.util.List;

/** The "writtenNotes" cell: the written notes (their text) and writing one. */
public class WrittenNotesDelegateAdapter extends DelegateAdapter {

    @Override
    public String getTypeStr() {
        return "writtenNotes";
    }

    @Override
    public View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        NoteCardView card = NoteCells.card(convertView, parent);
        card.setTitle(context.getString(R.string.notes_written), NoteCells.post(new LnsNotesDetailsFragment.AddWrittenNoteEvent()));
        // Notes appear in the order the adapter holds them.
        List<MvLnsWrittenNote> notes = ((LnsNotesDetailsFragment.StaggeredGridViewAdapter) dispatcher).getWrittenNotesList();
        for (int i = 0; notes != null && i < notes.size(); i++) {
            MvLnsWrittenNote note = notes.get(i);
            // A note with null text shows as an empty row instead of failing, and its tap still
            // posts that note.
            card.addItem(note.getWrittenNote() == null ? "" : note.getWrittenNote(), note, NoteCells.post(new LnsNotesDetailsFragment.WrittenNoteClickEvent(note)));
        }
        card.addAction(context.getString(R.string.notes_write), NoteCells.post(new LnsNotesDetailsFragment.AddWrittenNoteEvent()));
        return card;
    }
}
