/*
 * Decodes an image from a content uri into a Bitmap. with creates the loader, load and sampleSize
 * only store fields, and get does the work, so load must be called before get. get opens the
 * stream through the content resolver, decodes it with BitmapFactory at the stored sample size,
 * and always closes the stream.
 */
package com.alsadex.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image: {@code BitmapLoader.with(context).load(uri).get()}, optionally {@code .sampleSize(n)} before {@code get()}.
 */
public class BitmapLoader {

    private final Context context;
    private Uri uri;
    /**
     * BitmapFactory treats values below 1 as 1 and rounds others down to a power of two; e.g. 4
     * decodes a 4000x3000 image as 1000x750.
     */
    private int sampleSize = 1;

    private BitmapLoader(Context context) {
        this.context = context;
    }

    public static BitmapLoader with(Context context) {
        return new BitmapLoader(context);
    }

    public BitmapLoader load(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** Decodes every sampleSize-th pixel of each side (1: the whole image). */
    public BitmapLoader sampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
        return this;
    }

    /** @throws IOException when the uri cannot be read or is not an image (a video or audio file) */
    public Bitmap get() throws IOException {
        // openInputStream itself throws FileNotFoundException for a missing target; this null
        // check covers a provider that returns no stream.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // decodeStream returns null rather than throwing when the data cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        } finally {
            // Runs both after a successful decode and after the "Not an image" throw, so the
            // stream is never left open.
            in.close();
        }
    }
}
