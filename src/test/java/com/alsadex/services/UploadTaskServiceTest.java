/*
 * Drives note uploads end to end under Robolectric: LnsNotesManager adds a note, which posts a
 * queue change to UploadTaskManager's handler, idleQueue runs that looper so the task is applied
 * and persisted under preferences_upload_tasks, and runService then runs UploadTaskService
 * synchronously against the BlobStoreStandIn started per test. The UploadTaskManager singleton,
 * the app preferences and the DAO session are shared by every step. setUp resets the singleton and
 * points the blob base URL at the new store, so each test starts with a fresh manager. idleQueue
 * must run before the service so the posted queue changes have been applied.
 */
package com.alsadex.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.alsadex.Application;
import com.alsadex.common.upload.UploadTaskManager;
import com.alsadex.dao.DaoSession;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.modules.lns.LnsNotesManager;
import com.alsadex.stubs.BlobStoreStandIn;
import com.alsadex.utils.AzureBlobUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Note files go from the notes manager through the upload queue and the service to the blob store stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadTaskServiceTest {

    private BlobStoreStandIn store;
    private Application app;
    private DaoSession session;
    private LnsEntity entity;

    @Before
    public void setUp() throws Exception {
        // Clearing the static field makes the next getInstance build a new manager, so no queue
        // held in memory by an earlier test carries over; storedQueueStillRunsAfterRestart uses
        // the same step to act out a restart.
        ReflectionHelpers.setStaticField(UploadTaskManager.class, "instance", null);
        // A new store per test; its base URL goes into preferences below, so every upload in the
        // test reaches this store.
        store = BlobStoreStandIn.start(0);
        app = Application.getInstance();
        // commit writes synchronously, so the base URL and token are stored before any upload
        // reads them; "token-1" is the token the expiry tests make the store refuse.
        app.getPreferences().edit().putString(AzureBlobUtils.PREFERENCE_BASE_URL, store.getBaseUrl())
                .putString(Application.PREFERENCES_AUTH_TOKEN, "token-1").commit();
        session = app.getCurrentDaoSession();
        entity = new LnsEntity("entity-1");
        // Every note added in the tests is attached to this entity row.
        session.getLnsEntityDao().insert(entity);
    }

    @After
    public void tearDown() {
        store.stop();
    }

    @Test
    public void photoNoteIsQueuedThenUploadedScaled() throws Exception {
        // A 400x300 photo is asserted below to arrive as 1920x1440: scaled by 1920/400 = 4.8,
        // which keeps the 4:3 ratio (300 × 4.8 = 1440).
        new LnsNotesManager(1).addPhotoNote(entity, Uri.fromFile(jpeg(400, 300)).toString());
        idleQueue();
        MvLnsPhotoNote note = session.getMvLnsPhotoNoteDao().loadAll().get(0);
        // The note id appearing in the stored queue string shows the task was persisted before any
        // upload ran.
        assertTrue(storedQueue().contains(note.getId()));

        // Adding the note must itself have started the service; runService also asserts that this
        // intent targets UploadTaskService.
        runService(shadowOf(app).getNextStartedService());

        note = session.getMvLnsPhotoNoteDao().load(note.getId());
        assertNotNull(note.getAzureBlob());
        byte[] blob = store.getBlob(note.getAzureBlob());
        Bitmap uploaded = BitmapFactory.decodeByteArray(blob, 0, blob.length);
        assertEquals(1920, uploaded.getWidth());
        assertEquals(1440, uploaded.getHeight());
        assertEquals("image/jpeg", store.getContentType(note.getAzureBlob()));
        // After a successful upload the persisted queue is written back as an empty JSON array.
        assertEquals("[]", storedQueue());
    }

    @Test
    public void videoAndAudioFilesAreUploadedAsTheyAreInOrder() throws Exception {
        // Neither file holds real media, so the byte-for-byte asserts below show that video and
        // audio are sent unchanged, with no decoding or scaling.
        File video = file("clip.mp4", "not really a video");
        File audio = file("Audio_Note_1.3gp", "not really audio");
        LnsNotesManager manager = new LnsNotesManager(1);
        manager.addVideoNote(entity, Uri.fromFile(video).toString());
        MvLnsAudioNote audioNote = new MvLnsAudioNote("audio-1");
        manager.saveAudioNote(entity, audioNote, audio.getPath(), true);
        idleQueue();

        runService(UploadTaskService.createIntent(app));

        MvLnsVideoNote videoNote = session.getMvLnsVideoNoteDao().loadAll().get(0);
        audioNote = session.getMvLnsAudioNoteDao().load("audio-1");
        // Blob names come back in upload order, so the video added first must be uploaded before
        // the audio: the queue runs first in, first out.
        assertEquals(Arrays.asList(videoNote.getAzureBlob(), audioNote.getAzureBlob()), store.getBlobNames());
        assertArrayEquals(Files.readAllBytes(video.toPath()), store.getBlob(videoNote.getAzureBlob()));
        assertArrayEquals(Files.readAllBytes(audio.toPath()), store.getBlob(audioNote.getAzureBlob()));
    }

    @Test
    public void storedQueueStillRunsAfterRestart() throws Exception {
        new LnsNotesManager(1).addPhotoNote(entity, Uri.fromFile(jpeg(300, 400)).toString());
        idleQueue();
        // Captured before the restart; the later check that it is not "[]" shows the task really
        // came from storage and not from memory.
        String stored = storedQueue();

        // Dropping the manager and clearing the session's cached entities leaves only persisted
        // state, as after a process restart; the new manager must reload the task from
        // preferences.
        ReflectionHelpers.setStaticField(UploadTaskManager.class, "instance", null);
        session.clear();
        assertTrue(UploadTaskManager.getInstance().hasUnfinishedTask());
        runService(UploadTaskService.createIntent(app));

        assertNotEquals("[]", stored);
        MvLnsPhotoNote note = session.getMvLnsPhotoNoteDao().loadAll().get(0);
        assertNotNull(store.getBlob(note.getAzureBlob()));
        assertEquals("[]", storedQueue());
    }

    @Test
    public void missingFileIsRetriedThenDropped() throws Exception {
        // The file is never written, so every upload attempt for this note fails.
        new LnsNotesManager(1).addPhotoNote(entity, Uri.fromFile(new File(app.getFilesDir(), "gone.jpg")).toString());
        idleQueue();

        // The first two failed runs keep the task queued and the third removes it, so a task gets
        // three attempts in all before it is dropped and "[]" is stored.
        runService(UploadTaskService.createIntent(app));
        runService(UploadTaskService.createIntent(app));
        assertTrue(UploadTaskManager.getInstance().hasUnfinishedTask());
        runService(UploadTaskService.createIntent(app));

        assertTrue(UploadTaskManager.getInstance().isEmpty());
        assertEquals("[]", storedQueue());
    }

    @Test
    public void offlineRequeuesAndSetsOneHourAlarm() throws Exception {
        // With the store stopped and no active network the upload cannot run, so the task must
        // stay ready and a retry alarm must be set.
        store.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new LnsNotesManager(1).addPhotoNote(entity, Uri.fromFile(jpeg(40, 30)).toString());
        idleQueue();

        runService(UploadTaskService.createIntent(app));

        assertTrue(UploadTaskManager.getInstance().hasReadyTask());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long delay = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime - SystemClock.elapsedRealtime();
        // The delay must be just under or exactly one hour, with a one-minute margin for time that
        // passes between scheduling the alarm and reading the clock.
        assertTrue(delay > 59 * 60 * 1000 && delay <= 60 * 60 * 1000);
    }

    @Test
    public void expiredTokenIsRefreshedAndUploadRunsAgain() throws Exception {
        // The store refuses the first token, so the upload can succeed only after the service
        // stores a new token; the last assert checks that the stored token changed.
        store.expireToken("token-1");
        new LnsNotesManager(1).addPhotoNote(entity, Uri.fromFile(jpeg(40, 30)).toString());
        idleQueue();

        runService(UploadTaskService.createIntent(app));

        MvLnsPhotoNote note = session.getMvLnsPhotoNoteDao().loadAll().get(0);
        assertNotNull(store.getBlob(note.getAzureBlob()));
        assertFalse("token-1".equals(app.getPreferences().getString(Application.PREFERENCES_AUTH_TOKEN, null)));
    }

    @Test
    public void tokenRefusedAgainAfterRefreshFailsTheAttemptOnce() throws Exception {
        store.expireToken("token-1");
        // A one-element array lets the anonymous listener change the count.
        final int[] refreshes = new int[1];
        SharedPreferences.OnSharedPreferenceChangeListener refusesNewTokens = new SharedPreferences.OnSharedPreferenceChangeListener() {
            public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                if (Application.PREFERENCES_AUTH_TOKEN.equals(key)) {
                    // The listener expires each new token as soon as it is stored, so the retried
                    // upload is refused too; asserting inside it fails the test if a second
                    // refresh happens in the same run.
                    assertEquals("one refresh per run", 1, ++refreshes[0]);
                    store.expireToken(preferences.getString(key, null));
                }
            }
        };
        app.getPreferences().registerOnSharedPreferenceChangeListener(refusesNewTokens);
        new LnsNotesManager(1).addPhotoNote(entity, Uri.fromFile(jpeg(40, 30)).toString());
        idleQueue();

        runService(UploadTaskService.createIntent(app));

        // One refresh, no blob and a task still unfinished show that a second refusal ends the
        // attempt without another refresh and leaves the task for a later run.
        assertEquals(1, refreshes[0]);
        assertTrue(store.getBlobNames().isEmpty());
        assertTrue(UploadTaskManager.getInstance().hasUnfinishedTask());
        app.getPreferences().unregisterOnSharedPreferenceChangeListener(refusesNewTokens);
    }

    private void runService(Intent intent) {
        assertEquals(UploadTaskService.class.getName(), intent.getComponent().getClassName());
        // create() runs the service's onCreate, then onHandleIntent is called directly on the test
        // thread, so the upload has finished before the asserts run.
        Robolectric.buildService(UploadTaskService.class, intent).create().get().onHandleIntent(intent);
    }

    /** Lets the manager's thread apply the posted queue changes. */
    private static void idleQueue() {
        // The manager's handler is read by reflection; idling its looper runs every message
        // already posted to it.
        Handler handler = ReflectionHelpers.getField(UploadTaskManager.getInstance(), "handler");
        shadowOf(handler.getLooper()).idle();
    }

    private String storedQueue() {
        // Raw JSON text of the persisted queue, or null if it was never written.
        return app.getPreferences().getString("preferences_upload_tasks", null);
    }

    private File jpeg(int width, int height) throws Exception {
        File file = new File(app.getFilesDir(), "photo_" + width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank bitmap at JPEG quality 90; only its width and height matter to the tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private File file(String name, String content) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }
}
