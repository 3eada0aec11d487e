/*
 * Keeps a CredentialManager with a weak reference to the context that credential requests launch
 * from. Callers can swap in the current activity before each request and drop it on clear without
 * keeping that activity alive.
 */
package com.telvolin.view.start.onboarding.welcome.viewmodel

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import java.lang.ref.WeakReference

class CredentialManagerWrapper(context: Context) {
    private var activityContext: WeakReference<Context> = WeakReference(context)
    private var credentialManager: CredentialManager = CredentialManager.create(context)

    fun updateContext(context: Context){
        activityContext = WeakReference(context)
    }
    suspend fun getCredential(request: GetCredentialRequest): GetCredentialResponse{
        // Once the referenced context has been collected or cleared, the request fails here
        // instead of reaching Credential Manager.
        val context = activityContext.get()
        if (context == null){
            throw IllegalStateException("Activity context is no longer available")
        }

        return credentialManager.getCredential(context, request)
    }

    fun clear(){
        activityContext.clear()
    }
}
