/*
 * Bundles client info, a booking event and a booking contact into one request body for booking
 * interpreting. The constructor is the only place the fields are set, and Lombok supplies
 * toString.
 */
package com.lorvotix.interprefy.data.network.interprefy.request;

import com.google.gson.annotations.SerializedName;
import com.lorvotix.interprefy.data.network.interprefy.model.ClientInfoDto;
import com.lorvotix.interprefy.data.network.interprefy.model.NetBookingContact;
import com.lorvotix.interprefy.data.network.interprefy.model.NetBookingEvent;

import lombok.ToString;

@ToString
public class RequestBookInterpreting {
    /**
     * Gson writes this field under the JSON key "info"; the other two keep their field names.
     */
    @SerializedName("info")
    private ClientInfoDto clientInfo;
    private NetBookingEvent event;
    private NetBookingContact contact;

    public RequestBookInterpreting(ClientInfoDto clientInfo,
                                   NetBookingEvent event,
                                   NetBookingContact contact) {
        this.clientInfo = clientInfo;
        this.event = event;
        this.contact = contact;
    }
}
