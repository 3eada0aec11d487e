/*
 * Exposes two LiveData values to the home screen: the count of unseen notifications and whether to
 * show an alert that system notifications are off. Nothing is populated until start() runs. The
 * alert is recomputed after onAlertClose stores the dismissal. The alert shows only while it has
 * never been closed, notifications are disabled, and the account is over seven days old.
 */
package com.telvolin.view.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.SettingsManager
import com.telvolin.model.User_

/**
 * 604,800,000 ms fits in an Int, and Kotlin widens it when compared with the Long difference
 * below.
 */
const val SEVEN_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000

class HomeViewModel(
        private val authenticationManager: AuthenticationManager,
        private val settingsManager: SettingsManager,
        private val notificationManager: NotificationManager
) : ViewModel() {


    private val _notSeenNotifications = MutableLiveData<Int>()
    val notSeenNotifications: LiveData<Int> = _notSeenNotifications
    private val _showNotificationAlert = MutableLiveData<Boolean>()
    val showNotificationAlert: LiveData<Boolean> = _showNotificationAlert

    fun start() {
        updateNotification()
        updateAlert()
    }

    private fun updateNotification() {
        authenticationManager.getNewNotifications { newNotifications ->
            run {
                // Assigning value rather than posting it requires this callback to arrive on the
                // main thread.
                _notSeenNotifications.value = newNotifications
            }
        }
    }

    private fun updateAlert() {
        _showNotificationAlert.value = getShowAlertValue()
    }

    fun onAlertClose() {
        settingsManager.notificationDisabledAlertWasClosed = true
        updateAlert()
    }

    private fun getShowAlertValue(): Boolean {
        return !settingsManager.notificationDisabledAlertWasClosed
                && !notificationManager.areNotificationsEnabled()
                && accountWasCreatedMoreThan7DaysAgo()
    }

    private fun accountWasCreatedMoreThan7DaysAgo(): Boolean {
        val now = System.currentTimeMillis()
        // created is in seconds, hence the later scaling by 1000. With no user it falls back to 0,
        // so the difference equals the current epoch millis and the account counts as older than
        // seven days.
        val userCreated = authenticationManager.currentUser?.created ?: 0
        val dif = now - userCreated * 1000L
        return dif > SEVEN_DAYS_IN_MILLIS
    }
}
