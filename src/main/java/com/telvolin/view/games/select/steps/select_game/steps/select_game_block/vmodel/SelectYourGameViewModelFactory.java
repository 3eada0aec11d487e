/*
 * Builds SelectYourGameViewModel through the shared TelvolinViewModelFactory base, which receives
 * the owner, context and view model class. doCreate fetches each manager from the
 * DependenciesProvider_ singleton and passes along the centre uuid, name and multi-selection flag
 * kept by the factory. It also gives each view model its own DelaySearchHelper.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.app.AppSettings_;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SelectYourGameViewModelFactory extends TelvolinViewModelFactory<SelectYourGameViewModel> {
    /**
     * Centre uuid handed to the view model as bowlingCenterUuid, used for searches and the Asia
     * check.
     */
    private  final String uuid;
    private  final String bcName;
    private final boolean isMultiSelectionEnabled;

    public SelectYourGameViewModelFactory(ViewModelStoreOwner owner, Context context, String uuid, String bcName, boolean isMultiSelectionEnabled) {
        super(owner, context, SelectYourGameViewModel.class);
        this.uuid = uuid;
        this.bcName = bcName;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
    }

    /**
     * A new DelaySearchHelper per view model keeps debounce state from being shared between view
     * models.
     */
    @Override
    protected SelectYourGameViewModel doCreate() {
        return new SelectYourGameViewModel(
                DependenciesProvider_.getInstance_().getScorecardManager(context),
                DependenciesProvider_.getInstance_().getAuthenticationManager(context),
                DependenciesProvider_.getInstance_().getBowlingCentersManager(context),
                DependenciesProvider_.getInstance_().getArchivesManager(context),
                DependenciesProvider_.getInstance_().getAnalyticsManager(context),
                DependenciesProvider_.getInstance_().getAppSettings_(context),
                uuid,
                bcName,
                new DelaySearchHelper(),
                isMultiSelectionEnabled
        );
    }

    /**
     * Single point from which doCreate obtains its dependencies. setInstance_ replaces the object
     * every later getInstance_ returns, and the getters are public and non-final so a subclass can
     * supply other managers.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        /**
         * Created lazily on first call. After setInstance_(null), the next call builds a default
         * instance again.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public ArchivesManager getArchivesManager(Context context) {
            return ArchivesManager_.getInstance_(context);
        }

        public AuthenticationManager_ getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        /**
         * Unlike the other getters, which delegate to each manager's getInstance_, settings are
         * built anew on every call.
         */
        public AppSettings_ getAppSettings_(Context context) {
            return new AppSettings_(context);
        }

        public AnalyticsManager_ getAnalyticsManager(Context context) {
            return AnalyticsManager_.getInstance_(context);
        }

        public BowlingCentersManager_ getBowlingCentersManager(Context context) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public ScorecardManager_ getScorecardManager(Context context) {
            return ScorecardManager_.getInstance_(context);
        }
    }
}
