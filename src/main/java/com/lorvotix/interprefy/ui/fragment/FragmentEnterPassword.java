package com.lorvotix.interprefy.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.ui.activity.base.ContainerToken;
import com.lorvotix.interprefy.ui.fragment.base.BaseFragment;
import com.rey.material.widget.EditText;

/**
 * The second login step for speaker and interpreter tokens: the name they take part under, sent as
 * the room request's second value (userName on the wire).
 */
public class FragmentEnterPassword extends BaseFragment<ContainerToken> {

    @BindView(R.id.txtEnterPassword)
    protected EditText txtEnterPassword;

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_enter_password;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        txtEnterPassword.setText(preferenceBean.getNamePrefs());
    }

    @OnClick(R.id.btnEnterPassword)
    protected void onEnter() {
        preferenceBean.setName(String.valueOf(txtEnterPassword.getText()));
        preferenceBean.saveNamePrefs();
        activity.getRoom(preferenceBean.getName(), activity::processReceivedRoom);
    }
}
