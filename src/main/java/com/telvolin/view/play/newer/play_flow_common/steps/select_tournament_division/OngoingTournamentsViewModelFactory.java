/*
 * Builds TournamentsViewModel from four collaborators and the two flags the fragment passes in.
 * The collaborators come from the nested DependenciesProvider_, a shared instance that is created
 * lazily and can be replaced with setInstance_. Replacing it changes which managers new view
 * models receive without touching the factory itself.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class OngoingTournamentsViewModelFactory extends TelvolinViewModelFactory<TournamentsViewModel> {
    /**
     * Stored at construction and forwarded unchanged to each view model this factory creates.
     */
    private final boolean afterClaiming;
    private final boolean manualOnly;

    public OngoingTournamentsViewModelFactory(ViewModelStoreOwner owner, Context context, boolean afterClaiming, boolean manualOnly) {
        super(owner, context, TournamentsViewModel.class);
        this.afterClaiming = afterClaiming;
        this.manualOnly = manualOnly;
    }

    @Override
    protected TournamentsViewModel doCreate() {
        // The provider is looked up on each call, so an instance installed with setInstance_
        // applies to every later creation.
        return new TournamentsViewModel(
                DependenciesProvider_.getInstance_().getChallengesManager(context),
                DependenciesProvider_.getInstance_().getLocationPermissionHelper(context),
		        DependenciesProvider_.getInstance_().getTelvolinLocationManager_(context),
                DependenciesProvider_.getInstance_().getSettingsManager(context),
                afterClaiming,
                manualOnly
        );
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        /**
         * Creates the default provider on the first call and returns that same one afterwards,
         * until setInstance_ replaces it.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null)
                instance = new DependenciesProvider_();

            return instance;
        }

        /**
         * Replaces the shared provider. Passing null makes the next getInstance_ call create a
         * fresh default one.
         */
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ChallengesManager getChallengesManager(Context context) {
            return ChallengesManager_.getInstance_(context);
        }

        public LocationPermissionHelper getLocationPermissionHelper(Context context) {
            return LocationPermissionHelper_.getInstance_(context);
        }
        public TelvolinLocationManager getTelvolinLocationManager_(Context context) {
            return TelvolinLocationManager_.getInstance_(context);
        }

        /**
         * Unlike the other accessors, which call getInstance_, this one constructs a new
         * SettingsManager_ on each call.
         */
        public SettingsManager getSettingsManager(Context context) {
            return new SettingsManager_(context);
        }
    }
}
