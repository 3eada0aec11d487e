package com.telvolin.view.base

/**
 * SharedPreferences key for the time an update flow was last cancelled.
 */
const val flexible_update_cancelled_key = "flexible_update_cancelled"
