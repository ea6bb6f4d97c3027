/*
 * Empty view, view-model and router roles for the settings host screen.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings;

interface ManageSettingsContract {

    interface View {
    }

    interface ViewModel {
    }

    interface Router {
    }

}
