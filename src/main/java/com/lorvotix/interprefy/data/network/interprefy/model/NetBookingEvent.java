/*
 * Booking details set once through the constructor and kept with no getters. Every field is a
 * plain string, including numeric-looking ones such as lengthDays and amountPeople, so no format
 * or range is checked here.
 */
package com.lorvotix.interprefy.data.network.interprefy.model;

public class NetBookingEvent {

    private String date;
    private String country;
    private String lengthDays;
    private String lengthHoursDay;
    private String amountPeople;
    private String fromLang;
    private String toLang;

    public NetBookingEvent(String date, String country, String lengthDays, String lengthHoursDay, String amountPeople, String fromLang, String toLang) {
        this.date = date;
        this.country = country;
        this.lengthDays = lengthDays;
        this.lengthHoursDay = lengthHoursDay;
        this.amountPeople = amountPeople;
        this.fromLang = fromLang;
        this.toLang = toLang;
    }
}
