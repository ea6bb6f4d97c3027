/*
 * Checks two small value classes: which login-token prefixes take a user out of the audience, and
 * how OpenTok and tokbox mentions are removed from error messages.
 */
package com.lorvotix.interprefy.model.core;

import com.lorvotix.interprefy.model.core.format.WithoutOpenTokMentionString;
import com.lorvotix.interprefy.model.core.logic.UserRoleAwareLoginToken;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TokenAndMessageRulesTest {

    @Test
    public void onlyInterpreterSpeakerAndModeratorPrefixesLeaveTheAudience() {
        assertTrue(new UserRoleAwareLoginToken("DEMO7").audience());
        // Prefixes are case-sensitive, so a lowercase s- token stays in the audience, and so does
        // an empty token.
        assertTrue(new UserRoleAwareLoginToken("s-DEMO7").audience());
        assertTrue(new UserRoleAwareLoginToken("").audience());
        assertFalse(new UserRoleAwareLoginToken("I-DEMO7").audience());
        assertFalse(new UserRoleAwareLoginToken("S-DEMO7").audience());
        assertFalse(new UserRoleAwareLoginToken("M-DEMO7").audience());
    }

    @Test
    public void openTokMentionsAreRemovedFromErrorMessages() {
        // A mention is removed together with the space before it, so "Powered by OpenTok" becomes
        // "Powered by".
        assertEquals("Powered by", new WithoutOpenTokMentionString("Powered by OpenTok").value());
        assertEquals("Session failed.", new WithoutOpenTokMentionString("Session tokbox failed.").value());
        // The all-capitals spelling is left in place, so the match depends on case.
        assertEquals("Error at OPENTOK", new WithoutOpenTokMentionString("Error at OPENTOK").value());
    }
}
