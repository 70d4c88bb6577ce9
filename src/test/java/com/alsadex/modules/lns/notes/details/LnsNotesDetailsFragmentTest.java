/*
 * Drives the LNS notes screen from a full app start: the startup redirect opens entity e1's
 * details and clicking "Notes" opens a grid with one cell per comma-separated param of the
 * structure's notes action. Helpers find shown views by exact text across the activity and the
 * dialog shown last, then click, long-click, submit dialogs and fill their text field, running the
 * main looper after each action so transactions, dialogs and task results finish. The tests check
 * that notes are saved and edited, selected and deleted, captured through camera intents and
 * permission results, and downloaded from the blob store whose base URL is set in preferences.
 */
package com.alsadex.modules.lns.notes.details;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alsadex.Application;
import com.alsadex.common.ui.gallery.GEGalleryActivity;
import com.alsadex.common.ui.views.Note5View;
import com.alsadex.common.ui.views.notes.NoteCardView;
import com.alsadex.dao.DaoSession;
import com.alsadex.models.LnsAction;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.LnsModule;
import com.alsadex.models.LnsStructure;
import com.alsadex.models.MvLns;
import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.models.MvLnsWrittenNote;
import com.alsadex.models.Redirect;
import com.alsadex.modules.basic.GEMainActivity;
import com.alsadex.modules.lns.details.LnsDetailsFragment;
import com.alsadex.sfndt2019.R;
import com.alsadex.services.UploadTaskService;
import com.alsadex.stubs.BlobStoreStandIn;
import com.alsadex.utils.AzureBlobUtils;
import com.origamilabs.library.views.StaggeredGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The notes screen of an LNS entity, opened from the app's start (the entity's details, then "Notes"). */
@RunWith(RobolectricTestRunner.class)
public class LnsNotesDetailsFragmentTest {

    /**
     * Set up again for every test from the current session, which is the one the activity reads.
     */
    private DaoSession session;
    /**
     * Kept so tearDown can take the activity down. It stays null in a test that fails before
     * openNotes().
     */
    private ActivityController<GEMainActivity> controller;
    private GEMainActivity activity;
    /**
     * The visit row of entity e1 that every note inserted by these tests points to through
     * visit.getId().
     */
    private MvLns visit;

    @Before
    public void setUp() {
        // AsyncTask background work runs directly on the calling thread. What it posts back to the
        // main thread still waits for the looper that click() runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider caches its roots statically, and each test has another files dir
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Read after the static cache is cleared, so nothing from an earlier test is left in the
        // FileProvider roots.
        session = Application.getInstance().getCurrentDaoSession();
    }

