/*
 * Creates the ball stock view model, wiring in collaborators built from the factory's context.
 */
package com.telvolin.view.profile.ball_stock.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.StockManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class BallStockViewModelFactory extends TelvolinViewModelFactory<BallStockViewModel> {

    public BallStockViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Context context) {
        super(viewModelStoreOwner, context, BallStockViewModel.class);
    }

    @Override
    protected BallStockViewModel doCreate() {
        return new BallStockViewModel(
                context.getResources().getStringArray(R.array.ball_manufacturers),
                new StockManager(ApiManager_.getInstance_(context)),
                new ArsenalManager(ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context)),
                new DelaySearchHelper());
    }
}
