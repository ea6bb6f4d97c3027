package com.lorvotix.interprefy.data.view;

import java.io.Serializable;

import lombok.Data;

/**
 * The event a login token belongs to. Room parcels it with writeValue, hence Serializable.
 */
@Data
public class Event implements Serializable {
    private int id;
    private String displayName;
    private String name;
    private String logoUrl;
    private boolean mobileUsersAllowed;
    private boolean mobileAudienceUsersAllowed;
}
