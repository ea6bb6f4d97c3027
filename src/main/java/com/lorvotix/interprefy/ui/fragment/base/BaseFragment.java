/*
 * Base for the app's fragments, tying view setup and teardown to the Fragment lifecycle.
 * onCreateView inflates the subclass's getResourceLayout(), onViewCreated binds ButterKnife fields
 * and creates a keyboard watcher for the new view, and onDestroyView releases that binding. The
 * typed host activity is set in onActivityCreated after the parent DaggerFragment has injected its
 * dependencies, so neither is usable before that callback. routeToEnterToken restarts the app at
 * the token-entry screen.
 */
package com.lorvotix.interprefy.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvotix.interprefy.ui.activity.ActivityEnterToken;
import com.lorvotix.interprefy.ui.activity.base.CommonActivity;
import com.lorvotix.interprefy.ui.widget.SoftKeyboardStateWatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseFragment<A extends CommonActivity> extends DaggerFragment implements CommonFragment<A>{

    private static final Logger log = LoggerFactory.getLogger(BaseFragment.class);

    /**
     * Stays unset until onActivityCreated runs, so views or callbacks created earlier must not
     * read it.
     */
    @NonNull
    protected A activity;

    protected SoftKeyboardStateWatcher softKeyboardStateWatcher;

    private Unbinder unbinder;

//--------------------------------------------------------------------------------------------------
// Lifecycle
//--------------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getResourceLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can undo exactly this binding; each new view gets
        // a fresh one.
        unbinder = ButterKnife.bind(this,view);

        softKeyboardStateWatcher = new SoftKeyboardStateWatcher(view, true);
    }//onViewCreated

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and click listeners bound to the view that is going away.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unchecked cast: erasure means a wrong host type fails later, where the field is used as
        // A, not here.
        activity = (A)getActivity();
    }//onActivityCreated

//--------------------------------------------------------------------------------------------------

    @LayoutRes
    protected abstract int getResourceLayout();

    public void routeToEnterToken(){
        Intent intent = new Intent(getContext(), ActivityEnterToken.class);
        // CLEAR_TASK with NEW_TASK drops the whole current task, so the token screen becomes the
        // root and Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

//--------------------------------------------------------------------------------------------------

}
