/*
 * Builds the match preview view model for a given store owner, passing it the match to create plus
 * manager and helper instances obtained from the context. getPreviewViewModel asks a
 * ViewModelProvider for MatchPreviewViewModelImpl. The anonymous factory is called only when the
 * owner's store does not already hold one. In that case it passes the stored match and the
 * instances to the implementation's constructor.
 */
package com.telvolin.view.matches.preview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel;
import com.telvolin.view.matches.preview.viewmodel.impl.MatchPreviewViewModelImpl;

public class MatchPreviewViewModelFactory {
    final Context context;
    final ViewModelStoreOwner owner;
    final MatchCreate_ matchCreate;

    public MatchPreviewViewModelFactory(final MatchCreate_ matchCreate, @NonNull final ViewModelStoreOwner owner, final Context context) {
        this.context = context;
        this.owner = owner;
        this.matchCreate = matchCreate;
    }

    public MatchPreviewViewModel getPreviewViewModel(){
        // If the owner already holds this view model, it is returned as is, and this factory's
        // match is not used.
        return new ViewModelProvider(owner, getFactory()).get(MatchPreviewViewModelImpl.class);
    }

    private ViewModelProvider.Factory getFactory(){
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                // The check passes for MatchPreviewViewModelImpl itself and for any supertype of
                // it, such as ViewModel, and fails for unrelated classes.
                if (!aClass.isAssignableFrom(MatchPreviewViewModelImpl.class)) {
                    throw new IllegalArgumentException("This factory only creates: " + MatchPreviewViewModelImpl.class.getName());
                }

                final AuthenticationManager_ authenticationManager = AuthenticationManager_.getInstance_(context);

                // The unchecked cast holds because the check above ensures T is the implementation
                // class or one of its supertypes.
                return (T) new MatchPreviewViewModelImpl(matchCreate,
                                                            authenticationManager,
                                                            ChallengesHelper_.getInstance_(context),
                                                            ChallengesManager_.getInstance_(context),
                                                            ChallengesNavigator_.getInstance_(context),
                                                            BowlingCentersManager_.getInstance_(context),
                                                            AnalyticsManager_.getInstance_(context));
            }
        };
    }
}
