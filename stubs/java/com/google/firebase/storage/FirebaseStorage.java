// Stand-in for Firebase Cloud Storage: keeps the uploaded bytes in memory for the life of the
// process, keyed by object path. Its download URLs are files in the app's cache dir, which Glide
// can load.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    static final Map<String, byte[]> OBJECTS = new HashMap<>();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }
}
