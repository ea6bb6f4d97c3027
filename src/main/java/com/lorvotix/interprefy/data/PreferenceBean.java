/*
 * Holds the app's in-memory session state (current room, selected main and aux sessions, login
 * token, name, last-ping flag) and persists a few values in a private SharedPreferences file.
 * Writes use apply(), which commits to disk asynchronously. Setting the main or aux session builds
 * a PreferenceState from the room and both sessions and pushes it to the constructor-supplied
 * subject, which getStateObservable exposes to subscribers. removeCredentials clears only the
 * in-memory token and name and tells registered listeners about a forced logout. The room must be
 * set before either session setter or getCurrentMainSessionIndex runs, since they dereference it.
 */
package com.lorvotix.interprefy.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.Room;
import com.lorvotix.interprefy.data.view.TokBoxInfo;
import com.lorvotix.interprefy.model.service.PreferenceState;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@ToString
public class PreferenceBean {

    private static final Logger log = LoggerFactory.getLogger(PreferenceBean.class);
    /**
     * This is a key inside the file named by PREFS_FILE_NAME, not a file name.
     */
    private static final String PREFS_NAME = "PREFS_INTERPREFY_NAME";
    /**
     * The UUID lives only in preferences; there is no in-memory copy.
     */
    private static final String PREFS_UUID = "PREFS_UUID";
    private static final String PREFS_TOKEN = "PREFS_INTERPREFY_TOKEN";
    private static final String PREFS_FILE_NAME = "com.lorvotix.interprefy.PREFS";
    private static final String PREFS_LANG_PICKER_SHOW_STATUS = "PREFS_LANG_PICKER_SHOW_STATUS";

    private final SharedPreferences preferences;
    private final Subject<PreferenceState> stateSubject;
    @Getter
    @Setter
    private Room room;
    @Getter
    private InterprefySession currentMainSession;
    @Getter
    private InterprefySession currentAuxSession;
    @Getter
    @Setter
    private TokBoxInfo testSessionTokBoxInfo;
    @Setter
    @Getter
    private String loginToken;
    @Setter
    @Getter
    private String name;

    @Setter
    @Getter
    private boolean lastPingFailed = false;

    /**
     * A HashSet, so registering an equal listener twice keeps one entry and it is notified once.
     */
    private Set<OnConnectionFailListener> onConnectionFailListenerSet;

    public PreferenceBean(Context context,
                          Subject<PreferenceState> subject) {
        this.preferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        this.stateSubject = subject;
        onConnectionFailListenerSet = new HashSet<>();
    }

    public String getPrefsToken() {
        return preferences.getString(PREFS_TOKEN, null);
    }

    public void removePrefsToken() {
        preferences.edit().remove(PREFS_TOKEN).apply();
    }

    /**
     * Persists whatever loginToken currently holds; with a null token, putString behaves like
     * remove for this key.
     */
    public void savePrefsToken() {
        preferences.edit().putString(PREFS_TOKEN, loginToken).apply();

    }

    public String getNamePrefs() {
        return preferences.getString(PREFS_NAME, null);
    }

    public void saveNamePrefs() {
        preferences.edit().putString(PREFS_NAME, name).apply();
    }

    public void removeNamePrefs() {
        preferences.edit().remove(PREFS_NAME).apply();
    }

    public String getUuid() {
        return preferences.getString(PREFS_UUID, null);
    }

    public void setUuid(String uuid) {
        preferences.edit().putString(PREFS_UUID, uuid).apply();
    }

    /**
     * Persisted token and name are untouched; callers must also call removePrefsToken and
     * removeNamePrefs to clear storage. Listeners must not add or remove listeners from inside
     * onForceLogout, because the set is being iterated.
     */
    public void removeCredentials() {
        name = null;
        loginToken = null;
        // The ping flag is reset only when at least one listener was notified; with no listeners
        // it keeps its value.
        if (!onConnectionFailListenerSet.isEmpty()) {
            for (OnConnectionFailListener listener : onConnectionFailListenerSet) {
                listener.onForceLogout();
            }
            // reset the flag after a forced logout
            setLastPingFailed(false);
        }
    }

    public void setShowLanguagePickerDialog(boolean show) {
        preferences.edit().putBoolean(PREFS_LANG_PICKER_SHOW_STATUS, show).apply();
    }

    public boolean shouldShowLanguagePickerDialog() {
        // Returns false when the flag has never been stored.
        return preferences.getBoolean(PREFS_LANG_PICKER_SHOW_STATUS, false);
    }

    public int getCurrentMainSessionIndex() {
        // Throws NullPointerException if no room has been set.
        return getRoom().getSessionIndex(getCurrentMainSession());
    }

    /**
     * Sets the main channel session data,
     * updating observers on {@link PreferenceState}
     *
     * @param currentMainSession main session
     */
    public void setCurrentMainSession(InterprefySession currentMainSession) {
        this.currentMainSession = currentMainSession;
        PreferenceState preferenceState = getPreferenceState();

        // The message is built even when debug logging is off, and it calls getLanguage on the
        // state's first channel session, so that session must be non-null for onNext to be
        // reached.
        log.debug("ASNTFCTN :: 1: " + preferenceState.getFirstChannelSession().getLanguage()
                + " {pb: " + Integer.toHexString(this.hashCode())
                + ", subj: " + Integer.toHexString(stateSubject.hashCode()) + "}");

        // Emitted after the field is updated, so subscribers see the new main session alongside
        // the existing aux session.
        stateSubject.onNext(preferenceState);
    }

    /**
     * Sets the aux channel session data,
     * updating observers on {@link PreferenceState}
     *
     * @param currentAuxSession aux session
     */
    public void setCurrentAuxSession(InterprefySession currentAuxSession) {
        this.currentAuxSession = currentAuxSession;
        PreferenceState preferenceState = getPreferenceState();

        log.debug("ASNTFCTN :: 2: " + preferenceState.getSecondChannelSession().getLanguage()
                + " {pb: " + Integer.toHexString(this.hashCode())
                + ", subj: " + Integer.toHexString(stateSubject.hashCode()) + "}");

        stateSubject.onNext(preferenceState);
    }

    public Observable<PreferenceState> getStateObservable() {
        return this.stateSubject;
    }

    private PreferenceState getPreferenceState() {
        // A fresh snapshot each time; getRoom is read three times, so the room must be non-null
        // and should not change between reads.
        return new PreferenceState(
                getRoom().getUserRole(),
                getRoom().getSessions().size(),
                getRoom().hasFloorSession(),
                getCurrentMainSession(),
                getCurrentAuxSession()
        );
    }

    public void addOnConnectionFailListener(OnConnectionFailListener onConnectionFailListener) {
        onConnectionFailListenerSet.add(onConnectionFailListener);
    }

    public void removeOnConnectionFailListener(OnConnectionFailListener onConnectionFailListener) {
        onConnectionFailListenerSet.remove(onConnectionFailListener);
    }

    public interface OnConnectionFailListener {
        void onForceLogout();
    }

    public interface OnCurrentSessionChangeListener {
        void onCurrentMainSessionChange(InterprefySession currentMainSession);

        void onCurrentAuxSessionChange(InterprefySession currentAuxSession);
    }

}
