/*
 * Builds BallWeightBottomSheetViewModel instances for the owner and context given to the base
 * factory. Each one pairs the ball held by this factory with an ArsenalManager taken from a
 * swappable static provider. doCreate asks whichever provider is current, so an instance set
 * through setInstance_ decides which dependencies later view models receive.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.weight.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class BallWeightBottomSheetViewModelFactory extends TelvolinViewModelFactory<BallWeightBottomSheetViewModel> {
    /**
     * Ball handed to every view model this factory creates.
     */
    final ArsenalBall ball;

    public BallWeightBottomSheetViewModelFactory(
            ViewModelStoreOwner owner,
            Context context,
            ArsenalBall ball
    ) {
        super(owner, context, BallWeightBottomSheetViewModel.class);
        this.ball = ball;
    }

    @Override
    protected BallWeightBottomSheetViewModel doCreate() {
        return new BallWeightBottomSheetViewModel(
                DependenciesProvider_.getInstance_().getArsenalManager(context),
                ball
        );

    }

    public static class DependenciesProvider_ {
        /**
         * Created lazily on the first getInstance_ call unless setInstance_ assigned one before
         * that.
         */
        private static BallWeightBottomSheetViewModelFactory.DependenciesProvider_ instance;

        public static BallWeightBottomSheetViewModelFactory.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new BallWeightBottomSheetViewModelFactory.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(BallWeightBottomSheetViewModelFactory.DependenciesProvider_ instance) {
            BallWeightBottomSheetViewModelFactory.DependenciesProvider_.instance = instance;
        }

        /**
         * Builds a new ArsenalManager on each call from the context-bound ApiManager_ and
         * AnalyticsManager_ instances.
         */
        public ArsenalManager getArsenalManager(Context context) {
            return new ArsenalManager(
                    ApiManager_.getInstance_(context),
                    AnalyticsManager_.getInstance_(context)
            );
        }
    }
}
