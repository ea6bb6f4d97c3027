/*
 * Describes the language-selection screen as three parts. The view model exposes LiveData of view
 * changes and a close event, and takes list clicks by position. Each change carries its own data
 * and applies itself to the fragment. The view model is also a lifecycle observer, so it can react
 * when the screen starts.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.lorvotix.interprefy.data.view.InterprefySession;

import java.util.List;

interface SelectLanguageContract {

    interface View {
        interface Change {
            void applyTo(SelectLanguageFragment fragment);
        }

        /**
         * Holds the full session list and the current session. applyTo writes both into the
         * fragment's adapter, so it can only run after onViewCreated has created that adapter.
         */
        class ShowLanguagesChange implements Change {

            private final List<InterprefySession> interprefySessions;
            private final InterprefySession currentSession;

            public ShowLanguagesChange(
                List<InterprefySession> interprefySessions,
                InterprefySession currentSession) {
                this.interprefySessions = interprefySessions;
                this.currentSession = currentSession;
            }

            @Override
            public void applyTo(SelectLanguageFragment fragment) {
                fragment.languageAdapter.setItems(interprefySessions);
                fragment.languageAdapter.setCurrentSession(currentSession);
            }
        }
    }

    interface ViewModel extends LifecycleObserver {

        LiveData<View.Change> getViewChangeLiveData();

        LiveData<Void> getCloseScreenRoutingEvent();

        void onLanguageClick(int position);
    }

    interface Router {
    }
}
