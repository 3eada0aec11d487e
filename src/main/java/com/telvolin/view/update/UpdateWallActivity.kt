/*
 * Shows a blocking update screen and drives a Play immediate in-app update from the update
 * manager's state flow. While the activity is at least STARTED it collects appUpdateState.
 * Required and in-progress states launch the update flow through the result launcher, and a
 * retryable network error shows a dialog. onResume clears the dialog flag and asks for a fresh
 * check, so each return to the foreground restarts the cycle. An install-state listener,
 * registered in onCreate and removed in onDestroy, finishes the update once the download
 * completes.
 */
package com.telvolin.view.update

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.telvolin.R
import com.telvolin.manager.TelvolinAppUpdateManager
import com.telvolin.manager.UpdateState
import com.telvolin.view.main.MainNavigator_
import kotlinx.coroutines.launch

class UpdateWallActivity : AppCompatActivity() {
    private val updateManager: TelvolinAppUpdateManager by lazy {
        TelvolinAppUpdateManager.getIntance()
    }
    private val navigator: MainNavigator_ by lazy {
        MainNavigator_.getInstance_(this)
    }
    private var networkErrorDialogShown = false
    private lateinit var installStateListener: InstallStateUpdatedListener

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. On a canceled result it requests a new check instead of
     * leaving the wall idle; every other result code is only logged.
     */
    val updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            println("Update flow result: $result")
            if (result.resultCode == RESULT_CANCELED) {
                println("Update flow canceled by user!")
                updateManager.checkForUpdates()
            }
        }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on each return to
            // STARTED, so no update flow or dialog is launched while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateManager.appUpdateState.collect { appUpdateState ->
                    when (appUpdateState) {
                        is UpdateState.UPDATE_REQUIRED -> {
                            tryToLaunchInmediateUpdateFlow(appUpdateState.appUpdateInfo)
                        }

                        is UpdateState.IN_PROGRESS -> {
                            // APP UPDATE IN PROGRESS
                            tryToLaunchInmediateUpdateFlow(appUpdateState.appUpdateInfo)
                        }

                        is UpdateState.NETWORK_ERROR_RETRYABLE -> showNetworkErrorDialog()

                        else -> {
                            /* DO NOTHING */
                        }
                    }
                }
            }
        }

        // lateinit, so onDestroy can test whether the listener was ever set before unregistering
        // it.
        installStateListener = InstallStateUpdatedListener {
            println("Update install state: $it")

            // Once the download is done, completeUpdate applies the update.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                updateManager.appUpdateManager.completeUpdate()
            }
        }
        updateManager.appUpdateManager.registerListener(installStateListener)

        setContent {
            UpdateWallScreen {
                navigator.goToPlayStore()
            }
        }
    }

    /**
     * Used for both required and in-progress states, always with the IMMEDIATE update type.
     */
    private fun tryToLaunchInmediateUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        updateManager.appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateActivityResultLauncher,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        )
    }

    override fun onResume() {
        super.onResume()
        // Cleared here so a network error after returning to the foreground can show the dialog
        // again.
        networkErrorDialogShown = false
        updateManager.checkForUpdates()
    }

    override fun onDestroy() {
        if (::installStateListener.isInitialized) {
            updateManager.appUpdateManager.unregisterListener(installStateListener)
        }
        super.onDestroy()
    }

    private fun showNetworkErrorDialog() {
        // The flag drops repeated error emissions while a dialog is open. Retry clears it before
        // checking again, and the negative button closes every activity in the task.
        if (networkErrorDialogShown) return
        networkErrorDialogShown = true
        AlertDialog.Builder(this)
            .setTitle(R.string.error_network)
            .setMessage(R.string.check_version_failed_message)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ ->
                networkErrorDialogShown = false
                updateManager.checkForUpdates()
            }
            .setNegativeButton(R.string.close_app) { _, _ -> finishAffinity() }
            .show()
    }
}
