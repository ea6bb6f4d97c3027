/*
 * Holds a room response made of a login token, an event and sessions. The static mapToModel
 * function turns it into the view-layer Room: it calls each part's toModel, then reorders the
 * sessions so that a floor session comes first.
 */
package com.lorvotix.interprefy.data.network.interprefy.response;

import com.lorvotix.interprefy.data.network.interprefy.model.NetEvent;
import com.lorvotix.interprefy.data.network.interprefy.model.NetInterprefySession;
import com.lorvotix.interprefy.data.network.interprefy.model.NetLoginToken;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.Room;
import com.lorvotix.interprefy.data.view.UserRole;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;
import rx.functions.Func1;

@ToString
public class ResponseRoom {
    @Getter
    private NetLoginToken loginToken;

    @Getter
    private NetEvent event;

    @Getter
    private List<NetInterprefySession> sessions;

    public static Func1<ResponseRoom, Room> mapToModel = room -> {
        // Requires the login token and the event to be present, because a null in either throws a
        // NullPointerException here.
        UserRole userRole = room.getLoginToken().toModel();
        Event event = room.getEvent().toModel();

        // Stays null rather than an empty list when sessions are missing or empty, so Room
        // receives null in both cases.
        List<InterprefySession> interprefySessions = null;
        if (room.sessions != null && room.sessions.size() != 0) {
            interprefySessions = new ArrayList<>(room.sessions.size());
            for (NetInterprefySession session : room.sessions) interprefySessions.add(session.toModel());

            // Move the first floor session to the front of the list
            if (!interprefySessions.get(0).isFloor()) {
                for (int i = 1; i < interprefySessions.size(); ++i) {
                    if (interprefySessions.get(i).isFloor()) {
                        // Removes the first floor session found and reinserts it at index 0,
                        // keeping the rest in order; e.g. [A, B, floor C, floor D] becomes [C, A,
                        // B, D].
                        interprefySessions.add(0, interprefySessions.remove(i));
                        break;
                    }
                }
            }
        }


        return new Room(
                userRole,
                event,
                interprefySessions
        );
    };
}