    @After
    public void tearDown() {
        // Ends the activity's life cycle so it does not outlive its test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Module 100 whose structure's notes action has these params, entity e1 with a visit, start screen e1's details. */
    private void data(String params) {
        session.getLnsStructureDao().insert(new LnsStructure("s100"));
        session.getLnsActionDao().insert(new LnsAction(null, "s100", "notes", params));
        LnsModule module = new LnsModule("100");
        module.setIdStructure("s100");
        session.getLnsModuleDao().insert(module);
        LnsEntity entity = new LnsEntity("e1");
        entity.setIdModule("100");
        entity.setName("Booth 12");
        session.getLnsEntityDao().insert(entity);
        // The visit's id is generated on insert, and the note helpers below read it.
        visit = new MvLns(null, "e1", false, false, null, null, null, null);
        session.getMvLnsDao().insert(visit);
        // Startup redirect of type 1 to module 100, element e1, so the app opens on e1's details.
        session.getRedirectDao().insert(new Redirect(null, "100", 1, "e1", null, true));
    }

    /**
     * Starts the app, which opens e1's details through the startup redirect, then clicks "Notes"
     * and returns the notes grid.
     */
    private StaggeredGridView openNotes() {
        controller = Robolectric.buildActivity(GEMainActivity.class).setup();
        activity = controller.get();
        click("Notes");
        return grid();
    }

    private StaggeredGridView grid() {
        return (StaggeredGridView) activity.findViewById(R.id.gridview_lns_notes_details);
    }

    /**
     * Unlike findViewsWithText alone, this needs the whole text or the content description to
     * equal the string, so "Photo 1" does not also match "Photo 12". The first shown match across
     * all roots is returned, or null if none.
     */
    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        for (View root : roots()) {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        for (View view : found) {
            // Views that are not TextViews can match only through their content description.
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
            if (view.isShown() && (text.equals(String.valueOf(shown)) || text.equals(String.valueOf(view.getContentDescription())))) {
                return view;
            }
        }
        return null;
    }

    /** The activity's window and the dialog shown last, if any. */
    private ArrayList<View> roots() {
        ArrayList<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        // At most one dialog is added, the first showing one that shownDialog() finds.
        DialogFragment dialog = shownDialog();
        if (dialog != null) {
            roots.add(dialog.getDialog().getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Looks the dialog fragments up by tag in a fixed order and returns the first one actually
     * showing. When none is showing it returns null, and submit() and editor() then fail.
     */
    private DialogFragment shownDialog() {
        for (String tag : new String[]{"writingDialog", "ratingDialog", "audio_dialog"}) {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Fails with the missing text instead of a null pointer, then runs the main looper so the
     * click's effects are in place before the next step.
     */
    private void click(String text) {
        View view = find(text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void longClick(String text) {
        find(text).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses the positive button of the dialog shown, which is how each note dialog saves.
     */
    private void submit() {
        ((AlertDialog) shownDialog().getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text field of the dialog shown. */
    private EditText editor() {
        ArrayList<View> views = new ArrayList<>();
        views.add(shownDialog().getDialog().getWindow().getDecorView());
        // The list grows while it is walked, so an index loop is used; a for-each loop over it
        // would throw on the added children.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof EditText) {
                return (EditText) view;
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return null;
    }

    /**
     * Granted on the application's shadow, so the app's permission checks pass without a request.
     */
    private void grant(String... permissions) {
        shadowOf(Application.getInstance()).grantPermissions(permissions);
    }

    /**
     * A photo note of the visit. Either the local uri or the blob path may be null; a note with
     * only a blob path has not been downloaded yet.
     */
    private MvLnsPhotoNote photo(String id, String uri, String blob) {
        MvLnsPhotoNote note = new MvLnsPhotoNote(id, visit.getId(), uri, 1L, false, blob, null);
        session.getMvLnsPhotoNoteDao().insert(note);
        return note;
    }

    /**
     * Counts distinct left edges of the visible cells, which is the number of columns in use.
     * Hidden cells are skipped so they cannot add a column.
     */
    private static Set<Integer> columnsOfVisibleCells(ViewGroup grid) {
        Set<Integer> lefts = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getVisibility() == View.VISIBLE) {
                lefts.add(grid.getChildAt(i).getLeft());
            }
        }
        return lefts;
    }

    // ----- jobs -----

    @Test
    public void opensWithOneCellPerParamInOrderInTwoColumnsInPortrait() {
        // Seven params: note5 gives the Note5View first, the five known kinds follow as
        // NoteCardViews in param order, and "unknown" still takes a cell, hidden as GONE at index
        // 6.
        data("note5,photo,video,audio,annotations,writtenNotes,unknown");
        StaggeredGridView grid = openNotes();

        assertEquals("Booth 12", activity.getSupportActionBar().getTitle());
        assertEquals(7, grid.getChildCount());
        assertTrue(grid.getChildAt(0) instanceof Note5View);
        String[] titles = {"Photos", "Videos", "Audio notes", "Annotations", "Written notes"};
        for (int i = 0; i < titles.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            grid.getChildAt(i + 1).findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertTrue(grid.getChildAt(i + 1) instanceof NoteCardView);
            assertFalse(titles[i], found.isEmpty());
        }
        assertEquals(View.GONE, grid.getChildAt(6).getVisibility());
        // With six visible cells in portrait, the left edges fall on exactly two positions.
        assertEquals(2, columnsOfVisibleCells(grid).size());
    }

    @Test
    @Config(qualifiers = "land")
    public void showsThreeColumnsInLandscape() {
        data("photo,video,audio,writtenNotes");
        // The landscape qualifier gives three distinct left edges for four cells.
        assertEquals(3, columnsOfVisibleCells(openNotes()).size());
    }

    /**
     * Adds a written note and edits it through the same dialog, then rates the visit from the
     * rating cell.
     */
    @Test
    public void addsAndEditsAWrittenNoteAndRatesTheVisit() {
        data("writtenNotes,note5");
        openNotes();

        click("+ Write a note");
        editor().setText("Met the CEO");
        // Saving both stores the note and shows its text in the grid.
        submit();
        assertTrue(find("Met the CEO").isShown());
        MvLnsWrittenNote note = session.getMvLnsWrittenNoteDao().loadAll().get(0);

        // Tapping a note reopens the dialog filled with its text, and saving updates that row, so
        // the count stays 1.
        click("Met the CEO");
        EditText editor = editor();
        assertEquals("Met the CEO", editor.getText().toString());
        editor.setText("Met the CTO");
        submit();
        session.clear();
        assertEquals(1, session.getMvLnsWrittenNoteDao().count());
        assertEquals("Met the CTO", session.getMvLnsWrittenNoteDao().load(note.getId()).getWrittenNote());
        assertNotNull(find("Met the CTO"));

        click("Rating\n\u2606\u2606\u2606\u2606\u2606");
        ((RatingBar) shownDialog().getDialog().findViewById(R.id.visit_rating)).setRating(4);
        submit();
        session.clear();
        // The rating is stored on the visit row itself as note5.
        assertEquals(Integer.valueOf(4), session.getMvLnsDao().load(visit.getId()).getNote5());
        assertNotNull(find("Rating\n\u2605\u2605\u2605\u2605\u2606"));
    }

    @Test
    public void recordsAndReplaysAnAudioNoteButSavesNoEmptyRecording() {
        data("audio");
        // Granted up front, so the record button records at once without asking for permission.
        grant(Manifest.permission.RECORD_AUDIO);
        openNotes();

        click("+ Record an audio note");
        // Submitting before recording anything saves no audio note.
        submit();
        assertEquals(0, session.getMvLnsAudioNoteDao().count());

        click("+ Record an audio note");
        click("Record");
        click("Stop");
        submit();
        MvLnsAudioNote note = session.getMvLnsAudioNoteDao().loadAll().get(0);
        String path = Uri.parse(note.getUri()).getPath();
        // The file is named after the entity and the note id, so note "au1" of e1 would be stored
        // as Audio_Note_e1_au1.m4a.
        assertTrue(path.endsWith("Audio_Note_e1_" + note.getId() + ".m4a"));
        // Saving a recording starts the upload service.
        assertEquals(UploadTaskService.class.getName(),
                shadowOf(Application.getInstance()).getNextStartedService().getComponent().getClassName());

        // Registers a 1000 ms clip with no preparation delay for this exact path, so that the
        // shadow player can prepare and play the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Audio notes are labelled by their position, so the only note is "Audio note 1".
        click("Audio note 1");
        click("Play");
        assertNotNull(find("Playing"));
    }

    @Test
    public void takesAPhotoAndAVideoOpensTheGalleryAtTheTappedPhotoAndPlaysAVideo() throws Exception {
        data("photo,video");
        grant(Manifest.permission.CAMERA);
        // An existing photo, so the one taken next becomes "Photo 2".
        photo("p0", "file:///sdcard/p0.jpg", null);
        openNotes();
        ShadowActivity shadow = shadowOf(activity);

        click("+ Take a photo");
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app names the output file through a FileProvider URI. The test writes the file that
        // the camera would have written into the "captures" folder of the files dir, under the
        // URI's last path segment.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(new File(activity.getFilesDir(), "captures"), output.getLastPathSegment());
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // The new note is the only one whose id is not p0.
        MvLnsPhotoNote taken = session.getMvLnsPhotoNoteDao().queryBuilder()
                .where(com.alsadex.dao.MvLnsPhotoNoteDao.Properties.Id.notEq("p0")).unique();
        File stored = new File(Uri.parse(taken.getUri()).getPath());
        // The app keeps a copy of the capture in a different file, and the copy must hold the same
        // three bytes.
        assertFalse(stored.equals(shot));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(stored.toPath()));

        click("Photo 2");
        Intent gallery = shadow.getNextStartedActivity();
        assertEquals(GEGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery opens at index 1, the tapped photo, with both photos' URIs in list order.
        assertEquals(1, gallery.getIntExtra("key_start_position", -1));
        assertArrayEquals(new String[]{"file:///sdcard/p0.jpg", taken.getUri()}, gallery.getStringArrayExtra("key_images"));

        click("+ Record a video");
        Intent record = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        shadow.receiveResult(record, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        MvLnsVideoNote video = session.getMvLnsVideoNoteDao().loadAll().get(0);
        // A video note stores the output URI of the capture intent exactly as it was, with no copy
        // made.
        assertEquals(record.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(), video.getUri());

        click("Video 1");
        Intent play = shadow.getNextStartedActivity();
        // A video plays by handing its URI to an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(video.getUri(), play.getDataString());

        shadowOf(Application.getInstance()).denyPermissions(Manifest.permission.CAMERA);
        // Tapping the "Videos" card title, not its add button, plays the existing video, and it
        // still works with the camera permission withdrawn.
        click("Videos");
        assertEquals(video.getUri(), shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void longPressSelectsNotesOfEveryKindAndDeleteRemovesThem() {
        data("annotations,audio,photo,video,writtenNotes");
        // Field id 42 and the flag false are also read by the annotation test further down.
        session.getMvLnsAnnotationNoteDao().insert(new MvLnsAnnotationNote("a1", visit.getId(), 42L, 1L, false));
        session.getMvLnsAudioNoteDao().insert(new MvLnsAudioNote("au1", visit.getId(), "file:///a.m4a", 1L, false, null, null));
        photo("p1", "file:///p1.jpg", null);
        session.getMvLnsVideoNoteDao().insert(new MvLnsVideoNote("v1", visit.getId(), "file:///v.mp4", 1L, false, null, null, null));
        session.getMvLnsWrittenNoteDao().insert(new MvLnsWrittenNote("w1", visit.getId(), "Keep me", 1L, false));
        session.getMvLnsWrittenNoteDao().insert(new MvLnsWrittenNote("w2", visit.getId(), "Drop me", 1L, false));
        openNotes();

        // A long press starts selection mode with that note already selected.
        longClick("Annotation 1");
        assertNotNull(find("1 selected element"));
        // Tapping the same note twice selects it and then unselects it, so w1 ends up left out of
        // the selection.
        click("Keep me");
        click("Keep me");
        for (String text : new String[]{"Audio note 1", "Photo 1", "Video 1", "Drop me"}) {
            click(text);
        }
        // One note of each of the five kinds is now selected.
        assertNotNull(find("5 selected elements"));

        // Delete flags the selected rows as deleted instead of removing them, so every load below
        // still finds its row.
        click("Delete");
        session.clear();
        assertTrue(session.getMvLnsAnnotationNoteDao().load("a1").getIsDeleted());
        assertTrue(session.getMvLnsAudioNoteDao().load("au1").getIsDeleted());
        assertTrue(session.getMvLnsPhotoNoteDao().load("p1").getIsDeleted());
        assertTrue(session.getMvLnsVideoNoteDao().load("v1").getIsDeleted());
        assertTrue(session.getMvLnsWrittenNoteDao().load("w2").getIsDeleted());
        assertFalse(session.getMvLnsWrittenNoteDao().load("w1").getIsDeleted());
        assertNull(find("Photo 1"));
        assertNull(find("Drop me"));
        assertNotNull(find("Keep me"));
        // After deleting, the selection mode ends and its count label is gone.
        assertNull(find("1 selected element"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadsAPhotoOnlyInBlobStorageThenOpensItAndLeavesItWhenTheDownloadFails() throws Exception {
        BlobStoreStandIn store = BlobStoreStandIn.start(0);
        try {
            // Points the app's blob base URL at the local store. commit() writes at once, so the
            // value is set before the app reads it.
            Application.getInstance().getPreferences().edit().putString(AzureBlobUtils.PREFERENCE_BASE_URL, store.getBaseUrl()).commit();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            // Only p2's blob is uploaded, so p1's download fails.
            put(store.getBaseUrl() + "photo/p2/shot.jpg", png.toByteArray());
            data("photo");
            // Both photos have a blob path but no local uri, so both must be downloaded before
            // they can be opened.
            photo("p1", null, "photo/p1/missing.jpg");
            photo("p2", null, "photo/p2/shot.jpg");
            openNotes();

            // Tapping an undownloaded photo downloads it, stores the local file uri on the note,
            // and then opens the gallery.
            click("Photo 2");
            session.clear();
            String uri = session.getMvLnsPhotoNoteDao().load("p2").getUri();
            assertArrayEquals(png.toByteArray(), Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath()));
            Intent gallery = shadowOf(activity).getNextStartedActivity();
            assertEquals(GEGalleryActivity.class.getName(), gallery.getComponent().getClassName());
            // p1 is still not downloaded, so its entry in the gallery's image list is null.
            assertArrayEquals(new String[]{null, uri}, gallery.getStringArrayExtra("key_images"));
            // The gallery keeps a page for the photo not downloaded yet, empty, and opens at the tapped one.
            ViewPager pager = Robolectric.buildActivity(GEGalleryActivity.class, gallery).setup().get().findViewById(R.id.gallery_pager);
            assertEquals(1, pager.getCurrentItem());
            assertEquals(2, pager.getChildCount());
            int shown = 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                shown += ((ImageView) pager.getChildAt(i)).getDrawable() == null ? 0 : 1;
            }
            assertEquals(1, shown);

            // A failed download leaves the uri null and opens nothing.
            click("Photo 1");
            session.clear();
            assertNull(session.getMvLnsPhotoNoteDao().load("p1").getUri());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            store.stop();
        }
    }

    /**
     * Uploads the body with an HTTP PUT and requires a status below 300, so a failed upload stops
     * the test before the app runs.
     */
    private static void put(String url, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        assertTrue(connection.getResponseCode() < 300);
    }

    /**
     * Tapping an annotation goes back to the entity's details with the annotation's field id as an
     * argument.
     */
    @Test
    public void anAnnotationOpensTheDetailsAtItsField() {
        data("annotations");
        session.getMvLnsAnnotationNoteDao().insert(new MvLnsAnnotationNote("a1", visit.getId(), 42L, 1L, false));
        openNotes();

        click("Annotation 1");
        android.support.v4.app.Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        assertEquals(LnsDetailsFragment.class, screen.getClass());
        // The 42 is the field id given to the annotation note on insert.
        assertEquals(42L, screen.getArguments().getLong("key_field_id"));
        assertEquals("e1", screen.getArguments().getString("key_entityid"));
    }

    /**
     * The camera is not granted at the start, so each capture button first asks for permissions,
     * and the capture starts only when the answer allows it.
     */
    @Test
    public void cameraPermissionResultsRouteBackToTheCapture() {
        data("photo,video");
        openNotes();
        ShadowActivity shadow = shadowOf(activity);

        click("+ Take a photo");
        // The activity adds a fragment index above the low 16 bits of the request code, and the
        // mask recovers the code the fragment used, 5 for a photo.
        assertEquals(5, shadow.getLastRequestedPermission().requestCode & 0xffff);
        assertArrayEquals(CAMERA_AND_STORAGE, shadow.getLastRequestedPermission().requestedPermissions);
        // The camera is denied and storage is granted, so no capture starts.
        answer(shadow.getNextStartedActivity(), PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED);
        assertNull(shadow.getNextStartedActivity());

        click("+ Take a photo");
        grant(Manifest.permission.CAMERA);
        // With the camera granted and storage denied, the photo capture still starts.
        answer(shadow.getNextStartedActivity(), PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.getNextStartedActivity().getAction());

        shadowOf(Application.getInstance()).denyPermissions(Manifest.permission.CAMERA);
        click("+ Record a video");
        // A video request uses its own code, 11, so its result is sent to the video capture and
        // not to the photo capture.
        assertEquals(11, shadow.getLastRequestedPermission().requestCode & 0xffff);
        grant(Manifest.permission.CAMERA);
        answer(shadow.getNextStartedActivity(), PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadow.getNextStartedActivity().getAction());
    }

    /**
     * The permissions requested, in this order. answer() sends the same names back, so the results
     * line up with them by index.
     */
    private static final String[] CAMERA_AND_STORAGE = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The user's answer to the permission request the app started. */
    private void answer(Intent request, int... results) {
        // Robolectric asks for permissions by starting an ACTION_REQUEST_PERMISSIONS activity. The
        // answer is that activity's result, carrying the names and one result per name.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", CAMERA_AND_STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        ShadowLooper.idleMainLooper();
    }

    // ----- rules -----

    @Test
    public void missingOrEmptyParamsGiveOneHiddenCell() {
        // An empty param string still yields one cell, and that cell is hidden.
        data("");
        StaggeredGridView grid = openNotes();
        assertEquals(1, grid.getChildCount());
        assertEquals(View.GONE, grid.getChildAt(0).getVisibility());
    }

    /**
     * A video note and an audio note that exist only in the blob store. Each is downloaded on its
     * first tap and then opened.
     */
    @Test
    public void downloadedVideoPlaysAndDownloadedAudioOpensItsDialog() throws Exception {
        BlobStoreStandIn store = BlobStoreStandIn.start(0);
        try {
            Application.getInstance().getPreferences().edit().putString(AzureBlobUtils.PREFERENCE_BASE_URL, store.getBaseUrl()).commit();
            // One-byte bodies are enough, since the test checks only where the files are stored
            // and what opens next.
            put(store.getBaseUrl() + "video/v1/clip.mp4", new byte[]{1});
            put(store.getBaseUrl() + "audio/au1/memo.m4a", new byte[]{2});
            data("video,audio");
            session.getMvLnsVideoNoteDao().insert(new MvLnsVideoNote("v1", visit.getId(), null, 1L, false, "video/v1/clip.mp4", null, null));
            session.getMvLnsAudioNoteDao().insert(new MvLnsAudioNote("au1", visit.getId(), null, 1L, false, "audio/au1/memo.m4a", null));
            openNotes();

            click("Video 1");
            session.clear();
            String videoUri = session.getMvLnsVideoNoteDao().load("v1").getUri();
            // The video is downloaded into a "videos" folder under its blob file name, and that
            // file's uri is what the player intent receives.
            assertTrue(videoUri.endsWith("videos/clip.mp4"));
            assertEquals(videoUri, shadowOf(activity).getNextStartedActivity().getDataString());

            click("Audio note 1");
            session.clear();
            // The audio lands in an "audio" folder under its blob file name, and the audio dialog
            // then shows its Play button.
            assertTrue(session.getMvLnsAudioNoteDao().load("au1").getUri().endsWith("audio/memo.m4a"));
            assertNotNull(find("Play"));
        } finally {
            store.stop();
        }
    }
}
