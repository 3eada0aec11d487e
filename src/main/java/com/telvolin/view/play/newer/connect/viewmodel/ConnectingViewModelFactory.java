/*
 * Builds the ConnectingViewModel for a ViewModelStoreOwner, or fetches the one it already holds,
 * and wires in its helper and manager dependencies from a Context. getConnectingViewModel gives
 * the owner and an anonymous ViewModelProvider.Factory to a new ViewModelProvider. The provider
 * calls the factory's create only when the owner's store has no instance for the class yet, so the
 * dependency lookups run only on first creation.
 */
package com.telvolin.view.play.newer.connect.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.ConnectivityHelper_;
import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;

public class ConnectingViewModelFactory {

    /**
     * Passed to every dependency lookup in create, which reads it through this outer object.
     */
    final Context context;
    final ViewModelStoreOwner owner;

    public ConnectingViewModelFactory(ViewModelStoreOwner owner, Context context) {
        this.context = context;
        this.owner = owner;
    }

    /**
     * Returns the ViewModel kept by the owner, creating it through the factory if there is none yet.
     *
     * @return Main ViewModel instance
     */
    public ConnectingViewModel getConnectingViewModel() {
        // A new provider on each call still returns the same ConnectingViewModel for the same
        // owner, because instances are kept in the owner's store and not in the provider.
        return new ViewModelProvider(owner, getFactory()).get(ConnectingViewModel.class);
    }

    /**
     * Returns a factory that is used by androidX to instantiate ViewModel with parameters.
     *
     * @return Factory that returns an instance using a class as reference for match.
     */
    private ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                // True when the requested class is ConnectingViewModel or one of its supertypes,
                // so asking for ViewModel.class also yields a ConnectingViewModel. The cast to T
                // is unchecked.
                if (aClass.isAssignableFrom(ConnectingViewModel.class)) {
                    // SettingsManager_ is constructed directly with the context, while each other
                    // dependency comes from its class's getInstance_ call. The arguments are
                    // positional and follow the order of the ConnectingViewModel constructor's
                    // parameters.
                    return (T) new ConnectingViewModel(ConnectivityHelper_.getInstance_(context),
                            ChallengesManager_.getInstance_(context),
                            GamesManager_.getInstance_(context),
                            new SettingsManager_(context),
                            AnalyticsManager_.getInstance_(context),
                            ArchivesManager_.getInstance_(context),
                            LoggingManager_.getInstance_(context),
                            BowlingCentersManager_.getInstance_(context),
                            AuthenticationManager_.getInstance_(context),
                            LogsUtils_.getInstance_(context),
                            ApiConfig_.getInstance_(context));
                }
                throw new IllegalArgumentException("This factory only creates: " + ConnectingViewModel.class.getName());
            }
        };
    }
}
