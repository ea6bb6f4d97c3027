/*
 * Hosts the language list for one stream direction. newInstance stores the direction in the
 * arguments, and onAttach reads it back to build and register this screen's component, which
 * injects the view model factory. onViewCreated builds the adapter and list. onActivityCreated
 * then gets the view model, observes its changes and close event, and registers it for lifecycle
 * events. Row clicks go to the view model by position.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.ui.adapter.LanguageAdapter;
import com.lorvotix.interprefy.ui.libext.android.recycler.HorizontalDividerItemDecoration;
import com.lorvotix.interprefy.vvm.screen.managelanguage.di.ManageLanguageComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di.DaggerSelectLanguageComponent;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di.SelectLanguageComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di.SelectLanguageModule;

import javax.inject.Inject;

import team.magora.android.ButterKnifeFragment;

public class SelectLanguageFragment extends ButterKnifeFragment implements SelectLanguageContract.View,
    LanguageAdapter.OnLanguageClickListener {

    /**
     * Key shared by newInstance and onAttach; the direction is stored as a Serializable and cast
     * back.
     */
    private static final String EXTRA_STREAM_DIRECTION = "extra_stream_direction";

    @BindView(R.id.rv_languages)
    RecyclerView languagesRecyclerView;

    /**
     * Package-visible so ShowLanguagesChange can fill it; null until onViewCreated.
     */
    LanguageAdapter languageAdapter;

    @Inject
    SelectLanguageViewModelFactory viewModelFactory;

    private SelectLanguageContract.ViewModel viewModel;

    public static SelectLanguageFragment newInstance(StreamDirection streamDirection) {
        SelectLanguageFragment fragment = new SelectLanguageFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_STREAM_DIRECTION, streamDirection);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fragment_select_language;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Relies on the fragment having been made through newInstance; without arguments,
        // getArguments() returns null.
        StreamDirection streamDirection =
            (StreamDirection) getArguments().getSerializable(EXTRA_STREAM_DIRECTION);
        // The manage-language component must already be held by its holder when this fragment
        // attaches. The new component is bound first, then read back to inject viewModelFactory.
        SelectLanguageComponentHolder.getInstance()
            .bindComponent(
                DaggerSelectLanguageComponent.builder()
                    .manageLanguageComponent(ManageLanguageComponentHolder.getInstance().getComponent())
                    .selectLanguageModule(new SelectLanguageModule(streamDirection))
                    .build());
        SelectLanguageComponentHolder.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view,
        @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        languageAdapter = new LanguageAdapter();
        languageAdapter.setOnLanguageClickListener(this);
        languagesRecyclerView.setAdapter(languageAdapter);
        languagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration(getContext(),
            R.drawable.divider_simple,
            getResources().getDimensionPixelSize(R.dimen.divider_thickness),
            0,
            HorizontalDividerItemDecoration.Side.LEFT);
        languagesRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing starts after onViewCreated, so the adapter exists when a change is applied.
        // The provider keeps one view model per fragment across configuration changes.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(SelectLanguageViewModel.class);
        viewModel.getViewChangeLiveData()
            .observe(this, viewChange -> viewChange.applyTo(this));

        viewModel.getCloseScreenRoutingEvent()
            .observe(this, (v) -> closeScreen());

        // Lets the view model's ON_START handler load the sessions each time this fragment starts.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onLanguageClick(InterprefySession interprefySession, int position) {
        viewModel.onLanguageClick(position);
    }

    public void closeScreen() {
        // Finishes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }
}
