/*
 * Injects a BaseFragment by filling the two fields it inherits from DaggerFragment. BaseFragment
 * adds no injected fields of its own, so injectMembers only forwards each provider's value to
 * DaggerFragment_MembersInjector's static setters. Each injection calls get() once per provider,
 * whatever scope that provider applies.
 */
package com.lorvotix.interprefy.ui.fragment.base;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.ui.activity.base.CommonActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<A extends CommonActivity> implements MembersInjector<BaseFragment<A>> {
    private final Provider<DataLayer> dataLayerProvider;

    private final Provider<PreferenceBean> preferenceBeanProvider;

    public BaseFragment_MembersInjector(
            Provider<DataLayer> dataLayerProvider, Provider<PreferenceBean> preferenceBeanProvider) {
        this.dataLayerProvider = dataLayerProvider;
        this.preferenceBeanProvider = preferenceBeanProvider;
    }

    /**
     * Static factory matching the constructor, letting the caller supply providers without naming
     * the generic type.
     */
    public static <A extends CommonActivity> MembersInjector<BaseFragment<A>> create(
            Provider<DataLayer> dataLayerProvider, Provider<PreferenceBean> preferenceBeanProvider) {
        return new BaseFragment_MembersInjector<>(dataLayerProvider, preferenceBeanProvider);
    }

    @Override
    public void injectMembers(BaseFragment<A> instance) {
        DaggerFragment_MembersInjector.injectDataLayer(instance, dataLayerProvider.get());
        DaggerFragment_MembersInjector.injectPreferenceBean(instance, preferenceBeanProvider.get());
    }
}
