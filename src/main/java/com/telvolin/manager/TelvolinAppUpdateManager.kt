/*
 * Works out the app's update state by running two checks at the same time and combining them: Play
 * in-app update info and a server check that flags the installed version as unsupported. The
 * result is published on a flow as an UpdateState. init must run before getIntance.
 * checkForUpdates must be called on the main thread, and a volatile flag keeps it to one check at
 * a time. The version check stores the server's unsupported version in shared preferences and
 * answers from that stored value when it matches the current version.
 */
package com.telvolin.manager

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.bumptech.glide.util.Util
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.helper.VersionHelper
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.model.version.PlatformVersion_
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class TelvolinAppUpdateManager private constructor(
    context: Context,
    private val dispatcher: CoroutineDispatcher
) {
    companion object {
        lateinit var INSTANCE: TelvolinAppUpdateManager

        /**
         * Throws IllegalStateException until init has run at least once.
         */
        fun getIntance(): TelvolinAppUpdateManager {
            if (!::INSTANCE.isInitialized) {
                throw IllegalStateException("TelvolinAppUpdateManager not initialized")
            } else {
                return INSTANCE
            }
        }

        /**
         * Each call replaces INSTANCE with a fresh manager, so callers that kept an older instance
         * keep its separate scope, flow and flag.
         */
        @JvmOverloads
        fun init(context: Context, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
            INSTANCE = TelvolinAppUpdateManager(context, dispatcher)
        }
    }

    val mutex = Mutex()
    /**
     * Only the application context is kept, so the singleton does not hold on to the caller's
     * context.
     */
    val appContext = context.applicationContext
    val sharedPrefs by lazy { PreferenceManager.getDefaultSharedPreferences(appContext) }
    val deviceService: ApiManager.DeviceService by lazy {
        ApiManager_.getInstance_(appContext).deviceService
    }
    val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(
            appContext
        )
    }
    /**
     * Set on the main thread in checkForUpdates and cleared from the dispatcher thread when the
     * launched check ends. Volatile makes that clearing write visible to the next main-thread
     * read.
     */
    @Volatile
    var _isVersionCheckInProgress = false

    /**
     * Cancelled and FailedAfterRetries both map to NETWORK_ERROR_RETRYABLE in both resolvers. Only
     * Success carries a decision.
     */
    sealed class VersionCheckResult {
        data class Success(val isOutdated: Boolean) : VersionCheckResult()
        data object Cancelled : VersionCheckResult()
        data object FailedAfterRetries : VersionCheckResult()
    }

    val isVersionCheckInProgress: Boolean
        get() = _isVersionCheckInProgress

    /**
     * Backed by a StateFlow, so tryEmit never fails for lack of buffer. New collectors get the
     * latest state at once, starting from CHECKING, and an equal consecutive state is not
     * re-delivered.
     */
    private val _appUpdateState: MutableSharedFlow<UpdateState> = MutableStateFlow(UpdateState.CHECKING)
    val appUpdateState: SharedFlow<UpdateState> = _appUpdateState.asSharedFlow()

    /**
     * SupervisorJob keeps a failed check from cancelling the scope, so later checkForUpdates calls
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Used only when Play reports an update the app already started. It waits for the server
     * verdict and does not check whether an update is available or which update types are allowed.
     * Outdated gives UPDATE_REQUIRED, and otherwise the result depends on whether the download has
     * finished.
     */
    private suspend fun handleDeveloperTriggeredUpdate(
        updateInfo: AppUpdateInfo,
        versionDeferred: Deferred<VersionCheckResult>
    ): UpdateState {
        return when (val result = versionDeferred.await()) {
            is VersionCheckResult.Success -> {
                if (result.isOutdated) {
                    UpdateState.UPDATE_REQUIRED(updateInfo)
                } else {
                    if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        UpdateState.UPDATE_DOWNLOADED
                    } else {
                        UpdateState.IN_PROGRESS(updateInfo)
                    }
                }
            }
            VersionCheckResult.Cancelled -> UpdateState.NETWORK_ERROR_RETRYABLE
            VersionCheckResult.FailedAfterRetries -> UpdateState.NETWORK_ERROR_RETRYABLE
        }
    }


    /**
     * Example: outdated with null info gives UPDATE_REQUIRED_BUT_NOT_AVAILABLE. Not outdated with
     * an update available that allows FLEXIBLE gives FLEXIBLE_UPDATE_AVAILABLE. Not outdated with
     * an update that allows only IMMEDIATE gives UP_TO_DATE.
     */
    private fun resolveUpdateState(
        versionResult: VersionCheckResult,
        updateInfo: AppUpdateInfo?
    ): UpdateState {
        return when (versionResult) {
            is VersionCheckResult.Success -> {
                if (versionResult.isOutdated) {
                    // A required update is offered only when Play both has it and permits the
                    // immediate flow. Otherwise the user is told it is required but unobtainable.
                    if (updateInfo != null
                        && updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        UpdateState.UPDATE_REQUIRED(updateInfo)
                    } else {
                        UpdateState.UPDATE_REQUIRED_BUT_NOT_AVAILABLE
                    }
                } else {
                    if (updateInfo != null && updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            UpdateState.FLEXIBLE_UPDATE_AVAILABLE(updateInfo)
                        } else {
                            UpdateState.UP_TO_DATE
                        }
                    } else {
                        UpdateState.UP_TO_DATE
                    }
                }
            }
            VersionCheckResult.Cancelled -> {
                UpdateState.NETWORK_ERROR_RETRYABLE
            }
            VersionCheckResult.FailedAfterRetries -> {
                UpdateState.NETWORK_ERROR_RETRYABLE
            }
        }
    }

    fun checkForUpdates() {
        // Glide's assertion throws off the main thread, so the flag's check-then-set below only
        // ever runs on one thread.
        Util.assertMainThread()
        // A second call during a running check returns without emitting anything.
        if (_isVersionCheckInProgress) {
            return
        }
        _isVersionCheckInProgress = true
        _appUpdateState.tryEmit(UpdateState.CHECKING)

        scope.launch {
            // Both requests start concurrently. The update info is awaited first because its
            // availability decides which resolver runs.
            val updateInfoDeferred = async { getUpdateInfo() }
            val versionCheckDeferred = async { isCurrentVersionOutdated() }

            val updateInfo = updateInfoDeferred.await()

            val finalState = if (updateInfo != null && updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                println("update info: $updateInfo\n" +
                        "isFlexibleAllowed: ${updateInfo.isUpdateTypeAllowed(0)}\n" +
                        "isInmediateAllowed: ${updateInfo.isUpdateTypeAllowed(1)}\n" +
                        "installStatus: ${updateInfo.installStatus()}\n" +
                        "availableVersionCode(): ${updateInfo.availableVersionCode()}\n" +
                        "updatePriority(): ${updateInfo.updatePriority()}\n" +
                        "packageName(): ${updateInfo.packageName()}\n" +
                        "clientVersionStalenessDays(): ${updateInfo.clientVersionStalenessDays()}")
                println("Developer-triggered update is in progress")
                handleDeveloperTriggeredUpdate(updateInfo, versionCheckDeferred)
            } else {
                val versionResult = versionCheckDeferred.await()
                resolveUpdateState(versionResult, updateInfo)
            }

            // The state is emitted before the flag is cleared, so a call landing between the two
            // still returns early.
            _appUpdateState.tryEmit(finalState)
            _isVersionCheckInProgress = false
        }
    }

    internal suspend fun isCurrentVersionOutdated(): VersionCheckResult {
        // Verificar primero si la versión actual está en unsupported
        val currentVersion = VersionHelper.getVersionName(appContext)

        // The value is stored by an earlier successful response. A match returns Success(true)
        // with no network call, and a mismatch still asks the server, since the server's value may
        // have changed.
        val unsupportedVersions = sharedPrefs.getString("unsupported", null)
        if (unsupportedVersions != null &&
            VersionHelper.isUnsupportedVersion(currentVersion, unsupportedVersions)
        ) {
            return VersionCheckResult.Success(true)
        }

        // Implementar reintentos
        var lastException: Exception? = null
        // Up to 10 attempts. Both a non-successful response and a caught exception fall through to
        // the backoff delay. CancellationException is caught before Exception, so cancellation
        // inside the try returns Cancelled instead of being retried.
        repeat(10) { attempt ->
            try {
                // The blocking execute call is moved onto the IO dispatcher.
                val response = withContext(Dispatchers.IO) {
                    deviceService.checkCurrentVersion().execute()
                }

                if (response.isSuccessful) {
                    val body = response.body()?.charStream()?.readText() ?: ""
                    val unsupported = PlatformVersion_.fromJson(body).android.unsupported
                    // For example, major 2, minor 3 and build 10 give "2.3.10". This is the format
                    // that is cached and compared.
                    val newUnsupportedString = "${unsupported.major}.${unsupported.minor}.${unsupported.build}"

                    println("Current version: $currentVersion")
                    println("Unsupported version from server: $newUnsupportedString")

                    // The cache is overwritten before comparing, so the next check's shortcut uses
                    // the newest server value.
                    sharedPrefs.edit {
                        putString("unsupported", newUnsupportedString)
                    }

                    val isOutdated = VersionHelper.isUnsupportedVersion(currentVersion, newUnsupportedString)
                    return VersionCheckResult.Success(isOutdated)
                }
            } catch (e: CancellationException) {
                // Si la coroutine fue cancelada, devolvemos Cancelled
                return VersionCheckResult.Cancelled
            } catch (e: Exception) {
                lastException = e
            }

            // Backoff exponencial con máximo de 10 segundos
            val delayTime = minOf(1000L * (1 shl attempt), 10000L)
            // Delays are 1s, 2s, 4s and 8s, then 10s for each later attempt. That is 75s in total,
            // including a wait after the tenth attempt before returning FailedAfterRetries.
            delay(delayTime)
        }

        return VersionCheckResult.FailedAfterRetries
    }

    /**
     * Turns the Play Task callbacks into a suspend result. Failure resolves to null instead of
     * throwing, and each call creates its own AppUpdateManager.
     */
    internal suspend fun getUpdateInfo(): AppUpdateInfo? = suspendCancellableCoroutine { continuation ->
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(appContext)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                continuation.resume(appUpdateInfo)
            }

            appUpdateInfoTask.addOnFailureListener { e ->
                continuation.resume(null)
            }

        } catch (e: Exception) {
            // Cancellation is rethrown. Other errors raised while setting up the request are
            // recorded in Crashlytics and give null.
            if (e is CancellationException) throw e
            FirebaseCrashlytics.getInstance().recordException(e)
            continuation.resume(null)
        }
    }

}
