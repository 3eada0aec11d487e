package com.telvolin.view.manual_entry

/**
 * Sealed events emitted by [ManualEntryViewModel] and consumed by the container fragment
 * to drive navigation.
 */
sealed class ManualEntryEvent {
    data class NavigateToSelectCenter(val isOnboarding: Boolean) : ManualEntryEvent()

    data class NavigateToAddGame(val centerName: String?) : ManualEntryEvent()

    data class NavigateToGameList(val centerName: String?) : ManualEntryEvent()

    object NavigateToDate : ManualEntryEvent()

    object NavigateToSendingData : ManualEntryEvent()

    /**
     * Ends only the current child step while the outer flow continues, unlike CloseFlow, which
     * ends the whole flow.
     */
    object CloseChildFlow : ManualEntryEvent()

    object CloseFlow : ManualEntryEvent()
}
