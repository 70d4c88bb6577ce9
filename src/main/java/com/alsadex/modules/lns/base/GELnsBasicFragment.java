/*
 * Subclasses fill in the hooks: the layout id, bindViews after inflation, loadData in the
 * background and onDataLoaded back on the main thread, plus the toolbar title, its visibility and
 * screen tracking. onCreateView resets loadedForView, so a view rebuilt from the back stack loads
 * again even when shouldLoadOnStart is false. onDestroyView cancels a pending load and dismisses
 * the progress dialog. The Bundle in savedState survives recreation through onSaveInstanceState.
 */
package com.alsadex.modules.lns.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alsadex.Application;
import com.alsadex.data.modules.LnsDataManager;
import com.alsadex.models.LnsModule;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Base of the LNS screens: inflates {@link #getLayoutId()}, loads the screen's data off the main thread once per
 * view (and on every start when {@link #shouldLoadOnStart()}), sets the action bar title and receives EventBus
 * events (its onEvent* handlers) while started.
 * Arguments: "key_lns_module_id", the module id as a String of digits.
 */
public abstract class GELnsBasicFragment extends Fragment {

    /**
     * One nested Bundle holds all subclass state, so subclass keys cannot clash with the keys the
     * fragment saves for itself.
     */
    private static final String KEY_SAVED_STATE = "key_saved_state";

    /**
     * Subclasses create and show this dialog; the base class only dismisses it when the view goes
     * away.
     */
    protected ProgressDialog progressDialog;

    private Bundle savedState;
    /**
     * False until the first start after a view is created; when shouldLoadOnStart is false, this
     * allows exactly one load per view.
     */
    private boolean loadedForView;
    private AsyncTask<Void, Void, Object> loadTask;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state is used if present; a fresh fragment gets an empty Bundle, so
        // getSavedState never returns null.
        savedState = savedInstanceState != null ? savedInstanceState.getBundle(KEY_SAVED_STATE) : null;
        if (savedState == null) {
            savedState = new Bundle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViews(view);
        loadedForView = false;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The check comes first because EventBus throws when the same subscriber is registered
            // twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            // a screen with no onEvent* handler receives no events
        }
        // Only an AppCompat host has a support action bar; with any other host the toolbar step is
        // skipped.
        ActionBar actionBar = getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
        if (actionBar != null) {
            if (isToolbarVisible()) {
                actionBar.show();
                actionBar.setTitle(getToolbarTitle());
            } else {
                actionBar.hide();
            }
        }
        // For example, with shouldLoadOnStart false, coming back from another app starts the
        // fragment again, but loadedForView is already true, so there is no reload; a new view
        // resets the flag and loads once.
        if (shouldLoadOnStart() || !loadedForView) {
            loadedForView = true;
            load();
        }
        trackScreen();
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no event is delivered to a stopped screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (loadTask != null) {
            // cancel(false) lets a running loadData finish, but AsyncTask then calls onCancelled
            // instead of onPostExecute.
            loadTask.cancel(false);
            loadTask = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(KEY_SAVED_STATE, savedState);
    }

    private void load() {
        loadTask = new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                return loadData();
            }

            @Override
            protected void onPostExecute(Object data) {
                loadTask = null;
                // A result that arrives when there is no view is dropped, since onDataLoaded works
                // on the views.
                if (getView() != null) {
                    onDataLoaded(data);
                }
            }
        };
        // execute() uses AsyncTask's shared serial executor, so the loads of several screens run
        // one after another.
        loadTask.execute();
    }

    protected void bindViews(View view) {
    }

    protected String getToolbarTitle() {
        return null;
    }

    /** true: load again on every start; false: load once per view. */
    protected boolean shouldLoadOnStart() {
        return true;
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    /** Runs off the main thread. */
    protected Object loadData() {
        return null;
    }

    /** Runs on the main thread with the result of {@link #loadData()}. */
    protected void onDataLoaded(Object data) {
    }

    protected void trackScreen() {
    }

    public long getModuleId() {
        // Throws NumberFormatException if the argument is missing or not all digits: "12" gives
        // 12, while "abc" or null fails.
        return Long.parseLong(getModuleIdString());
    }

    private String getModuleIdString() {
        return getArguments().getString("key_lns_module_id");
    }

    public LnsModule getModule() {
        // Loaded by the id string from the current event's session; greenDAO's load returns null
        // when no row matches.
        return Application.getInstance().getCurrentDaoSession().getLnsModuleDao().load(getModuleIdString());
    }

    /** The LNS module's data. */
    public LnsDataManager getDataManager() {
        return new LnsDataManager();
    }

    /** State kept across recreation of the fragment. */
    public Bundle getSavedState() {
        return savedState;
    }

    public void hideKeyboard() {
        View view = getView();
        if (view != null && getActivity() != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Passing the view's window token hides the keyboard for whichever field in that
            // window has focus.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The result comes back to this fragment's onRequestPermissionsResult. */
    public void requestAppPermissions(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /** Called by subclasses once they have handled a permission result. */
    public void onPermissionsResultHandled() {
    }
}
