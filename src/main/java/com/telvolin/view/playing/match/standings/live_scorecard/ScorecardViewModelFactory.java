/*
 * Supplies the view model for a final scorecard through the lifecycle ViewModelProvider. The
 * provider keeps one instance per owner, so the inner factory runs only when none is stored yet.
 * It then builds a ScorecardViewModelImpl with the player to compare and services for
 * authentication, bowling centers, scorecards, sharing and logging taken from the context.
 */
package com.telvolin.view.playing.match.standings.live_scorecard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.LiveScorecardViewModel;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.LiveScorecardViewModelImpl;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.ScorecardViewModelImpl;

/**
 * Viewmodel factory to instantiate a ViewModel with the required parameters
 */
public class ScorecardViewModelFactory {

   final Context context;
   final ViewModelStoreOwner owner;

   /**
    * Read only when a new instance is built; a view model already in the owner's store keeps the
    * player it was created with.
    */
   private final ScorecardPlayer playerToCompare;

   public ScorecardViewModelFactory(ViewModelStoreOwner owner, Context context, ScorecardPlayer playerToCompare) {
      this.context = context;
      this.owner = owner;
      this.playerToCompare = playerToCompare;
   }

   /**
    * Each call makes a provider over the owner's store, so the same owner gets back the stored
    * instance instead of a new one.
    */
   public LiveScorecardViewModel getScorecardViewModel() {
      return new ViewModelProvider(owner, getFactory()).get(LiveScorecardViewModelImpl.class);
   }

   @NonNull
   private ViewModelProvider.Factory getFactory() {
      return new ViewModelProvider.Factory() {
         @NonNull
         @Override
         public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            // Only a request for LiveScorecardViewModelImpl or one of its supertypes is served,
            // and any other class throws below.
            if (aClass.isAssignableFrom(LiveScorecardViewModelImpl.class)) {
               AuthenticationManager_ authenticationManager = AuthenticationManager_.getInstance_(context);
               // Unlike the live factory, no games, challenges, web socket or settings services
               // are passed; bowling center and scorecard managers are used instead.
               return (T) new ScorecardViewModelImpl(playerToCompare,
                                                   authenticationManager,
                                                   BowlingCentersManager_.getInstance_(context),
                                                   ScorecardManager_.getInstance_(context),
                                                   SharingManager_.getInstance_(context),
                                                   LoggingManager_.getInstance_(context),
                                                   LogsUtils_.getInstance_(context));
            } else {
               throw new IllegalArgumentException("This factory only creates: " + LiveScorecardViewModelImpl.class.getName());
            }
         }
      };
   }
}
