/*
 * Persists received notifications in a local SQLite table and reads them back for display.
 * SQLiteOpenHelper opens the database named in the companion, runs onCreate the first time to
 * build the table, and runs onUpgrade when DATABASE_VERSION is higher than the stored version.
 * addNotification writes one row per call, and viewNotification reads every row into a new list.
 */
package com.example.kidslock.utils.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.kidslock.model.NotificationItemModel

/**
 * Keeps the received notifications on the device, in the notifications table.
 */
class DatabaseHandler(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "KidsLockDatabase"
        /**
         * Raising this number runs onUpgrade, which drops the table and every stored notification.
         */
        private const val DATABASE_VERSION = 1
        private const val TABLE_NOTIFICATIONS = "notifications"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT ids only grow, so later rows always get larger ids; viewNotification's
        // ordering depends on this.
        db.execSQL(
            "CREATE TABLE $TABLE_NOTIFICATIONS (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "imageUrl TEXT, name TEXT, body TEXT, time TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NOTIFICATIONS")
        onCreate(db)
    }

    fun addNotification(notification: NotificationItemModel): Long {
        val values = ContentValues()
        values.put("imageUrl", notification.imageUrl)
        values.put("name", notification.name)
        values.put("body", notification.body)
        values.put("time", notification.time)
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails. Null model
        // fields are stored as SQL NULL.
        return writableDatabase.insert(TABLE_NOTIFICATIONS, null, values)
    }

    /**
     * All stored notifications, newest first.
     */
    fun viewNotification(): ArrayList<NotificationItemModel> {
        val list = ArrayList<NotificationItemModel>()
        // "id DESC" lists the newest rows first. use closes the cursor even if reading a column
        // throws.
        readableDatabase.query(TABLE_NOTIFICATIONS, null, null, null, null, null, "id DESC").use { cursor ->
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing. A null time becomes an
                // empty string, while null image, name or body values pass through as null.
                list.add(
                    NotificationItemModel(
                        cursor.getString(cursor.getColumnIndexOrThrow("imageUrl")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("body")),
                        cursor.getString(cursor.getColumnIndexOrThrow("time")) ?: ""
                    )
                )
            }
        }
        return list
    }
}
