package com.alsadex.utils;

import android.net.Uri;

import com.alsadex.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps downloaded files in the app's cache: folder 1 photos, 2 videos, 3 audio, anything else "other".
 */
public final class FileCacher {

    private static final String[] FOLDERS = {"other", "photos", "videos", "audio"};

    private FileCacher() {
    }

    /** Writes the stream (then closes it) to a file named after the url's last segment. @return the file's uri. */
    public static Uri cacheFile(String url, InputStream in, int folder) throws IOException {
        File dir = new File(Application.getInstance().getCacheDir(), FOLDERS[folder >= 0 && folder < FOLDERS.length ? folder : 0]);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir, name == null || name.isEmpty() ? "file_" + System.currentTimeMillis() : name);
        try (InputStream input = in) {
            write(input, file);
        }
        return Uri.fromFile(file);
    }

    /** Writes the stream to the file; the stream stays open. */
    static void write(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
