// Stand-in for a Firebase Realtime Database error. The in-memory database never fails a read, so
// none is ever handed out; the codes exist for the app's checks.
package com.google.firebase.database;

public class DatabaseError {
    public static final int DISCONNECTED = -4;
    public static final int NETWORK_ERROR = -24;

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
