package com.lorvotix.interprefy.data.misc;

/**
 * INCOMING is the first (main) channel, the language heard; OUTGOING is the second (aux) channel,
 * the one interpreters and speakers publish into.
 */
public enum StreamDirection {
    INCOMING,
    OUTGOING
}
