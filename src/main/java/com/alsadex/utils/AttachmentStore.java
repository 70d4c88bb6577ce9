package com.alsadex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies of attachments kept in the app's own storage (files/attachments).
 */
public final class AttachmentStore {

    private AttachmentStore() {
    }

    /** Copies the image at uri (content:// or file://) into app storage. @return the copy's file uri, null on failure. */
    public static Uri storeImage(Context context, String uri) {
        File file = newFile(context, ".jpg");
        if (file == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            if (in == null) {
                return null;
            }
            FileCacher.write(in, file);
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
        return Uri.fromFile(file);
    }

    /** Saves the bitmap as a JPEG in app storage. @return its file uri, null on failure. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File file = newFile(context, ".jpg");
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                file.delete();
                return null;
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
        return Uri.fromFile(file);
    }

    private static File newFile(Context context, String extension) {
        File dir = new File(context.getFilesDir(), "attachments");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "ATT_" + System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + extension);
    }
}
