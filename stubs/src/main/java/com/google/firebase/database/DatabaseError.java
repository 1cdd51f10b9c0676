// Stand-in, named in the README, for the Firebase Realtime Database client (not served here).
package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error. Nothing fails here, so none is ever made;
 * it exists for the onCancelled signatures.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
