package com.lorvotix.interprefy.data;

/**
 * What a channel carries: nothing, incoming only, outgoing only, or both ways.
 */
public enum ChannelConnection {
    NONE,
    INPUT,
    OUTPUT,
    DUPLEX
}
