/*
 * Dagger module that builds a new view-model factory and a new RxPermissions on every request.
 * Neither has any dependency except the Activity passed to the constructor, which RxPermissions
 * wraps.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.di;

import android.app.Activity;

import com.lorvotix.interprefy.vvm.screen.managesettings.ManageSettingsViewModelFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class ManageSettingsModule {

	private Activity activity;

	public ManageSettingsModule(Activity activity) {
		this.activity = activity;
	}

	@Provides
	ManageSettingsViewModelFactory provideManageSettingsViewModelFactory() {
		return new ManageSettingsViewModelFactory();
	}

	@Provides
    RxPermissions provideRxPermissions() {
	    return new RxPermissions(activity);
    }
}
