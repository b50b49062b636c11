// Stand-in for a Firebase Cloud Storage object path. putFile reads the Uri (file, content or
// android.resource) through the app's ContentResolver and keeps the bytes; getDownloadUrl writes
// them to a cache file and hands back its file Uri, or fails if nothing was uploaded there.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (p.length() > 0) p.append('/');
            p.append(segment);
        }
        return new StorageReference(p.toString());
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        // Reads the whole file on the calling thread before returning; the real putFile reads and
        // uploads it in the background.
        try (InputStream in = context().getContentResolver().openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException("Cannot open " + uri);
            byte[] bytes = in.readAllBytes();
            synchronized (FirebaseStorage.OBJECTS) {
                FirebaseStorage.OBJECTS.put(path, bytes);
            }
            Task.post(() -> task.setResult(new UploadTask.TaskSnapshot(this)));
        } catch (IOException | RuntimeException e) {
            Task.post(() -> task.setException(e));
        }
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        byte[] bytes;
        synchronized (FirebaseStorage.OBJECTS) {
            bytes = FirebaseStorage.OBJECTS.get(path);
        }
        // Fails with a plain Exception, where the real call fails with a StorageException carrying
        // an object-not-found code.
        if (bytes == null) return Task.failLater(new Exception("Object does not exist at location " + path));
        File file = new File(new File(context().getCacheDir(), "firebase-storage"), path);
        try {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        } catch (IOException e) {
            return Task.failLater(e);
        }
        return Task.succeedLater(Uri.fromFile(file));
    }

    private static Context context() {
        return FirebaseApp.getInstance().getApplicationContext();
    }
}
