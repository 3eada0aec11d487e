package com.telvolin.view.manual_entry

/**
 * UI state for the manual-entry flow.
 */
data class ManualEntryState(
    val skipCenterSelection: Boolean = false,
    val isOnboarding: Boolean = false,
    val isGameListEmpty: Boolean = true,
    val centerName: String? = null,
)
