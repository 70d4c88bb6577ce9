package com.alsadex.modules.reactnative;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A timeline module (a React Native screen in the original app). Its own screen is not part of
 * this code: it shows nothing.
 */
public class TimelineModuleReactFragment extends Fragment {

    public static TimelineModuleReactFragment newInstance(String moduleId) {
        TimelineModuleReactFragment fragment = new TimelineModuleReactFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }
}
