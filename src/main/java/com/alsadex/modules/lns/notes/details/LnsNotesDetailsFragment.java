/*
 * Shows every note attached to one LNS entity as a staggered grid, and lets the user add, open,
 * select and delete those notes. onCreate builds an LnsNotesManager for the module. loadData reads
 * the action's comma-separated params, which give one grid cell per entry, and loads the
 * annotation, photo, video, audio and written note lists. onDataLoaded attaches a
 * delegate-dispatching adapter that reads those lists through getters. Cell taps arrive either
 * through the card listener interfaces or as the nested event classes handled by
 * onEventMainThread, which route to dialogs, camera or video intents, the gallery or a background
 * download. Saves and deletes go through notesManager, and a NotesChangedEvent for the same module
 * reloads all five lists and redraws the grid.
 */
package com.alsadex.modules.lns.notes.details;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.alsadex.Application;
import com.alsadex.auth.TokenRefresher;
import com.alsadex.common.ui.dialogs.CustomDialog;
import com.alsadex.common.ui.dialogs.RateDialog;
import com.alsadex.common.ui.dialogs.WrittenNoteDialog;
import com.alsadex.common.ui.dialogs.audio.AudioDialog;
import com.alsadex.common.ui.gallery.GEGalleryActivity;
import com.alsadex.common.ui.progress.ProgressDialogBuilder;
import com.alsadex.common.ui.views.Note5View;
import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.data.modules.LnsDataManager;
import com.alsadex.entities.Note;
import com.alsadex.exceptions.ExpiredTokenException;
import com.alsadex.libs.delegateadapter.DelegateAdapterDispatcher;
import com.alsadex.libs.delegateadapter.DelegateAdaptersClasses;
import com.alsadex.models.LnsAction;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.MvLns;
import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.models.MvLnsWrittenNote;
import com.alsadex.modules.analytics.Tracker;
import com.alsadex.modules.basic.GEBaseActivity;
import com.alsadex.modules.basic.GEMainActivity;
import com.alsadex.modules.lns.IdGenerator;
import com.alsadex.modules.lns.LnsNotesManager;
import com.alsadex.modules.lns.base.GELnsBasicFragment;
import com.alsadex.modules.lns.details.LnsDetailsArgs;
import com.alsadex.modules.lns.details.LnsDetailsFragment;
import com.alsadex.sfndt2019.R;
import com.alsadex.utils.AttachmentStore;
import com.alsadex.utils.AzureBlobUtils;
import com.alsadex.utils.ConnectivityUtils;
import com.alsadex.utils.DeviceInfo;
import com.alsadex.utils.FileCacher;
import com.alsadex.utils.MediaIntents;
import com.origamilabs.library.views.StaggeredGridView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import util.log.Logger;

/**
 * Implementing the card listener interfaces lets a card report written-note and annotation taps
 * directly; the matching click events reach the same two handlers.
 */
public class LnsNotesDetailsFragment extends GELnsBasicFragment implements NoteCardView.AnnotationListener, NoteCardView.WrittenListener {

    /*
    ##### PRIVATE FIELDS #####
     */

    private StaggeredGridView gridView;
    /**
     * Filled on first call to getEntity; other code reads it through getEntity because the field
     * stays null until then.
     */
    protected LnsEntity entity;
    private StaggeredGridViewAdapter gridAdapter;
    private LnsNotesManager notesManager;
    /**
     * One entry per grid cell, each used as the view type key that picks a delegate adapter; null
     * until loadData runs with a non-null entity.
     */
    private String[] actionParams;

    /**
     * Each list is replaced as a whole by its load method, and the adapter getters return these
     * fields, so a reload followed by notifyDataSetChanged is enough to show new content.
     */
    private List<MvLnsAnnotationNote> annotationNotes;
    private List<MvLnsPhotoNote> photoNotes;
    private List<MvLnsVideoNote> videoNotes;
    private List<MvLnsAudioNote> audioNotes;
    private List<MvLnsWrittenNote> writtenNotes;

    /**
     * True while the selection action mode is open; cards read it through the editing listener's
     * isEditing.
     */
    private boolean editingMode;
    private ActionMode actionMode;
    /**
     * Holds notes of mixed types, which deleteSelectedNotes sorts by instanceof; created on the
     * first selection and cleared, not nulled, when the action mode ends.
     */
    private List<Object> selectedNotes;

    /*
    ##### CONSTRUCTOR #####
     */

    public static LnsNotesDetailsFragment newInstance(String moduleId, String entityId) {
        // key_lns_module_id is read back by getModuleId, key_entityid by getEntity and getEntityId.
        LnsNotesDetailsFragment fragment = new LnsNotesDetailsFragment();
        Bundle args = new Bundle();
        args.putString("key_lns_module_id", moduleId);
        args.putString("key_entityid", entityId);
        fragment.setArguments(args);
        return fragment;
    }

