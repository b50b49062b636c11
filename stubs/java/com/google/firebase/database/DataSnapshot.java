// Stand-in for a Firebase Realtime Database snapshot: an unchanging copy of the data at one
// location, readable as plain values or as app model objects.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    /** Map for objects, List for children keyed 0..n, or Long, Double, Boolean, String; null if absent. */
    public Object getValue() {
        return Tree.toPlain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Tree.toObject(node, valueType);
    }

    /** path may hold several segments separated by '/'. */
    public DataSnapshot child(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return new DataSnapshot(segments.isEmpty() ? key : segments.get(segments.size() - 1), Tree.at(node, segments));
    }

    /** The children in key order (integer keys numerically first). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return children;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }
}
