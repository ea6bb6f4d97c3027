/*
 * A token entry screen that collects an access token and hands it to the host activity to join a
 * room. The text field is prefilled from the fragment argument or, failing that, from the stored
 * token, with the reserve-instance prefix added back when needed. On connect, the token's prefix
 * picks the service instance type and rejects moderators. The token is then saved, and the
 * audience role decides whether the room result is processed directly or the password screen
 * opens. Between onStart and onStop, a subscription to the global app state shows a single dialog
 * for an access-blocked error, and closing that dialog clears the error.
 */
package com.lorvotix.interprefy.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.GlobalAppState;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.GlobalAppStateNotificationService;
import com.lorvotix.interprefy.model.core.logic.UserRoleAwareLoginToken;
import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.exception.AccessBlockedException;
import com.lorvotix.interprefy.ui.RxBinderUtil;
import com.lorvotix.interprefy.ui.activity.base.ContainerToken;
import com.lorvotix.interprefy.ui.fragment.base.BaseFragment;
import com.lorvotix.interprefy.ui.fragment.viewmodel.TokenViewModel;
import com.lorvotix.interprefy.ui.libext.glide.transformation.MaxHeightScaleTransformation;
import com.lorvotix.interprefy.ui.widget.SoftKeyboardStateWatcher;
import com.rey.material.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.android.util.DialogUtils;

public class FragmentEnterToken extends BaseFragment<ContainerToken> implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {

    /**
     * The dialog last shown for an access-blocked error; checked before showing another so only
     * one is visible at a time, and dismissed in onDestroy.
     */
    private Dialog accessBlockedDialog;
    private static final Logger log = LoggerFactory.getLogger(FragmentEnterToken.class);

    /**
     * Argument key for the prefilled token; makeFragment always writes it, even with a null value.
     */
    private static final String INPUT_TOKEN = "input_token";

    @Inject
    GlobalAppStateBroadcaster globalAppStateBroadcaster;

    @Inject
    GlobalAppStateNotificationService globalAppStateNotificationService;

    @BindView(R.id.mainContainer)
    protected ViewGroup mainContainer;

    @BindView(R.id.txtEnterToken)
    protected EditText txtEnterToken;

    @BindView(R.id.btnBook)
    protected View btnBookInterpreting;

    @BindView(R.id.layoutLogo)
    protected ViewGroup layoutLogo;

    @BindView(R.id.logoImageView)
    protected ImageView logoImageView;

    /**
     * Set in onStart and disposed in onStop, so the app-state subscription lives only while the
     * fragment is started.
     */
    private Disposable appStateDisposable;

    private TokenViewModel tokenViewModel;

    /**
     * Token passed as an argument; when non-null it takes priority over the stored token in
     * onActivityCreated.
     */
    private String token;
    private final RxBinderUtil binderUtil = new RxBinderUtil();

    @Inject
    MutableServiceConfigsStorage serviceConfigsStorage;

    public static FragmentEnterToken makeFragment() {
        return makeFragment(null);
    }

