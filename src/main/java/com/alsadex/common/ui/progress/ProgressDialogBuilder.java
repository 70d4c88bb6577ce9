/*
 * Creates an indeterminate ProgressDialog for the given context without showing it; the caller
 * sets any message and calls show.
 */
package com.alsadex.common.ui.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * An indeterminate progress dialog.
 */
public class ProgressDialogBuilder {

    private final Context context;

    public ProgressDialogBuilder(Context context) {
        this.context = context;
    }

    public ProgressDialog build() {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
