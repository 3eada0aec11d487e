/*
 * Builds a SearchArchiveViewModel subclass: it pulls every manager, helper and navigator from a
 * replaceable dependency provider, loads the games-block and searched-player lists, and pushes
 * field changes out through PopulateModelListener callbacks that the view registers. Construction
 * and rebind both go through init_, which resolves dependencies, reads strings, loads each list
 * only while it is still null, and then calls setInformation. The public overrides
 * (updateFirstItemYear, selectedAll, populate) hand off to $-prefixed methods. Those methods
 * change model state and then notify the matching listener through a PopulateActionHolder_, or run
 * its done callback directly when no listener is registered.
 */
package com.telvolin.view.archives.players;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.actions.UIThreadActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.DelaySearchHelper_;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.GamesCacheManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.archives.SearchArchiveNavigator;
import com.telvolin.view.archives.SearchArchiveNavigator_;
import com.telvolin.view.archives.vmodel.SearchClaimButtonVisualState;
import com.telvolin.view.archives.vmodel.SearchPlayerVisualState;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;

@SuppressWarnings("unchecked")
public final class SearchArchiveViewModel_ extends SearchArchiveViewModel
{
	
	/**
	 * Replaced by rebind. The loaders, the populate holders and the provider getters all read it.
	 */
	private Context context_;
	/**
	 * Null when the instance comes from the one-argument factory. rebind keeps it, so a rebound
	 * instance still hands the same fragment to the provider.
	 */
	private Object rootFragment_;

	private SearchArchiveViewModel_(Context context) {
		super();
		context_ = context;
		rootFragment_ = null;
		init_();
	}

	private SearchArchiveViewModel_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Each call builds a new instance, so two calls give independent models with their own lists
	 * and listeners.
	 */
	public static SearchArchiveViewModel_ getInstance_(Context context) {
		return new SearchArchiveViewModel_(context);
	}

	public static SearchArchiveViewModel_ getInstance_(Context context, Object rootFragment) {
		return new SearchArchiveViewModel_(context, rootFragment);
	}

	/**
	 * Dependencies are resolved before the lists load and before setInformation runs, so both can
	 * already use the managers. On rebind, lists that were already loaded are kept, because the
	 * loaders run only while a list is null.
	 */
	private void init_() {
		DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
		Resources resources_ = context_.getResources();
		authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
		scorecardManager = dependenciesProvider_.getScorecardManager(context_, rootFragment_);
		archivesManager = dependenciesProvider_.getArchivesManager(context_, rootFragment_);
		bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
		analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
		navigator = dependenciesProvider_.getSearchArchiveNavigator(context_, rootFragment_);
		delaySearchHelper = dependenciesProvider_.getDelaySearchHelper(context_, rootFragment_);
		gamesCacheManager = dependenciesProvider_.getGamesCacheManager(context_, rootFragment_);
		feedsHelper = dependenciesProvider_.getFeedsHelper(context_, rootFragment_);
		deviceManager = dependenciesProvider_.getDeviceManager(context_, rootFragment_);
		deselectAll = resources_.getString(R.string.archive_deselect_all);
		selectAll = resources_.getString(R.string.archive_select_all);
		latestSearches = resources_.getString(R.string.archive_latest_searches);
		context = context_;
		// The map carries no "populate" key, so the loader goes on to notify populateGamesBlocks.
		// On a fresh instance that listener is still null, so nothing is pushed.
		Map<String, Object> gamesBlocksNewValues = new HashMap<>();
		if (getGamesBlocks() == null){
			_load_gamesBlocks(gamesBlocksNewValues, null, null);
		}
		Map<String, Object> searchedPlayersNewValues = new HashMap<>();
		if (getSearchedPlayers() == null){
			_load_searchedPlayers(searchedPlayersNewValues, null, null);
		}
		setInformation();
	}