    /*
    ##### LIFECYCLE #####
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts every new instance outside selection mode.
        editingMode = false;
        // The manager is tied to the module id from the arguments, so the arguments must be set
        // before onCreate runs, as newInstance does.
        notesManager = new LnsNotesManager(getModuleId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.lns_notes_details;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // onDataLoaded and onConfigurationChanged both use this view, so it must be bound before
        // either runs.
        gridView = (StaggeredGridView) view.findViewById(R.id.gridview_lns_notes_details);
    }

    /**
     * Lazy lookup; if the data manager returns null, the field stays null and the next call looks
     * the entity up again.
     */
    protected LnsEntity getEntity() {
        if(entity == null) {
            entity = getDataManager().getEntity(getArguments().getString("key_entityid"));
        }
        return entity;
    }

    /**
     * Reads the id straight from the arguments, so it works even when the entity itself cannot be
     * loaded.
     */
    protected String getEntityId() {
        return getArguments().getString("key_entityid");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Finishing the mode runs onDestroyActionMode, which clears the selection and refreshes
        // the grid before the column count changes.
        if (actionMode != null) {
            actionMode.finish();
        }
        if(gridView != null) {
            // Landscape gives 3 columns; portrait or any other orientation gives 2.
            final int columnCount = DeviceInfo.getOrientation() == DeviceInfo.Orientation.Landscape ? 3 : 2;
            gridView.setColumnCount(columnCount);
        }
    }

    @Override
    protected String getToolbarTitle() {
        // Assumes getEntity returns non-null by the time the toolbar title is asked for.
        return getEntity().getTitle();
    }

    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected Object loadData() {
        // When the entity is missing, nothing is loaded and actionParams stays null, so the
        // adapter reports zero cells.
        super.loadData();
        if(getEntity() != null) {
            LnsDataManager module = getDataManager();
            // The action found for the module's id structure supplies the params that decide which
            // cells the grid shows.
            LnsAction action = module.getAction(getModule().getIdStructure());
            parseActionParams(action);
            getEntity().createVisitIfNeeded();
            loadAnnotationNotes();
            loadAudioNotes();
            loadPhotoNotes();
            loadVideoNotes();
            loadWrittenNotes();
        }
        // Everything loaded is kept in fields, so no result object is handed to onDataLoaded.
        return null;
    }

    private void parseActionParams(LnsAction action) {
        // A missing action or missing params becomes an empty string so split never sees null;
        // params "a,b,c" give three cell keys, and String.split drops trailing empty entries, so
        // "a,b," gives two.
        String paramsJson = action != null ? action.getJsonParams() : null;
        if(paramsJson == null) {
            paramsJson = "";
        }
        actionParams = paramsJson.split(",");
    }

    @Override
    protected void onDataLoaded(Object data) {
        super.onDataLoaded(data);

        // A fresh adapter per load; its count and getters read the fields filled by loadData, so
        // it must be built after loadData.
        gridAdapter = new StaggeredGridViewAdapter();
        gridView.setAdapter(gridAdapter);
    }

    /*
    ##### DATA LOADING #####
     */

    private void loadAnnotationNotes() {
        annotationNotes = LnsDataManager.getAnnotationNotes(getModuleId(), getEntityId());
    }

    private void loadPhotoNotes() {
        photoNotes = LnsDataManager.getPhotoNotes(getModuleId(), getEntityId());
    }

    private void loadVideoNotes() {
        videoNotes = LnsDataManager.getVideoNotes(getModuleId(), getEntityId());
    }

    private void loadAudioNotes() {
        audioNotes = LnsDataManager.getAudioNotes(getModuleId(), getEntityId());
    }

    private void loadWrittenNotes() {
        writtenNotes = LnsDataManager.getWrittenNotes(getModuleId(), getEntityId());
    }

    /*
    ##### ACTIONS #####
     */

    @Override
    public void onWrittenNoteSelected(MvLnsWrittenNote note) {
        showWrittenNoteDialog(note);
    }

