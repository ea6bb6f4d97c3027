/*
 * Shows the live-session control screen, forwards its taps to a ViewModel and renders the state
 * that ViewModel publishes. On attach it builds its Dagger component from the parent session
 * component and injects the ViewModel factory, the permission helper and the communication view.
 * On activity creation it gets the ViewModel and observes its LiveData. Each ViewState goes
 * through apply(), which places the publishing video view, sets keep-screen-on and the progress
 * dialog, and in portrait also updates the language, microphone, level, connect and music
 * controls. The video and microphone toggles first request camera and audio permission and reach
 * the ViewModel only when both are granted.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.ui.libext.glide.transformation.MaxHeightScaleTransformation;
import com.lorvotix.interprefy.ui.widget.LevelView;
import com.lorvotix.interprefy.ui.widget.WidgetMicrophoneStatus;
import com.lorvotix.interprefy.vvm.object.EventVo;
import com.lorvotix.interprefy.vvm.screen.managelanguage.ManageLanguageActivity;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di.ControlLiveSessionComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di.DaggerControlLiveSessionComponent;
import com.lorvotix.interprefy.vvm.screen.managelivesession.di.ManageLiveSessionComponentHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.android.ButterKnifeFragment;
import team.magora.android.util.DialogUtils;
import team.magora.android.utils.DebugUtils;
import team.magora.android.utils.instance.ViewUtils;

public class ControlLiveSessionFragment extends ButterKnifeFragment implements ControlLiveSessionContract.View {

  private static final Logger log = LoggerFactory.getLogger(ControlLiveSessionFragment.class);

  @BindView(R.id.vg_output_video)
  ViewGroup videoOutputViewGroup;
  @BindView(R.id.btn_toggle_video)
  ImageButton toggleVideoButton;
  @BindView(R.id.btn_switch_camera)
  ImageButton switchCameraButton;

  /**
   * The component in onAttach fills these fields, so they are null before attach and set by the
   * time onActivityCreated reads viewModelFactory.
   */
  @Inject
  ViewUtils viewUtils;
  @Inject
  ControlLiveSessionViewModelFactory viewModelFactory;
  @Inject
  CommunicationServiceView communicationServiceView;
  @Inject
  RxPermissions rxPermissions;

  //+ Stuff only used in FULL mode
  @BindView(R.id.btn_language_out)
  @Nullable
  Button changeOutLanguageButton;
  @BindView(R.id.tv_out_session)
  @Nullable
  TextView outSessionTextView;
  @BindView(R.id.output_level_view)
  @Nullable
  LevelView outputAudioLevelView;

  @BindView(R.id.btn_language_in)
  @Nullable
  Button changeInLanguageButton;
  @BindView(R.id.tv_in_session)
  @Nullable
  TextView inSessionTextView;
  @BindView(R.id.input_level_view)
  @Nullable
  LevelView inputAudioLevelView;
  @BindView(R.id.mic_view)
  @Nullable
  WidgetMicrophoneStatus widgetMicrophone;

  @BindView(R.id.btn_connect)
  @Nullable
  Button connectButton;
  @BindView(R.id.btn_disconnect)
  @Nullable
  Button disconnectButton;

  @BindView(R.id.btn_play_bg_music)
  @Nullable
  Button playBgMusicButton;
  @BindView(R.id.btn_stop_bg_music)
  @Nullable
  Button stopBgMusicButton;

  //+ Fragment data

  @BindView(R.id.iv_event_logo)
  @Nullable
  ImageView eventLogoImageView;
  @BindView(R.id.tv_session_name)
  @Nullable
  TextView sessionNameTextView;

  /**
   * Set in onActivityCreated, so click handlers and dialog callbacks that call it need the
   * activity to be created first.
   */
  private ControlLiveSessionContract.ViewModel viewModel;

  /**
   * Holds the permission-request subscriptions from the toggle handlers. It is disposed once, in
   * onDestroy, not each time the view is destroyed.
   */
  private CompositeDisposable disposable = new CompositeDisposable();

  /**
   * Kept so that a new alert or progress dialog can replace the one showing, and so onDestroyView
   * can dismiss them.
   */
  private Dialog alertDialog;
  private Dialog progressDialog;


  public static ControlLiveSessionFragment newInstance() {
    return new ControlLiveSessionFragment();
  }


  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The hex hash code tells fragment instances apart in the log when they are recreated.
    log.debug("ASNTFCTN :: onAttach()  {clsf: " + Integer.toHexString(this.hashCode()) + "}");
    // Builds the component from the parent screen's component, so that holder must already be
    // bound. The result is stored in this screen's holder and unbound in onDetach.
    ControlLiveSessionComponentHolder.getInstance().bindComponent(DaggerControlLiveSessionComponent.builder()
        .manageLiveSessionComponent(ManageLiveSessionComponentHolder.getInstance().getComponent())
        .build());
    // Injection has to run here, before onActivityCreated passes viewModelFactory to
    // ViewModelProviders.
    ControlLiveSessionComponentHolder.getInstance().getComponent().inject(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    log.debug("ASNTFCTN :: onDetach()  {clsf: " + Integer.toHexString(this.hashCode()) + "}");
    ControlLiveSessionComponentHolder.getInstance().unbindComponent();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The level views exist only in full mode, so they get their input and output colours only
    // there.
    if (isFullMode()) {
      outputAudioLevelView.setActiveGrainColor(ContextCompat.getColor(getActivity(), R.color.output_signal));
      inputAudioLevelView.setActiveGrainColor(ContextCompat.getColor(getActivity(), R.color.input_signal));
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Scoped to this fragment, so the same ViewModel instance survives configuration changes and
    // keeps its LiveData values. The factory supplies its dependencies.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ControlLiveSessionViewModel.class);

    // ViewModel observations.
    viewModel.getViewStateLiveData().observe(this, this::apply);
    viewModel.getErrorMessageLiveData().observe(this, this::showAlert);
    if (isFullMode()) {
      viewModel.getSessionInfoLiveData().observe(this, this::populateSessionInfo);
      // The method references bind the current level view instances at this point. That is why
      // they are created only in full mode, where those views are non-null.
      viewModel.getInputAudioLevelLiveData().observe(this, this.inputAudioLevelView::setLevel);
      viewModel.getOutputAudioLevelLiveData().observe(this, this.outputAudioLevelView::setLevel);
    }

    // As a LifecycleObserver, the ViewModel receives this fragment's lifecycle events until
    // onDestroyView removes it.
    getLifecycle().addObserver(viewModel);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getLifecycle().removeObserver(viewModel);
    // The dialogs belong to this view's window; the next view shows them again from the state.
    hideProgress();
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
    log.debug("ASNTFCTN :: onDestroyView()  {clsf: " + Integer.toHexString(this.hashCode()) + "}");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing cancels pending permission subscriptions, so no permission result reaches the
    // ViewModel after the fragment is gone.
    disposable.dispose();
    log.debug("ASNTFCTN :: onDestroy()  {clsf: " + Integer.toHexString(this.hashCode()) + "}");
  }

  @Optional
  @OnClick(R.id.btn_language_in)
  void onSelectInputLanguageClick() {
    // Both language buttons open the same activity and differ only in the StreamDirection extra.
    startLanguageSelectionActivity(StreamDirection.INCOMING);
  }

  @Optional
  @OnClick(R.id.btn_language_out)
  void onSelectOutputLanguageClick() {
    startLanguageSelectionActivity(StreamDirection.OUTGOING);
  }

  @OnClick(R.id.btn_toggle_video)
  void onToggleVideoClick() {
    viewUtils.ensureSingleClick(toggleVideoButton);
    // requestEach emits one result per permission, and all() reduces them to one boolean that is
    // true only if camera and audio are both granted. A denial leaves the ViewModel untouched.
    disposable.add(rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).all(permission -> permission.granted)
        .subscribe(granted -> {
          if (granted) {
            viewModel.onToggleVideoClick();
          }
        }));
  }

  @OnClick(R.id.btn_switch_camera)
  void onSwitchCameraClick() {
    viewUtils.ensureSingleClick(switchCameraButton);
    viewModel.onSwitchCameraClick();
  }

  @Optional
  @OnClick(R.id.mic_view)
  void onToggleAudioClick() {
    viewUtils.ensureSingleClick(widgetMicrophone);
    // Uses the same request as the video toggle, so the microphone toggle also needs camera
    // permission before it reaches the ViewModel.
    disposable.add(rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).all(permission -> permission.granted)
        .subscribe(granted -> {
          if (granted) {
            viewModel.onToggleAudioClick();
          }
        }));
  }

  @Optional
  @OnClick(R.id.btn_connect)
  void connect() {
    viewUtils.ensureSingleClick(connectButton);
    viewModel.onConnectClick();
  }

  @Optional
  @OnClick(R.id.btn_disconnect)
  void disconnect() {
    viewUtils.ensureSingleClick(disconnectButton);
    viewModel.onDisconnectClick();
  }

  @Optional
  @OnClick(R.id.btn_play_bg_music)
  void playBgMusic() {
    viewUtils.ensureSingleClick(playBgMusicButton);
    viewModel.onPlayBgMusicClick();
  }

  @Optional
  @OnClick(R.id.btn_stop_bg_music)
  void stopBgMusic() {
    viewUtils.ensureSingleClick(stopBgMusicButton);
    viewModel.onStopBgMusicClick();
  }

  //
  // Private
  //

  private void startLanguageSelectionActivity(StreamDirection streamDirection) {
    Intent intent = new Intent(getContext(), ManageLanguageActivity.class);
    intent.putExtra(ManageLanguageActivity.EXTRA_STREAM_DIRECTION, streamDirection);
    startActivity(intent);
  }

  /**
   * Called only from the observer registered in full mode, so the logo and name views are bound
   * here.
   */
  private void populateSessionInfo(EventVo eventVo) {
    String logoUrl = eventVo.getLogoUrl();
    // TextUtils.isEmpty treats null and empty alike, so either one falls back to the bundled logo
    // with the default max-height dimension. A real URL uses the custom-logo max height instead.
    if (TextUtils.isEmpty(logoUrl)) {
      int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.live_event_default_logo_max_height);

      Glide.with(getActivity())
          .load(R.drawable.ic_logo)
          .crossFade()
          .transform(new MaxHeightScaleTransformation(getContext(), maxHeight))
          .into(eventLogoImageView);
    }
    else {
      int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.live_event_custom_logo_max_height);

      Glide.with(getActivity())
          .load(logoUrl)
          .crossFade()
          .transform(new MaxHeightScaleTransformation(getContext(), maxHeight))
          .into(eventLogoImageView);
    }

    sessionNameTextView.setText(eventVo.getTitle());
  }

  private void apply(@NonNull ViewState state) {
    DebugUtils.logConfigOrientationUsingLogcat(this);
    // Output video
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    switch (state.outputVideoToggleState) {
      case NOT_AVAILABLE:
        toggleVideoButton.setVisibility(View.GONE);
        switchCameraButton.setVisibility(View.GONE);
        videoOutputViewGroup.setVisibility(View.GONE);
        break;

      case AVAILABLE_ACTIVE:
        toggleVideoButton.setVisibility(View.VISIBLE);
        toggleVideoButton.setImageResource(R.drawable.ic_videocam_active_36dp);
        switchCameraButton.setVisibility(View.VISIBLE);

        // If the service has no publishing view, the container keeps its previous visibility and
        // contents.
        if (communicationServiceView.getPublishingView() != null) {
          // A View can have only one parent, so it is detached from its current parent before
          // addView, which would otherwise throw.
          ViewGroup outputVideoParent = (ViewGroup) communicationServiceView.getPublishingView().getParent();
          if (outputVideoParent != null) {
            outputVideoParent.removeAllViews();
          }
          videoOutputViewGroup.removeAllViews();
          videoOutputViewGroup.setVisibility(View.VISIBLE);
          videoOutputViewGroup.addView(communicationServiceView.getPublishingView());
        }

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        break;

      case AVAILABLE_INACTIVE:
        toggleVideoButton.setVisibility(View.VISIBLE);
        toggleVideoButton.setImageResource(R.drawable.ic_videocam_white_36dp);
        switchCameraButton.setVisibility(View.GONE);
        videoOutputViewGroup.setVisibility(View.GONE);
        break;

      default:
        // Any new toggle state must be handled here, or applying it crashes the screen.
        throw new RuntimeException("Unknown output video toggle state: " + state.outputVideoToggleState);
    }

    // Progress
    if (state.transitionState.isVisible()) {
      showProgress(state.transitionState.getTextStringRes());
    }
    else {
      hideProgress();
    }

    // The rest of the state applies only in full mode, where these views are bound. In any other
    // orientation it is ignored.
    if (isFullMode()) {
      // Session language selection.
      inSessionTextView.setVisibility(state.langPickerLabelVisibility);
      outSessionTextView.setVisibility(state.langPickerLabelVisibility);

      changeInLanguageButton.setEnabled(state.inputLangPickerEnabled);
      changeOutLanguageButton.setEnabled(state.outputLangPickerEnabled);

      // Change output language button visibility.
      changeOutLanguageButton.setVisibility(state.outputLangPickerVisibility);

      // Input and output language button title.
      changeInLanguageButton.setText(state.inputLangPickerText);
      changeOutLanguageButton.setText(state.outputLangPickerText);

      // Input language microphone.
      widgetMicrophone.setState(state.micState);

      // Output and input level visibility
      inputAudioLevelView.setVisibility(state.inputAudioLevelVisibility);
      outputAudioLevelView.setVisibility(state.outputAudioLevelVisibility);

      // Connect/disconnect button visibility
      connectButton.setVisibility(state.connectButtonVisibility);
      disconnectButton.setVisibility(state.disconnectButtonVisibility);

      // Play/stop BG music button visibility
      playBgMusicButton.setVisibility(state.startBackgroundMusicButtonVisibility);
      stopBgMusicButton.setVisibility(state.stopBackgroundMusicButtonVisibility);
    }
  }

  private void showAlert(String message) {
    // An alert that is still showing is dismissed, so only the newest message is displayed.
    if ((alertDialog != null) && alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
    // Tapping the dialog button reports the message as viewed back to the ViewModel.
    alertDialog = DialogUtils.showInfoDialog(getContext(), message, (dialog, which) -> viewModel.onErrorMessageViewed());
  }

  private boolean isFullMode() {
    // Portrait means full mode. Every other orientation value, including undefined, skips the
    // full-mode views.
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  private void showProgress(@StringRes int textRes) {
    if ((progressDialog != null) && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = DialogUtils.showProgressDialog(getContext(), textRes);
  }

  private void hideProgress() {
    // Only dismisses the dialog and keeps the reference. showProgress checks isShowing before it
    // replaces the dialog.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  protected int getContentViewLayoutRes() {
    // The same layout id is used whatever the orientation.
    return R.layout.fragment_manage_live_session;
  }
}
