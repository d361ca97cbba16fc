// Stand-in for the Xendit SDK's card token model (com.xendit:xendit-android).
package com.xendit.Models;

public class Token {
    private final String id;
    private final String maskedCardNumber;

    public Token(String id, String maskedCardNumber) {
        this.id = id;
        this.maskedCardNumber = maskedCardNumber;
    }

    public String getId() {
        return id;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }
}
