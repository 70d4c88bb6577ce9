/*
 * Supplies a centred RatingBar as the CustomDialog content, stepping in whole stars and seeded
 * from the "rating" argument. A button listener reads the chosen value by finding
 * R.id.visit_rating in the Dialog it receives.
 */
package com.alsadex.common.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.alsadex.sfndt2019.R;

/**
 * A 5-star rating (RatingBar R.id.visit_rating); the "rating" argument -1 means none yet.
 */
public class RateDialog extends CustomDialog {

    public static RateDialog newInstance(String title, int rating) {
        RateDialog dialog = new RateDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("rating", rating);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected View createContentView() {
        RatingBar ratingBar = new RatingBar(getActivity());
        ratingBar.setId(R.id.visit_rating);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        // Clamps the -1 "none yet" value to 0, so the bar shows five empty stars; e.g. 3 shows
        // three filled.
        ratingBar.setRating(Math.max(0, getArguments().getInt("rating")));
        FrameLayout frame = new FrameLayout(getActivity());
        // A RatingBar shows exactly numStars only at wrap-content width, so the frame keeps it at
        // its natural width and centres it.
        frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
