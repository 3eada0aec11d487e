package com.telvolin.manager

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Where the app's update check stands, as TelvolinAppUpdateManager emits it; the states that offer
 * an update carry Play's update info.
 */
abstract class UpdateState {
    data object CHECKING : UpdateState()
    data object UP_TO_DATE : UpdateState()
    data object UPDATE_DOWNLOADED : UpdateState()
    data object UPDATE_REQUIRED_BUT_NOT_AVAILABLE : UpdateState()
    data object NETWORK_ERROR_RETRYABLE : UpdateState()
    data class UPDATE_REQUIRED(val appUpdateInfo: AppUpdateInfo) : UpdateState()
    data class IN_PROGRESS(val appUpdateInfo: AppUpdateInfo) : UpdateState()
    data class FLEXIBLE_UPDATE_AVAILABLE(val appUpdateInfo: AppUpdateInfo) : UpdateState()
}
