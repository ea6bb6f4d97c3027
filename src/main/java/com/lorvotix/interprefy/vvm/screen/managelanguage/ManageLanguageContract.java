package com.lorvotix.interprefy.vvm.screen.managelanguage;

/**
 * Placeholder contract: all three roles are empty.
 */
interface ManageLanguageContract {

    interface View {
    }

    interface ViewModel {
    }

    interface Router {
    }
}
