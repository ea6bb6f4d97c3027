/*
 * Sets DaggerFragment's two injected fields from providers. injectMembers reads one value from
 * each provider and hands it to the static setters, which BaseFragment_MembersInjector also calls
 * directly. The setters write the protected fields directly, which works only because this class
 * shares DaggerFragment's package.
 */
package com.lorvotix.interprefy.ui.fragment.base;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFragment_MembersInjector implements MembersInjector<DaggerFragment> {
    private final Provider<DataLayer> dataLayerProvider;

    private final Provider<PreferenceBean> preferenceBeanProvider;

    public DaggerFragment_MembersInjector(
            Provider<DataLayer> dataLayerProvider, Provider<PreferenceBean> preferenceBeanProvider) {
        this.dataLayerProvider = dataLayerProvider;
        this.preferenceBeanProvider = preferenceBeanProvider;
    }

    public static MembersInjector<DaggerFragment> create(
            Provider<DataLayer> dataLayerProvider, Provider<PreferenceBean> preferenceBeanProvider) {
        return new DaggerFragment_MembersInjector(dataLayerProvider, preferenceBeanProvider);
    }

    @Override
    public void injectMembers(DaggerFragment instance) {
        injectDataLayer(instance, dataLayerProvider.get());
        injectPreferenceBean(instance, preferenceBeanProvider.get());
    }

    /**
     * Plain assignment with no null check; a null from the provider leaves the field null.
     */
    public static void injectDataLayer(DaggerFragment instance, DataLayer dataLayer) {
        instance.dataLayer = dataLayer;
    }

    public static void injectPreferenceBean(DaggerFragment instance, PreferenceBean preferenceBean) {
        instance.preferenceBean = preferenceBean;
    }
}
