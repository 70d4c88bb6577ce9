/*
 * Fills the video cell in the same pattern as the photo and audio cells: the title posts the
 * gallery event, each video note is a numbered row posting that note, and a last action asks to
 * record a video.
 */
package com.alsadex.modules.lns.notes.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.libs.delegateadapter.DelegateAdapter;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.sfndt2019.R;

import java.util.List;

/** The "video" cell: the video notes and recording a video. */
public class VideoNotesDelegateAdapter extends DelegateAdapter {

    @Override
    public String getTypeStr() {
        return "video";
    }

    @Override
    public View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        NoteCardView card = NoteCells.card(convertView, parent);
        card.setTitle(context.getString(R.string.notes_videos), NoteCells.post(new LnsNotesDetailsFragment.VideoGalleryClickEvent()));
        // The dispatcher must be the notes screen's StaggeredGridViewAdapter.
        List<MvLnsVideoNote> videos = ((LnsNotesDetailsFragment.StaggeredGridViewAdapter) dispatcher).getVideosList();
        // The loop checks for null before reading size, so a null list, like an empty one, leaves
        // only the title and the record action.
        for (int i = 0; videos != null && i < videos.size(); i++) {
            card.addItem(context.getString(R.string.notes_video_item, i + 1), videos.get(i), NoteCells.post(new LnsNotesDetailsFragment.VideoNoteClickEvent(videos.get(i))));
        }
        card.addAction(context.getString(R.string.notes_record_video), NoteCells.post(new LnsNotesDetailsFragment.RecordVideoEvent()));
        return card;
    }
}