    private void showWrittenNoteDialog(final MvLnsWrittenNote note) {
        // A null note means a new written note, so the dialog opens with no text.
        final WrittenNoteDialog noteDialog = WrittenNoteDialog.newInstance(getString(R.string.written_note), note == null ? null : note.getWrittenNote());
        noteDialog.setShowKeyboard(true);
        noteDialog.setPositiveButton(getString(R.string.submit), new CustomDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                // The original note, null when adding, is passed along with the typed text so the
                // manager gets both.
                saveWrittenNote(note, noteDialog.getNoteText());
                dialog.dismiss();
            }
        });
        noteDialog.setNegativeButton(getString(R.string.cancel), new CustomDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        // The keyboard is hidden on every dismissal, whether by submit, cancel or any other route.
        noteDialog.setOnDismissListener(new CustomDialog.DismissListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                hideKeyboard();
            }
        });
        noteDialog.show(getFragmentManager(), "writingDialog");
    }

    private void saveWrittenNote(MvLnsWrittenNote note, CharSequence text) {
        // A null dialog text is passed on as null instead of calling toString on it.
        notesManager.saveWrittenNote(getEntity(), note, text == null ? null : text.toString());
        Tracker.getInstance().trackWrittenNoteSaved(getModuleId(), getEntityId());
    }

    private void saveVisitRating(int rating) {
        notesManager.saveRating(getEntity(), rating);
        Tracker.getInstance().trackRatingSaved(getModuleId(), getEntityId());
    }

    private void saveAudioNote(MvLnsAudioNote note, String filePath, boolean isNewFile) {
        notesManager.saveAudioNote(getEntity(), note, filePath, isNewFile);
        Tracker.getInstance().trackAudioNoteSaved(getModuleId(), getEntityId());
    }

    @Override
    public void onAnnotationSelected(MvLnsAnnotationNote note) {
        // A null annotation opens the details screen without a field to jump to.
        openDetails(note == null ? null : note.getFieldId());
    }

    private void openDetails(Long fieldId) {
        Bundle args = LnsDetailsArgs.createArguments(getEntity());
        if(fieldId != null) {
            // The field id is added only when present, so details opened from the add button carry
            // no key_field_id.
            args.putLong("key_field_id", fieldId);
        }
        LnsDetailsFragment fragment = LnsDetailsFragment.newInstance(args);
        ((GEMainActivity) getActivity()).addFragment(fragment, "lnsnotesdetails");
    }

    private void takePhoto() {
        // The output uri is kept in saved state because handleCameraResult falls back on it when
        // the camera result carries no data.
        final Uri uri = MediaIntents.capturePhoto(this, getResources().getInteger(R.integer.requestcode_camera));
        if(uri != null) {
            getSavedState().putString("image_uri", uri.toString());
        }
    }

    private void recordVideo() {
        // Kept in saved state for the same fallback as the photo uri, read back in
        // handleVideoResult.
        Uri uri = MediaIntents.captureVideo(this, getResources().getInteger(R.integer.requestcode_video));
        if(uri != null) {
            System.out.println("output " + uri.toString());
            getSavedState().putString("video_uri", uri.toString());
        }
    }

    private void openPhotoGallery(MvLnsPhotoNote photo) {
        // indexOf returns -1 when the photo is not in the current list, and Math.max turns that
        // into 0, so the gallery then starts at the first photo.
        int startPos = Math.max(0, photoNotes.indexOf(photo));
        showGallery(photoNotes, startPos);
    }

    private void showGallery(List<MvLnsPhotoNote> photos, int startPos) {
        // Copies each photo's uri into an array in list order, so gallery position n matches
        // photos.get(n).
        String[] photoUris = new String[photos.size()];
        int index = 0;
        for(MvLnsPhotoNote photo : photos) {
            photoUris[index] = photo.getUri();
            ++index;
        }
        startGalleryActivity(photoUris, startPos);
    }

    private void startGalleryActivity(String[] photoUris, int startPos) {
        Intent intent = new Intent(getActivity(), GEGalleryActivity.class);
        intent.putExtra("key_images", photoUris);
        intent.putExtra("key_title", getEntity().getTitle());
        intent.putExtra("key_start_position", startPos);
        startActivity(intent);
    }

    private void showAudioDialog(MvLnsAudioNote note, boolean firstTime) {
        // The file name joins the entity id and note id; entity 12 with note 7 gives
        // "Audio_Note_12_7".
        String fileName = "Audio_Note_" + getEntityId() + "_" + note.getId();
        // A first-time note has no file yet, so the dialog gets a null path and records; otherwise
        // it gets the stored uri.
        String audioFilePath = firstTime ? null : note.getUri();
        final AudioDialog audioDialog = AudioDialog.newInstance(getString(R.string.audio_note), fileName, audioFilePath);
        audioDialog.setNegativeButton(getString(R.string.cancel), new CustomDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        audioDialog.setPositiveButton(getString(R.string.submit), new CustomDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                // Recording is stopped before the path is read; an empty path skips the save but
                // the dialog still closes.
                audioDialog.stopRecording();
                String filePath = audioDialog.getFilePath();
                if(!TextUtils.isEmpty(filePath)) {
                    // firstTime is passed as isNewFile, so a new recording and a re-opened one are
                    // saved differently by the manager.
                    saveAudioNote(note, filePath, firstTime);
                }
                dialog.dismiss();
            }
        });
        audioDialog.show(getFragmentManager(), "audio_dialog");
    }

    private void showRatingDialog(int oldRating) {
        // oldRating is -1 when the visit has no stored rating.
        final RateDialog dialog = RateDialog.newInstance(getString(R.string.rating), oldRating);
        dialog.setPositiveButton(getString(R.string.submit), new CustomDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                // The RatingBar value is a float and the cast truncates it, so 3.5 stars is saved
                // as 3.
                int rating = (int) ((RatingBar) dialog.findViewById(
                        R.id.visit_rating)).getRating();
                saveVisitRating(rating);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), new CustomDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "ratingDialog");
    }

    /*
    ##### SELECTING #####
     */

    private NoteCardView.EditingModeListener editingListener = new NoteCardView.EditingModeListener() {
        @Override
        public void onSelectionStarted() {
            // The list is reused across action modes, since onDestroyActionMode only clears it.
            if (selectedNotes == null) {
                selectedNotes = new ArrayList<>();
            }
            editingMode = true;
            // Only one action mode is started; later selection starts while it is open reuse it.
            if (actionMode == null) {
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
            }
        }

        @Override
        public void onItemSelected(Object item) {
            // Relies on onSelectionStarted having run first, since both selectedNotes and
            // actionMode are created there; the title shows the count, e.g. 3 selected items use
            // the plural form for 3.
            selectedNotes.add(item);
            actionMode.setTitle(getResources().getQuantityString(R.plurals.plural_selected_elements, selectedNotes.size(), selectedNotes.size()));
        }

        @Override
        public void onItemDeselected(Object item) {
            // Removal uses equals; the title is updated even at zero, and the mode stays open with
            // nothing selected.
            selectedNotes.remove(item);
            actionMode.setTitle(getResources().getQuantityString(R.plurals.plural_selected_elements, selectedNotes.size(), selectedNotes.size()));
        }

        @Override
        public boolean isEditing() {
            return editingMode;
        }
    };

    private void deleteSelectedNotes() {
        // Items of any type other than the five note types are skipped silently.
        if(selectedNotes != null) {
            for(Object item : selectedNotes) {
                if(item instanceof MvLnsAudioNote) {
                    notesManager.deleteAudioNote((MvLnsAudioNote)item);
                } else if(item instanceof MvLnsAnnotationNote) {
                    notesManager.deleteAnnotation((MvLnsAnnotationNote)item);
                } else if(item instanceof MvLnsPhotoNote) {
                    notesManager.deletePhotoNote((MvLnsPhotoNote)item);
                } else if(item instanceof MvLnsVideoNote) {
                    notesManager.deleteVideoNote((MvLnsVideoNote)item);
                } else if(item instanceof MvLnsWrittenNote) {
                    notesManager.deleteWrittenNote((MvLnsWrittenNote)item);
                }
            }
            // The entity is refreshed and each of its visit's note collections is reset before the
            // lists are reloaded, so the reload reads data after the deletions.
            getEntity().refresh();
            getEntity().createVisitIfNeeded().resetAudioNotes();
            getEntity().createVisitIfNeeded().resetPhotos();
            getEntity().createVisitIfNeeded().resetWrittenNotes();
            getEntity().createVisitIfNeeded().resetVideos();
            getEntity().createVisitIfNeeded().resetAnnotations();

            // The grid itself is redrawn afterwards by onDestroyActionMode when the caller
            // finishes the action mode.
            loadAnnotationNotes();
            loadAudioNotes();
            loadPhotoNotes();
            loadVideoNotes();
            loadWrittenNotes();
        }
    }

    /*
    ##### ACTION MODE #####
     */

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The menu holds a single delete item with id 0, which onActionItemClicked matches.
            menu.clear();
            menu.add(0, 0, 0, R.string.delete)
                    .setIcon(((GEBaseActivity)getActivity()).getThemedDrawable(R.drawable.ic_action_trash_holo_dark, R.drawable.ic_action_trash_holo_light))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == 0) {
                // Deleting first and then finishing lets onDestroyActionMode clear the selection
                // and redraw the grid with the reloaded lists.
                deleteSelectedNotes();
                actionMode.finish(); // Action picked, so close the CAB
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // selectedNotes is non-null here because a mode is only started from
            // onSelectionStarted, which creates the list first.
            selectedNotes.clear();
            editingMode = false;
            actionMode = null;
            // Redrawing makes getView see a null actionMode and clear each card's selection.
            if (gridAdapter != null) { gridAdapter.notifyDataSetChanged(); }
        }
    };

    /*
    ##### GRID LOGIC #####
     */

    @DelegateAdaptersClasses(delegateAdapters = {
            PhotoNotesDelegateAdapter.class,
            VideoNotesDelegateAdapter.class,
            AudioNotesDelegateAdapter.class,
            AnnotationsNotesDelegateAdapter.class,
            WrittenNotesDelegateAdapter.class,
            StarNoteDelegateAdapter.class})
    class StaggeredGridViewAdapter extends DelegateAdapterDispatcher<Void> {

        public StaggeredGridViewAdapter() {
            super(getActivity(), false);
        }

        @Override
        public int getCount() {
            // One cell per action param, zero before any data has loaded.
            return actionParams == null ? 0 : actionParams.length;
        }

        @Override
        public Void getItem(int position) {
            // Cells carry no item; delegate adapters read their data through the getters below.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since items have no identity of their own.
            return position;
        }

        @Override
        protected String getItemViewTypeStr(int position) {
            // The param string at this position picks which delegate adapter builds the cell.
            return actionParams[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cell = super.getView(position, convertView, parent);
            // Every note card gets the shared editing listener, and outside selection mode its
            // selection is cleared so a recycled view does not keep an old checked state.
            if(cell instanceof NoteCardView) {
                NoteCardView card = (NoteCardView) cell;
                card.setOnEditingModeListener(editingListener);
                if (actionMode == null) {
                    card.clearSelection();
                }
            }

            return cell;
        }

        @Override
        protected View getNullView() {
            View view = super.getNullView();
            // The fallback view is set to GONE so it takes no space in the grid.
            view.setVisibility(View.GONE);
            return view;
        }

        // These getters return the fragment's current fields, so a reloaded list is visible to
        // cells on the next redraw.
        public List<MvLnsPhotoNote> getPhotosList() {
            return photoNotes;
        }

        public List<MvLnsVideoNote> getVideosList() {
            return videoNotes;
        }

        public List<MvLnsAudioNote> getAudiosList() {
            return audioNotes;
        }

        public List<MvLnsWrittenNote> getWrittenNotesList() {
            return writtenNotes;
        }

        public List<MvLnsAnnotationNote> getAnnotationsList() {
            return annotationNotes;
        }

        public int getNote5() {
            // Gives -1 when the entity has no single visit or the visit has no stored rating;
            // otherwise the stored value.
            int rating = -1;
            MvLns visit = getEntity().getSingleVisit();
            if(visit != null) {
                Integer storedRating = visit.getNote5();
                if(storedRating != null) {
                    rating = storedRating;
                }
            }
            return rating;
        }
    }

    /**
     * Does nothing before onDataLoaded has created the adapter.
     */
    private void refreshGrid() {
        if(gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }

    private NoteCardView.ClickListener addWrittenNoteListener = new NoteCardView.ClickListener() {
        @Override
        public void onClick() {
            // Passing null opens the dialog for a new written note.
            showWrittenNoteDialog(null);
        }
    };

    private NoteCardView.ClickListener openDetailsListener = new NoteCardView.ClickListener() {
        @Override
        public void onClick() {
            openDetails(null);
        }
    };

    private NoteCardView.ClickListener takePhotoListener = new NoteCardView.ClickListener() {
        @Override
        public void onClick() {
            requestCameraForPhoto();
        }
    };

    private NoteCardView.ClickListener recordVideoListener = new NoteCardView.ClickListener() {
        @Override
        public void onClick() {
            requestCameraForVideo();
        }
    };

    private NoteCardView.PhotoClickListener photoClickListener = new NoteCardView.PhotoClickListener() {
        @Override
        public void onClick(MvLnsPhotoNote photo) {
            // An empty uri means the file is not on the device yet; it is downloaded first, and
            // handleResult then opens the gallery.
            if(TextUtils.isEmpty(photo.getUri())) {
                downloadFileNote(getModuleId(), photo);
            } else {
                openPhotoGallery(photo);
            }
        }
    };

    private View.OnClickListener photoGalleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no photos the gallery button acts like the take-photo button.
            if(photoNotes != null && !photoNotes.isEmpty()) {
                showGallery(photoNotes, 0);
            } else {
                takePhotoListener.onClick();
            }
        }
    };

    private NoteCardView.VideoClickListener videoClickListener = new NoteCardView.VideoClickListener() {
        @Override
        public void onClick(MvLnsVideoNote video) {
            if(TextUtils.isEmpty(video.getUri())) {
                downloadFileNote(getModuleId(), video);
            } else {
                // A local uri is parsed and handed to the video player intent.
                MediaIntents.playVideo(LnsNotesDetailsFragment.this, Uri.parse(video.getUri()));
            }
        }
    };

    private View.OnClickListener videoGalleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(videoNotes != null && !videoNotes.isEmpty()) {
                // Plays the first video, going through the same download check as a tapped video.
                videoClickListener.onClick(videoNotes.get(0));
            } else {
                recordVideoListener.onClick();
            }
        }
    };

    private NoteCardView.ClickListener addAudioNoteListener = new NoteCardView.ClickListener() {
        @Override
        public void onClick() {
            // The new note gets a generated id before the dialog opens, since the recording file
            // name is built from it.
            MvLnsAudioNote note = new MvLnsAudioNote();
            note.setId(IdGenerator.generateId());
            showAudioDialog(note, true);
        }
    };

    /**
     * Does nothing; AudioGalleryClickEvent is routed here.
     */
    private View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    private NoteCardView.AudioClickListener audioClickListener = new NoteCardView.AudioClickListener() {
        @Override
        public void onClick(MvLnsAudioNote audio) {
            if(TextUtils.isEmpty(audio.getUri())) {
                downloadFileNote(getModuleId(), audio);
            } else {
                showAudioDialog(audio, false);
            }
        }
    };

    /*
    ##### PERMISSIONS #####
     */

    private void requestCameraForPhoto() {
        // Only CAMERA is checked, but CAMERA and WRITE_EXTERNAL_STORAGE are requested together
        // under code 5; with CAMERA already granted the photo is taken at once.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestAppPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
        } else {
            takePhoto();
        }
    }

    private void requestCameraForVideo() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Same check as for photos, with request code 11 so the result handler knows to resume
            // video recording.
            requestAppPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        } else {
            recordVideo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the first requested permission, CAMERA, is granted, the request method runs again,
        // re-checks and goes on to capture; denial or an empty result does nothing.
        switch (requestCode) {
            case 5: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraForPhoto();
                }
                break;
            }
            case 11: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraForVideo();
                }
                break;
            }
        }
        // Called after every request code, matched or not.
        onPermissionsResultHandled();
    }

    /*
    ##### RESULT #####
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped entirely, including the call to super.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == getResources().getInteger(R.integer.requestcode_camera)) {
                handleCameraResult(data);
            } else if (requestCode == getResources().getInteger(R.integer.requestcode_video)) {
                handleVideoResult(data);
            }
            // The grid is refreshed after any OK result, whichever request code it carries.
            refreshGrid();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleCameraResult(Intent data) {
        // Without data in the result, fall back on the uri saved when the camera was started
        String photoUri;
        // A null intent or empty data string falls back on the uri stored when capture started.
        if (data == null || TextUtils.isEmpty(data.getDataString())) {
            Bundle args = getSavedState();
            photoUri = args.getString("image_uri");
            // The stored uri is removed once read so a later result cannot reuse it.
            args.remove("image_uri");
        } else {
            photoUri = data.getDataString();
        }

        if (!TextUtils.isEmpty(photoUri)) {
            // A null uri from storeImage skips adding the note, tracking and the media scan.
            Uri uri = AttachmentStore.storeImage(getActivity(), photoUri);
            if (uri != null) {
                Tracker.getInstance().trackPhotoNoteAdded(getModuleId(), getEntityId());
                notesManager.addPhotoNote(getEntity(), uri.toString());
                // The list is reloaded here so the refreshGrid call in onActivityResult shows the
                // new photo.
                loadPhotoNotes();

                // Scan the image to view it in the gallery
                final Intent imageScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                imageScan.setData(uri);
                this.getContext().sendBroadcast(imageScan);
            }
        }
    }

    private void handleVideoResult(Intent data) {
        // Without data in the result, fall back on the uri saved when the recording was started
        String videoUri;
        if (data == null || TextUtils.isEmpty(data.getDataString())) {
            Bundle args = getSavedState();
            videoUri = args.getString("video_uri");
            args.remove("video_uri");
        } else {
            videoUri = data.getDataString();
        }
        if (!TextUtils.isEmpty(videoUri)) {
            // Unlike photos, the video uri is saved as received, without going through
            // AttachmentStore.
            LnsEntity entity = getEntity();
            Tracker.getInstance().trackVideoNoteAdded(getModuleId(), getEntityId());
            notesManager.addVideoNote(entity, videoUri);
            loadVideoNotes();

            // Scan the video to view it in the gallery
            final Intent videoScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            videoScan.setData(Uri.parse(videoUri));
            this.getContext().sendBroadcast(videoScan);
        }
    }

    /*
    ##### TRACKING #####
     */

    @Override
    protected void trackScreen() {
        super.trackScreen();
        // Tracks the notes screen with the module and entity ids after the base tracking.
        Tracker.getInstance().trackNotesScreen(getModuleId(), getEntityId());
    }

    /*
    ##### EVENTS LISTENING #####
     */

    public void onEventMainThread(TakePhotoEvent event) {
        // Each event forwards to the matching listener, so an event and a direct click behave the
        // same.
        takePhotoListener.onClick();
    }

    public void onEventMainThread(RecordVideoEvent event) {
        recordVideoListener.onClick();
    }

    public void onEventMainThread(OpenDetailsEvent event) {
        openDetailsListener.onClick();
    }

    public void onEventMainThread(AddAudioNoteEvent event) {
        addAudioNoteListener.onClick();
    }

    public void onEventMainThread(AddWrittenNoteEvent event) {
        addWrittenNoteListener.onClick();
    }

    public void onEventMainThread(RatingClickEvent event) {
        // Same default as the adapter's getNote5: -1 when there is no visit or no stored rating.
        int rating = -1;
        MvLns visit = getEntity().getSingleVisit();
        if(visit != null) {
            Integer storedRating = visit.getNote5();
            if(storedRating != null) {
                rating = storedRating;
            }
        }
        showRatingDialog(rating);
    }

    public void onEventMainThread(PhotoGalleryClickEvent event) {
        photoGalleryListener.onClick(null);
    }

    public void onEventMainThread(VideoGalleryClickEvent event) {
        videoGalleryListener.onClick(null);
    }

    public void onEventMainThread(AudioGalleryClickEvent event) {
        emptyClickListener.onClick(null);
    }

    public void onEventMainThread(NoActionEvent event) {
    }

    public void onEventMainThread(ReservedEvent event) {

    }

    public void onEventMainThread(PhotoNoteClickEvent event) {
        photoClickListener.onClick(event.note);
    }

    public void onEventMainThread(VideoNoteClickEvent event) {
        videoClickListener.onClick(event.note);
    }

    public void onEventMainThread(AudioNoteClickEvent event) {
        audioClickListener.onClick(event.note);
    }

    public void onEventMainThread(WrittenNoteClickEvent event) {
        onWrittenNoteSelected(event.note);
    }

    public void onEventMainThread(AnnotationClickEvent event) {
        onAnnotationSelected(event.note);
    }

    public void onEventMainThread(LnsNotesManager.NotesChangedEvent event) {
        // Only changes for this fragment's module reload the five lists and redraw the grid.
        if(event.getModuleId() == getModuleId()) {
            loadPhotoNotes();
            loadVideoNotes();
            loadAudioNotes();
            loadAnnotationNotes();
            loadWrittenNotes();
            refreshGrid();
        }
    }

    // Events :
    public static class TakePhotoEvent {}
    public static class RecordVideoEvent {}
    public static class OpenDetailsEvent {}
    public static class AddAudioNoteEvent {}
    public static class AddWrittenNoteEvent {}
    /**
     * Casts the given view to Note5View, so constructing it with any other view type throws
     * ClassCastException.
     */
    public static class RatingClickEvent {
        Note5View ratingView;
        public RatingClickEvent(View v) {
            ratingView = (Note5View) v;
        }
    }
    public static class PhotoGalleryClickEvent {}
    public static class VideoGalleryClickEvent {}
    public static class AudioGalleryClickEvent {}
    public static class NoActionEvent {}
    public static class ReservedEvent {}
    /**
     * Carries the tapped note to onAnnotationSelected.
     */
    public static class AnnotationClickEvent {
        MvLnsAnnotationNote note;
        public AnnotationClickEvent(MvLnsAnnotationNote note) {
            this.note = note;
        }
    }
    /**
     * Carries the tapped note, null meaning a new note, to onWrittenNoteSelected.
     */
    public static class WrittenNoteClickEvent {
        MvLnsWrittenNote note;
        public WrittenNoteClickEvent(MvLnsWrittenNote note) {
            this.note = note;
        }
    }
    /**
     * Carries the tapped audio note to audioClickListener.
     */
    public static class AudioNoteClickEvent {
        MvLnsAudioNote note;
        public AudioNoteClickEvent(MvLnsAudioNote note) {
            this.note = note;
        }
    }
    /**
     * Carries the tapped video note to videoClickListener.
     */
    public static class VideoNoteClickEvent {
        MvLnsVideoNote note;
        public VideoNoteClickEvent(MvLnsVideoNote note) {
            this.note = note;
        }
    }
    /**
     * Carries the tapped photo note to photoClickListener.
     */
    public static class PhotoNoteClickEvent {
        MvLnsPhotoNote note;
        public PhotoNoteClickEvent(MvLnsPhotoNote note) {
            this.note = note;
        }
    }

    /*
    ##### ASYNC DOWNLOAD METHODS #####
     */

    private void downloadFileNote(final long moduleId, final Note note) {
        // Shows a progress dialog on the UI thread, downloads and caches the file off it, then on
        // the UI thread dismisses the dialog and, on success, opens the note as a normal tap
        // would.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                return doDownload(voids);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                handleResult(result);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog cannot be cancelled, so it stays until handleResult dismisses it.
                progressDialog = new ProgressDialogBuilder(getActivity()).build();
                progressDialog.setMessage(getString(R.string.download));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            /**
             * Attempt to download the file of the note in background and cache it.
             * The target note must have a blob and a null uri.
             * @return true when the note uri was updated, false otherwise.
             */
            protected Boolean doDownload(Void... params) {
                // The bearer is read before the try so the expired-token branch can pass it to the
                // refresher.
                final String userBearer = Application.getInstance().getUserBearer(moduleId);
                long start = SystemClock.elapsedRealtime();
                try {

                    // Determine the file folder root
                    final int folder;
                    // The cache folder code follows the note type: photo 1, video 2, audio 3,
                    // anything else 0.
                    switch(note.getNoteType()) {
                        case "photo" :
                            folder = 1;
                            break;
                        case "video" :
                            folder = 2;
                            break;
                        case "audio" :
                            folder = 3;
                            break;
                        default :
                            folder = 0;
                            break;
                    }

                    // Retrieve the file and create a stream from it
                    final String url = AzureBlobUtils.getBaseUrl(Application.getInstance()) + note.getAzureBlob();
                    InputStream is = openStream(url);
                    // A null stream means opening the connection failed, so nothing is cached.
                    if (is == null) {
                        return false;
                    }

                    // Cache the file in device
                    Uri fileUri;
                    try {
                        // If caching throws, the remote url itself becomes the note's uri.
                        fileUri = FileCacher.cacheFile(url, is, folder);
                    } catch (IOException e) {
                        Logger.debug(e, "Cannot cache photo file");
                        fileUri = Uri.parse(url);
                    }

                    if (fileUri == null) {
                        return false;
                    }

                    // The uri is stored on the note and persisted, so the next tap finds it
                    // non-empty and skips the download.
                    note.setUri(fileUri.toString());
                    note.update();
                    return true;
                } catch (ExpiredTokenException e) {
                    // A token refresh is started, but this attempt still returns false; the user
                    // must tap again.
                    Logger.debug(e, "ExpiredTokenException error, retrying to refresh and download note");
                    TokenRefresher.refreshToken(getActivity(), userBearer);
                } catch (RetrofitError e) {
                    // Timeouts or lost connectivity are logged, other Retrofit errors return false
                    // at once; both end with false.
                    if (e.getCause() instanceof SocketTimeoutException || !ConnectivityUtils.isConnected()) {
                        Logger.debug(e, "Network error while downloading a note file in %d ms, trying again later", SystemClock.elapsedRealtime() - start);
                    } else {
                        return false;
                    }
                } catch (Throwable t) {
                    Logger.debug(t, "Failed to download a file note in %d ms", SystemClock.elapsedRealtime() - start);
                }
                return false;
            }

            protected void handleResult(Boolean result) {
                // Runs the base onPostExecute before the result handling.
                super.onPostExecute(result);

                // The dialog is dismissed whether the download succeeded or not.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (result) {
                    // On success the list holding the note is reloaded, then the note is opened by
                    // type; any other type only refreshes the grid.
                    switch(note.getNoteType()) {
                        case "photo" :
                            loadPhotoNotes();
                            openPhotoGallery((MvLnsPhotoNote)note);
                            break;
                        case "video" :
                            loadVideoNotes();
                            MediaIntents.playVideo(LnsNotesDetailsFragment.this, Uri.parse(note.getUri()));
                            break;
                        case "audio" :
                            loadAudioNotes();
                            showAudioDialog((MvLnsAudioNote)note, false);
                            break;
                    }
                    refreshGrid();
                }
            }

            /**
             * Open an InputStream from a given url
             * @param fileUrl String URL
             * @return InputStream of the file download
             */
            private InputStream openStream(String fileUrl) {
                // Any exception, including the IOException getInputStream throws for an HTTP error
                // status, leaves the stream null.
                InputStream is = null;
                try {
                    URL url = new URL(fileUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    is = urlConnection.getInputStream();
                } catch (Exception e) {
                    // Any failure leaves the stream null
                }
                return is;
            }
        }.execute();
    }
}
