package com.alsadex.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image: {@code BitmapLoader.with(context).load(uri).get()}.
 */
public class BitmapLoader {

    private final Context context;
    private Uri uri;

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

    /** @throws IOException when the uri cannot be read or is not an image (a video or audio file) */
    public Bitmap get() throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
