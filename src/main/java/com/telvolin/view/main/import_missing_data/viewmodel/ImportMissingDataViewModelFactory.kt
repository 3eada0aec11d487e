/*
 * Supplies the view-model factory with the InputData given at construction, so each created
 * ImportMissingDataViewModel gets the same flags. Owner, context and class are handled by
 * TelvolinViewModelFactory.
 */
package com.telvolin.view.main.import_missing_data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * A helper class used for creating [ImportMissingDataViewModel].
 */
class ImportMissingDataViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val inputData: InputData,
) : TelvolinViewModelFactory<ImportMissingDataViewModel>(owner, context, ImportMissingDataViewModel::class.java) {

    /**
     * Called by the base factory; it builds the view model from the stored inputData.
     */
    override fun doCreate(): ImportMissingDataViewModel {
        return ImportMissingDataViewModel(inputData)
    }

}
