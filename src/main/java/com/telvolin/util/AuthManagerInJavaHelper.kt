/*
 * Clears the stored sign-in credential state through CredentialManager in a fire-and-forget
 * coroutine, so callers without a coroutine scope can start it. One request object is built once
 * and reused for every call.
 */
package com.telvolin.util

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AuthManagerInJavaHelper(private val credentialManager: CredentialManager) {
    private val request = ClearCredentialStateRequest()

    fun clearCredentials() {
        GlobalScope.launch {
            try {
                credentialManager.clearCredentialState(request)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still ends as cancelled. Every other
                // failure is only reported to Crashlytics and never reaches the caller.
                if (e is CancellationException) throw e
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
