/*
 * Runs UploadTaskManager's queue on scripted tasks and checks the queue order, the stored copy and
 * the alarms after each step. ScriptedTask is an UploadTask whose upload answer is set in advance.
 * setUp clears the static instance field, so every test starts from a fresh singleton. The helpers
 * reach into the private handler and tasks fields by reflection. They idle the handler's looper
 * after addTask, addTasks or promoteTask, so the posted changes are applied before tasks is read.
 * The last test shows that a change posted while startNextTask is still scanning the queue waits
 * until that scan returns.
 */
package com.alsadex.common.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;

import com.alsadex.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The queue rules of UploadTaskManager over UploadTask's state. */
@RunWith(RobolectricTestRunner.class)
public class UploadTaskManagerTest {

    /** Answers upload() with the given results in turn and counts its runs. */
    public static class ScriptedTask extends UploadTask {
        /**
         * Answers for successive upload calls; once runs passes the last index, the last answer
         * repeats.
         */
        public int[] results;
        /**
         * Counts upload calls and also picks the next entry of results.
         */
        public int runs;

        /**
         * Public no-argument constructor; it leaves results null and runs at zero.
         */
        public ScriptedTask() {}

        ScriptedTask(boolean started, int... results) {
            // The started flag decides whether the task is ready before any start:
            // notReadyHeadIsRotatedWithoutRunning builds a task with false and it is skipped.
            super(0, started);
            this.results = results;
        }

        @Override
        protected int upload(Context context) {
            // Clamping the index repeats the last answer: with results {1, 3}, calls return
            // results[0]=1, results[1]=3, then results[min(2,1)]=3 from then on.
            return results[Math.min(runs++, results.length - 1)];
        }
    }

    private Context context;
    private UploadTaskManager manager;

    @Before
    public void setUp() {
        // Without clearing the singleton, tasks and handler state from the previous test's manager
        // would leak into this one.
        ReflectionHelpers.setStaticField(UploadTaskManager.class, "instance", null);
        context = Application.getInstance();
        manager = UploadTaskManager.getInstance();
    }

    @Test
    public void resultCodesDecideWhatHappensToTheHead() {
        ScriptedTask ok = new ScriptedTask(true, 1);
        ScriptedTask failing = new ScriptedTask(true, 2);
        ScriptedTask offline = new ScriptedTask(true, 3);
        ScriptedTask rejected = new ScriptedTask(true, 4);
        add(ok, failing, offline, rejected);

        // Result 1 is the only one here that makes runNextTask return true, and it drops the head
        // from the queue.
        assertTrue(manager.runNextTask(context));
        assertEquals(Arrays.asList(failing, offline, rejected), queue());

        // Result 2 returns false, sends the task to the tail and leaves it not ready, so it will
        // not run again until a start.
        assertFalse(manager.runNextTask(context));
        assertEquals(Arrays.asList(offline, rejected, failing), queue());
        assertFalse(failing.isReady());

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // No alarm exists before the offline run, so the alarm found afterwards must come from
        // result 3, which also rotates its task to the tail.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertFalse(manager.runNextTask(context));
        assertEquals(Arrays.asList(rejected, failing, offline), queue());
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Result 4 drops the head without requeueing it. The preferences then hold the same two
        // tasks, so every change is written through.
        assertFalse(manager.runNextTask(context));
        assertEquals(Arrays.asList(failing, offline), queue());
        assertEquals(2, storedQueueSize());
    }

    @Test
    public void failuresExhaustTheTaskThoughResetKeepsTheCount() {
        ScriptedTask failing = new ScriptedTask(true, 2);
        add(failing);

        for (int run = 1; run <= 3; run++) {
            assertEquals(Arrays.asList(failing), queue());
            // startNextTask makes the failed head ready again and runNextPendingTask runs it. The
            // failure count survives this, because the task is gone after the third failed run
            // instead of staying in the queue.
            manager.startNextTask(context);
            manager.runNextPendingTask(context);
        }

        assertEquals(3, failing.runs);
        assertTrue(manager.isEmpty());
    }

    @Test
    public void notReadyHeadIsRotatedWithoutRunning() {
        ScriptedTask waiting = new ScriptedTask(false, 1);
        ScriptedTask ready = new ScriptedTask(true, 1);
        add(waiting, ready);

        // The head is not ready, so it goes to the tail with runs still 0, and the call reports
        // false without running anything.
        assertFalse(manager.runNextTask(context));
        assertEquals(0, waiting.runs);
        assertEquals(Arrays.asList(ready, waiting), queue());

        assertTrue(manager.runNextTask(context));
        // Only the not-ready task is left: no ready task, but still an unfinished one, until
        // startNextTask makes it ready.
        assertFalse(manager.hasReadyTask());
        assertTrue(manager.hasUnfinishedTask());
        manager.startNextTask(context);
        assertTrue(manager.hasReadyTask());
    }

    @Test
    public void duplicatesAreAddedOnceReplacedAtTheTailOrPromotedToTheHead() {
        ScriptedTask first = new ScriptedTask(true, 1);
        ScriptedTask second = new ScriptedTask(true, 1);
        // Adding the same instance a second time without replace leaves only the first entry in
        // place.
        add(first, second, first);
        assertEquals(Arrays.asList(first, second), queue());

        // Passing true with a task already queued moves it to the tail instead of ignoring it.
        manager.addTask(first, true);
        idleQueue();
        assertEquals(Arrays.asList(second, first), queue());

        // promoteTask moves the queued task to the head, and the change shows only after the
        // looper is idled.
        manager.promoteTask(first);
        idleQueue();
        assertEquals(Arrays.asList(first, second), queue());
    }

