/*
 * Builds the entity's details view in code on every onCreateView: a vertical layout with the
 * entity's title and, when the module's structure has an action, a button that opens the notes
 * screen. The ids come from the arguments made by LnsDetailsArgs, and the data is read on the main
 * thread.
 */
package com.alsadex.modules.lns.details;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsadex.Application;
import com.alsadex.data.modules.LnsDataManager;
import com.alsadex.models.LnsModule;
import com.alsadex.modules.basic.GEMainActivity;
import com.alsadex.modules.lns.notes.details.LnsNotesDetailsFragment;
import com.alsadex.sfndt2019.R;

/**
 * The details of an LNS entity: its title and, when the module's structure has the notes action,
 * the way to the entity's notes. The rest of the sheet is not part of this code.
 */
public class LnsDetailsFragment extends Fragment {

    public static LnsDetailsFragment newInstance(Bundle args) {
        LnsDetailsFragment fragment = new LnsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String moduleId = getArguments().getString("key_lns_module_id");
        final String entityId = getArguments().getString("key_entityid");
        LnsDataManager data = new LnsDataManager();
        // A missing module row gives null, which only hides the notes button.
        LnsModule module = Application.getInstance().getCurrentDaoSession().getLnsModuleDao().load(moduleId);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        // getEntity's result is used without a check, so the entity id must name an existing
        // entity.
        title.setText(data.getEntity(entityId).getTitle());
        layout.addView(title);
        if (module != null && data.getAction(module.getIdStructure()) != null) {
            Button notes = new Button(getActivity());
            notes.setText(R.string.lns_details_notes);
            // The click casts the host to GEMainActivity, so this fragment must be shown there;
            // the notes screen replaces this one and gets a back-stack entry tagged "lnsnotes".
            notes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GEMainActivity) getActivity()).addFragment(LnsNotesDetailsFragment.newInstance(moduleId, entityId), "lnsnotes");
                }
            });
            layout.addView(notes);
        }
        return layout;
    }
}
