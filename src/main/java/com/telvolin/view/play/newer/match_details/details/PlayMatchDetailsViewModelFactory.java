/*
 * Builds the match-details view model for a ViewModelStoreOwner by wiring one repository over the
 * app's manager objects into a set of use cases and the implementation class. The constructor only
 * stores its arguments. getPlayViewModel asks a ViewModelProvider, which calls the private factory
 * only when the owner's store has no instance yet. The stored match id and flags therefore reach
 * the view model only on that first creation.
 */
package com.telvolin.view.play.newer.match_details.details;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepositoryImpl;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.BuildMatchDetailsUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.CanPlayUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.GetTournamentMatchUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.GetUnlimitedAttemptsUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.HandleAgreementResultUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.HandleDivisionSelectionUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.HandleInvitationUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.IsLeaderboardAllowedUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.MatchDetailsUseCases;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PlayMatchUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PrepareAgreementNavigationUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PreparePlayFlowUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.StartFlowDecisionUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.StartFlowToConnectUseCase;
import com.telvolin.view.play.newer.match_details.details.viewmodel.PlayMatchDetailsViewModel;
import com.telvolin.view.play.newer.match_details.details.viewmodel.impl.PlayMatchDetailsViewModelImpl;

public class PlayMatchDetailsViewModelFactory {

    /**
     * These captured values are read inside the anonymous factory when the provider calls create,
     * not when this object is constructed.
     */
    final Context context;
    final ViewModelStoreOwner owner;
    final int matchId;
    final boolean performNavigationDirectlyToPlay;
    final boolean isATournament;


    public PlayMatchDetailsViewModelFactory(int matchId,
                                            ViewModelStoreOwner owner,
                                            Context context,
                                            boolean performNavigationDirectlyToPlay,
                                            boolean isATournament) {
        this.context = context;
        this.owner = owner;
        this.matchId = matchId;
        this.performNavigationDirectlyToPlay = performNavigationDirectlyToPlay;
        this.isATournament = isATournament;
    }

    /**
     * Returns the owner's existing view model when one is already stored under the implementation
     * class key; otherwise the provider calls create below. A second call for the same owner with
     * a different match id still returns the first instance.
     */
    public PlayMatchDetailsViewModel getPlayViewModel() {
        return new ViewModelProvider(owner, getFactory()).get(PlayMatchDetailsViewModelImpl.class);
    }

    private ViewModelProvider.Factory getFactory(){
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> aClass) {
                // Accepts the requested class when it is the implementation or one of its
                // supertypes, for example ViewModel.class or the PlayMatchDetailsViewModel
                // interface. Any unrelated class is rejected, so the unchecked cast at the end
                // holds.
                if (!aClass.isAssignableFrom(PlayMatchDetailsViewModelImpl.class)) {
                    throw new IllegalArgumentException("This factory only creates: " +
                        PlayMatchDetailsViewModelImpl.class.getName()
                    );
                }
                // One repository is built for each view model and handed both to the use cases
                // that take it and to the view model itself, so they all work over the same
                // managers. The settings manager is created with new here, while the others come
                // from getInstance_ calls.
                PlayMatchRepositoryImpl repository = new PlayMatchRepositoryImpl(
                    GamesManager_.getInstance_(context),
                    ChallengesManager_.getInstance_(context),
                    AuthenticationManager_.getInstance_(context),
                    AgreementManager_.getInstance_(context),
                    SharingManager_.getInstance_(context),
                    UsersManager_.getInstance_(context),
                    new SettingsManager_(context)
                );
                // The use cases are passed by position, so their order must match the
                // MatchDetailsUseCases constructor. HandleDivisionSelectionUseCase gets its own
                // GetTournamentMatchUseCase instance, separate from the one passed just before it.
                MatchDetailsUseCases useCases = new MatchDetailsUseCases(
                    new BuildMatchDetailsUseCase(repository),
                    new HandleAgreementResultUseCase(repository),
                    new IsLeaderboardAllowedUseCase(),
                    new CanPlayUseCase(repository),
                    new PreparePlayFlowUseCase(repository),
                    new PlayMatchUseCase(repository),
                    new StartFlowDecisionUseCase(),
                    new PrepareAgreementNavigationUseCase(),
                    new StartFlowToConnectUseCase(repository),
                    new HandleInvitationUseCase(repository),
                    new GetTournamentMatchUseCase(),
                    new HandleDivisionSelectionUseCase(new GetTournamentMatchUseCase()),
                    new GetUnlimitedAttemptsUseCase()
                );

                //noinspection unchecked
                return (T) new PlayMatchDetailsViewModelImpl(
                    matchId,
                    repository,
                    performNavigationDirectlyToPlay,
                    isATournament,
                    useCases
                );
            }
        };
    }
}