    @Test
    public void executeTaskReportsThroughItsCallbackAndLeavesTheQueue() throws Exception {
        ScriptedTask task = new ScriptedTask(true, 1, 3);
        add(task);
        final List<String> calls = new ArrayList<String>();
        // Counts the two finishing callbacks, success and error, so the await below covers both
        // runs whatever thread reports them.
        final CountDownLatch finished = new CountDownLatch(2);
        UploadTaskManager.UploadCallback callback = new UploadTaskManager.UploadCallback() {
            public void onStart() { calls.add("start"); }
            public void onSuccess() { calls.add("success"); finished.countDown(); }
            public void onError(int result) { calls.add("error " + result); finished.countDown(); }
        };

        manager.executeTask(context, task, callback);
        manager.executeTask(context, task, callback);

        assertTrue(finished.await(5, TimeUnit.SECONDS));
        // The first run answers 1 and reports success, the second answers 3 and reports error 3,
        // and onStart comes before each.
        assertEquals(Arrays.asList("start", "success", "start", "error 3"), calls);
        // executeTask leaves the task queued, yet isDone makes hasUnfinishedTask false.
        assertEquals(Arrays.asList(task), queue());
        assertTrue(task.isDone());
        assertFalse(manager.hasUnfinishedTask());
    }

    @Test
    public void storedQueueIsReadBackAsItsSubclassesWithTheirState() {
        add(new ScriptedTask(true, 2));
        // The first run needs no start because the task was built ready; it fails once, and start
        // plus run fails it a second time.
        manager.runNextPendingTask(context);
        manager.startNextTask(context);
        manager.runNextPendingTask(context);
        add(new UploadNoteFileTask());

        // The new singleton must rebuild its queue from the preferences, so the next checks read
        // the stored state, not the old objects.
        ReflectionHelpers.setStaticField(UploadTaskManager.class, "instance", null);
        manager = UploadTaskManager.getInstance();
        List<UploadTask> restored = queue();
        // The restored head keeps its not-ready state, and the second entry comes back as its own
        // subclass.
        assertFalse(restored.get(0).isReady());
        assertTrue(restored.get(1) instanceof UploadNoteFileTask);

        manager.startNextTask(context);
        // This is the task's third failure, counting the two from before the restore, so it is
        // dropped and only UploadNoteFileTask stays.
        manager.runNextPendingTask(context);
        assertEquals(1, queue().size());
    }

    @Test
    public void addedBatchIsStoredForTheNextStart() {
        manager.addTasks(Arrays.asList(new ScriptedTask(true, 1), new ScriptedTask(true, 1)));
        idleQueue();

        // Both tasks of the batch are written in one go once the looper has run the posted add.
        assertEquals(2, storedQueueSize());
    }

    @Test
    public void queueChangesWaitWhileTheServiceScansTheQueue() throws Exception {
        final CountDownLatch scanning = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        final Thread[] service = new Thread[1];
        // This task blocks in isDone only when called from the service thread, so the test can
        // hold startNextTask in the middle of its scan.
        add(new ScriptedTask(true, 1) {
            @Override
            public boolean isDone() {
                // Calls from any other thread pass straight through, so only the scan is held.
                if (Thread.currentThread() == service[0]) {
                    scanning.countDown();
                    try {
                        release.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return true;
            }
        });
        final List<Throwable> failures = new ArrayList<Throwable>();
        service[0] = new Thread(new Runnable() {
            public void run() {
                try {
                    manager.startNextTask(context);
                } catch (Throwable e) {
                    failures.add(e);
                }
            }
        });
        service[0].start();
        assertTrue(scanning.await(5, TimeUnit.SECONDS));

        // The add is posted to the handler, and the marker posted next can only run after it.
        manager.addTask(new ScriptedTask(true, 1), false);
        final CountDownLatch added = new CountDownLatch(1);
        Handler handler = ReflectionHelpers.getField(manager, "handler");
        handler.post(new Runnable() {
            public void run() { added.countDown(); }
        });
        // The marker has not run after a second, which shows the add ahead of it is held while
        // startNextTask is inside isDone.
        assertFalse(added.await(1, TimeUnit.SECONDS));
        // Releasing the scan lets startNextTask finish, then the add and the marker run, leaving
        // both tasks queued.
        release.countDown();
        service[0].join();

        assertEquals(new ArrayList<Throwable>(), failures);
        assertTrue(added.await(5, TimeUnit.SECONDS));
        assertEquals(2, queue().size());
    }

    private void add(UploadTask... tasks) {
        for (UploadTask task : tasks) {
            // false means a task already queued is ignored rather than moved.
            manager.addTask(task, false);
        }
        idleQueue();
    }

    private void idleQueue() {
        Handler handler = ReflectionHelpers.getField(manager, "handler");
        // Runs everything posted to the manager's handler, so queued changes land before the next
        // assertion.
        shadowOf(handler.getLooper()).idle();
    }

    private List<UploadTask> queue() {
        // A copy, so later changes to the manager's list cannot alter a snapshot already taken.
        return new ArrayList<UploadTask>(ReflectionHelpers.<List<UploadTask>>getField(manager, "tasks"));
    }

    private int storedQueueSize() {
        String json = Application.getInstance().getPreferences().getString("preferences_upload_tasks", "[]");
        // Counts stored tasks by the "@class" markers in the JSON: two tasks split into three
        // pieces, giving 2, and the default "[]" gives 0.
        return json.split("@class").length - 1;
    }
}
