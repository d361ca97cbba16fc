// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served here): the
// credential of a sign-in provider that the app hands on to sign in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The id of the provider that issued the credential, e.g. "google.com". */
    public abstract String getProvider();
}
