/*
 * Dagger Factory that builds an AppStateToSettingsVoConverter through
 * ControlSettingsModule.provideAppStateBoToVoConverter. The get method pulls a transition-state
 * converter from the stored Provider on each call. The create method serves the graph, and the
 * static proxy method lets callers pass the converter directly; both end in the same module
 * method. Each path throws if that method returns null.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.data.AppStateToSettingsVoConverter;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.TransitionStateVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;

public final class ControlSettingsModule_ProvideAppStateBoToVoConverterFactory implements Factory<AppStateToSettingsVoConverter> {
    private final Provider<Converter<TransitionState, TransitionStateVo>> transitionStateBoToVoConverterProvider;

    public ControlSettingsModule_ProvideAppStateBoToVoConverterFactory(Provider<Converter<TransitionState, TransitionStateVo>> transitionStateBoToVoConverterProvider) {
        this.transitionStateBoToVoConverterProvider = transitionStateBoToVoConverterProvider;
    }

    @Override
    public AppStateToSettingsVoConverter get() {
        // Fetches the input from the provider on every call and caches nothing here, so each get
        // yields a new converter.
        return Preconditions.checkNotNull(ControlSettingsModule.provideAppStateBoToVoConverter(transitionStateBoToVoConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ControlSettingsModule_ProvideAppStateBoToVoConverterFactory create(Provider<Converter<TransitionState, TransitionStateVo>> transitionStateBoToVoConverterProvider) {
        return new ControlSettingsModule_ProvideAppStateBoToVoConverterFactory(transitionStateBoToVoConverterProvider);
    }

    /**
     * Skips the Provider and passes the given converter straight to the module method, with the
     * same null check as get.
     */
    public static AppStateToSettingsVoConverter proxyProvideAppStateBoToVoConverter(Converter<TransitionState, TransitionStateVo> transitionStateConverter) {
        return Preconditions.checkNotNull(ControlSettingsModule.provideAppStateBoToVoConverter(transitionStateConverter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
