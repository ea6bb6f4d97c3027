/*
 * Keeps one process-wide holder for the control settings component; storing and clearing the
 * component comes from BaseComponentHolder.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import team.magora.java.di.holder.BaseComponentHolder;

public class ControlSettingsComponentHolder extends BaseComponentHolder<ControlSettingsComponent> {
    private ControlSettingsComponentHolder() {
    }

    public static ControlSettingsComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The nested class is first loaded on the first getInstance call, and class initialization
     * builds INSTANCE lazily and thread-safely.
     */
    private static class InstanceHolder {
        static final ControlSettingsComponentHolder INSTANCE = new ControlSettingsComponentHolder();
    }
}
