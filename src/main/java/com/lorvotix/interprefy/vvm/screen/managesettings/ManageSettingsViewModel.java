/*
 * View model of the settings host screen, holding no state or behaviour.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings;

import androidx.lifecycle.ViewModel;

class ManageSettingsViewModel extends ViewModel implements ManageSettingsContract.ViewModel {

}
