// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

public class Stream {

    private final String name;
    final PublisherKit publisher;

    Stream(PublisherKit publisher) {
        this.publisher = publisher;
        this.name = publisher.name;
    }

    public String getName() {
        return name;
    }
}
