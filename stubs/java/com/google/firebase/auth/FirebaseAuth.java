// Stand-in for Firebase Auth: a sign-in service keeping email/password accounts in memory for the
// life of the process. It refuses a registered email, a password under 6 characters, an unknown
// email and a wrong password. Answers arrive on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = key(email);
        // No format check is made, so any non-blank email is accepted; the real service rejects a
        // badly formatted address.
        if (key.isEmpty()) return Task.failLater(new Exception("The email address is empty."));
        if (users.containsKey(key)) return Task.failLater(new Exception("The email address is already in use by another account."));
        if (password == null || password.length() < 6) return Task.failLater(new Exception("The password must be at least 6 characters."));
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email.trim());
        users.put(key, user);
        passwords.put(key, password);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = key(email);
        if (!users.containsKey(key)) return Task.failLater(new Exception("There is no account with this email."));
        if (!passwords.get(key).equals(password)) return Task.failLater(new Exception("The password is wrong."));
        return signedIn(users.get(key));
    }

    /**
     * Only clears the user; the real signOut also notifies auth state listeners.
     */
    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        Task<AuthResult> task = new Task<>();
        Task.post(() -> {
            currentUser = user;
            task.setResult(new AuthResult(user));
        });
        return task;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
