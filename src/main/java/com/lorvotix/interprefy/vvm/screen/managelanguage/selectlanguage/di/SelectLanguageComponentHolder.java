/*
 * Keeps one SelectLanguageComponentHolder for the whole process. The JVM initializes
 * InstanceHolder, and so creates INSTANCE, only on the first getInstance call.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import team.magora.java.di.holder.BaseComponentHolder;

public class SelectLanguageComponentHolder extends BaseComponentHolder<SelectLanguageComponent> {

    private SelectLanguageComponentHolder() {
    }

    public static SelectLanguageComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {

        static final SelectLanguageComponentHolder INSTANCE = new SelectLanguageComponentHolder();
    }
}
