/*
 * Creates the summary view model through a ViewModelProvider scoped to the given owner, so one
 * instance is reused while the owner's store lives. The anonymous factory runs only when no
 * instance is stored yet. It wires in the match id, manager singletons fetched with the context,
 * and a CustomPrettyTime set to the current user's language.
 */
package com.telvolin.view.matches.summary.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.matches.summary.viewmodel.impl.MatchSummaryViewModelImpl;
import com.telvolin.widgets.util.CustomPrettyTime;

public class MatchSummaryViewModelFactory {
    final Context context;
    final ViewModelStoreOwner owner;
    final int matchId;

    public MatchSummaryViewModelFactory(Context context, ViewModelStoreOwner owner, int matchId) {
        this.context = context;
        this.owner = owner;
        this.matchId = matchId;
    }

    /**
     * Always requests MatchSummaryViewModelImpl, so create below takes its only successful branch.
     */
    public MatchSummaryViewModel getSummaryViewModel() {
        return new ViewModelProvider(owner, getFactory()).get(MatchSummaryViewModelImpl.class);
    }

    private ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Any class that the implementation cannot be assigned to falls through to the
                // IllegalArgumentException.
                if (modelClass.isAssignableFrom(MatchSummaryViewModelImpl.class)) {
                    AuthenticationManager authenticationManager = AuthenticationManager_.getInstance_(context);
                    return (T) new MatchSummaryViewModelImpl(
                            matchId,
                            authenticationManager,
                            ChallengesNavigator_.getInstance_(context),
                            ChallengesManager_.getInstance_(context),
                            UsersManager_.getInstance_(context),
                            SharingManager_.getInstance_(context),
                            new CustomPrettyTime(
                                    context,
                                    authenticationManager.getCurrentUser() == null
                                            ? null
                                            : authenticationManager.getCurrentUser().getLanguage()
                            )
                    );
                }

                throw new IllegalArgumentException("This factory only creates: " + MatchSummaryViewModelImpl.class.getName());
            }
        };
    }
}
