/*
 * Reads the loudspeaker choice from the app's default shared preferences each time it is asked, so
 * changes apply at once.
 */
package com.lorvotix.interprefy.model.core;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class SettingsImpl implements Settings {

    private final Context context;

    public SettingsImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldUseLoudspeaker() {
        // Key "use_loudspeaker"; false when never set.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("use_loudspeaker", false);
    }
}
