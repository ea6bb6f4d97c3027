/*
 * Wraps DialogUtils to show info alerts and one tracked progress dialog, which is shown with
 * R.string.app_name.
 */
package com.lorvotix.interprefy.ui.activity.base;

import android.app.Dialog;

import androidx.annotation.StringRes;

import com.lorvotix.interprefy.R;

import team.magora.android.util.DialogUtils;

/**
 * Dialog helpers the fragments call through their activity.
 */
public abstract class CommonActivity extends BaseActivity {

    private Dialog progressDialog;

    public void showAlertDialog(@StringRes int textId) {
        DialogUtils.showInfoDialog(this, textId);
    }

    public void showProgressDialog() {
        progressDialog = DialogUtils.showProgressDialog(this, R.string.app_name);
    }

    public void hideProgressDialog() {
        // The null check makes hide harmless when nothing is shown or after an earlier hide, and
        // clearing the field stops a repeat call from dismissing the same dialog twice.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
