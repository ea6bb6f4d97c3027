/*
 * Builds, for one stream direction, the list of sessions the user may pick from, together with the
 * session currently chosen for that direction. Both are read from the preference bean, and the
 * room's user role decides which list is offered.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.UserRole;

import io.reactivex.Single;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class GetSessionsUseCase  {

    private final PreferenceBean preferenceBean;

    public GetSessionsUseCase(PreferenceBean preferenceBean) {
        this.preferenceBean = preferenceBean;
    }

    public Single<Pair<List<InterprefySession>, InterprefySession>> getSessionListAndCurrentSession(StreamDirection direction) {
        // fromCallable defers all reads until subscription and turns any exception thrown below
        // into the Single's error signal.
        return Single.fromCallable(
                () -> Pair.of(
                        getSessions(direction, preferenceBean.getRoom().getUserRole()),
                        getCurrentSession(direction)
                )
        );
    }

    /**
     * INCOMING maps to the current main session, OUTGOING to the current auxiliary one.
     */
    private InterprefySession getCurrentSession(StreamDirection direction) {
        switch (direction) {
            case INCOMING:
                return preferenceBean.getCurrentMainSession();
            case OUTGOING:
                return preferenceBean.getCurrentAuxSession();
            default:
                throw new RuntimeException("Unknown stream direction: " + direction);
        }
    }

    private List<InterprefySession> getSessions(StreamDirection direction, UserRole userRole) {
        // Both roles get the room's full session list for INCOMING; only the OUTGOING case differs
        // by role.
        if (userRole == UserRole.INTERPRETER) {
            switch (direction) {
                case INCOMING:
                    return preferenceBean.getRoom().getSessions();
                case OUTGOING:
                    return getOutgoingSessionsForInterpreter();
                default:
                    throw new RuntimeException("Unknown stream direction: " + direction);
            }
        } else {
            switch (direction) {
                case INCOMING:
                    return preferenceBean.getRoom().getSessions();
                case OUTGOING:
                    // Non-interpreters asking for outgoing sessions get an
                    // IllegalArgumentException, which reaches subscribers as the Single's error.
                    throw new IllegalArgumentException("Explicit outgoing streams are not available for NOT interpreters");
                default:
                    throw new RuntimeException("Unknown stream direction: " + direction);
            }
        }
    }

    private List<InterprefySession> getOutgoingSessionsForInterpreter() {
        // If the current main session is the floor, every session except the source is offered;
        // otherwise the current main session is removed from the list as well.
        if (preferenceBean.getCurrentMainSession().isFloor()) {
            return preferenceBean.getRoom().getSessionsExceptSource();
        } else {
            return preferenceBean.getRoom().getSessionsExceptSourceAnd(preferenceBean.getCurrentMainSession());
        }
    }
}
