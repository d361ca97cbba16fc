// Stand-in for the Xendit SDK's 3-D Secure authentication model (com.xendit:xendit-android).
package com.xendit.Models;

public class Authentication {
    private final String id;

    public Authentication(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
