/*
 * Session record converted by toModel into an InterprefySession, with its nested TokBox info
 * converted by NetTokboxInfo.toModel.
 */
package com.lorvotix.interprefy.data.network.interprefy.model;

import com.lorvotix.interprefy.data.view.InterprefySession;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class NetInterprefySession {

    private int id;
    private String mode;
    private boolean archive;
    private boolean isFloor;
    private NetTokboxInfo tokbox;
    private String language;
    private String languageCode;

    public InterprefySession toModel() {
        final InterprefySession session = new InterprefySession();

        session.setId(id);
        session.setFloor(isFloor);
        // mode and archive are not copied into the model. tokbox must be non-null, or this line
        // throws NullPointerException.
        session.setTokBoxInfo(tokbox.toModel());
        session.setLanguage(language);
        session.setLanguageCode(languageCode);

        return session;
    }

}
