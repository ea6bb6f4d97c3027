/*
 * Process-wide singleton holder through which the language-management component is bound, fetched
 * and unbound.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.di;

import team.magora.java.di.holder.BaseComponentHolder;

public class ManageLanguageComponentHolder extends BaseComponentHolder<ManageLanguageComponent> {
    private ManageLanguageComponentHolder() {
    }

    /**
     * INSTANCE is created on the first getInstance call, when the JVM initializes this nested
     * class.
     */
    private static class InstanceHolder {
        private static final ManageLanguageComponentHolder INSTANCE = new ManageLanguageComponentHolder();
    }

    public static ManageLanguageComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
