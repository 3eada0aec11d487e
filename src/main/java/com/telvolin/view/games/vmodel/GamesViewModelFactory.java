/*
 * Builds GamesViewModel through TelvolinViewModelFactory, taking the locale from the context's
 * current configuration. AuthenticationManager, ArchivesManager and ChallengesHelper come from
 * DependenciesProvider_, while BannerManager is fetched directly. DependenciesProvider_ is a
 * lazily created shared instance that setInstance_ can replace, so a different provider can supply
 * other managers.
 */
package com.telvolin.view.games.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

import java.util.Locale;

public class GamesViewModelFactory extends TelvolinViewModelFactory<GamesViewModel> {

    public GamesViewModelFactory(ViewModelStoreOwner target, Context context) {
        super(target, context, GamesViewModel.class);
    }

    @Override
    protected GamesViewModel doCreate() {
        // Reads the configuration's locale field.
        Locale currentLocale = context.getResources().getConfiguration().locale;
        return new GamesViewModel(
                DependenciesProvider_.getInstance_().getAuthenticationManager(context),
                DependenciesProvider_.getInstance_().getArchivesManager(context),
                currentLocale,
                DependenciesProvider_.getInstance_().getChallengesHelper(context),
                BannerManager_.getInstance_(context));
    }

    /**
     * getInstance_ creates the instance on first use. setInstance_ replaces it, and passing null
     * makes the next getInstance_ call create a fresh provider.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance_) {
            instance = instance_;
        }

        /**
         * Each getter delegates to the matching getInstance_(context) call, so a replacement
         * provider can override any of them.
         */
        public ChallengesHelper getChallengesHelper(Context context) {
            return ChallengesHelper_.getInstance_(context);
        }

        public ArchivesManager getArchivesManager(Context context) {
            return ArchivesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }
    }
}
