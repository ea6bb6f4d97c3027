package com.lorvotix.interprefy.application.environment.dto

/**
 * Only herokuAuthToken is mutable; the other settings stay fixed once constructed.
 */
data class EnvironmentDto(
    val herokuApiUrl: String,
    var herokuAuthToken: String,
    val openTokApiKey: String,
    val statServiceApiUrl: String
) {
    /** The token is kept encrypted (hex text); DataLayer asks CipherUtils, which refuses, so the token stays unread. */
    fun getHerokuEncryptedAuthToken() = herokuAuthToken
}
