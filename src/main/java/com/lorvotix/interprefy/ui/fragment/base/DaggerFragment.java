/*
 * Fills dataLayer and preferenceBean from the application's dependency component once the
 * fragment's activity is created. Every fragment extending this class gets both fields at that
 * point, and they are null in any earlier callback such as onCreateView or onViewCreated.
 */
package com.lorvotix.interprefy.ui.fragment.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;

import javax.inject.Inject;

public abstract class DaggerFragment extends Fragment {

    @Inject
    protected DataLayer dataLayer;
    @Inject
    protected PreferenceBean preferenceBean;

//--------------------------------------------------------------------------------------------------
// Lifecycle
//--------------------------------------------------------------------------------------------------

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after super so getActivity() returns the attached host whose Application provides
        // the component.
        Interprefy.get(getActivity()).getComponent().inject(this);
    }//onActivityCreated

//--------------------------------------------------------------------------------------------------

}