	/**
	 * Only the context changes. All managers and strings are fetched again against it, and
	 * setInformation runs again.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Fills gamesBlocks from ScorecardSearchBlockResult_.getModelList_, using viewNewValues as
	 * input, and then optionally notifies the view. A null failed is swapped for an empty one, so
	 * any Throwable raised inside the try goes to failed.onFailed rather than escaping.
	 */
	void _load_gamesBlocks(Map<String, Object> viewNewValues, Runnable done, OnFailedRunnable failed) {
		if (failed == null)
			failed = new OnFailedRunnable() {
				public void run() {}
			};

		try{
			List<ScorecardSearchBlockResult_> newValues;

			newValues = ScorecardSearchBlockResult_.getModelList_(context_, viewNewValues, Arrays.<Class<? extends Annotation>>asList(
					Annotation.class,
					Model.class,
                    Populate.class
            ));

			// Every loaded item is initialised with the same map that produced the list.
			for (ScorecardSearchBlockResult_ newValue: newValues) {
				((ScorecardSearchBlockResult_)newValue).modelInit_(viewNewValues);
				}

			if (getGamesBlocks() == null) {
				setGamesBlocks(new LinkedList<ScorecardSearchBlockResult_>());
			}
			// The existing list object is emptied and refilled, not replaced. Anyone holding the
			// reference sees the new contents, and code that locks the same list never sees it
			// half filled.
			synchronized (getGamesBlocks()) {
								getGamesBlocks().clear();
				getGamesBlocks().addAll(newValues);
			}

			// A "populate" entry of false stops the listener from being notified, but done still
			// runs. Example: {"populate": false} fills the list, runs done and returns. A value
			// that is not a Boolean throws inside the try and reaches failed.
			if ((viewNewValues.containsKey("populate") && !(Boolean) viewNewValues.get("populate"))) {
				if(done != null) {
					done.run();
				}
				return;
			}
			
			// The listener gets a null done, so the caller's done runs as soon as populateModel
			// returns, whether or not the listener has finished.
			if (populateGamesBlocks != null) {
				populateGamesBlocks.populateModel(null, failed);
			}

			if(done != null) {
				done.run();
			}
		} catch(Throwable e) {
			if (failed != null) {
				failed.onFailed(e);
			} else {
				Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
			}
		}
	}

	public List<ScorecardSearchBlockResult_> getGamesBlocks() {
		return gamesBlocks;
	}

	public void setGamesBlocks(List<ScorecardSearchBlockResult_> newValue) {
		gamesBlocks = newValue;
	}

	/**
	 * Same steps as _load_gamesBlocks: load, init each item, refill under the list's lock, then
	 * apply the "populate" check. The items are PlayerSearchedItemViewModel_ and the listener
	 * notified is populateSearchedPlayers.
	 */
	void _load_searchedPlayers(Map<String, Object> viewNewValues, Runnable done, OnFailedRunnable failed) {
		if (failed == null)
			failed = new OnFailedRunnable() {
				public void run() {}
			};

		try{
			List<PlayerSearchedItemViewModel_> newValues;

			newValues = PlayerSearchedItemViewModel_.getModelList_(context_, viewNewValues, Arrays.<Class<? extends Annotation>>asList(
					Annotation.class,
					Model.class,
                    Populate.class
            ));

			for (PlayerSearchedItemViewModel_ newValue: newValues) {
				newValue.modelInit_(viewNewValues);
				}

			if (getSearchedPlayers() == null) {
				setSearchedPlayers(new LinkedList<PlayerSearchedItemViewModel_>());
			}
			synchronized (getSearchedPlayers()) {
								getSearchedPlayers().clear();
				getSearchedPlayers().addAll(newValues);
			}

			if ((viewNewValues.containsKey("populate") && !(Boolean) viewNewValues.get("populate"))) {
				if(done != null) {
					done.run();
				}
				return;
			}
			
			if (populateSearchedPlayers != null) {
				populateSearchedPlayers.populateModel(null, failed);
			}

			if(done != null) {
				done.run();
			}
		} catch(Throwable e) {
			if (failed != null) {
				failed.onFailed(e);
			} else {
				Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
			}
		}
	}

	public List<PlayerSearchedItemViewModel_> getSearchedPlayers() {
		return searchedPlayers;
	}

	public void setSearchedPlayers(List<PlayerSearchedItemViewModel_> newValue) {
		searchedPlayers = newValue;
	}

