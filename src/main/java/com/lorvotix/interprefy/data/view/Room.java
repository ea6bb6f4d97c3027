/*
 * Groups a user role, an event and the sessions offered in it, and answers which session is the
 * floor, which sessions remain once some are left out, and where a session sits in the list.
 * Lookups scan the sessions list in order. The floor-based helpers throw a RuntimeException when
 * no session has the floor flag, so callers that cannot be sure should check hasFloorSession
 * first. The methods that leave sessions out work on copies and remove by InterprefySession
 * equality, which ignores the language name.
 */
package com.lorvotix.interprefy.data.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.ToString;

@ToString
public class Room implements Parcelable {

    private UserRole userRole;
    private Event event;
    private List<InterprefySession> sessions;

    public Room(UserRole userRole, Event event, List<InterprefySession> sessions) {
        this.userRole = userRole;
        this.event = event;
        this.sessions = sessions;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public List<InterprefySession> getSessions() {
        return sessions;
    }

    public void setSessions(List<InterprefySession> sessions) {
        this.sessions = sessions;
    }

    public boolean hasFloorSession() {
        for (InterprefySession interprefySession : sessions) {
            if (interprefySession.isFloor()) {
                return true;
            }
        }
        return false;
    }

    public InterprefySession getFloorSession() {
        for (InterprefySession interprefySession : sessions) {
            if (interprefySession.isFloor()) {
                return interprefySession;
            }
        }
        // Reached only when no session is flagged as floor, for example when the list is empty.
        throw new RuntimeException("There is no Floor session in the room (event)");
    }

    public List<InterprefySession> getSessionsExceptSource() {
        // Copying first leaves the room's own list unchanged, and remove drops only the first
        // element equal to the floor session.
        List<InterprefySession> sessionList = new ArrayList<>(sessions);
        sessionList.remove(getFloorSession());
        return sessionList;
    }

    public List<InterprefySession> getSessionsExceptSourceAnd(InterprefySession sessionExcept) {
        List<InterprefySession> sessionListExceptSource = getSessionsExceptSource();
        sessionListExceptSource.remove(sessionExcept);
        return sessionListExceptSource;
    }

    public List<InterprefySession> getSessionsExcept(InterprefySession sessionExcept) {
        List<InterprefySession> sessionListExcept = new ArrayList<>(sessions);
        sessionListExcept.remove(sessionExcept);
        return sessionListExcept;
    }

    public int getSessionIndex(InterprefySession session) {
        for (int i = 0; i < sessions.size(); i++) {
            // Matches by id alone, unlike the removal helpers, so a session whose other fields
            // differ still yields its position. When two sessions share an id, the first index
            // wins.
            if (sessions.get(i).getId() == session.getId()) {
                return i;
            }
        }
        throw new RuntimeException("The session with id: " + session.getId() + " is not found");
    }

    public List<String> getLanguages() {
        List<InterprefySession> interprefySessions = getSessions();
        List<String> languages = new ArrayList<>(interprefySessions.size());
        for (InterprefySession interprefySession : interprefySessions) {
            // Adds one entry per session in list order, so index i matches getSessions().get(i),
            // and a session without a language adds null.
            languages.add(interprefySession.getLanguage());
        }
        return languages;
    }

    protected Room(Parcel in) {
        userRole = (UserRole) in.readValue(UserRole.class.getClassLoader());
        event = (Event) in.readValue(Event.class.getClassLoader());
        // A leading presence byte tells a null list (0x00) from a present one (0x01), mirroring
        // writeToParcel, so a null sessions list survives the round trip as null.
        if (in.readByte() == 0x01) {
            sessions = new ArrayList<>();
            in.readList(sessions, InterprefySession.class.getClassLoader());
        } else {
            sessions = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userRole);
        dest.writeValue(event);
        if (sessions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sessions);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
