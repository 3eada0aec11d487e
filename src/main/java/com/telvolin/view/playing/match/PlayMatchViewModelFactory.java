/*
 * Creates the play-match view model through a ViewModelProvider scoped to the given owner, so
 * calls for the same owner return the retained instance rather than a new one. The anonymous
 * factory builds the implementation from manager singletons taken from the context, plus a time
 * formatter set to the current user's language.
 */
package com.telvolin.view.playing.match;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.FriendsHelper_;
import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.view.play.newer.viewmodel.impl.PlayOptionsViewModelImpl;
import com.telvolin.view.playing.match.viewmodel.PlayMatchViewModel;
import com.telvolin.view.playing.match.viewmodel.impl.PlayMatchViewModelImpl;
import com.telvolin.widgets.util.CustomPrettyTime;

public class PlayMatchViewModelFactory {

    final Context context;
    final ViewModelStoreOwner owner;

    /**
     * The owner comes first and the context second; the activity passes itself for both.
     */
    public PlayMatchViewModelFactory(ViewModelStoreOwner owner, Context context) {
        this.context = context;
        this.owner = owner;
    }

    public PlayMatchViewModel getMatchInformationViewModel() {
        return new ViewModelProvider(owner, getFactory()).get(PlayMatchViewModelImpl.class);
    }

    private ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Matches when the requested class is PlayMatchViewModelImpl or one of its
                // supertypes; getMatchInformationViewModel always asks for the implementation
                // class.
                if (modelClass.isAssignableFrom(PlayMatchViewModelImpl.class)) {
                    AuthenticationManager authenticationManager = AuthenticationManager_.getInstance_(context);
                    // The language is null when no user is signed in.
                    CustomPrettyTime customPrettyTime = new CustomPrettyTime(
                            context,
                            authenticationManager.getCurrentUser() == null ? null : authenticationManager.getCurrentUser().getLanguage()
                    );
                    return (T) new PlayMatchViewModelImpl(
                            authenticationManager,
                            GamesManager_.getInstance_(context),
                            ChallengesManager_.getInstance_(context),
                            SharingManager_.getInstance_(context),
                            LoggingManager_.getInstance_(context),
                            WebSocketManager_.getInstance_(context),
                            FriendsHelper_.getInstance_(context),
                            customPrettyTime,
                            new SettingsManager_(context),
                            CountryManager_.getInstance_(context),
                            UsersManager_.getInstance_(context),
                            LogsUtils_.getInstance_(context),
                            AnalyticsManager_.getInstance_(context)
                    );
                }

                // Any other requested class gets an IllegalArgumentException instead of a view
                // model.
                throw new IllegalArgumentException("This factory only creates: " + PlayOptionsViewModelImpl.class.getName());
            }
        };
    }
}
