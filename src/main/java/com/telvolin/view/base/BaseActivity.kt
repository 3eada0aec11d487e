/*
 * Base activity that applies the user's language to its context and drives Play in-app updates for
 * every screen that extends it. While the activity is resumed, it collects the update manager's
 * state flow. A required update opens UpdateWallActivity and finishes this screen. A flexible
 * update starts the flexible flow unless the user cancelled one within three days. A finished
 * download shows a restart snackbar, and a network error shows a blocking retry dialog. onResume
 * asks for a new check unless the user has just accepted an update.
 */
package com.telvolin.view.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.telvolin.R
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.TelvolinAppUpdateManager
import com.telvolin.manager.UpdateState
import com.telvolin.view.update.UpdateWallActivity
import com.telvolin.widgets.util.ContextUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {
    /**
     * Created lazily, so applicationContext is first used only after the base context has been
     * attached.
     */
    val sharedPrefs by lazy { PreferenceManager.getDefaultSharedPreferences(applicationContext) }

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied before the base context is attached, so every resource this
        // activity resolves uses the user's language.
        super.attachBaseContext(
            ContextUtils.updateLocale(
                newBase,
                AuthenticationManager_.getInstance_(newBase).localeForUserLanguage
            )
        )
    }

    private val updateManager: TelvolinAppUpdateManager by lazy {
        TelvolinAppUpdateManager.getIntance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the activity leaves RESUMED and restarts on the next
            // resume, so states are acted on only while the screen is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateManager.appUpdateState.collect { appUpdateState ->
                    println("App update state: $appUpdateState")
                    when (appUpdateState) {
                        is UpdateState.UPDATE_REQUIRED -> {
                            startActivity(Intent(this@BaseActivity, UpdateWallActivity::class.java))
                            // The immediate flow is requested after the wall activity is started
                            // and before this activity finishes, using this activity's result
                            // launcher.
                            tryToLaunchInmediateUpdateFlow(appUpdateState.appUpdateInfo)
                            finish()
                        }

                        UpdateState.UPDATE_REQUIRED_BUT_NOT_AVAILABLE -> {
                            startActivity(Intent(this@BaseActivity, UpdateWallActivity::class.java))
                            finish()
                        }

                        is UpdateState.FLEXIBLE_UPDATE_AVAILABLE -> {
                            //Skipped if the user cancelled the flexible update flow
                            //within the last three days.
                            tryToLaunchFlexibleUpdateFlow(appUpdateState.appUpdateInfo)
                        }

                        is UpdateState.UPDATE_DOWNLOADED -> {
                            popupSnackbarForCompleteUpdate()
                        }

                        is UpdateState.NETWORK_ERROR_RETRYABLE -> {
                            showNetworkErrorDialog()
                        }
                    }
                }
            }
        }
        // installStateListener is a property set during construction, so it already exists here
        // even though it is declared further down. It stays registered until onDestroy.
        updateManager.appUpdateManager.registerListener(installStateListener)
    }

    private val installStateListener = InstallStateUpdatedListener { state ->
        println("Update install state: $state")
        if (state.installStatus() == 11) { //11 == downloaded
            popupSnackbarForCompleteUpdate();
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the update manager stops calling into this
        // activity once it is destroyed.
        updateManager.appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }

    /**
     * Receives the result of the update flow started with startUpdateFlowForResult
     * and records whether the user accepted the update.
     */
    private var acceptedUpdate = false
    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as the activity result API requires.
     */
    val updateActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            println("Update flow result: $result")
            if (result.resultCode == RESULT_CANCELED) {
                println("Update flow canceled by user!")
                // A cancel from either flow stores the current time. tryToLaunchFlexibleUpdateFlow
                // reads this time to hold back the flexible prompt for three days.
                sharedPrefs.edit().putLong(flexible_update_cancelled_key, System.currentTimeMillis()).apply()
            }
            // The next onResume reads acceptedUpdate to skip one update check, then clears it.
            if (result.resultCode == RESULT_OK) {
                //the user accepted the update
                acceptedUpdate = true
            } else {
                acceptedUpdate = false
            }
        }

    internal fun showNetworkErrorDialog() {
        // The flag stops repeated network-error states from stacking dialogs. Retry clears the
        // flag before checking again, so a new failure can show the dialog once more.
        if (networkErrorDialogShown) return
        networkErrorDialogShown = true
        networkErrorDialog = AlertDialog.Builder(this)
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

    /**
     * Create a Snackbar that gives the option to restart the app and notifies
     * the user when the update has been downloaded.
     */
    fun popupSnackbarForCompleteUpdate() {
        // The snackbar is anchored to the first child of the content frame, so it needs the layout
        // to be set already.
        Snackbar.make(
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") {
                // completeUpdate installs the downloaded flexible update and restarts the app.
                updateManager.appUpdateManager.completeUpdate()
            }
            setActionTextColor(resources.getColor(R.color.primary_color))
            show()
        }
    }

    /**
     * This is 86,400,000 ms. The Long literal makes the multiplication by 1000 produce a Long.
     */
    val aDayInMilliSeconds = 24 * 60 * 60 * 1000L
    val aMinInMilliSeconds = 60 * 1000L

    /**
     * Start a flow that allows to download the new version while in the app.
     */
    internal fun tryToLaunchFlexibleUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        val flexibleUpdateCancelledAt = sharedPrefs.getLong(flexible_update_cancelled_key, 0L)
        // With no stored cancel time, the default of 0 makes the difference huge, so the flow
        // starts. For example, a cancel two days ago gives about 172,800,000 ms, which is below
        // 259,200,000, so the method returns early.
        if ((System.currentTimeMillis() - flexibleUpdateCancelledAt) < aDayInMilliSeconds * 3) return

        updateManager.appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateActivityResultLauncher,
            AppUpdateOptions.newBuilder(FLEXIBLE).build()
        )
    }

    /**
     * Start the immediate update flow.
     */
    internal fun tryToLaunchInmediateUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        // Unlike the flexible flow, this one has no three-day cooldown.
        updateManager.appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateActivityResultLauncher,
            AppUpdateOptions.newBuilder(IMMEDIATE).build()
        )

    }

    //Launch update manager when activity resumes again if update not accepted before
    private var networkErrorDialogShown = false
    private var networkErrorDialog: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        // A new resume re-enables the dialog after it has been dismissed. While it is still on
        // screen, the flag stays true and no second dialog is built.
        networkErrorDialogShown = networkErrorDialog?.isShowing == true // reset unless the dialog is still showing

        // Only the first resume after an accepted update skips the check. Clearing the flag means
        // the resume after that checks again.
        if (!acceptedUpdate) {
            updateManager.checkForUpdates()
        } else acceptedUpdate = false
    }

    private var isRunningTest: AtomicBoolean? = null

    /**
     * Synchronized so that concurrent first calls probe the classpath only once. The result is
     * then cached for this instance.
     */
    @Synchronized
    fun isRunningTest(): Boolean {
        if (isRunningTest == null) {
            var inTest = false
            try {
                // If the Espresso class can be loaded, the run is treated as an instrumented test.
                Class.forName("androidx.test.espresso.Espresso")
                inTest = true
            } catch (ignored: ClassNotFoundException) {
            }
            isRunningTest = AtomicBoolean(inTest)
        }
        return isRunningTest!!.get()
    }
}