	/**
	 * These listener fields are set by the view. While one is null, the matching populate step
	 * skips notification and just runs its done callback.
	 */
	private PopulateModelListener populateGamesBlocks;
	private PopulateModelListener populateThis;
	/**
	 * Posted to the UI thread with no delay, so the year fields are changed and pushed on that
	 * thread even when the caller is on another one.
	 */
	@Override
	public void updateFirstItemYear(final int itemPosition) {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				$updateFirstItemYear(itemPosition);
			}
		}, 0L);
	}
	public void setPopulateGamesBlocks(PopulateModelListener newValue) {
		populateGamesBlocks = newValue;
	}
	public void setPopulateThis(PopulateModelListener newValue) {
		populateThis = newValue;
	}

	private PopulateModelListener populateFirstItemYearText;
	public void setPopulateFirstItemYearText(PopulateModelListener newValue) {
		populateFirstItemYearText = newValue;
	}
	public String getFirstItemYearText() {
		return firstItemYearText;
	}

	private PopulateModelListener populateEmptyStateSubtitleText;
	public void setPopulateEmptyStateSubtitleText(PopulateModelListener newValue) {
		populateEmptyStateSubtitleText = newValue;
	}
	public String getEmptyStateSubtitleText() {
		return emptyStateSubtitleText;
	}

	private PopulateModelListener populateFirstItemYearVisibility;
	public void setPopulateFirstItemYearVisibility(PopulateModelListener newValue) {
		populateFirstItemYearVisibility = newValue;
	}
	public int getFirstItemYearVisibility() {
		return firstItemYearVisibility;
	}

	private PopulateModelListener populateGetSelectedAllText;
	public void setPopulateGetSelectedAllText(PopulateModelListener newValue) {
		populateGetSelectedAllText = newValue;
	}

	private PopulateModelListener populateVisualState;
	public void setPopulateVisualState(PopulateModelListener newValue) {
		populateVisualState = newValue;
	}
	public SearchPlayerVisualState getVisualState() {
		return visualState;
	}

	private PopulateModelListener populateSearchedPlayers;
	public void setPopulateSearchedPlayers(PopulateModelListener newValue) {
		populateSearchedPlayers = newValue;
	}

	/**
	 * Flips allDeselected and applies it to every block. Claimed blocks are always marked false.
	 * Unclaimed blocks take the new flag and are passed to addGameToClaim when it is true;
	 * gamesToClaim is cleared when it is false. Example: three blocks, one claimed, flag goes
	 * false to true, so two blocks go to addGameToClaim and the claimed one is marked false.
	 */
	public void $selectedAll(SearchArchiveViewModel.SetClaimButtonStateCallback stateCallback) {
		new Runnable() {
			SetClaimButtonStateCallback callback = stateCallback;
			public void run() {
				allDeselected = !allDeselected;
				for (ScorecardSearchBlockResult_ b : gamesBlocks) {
					if (b.isClaimed()) {
						gamesBlocksSelected.put(b.getDistinctId(),false);
						continue;
					}
					gamesBlocksSelected.put(b.getDistinctId(), allDeselected);
					// If deselect all clear gamesToClaim
					if (!allDeselected) {
						gamesToClaim.clear();
					} else {
						addGameToClaim(b);
					}
				}

				// Update claim button
				if (gamesToClaim.size() > 0) {
					callback.onStateUpdated(SearchClaimButtonVisualState.CLAIM);
				} else {
					callback.onStateUpdated(SearchClaimButtonVisualState.CLAIM_NOT_SELECTED);
				}

				// Sets the visual state and then pushes the whole model, so the view redraws the
				// selection, the button text and the state together.
				visualState = SearchPlayerVisualState.SEARCHING;
				PopulateActionHolder_ populate = PopulateActionHolder_.getInstance_(context_);
				populate.init(SearchArchiveViewModel_.this);
				populate.build(null, null);
				// When no listener is registered, done runs directly so the holder's chain still
				// completes before execute.
				if (populateThis != null) {
					populateThis.populateModel(populate.getDone(), populate.getFailed());
				} else if (populate.getDone() != null) {
					populate.getDone().run();
				}
				populate.execute();

				};
		}.run();
	}
	@Override
	public void selectedAll(SearchArchiveViewModel.SetClaimButtonStateCallback callback) {
		$selectedAll(callback);
	}
	/**
	 * Out-of-range positions (null or empty list, negative, or position >= size) show the current
	 * year with GONE visibility. Example: position 5 with 3 blocks gives GONE. An in-range block
	 * with games shows the year of its last game's end time, which is multiplied by 1000 on the
	 * assumption that it is in seconds. An in-range block with a null or empty game list leaves
	 * both fields as the previous call set them.
	 */
	public void $updateFirstItemYear(final int itemPosition) {
		new Runnable() {
			int position = itemPosition;
			ScorecardSearchGame_ lastGame;
			Calendar calendar;
			ScorecardSearchBlockResult_ firstScorecardSearchBlockResult;
			public void run() {
				if (gamesBlocks == null || gamesBlocks.size() == 0 || position < 0 || gamesBlocks.size() <= position) {
					calendar = Calendar.getInstance();
					firstItemYearText = String.valueOf(calendar.get(Calendar.YEAR));
					firstItemYearVisibility = View.GONE;
				} else {
					firstScorecardSearchBlockResult = gamesBlocks.get(position);
					if (firstScorecardSearchBlockResult.getGames() != null &&
							!firstScorecardSearchBlockResult.getGames().isEmpty()) {
						lastGame = (ScorecardSearchGame_) firstScorecardSearchBlockResult.getGames()
								.get(firstScorecardSearchBlockResult.getGames().size() - 1);
						calendar = Calendar.getInstance();
						calendar.setTimeInMillis(lastGame.getEndTime() * 1000L);
						firstItemYearText = String.valueOf(calendar.get(Calendar.YEAR));
						firstItemYearVisibility = View.VISIBLE;
					}
				}
				// The text holder's done starts the visibility holder, so the visibility push
				// always follows the text push.
				final PopulateActionHolder_ populate = PopulateActionHolder_.getInstance_(context_);
				populate.init(firstItemYearText);
				populate.build(new Runnable() {
				public void run() {
				PopulateActionHolder_ populate = PopulateActionHolder_.getInstance_(context_);
				populate.init(firstItemYearVisibility);
				populate.build(null, null);
				if (populateFirstItemYearVisibility != null) {
					populateFirstItemYearVisibility.populateModel(populate.getDone(), populate.getFailed());
				} else if (populate.getDone() != null) {
					populate.getDone().run();
				}
				populate.execute();

				}
			}, null);
				if (populateFirstItemYearText != null) {
					populateFirstItemYearText.populateModel(populate.getDone(), populate.getFailed());
				} else if (populate.getDone() != null) {
					populate.getDone().run();
				}
				populate.execute();

				};
		}.run();
	}

	/**
	 * Wrapped in a UI-thread action, so the model push happens on the UI thread even when populate
	 * is called from elsewhere.
	 */
	public void $populate() {
		final UIThreadActionHolder_ delayedAction = UIThreadActionHolder_.getInstance_(context_);
		delayedAction.init();
		delayedAction.build(new Runnable() {
			public void run() {
				final PopulateActionHolder_ populate = PopulateActionHolder_.getInstance_(context_);
				populate.init(SearchArchiveViewModel_.this);
				populate.build(null, null);
				if (populateThis != null) {
					populateThis.populateModel(populate.getDone(), populate.getFailed());
				} else if (populate.getDone() != null) {
					populate.getDone().run();
				}
				populate.execute();

				}

			});
		delayedAction.execute();
	}
	@Override
	public void populate() {
		$populate();
	}

	private void ensureImports() {
	}

	/**
	 * Lazily created shared provider that init_ asks for every dependency. Calling setInstance_
	 * before construction or rebind changes what new and rebound models receive. Only the
	 * navigator, delay-search helper, feeds helper and device manager getters pass rootFragment
	 * on; the others use the context alone.
	 */
	public static class DependenciesProvider_
	{

		private static DependenciesProvider_ instance;

		public static DependenciesProvider_ getInstance_() {
			if (instance == null) {
				instance = new DependenciesProvider_();
			}

			return instance;
		}

		public static void setInstance_(DependenciesProvider_ instance) {
			DependenciesProvider_.instance = instance;
		}

		public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
			return AuthenticationManager_.getInstance_(context);
		}

		public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
			return ScorecardManager_.getInstance_(context);
		}

		public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
			return ArchivesManager_.getInstance_(context);
		}

		public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
			return BowlingCentersManager_.getInstance_(context);
		}

		public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
			return AnalyticsManager_.getInstance_(context);
		}

		public SearchArchiveNavigator getSearchArchiveNavigator(Context context, Object rootFragment) {
			return SearchArchiveNavigator_.getInstance_(context, rootFragment);
		}

		public DelaySearchHelper getDelaySearchHelper(Context context, Object rootFragment) {
			return DelaySearchHelper_.getInstance_(context, rootFragment);
		}

		public GamesCacheManager getGamesCacheManager(Context context, Object rootFragment) {
			return GamesCacheManager_.getInstance_(context);
		}

		public FeedsHelper getFeedsHelper(Context context, Object rootFragment) {
			return FeedsHelper_.getInstance_(context, rootFragment);
		}

		public DeviceManager getDeviceManager(Context context, Object rootFragment) {
			return DeviceManager_.getInstance_(context, rootFragment);
		}
	}
}
