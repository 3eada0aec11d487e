/*
 * Supplies the arsenal filter view model to the TelvolinViewModelFactory base, which receives the
 * owner, context and model class. doCreate builds the model over a new ArsenalManager made from
 * the ApiManager_ and AnalyticsManager_ instances for the context, the ArsenalDbManager instance,
 * and a new DelaySearchHelper.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ArsenalBottomSheetViewModelFactory extends TelvolinViewModelFactory<ArsenalBottomSheetViewModel> {
    public ArsenalBottomSheetViewModelFactory(@NonNull ViewModelStoreOwner owner, Context context) {
        super(owner, context, ArsenalBottomSheetViewModel.class);
    }

    @Override
    protected ArsenalBottomSheetViewModel doCreate() {
        return new ArsenalBottomSheetViewModel(new ArsenalManager(ApiManager_.getInstance_(context),
                AnalyticsManager_.getInstance_(context)),
                ArsenalDbManager.getInstance_(context), new DelaySearchHelper());
    }
}
