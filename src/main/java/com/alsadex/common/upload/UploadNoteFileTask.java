/*
 * An upload task that sends a note's media file and reports the outcome as a number: 1 on success,
 * 3 for a socket timeout or no connection, and 2 for every other failure. upload first prepares
 * the file: it decodes the image at the uri, scales it so that its longer side is 1920 pixels,
 * saves the copy and wraps it in a TypedFile with a guessed mime type. If the note is not in
 * memory, as when the task was rebuilt from JSON, upload loads it through the DAO that matches
 * type, keyed by fileId. The upload then goes through AzureBlobUtils, and an expired token gets
 * one refresh followed by a full second attempt.
 */
package com.alsadex.common.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.Application;
import com.alsadex.auth.TokenRefresher;
import com.alsadex.common.image.BitmapLoader;
import com.alsadex.dao.DaoSession;
import com.alsadex.entities.Note;
import com.alsadex.exceptions.ExpiredTokenException;
import com.alsadex.utils.AttachmentStore;
import com.alsadex.utils.AzureBlobUtils;
import com.alsadex.utils.ConnectivityUtils;
import com.alsadex.utils.UriFiles;

import util.log.Logger;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.URLConnection;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

public class UploadNoteFileTask extends UploadTask {

    /**
     * The fields marked JsonProperty carry the task through JSON; note is looked up again from
     * fileId and type.
     */
    @JsonProperty("fileId")
    private String fileId;
    @JsonProperty("fileUri")
    private String fileUri;
    @JsonProperty("type")
    private String type;
    @JsonProperty("noteTimestamp")
    private long noteTimestamp;

    /**
     * Null after rebuilding from JSON until upload loads it.
     */
    private Note note;
    /**
     * True only during the one retry after a token refresh, so a second expired token ends in 2
     * rather than another retry.
     */
    private boolean tokenRefreshed;

    public UploadNoteFileTask() {}

    /**
     * note must be non-null. Its uri and timestamp are copied into persisted fields so the task
     * can be rebuilt from JSON.
     */
    public UploadNoteFileTask(long timestamp, String noteId, Note note, String type) {
        super(timestamp, false);
        this.fileId = noteId;
        this.note = note;
        this.fileUri = note.getUri();
        this.noteTimestamp = note.getTimestamp();
        this.type = type;
    }

    @Override
    protected int upload(Context context) { // NOPMD
        Logger.info("Trying to send file %s...", fileUri);
        // check if file exists
        TypedFile typedFile = prepareFile(context);
        // Having no file to send counts as an ordinary failure (2).
        if (typedFile == null) {
            return 2;
        }

        // A type other than video, audio or photo leaves note null, so this path also returns 2.
        if (note == null) {
            DaoSession daoSession = Application.getInstance().getDaoSession();
            switch (type) {
                case "video":
                    note = daoSession.getMvLnsVideoNoteDao().load(fileId);
                break;
                case "audio":
                    note = daoSession.getMvLnsAudioNoteDao().load(fileId);
                break;
                case "photo":
                    note = daoSession.getMvLnsPhotoNoteDao().load(fileId);
                break;
            }
            if (note == null) {
                return 2;
            }
        }
        String authToken = Application.getInstance().getAuthToken(getAccountName());
        long start = SystemClock.elapsedRealtime();
        try {
            boolean uploaded = false;
            // Video and photo pass true as the last argument, audio passes false.
            switch (type) {
                case "video":
                    uploaded = AzureBlobUtils.uploadAttachment(context, note, typedFile, true);
                break;
                case "audio":
                    uploaded = AzureBlobUtils.uploadAttachment(context, note, typedFile, false);
                break;
                case "photo":
                    uploaded = AzureBlobUtils.uploadAttachment(context, note, typedFile, true);
                break;
            }
            if (!uploaded) {
                return 2;
            } else {
                Logger.info("File note successfully sent in %d ms", SystemClock.elapsedRealtime()
                        - start);
                return 1;
            }
        } catch (ExpiredTokenException e) {
            Logger.warning(e, "ExpiredTokenException error");
            // The token is refreshed once per run; a token refused again after that returns 2.
            if (!tokenRefreshed) {
                tokenRefreshed = true;
                TokenRefresher.refreshToken(context, authToken);
                // The retry reruns the whole method, prepareFile included, so the image is scaled
                // and saved a second time.
                int result = upload(context);
                // Cleared afterwards so that a later run of this same task can refresh the token
                // again.
                tokenRefreshed = false;
                return result;
            }
        } catch (RetrofitError retrofitError) {
            // Only a timeout or a lost connection counts as temporary (3); other Retrofit errors
            // fall through to 2.
            if (retrofitError.getCause() instanceof SocketTimeoutException
                    || !ConnectivityUtils.isOnline()) {
                Logger.warning(retrofitError, "Network error while sending a note file in %d ms, trying again later",
                        SystemClock.elapsedRealtime() - start);
                return 3;
            }
        } catch (Throwable e) {
            Logger.error(e, "Failed to send a file note in %d ms", SystemClock.elapsedRealtime()
                    - start);
        }
        return 2;
    }

