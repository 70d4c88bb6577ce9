package com.alsadex.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alsadex.common.upload.UploadTaskManager;

/**
 * Runs the upload queue on its worker thread: starts the next task and runs it, as long as tasks succeed.
 * A task that fails waits in the queue for the next start (a new note, or the manager's retry alarm).
 */
public class UploadTaskService extends IntentService {

    public UploadTaskService() {
        super("UploadTaskService");
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UploadTaskService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        UploadTaskManager manager = UploadTaskManager.getInstance();
        do {
            manager.startNextTask(this);
        } while (manager.runNextPendingTask(this));
    }
}
