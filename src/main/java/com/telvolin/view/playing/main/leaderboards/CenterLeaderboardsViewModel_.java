/*
 * Builds the concrete leaderboards view model: each instance gets its manager, navigator, medal
 * and avatar drawables and host Activity from its context, then loads leaderboard weeks if no list
 * is set yet. Dependencies come from a process-wide DependenciesProvider_ that can be replaced
 * with setInstance_, so later inits receive other objects. The view registers
 * PopulateModelListener callbacks. _load_leaderboards fills the list and notifies
 * populateLeaderboards. setLeaderboardsList and onLoadLeaderboard change state and then run a
 * populate action holder against populateThis.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.LeaderboardWeeks_;
import com.telvolin.model.Leaderboard_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class CenterLeaderboardsViewModel_ extends CenterLeaderboardsViewModel {

	/**
	 * One lazily created provider is shared by every view model; a replacement set with
	 * setInstance_ affects only instances built or rebound afterwards.
	 */
	public static class DependenciesProvider_ {

		private static DependenciesProvider_ instance;

		public static DependenciesProvider_ getInstance_() {
			if (instance == null) {
				instance = new DependenciesProvider_();
			}
			return instance;
		}

		public static void setInstance_(DependenciesProvider_ newInstance) {
			instance = newInstance;
		}


		/**
		 * rootFragment is accepted but ignored; the manager is obtained from the context alone.
		 */
		public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
			return BowlingCentersManager_.getInstance_(context);
		}

		public LeaderboardsNavigator getLeaderboardsNavigator(Context context, Object rootFragment) {
			return LeaderboardsNavigator_.getInstance_(context, rootFragment);
		}
	}

	/**
	 * Set by both constructors and by rebind, and read by every step of init_, so it must be
	 * non-null before init_ runs.
	 */
	private Context appContext;
	/**
	 * Stays null when the one-argument constructor is used; it is passed through unchanged to the
	 * provider.
	 */
	private Object rootFragment;

	private CenterLeaderboardsViewModel_(Context context) {
		this.appContext = context;
		init_();
	}

	private CenterLeaderboardsViewModel_(Context context, Object rootFragment) {
		this.appContext = context;
		this.rootFragment = rootFragment;
		init_();
	}

	/**
	 * Each call creates a fresh instance and runs a full init, including a possible load.
	 */
	public static CenterLeaderboardsViewModel_ getInstance_(Context context) {
		return new CenterLeaderboardsViewModel_(context);
	}

	public static CenterLeaderboardsViewModel_ getInstance_(Context context, Object rootFragment) {
		return new CenterLeaderboardsViewModel_(context, rootFragment);
	}

	private void init_() {
		DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();

		bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(appContext, rootFragment);
		navigator = dependenciesProvider_.getLeaderboardsNavigator(appContext, rootFragment);
		
		drawableGold = ContextCompat.getDrawable(appContext, R.drawable.first_place);
		drawableSilver = ContextCompat.getDrawable(appContext, R.drawable.second_place);
		drawableBronze = ContextCompat.getDrawable(appContext, R.drawable.third_place);
		defaultUserAvatar = ContextCompat.getDrawable(appContext, R.drawable.default_user_male);
		// For a non-Activity context, activity keeps its previous value (null on a first init, the
		// old Activity after rebind) and only a warning is logged.
		if (appContext instanceof Activity) {
			activity = ((Activity) appContext);
		} else {
			Log.w("CenterLeaderboardsViewM", ("Due to Context class " + appContext.getClass().getSimpleName()) + ", the /*@RootContext*/ Activity won't be populated");
		}
		Map<String, Object> modelLoadArgs_ = new HashMap<>();
		// Loading happens only while no list exists, so a rebind after a successful load does not
		// reload.
		if (getLeaderboards() == null) {
			// Model property or argument isn't initialized. Try to load it
			_load_leaderboards(modelLoadArgs_, null, null);
		}
	}

	/**
	 * Rebinding reruns init_ completely, so dependencies and drawables are fetched again from the
	 * new context while rootFragment is kept.
	 */
	public void rebind(Context context) {
		this.appContext = context;
		init_();
	}

	void _load_leaderboards(final Map<String, Object> customArgs_, final Runnable done_, final OnFailedRunnable failed_) {
		// A no-op failure handler replaces a null one, so failures are silently dropped unless the
		// caller supplies a handler.
		OnFailedRunnable failedToUse_ = failed_;
		if (failedToUse_ == null) {
			failedToUse_ = new OnFailedRunnable() {
				@Override
				public void run() {
				}
			};
		}
		try {
			// The same customArgs_ map is used to fetch the models and then to initialise each
			// one.
			List<LeaderboardWeeks_> values_ = LeaderboardWeeks_.getModelList_(appContext, customArgs_, Arrays.asList(new Class[]{Annotation.class, Model.class, Populate.class}));
			for (LeaderboardWeeks_ item : values_) {
				item.modelInit_(customArgs_);
			}
			// An existing list object is refilled in place under its own lock, so holders of the
			// reference see the new contents; a new LinkedList is created only when none exists.
			if (getLeaderboards() == null) {
				setLeaderboards(new LinkedList<LeaderboardWeeks_>());
			}
			// Prevents concurrent modification
			synchronized (getLeaderboards()) {
				getLeaderboards().clear();
				getLeaderboards().addAll(values_);
			}
			// Performs the population, unless it's explicitly deactivated
			if ((!customArgs_.containsKey("populate")) || ((Boolean) customArgs_.get("populate"))) {
				// A null listener means no view is bound yet, and the data is only stored.
				if (populateLeaderboards != null) {
					populateLeaderboards.populateModel(null, failedToUse_);
				}
			}
			if (done_ != null) {
				done_.run();
			}
		} catch (Throwable e) {
			if (failedToUse_ != null) {
				failedToUse_.onFailed(e);
			} else {
				// Hand the exception to the default uncaught exception handler
				Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
			}
		}
	}


	@Override
	public List<LeaderboardWeeks_> getLeaderboards() {
		return leaderboards;
	}

	public void setLeaderboards(List<LeaderboardWeeks_> value) {
		leaderboards = value;
	}

	/**
	 * Each listener stays null until the view registers it through the matching setter.
	 */
	private PopulateModelListener populateLeaderboards;
	private PopulateModelListener populateGetLoadingDataVisibility;
	private PopulateModelListener populateGetLeaderboardsVisibility;
	private PopulateModelListener populateThis;

	public void setPopulateGetLoadingDataVisibility(PopulateModelListener populateListener) {
		populateGetLoadingDataVisibility = populateListener;
	}

	public void setPopulateThis(PopulateModelListener populateListener) {
		populateThis = populateListener;
	}

	public void setPopulateLeaderboards(PopulateModelListener populateListener) {
		populateLeaderboards = populateListener;
	}

	public void setPopulateGetLeaderboardsVisibility(PopulateModelListener populateListener) {
		populateGetLeaderboardsVisibility = populateListener;
	}

	/**
	 * Takes the list reference returned by getWeek and marks loading as finished before the view
	 * is repopulated. The holder's done and failed callbacks go to populateThis; without that
	 * listener, done runs at once, and execute runs last in both cases.
	 */
	public void $setLeaderboardsList(final Leaderboard_ leaderboard) {
		this.leaderboards = leaderboard.getWeek();
		alreadyFinishedLoadData = true;
		final PopulateActionHolder_ populateHolder_ = PopulateActionHolder_.getInstance_(appContext);
		populateHolder_.init(this);
		populateHolder_.build(null, null);
		if (populateThis != null) {
			populateThis.populateModel(populateHolder_.getDone(), populateHolder_.getFailed());
		} else {
			if (populateHolder_.getDone() != null) {
				populateHolder_.getDone().run();
			}
		}
		populateHolder_.execute();
	}


	@Override
	public void setLeaderboardsList(final Leaderboard_ leaderboard) {
		this.$setLeaderboardsList(leaderboard);
	}

	/**
	 * A false argument does nothing. Otherwise loading is marked unfinished first, so the populate
	 * pass sees the loading state. The runnable that asks the manager for bowlingCenterUuid's
	 * weekly leaderboards is handed to the holder's build.
	 */
	public void $onLoadLeaderboard(final boolean isLoadNeeded) {
		if (isLoadNeeded) {
			this.alreadyFinishedLoadData = false;
			final PopulateActionHolder_ populateHolder_ = PopulateActionHolder_.getInstance_(appContext);
			populateHolder_.init(this);
			populateHolder_.build(new Runnable() {
				@Override
				public void run() {
					bowlingCentersManager.loadWeeklyLeaderboards(bowlingCenterUuid);
				}

			}, null);
			// The holder's done callback runs either through populateThis or, when no view
			// listener is set, immediately.
			if (populateThis != null) {
				populateThis.populateModel(populateHolder_.getDone(), populateHolder_.getFailed());
			} else {
				if (populateHolder_.getDone() != null) {
					populateHolder_.getDone().run();
				}
			}
			populateHolder_.execute();
		}
	}


	@Override
	public void onLoadLeaderboard(final boolean isLoadNeeded) {
		this.$onLoadLeaderboard(isLoadNeeded);
	}

}
