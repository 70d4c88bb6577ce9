package com.alsadex.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The file behind a uri: a file uri (or a plain path) names it; a content uri (e.g. the FileProvider uri of a
 * captured video) is read through the resolver.
 */
public final class UriFiles {

    private UriFiles() {
    }

    /** @return the file's name, null when there is none */
    public static String getFileName(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** @return the existing file, or for a content uri a copy of it in the temp folder; null when none */
    public static File getFile(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.isFile() ? file : null;
        }
        File copy = null;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copy = File.createTempFile("upload_", "_" + getFileName(resolver, uri));
            FileCacher.write(in, copy);
            return copy;
        } catch (IOException | RuntimeException e) {
            if (copy != null) {
                copy.delete();
            }
            return null;
        }
    }
}
