/*
 * Clears the current event by setting the room in the shared PreferenceBean to null.
 */
package com.lorvotix.interprefy.model.data.storage.memory;

import com.lorvotix.interprefy.data.PreferenceBean;

import io.reactivex.Completable;

public class MemoryEventStorage implements EventStorage {
    private final PreferenceBean preferenceBean;

    public MemoryEventStorage(PreferenceBean preferenceBean) {
        this.preferenceBean = preferenceBean;
    }

    @Override
    public Completable clear() {
        // fromRunnable defers the reset until subscription, so calling clear() without subscribing
        // changes nothing.
        return Completable.fromRunnable(() -> preferenceBean.setRoom(null));
    }
}
