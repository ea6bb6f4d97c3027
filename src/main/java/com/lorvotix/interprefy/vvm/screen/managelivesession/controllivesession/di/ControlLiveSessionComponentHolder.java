/*
 * Keeps one shared holder for ControlLiveSessionComponent; the nested class creates it on the
 * first getInstance call, which JVM class initialization makes thread-safe.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import team.magora.java.di.holder.BaseComponentHolder;

public class ControlLiveSessionComponentHolder extends BaseComponentHolder<ControlLiveSessionComponent> {

    /**
     * Private, so getInstance is the only source.
     */
    private ControlLiveSessionComponentHolder() {
    }

    public static ControlLiveSessionComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {

        static final ControlLiveSessionComponentHolder INSTANCE = new ControlLiveSessionComponentHolder();
    }

}
