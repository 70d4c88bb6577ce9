package com.alsadex.modules.photobooth;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A photobooth module. Its own screen is not part of this code: it shows nothing.
 */
public class PhotoboothFragment extends Fragment {

    public static PhotoboothFragment newInstance(String moduleId) {
        PhotoboothFragment fragment = new PhotoboothFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }
}
