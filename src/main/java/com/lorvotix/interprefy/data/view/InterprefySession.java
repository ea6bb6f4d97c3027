/*
 * Holds one session's id, floor flag, TokBoxInfo and language name and code, and passes them
 * between Android components as a Parcelable. Lombok builds equality and the hash code from every
 * field except language, so two sessions that differ only in language name compare equal. Room
 * relies on this when it removes sessions from its copied lists. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.lorvotix.interprefy.data.view;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(exclude = "language")
public class InterprefySession implements Parcelable {

    private int id;
    private boolean floor;
    private TokBoxInfo tokBoxInfo;
    private String language;
    private String languageCode;

    public InterprefySession() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFloor() {
        return floor;
    }

    public void setFloor(boolean floor) {
        this.floor = floor;
    }

    public TokBoxInfo getTokBoxInfo() {
        return tokBoxInfo;
    }

    public void setTokBoxInfo(TokBoxInfo tokBoxInfo) {
        this.tokBoxInfo = tokBoxInfo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    protected InterprefySession(Parcel in) {
        id = in.readInt();
        // The floor flag travels as a single byte, 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        floor = in.readByte() != 0;
        tokBoxInfo = (TokBoxInfo) in.readValue(TokBoxInfo.class.getClassLoader());
        language = in.readString();
        languageCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (floor ? 1 : 0));
        // writeValue tags the value with its type, so a null tokBoxInfo comes back as null, and
        // the reader must use readValue to match.
        dest.writeValue(tokBoxInfo);
        dest.writeString(language);
        dest.writeString(languageCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InterprefySession> CREATOR = new Creator<InterprefySession>() {
        @Override
        public InterprefySession createFromParcel(Parcel in) {
            return new InterprefySession(in);
        }

        @Override
        public InterprefySession[] newArray(int size) {
            return new InterprefySession[size];
        }
    };
}
