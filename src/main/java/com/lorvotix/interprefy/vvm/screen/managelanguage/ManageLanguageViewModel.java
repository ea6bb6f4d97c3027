/*
 * Empty ViewModel for language management, implementing the empty contract role.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage;

import androidx.lifecycle.ViewModel;

class ManageLanguageViewModel extends ViewModel implements ManageLanguageContract.ViewModel {
}
