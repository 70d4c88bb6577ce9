/*
 * Fills the audio cell of the notes grid: the title opens the audio gallery, each audio note
 * becomes a numbered row, and a last action asks to record a new note, all by posting events.
 */
package com.alsadex.modules.lns.notes.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.libs.delegateadapter.DelegateAdapter;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.sfndt2019.R;

import java.util.List;

/** The "audio" cell: the audio notes and recording one. */
public class AudioNotesDelegateAdapter extends DelegateAdapter {

    @Override
    public String getTypeStr() {
        return "audio";
    }

    @Override
    public View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        NoteCardView card = NoteCells.card(convertView, parent);
        card.setTitle(context.getString(R.string.notes_audios), NoteCells.post(new LnsNotesDetailsFragment.AudioGalleryClickEvent()));
        // The cast works only while this adapter is registered with the notes screen's
        // StaggeredGridViewAdapter; any other dispatcher throws ClassCastException.
        List<MvLnsAudioNote> audios = ((LnsNotesDetailsFragment.StaggeredGridViewAdapter) dispatcher).getAudiosList();
        // With a null or empty list, the card shows only the title and the record action.
        for (int i = 0; audios != null && i < audios.size(); i++) {
            card.addItem(context.getString(R.string.notes_audio_item, i + 1), audios.get(i), NoteCells.post(new LnsNotesDetailsFragment.AudioNoteClickEvent(audios.get(i))));
        }
        card.addAction(context.getString(R.string.notes_record_audio), NoteCells.post(new LnsNotesDetailsFragment.AddAudioNoteEvent()));
        return card;
    }
}
