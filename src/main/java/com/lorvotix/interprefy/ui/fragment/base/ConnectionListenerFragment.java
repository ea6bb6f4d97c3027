/*
 * Shows a blocking "event deactivated" dialog when PreferenceBean reports a forced logout. The
 * fragment listens only between onResume and onPause, so just the foreground fragment reacts.
 * onForceLogout may arrive on any thread, so the dialog is built through a Handler and its only
 * action sends the user to token entry.
 */
package com.lorvotix.interprefy.ui.fragment.base;

import android.os.Handler;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.ui.activity.base.CommonActivity;
import com.rey.material.app.Dialog;

public abstract class ConnectionListenerFragment<A extends CommonActivity> extends BaseFragment<A> implements PreferenceBean.OnConnectionFailListener {

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * posted dialog work runs there.
     */
    private Handler mainThreadHandler = new Handler();

//--------------------------------------------------------------------------------------------------
// Connection fail handling
//--------------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();

        // preferenceBean is injected in onActivityCreated, which the lifecycle runs before
        // onResume, so it is set here.
        preferenceBean.addOnConnectionFailListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        preferenceBean.removeOnConnectionFailListener(this);
    }

    @Override
    public void onForceLogout() {
        mainThreadHandler.post(()->{
            // Non-cancelable and not dismissed by outside touches, so the OK button is the only
            // exit.
            Dialog dialog = new Dialog(getContext())
                    .title(getResources().getString(R.string.event_deactivated))
                    .positiveAction(android.R.string.ok)
                    .cancelable(false)
                    .canceledOnTouchOutside(false);

            dialog.positiveActionClickListener(v-> routeToEnterToken());
            dialog.show();
        });
    }

//--------------------------------------------------------------------------------------------------
}
