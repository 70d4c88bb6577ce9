package com.alsadex.modules.weblink;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A web link module; its arguments hold "args_module_id" and "args_title". Its own screen is not
 * part of this code: it shows nothing.
 */
public class WebLinkModuleFragment extends Fragment {

    public static WebLinkModuleFragment newInstance(Bundle args) {
        WebLinkModuleFragment fragment = new WebLinkModuleFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
