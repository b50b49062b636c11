/*
 * Wraps one private SharedPreferences file named after the application's package, holding an auth
 * token, a mode string, a name and a port number. A single editor is created at construction and
 * reused by every setter. Each setter writes and then calls apply(), so changes are persisted
 * asynchronously. The companion's shared instance is built from BaseApplication.instance.
 */
package com.example.kidslock.Preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.example.kidslock.Base.BaseApplication

class LocalPreference(private val mContext: Context?) {

    /**
     * Stays null when mContext is null, and then every getter falls back to empty or null and
     * every setter does nothing.
     */
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    init {
        preferences = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            mContext?.getSharedPreferences(BaseApplication.instance?.packageName, Context.MODE_PRIVATE)
        else mContext?.getSharedPreferences(BaseApplication.instance?.packageName, Context.MODE_PRIVATE)
        editor = preferences?.edit()
        editor?.apply()
    }


    /**
     * Initialised the first time the companion is touched; if BaseApplication.instance is still
     * null at that moment, this instance stays unusable for the rest of the process.
     */
    companion object {
        @JvmField
        var shared = LocalPreference(BaseApplication.instance)
    }

    /**
     * Removes every key in the file, including the token and the mode.
     */
    fun removeAll() {
        editor?.apply {
            clear()
            apply()
        }
    }

    /**
     * Returns "" when the key is absent or preferences is null.
     */
    fun getToken(): String {
        var token: String = ""
        preferences?.getString("AuthToken", "")?.apply {
            token = this
        }
        return token
    }

    fun setToken(token: String?) {
        editor?.apply {
            putString("AuthToken", token)
            apply()
        }
    }
    /**
     * AllowPermission compares this value with "Default" and "Dark" to pick a text colour; an
     * empty value means it has not been set.
     */
    var mode: String
    get() {
        var mode: String = ""
        preferences?.getString("mode", "")?.apply {
            mode = this
        }
        return mode
    }

    set(mode) {
        editor?.apply {
            putString("mode", mode)
            apply()
        }
    }
    fun getName(): String {
        var name: String = ""
        preferences?.getString("name", "")?.apply {
            name = this
        }
        return name
    }

    fun setName(name: String?) {
        editor?.apply {
            putString("name", name)
            apply()
        }
    }
    /**
     * Returns null only when preferences is null; an absent key reads as 0, and setPortNumber
     * stores 0 for null input, so 0 and "unset" cannot be told apart.
     */
    fun getPortNumber(): Int? {
        return preferences?.getInt("PORT_NUMBER", 0)
    }
    fun setPortNumber(number: Int?) {
        editor?.apply {
            putInt("PORT_NUMBER", number ?: 0)
        }
        editor?.apply {
            apply()
        }
    }
}
