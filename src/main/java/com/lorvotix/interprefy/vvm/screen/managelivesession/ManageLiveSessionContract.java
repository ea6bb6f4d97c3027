package com.lorvotix.interprefy.vvm.screen.managelivesession;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

interface ManageLiveSessionContract {

    interface View {
    }

    /**
     * Registered as an observer of the activity's lifecycle.
     */
    interface ViewModel extends LifecycleObserver {
        /**
         * An ActivityInfo SCREEN_ORIENTATION_* constant, posted only when it changes.
         */
        LiveData<Integer> getScreenOrientationLiveData();

        /**
         * Fires once the event has been left: disconnected and cleared.
         */
        LiveData<Void> getEventLeftRoutingEvent();

        void onLeaveEventClick();
    }

    interface Router {
    }
}
