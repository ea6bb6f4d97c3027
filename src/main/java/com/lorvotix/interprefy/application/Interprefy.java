/*
 * Application subclass that sets up process-wide state in onCreate. It parses the env.json asset
 * into the static envConfig, builds the component from three modules that each receive this
 * application, and then makes sure an install id is stored. Other code reaches the component
 * through get(context).getComponent(). That call casts the application context, so it works from
 * any Context of this app.
 */
package com.lorvotix.interprefy.application;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.lorvotix.interprefy.application.dagger.DaggerInterprefyAppComponent;
import com.lorvotix.interprefy.application.dagger.DataModule;
import com.lorvotix.interprefy.application.dagger.InterprefyAppComponent;
import com.lorvotix.interprefy.application.dagger.InterprefyAppModule;
import com.lorvotix.interprefy.application.dagger.NetworkModule;
import com.lorvotix.interprefy.application.environment.dto.EnvGroupDto;
import com.lorvotix.interprefy.data.PreferenceBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Interprefy extends Application {

    /**
     * The environments, read from the env.json asset in onCreate before anything is injected.
     */
    public static EnvGroupDto envConfig;

    private InterprefyAppComponent component;

    public static Interprefy get(Context context) {
        return (Interprefy) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Try-with-resources closes the reader even when parsing fails; the asset is decoded as
        // UTF-8.
        try (Reader reader = new InputStreamReader(getAssets().open("env.json"), StandardCharsets.UTF_8)) {
            envConfig = new Gson().fromJson(reader, EnvGroupDto.class);
        } catch (IOException e) {
            // A missing or unreadable asset stops startup rather than letting it go on without the
            // environments.
            throw new IllegalStateException("Cannot read env.json", e);
        }
        component = DaggerInterprefyAppComponent.builder()
                .interprefyAppModule(new InterprefyAppModule(this))
                .dataModule(new DataModule(this))
                .networkModule(new NetworkModule(this))
                .build();
        // The install id is made once and kept in the preferences file.
        PreferenceBean preferenceBean = component.providePreferenceBean();
        if (preferenceBean.getUuid() == null) {
            preferenceBean.setUuid(UUID.randomUUID().toString());
        }
    }

    /**
     * Null until onCreate has run, so callers must not reach for it earlier.
     */
    public InterprefyAppComponent getComponent() {
        return component;
    }
}
