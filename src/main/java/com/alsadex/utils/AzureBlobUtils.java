package com.alsadex.utils;

import android.content.Context;

import com.alsadex.Application;
import com.alsadex.entities.Note;
import com.alsadex.exceptions.ExpiredTokenException;
import com.alsadex.sfndt2019.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.mime.TypedFile;
import util.log.Logger;

/**
 * Client of the blob storage where note files go. The base URL is the preference "blob_storage_base_url"
 * (e.g. the blob store stand-in in stubs/), else R.string.blob_storage_base_url; a blob is read back at
 * base URL + blob name.
 */
public final class AzureBlobUtils {

    public static final String PREFERENCE_BASE_URL = "blob_storage_base_url";

    interface BlobStorage {
        @PUT("/{blob}")
        Response put(@Header("Authorization") String authorization, @Path(value = "blob", encode = false) String blob,
                @Body TypedFile file);
    }

    private AzureBlobUtils() {
    }

    public static String getBaseUrl(Context context) {
        return Application.getInstance().getPreferences()
                .getString(PREFERENCE_BASE_URL, context.getString(R.string.blob_storage_base_url));
    }

    /**
     * Puts the file to blob storage as "type/note id/file name", sent with the stored sign-in token, and on
     * success records that blob name on the note.
     *
     * @param flag true for photos and videos, false for audio; no caller fixes its meaning, and it is not used
     * @return whether the file was stored (false when the store answers with an error other than 401/403)
     * @throws ExpiredTokenException when the store refuses the token (401/403)
     * @throws RetrofitError when the store cannot be reached
     */
    public static boolean uploadAttachment(Context context, Note note, TypedFile file, boolean flag) {
        String blob = encode(note.getNoteType()) + "/" + encode(note.getId()) + "/" + encode(file.fileName());
        String token = Application.getInstance().getPreferences().getString(Application.PREFERENCES_AUTH_TOKEN, null);
        BlobStorage storage = new RestAdapter.Builder().setEndpoint(getBaseUrl(context)).build()
                .create(BlobStorage.class);
        try {
            storage.put(token != null ? "Bearer " + token : null, blob, file);
        } catch (RetrofitError e) {
            Response response = e.getResponse();
            if (response == null) {
                throw e;
            }
            if (response.getStatus() == 401 || response.getStatus() == 403) {
                throw new ExpiredTokenException("Blob storage refused the token: HTTP " + response.getStatus());
            }
            Logger.error(e, "Blob storage did not store %s: HTTP %d", blob, response.getStatus());
            return false;
        }
        note.setAzureBlob(blob);
        note.update();
        return true;
    }

    private static String encode(String part) {
        try {
            return URLEncoder.encode(part, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
