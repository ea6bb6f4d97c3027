/*
 * Shows the control settings preference screen and keeps its dialogs in step with a view state. On
 * attach the fragment builds and injects its own component from the settings host's component. It
 * then wires the test-connection and loudspeaker preferences to the view model and observes the
 * view model's SettingsViewState once the activity exists. Each state either shows a transition
 * progress dialog or, when none is visible, drives the test progress and result dialogs by its
 * testing state. User actions are forwarded to the view model, and their outcome returns only as
 * new view states.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.misc.ConnectionQualityAnalyzer;
import com.lorvotix.interprefy.ui.fragment.SettingsViewState;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di.ControlSettingsComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di.DaggerControlSettingsComponent;
import com.lorvotix.interprefy.vvm.screen.managesettings.di.ManageSettingsComponentHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.android.util.DialogUtils;

public class ControlSettingsFragment extends PreferenceFragmentCompat implements ControlSettingsContract.View {
    /**
     * Key of the switch in R.xml.preferences; onCreate looks the switch up by this key.
     */
    public static final String KEY_PREF_USE_LOUDSPEAKER = "use_loudspeaker";
    private static final String KEY_PREF_TEST_CONNECTION = "test_connection";
    /**
     * Milliseconds between ticks of the test progress bar, and also the amount each tick adds, so
     * the bar advances in step with real time.
     */
    private static final int TEST_PROGRESS_REFRESH_RATE = 50;
    private static final int TEST_INIT_TIME = 5000;
    private static final Logger log = LoggerFactory.getLogger(ControlSettingsFragment.class);

    /**
     * Set by inject during onAttach; onActivityCreated needs it to obtain the view model.
     */
    @Inject
    ControlSettingsViewModelFactory viewModelFactory;

    /**
     * Used only to ask for the microphone permission before a test starts.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * Obtained in onActivityCreated through ViewModelProviders, so it is scoped to this fragment
     * and outlives configuration changes.
     */
    private ControlSettingsContract.ViewModel viewModel;
    /**
     * Dialog for a visible transition state; a new visible transition state replaces it, and a
     * state with none visible dismisses it.
     */
    private Dialog progressDialog;
    /**
     * Kept so repeated IN_PROGRESS states reuse the showing dialog and DONE can dismiss it.
     */
    private Dialog testingProgressDialog;
    /**
     * Kept so apply can tell whether a result is already on screen.
     */
    private Dialog resultDialog;
    /**
     * Holds permission requests and is disposed in onDestroy, so a pending request no longer
     * reaches the view model.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public static ControlSettingsFragment newInstance() {
        return new ControlSettingsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Builds on the host's component, so ManageSettingsActivity must have bound it before this
        // fragment attaches; the activity does so before its own super.onCreate.
        ControlSettingsComponentHolder.getInstance().bindComponent(
                DaggerControlSettingsComponent
                        .builder()
                        .manageSettingsComponent(ManageSettingsComponentHolder.getInstance().getComponent())
                        .build());

        ControlSettingsComponentHolder.getInstance().getComponent().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Matches the bind in onAttach; the next attach builds a fresh component.
        ControlSettingsComponentHolder.getInstance().unbindComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findPreference finds this preference because PreferenceFragmentCompat.onCreate has
        // already called onCreatePreferences, which inflates R.xml.preferences.
        Preference testConnectionQualityPreference = findPreference(KEY_PREF_TEST_CONNECTION);
        testConnectionQualityPreference.setOnPreferenceClickListener(
                preference -> onTestConnectionQualityClick(preference));

        SwitchPreference useLoudspeakerPref = (SwitchPreference) findPreference(KEY_PREF_USE_LOUDSPEAKER);
        // Clearing the icon and its reserved space removes the empty icon column in front of the
        // switch.
        useLoudspeakerPref.setIcon(null);
        useLoudspeakerPref.setIconSpaceReserved(false);
        useLoudspeakerPref.setOnPreferenceChangeListener(
                (preference, newValue) -> onUseLoudspeakerPreferenceChange(preference, newValue));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The injected factory exists here because onAttach runs before onActivityCreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ControlSettingsViewModel.class);
        // A recreated fragment receives the latest state at once, which can be a test still
        // running or a result still pending; apply's guards keep such repeats from stacking
        // dialogs.
        viewModel.getSettingsViewStateLiveData().observe(this, settingsViewState -> apply(settingsViewState));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends any pending permission request, so its callback cannot reach the view
        // model after destruction.
        disposable.dispose();
    }

    private boolean onTestConnectionQualityClick(Preference preference) {
        // requestEach emits one result per permission, and all folds them into a single true only
        // when every one was granted; a denial just drops the click.
        disposable.add(rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .all(permission -> permission.granted)
                .subscribe(granted -> {
                    if (granted) {
                        viewModel.onTestConnectionQualityClick();
                    }
                }));

        // Returning true marks the click as handled.
        return true;
    }

    private boolean onUseLoudspeakerPreferenceChange(Preference preference, Object newValue) {
        // The cast relies on the switch passing a Boolean. Returning true lets the preference
        // store and show the new value.
        viewModel.onUseLoudspeakerPreferenceChange((Boolean) newValue);
        return true;
    }

    private void apply(SettingsViewState settingsViewState) {
        // A visible transition state takes priority over the testing state, and the testing
        // dialogs are left as they are until it goes away.
        if (settingsViewState.transitionState.isVisible()) {
            showProgress(settingsViewState.transitionState.getTextStringRes());
        } else {
            hideProgress();

            switch (settingsViewState.getTestingState()) {
                case IN_PROGRESS:
                    showTestProgressDialog();
                    break;
                case DONE:
                    hideTestProgressDialog();

                    // A later state with the same result leaves the shown result dialog alone.
                    if (resultDialog == null || !resultDialog.isShowing()) {
                        showConnectionTestResultDialog(settingsViewState.getQualityResult().getResult());
                    }
                    break;
                case NOT_STARTED:
                    break;
                default:
                    // A testing state with no case here fails at once instead of being ignored.
                    throw new RuntimeException("Unknown testing state: " + settingsViewState.getTestingState());
            }
        }
    }

    private void showConnectionTestResultDialog(ConnectionQualityAnalyzer.QualityResult qualityResult) {
        // autoDismiss closes the dialog on OK. Both OK and a back-press cancel report the result
        // as viewed to the view model.
        MaterialDialog materialDialog =
                new MaterialDialog.Builder(getContext())
                        .title(R.string.stream_test_result)
                        .customView(R.layout.dialog_show_connection_test_result, true)
                        .autoDismiss(true)
                        .positiveText(R.string.ok)
                        .onPositive((dialog, dialogAction) -> {
                            viewModel.onCloseConnectionQualityResultClick();
                        })
                        .cancelListener(dialogInterface -> {
                            viewModel.onCloseConnectionQualityResultClick();
                        })
                        .show();
        // Stored so the DONE branch of apply can skip showing a second result dialog while this
        // one is up.
        resultDialog = materialDialog;

        TextView testResult = materialDialog.getCustomView().findViewById(R.id.tv_test_result);
        // Only ACCEPTABLE counts as success; any other quality shows the failure text.
        testResult.setText(qualityResult.getQuality() == ConnectionQualityAnalyzer.Quality.ACCEPTABLE
                ? getString(R.string.test_connection_result_success)
                : getString(R.string.test_connection_result_fail));

        TextView statistics = materialDialog.getCustomView().findViewById(R.id.tv_statistics);
        // Bandwidth is divided by 1000 and truncated, so 2750400 becomes 2750. The packet loss
        // ratio goes to the format string unchanged.
        statistics.setText(getString(
                R.string.test_connection_statistics,
                (int) (qualityResult.getBandwidth() / 1000d),
                qualityResult.getPacketLossRatio()));
    }

    private void showProgress(@StringRes int textRes) {
        // The dialog of an earlier state gives way to this one.
        hideProgress();
        progressDialog = DialogUtils.showProgressDialog(getContext(), textRes);
    }

    /**
     * The field keeps the dismissed dialog; showProgress overwrites it with the next one.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showTestProgressDialog() {
        // A later state of the same test leaves the shown dialog and its progress alone.
        if (testingProgressDialog != null && testingProgressDialog.isShowing()) {
            return;
        }
        testingProgressDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.testing_stream_capabilities)
                .content(R.string.please_wait_to_test_completion)
                .contentGravity(GravityEnum.CENTER)
                .progress(false, 25000, false)
                .cancelable(false)
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> viewModel.onCancelConnectionQualityTestClick())
                .showListener(dialogInterface -> {
                    final MaterialDialog dialog = (MaterialDialog) dialogInterface;

                    // One thread per showing. Reaching the maximum only stops this loop; the
                    // test's end comes through the view state.
                    Thread progressThread = new Thread(() -> {
                        // The exact != comparison works because progress rises in steps of 50, and
                        // 25000 is a multiple of 50. The loop also ends once the dialog is
                        // interrupted, cancelled or dismissed.
                        while (dialog.getCurrentProgress() != dialog.getMaxProgress() &&
                                !Thread.currentThread().isInterrupted() && !dialog.isCancelled()
                                && dialog.isShowing()) {

                            try {
                                Thread.sleep(TEST_PROGRESS_REFRESH_RATE);
                            } catch (InterruptedException e) {
                                return;
                            }
                            dialog.incrementProgress(TEST_PROGRESS_REFRESH_RATE);
                        }
                    });
                    progressThread.start();
                })
                .show();
    }

    private void hideTestProgressDialog() {
        // The null check lets DONE be handled even when no test dialog was ever shown.
        if (testingProgressDialog != null && testingProgressDialog.isShowing()) {
            testingProgressDialog.dismiss();
        }
    }

}
