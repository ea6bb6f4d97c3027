/*
 * Hosts the language-selection screen. It builds and binds its DI component from the
 * control-session flow component and injects itself. It then shows SelectLanguageFragment for the
 * StreamDirection passed in the intent. The component is unbound again on destroy.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelanguage.di.DaggerManageLanguageComponent;
import com.lorvotix.interprefy.vvm.screen.managelanguage.di.ManageLanguageComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageFragment;

import team.magora.android.RoutingUtils;
import team.magora.android.SimpleToolbarActivity;

/**
 * {@link team.magora.android.SimpleToolbarActivity} for Language Management.
 *
 */

public class ManageLanguageActivity extends SimpleToolbarActivity {

    public static final String EXTRA_STREAM_DIRECTION = "extra_stream_direction";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires ControlSessionFlowComponentHolder to already hold a component; a null one makes
        // the builder throw.
        ManageLanguageComponentHolder.getInstance().bindComponent(
                DaggerManageLanguageComponent.builder()
                        .controlSessionFlowComponent(ControlSessionFlowComponentHolder.getInstance().getComponent())
                        .build());
        // Injection runs before super.onCreate, so the inherited ToolbarManager is set before the
        // superclass's onCreate runs.
        ManageLanguageComponentHolder.getInstance().getComponent().inject(this);

        super.onCreate(savedInstanceState);

        // Throws if the intent carries no extras; the extra must be a StreamDirection or the cast
        // fails.
        RoutingUtils.showFragment(this, savedInstanceState, R.id.vg_content,
                SelectLanguageFragment.newInstance((StreamDirection)getIntent().getExtras().getSerializable(EXTRA_STREAM_DIRECTION)),
                false
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released on every destroy, including recreation, so the next onCreate builds a fresh
        // component.
        ManageLanguageComponentHolder.getInstance().unbindComponent();
    }

    @Override
    protected int getToolbarTitleStringRes() {
        return R.string.select_language;
    }
}
