/*
 * Hosts the live session screen. It wires the flow and screen Dagger components, injects itself,
 * then leaves orientation and leave-event decisions to its view model and shows
 * ControlLiveSessionFragment in vg_content. The flow component outlives the activity, while the
 * screen component is rebuilt on each create and unbound on destroy. Leaving goes through the view
 * model, whose event triggers routeToEnterToken to stop observation and the communication service,
 * drop the flow component and restart the task at token entry.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.model.service.AppStateObserver;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.ui.activity.ActivityEnterToken;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponentHolder;
import com.lorvotix.interprefy.vvm.flow.controlsession.DaggerControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionFragment;
import com.lorvotix.interprefy.vvm.screen.managelivesession.di.DaggerManageLiveSessionComponent;
import com.lorvotix.interprefy.vvm.screen.managelivesession.di.ManageLiveSessionComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelivesession.di.ManageLiveSessionModule;
import com.lorvotix.interprefy.vvm.screen.managesettings.ManageSettingsActivity;

import javax.inject.Inject;

import team.magora.android.ButterKnifeActivity;
import team.magora.android.RoutingUtils;
import team.magora.android.util.instance.ToolbarManager;

/**
 * The live session screen. A fresh start begins the session flow, which lasts until the event is
 * left; the room and its current sessions must already be in PreferenceBean.
 */
public class ManageLiveSessionActivity extends ButterKnifeActivity implements ManageLiveSessionContract.View {

    @Inject
    ManageLiveSessionViewModelFactory viewModelFactory;
    @Inject
    ToolbarManager toolbarManager;
    @Inject
    AppStateObserver appStateObserver;
    @Inject
    ConnectionStateManager connectionStateManager;
    @Inject
    CommunicationService communicationService;

    /**
     * Obtained from ViewModelProviders, so the same instance survives configuration changes and
     * keeps its subscriptions.
     */
    private ManageLiveSessionContract.ViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Bound before super.onCreate, because ControlLiveSessionFragment restored there reads the
        // component in onAttach. The flow lasts until the event is left, so a screen opened again
        // (from the notification, say) joins the running one.
        if (ControlSessionFlowComponentHolder.getInstance().getComponent() == null) {
            ControlSessionFlowComponentHolder.getInstance().bindComponent(DaggerControlSessionFlowComponent.builder()
                    .interprefyAppComponent(Interprefy.get(this).getComponent())
                    .build());
        }
        // The screen component is rebuilt on every create on top of the flow component, and
        // receives this activity through ManageLiveSessionModule.
        ManageLiveSessionComponentHolder.getInstance().bindComponent(DaggerManageLiveSessionComponent.builder()
                .controlSessionFlowComponent(ControlSessionFlowComponentHolder.getInstance().getComponent())
                .manageLiveSessionModule(new ManageLiveSessionModule(this))
                .build());
        ManageLiveSessionComponentHolder.getInstance().getComponent().inject(this);

        super.onCreate(savedInstanceState);

        // Started before the view models subscribe, so they first see this flow's state.
        appStateObserver.startObservation();

        // The factory builds a ManageLiveSessionViewModel only when the provider has none stored
        // for this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ManageLiveSessionViewModel.class);
        // Orientation values go straight to setRequestedOrientation, and each event-left signal
        // routes to token entry.
        viewModel.getScreenOrientationLiveData().observe(this, this::setRequestedOrientation);
        viewModel.getEventLeftRoutingEvent().observe(this, v -> routeToEnterToken());
        // Registering the view model as a lifecycle observer is what lets its ON_STOP handler run.
        getLifecycle().addObserver(viewModel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's back arrow goes through onBackPressed, so it also leaves the event instead
        // of only closing the screen.
        toolbarManager.injectNavigationIcon(toolbar, R.drawable.ic_arrow_back_black_24dp, view -> onBackPressed());
        toolbar.getMenu().add(R.string.settings).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ManageSettingsActivity.class));
            return true;
        });

        RoutingUtils.showFragment(this, savedInstanceState, R.id.vg_content,
                ControlLiveSessionFragment.newInstance(), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start asks ConnectionStateManager to check the connection again. This is the start
        // at which video released in the view model's onStop can be turned back on.
        connectionStateManager.reconsiderActualConnectionState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy keeps the component in place while fragments are torn
        // down. The flow component is not touched here.
        ManageLiveSessionComponentHolder.getInstance().unbindComponent();
    }

    /**
     * Back leaves the event.
     */
    @Override
    public void onBackPressed() {
        viewModel.onLeaveEventClick();
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.activity_simple_toolbar;
    }

    /**
     * Ends the session flow and goes back to token entry.
     */
    private void routeToEnterToken() {
        appStateObserver.stopObservation();
        communicationService.stop();
        // Observation and the service stop first and the flow component is dropped after them, so
        // the next create of this screen builds a fresh flow.
        ControlSessionFlowComponentHolder.getInstance().unbindComponent();

        Intent intent = new Intent(this, ActivityEnterToken.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the task, this one included, so
        // pressing back on token entry cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
