package com.lorvotix.interprefy.ui.activity;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.exception.ResourceNotFoundException;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.Room;
import com.lorvotix.interprefy.data.view.UserRole;
import com.lorvotix.interprefy.ui.activity.base.ContainerToken;
import com.lorvotix.interprefy.ui.fragment.FragmentEnterPassword;
import com.lorvotix.interprefy.ui.fragment.FragmentEnterToken;
import com.lorvotix.interprefy.ui.fragment.viewmodel.TokenViewModel;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import team.magora.android.RoutingUtils;
import team.magora.android.util.DialogUtils;

/**
 * The launcher: the token screen, then the second step for speakers and interpreters.
 */
public class ActivityEnterToken extends ContainerToken {

    private Subscription roomSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoutingUtils.showFragment(this, savedInstanceState, android.R.id.content,
                FragmentEnterToken.makeFragment(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (roomSubscription != null)
            roomSubscription.unsubscribe();
    }

    @Override
    public void getRoom(@Nullable String userName, Action1<Room> onRoom) {
        showProgressDialog();
        roomSubscription = new TokenViewModel(this).getRoom(preferenceBean.getLoginToken(), userName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onRoom, this::onRoomError);
    }

    private void onRoomError(Throwable e) {
        hideProgressDialog();
        if (e.getCause() instanceof ResourceNotFoundException) { // 404
            showAlertDialog(R.string.text_error_token_not_found);
        } else if (e instanceof NetworkErrorException || e.getClass() == RuntimeException.class) {
            // Offline, the server's reason (403, 405) or "Response code: N" for any other code.
            DialogUtils.showInfoDialog(this, e.getMessage());
        } else {
            showAlertDialog(R.string.text_error_service_unavailable);
        }
    }

    @Override
    public void processReceivedRoom(Room room) {
        hideProgressDialog();
        preferenceBean.setRoom(room);
        List<InterprefySession> sessions = room.getSessions();
        preferenceBean.setCurrentMainSession(sessions.get(0));
        // The first session is the floor one when there is a floor, so for an interpreter the next
        // one is the first second-channel choice of SwitchSessionLanguageUseCase; everyone else, and
        // an interpreter with one language, starts with both channels on the main session.
        preferenceBean.setCurrentAuxSession(room.getUserRole() == UserRole.INTERPRETER && sessions.size() > 1
                ? sessions.get(1) : sessions.get(0));
        preferenceBean.savePrefsToken();
        startActivity(new Intent(this, ManageLiveSessionActivity.class));
        finish();
    }

    @Override
    public void showPasswordFragment() {
        RoutingUtils.showFragment(this, null, android.R.id.content, new FragmentEnterPassword(), true);
    }

    @Override
    public void openBookingActivity() {
        startActivity(new Intent(this, ActivityBooking.class));
    }
}
