/*
 * Maps an Event to an EventVo, choosing the title by fallback.
 */
package com.lorvotix.interprefy.vvm.object.converter;

import android.text.TextUtils;

import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.vvm.object.EventVo;

import team.magora.java.misc.Converter;

/**
 * Converts {@link Event} to {@link EventVo}
 *
 */

public class EventBoToVoConverter implements Converter<Event, EventVo> {

    @Override
    public EventVo convert(Event from) {
        // The title falls back to getName when getDisplayName is null or empty, e.g. displayName
        // "" and name "Expo" gives "Expo".
        return new EventVo(
                from.getLogoUrl(),
                TextUtils.isEmpty(from.getDisplayName()) ? from.getName() : from.getDisplayName()
        );
    }
}
