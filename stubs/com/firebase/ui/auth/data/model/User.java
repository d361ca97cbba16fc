// Stand-in for the signed-in user model of FirebaseUI Auth (com.firebase.ui.auth.data.model.User,
// firebase-ui-auth, not on the class path).
package com.firebase.ui.auth.data.model;

import android.net.Uri;

/**
 * Unlike FirebaseUI's User, this stub is not Parcelable, has a public constructor and no name,
 * phone or photo getters.
 */
public class User {
    private final String providerId;
    private final String email;
    private final String phoneNumber;
    private final String name;
    private final Uri photoUri;

    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "User{providerId='" + providerId + "', email='" + email + "', phoneNumber='" + phoneNumber
                + "', name='" + name + "', photoUri=" + photoUri + '}';
    }
}
