/*
 * Tracks how many streams are active as they are received and dropped. It notifies an optional
 * callback only when the count moves between zero and one, so listeners hear when the first stream
 * arrives and when the last one leaves, not on every change. The count is plain mutable state with
 * no locking.
 */
package com.lorvotix.interprefy.data.service

import org.slf4j.LoggerFactory
import kotlin.math.max

class SessionStreamsPresenceAnalyzer {
    companion object {
        private val logger = LoggerFactory.getLogger(SessionStreamsPresenceAnalyzer::class.java)
    }

    private var activeStreamsCount: Int = 0

    var onStreamPresenceChangeCallback: OnStreamPresenceChangeCallback? = null

    fun onStreamReceived() {
        if (activeStreamsCount == 0) {
            onStreamPresenceChangeCallback?.onStreamsPresent()
        }
        activeStreamsCount++
        logger.debug("StreamPresence::onStreamReceived().activeStreamsCount = $activeStreamsCount")
    }

    fun onStreamDropped() {
        // Only a drop from 1 to 0 fires onStreamsAbsent; a drop at zero is clamped back to zero
        // and fires nothing.
        if (activeStreamsCount == 1) {
            onStreamPresenceChangeCallback?.onStreamsAbsent()
        }
        activeStreamsCount--
        activeStreamsCount = max(activeStreamsCount, 0)
        logger.debug("StreamPresence::onStreamDropped().activeStreamsCount = $activeStreamsCount")
    }

    fun reset() {
        // Clears the count without firing onStreamsAbsent, so the next receive fires
        // onStreamsPresent again.
        activeStreamsCount = 0
    }

    interface OnStreamPresenceChangeCallback {
        fun onStreamsPresent()
        fun onStreamsAbsent()
    }
}
