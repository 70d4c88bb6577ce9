package com.alsadex.modules.media;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A media module. Its own screen is not part of this code: it shows nothing.
 */
public class MediaModuleFragment extends Fragment {

    public static MediaModuleFragment newInstance(String moduleId) {
        MediaModuleFragment fragment = new MediaModuleFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }
}
