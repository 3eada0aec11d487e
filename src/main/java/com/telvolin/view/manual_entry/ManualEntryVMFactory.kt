/*
 * Creates the manual-entry view model for a ViewModelProvider, handing it a shared-preferences
 * persistence opened with the given context under STORAGE_ID_MANUAL_ENTRY_GAME, and rejects any
 * other class.
 */
package com.telvolin.view.manual_entry

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence

/**
 * ViewModelProvider factory that injects a [SharedPrefsDataPersistence] backed by
 * the given [context].
 */
class ManualEntryVMFactory(
    private val context: Context,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is ManualEntryViewModel or one of its supertypes, so the
        // cast to T below holds.
        if (modelClass.isAssignableFrom(ManualEntryViewModel::class.java)) {
            val persistence = SharedPrefsDataPersistence(context, STORAGE_ID_MANUAL_ENTRY_GAME)
            return ManualEntryViewModel(persistence) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
