package com.telvolin.manager.global

import android.content.Context
import android.content.SharedPreferences

/**
 * A solution for cross-session storage that provides:
 *  - SharedPreferences persistence
 *  - Thread-safe access
 *  - Simple key-based storage
 */
class CrossSessionUserData private constructor(context: Context) {
    /**
     * Keeps only the application context, so the singleton never holds the caller's context.
     */
    val appContext: Context = context.applicationContext
    val sharedPrefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("cross_session_user_data", Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Volatile publishes the instance to other threads for the double-checked lock below.
         */
        @Volatile
        private var INSTANCE: CrossSessionUserData? = null

        /**
         * Only the first call's context is used; contexts passed later are ignored.
         */
        fun getInstance(context: Context): CrossSessionUserData {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CrossSessionUserData(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * Check if the user is locked.
     */
    fun isUserLocked(userId: String): Boolean {
        // An unknown user reads as unlocked.
        return sharedPrefs.getBoolean("${userId}_locked", false)
    }

    /**
     * Set the locked state for a user.
     */
    fun setUserLocked(userId: String, locked: Boolean) {
        // apply() writes to disk asynchronously, but later reads see the new value at once.
        sharedPrefs.edit().putBoolean("${userId}_locked", locked).apply()
    }
}
