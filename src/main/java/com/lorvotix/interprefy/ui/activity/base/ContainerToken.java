package com.lorvotix.interprefy.ui.activity.base;

import androidx.annotation.Nullable;

import com.lorvotix.interprefy.data.view.Room;

import rx.functions.Action1;

/**
 * The activity that hosts the login steps (FragmentEnterToken and the second step).
 */
public abstract class ContainerToken extends CommonActivity {

    /**
     * Asks the back end for the room of the stored login token; userName is the name given on the second
     * step, or null on the first step.
     */
    public abstract void getRoom(@Nullable String userName, Action1<Room> onRoom);

    public abstract void processReceivedRoom(Room room);

    public abstract void showPasswordFragment();

    public abstract void openBookingActivity();
}
