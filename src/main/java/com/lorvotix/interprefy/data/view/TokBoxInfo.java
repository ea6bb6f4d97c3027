/*
 * Carries a session id and a session token as a Parcelable pair with no setters. Lombok equality
 * compares both strings, so InterprefySession equality, and with it Room's removals, depends on
 * them too.
 */
package com.lorvotix.interprefy.data.view;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class TokBoxInfo implements Parcelable {

    private String sessionId;
    private String sessionToken;

    public TokBoxInfo(String sessionId, String sessionToken) {
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    protected TokBoxInfo(Parcel in) {
        // Reads in the same order writeToParcel writes, id before token, and changing the order on
        // only one side would swap the two values.
        sessionId = in.readString();
        sessionToken = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(sessionToken);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TokBoxInfo> CREATOR = new Parcelable.Creator<TokBoxInfo>() {
        @Override
        public TokBoxInfo createFromParcel(Parcel in) {
            return new TokBoxInfo(in);
        }

        @Override
        public TokBoxInfo[] newArray(int size) {
            return new TokBoxInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

}
