/*
 * Extends a playing-game view model with dependency wiring and threading. The managers and the
 * activity are filled in at construction. Each overridden operation updates view-state fields and
 * then runs a populate action that pushes the model to the screen. Live scores reach the model
 * through parseLiveScores, which sets its visibility flags at once, computes pin, throw, speed and
 * score text on a background action, and then schedules a populate through a UI-thread action. The
 * stored total from onTotalScoreLoaded and the lane's current score are added together on
 * whichever side arrives second, while gameWillChange, set by hideCurrentGame, keeps the current
 * score out of that sum.
 */
package com.telvolin.view.playing.main.collapsing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ixrilix.declex.actions.BackgroundThreadActionHolder_;
import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.actions.UIThreadActionHolder_;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.UpdateSpeedGradient_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.games.GameLiveScoresLane_;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public final class CollapsingPlayingGameViewModel_ extends CollapsingPlayingGameViewModel {
	private Context context_;
	/**
	 * Stays null when the single-argument constructor is used; it is only handed on to the
	 * dependency provider.
	 */
	private Object rootFragment_;
	/**
	 * One listener slot per bound property; of these, only populateThis is read by the populate
	 * steps in this class.
	 */
	private PopulateModelListener populateGetSpareVisibility;
	private PopulateModelListener populateThis;
	private PopulateModelListener populatePinViewPreviousPinValue;
	private PopulateModelListener populateLastThrowInfoContainerVisibility;
	private PopulateModelListener populateScoreText;
	private PopulateModelListener populatePinViewVisibility;
	private PopulateModelListener populateMaxScoreText;
	private PopulateModelListener populateGetSeparatorVisibility;
	private PopulateModelListener populateSpeedContainerVisibility;
	private PopulateModelListener populateVelocityAvgText;
	private PopulateModelListener populateSecondThrowText;
	private PopulateModelListener populateScoreDetailsContainerVisibility;
	private PopulateModelListener populatePinViewPinValue;
	private PopulateModelListener populateWaitingDataVisibility;
	private PopulateModelListener populateGetSecondThrowVisibility;
	private PopulateModelListener populateChallengeScoreText;
	private PopulateModelListener populateActualGameText;
	private PopulateModelListener populateFirstThrowText;
	private PopulateModelListener populateTotalScoreText;
	private PopulateModelListener populateCurrentProgressProgress;

	/**
	 * Constructors are private, so instances come only from getInstance_, and each call there
	 * creates a fresh, unshared model.
	 */
	private CollapsingPlayingGameViewModel_(Context context) {
		super();
		context_ = context;
		// Must follow the context assignment, because init_ passes context_ to every provider
		// lookup and to the Activity check.
		init_();
	}

	private CollapsingPlayingGameViewModel_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static CollapsingPlayingGameViewModel_ getInstance_(Context context) {
		return new CollapsingPlayingGameViewModel_(context);
	}

	public static CollapsingPlayingGameViewModel_ getInstance_(Context context, Object rootFragment) {
		return new CollapsingPlayingGameViewModel_(context, rootFragment);
	}

	/**
	 * Resolves all four managers through the shared DependenciesProvider_, so replacing it with
	 * setInstance_ changes what every later init_ or rebind receives.
	 */
	private void init_() {
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		SettingsManager settingsManagerCasted = dependenciesProvider.getSettingsManager(context_, rootFragment_);
		this.settingsManager = settingsManagerCasted;
		GamesManager gamesManagerCasted = dependenciesProvider.getGamesManager(context_, rootFragment_);
		this.gamesManager = gamesManagerCasted;
		ChallengesManager challengesManagerCasted = dependenciesProvider.getChallengesManager(context_, rootFragment_);
		this.challengesManager = challengesManagerCasted;
		AuthenticationManager authenticationManagerCasted = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
		this.authenticationManager = authenticationManagerCasted;
		// The activity field is only assigned, never cleared, so when a non-Activity context is
		// passed to rebind, the field keeps any Activity set earlier.
		if (context_ instanceof Activity) {
			this.activity = ((Activity) context_);
		} else {
			Log.w("CollapsingPlayingGameVi", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
		}
	}

	/**
	 * Swaps the context and re-runs init_, so all four managers are fetched again for the new
	 * context while rootFragment_ keeps its constructor value.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	public void setPopulateGetSpareVisibility(PopulateModelListener populateModelListener) {
		this.populateGetSpareVisibility = populateModelListener;
	}

	public void setPopulateThis(PopulateModelListener populateModelListener) {
		this.populateThis = populateModelListener;
	}

	public void setPopulatePinViewPreviousPinValue(PopulateModelListener populateModelListener) {
		this.populatePinViewPreviousPinValue = populateModelListener;
	}

	public int getPinViewPreviousPinValue() {
		return this.pinViewPreviousPinValue;
	}

	public void setPopulateLastThrowInfoContainerVisibility(PopulateModelListener populateModelListener) {
		this.populateLastThrowInfoContainerVisibility = populateModelListener;
	}

	public int getLastThrowInfoContainerVisibility() {
		return this.lastThrowInfoContainerVisibility;
	}

	public void setPopulateScoreText(PopulateModelListener populateModelListener) {
		this.populateScoreText = populateModelListener;
	}

	public String getScoreText() {
		return this.scoreText;
	}

	public void setPopulatePinViewVisibility(PopulateModelListener populateModelListener) {
		this.populatePinViewVisibility = populateModelListener;
	}

	public int getPinViewVisibility() {
		return this.pinViewVisibility;
	}

	public void setPopulateMaxScoreText(PopulateModelListener populateModelListener) {
		this.populateMaxScoreText = populateModelListener;
	}

	public String getMaxScoreText() {
		return this.maxScoreText;
	}

	public void setPopulateGetSeparatorVisibility(PopulateModelListener populateModelListener) {
		this.populateGetSeparatorVisibility = populateModelListener;
	}

	public void setPopulateSpeedContainerVisibility(PopulateModelListener populateModelListener) {
		this.populateSpeedContainerVisibility = populateModelListener;
	}

	@Override()
	public int getSpeedContainerVisibility() {
		return this.speedContainerVisibility;
	}

	public void setPopulateVelocityAvgText(PopulateModelListener populateModelListener) {
		this.populateVelocityAvgText = populateModelListener;
	}

	public String getVelocityAvgText() {
		return this.velocityAvgText;
	}

	public void setPopulateSecondThrowText(PopulateModelListener populateModelListener) {
		this.populateSecondThrowText = populateModelListener;
	}

	public String getSecondThrowText() {
		return this.secondThrowText;
	}

	public void setPopulateScoreDetailsContainerVisibility(PopulateModelListener populateModelListener) {
		this.populateScoreDetailsContainerVisibility = populateModelListener;
	}

	public int getScoreDetailsContainerVisibility() {
		return this.scoreDetailsContainerVisibility;
	}

	public void setPopulatePinViewPinValue(PopulateModelListener populateModelListener) {
		this.populatePinViewPinValue = populateModelListener;
	}

	public int getPinViewPinValue() {
		return this.pinViewPinValue;
	}

	public void setPopulateWaitingDataVisibility(PopulateModelListener populateModelListener) {
		this.populateWaitingDataVisibility = populateModelListener;
	}

	public int getWaitingDataVisibility() {
		return this.waitingDataVisibility;
	}

	public void setPopulateGetSecondThrowVisibility(PopulateModelListener populateModelListener) {
		this.populateGetSecondThrowVisibility = populateModelListener;
	}

	public void setPopulateChallengeScoreText(PopulateModelListener populateModelListener) {
		this.populateChallengeScoreText = populateModelListener;
	}

	public String getChallengeScoreText() {
		return this.challengeScoreText;
	}

	public void setPopulateActualGameText(PopulateModelListener populateModelListener) {
		this.populateActualGameText = populateModelListener;
	}

	public String getActualGameText() {
		return this.actualGameText;
	}

	public void setPopulateFirstThrowText(PopulateModelListener populateModelListener) {
		this.populateFirstThrowText = populateModelListener;
	}

	public String getFirstThrowText() {
		return this.firstThrowText;
	}

	public void setPopulateTotalScoreText(PopulateModelListener populateModelListener) {
		this.populateTotalScoreText = populateModelListener;
	}

	public String getTotalScoreText() {
		return this.totalScoreText;
	}

	public void setPopulateCurrentProgressProgress(PopulateModelListener populateModelListener) {
		this.populateCurrentProgressProgress = populateModelListener;
	}

	public int getCurrentProgressProgress() {
		return this.currentProgressProgress;
	}

	/**
	 * Sets the flags that show the waiting view in place of the pins, and marks the game as
	 * changing so a later total-score load leaves out the old current score.
	 */
	public void $hideCurrentGame() {
		this.gameWillChange = true;
		this.pinViewVisibility = View.GONE;
		this.waitingDataVisibility = View.VISIBLE;
		this.lastThrowInfoContainerVisibility = View.GONE;
		{
			// The holder is built with no callbacks of its own. If populateThis is set, it
			// receives the holder's done and failed callbacks; if not, the done callback, when
			// present, runs directly. In both cases execute follows.
			PopulateActionHolder_ _populateActionHolder = PopulateActionHolder_.getInstance_(((Context) context_));
			_populateActionHolder.init(this);
			_populateActionHolder.build(null, null);
			if (populateThis!= null) {
				populateThis.populateModel(_populateActionHolder.getDone(), _populateActionHolder.getFailed());
			} else if (_populateActionHolder.getDone()!= null) {
				_populateActionHolder.getDone().run();
			}
			_populateActionHolder.execute();
		}
	}

	/**
	 * Routes the superclass entry point to the $ variant, so callers holding the base type get the
	 * populate step as well.
	 */
	@Override()
	public void hideCurrentGame() {
		$hideCurrentGame();
	}

	/**
	 * The visibility flags and the frame count are written on the calling thread before any
	 * background work starts, so they are already in place when the background step reads the
	 * model.
	 */
	public void $parseLiveScores(final GameLiveScoresLane_ liveScoresLane) {
		this.gameWillChange = false;
		this.currentGameInProgressFrames = liveScoresLane.getScores().size();
		this.pinViewVisibility = View.VISIBLE;
		this.waitingDataVisibility = View.GONE;
		this.lastThrowInfoContainerVisibility = View.VISIBLE;
		{
			// All score, pin and speed fields are written inside this background runnable, and
			// only afterwards is the UI-thread populate scheduled, so the populate sees the
			// complete set of new values.
			BackgroundThreadActionHolder_ _backgroundThreadActionHolder = BackgroundThreadActionHolder_.getInstance_(((Context) context_));
			_backgroundThreadActionHolder.init();
			_backgroundThreadActionHolder.build(new Runnable() {


				@Override
				public void run() {
					{
						// Pins come from the lane when it has any; otherwise from the last entry
						// of lastCompletedGamesScorecards. For example, an empty lane with two
						// completed scorecards takes the pins at index 1. Only when both are empty
						// are the lane's empty pins passed on.
						if ((liveScoresLane!= null)&&(liveScoresLane.getPins().size()> 0)) {
							CollapsingPlayingGameViewModel_.this.pinViewPinValue = getLastPinValue(liveScoresLane.getPins());
							CollapsingPlayingGameViewModel_.this.pinViewPreviousPinValue = getPreviousPinValue(liveScoresLane.getPins());
						} else {
							if ((lastCompletedGamesScorecards!= null)&&(lastCompletedGamesScorecards.size()> 0)) {
								CollapsingPlayingGameViewModel_.this.pinViewPinValue = getLastPinValue(lastCompletedGamesScorecards.get((lastCompletedGamesScorecards.size() - 1)).getPins());
								CollapsingPlayingGameViewModel_.this.pinViewPreviousPinValue = getPreviousPinValue(lastCompletedGamesScorecards.get((lastCompletedGamesScorecards.size() - 1)).getPins());
							} else {
								CollapsingPlayingGameViewModel_.this.pinViewPinValue = getLastPinValue(liveScoresLane.getPins());
								CollapsingPlayingGameViewModel_.this.pinViewPreviousPinValue = getPreviousPinValue(liveScoresLane.getPins());
							}
						}
						// Stores the lane's player number on the games manager before the derived
						// text fields below are computed.
						gamesManager.setCurrentGamePlayerNumber(liveScoresLane.getPlayerNumber());
						updateThrowsValues(liveScoresLane.getThrows());
						CollapsingPlayingGameViewModel_.this.velocityAvgText = getLastSpeed(liveScoresLane.getSpeed());
						CollapsingPlayingGameViewModel_.this.scoreText = String.valueOf(liveScoresLane.getCurrentScore());
						CollapsingPlayingGameViewModel_.this.maxScoreText = getMaxScore(liveScoresLane.getThrows());
						// Combines the stored total with this lane's score; a stored total of 300
						// and a current score of 87 give "387".
						CollapsingPlayingGameViewModel_.this.totalScoreText = String.valueOf((totalScoreCalculate + liveScoresLane.getCurrentScore()));
						// Kept so that a total that loads after this lane update can add the
						// current score itself.
						CollapsingPlayingGameViewModel_.this.currentScore = liveScoresLane.getCurrentScore();
						// Runs the speed gradient calculation, and so sends its event, from the
						// background thread.
						updateSpeedValue(liveScoresLane.getSpeed());
						{
							// The populate is moved onto the UI thread because the values above
							// were computed off it.
							UIThreadActionHolder_ _uIThreadActionHolder = UIThreadActionHolder_.getInstance_(((Context) context_));
							_uIThreadActionHolder.init();
							_uIThreadActionHolder.build(new Runnable() {


								@Override
								public void run() {
									{
										PopulateActionHolder_ _populateActionHolder = PopulateActionHolder_.getInstance_(((Context) context_));
										_populateActionHolder.init(CollapsingPlayingGameViewModel_.this);
										_populateActionHolder.build(null, null);
										if (populateThis!= null) {
											populateThis.populateModel(_populateActionHolder.getDone(), _populateActionHolder.getFailed());
										} else if (_populateActionHolder.getDone()!= null) {
											_populateActionHolder.getDone().run();
										}
										_populateActionHolder.execute();
									}
								}

							});
							_uIThreadActionHolder.execute();
						}
					}
				}

			}
			);
			_backgroundThreadActionHolder.execute();
		}
	}

	@Override()
	public void parseLiveScores(final GameLiveScoresLane_ liveScoresLane) {
		$parseLiveScores(liveScoresLane);
	}

	/**
	 * Saves the total for later live-score updates, then adds currentScore only while no game
	 * change is pending. With a total of 300 and a current score of 87, the text is "387"; after
	 * hideCurrentGame it is "300". This populate runs on the caller's thread.
	 */
	public void $onTotalScoreLoaded(final int totalScore) {
		this.totalScoreCalculate = totalScore;
		int totalScoreTemp = totalScore;
		if (gameWillChange == false) {
			totalScoreTemp = (totalScore + currentScore);
		}
		this.totalScoreText = String.valueOf(totalScoreTemp);
		{
			PopulateActionHolder_ _populateActionHolder = PopulateActionHolder_.getInstance_(((Context) context_));
			_populateActionHolder.init(this);
			_populateActionHolder.build(null, null);
			if (populateThis!= null) {
				populateThis.populateModel(_populateActionHolder.getDone(), _populateActionHolder.getFailed());
			} else if (_populateActionHolder.getDone()!= null) {
				_populateActionHolder.getDone().run();
			}
			_populateActionHolder.execute();
		}
	}

	@Override()
	public void onTotalScoreLoaded(final int totalScore) {
		$onTotalScoreLoaded(totalScore);
	}

	/**
	 * A null list is treated as empty, which leaves both reported differences at 0.
	 */
	public void $updateSpeedValue(final List<BigDecimal> speedsValues) {
		float minDifference = (float) 0.0;
		float maxDifference = (float) 0.0;
		float currentSpeedDifference = (float) 0.0;
		float currentMinMaxDifference = (float) 0.0;
		float averageSpeedValue = (float) 0.0;
		List<BigDecimal> newSpeedsValues = speedsValues;
		if (speedsValues == null) {
			newSpeedsValues = new LinkedList<>();
		}
		// The mean comes from getMeanSpeed over the whole list, zero and null entries included,
		// since they are skipped only inside the loop below.
		averageSpeedValue = getMeanSpeed(newSpeedsValues);
		minDifference = 0;
		maxDifference = 0;
		currentSpeedDifference = 0;
		currentMinMaxDifference = 0;
		// Track the last speed's deviation from the mean and the extreme deviation on its side of the mean
		for (int i = 0; i < newSpeedsValues.size(); i++) {
			BigDecimal speedBigDecimal = newSpeedsValues.get(i);
			if (speedBigDecimal == null) {
				speedBigDecimal = new BigDecimal(0);
			}
			float speed = speedBigDecimal.floatValue();
			// Null entries were turned into 0 above, so both null and zero speeds leave every
			// difference unchanged here.
			if (speed != 0.0) {
				currentSpeedDifference = speed - averageSpeedValue;
				// Reset for each nonzero speed, so a speed exactly equal to the mean reports 0 as
				// its extreme. For example, with speeds 10, 14 and 12 and a mean of 12, the last
				// speed yields a difference of 0 and an extreme of 0, while the running min and
				// max are -2 and 2.
				currentMinMaxDifference = 0;
				if (speed > averageSpeedValue) {
					// maxDifference only grows and minDifference only shrinks, so each holds the
					// furthest deviation seen so far on its side of the mean, not just the last
					// speed's deviation.
					if (currentSpeedDifference > maxDifference) {
						maxDifference = currentSpeedDifference;
					}
					currentMinMaxDifference = maxDifference;
				}
				if (speed < averageSpeedValue) {
					if (currentSpeedDifference < minDifference) {
						minDifference = currentSpeedDifference;
					}
					currentMinMaxDifference = minDifference;
				}
			}
		}
		{
			// Sends the last nonzero speed's deviation and the matching running extreme to
			// whatever consumes the speed gradient event.
			UpdateSpeedGradient_ _updateSpeedGradientEvent = UpdateSpeedGradient_.getInstance_(((Context) context_));
			_updateSpeedGradientEvent.init(currentSpeedDifference, currentMinMaxDifference);
			_updateSpeedGradientEvent.build(null, null);
			_updateSpeedGradientEvent.execute();
		}
	}

	@Override()
	public void updateSpeedValue(final List<BigDecimal> speedsValues) {
		$updateSpeedValue(speedsValues);
	}

	private void ensureImports() {
	}

	/**
	 * Holds the process-wide provider, created lazily on first use; setInstance_ replaces it, for
	 * example with a subclass that overrides the getters.
	 */
	public static class DependenciesProvider_ {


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

		/**
		 * Builds a new settings manager on each call, while the other three getters return
		 * whatever their classes' getInstance_ supplies. None of the four uses rootFragment.
		 */
		public SettingsManager getSettingsManager(Context context, Object rootFragment) {
			return new SettingsManager_(context);
		}

		public GamesManager getGamesManager(Context context, Object rootFragment) {
			return GamesManager_.getInstance_(context);
		}

		public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
			return ChallengesManager_.getInstance_(context);
		}

		public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
			return AuthenticationManager_.getInstance_(context);
		}

	}

}
