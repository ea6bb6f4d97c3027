package com.lorvotix.interprefy.model.core.logic

/**
 * Value object that can be initialized with login [loginToken] string.
 * The [audience] method result tells us, if current user is part of the audience.
 * Presence of an "I-", "S-" or "M-" prefix on the login token string
 * means that current user has a role different from audience.
 */
class UserRoleAwareLoginToken(private val loginToken: String) {
    /**
     * Case-sensitive, e.g. "S-abc" is not audience, but "s-abc" or an empty token is.
     */
    fun audience(): Boolean = !loginToken.startsWith("I-") &&
        !loginToken.startsWith("S-") &&
        !loginToken.startsWith("M-")
}
