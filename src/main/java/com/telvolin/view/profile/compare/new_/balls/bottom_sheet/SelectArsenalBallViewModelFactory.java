/*
 * Supplies the arsenal selection view model for a given user and set of hidden balls, building its
 * ArsenalManager from the app's API and analytics managers plus a new DelaySearchHelper. The store
 * owner, context and class go to the base factory, and doCreate is the hook that builds the
 * instance.
 */
package com.telvolin.view.profile.compare.new_.balls.bottom_sheet;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class SelectArsenalBallViewModelFactory extends TelvolinViewModelFactory<SelectArsenalBallViewModel> {
    private final ArsenalBall[] ballsToHide;
    private final long userId;

    /**
     * With no balls given, the varargs array is empty, and the view model then hides nothing.
     */
    public SelectArsenalBallViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Context context, long userId, ArsenalBall... ballsToHide) {
        super(viewModelStoreOwner, context, SelectArsenalBallViewModel.class);
        this.userId = userId;
        this.ballsToHide = ballsToHide;
    }

    @Override
    protected SelectArsenalBallViewModel doCreate() {
        // Each created view model gets its own ArsenalManager and DelaySearchHelper.
        return new SelectArsenalBallViewModel(ballsToHide, new ArsenalManager(ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context)), new DelaySearchHelper(), userId);
    }
}
