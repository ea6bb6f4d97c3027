package com.lorvotix.interprefy.model.core.format

/**
 * Value object that can be initialized with any [string] value,
 * and the [value] method returns the [string] value with all OpenTok and TokBox mentions
 * (and the whitespace before them) removed.
 */
class WithoutOpenTokMentionString(private val string: String) {
    /**
     * Only these exact capitalizations match, e.g. "Powered by OpenTok" becomes "Powered by".
     */
    fun value(): String =
        string.replace("\\s*(OpenTok|Opentok|openTok|opentok|TokBox|Tokbox|tokBox|tokbox)".toRegex(), "")
}
