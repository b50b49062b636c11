// Stand-in for a Firebase Realtime Database location. Writes change the in-memory tree at once and
// their Task completes on the main looper; reads are answered on the main looper, after the
// registering call has returned, with the data as it is then.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** pathString may hold several segments separated by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) p.add(segment);
        }
        return new DatabaseReference(Collections.unmodifiableList(p));
    }

    /** Replaces the data here with value; null removes it. */
    public Task<Void> setValue(Object value) {
        Tree.write(path, Tree.toNode(value));
        return Task.succeedLater(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Task.post(() -> listener.onDataChange(new DataSnapshot(getKey(), Tree.read(path))));
    }
}
