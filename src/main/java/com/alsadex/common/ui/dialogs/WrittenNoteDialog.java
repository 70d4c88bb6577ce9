/*
 * Puts a multi-line EditText, seeded from the "text" argument, in the CustomDialog content.
 * getNoteText reads the live text, typically from a button listener. An optional "show_keyboard"
 * flag in the arguments makes the window open the soft keyboard.
 */
package com.alsadex.common.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Edits the text of a written note.
 */
public class WrittenNoteDialog extends CustomDialog {

    /**
     * Created in createContentView, so it is null until the dialog is built, and getNoteText
     * returns null then.
     */
    private EditText editText;

    public static WrittenNoteDialog newInstance(String title, String text) {
        WrittenNoteDialog dialog = new WrittenNoteDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        // Stored in the arguments bundle, so the flag survives recreation. It needs newInstance
        // first, since getArguments is null otherwise, and it must be set before onCreateDialog
        // runs.
        getArguments().putBoolean("show_keyboard", showKeyboard);
    }

    public CharSequence getNoteText() {
        // Returns the Editable itself, which keeps changing while the user types; call toString to
        // keep a snapshot.
        return editText != null ? editText.getText() : null;
    }

    @Override
    protected View createContentView() {
        editText = new EditText(getActivity());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setMinLines(3);
        editText.setText(getArguments().getString("text"));
        return editText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard when the dialog window gains focus.
        if (getArguments().getBoolean("show_keyboard") && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return dialog;
    }
}
