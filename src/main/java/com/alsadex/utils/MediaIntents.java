package com.alsadex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.File;

/**
 * Camera capture and video playback intents, started from a fragment so its onActivityResult gets the result.
 * Captured files go to the app's files/captures folder, shared with the camera app through the FileProvider.
 */
public final class MediaIntents {

    private MediaIntents() {
    }

    /** @return the uri the camera writes the photo to, or null when no camera app can be started. */
    public static Uri capturePhoto(Fragment fragment, int requestCode) {
        return capture(fragment, MediaStore.ACTION_IMAGE_CAPTURE, "IMG_" + System.currentTimeMillis() + ".jpg", requestCode);
    }

    /** @return the uri the camera writes the video to, or null when no camera app can be started. */
    public static Uri captureVideo(Fragment fragment, int requestCode) {
        return capture(fragment, MediaStore.ACTION_VIDEO_CAPTURE, "VID_" + System.currentTimeMillis() + ".mp4", requestCode);
    }

    public static void playVideo(Fragment fragment, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), "No video player", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows Google Play services' own error dialog when it can, else a Toast. */
    public static void showPlayServicesError(Context context, int status, boolean allowResolution) {
        Dialog dialog = null;
        if (allowResolution && context instanceof Activity && GooglePlayServicesUtil.isUserRecoverableError(status)) {
            dialog = GooglePlayServicesUtil.getErrorDialog(status, (Activity) context, 0);
        }
        if (dialog != null) {
            dialog.show();
        } else {
            Toast.makeText(context, "Google Play services unavailable (" + status + ")", Toast.LENGTH_LONG).show();
        }
    }

    private static Uri capture(Fragment fragment, String action, String fileName, int requestCode) {
        Context context = fragment.getActivity();
        File dir = new File(context.getFilesDir(), "captures");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(dir, fileName));
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            return null;
        }
        return uri;
    }
}
