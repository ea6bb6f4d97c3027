/*
 * Supplies a SelectLanguageFragment with its view-model factory, using a SelectLanguageModule and
 * a parent ManageLanguageComponent as the only sources of objects. Builder checks that both inputs
 * are present, and initialize copies them into fields. inject then runs the private getters, which
 * ask the parent for the PreferenceBean, services and audio use case, null-check each one, and
 * hand them to the module's static provider proxies. Nothing is cached, so every inject call
 * builds new use cases and a new view-model factory.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.model.core.usecase.GetSessionsUseCase;
import com.lorvotix.interprefy.model.core.usecase.SwitchSessionLanguageUseCase;
import com.lorvotix.interprefy.vvm.screen.managelanguage.di.ManageLanguageComponent;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageFragment;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageFragment_MembersInjector;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerSelectLanguageComponent implements SelectLanguageComponent {
  /**
   * Source of the StreamDirection. build rejects a missing module, so this is never null once the
   * component exists.
   */
  private SelectLanguageModule selectLanguageModule;

  /**
   * Parent that exposes shared objects such as the PreferenceBean and the services. Every getter
   * call asks it again rather than keeping the result.
   */
  private ManageLanguageComponent manageLanguageComponent;

  private DaggerSelectLanguageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new GetSessionsUseCase on each call. If the parent returns a null PreferenceBean,
   * this throws NullPointerException before the use case sees it.
   */
  private GetSessionsUseCase getGetSessionsUseCase() {
    return SelectLanguageModule_ProvideGetSessionsUseCaseFactory.proxyProvideGetSessionsUseCase(Preconditions.checkNotNull(manageLanguageComponent.providePreferenceBean(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates the five parent calls left to right, in the same order as the provider's
   * parameters. The first one that returns null stops the chain with NullPointerException, and the
   * later parent methods are not called.
   */
  private SwitchSessionLanguageUseCase getSwitchSessionLanguageUseCase() {
    return SelectLanguageModule_ProvideSwitchSessionLanguageUseCaseFactory.proxyProvideSwitchSessionLanguageUseCase(Preconditions.checkNotNull(manageLanguageComponent.providePreferenceBean(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLanguageComponent.provideCommunicationService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLanguageComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLanguageComponent.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(manageLanguageComponent.provideToggleAudioOutputUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the stream direction from the module first, then builds both use cases. The view-model
   * factory therefore always receives use-case instances made for it alone.
   */
  private SelectLanguageViewModelFactory getSelectLanguageViewModelFactory() {
    return SelectLanguageModule_ProvideSelectLanguageViewModelFactoryFactory.proxyProvideSelectLanguageViewModelFactory(SelectLanguageModule_ProvideStreamDirectionFactory.proxyProvideStreamDirection(selectLanguageModule), getGetSessionsUseCase(), getSwitchSessionLanguageUseCase());
  }

  /**
   * The constructor is private, so this runs only from Builder.build, after both fields have been
   * checked.
   */
  private void initialize(final Builder builder) {
    this.selectLanguageModule = builder.selectLanguageModule;
    this.manageLanguageComponent = builder.manageLanguageComponent;
  }

  @Override
  public void inject(SelectLanguageFragment fragment) {
    injectSelectLanguageFragment(fragment);
  }

  /**
   * Sets the fragment's viewModelFactory member and returns the same instance. The fragment has no
   * factory until inject has been called.
   */
  private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
    SelectLanguageFragment_MembersInjector.injectViewModelFactory(instance, getSelectLanguageViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private SelectLanguageModule selectLanguageModule;

    private ManageLanguageComponent manageLanguageComponent;

    private Builder() {
    }

    /**
     * For example, calling selectLanguageModule(...) and then build() throws IllegalStateException
     * naming ManageLanguageComponent, and no component is created.
     */
    public SelectLanguageComponent build() {
      if (selectLanguageModule == null) {
        throw new IllegalStateException(SelectLanguageModule.class.getCanonicalName() + " must be set");
      }
      if (manageLanguageComponent == null) {
        throw new IllegalStateException(ManageLanguageComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectLanguageComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so the checks in build catch only
     * setters that were never called. Calling this again replaces the earlier module.
     */
    public Builder selectLanguageModule(SelectLanguageModule selectLanguageModule) {
      this.selectLanguageModule = Preconditions.checkNotNull(selectLanguageModule);
      return this;
    }

    public Builder manageLanguageComponent(ManageLanguageComponent manageLanguageComponent) {
      this.manageLanguageComponent = Preconditions.checkNotNull(manageLanguageComponent);
      return this;
    }
  }
}
