/*
 * Event record with Lombok-generated getters and toString, converted by toModel into the
 * view-layer Event.
 */
package com.lorvotix.interprefy.data.network.interprefy.model;

import com.lorvotix.interprefy.data.view.Event;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class NetEvent {

    private int id;
    private String displayName;
    private String name;
    private String logo;
    private boolean mobileDisallow;
    private boolean mobileAudienceDisallow;

    public Event toModel() {
        final Event event = new Event();

        event.setId(id);
        event.setDisplayName(displayName);
        event.setName(name);
        event.setLogoUrl(logo);
        // Both flags are inverted, because the record stores "disallow" while the model stores
        // "allowed". A false flag, which is Gson's default when the key is missing, therefore
        // means allowed.
        event.setMobileUsersAllowed(!mobileDisallow);
        event.setMobileAudienceUsersAllowed(!mobileAudienceDisallow);

        return event;
    }
}
