/*
 * Lets HomeViewModel check notification enablement without Android framework types.
 */
package com.telvolin.view.home.viewmodel

interface NotificationManager {
    fun areNotificationsEnabled(): Boolean
}
