/*
 * Builds AchievementSplashViewModel through the shared TelvolinViewModelFactory, passing the
 * splash type captured in the constructor. The resources and the authentication manager are
 * resolved from the factory's context only when doCreate runs. DependenciesProvider_ is a
 * replaceable singleton that supplies the authentication manager, so setInstance_ can install a
 * different provider before the view model is created.
 */
package com.telvolin.view.achievement_splash.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SplashScreensManager;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class AchievementSplashViewModelFactory
        extends TelvolinViewModelFactory<AchievementSplashViewModel> {

    final SplashScreensManager.SplashType splashType;

    public AchievementSplashViewModelFactory(final ViewModelStoreOwner owner,
                                             final Context context,
                                             final SplashScreensManager.SplashType splashType) {
        super(owner, context, AchievementSplashViewModel.class);
        this.splashType = splashType;
    }

    @Override
    protected AchievementSplashViewModel doCreate() {
        return new AchievementSplashViewModel(
                splashType,
                context.getResources(),
                DependenciesProvider_.getInstance_()
                        .getAuthenticationManager(context)
        );
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call with no synchronization;
         * setInstance_(null) makes the next call build a fresh default provider.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(final DependenciesProvider_ inst) {
            instance = inst;
        }

        public AuthenticationManager getAuthenticationManager(final Context context) {
            // Delegates to the AuthenticationManager_ accessor with the given context; a
            // substitute provider can override this to return another manager.
            return AuthenticationManager_.getInstance_(context);
        }
    }
}
