/*
 * Builds an AlertDialog from the "title" argument, a subclass's content view and up to two
 * buttons. Labels and listeners are plain fields, so the setters must be called before the dialog
 * is created. They are not saved with the fragment. Buttons are added with no handler and rebound
 * once the dialog is shown, so each click goes to the caller's listener, and the listener decides
 * whether the dialog closes.
 */
package com.alsadex.common.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A dialog with a title ("title" argument), the content of {@link #createContentView()} and two buttons whose
 * listeners get the shown Dialog (its content holds the content view). A button with no listener (e.g. after
 * the dialog was recreated) just dismisses.
 */
public class CustomDialog extends DialogFragment {

    public interface ButtonListener {
        void onClick(Dialog dialog);
    }

    public interface DismissListener {
        void onDismiss(Dialog dialog);
    }

    /**
     * A null label means that button is not added at all.
     */
    private String positiveLabel;
    private ButtonListener positiveListener;
    private String negativeLabel;
    private ButtonListener negativeListener;
    private DismissListener dismissListener;

    public void setPositiveButton(String label, ButtonListener listener) {
        positiveLabel = label;
        positiveListener = listener;
    }

    public void setNegativeButton(String label, ButtonListener listener) {
        negativeLabel = label;
        negativeListener = listener;
    }

    public void setOnDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    /** The dialog's content; none by default. */
    protected View createContentView() {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments() != null ? getArguments().getString("title") : null)
                .setView(createContentView());
        // The null listener still creates the button; its real handler is attached in onShow.
        if (positiveLabel != null) {
            builder.setPositiveButton(positiveLabel, null);
        }
        if (negativeLabel != null) {
            builder.setNegativeButton(negativeLabel, null);
        }
        final AlertDialog dialog = builder.create();
        // The buttons only exist after the dialog is shown. Setting the button's own click
        // listener replaces AlertDialog's handler, which would dismiss after any click. A
        // ButtonListener can therefore keep the dialog open, for example to validate its content.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                bindButton(dialog, AlertDialog.BUTTON_POSITIVE, positiveListener);
                bindButton(dialog, AlertDialog.BUTTON_NEGATIVE, negativeListener);
            }
        });
        return dialog;
    }

    private static void bindButton(final AlertDialog dialog, int which, final ButtonListener listener) {
        // getButton gives null for a button that was never added, so only added buttons are bound.
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal runs first, then the caller's listener.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The dialog here is the one onCreateDialog returned, so the cast to Dialog holds.
            dismissListener.onDismiss((Dialog) dialog);
        }
    }
}
