/*
 * Dagger Factory that builds a TransitionStateBoToSettingsVoConverter through
 * ControlSettingsModule.provideTransitionStateBoToVoConverter. It needs no dependencies, so one
 * shared factory object serves every request.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.data.TransitionStateBoToSettingsVoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlSettingsModule_ProvideTransitionStateBoToVoConverterFactory implements Factory<TransitionStateBoToSettingsVoConverter> {
    /**
     * The factory has no fields or inputs, so create hands out this single instance instead of
     * allocating a new one.
     */
    private static final ControlSettingsModule_ProvideTransitionStateBoToVoConverterFactory INSTANCE = new ControlSettingsModule_ProvideTransitionStateBoToVoConverterFactory();

    @Override
    public TransitionStateBoToSettingsVoConverter get() {
        // Still builds a new converter on every get; only the factory itself is shared.
        return Preconditions.checkNotNull(ControlSettingsModule.provideTransitionStateBoToVoConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ControlSettingsModule_ProvideTransitionStateBoToVoConverterFactory create() {
        return INSTANCE;
    }

    public static TransitionStateBoToSettingsVoConverter proxyProvideTransitionStateBoToVoConverter() {
        return Preconditions.checkNotNull(ControlSettingsModule.provideTransitionStateBoToVoConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
