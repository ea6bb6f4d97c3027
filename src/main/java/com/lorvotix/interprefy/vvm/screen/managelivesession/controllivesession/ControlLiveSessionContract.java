/*
 * Defines the live-session control screen's contract. The ViewModel exposes LiveData for view
 * state, error text, session info and input and output audio levels, and takes the screen's click
 * callbacks. It extends LifecycleObserver so the fragment can register it on its own lifecycle.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.vvm.object.EventVo;

interface ControlLiveSessionContract {
  interface Router {

  }

  interface ViewModel extends LifecycleObserver {
    LiveData<ViewState> getViewStateLiveData();

    LiveData<String> getErrorMessageLiveData();

    LiveData<EventVo> getSessionInfoLiveData();

    LiveData<Float> getInputAudioLevelLiveData();

    LiveData<Float> getOutputAudioLevelLiveData();

    void onSwitchCameraClick();

    void onToggleVideoClick();

    void onToggleAudioClick();

    void onErrorMessageViewed();

    void onPlayBgMusicClick();

    void onStopBgMusicClick();

    void onConnectClick();

    void onDisconnectClick();
  }

  interface View {

  }
}
