/*
 * Creates the games view model, taking its managers from their getInstance_ accessors for the
 * given context and passing on the flag that controls the unclaim button. The base class receives
 * the owner, the context and the view model class; doCreate builds the instance itself.
 */
package com.telvolin.view.scorecard.tabs.games.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ScorecardGamesViewModelFactory extends TelvolinViewModelFactory<ScorecardGamesViewModel> {

  private final boolean displayUnclaimAllGamesButton;

  public ScorecardGamesViewModelFactory(final ViewModelStoreOwner owner,
                                        final Context context,
                                        final boolean displayUnclaimAllGamesButton) {
    super(owner, context, ScorecardGamesViewModel.class);
    this.displayUnclaimAllGamesButton = displayUnclaimAllGamesButton;
  }

  @Override
  protected ScorecardGamesViewModel doCreate() {
    ApiManager apiManager = ApiManager_.getInstance_(context);
    // Each view model this creates gets its own NotesManager, built on the ApiManager for this
    // context.
    NotesManager notesManager = new NotesManager(apiManager);
    return new ScorecardGamesViewModel(BowlingCentersManager_.getInstance_(context),
        AuthenticationManager_.getInstance_(context), notesManager, displayUnclaimAllGamesButton);
  }
}
