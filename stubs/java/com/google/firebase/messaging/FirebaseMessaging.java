// Stand-in for Firebase Cloud Messaging: there is no push server, so subscribing to a topic simply
// succeeds. Messages are delivered by calling onMessageReceived on a FirebaseMessagingService.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }
}
