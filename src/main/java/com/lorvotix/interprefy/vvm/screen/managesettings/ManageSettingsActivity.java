/*
 * Hosts the settings screen. On creation it builds the screen's dependency component from the
 * control-session flow component and publishes it through ManageSettingsComponentHolder. It then
 * injects itself, lets the base activity create, and shows the control settings fragment. The
 * component stays bound until onDestroy, so fragments attaching in between can build their own
 * components from it.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsFragment;
import com.lorvotix.interprefy.vvm.screen.managesettings.di.DaggerManageSettingsComponent;
import com.lorvotix.interprefy.vvm.screen.managesettings.di.ManageSettingsComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managesettings.di.ManageSettingsModule;

import team.magora.android.RoutingUtils;
import team.magora.android.SimpleToolbarActivity;

public class ManageSettingsActivity extends SimpleToolbarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding happens before super.onCreate because a fragment restored from
        // savedInstanceState can attach during that call, and it reads this component in its
        // onAttach.
        ManageSettingsComponentHolder.getInstance().bindComponent(
                DaggerManageSettingsComponent
                        .builder()
                        .controlSessionFlowComponent(ControlSessionFlowComponentHolder.getInstance().getComponent())
                        .manageSettingsModule(new ManageSettingsModule(this))
                        .build());

        // Injection sets the toolbar manager field inherited from SimpleToolbarActivity, as done
        // by ManageSettingsActivity_MembersInjector.
        ManageSettingsComponentHolder.getInstance().getComponent().inject(this);

        super.onCreate(savedInstanceState);

        RoutingUtils.showFragment(this, savedInstanceState, R.id.vg_content,
                ControlSettingsFragment.newInstance(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ManageSettingsComponentHolder.getInstance().unbindComponent();
    }

    @Override
    protected int getToolbarTitleStringRes() {
        return R.string.settings;
    }

}
