/*
 * Supplies the live scorecard view model for an owner, such as an activity, through the lifecycle
 * ViewModelProvider. The provider keeps one instance per owner and calls the inner factory only
 * when none is stored yet. The factory then combines the stored player to compare with
 * authentication, game, challenge, sharing, logging, web socket and settings services obtained
 * from the context.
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
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.LiveScorecardViewModel;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.LiveScorecardViewModelImpl;

/**
 * Viewmodel factory to instantiate a ViewModel with the required parameters
 */
public class LiveScorecardViewModelFactory {

   final Context context;
   final ViewModelStoreOwner owner;

   /**
    * Passed unchanged to the view model this factory builds, and read only when the provider
    * actually creates a new instance.
    */
   private final ScorecardPlayer playerToCompare;

   public LiveScorecardViewModelFactory(ViewModelStoreOwner owner, Context context, ScorecardPlayer playerToCompare) {
      this.context = context;
      this.owner = owner;
      this.playerToCompare = playerToCompare;
   }

   /**
    * A new provider is built on each call, but it reads from the owner's view model store, so a
    * second call for the same owner returns the stored instance.
    */
   public LiveScorecardViewModel getLiveScorecardViewModel() {
      return new ViewModelProvider(owner, getFactory()).get(LiveScorecardViewModelImpl.class);
   }

   @NonNull
   private ViewModelProvider.Factory getFactory() {
      return new ViewModelProvider.Factory() {
         @NonNull
         @Override
         public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            // The requested class must be LiveScorecardViewModelImpl or one of its supertypes,
            // which is what the unchecked cast to T below depends on.
            if (aClass.isAssignableFrom(LiveScorecardViewModelImpl.class)) {
               AuthenticationManager_ authenticationManager = AuthenticationManager_.getInstance_(context);
               // Most services come from shared getInstance_ lookups, while the settings manager
               // is a new object for each view model created.
               return (T) new LiveScorecardViewModelImpl(playerToCompare,
                                                         authenticationManager,
                                                         GamesManager_.getInstance_(context),
                                                         ChallengesManager_.getInstance_(context),
                                                         SharingManager_.getInstance_(context),
                                                         LoggingManager_.getInstance_(context),
                                                         WebSocketManager_.getInstance_(context),
                                                         new SettingsManager_(context),
                                                         LogsUtils_.getInstance_(context));
            } else {
               throw new IllegalArgumentException("This factory only creates: " + LiveScorecardViewModelImpl.class.getName());
            }
         }
      };
   }
}
