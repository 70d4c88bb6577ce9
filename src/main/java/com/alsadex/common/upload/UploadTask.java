/*
 * Subclasses supply only upload; execute turns its result code into the done flag and the attempt
 * count. These fields are what Jackson writes and reads back for the queue, through the
 * @JsonProperty fields. isReady and isExhausted are derived from them and marked @JsonIgnore, so
 * they are not stored.
 */
package com.alsadex.common.upload;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A piece of upload work in the {@link UploadTaskManager} queue, stored with it as JSON. Each stored task
 * names its class ("@class"), so the queue is read back as the right subclasses.
 *
 * A task is ready once started ({@link #start(Context)}, or created started) and until it is done.
 * {@link #execute(Context)} runs {@link #upload(Context)}, whose result is 1 success, 2 failure (retried),
 * 3 network problem (retried later) or 4 discard; each failure (2) counts towards {@link #isExhausted()}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UploadTask {

    /** Failed attempts after which the queue drops the task. */
    private static final int MAX_ATTEMPTS = 3;

    /**
     * Set by the constructor or from JSON; not read in this class.
     */
    @JsonProperty("timestamp")
    private long timestamp;
    @JsonProperty("started")
    private boolean started;
    @JsonProperty("done")
    private boolean done;
    @JsonProperty("attempts")
    private int attempts;
    @JsonProperty("accountName")
    private String accountName;

    /**
     * Jackson needs this no-argument constructor to create a task before filling its fields.
     */
    public UploadTask() {}

    public UploadTask(long timestamp, boolean started) {
        this.timestamp = timestamp;
        this.started = started;
    }

    /** @return 1 success, 2 failure, 3 network problem, 4 discard */
    protected abstract int upload(Context context);

    public int execute(Context context) {
        // Results 3 and 4 leave the state unchanged; e.g. three results of 2 make attempts 3 and
        // isExhausted true.
        int result = upload(context);
        if (result == 1) {
            done = true;
        } else if (result == 2) {
            attempts++;
        }
        return result;
    }

    public boolean isDone() {
        return done;
    }

    @JsonIgnore
    public boolean isReady() {
        return started && !done;
    }

    /**
     * Only marks the task started; the context is not used in this class.
     */
    public void start(Context context) {
        started = true;
    }

    /** Back to not started, to wait for its turn; the failed attempts stay counted. */
    public void reset() {
        // isReady stays false until start is called again.
        started = false;
    }

    @JsonIgnore
    public boolean isExhausted() {
        // For example, 2 failed attempts give false and the third failure gives true; resetting
        // does not lower the count.
        return attempts >= MAX_ATTEMPTS;
    }

    /**
     * No setter here: the value arrives only from the stored JSON field.
     */
    public String getAccountName() {
        return accountName;
    }
}
