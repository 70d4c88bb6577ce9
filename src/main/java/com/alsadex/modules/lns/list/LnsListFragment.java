/*
 * Creates the entity list fragment for an LNS module, storing the module id under the shared
 * "key_lns_module_id" key, plus an optional category id and a flag.
 */
package com.alsadex.modules.lns.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The entity list of an LNS module (optionally one category). The flag's meaning is fixed by no
 * caller. Its own screen is not part of this code: it shows nothing.
 */
public class LnsListFragment extends Fragment {

    public static LnsListFragment newInstance(String moduleId, String categoryId, boolean flag) {
        LnsListFragment fragment = new LnsListFragment();
        Bundle args = new Bundle();
        args.putString("key_lns_module_id", moduleId);
        // A null categoryId is stored as a null value, so a reader gets null back when there is no
        // category.
        args.putString("key_category_id", categoryId);
        args.putBoolean("key_flag", flag);
        fragment.setArguments(args);
        return fragment;
    }
}
