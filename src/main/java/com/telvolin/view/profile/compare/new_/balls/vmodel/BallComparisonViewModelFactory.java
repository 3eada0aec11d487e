/*
 * Builds a BallComparisonViewModel for two ball ids through the TelvolinViewModelFactory base,
 * which receives the owner and the context.
 */
package com.telvolin.view.profile.compare.new_.balls.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.ComparisonManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class BallComparisonViewModelFactory extends TelvolinViewModelFactory<BallComparisonViewModel> {

    private final long ball1;
    private final long ball2;

    public BallComparisonViewModelFactory(ViewModelStoreOwner owner, Context context, long ball1, long ball2) {
        super(owner, context, BallComparisonViewModel.class);
        this.ball1 = ball1;
        this.ball2 = ball2;
    }

    @Override
    protected BallComparisonViewModel doCreate() {
        // ball1 and ball2 keep their order as the view model's first and second ball, and the
        // manager is built on an ApiManager_ from the base's context.
        return new BallComparisonViewModel(ball1, ball2, new ComparisonManager(ApiManager_.getInstance_(context)));
    }
}
