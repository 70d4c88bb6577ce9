/*
 * Keeps a queue of upload tasks, stored as JSON in shared preferences, and runs the tasks in it.
 * The single instance is created on first use and loads the stored queue at that point. Changes
 * made through the public add and promote methods are posted to one background HandlerThread, so
 * they run one at a time in posting order. The run methods instead work on the list on the
 * caller's thread. runTask executes one task and acts on its result code: 1 removes the task, 2
 * resets it and moves it to the back, 3 moves it to the back and sets an alarm one hour ahead, and
 * 4 drops it. A task that is not ready is moved to the back, and a task whose retries are
 * exhausted is dropped whenever it is requeued. Every change is saved back to preferences.
 */
package com.alsadex.common.upload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alsadex.Application;
import com.alsadex.services.UploadTaskService;
import com.alsadex.utils.CollectionUtils;
import com.alsadex.utils.JsonUtils;

import util.log.Logger;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UploadTaskManager {

    /** Singleton instance */
    private static volatile UploadTaskManager instance = null;

    /**
     * Started when the class loads and shared by the instance; every posted list change and
     * executeTask run on it.
     */
    private static final HandlerThread uploadThread = new HandlerThread("tasksManager",
            Process.THREAD_PRIORITY_BACKGROUND);
    static {
        uploadThread.start();
    }
    private ObjectMapper mapper;
    private Handler handler;
    /**
     * A synchronized wrapper only locks single calls, so every loop over it below runs inside
     * synchronized(tasks).
     */
    private List<UploadTask> tasks;

    public static interface UploadCallback {
        public void onStart();

        public void onSuccess();

        public void onError(int result);
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the lock.
     */
    public static UploadTaskManager getInstance() {
        if (instance == null) {
            synchronized (UploadTaskManager.class) {
                if (instance == null) {
                    instance = new UploadTaskManager();
                }
            }
        }
        return instance;
    }

    private UploadTaskManager() {
        this.mapper = JsonUtils.createMapper();
        this.handler = new Handler(uploadThread.getLooper());
        tasks = null;
        // Runs on whichever thread first calls getInstance, reading preferences synchronously.
        loadTasks();
    }

    private void loadTasks() {
        String json = Application.getInstance().getPreferences()
                .getString("preferences_upload_tasks", null);
        if (tasks != null) {
            tasks.clear();
        }
        // A missing or empty value reads as an empty array, so tasks ends up as an empty list
        // rather than null.
        if (TextUtils.isEmpty(json)) {
            json = "[]";
        }

        try {
            LinkedList<UploadTask> myTasks = mapper.readValue(json, mapper.getTypeFactory()
                    .constructCollectionType(LinkedList.class,
                            UploadTask.class));
            tasks = Collections.synchronizedList(myTasks == null ? new LinkedList<UploadTask>() : myTasks);
        } catch (final Exception e) {
            Logger.error(e, "Cannot read %s into JSON", json);
            tasks = Collections.synchronizedList(new LinkedList<UploadTask>());
        }
    }

    private void saveTasks() {
        try {
            String json;
            // Serializing happens under the list lock so the list can't change mid-write; the
            // preference write follows outside the lock.
            synchronized (tasks) {
                json = mapper.writerWithType(mapper.getTypeFactory()
                        .constructCollectionType(List.class,
                                UploadTask.class)).writeValueAsString(tasks);
            }
            Application.getInstance().getPreferences().edit()
                    .putString("preferences_upload_tasks", json)
                    .apply();
        } catch (final Exception e) {
            Logger.error(e, "Unable to write uploadTasks as JSON");
        }
    }

    public void promoteTask(final UploadTask task) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Removes every copy that is equal to task, then puts one copy at the head, where
                // runNextTask takes it from.
                while (tasks.remove(task))
                    ;
                tasks.add(0, task);
                saveTasks();
            }
        });
    }

    public void enqueueTask(UploadTask task) {
        addTask(task, false);
    }

    public void addTask(final UploadTask task, final boolean replace) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                Logger.info("Adding task %s", task);
                if (tasks == null) {
                    tasks = new LinkedList<UploadTask>();
                }
                // An equal task already queued stays in place unless replace is set; then the old
                // entry is removed and the new instance goes to the end.
                if (!tasks.contains(task)) {
                    tasks.add(task);
                    saveTasks();
                } else if (replace) {
                    tasks.remove(task);
                    tasks.add(task);
                    saveTasks();
                }
            }
        });
    }

    public void startNextTask(Context context) {
        UploadTask task = null;
        // Starts the first task that isn't done but leaves it in the list; nothing is saved here.
        synchronized (tasks) {
            for (UploadTask candidate : tasks) {
                if (!candidate.isDone()) {
                    task = candidate;
                    break;
                }
            }
        }

        if (task != null) {
            task.start(context);
        }
    }

    public boolean runNextTask(Context context) {
        return runTask(context, false);
    }

    public boolean runNextPendingTask(Context context) {
        return runTask(context, true);
    }

    /**
     * With skipStarted set, the first task not yet done is chosen; without it the head is taken
     * even if it is done. hasReadyTask only shows that some task is ready, and the chosen one is
     * checked again below.
     */
    private boolean runTask(Context context, boolean skipStarted) {
        if (hasReadyTask()) {
            UploadTask task = null;
            if (skipStarted) {
                synchronized (tasks) {
                    for (UploadTask candidate : tasks) {
                        if (!candidate.isDone()) {
                            task = candidate;
                            break;
                        }
                    }
                }
            } else {
                // The list is not empty here, because hasReadyTask has just found a task in it.
                task = tasks.get(0);
            }

            if (task == null) {
                return false;
            }

            if (task.isReady()) {
                int result = task.execute(context);
                switch (result) {
                    // Only success returns true; any code not listed leaves the task where it is.
                    case 1:
                        removeTask(task);
                        return true;
                    case 2:
                        retryTask(task);
                        break;
                    case 3:
                        deferTask(context, task);
                        break;
                    case 4:
                        discardTask(task);
                        break;
                }
            } else {
                // Moving a task that isn't ready to the back lets a later call reach the others.
                requeueTask(task);
            }
        }
        return false;
    }

    private void discardTask(UploadTask task) {
        tasks.remove(task);
        saveTasks();
    }

    private void removeTask(UploadTask task) {
        tasks.remove(task);
        saveTasks();
    }

    private void retryTask(UploadTask task) {
        task.reset();
        requeueTask(task);
    }

    private void deferTask(Context context, UploadTask task) {
        requeueTask(task);
        scheduleRetryAlarm(context);
    }

    private void scheduleRetryAlarm(Context context) {
        Logger.info("Setting alarm manager, launching Uploads in about one hour...");
        // ensure the service will be called again
        PendingIntent pendingIntent = PendingIntent.getService(
                context, 0, UploadTaskService.createIntent(context),
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 60 * 60 * 1000,
                pendingIntent);
    }

    /**
     * The task goes to the back of the queue, or is dropped for good once isExhausted is true;
     * either way the list is saved.
     */
    private void requeueTask(UploadTask task) {
        tasks.remove(task);
        if (!task.isExhausted()) {
            tasks.add(task);
        } else {
            Logger.info("Failed to upload task %s, aborting", task
                    .toString());
        }

        saveTasks();
    }

    /**
     * Read-only checks run on the caller's thread under the list lock; a null or empty list gives
     * false.
     */
    public boolean hasReadyTask() {
        if (!CollectionUtils.isNullOrEmpty(tasks)) {
            synchronized (tasks) {
                for (UploadTask task : tasks) {
                    if (task.isReady()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return CollectionUtils.isNullOrEmpty(tasks);
    }

    public boolean hasUnfinishedTask() {
        if (!isEmpty()) {
            synchronized (tasks) {
                for (UploadTask task : tasks) {
                    if (!task.isDone()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tasks that are already present, by equals, are skipped, and the whole batch is saved once.
     */
    public void addTasks(final List<? extends UploadTask> tasksList) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (UploadTask task : tasksList) {
                    if (!tasks.contains(task)) {
                        tasks.add(task);
                    }
                }
                saveTasks();
            }
        });
    }

    /**
     * Runs the task ahead of anything already posted, calls the callback on the background thread,
     * and neither removes nor requeues the task whatever the result. The application context is
     * captured so the queued runnable holds no reference to the context passed in.
     */
    public void executeTask(Context context, final UploadTask task, final UploadCallback callback) {
        final Context appContext = context.getApplicationContext();
        handler.postAtFrontOfQueue(new Runnable() {

            @Override
            public void run() {
                callback.onStart();
                int result = task.execute(appContext);
                switch(result) {
                    case 1:
                        callback.onSuccess();
                        break;
                    default:
                        callback.onError(result);
                }

            }
        });

    }
}
