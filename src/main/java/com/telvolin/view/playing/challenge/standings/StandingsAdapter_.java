/*
 * Builds a standings adapter by filling the fields it inherits from StandingsAdapter with
 * collaborators and Android resources, then hands control to initialize(). Collaborators are
 * requested from a process-wide DependenciesProvider_, so replacing that provider changes what
 * every adapter built afterwards receives. init_ fetches collaborators first, then drawables and
 * colors from the stored Context, and only then sets context and calls initialize(), so that
 * method can rely on all of them. Each factory call builds a new adapter; the two-argument form
 * also passes a root fragment on.
 */
package com.telvolin.view.playing.challenge.standings;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UserCountryCache;
import com.telvolin.manager.UserCountryCache_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class StandingsAdapter_  extends StandingsAdapter{

	
	 /**
	  * Only forwarded to the provider; null when built through the one-argument factory.
	  */
	 private Object rootFragment_;
	private Context context_;

	private StandingsAdapter_(Context context) {
		context_ = context;
		init_();
	}

	private StandingsAdapter_(Context context, Object rootFragment) {
		rootFragment_ = rootFragment;
		context_ = context;
		init_();
	}

	public static StandingsAdapter_ getInstance_(Context context) {
		return new StandingsAdapter_(context);
	}

	public static StandingsAdapter_ getInstance_(Context context, Object rootFragment) {
		return new StandingsAdapter_(context, rootFragment);
	}

	/**
	 * Swaps the Context and reruns the whole of init_, so collaborators, drawables and colors are
	 * fetched again and initialize() runs again.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

        /**
         * Hands out the adapter's collaborators, each the matching getInstance_ result; only the
         * notifier and the challenges helper receive the root fragment.
         */
        public static class DependenciesProvider_ {
            private static DependenciesProvider_ instance;

            public static DependenciesProvider_ getInstance_() {
                    // Creates the default provider lazily on first use; after setInstance_(null),
                    // the next call creates a fresh one.
                    if(instance == null) {
                            instance = new DependenciesProvider_();
                    }

                    return instance;
            }

            /**
             * A subclass passed here can override any getter. Adapters already built keep the
             * collaborators they got.
             */
            public static void setInstance_(DependenciesProvider_ instance) {
                    DependenciesProvider_.instance = instance;
            }

            public CountryManager getCountryManager(Context context, Object rootFragment) {
            	return CountryManager_.getInstance_(context);
            }
            public UserCountryCache getUserCountryCache(Context context, Object rootFragment) {
            	return UserCountryCache_.getInstance_(context);
            }
            public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            	return BaseNotifier_.getInstance_(context, rootFragment);
            }
            public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            	return ChallengesHelper_.getInstance_(context, rootFragment);
            }
            public UsersManager getUsersManager(Context context, Object rootFragment) {
            	return UsersManager_.getInstance_(context);
            }
            public GamesManager getGamesManager(Context context, Object rootFragment) {
            	return GamesManager_.getInstance_(context);
            }
        }
        
        private void init_() {
            // The provider is looked up on every init_, so a replacement installed between builds
            // applies to the next adapter or rebind.
            DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
            countryManager = provider.getCountryManager(context_, rootFragment_);
            userCountryCache = provider.getUserCountryCache(context_, rootFragment_);
            notifier = provider.getBaseNotifier(context_, rootFragment_);
            challengesHelper = provider.getChallengesHelper(context_, rootFragment_);
            usersManager = provider.getUsersManager(context_, rootFragment_);
            gamesManager = provider.getGamesManager(context_, rootFragment_);

                // Drawables and colors are resolved from the stored context, so rebinding to
                // another context reloads them.
                selectorBackgroundUnderline = ContextCompat.getDrawable(context_, R.drawable.selector_background_underline);
                borderLightBkgDark = ContextCompat.getDrawable(context_, R.drawable.border_light_bkg_dark);
                baloonEndProgressFrame = ContextCompat.getDrawable(context_, R.drawable.baloon_end_progress_frame);
                baloonStartProgressFrame = ContextCompat.getDrawable(context_, R.drawable.baloon_start_progress_frame);
                baloonProgressFrame = ContextCompat.getDrawable(context_, R.drawable.baloon_progress_frame);
                green = ContextCompat.getColor(context_, R.color.colorAnimationGreen);
                unfollowRed = ContextCompat.getColor(context_, R.color.unfollow);
                followGreen = ContextCompat.getColor(context_, R.color.colorMain);
                currentPlayerBackgroundColor = ContextCompat.getColor(context_, R.color.leaderBoardMe);
                colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
                colorRedDisqualified = ContextCompat.getColor(context_, R.color.colorRedActivation);
                otherPlayersBackgroundColor = ContextCompat.getColor(context_, R.color.leaderBoardOtherPlayer);

            // context is assigned only after every collaborator and resource is in place, right
            // before initialize().
            this.context = context_;
            initialize();
        }

}
