/*
 * Builds a UsedSinceBottomSheetViewModel for one ball through TelvolinViewModelFactory, which
 * receives the owner, context and view model class. doCreate supplies the instance, pairing the
 * ball given to the constructor with an ArsenalManager from the nested provider.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.used_since.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class UsedSinceBottomSheetViewModelFactory extends TelvolinViewModelFactory<UsedSinceBottomSheetViewModel> {

    /**
     * Kept so doCreate can hand the same ball to the view model.
     */
    final ArsenalBall ball;

    public UsedSinceBottomSheetViewModelFactory(
            ViewModelStoreOwner viewModelStoreOwner,
            Context context,
            ArsenalBall ball
    ) {
        super(viewModelStoreOwner, context, UsedSinceBottomSheetViewModel.class);
        this.ball = ball;
    }

    @Override
    protected UsedSinceBottomSheetViewModel doCreate() {
        // context here is the one given to the superclass constructor.
        return new UsedSinceBottomSheetViewModel(
                DependenciesProvider_.getInstance_().getArsenalManager(context),
                ball
        );
    }

    /**
     * Lazily created singleton; setInstance_ swaps the provider, and with it the ArsenalManager,
     * for every later doCreate.
     */
    public static class DependenciesProvider_{

        private static DependenciesProvider_ instance;
        public static DependenciesProvider_ getInstance_(){
            if (instance == null)
                instance = new DependenciesProvider_();
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance){
            DependenciesProvider_.instance = instance;
        }

        /**
         * Each call builds a new ArsenalManager from the ApiManager_ and AnalyticsManager_
         * instances for the given context.
         */
        public ArsenalManager getArsenalManager(Context context) {
            return new ArsenalManager(
                    ApiManager_.getInstance_(context),
                    AnalyticsManager_.getInstance_(context)
            );
        }
    }
}
