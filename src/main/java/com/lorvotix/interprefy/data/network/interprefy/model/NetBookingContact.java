package com.lorvotix.interprefy.data.network.interprefy.model;

/**
 * The contact part of a booking request; the field names are the JSON keys.
 */
public class NetBookingContact {

    private String name;
    private String email;
    private String phone;
    private String company;
    private String role;

    public NetBookingContact(String name, String email, String phone, String company, String role) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.company = company;
        this.role = role;
    }
}
