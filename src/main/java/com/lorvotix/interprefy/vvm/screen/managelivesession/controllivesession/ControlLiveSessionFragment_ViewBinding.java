/*
 * Connects a ControlLiveSessionFragment to the views in its inflated layout and routes their
 * clicks to the fragment. The constructor looks up each view by id, stores it in the fragment's
 * field, and sets a click listener that calls one fragment method. Views the layout may lack are
 * looked up optionally, so their fields and listeners may stay null. unbind() reverses this: it
 * nulls the fragment's view fields and detaches every listener it set, and it may run only once
 * per binding.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.ui.widget.LevelView;
import com.lorvotix.interprefy.ui.widget.WidgetMicrophoneStatus;

/**
 * Builds with the fragment and the root view to search. A second unbind() on the same instance
 * throws.
 */
public class ControlLiveSessionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so a null value means the bindings are already
   * cleared.
   */
  private ControlLiveSessionFragment target;

  /**
   * Each View field below keeps a view that got a click listener, so unbind() can detach it.
   * Optional ones stay null when the layout lacks the view.
   */
  private View inLanguageButtonView;

  private View outLanguageButtonView;

  private View microphoneView;

  private View toggleVideoButtonView;

  private View switchCameraButtonView;

  private View connectButtonView;

  private View disconnectButtonView;

  private View playBgMusicButtonView;

  private View stopBgMusicButtonView;

  @UiThread
  public ControlLiveSessionFragment_ViewBinding(ControlLiveSessionFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups: when the id is absent from the layout the fragment field is set to null
    // instead of throwing, so the fragment must null-check these.
    target.eventLogoImageView = Utils.findOptionalViewAsType(source, R.id.iv_event_logo, "field 'eventLogoImageView'", ImageView.class);
    target.sessionNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_session_name, "field 'sessionNameTextView'", TextView.class);
    target.inSessionTextView = Utils.findOptionalViewAsType(source, R.id.tv_in_session, "field 'inSessionTextView'", TextView.class);
    target.outSessionTextView = Utils.findOptionalViewAsType(source, R.id.tv_out_session, "field 'outSessionTextView'", TextView.class);
    // Lookup by plain findViewById, so a missing button gives a null view. castView passes that
    // null through, and the click wiring below is skipped.
    view = source.findViewById(R.id.btn_language_in);
    target.changeInLanguageButton = Utils.castView(view, R.id.btn_language_in, "field 'changeInLanguageButton'", Button.class);
    // Guards against layouts that leave out this button; only a found view is remembered for
    // unbind().
    if (view != null) {
      inLanguageButtonView = view;
      // The debouncing listener drops a repeat click that arrives before its reset runs on the
      // main thread, so a quick double tap calls the fragment method once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectInputLanguageClick();
        }
      });
    }
    view = source.findViewById(R.id.btn_language_out);
    target.changeOutLanguageButton = Utils.castView(view, R.id.btn_language_out, "field 'changeOutLanguageButton'", Button.class);
    if (view != null) {
      outLanguageButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectOutputLanguageClick();
        }
      });
    }
    // The microphone widget doubles as the audio toggle: tapping it calls onToggleAudioClick().
    view = source.findViewById(R.id.mic_view);
    target.widgetMicrophone = Utils.castView(view, R.id.mic_view, "field 'widgetMicrophone'", WidgetMicrophoneStatus.class);
    if (view != null) {
      microphoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onToggleAudioClick();
        }
      });
    }
    target.outputAudioLevelView = Utils.findOptionalViewAsType(source, R.id.output_level_view, "field 'outputAudioLevelView'", LevelView.class);
    target.inputAudioLevelView = Utils.findOptionalViewAsType(source, R.id.input_level_view, "field 'inputAudioLevelView'", LevelView.class);
    // Required lookup: ButterKnife throws if the id is missing or the view is not a ViewGroup, so
    // every layout used with this fragment must contain it.
    target.videoOutputViewGroup = Utils.findRequiredViewAsType(source, R.id.vg_output_video, "field 'videoOutputViewGroup'", ViewGroup.class);
    // The description string names both the field and the click method, so the exception raised
    // for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.btn_toggle_video, "field 'toggleVideoButton' and method 'onToggleVideoClick'");
    target.toggleVideoButton = Utils.castView(view, R.id.btn_toggle_video, "field 'toggleVideoButton'", ImageButton.class);
    toggleVideoButtonView = view;
    // No null check is needed because findRequiredView either returns a view or throws.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'switchCameraButton' and method 'onSwitchCameraClick'");
    target.switchCameraButton = Utils.castView(view, R.id.btn_switch_camera, "field 'switchCameraButton'", ImageButton.class);
    switchCameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCameraClick();
      }
    });
    // Connect, disconnect and the two music buttons are all optional, so a layout may offer any
    // subset of these actions.
    view = source.findViewById(R.id.btn_connect);
    target.connectButton = Utils.castView(view, R.id.btn_connect, "field 'connectButton'", Button.class);
    if (view != null) {
      connectButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.connect();
        }
      });
    }
    view = source.findViewById(R.id.btn_disconnect);
    target.disconnectButton = Utils.castView(view, R.id.btn_disconnect, "field 'disconnectButton'", Button.class);
    if (view != null) {
      disconnectButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.disconnect();
        }
      });
    }
    view = source.findViewById(R.id.btn_play_bg_music);
    target.playBgMusicButton = Utils.castView(view, R.id.btn_play_bg_music, "field 'playBgMusicButton'", Button.class);
    if (view != null) {
      playBgMusicButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.playBgMusic();
        }
      });
    }
    view = source.findViewById(R.id.btn_stop_bg_music);
    target.stopBgMusicButton = Utils.castView(view, R.id.btn_stop_bg_music, "field 'stopBgMusicButton'", Button.class);
    if (view != null) {
      stopBgMusicButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.stopBgMusic();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field, so the fields are cleared on the
    // fragment even though this binding drops its reference first.
    ControlLiveSessionFragment target = this.target;
    // Guards against a double unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to views from a destroyed layout.
    target.eventLogoImageView = null;
    target.sessionNameTextView = null;
    target.inSessionTextView = null;
    target.outSessionTextView = null;
    target.changeInLanguageButton = null;
    target.changeOutLanguageButton = null;
    target.widgetMicrophone = null;
    target.outputAudioLevelView = null;
    target.inputAudioLevelView = null;
    target.videoOutputViewGroup = null;
    target.toggleVideoButton = null;
    target.switchCameraButton = null;
    target.connectButton = null;
    target.disconnectButton = null;
    target.playBgMusicButton = null;
    target.stopBgMusicButton = null;

    // Optional views are detached only if the constructor found them.
    if (inLanguageButtonView != null) {
      inLanguageButtonView.setOnClickListener(null);
      inLanguageButtonView = null;
    }
    if (outLanguageButtonView != null) {
      outLanguageButtonView.setOnClickListener(null);
      outLanguageButtonView = null;
    }
    if (microphoneView != null) {
      microphoneView.setOnClickListener(null);
      microphoneView = null;
    }
    // The two required buttons are always set by the constructor, so they are detached without a
    // null check.
    toggleVideoButtonView.setOnClickListener(null);
    toggleVideoButtonView = null;
    switchCameraButtonView.setOnClickListener(null);
    switchCameraButtonView = null;
    if (connectButtonView != null) {
      connectButtonView.setOnClickListener(null);
      connectButtonView = null;
    }
    if (disconnectButtonView != null) {
      disconnectButtonView.setOnClickListener(null);
      disconnectButtonView = null;
    }
    if (playBgMusicButtonView != null) {
      playBgMusicButtonView.setOnClickListener(null);
      playBgMusicButtonView = null;
    }
    if (stopBgMusicButtonView != null) {
      stopBgMusicButtonView.setOnClickListener(null);
      stopBgMusicButtonView = null;
    }
  }
}
