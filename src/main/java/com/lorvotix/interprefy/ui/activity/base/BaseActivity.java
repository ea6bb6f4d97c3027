package com.lorvotix.interprefy.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.PreferenceBean;

import javax.inject.Inject;

/**
 * Only this class's fields are injected; the component has no inject method for subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected PreferenceBean preferenceBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before super.onCreate, so fragments restored there already find the field set.
        Interprefy.get(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
