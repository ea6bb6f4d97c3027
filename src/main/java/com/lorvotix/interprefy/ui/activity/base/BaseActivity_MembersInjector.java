/*
 * Sets BaseActivity's injected preferenceBean field from a provider. injectMembers asks the
 * provider once per call and passes the result to the static setter, which callers that already
 * hold a PreferenceBean can use directly.
 */
package com.lorvotix.interprefy.ui.activity.base;

import com.lorvotix.interprefy.data.PreferenceBean;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferenceBean> preferenceBeanProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceBean> preferenceBeanProvider) {
    this.preferenceBeanProvider = preferenceBeanProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<PreferenceBean> preferenceBeanProvider) {
    return new BaseActivity_MembersInjector(preferenceBeanProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferenceBean(instance, preferenceBeanProvider.get());
  }

  /**
   * Writes straight to the protected field, which this class can reach because it shares
   * BaseActivity's package.
   */
  public static void injectPreferenceBean(BaseActivity instance, PreferenceBean preferenceBean) {
    instance.preferenceBean = preferenceBean;
  }
}
