/*
 * Gives one process-wide holder for a ManageLiveSessionComponent. The nested InstanceHolder is
 * initialized only on the first getInstance() call, and JVM class initialization makes that
 * creation happen once.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import team.magora.java.di.holder.BaseComponentHolder;

public class ManageLiveSessionComponentHolder extends BaseComponentHolder<ManageLiveSessionComponent> {
    private ManageLiveSessionComponentHolder() {
    }

    public static ManageLiveSessionComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final ManageLiveSessionComponentHolder INSTANCE = new ManageLiveSessionComponentHolder();
    }
}
