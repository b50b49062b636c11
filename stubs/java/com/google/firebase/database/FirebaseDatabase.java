// Stand-in for Firebase Realtime Database: one in-memory tree for the whole process, reached
// through DatabaseReference paths. See Tree for the storage and the object mapping.
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Empties the tree (for tests). */
    public static void clear() {
        Tree.clear();
    }
}
