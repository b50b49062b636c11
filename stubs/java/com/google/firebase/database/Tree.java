// Part of the Firebase Realtime Database stand-in: the process-wide data tree and the mapping
// between app objects and tree nodes. A node is a String, Boolean, Long, Double or a sorted map of
// child key to node; empty maps and nulls are not stored, as on the server.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Tree {
    /** Integer keys first, in numeric order, then the other keys in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = index(a), y = index(b);
        if (x != null && y != null) return Long.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static Object root;

    private Tree() {
    }

    static synchronized void clear() {
        root = null;
    }

    /** A private copy of the node at path, or null. */
    static synchronized Object read(List<String> path) {
        return copy(at(root, path));
    }

    static synchronized void write(List<String> path, Object node) {
        root = write(root, path, 0, node);
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object write(Object at, List<String> path, int i, Object node) {
        if (i == path.size()) return node;
        if (node == null && !(at instanceof TreeMap)) return at;
        TreeMap<String, Object> map = at instanceof TreeMap ? (TreeMap<String, Object>) at : new TreeMap<>(KEY_ORDER);
        String key = path.get(i);
        Object child = write(map.get(key), path, i + 1, node);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), copy(e.getValue()));
        return map;
    }

    static Long index(String key) {
        if (!key.matches("0|[1-9][0-9]{0,9}")) return null;
        long n = Long.parseLong(key);
        return n <= Integer.MAX_VALUE ? n : null;
    }

    /** Turns an app value (model object, list, map, number, ...) into a tree node. */
    static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        // A Character becomes a string and an enum its toString(); the real mapper rejects
        // Characters and stores an enum's name().
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Number) {
            if (!(value instanceof Double || value instanceof Float)) return ((Number) value).longValue();
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            // Keys of any type are turned into strings here; the real mapper throws for a map with
            // non-String keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(map, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) put(map, String.valueOf(i++), item);
        } else {
            // Annotations such as @Exclude and @PropertyName are ignored, and an array stores
            // nothing; the real mapper honors those annotations and throws for arrays.
            try {
                for (Method m : value.getClass().getMethods()) {
                    String name = property(m);
                    if (name != null) put(map, name, m.invoke(value));
                }
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) put(map, f.getName(), f.get(value));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot store " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(TreeMap<String, Object> map, String key, Object value) {
        Object node = toNode(value);
        if (node != null) map.put(key, node);
    }

    /** The property a getter reads: getFooBar and isFooBar (boolean) give "fooBar"; others null. */
    private static String property(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        Class<?> r = m.getReturnType();
        String p;
        if (n.startsWith("get") && n.length() > 3) p = n.substring(3);
        else if (n.startsWith("is") && n.length() > 2 && (r == boolean.class || r == Boolean.class)) p = n.substring(2);
        else return null;
        return Character.toLowerCase(p.charAt(0)) + p.substring(1);
    }

    /** The node as plain Java values: Map, List (for keys 0..n, mostly filled), Long, Double, Boolean, String. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        long max = -1;
        for (Object key : map.keySet()) {
            Long i = index((String) key);
            if (i == null) {
                max = -2;
                break;
            }
            max = Math.max(max, i);
        }
        if (max >= 0 && 2L * map.size() > max + 1) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> plain = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) plain.put((String) e.getKey(), toPlain(e.getValue()));
        return plain;
    }

    /** Turns a node into an instance of type: boxed/primitive numbers, String, Boolean, List, Map, enum or model class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object toObject(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (raw == Object.class) return toPlain(node);
        // A number or boolean is turned into its text and a map gives null; the real mapper throws
        // unless the value is a String.
        if (raw == String.class) return node instanceof Map ? null : node.toString();
        // Other values are parsed from their text; the real mapper throws unless the value is a
        // Boolean.
        if (raw == Boolean.class || raw == boolean.class) return node instanceof Boolean ? node : Boolean.valueOf(node.toString());
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) return number(node, raw);
        if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, node.toString());
        boolean isMap = node instanceof Map;
        Map<String, Object> children = isMap ? (Map<String, Object>) node : new TreeMap<>();
        // A scalar gives an empty list or map, and a list's gaps are closed; the real mapper
        // throws on the wrong kind of data and keeps gaps as nulls.
        if (raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) list.add(toObject(child, args != null ? args[0] : Object.class));
            return list;
        }
        if (raw.isAssignableFrom(LinkedHashMap.class)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : children.entrySet()) map.put(e.getKey(), toObject(e.getValue(), args != null ? args[1] : Object.class));
            return map;
        }
        // A scalar gives null for a model class; the real mapper throws.
        if (!isMap) return null;
        try {
            Constructor<?> c = raw.getDeclaredConstructor();
            c.setAccessible(true);
            Object obj = c.newInstance();
            for (Map.Entry<String, Object> e : children.entrySet()) assign(obj, e.getKey(), e.getValue());
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read " + raw.getName() + " (it needs a no-argument constructor)", e);
        }
    }

    /** Sets property key of obj from node, by its setter or else by the field of that name; unknown keys are skipped. */
    private static void assign(Object obj, String key, Object node) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : obj.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                Object value = toObject(node, m.getGenericParameterTypes()[0]);
                if (value != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(obj, value);
                return;
            }
        }
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(key);
                if (Modifier.isStatic(f.getModifiers())) return;
                f.setAccessible(true);
                Object value = toObject(node, f.getGenericType());
                if (value != null || !f.getType().isPrimitive()) f.set(obj, value);
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
    }

    /**
     * Strings are parsed and numbers are narrowed without a range check; the real mapper throws
     * for a string and for a value outside an int's range.
     */
    private static Object number(Object node, Class<?> type) {
        Number n;
        if (node instanceof Number) n = (Number) node;
        else try {
            n = Double.valueOf(node.toString());
        } catch (NumberFormatException e) {
            return null;
        }
        if (type == Long.class || type == long.class) return n.longValue();
        if (type == Integer.class || type == int.class) return n.intValue();
        if (type == Double.class || type == double.class) return n.doubleValue();
        if (type == Float.class || type == float.class) return n.floatValue();
        if (type == Short.class || type == short.class) return n.shortValue();
        if (type == Byte.class || type == byte.class) return n.byteValue();
        return n;
    }
}
