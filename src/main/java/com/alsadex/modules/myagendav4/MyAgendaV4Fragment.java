package com.alsadex.modules.myagendav4;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The event's agenda (my agenda v4). Its own screen is not part of this code: it shows nothing.
 */
public class MyAgendaV4Fragment extends Fragment {

    public static MyAgendaV4Fragment newInstance(long eventId) {
        MyAgendaV4Fragment fragment = new MyAgendaV4Fragment();
        Bundle args = new Bundle();
        args.putLong("key_event_id", eventId);
        fragment.setArguments(args);
        return fragment;
    }
}
