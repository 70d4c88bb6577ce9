/*
 * Each photo note becomes a numbered row whose tap posts that note; the title posts the gallery
 * event, and the last action posts the take-photo event.
 */
package com.alsadex.modules.lns.notes.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.libs.delegateadapter.DelegateAdapter;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.sfndt2019.R;

import java.util.List;

/** The "photo" cell: the photo notes, the gallery (title) and taking a photo. */
public class PhotoNotesDelegateAdapter extends DelegateAdapter {

    @Override
    public String getTypeStr() {
        return "photo";
    }

    @Override
    public View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        NoteCardView card = NoteCells.card(convertView, parent);
        card.setTitle(context.getString(R.string.notes_photos), NoteCells.post(new LnsNotesDetailsFragment.PhotoGalleryClickEvent()));
        // The list is read from the dispatcher on every bind, so the card shows the list the
        // screen last gave its adapter.
        List<MvLnsPhotoNote> photos = ((LnsNotesDetailsFragment.StaggeredGridViewAdapter) dispatcher).getPhotosList();
        for (int i = 0; photos != null && i < photos.size(); i++) {
            // The label index is i + 1, so the first photo shows 1, not 0.
            card.addItem(context.getString(R.string.notes_photo_item, i + 1), photos.get(i), NoteCells.post(new LnsNotesDetailsFragment.PhotoNoteClickEvent(photos.get(i))));
        }
        card.addAction(context.getString(R.string.notes_take_photo), NoteCells.post(new LnsNotesDetailsFragment.TakePhotoEvent()));
        return card;
    }
}
