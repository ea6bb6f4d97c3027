/*
 * Gives the control-session component holder a single instance per process, reached only through
 * getInstance().
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import team.magora.java.di.holder.BaseComponentHolder;

public class ControlSessionFlowComponentHolder extends BaseComponentHolder<ControlSessionFlowComponent> {

    private ControlSessionFlowComponentHolder() {}

    private static class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder once, on the first getInstance() call, so exactly one
         * holder is built.
         */
        private static final ControlSessionFlowComponentHolder INSTANCE = new ControlSessionFlowComponentHolder();
    }

    public static ControlSessionFlowComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

}
