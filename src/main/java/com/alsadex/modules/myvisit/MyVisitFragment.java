package com.alsadex.modules.myvisit;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * My visit. The flag's meaning is fixed by no caller. Its own screen is not part of this code:
 * it shows nothing.
 */
public class MyVisitFragment extends Fragment {

    public static MyVisitFragment newInstance(boolean flag) {
        MyVisitFragment fragment = new MyVisitFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_flag", flag);
        fragment.setArguments(args);
        return fragment;
    }
}
