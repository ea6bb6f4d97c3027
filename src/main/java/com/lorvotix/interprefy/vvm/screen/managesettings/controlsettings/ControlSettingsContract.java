/*
 * Declares what the control settings view model offers its fragment: one observable settings view
 * state, handlers to start, cancel and dismiss the connection quality test, and a handler for the
 * loudspeaker switch.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings;

import androidx.lifecycle.LiveData;

import com.lorvotix.interprefy.ui.fragment.SettingsViewState;

interface ControlSettingsContract {

    interface View {
    }

    interface ViewModel {

        LiveData<SettingsViewState> getSettingsViewStateLiveData();

        void onTestConnectionQualityClick();

        void onCancelConnectionQualityTestClick();

        void onCloseConnectionQualityResultClick();

        void onUseLoudspeakerPreferenceChange(boolean newValue);
    }

    interface Router {
    }

}
