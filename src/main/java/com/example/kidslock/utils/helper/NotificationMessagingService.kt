package com.example.kidslock.utils.helper

import com.example.kidslock.model.NotificationItemModel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stores each message received on the "message" topic, which BaseApplication subscribes to, so the
 * Notification screen can list it.
 */
class NotificationMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification ?: return
        DatabaseHandler(this).addNotification(
            NotificationItemModel(
                notification.imageUrl?.toString(),
                notification.title,
                notification.body,
                SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(Date())
            )
        )
    }
}
