/*
 * Holds one process-wide ManageSettingsComponentHolder, which the JVM creates lazily and
 * thread-safely the first time getInstance loads InstanceHolder; the private constructor allows no
 * other instance.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.di;

import team.magora.java.di.holder.BaseComponentHolder;

/**
 * ManageSettingsComponent holder
 */
public class ManageSettingsComponentHolder extends BaseComponentHolder<ManageSettingsComponent> {


    private ManageSettingsComponentHolder() {
    }

    public static ManageSettingsComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final ManageSettingsComponentHolder INSTANCE = new ManageSettingsComponentHolder();
    }
}