    /**
     * Passing null still stores the key, so onCreate reads back null and the stored token is used
     * instead.
     */
    public static FragmentEnterToken makeFragment(@Nullable String token) {
        FragmentEnterToken fragment = new FragmentEnterToken();
        Bundle args = new Bundle();
        args.putString(INPUT_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a fragment created without these arguments leaves token null.
        if (getArguments() != null && getArguments().containsKey(INPUT_TOKEN))
            token = getArguments().getString(INPUT_TOKEN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once per view; the one of an earlier view is released here, the last in
        // onDestroy.
        if (tokenViewModel != null) {
            tokenViewModel.dispose();
        }
        tokenViewModel = new TokenViewModel(view.getContext());
        tokenViewModel.subscribeToDataStore();
        boolean isBookAvailable = getResources().getBoolean(R.bool.book_button_visible);
        btnBookInterpreting.setVisibility(isBookAvailable ? View.VISIBLE : View.GONE);

        // Caps the logo height; MaxHeightScaleTransformation scales the image to fit within this
        // pixel size.
        int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.sign_in_logo_max_height);
        Glide.with(getActivity())
                .load(R.drawable.ic_logo)
                .crossFade()
                .transform(new MaxHeightScaleTransformation(getContext(), maxHeight))
                .into(logoImageView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, after onViewCreated, so injected fields such as
        // serviceConfigsStorage are null until this line; onStart runs later, so its subscription
        // sees them set.
        Interprefy.get(getActivity()).getComponent().inject(this);
        if (token != null) { //priority token from argument
            txtEnterToken.setText(token);
        } else {
            // A null instance type means none has been recorded, and the field is left as
            // inflated.
            ServiceInstanceType serviceInstanceType = serviceConfigsStorage.getInstanceType();
            if (serviceInstanceType != null) {
                txtEnterToken.setText(getReservedTokenForServiceInstance(serviceInstanceType));
            }
        }
    }

    @Nullable
    private String getReservedTokenForServiceInstance(@NonNull ServiceInstanceType serviceInstanceType) {
        // Re-adds the reserve prefix so a reconnect selects the same instance: stored "abc" with
        // RESERVE gives "xabc", with DEFAULT gives "abc". Any other constant leaves null.
        String token = null;
        switch (serviceInstanceType) {
            case DEFAULT:
                token = preferenceBean.getPrefsToken();
                break;
            case RESERVE:
                token = wrapToken(preferenceBean.getPrefsToken());
                break;
        }
        return token;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_enter_token;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed anew on each start, matching the dispose in onStop.
        subscribeToAppState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard listener is registered only while resumed, paired with removal in onPause.
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (appStateDisposable != null)
            appStateDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (accessBlockedDialog != null && accessBlockedDialog.isShowing()) {
            accessBlockedDialog.dismiss();
        }
        if (tokenViewModel != null) {
            tokenViewModel.dispose();
            tokenViewModel = null;
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // Shifts the container up by the logo's current height; onSoftKeyboardClosed moves it back
        // to zero.
        mainContainer.animate()
                .translationY(-layoutLogo.getHeight())
                .withLayer();
    }

    @Override
    public void onSoftKeyboardClosed() {
        mainContainer.animate()
                .translationY(0)
                .withLayer();
    }

    @OnClick(R.id.btnConnect)
    protected void onConnect() {
        String token = String.valueOf(txtEnterToken.getText());
        sendAccessToken(token);
    }

    @OnClick(R.id.btnBook)
    protected void onBookInterpreting() {
        activity.openBookingActivity();
    }

    /**
     * Reacts only when the error is an AccessBlockedException; both the button listener and the
     * cancel listener mark the error read, so any way of closing the dialog clears it.
     */
    private void subscribeToAppState() {
        appStateDisposable = globalAppStateNotificationService.getGlobalAppStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(globalAppState -> {
                    Throwable globalError = globalAppState.getError();
                    if (globalError instanceof AccessBlockedException) {
                        if (accessBlockedDialog == null || !accessBlockedDialog.isShowing()) {
                            accessBlockedDialog = DialogUtils.showInfoDialog(getContext(), null, globalError.getMessage(),
                                    (dialog, which) -> setGlobalErrorAsRead(),
                                    dialog -> setGlobalErrorAsRead());
                        }
                    }
                });
    }

    private void setGlobalErrorAsRead() {
        // Replaces the global state with one carrying no error.
        globalAppStateBroadcaster.broadcastGlobalAppState(new GlobalAppState(null));
    }

    private void sendAccessToken(@Nullable String value) {
        // Blank input, including whitespace only, shows an alert and stops before any state
        // changes.
        if (StringUtils.isBlank(value)) {
            activity.showAlertDialog(R.string.text_alert_empty_token);
            return;
        }
        // The instance type is stored before the moderator check, so it is set even when a
        // moderator token is then rejected. Stripping comes first: "x123" becomes "123" with
        // RESERVE, and "xM-1" becomes "M-1" and is rejected.
        if (isReserveInstanceToken(value)) {
            value = unwrapToken(value);
            serviceConfigsStorage.setInstanceType(ServiceInstanceType.RESERVE);
        } else {
            serviceConfigsStorage.setInstanceType(ServiceInstanceType.DEFAULT);
        }
        if (isModeratorToken(value)) {
            activity.showAlertDialog(R.string.moderator_interface_not_available);
            return;
        }
        // The token is saved before the room request, which runs for every non-moderator token.
        preferenceBean.setLoginToken(value);
        UserRoleAwareLoginToken loginToken = new UserRoleAwareLoginToken(value);
        // Audience tokens pass the room to processReceivedRoom; other roles hide the progress
        // dialog and move on to the password screen once the room arrives.
        if (loginToken.audience()) {
            activity.getRoom(null, activity::processReceivedRoom);
        } else {
            activity.getRoom(null, room -> {
                activity.hideProgressDialog();
                activity.showPasswordFragment();
            });
        }
    }

    private boolean isModeratorToken(@NonNull String value) {
        // Case-sensitive prefix check; "m-1" does not count as a moderator token.
        return value.startsWith("M-");
    }

    // Tokens for the reserve service instance carry an "x" prefix
    private boolean isReserveInstanceToken(@NonNull String value) {
        // Lowercase only: "X123" is treated as a default-instance token.
        return value.startsWith("x");
    }

    private String unwrapToken(@NonNull String value) {
        // Removes exactly one leading character; callers only pass values already known to start
        // with "x".
        return value.substring(1);
    }

    private String wrapToken(@NonNull String value) {
        // Inverse of unwrapToken: "abc" becomes "xabc".
        return String.format("x%s", value);
    }
}
