/*
 * Supplies data-layer objects built from the context that AbstractModule keeps: a DataLayer and a
 * PreferenceBean, each held once per component, plus the subject that feeds preference state into
 * the bean. The nested binding module lets a BehaviorSubject satisfy requests for the wider
 * Subject type, which is what providePreferenceBean asks for.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.service.PreferenceState;

import dagger.Binds;
import dagger.Provides;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Singleton;

@dagger.Module(includes = DataModule.DataBindingModule.class)
public final class DataModule extends AbstractModule {

    public DataModule(Context context) {
        super(context);
    }

    @Provides
    @Singleton
    final DataLayer provideDataLayer() {
        return new DataLayer(context);
    }

    @Provides
    @Singleton
    final PreferenceBean providePreferenceBean(Subject<PreferenceState> preferenceStateBehaviorSubject) {
        return new PreferenceBean(context, preferenceStateBehaviorSubject);
    }

    /**
     * Unscoped, so each request creates a new subject with no initial value.
     */
    @Provides
    BehaviorSubject<PreferenceState> providePreferenceStateBehaviorSubject() {
        return BehaviorSubject.create();
    }

    @dagger.Module
    public interface DataBindingModule {
        @Binds
        Subject<PreferenceState> bindToPreferenceStateBehaviorSubject(BehaviorSubject<PreferenceState> behaviorSubject);
    }
}