    private TypedFile prepareFile(Context context) {
        TypedFile typedFile = null;
        try {
            Uri uri = Uri.parse(fileUri);
            Uri newUri = null;
            boolean fileResolved = false;
            // Doubles after each OutOfMemoryError, through 1, 2, 4 and 8; reaching 16 ends the
            // loop with no uri set.
            int sampleSize = 1;
            while (!fileResolved) {
                try {
                    Bitmap originalBitmap = BitmapLoader.with(context).load(uri).sampleSize(sampleSize).get();
                    float aspectRatio = (float) originalBitmap.getWidth() / (float) originalBitmap.getHeight();

                    int newWidth;
                    int newHeight;
                    // The longer side becomes 1920: a 4000x3000 bitmap has a ratio of 1.333 and
                    // becomes 1920x1440, a 3000x4000 one becomes 1440x1920, and a square falls to
                    // the else branch as 1920x1920. Smaller images are enlarged too.
                    int newSize = 1920;
                    if (aspectRatio > 1) {
                        newHeight = (int)(newSize / aspectRatio);
                        newWidth = newSize;
                    } else {
                        newWidth = (int)(aspectRatio * newSize);
                        newHeight = newSize;
                    }

                    Bitmap outputBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);

                    if (null == outputBitmap) {
                        Logger.debug("Error while decoding uri %s", uri);
                    } else {
                        newUri = AttachmentStore.saveBitmap(context, outputBitmap);
                    }

                    // If the scaled copy could not be saved, the original uri is sent as it is.
                    if (null == newUri) {
                        newUri = uri;
                    }

                    fileResolved = true;
                } catch (OutOfMemoryError error) {
                    Logger.error("OOM with sampleSize %d, increasing sampleSize", sampleSize);
                    sampleSize *= 2;
                    if (sampleSize >= 16) {
                        fileResolved = true;
                    }
                } catch (Exception e) {
                    Logger.error(e, "Error while decoding uri %s", uri);
                    newUri = uri;
                    fileResolved = true;
                }
            }

            String fileName = UriFiles.getFileName(context.getContentResolver(), newUri);
            if (!TextUtils.isEmpty(fileName)) {
                File file = UriFiles.getFile(context.getContentResolver(), newUri);
                if (file != null) {
                    // The mime type is guessed from the file name's extension, and
                    // application/octet-stream is used when the guess returns null.
                    String mimeType = URLConnection.guessContentTypeFromName(fileName);
                    typedFile = new TypedFile(mimeType != null ? mimeType : "application/octet-stream", file);
                }
            }

        } catch (Exception e) {
            // Any failure here makes the method return null, which upload turns into 2.
            Logger.error(e, "Unable to find file %s", fileUri);
        }
        return typedFile;
    }


    @Override
    public String toString() {
        return "UploadNoteFileTask{" +
                "fileId='" + fileId + '\'' +
                ", fileUri='" + fileUri + '\'' +
                ", timestamp=" + noteTimestamp +
                '}';
    }
}
