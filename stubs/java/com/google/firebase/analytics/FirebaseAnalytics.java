// Stand-in for Firebase Analytics: only records the logged events, in memory, in order.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    /** Every logged event as (name, parameters), oldest first. */
    public static final List<Pair<String, Bundle>> LOGGED = new ArrayList<>();
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only appends the name and a copy of params (empty for null) to LOGGED; the real logEvent
     * queues the event for upload.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (LOGGED) {
            LOGGED.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public static class Event {
        public static final String APP_OPEN = "app_open";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SELECT_ITEM = "select_item";
        public static final String TUTORIAL_BEGIN = "tutorial_begin";
        public static final String TUTORIAL_COMPLETE = "tutorial_complete";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }
}
