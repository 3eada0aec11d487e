/*
 * Loads tournaments near the device for a division-picking step and publishes them as UiState
 * LiveData, along with a flag that says whether the continue button may be enabled. refreshState
 * checks permission and location, registers on the default EventBus and asks the location manager
 * for a fix. The location event then starts a tournament request; its result is filtered into
 * OngoingTournament rows, or turned into an empty or error state, on the uiThreadExecutor. Each
 * row carries a callback that records the chosen division and its event and enables the button.
 * getSelectedDivisionAsMatch reads that pair, and onCleared drops the bus registration.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.LocationUpdated_;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.tournament.Converter;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.tournament.TournamentMatch;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.viewmodel.LocationState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TournamentsViewModel extends ViewModel {

	private static final int MATCHES_LIMIT_PER_PAGE = 50;

	private final MutableLiveData<UiState> viewStateLiveData = new MutableLiveData<>();

	/**
	 * Starts false and goes back to false on every refresh; only a row's division callback sets it
	 * true.
	 */
	private final MutableLiveData<Boolean> buttonEnabledState = new MutableLiveData<>( false);
	public LiveData<Boolean> getButtonEnabledState() { return this.buttonEnabledState; }

	private final ChallengesManager challengesManager;
	private final LocationPermissionHelper locationHelper;
	private final TelvolinLocationManager telvolinLocationManager;
	private final SettingsManager settingsManager;

	private final boolean afterClaiming;
	private final boolean manualOnly;

	/**
	 * Set together with selectedMatchTournamentEvent by a row callback; both stay null until a
	 * division is picked.
	 */
	private SelectDivisionDialog.DivisionData selectedDivision;
	private MatchTournamentEvent selectedMatchTournamentEvent;


	private final UiThreadExecutor uiThreadExecutor;

	public TournamentsViewModel(ChallengesManager challengesManager, LocationPermissionHelper locationHelper, TelvolinLocationManager telvolinLocationManager, SettingsManager settingsManager, boolean afterClaiming, boolean manualOnly) {
		super();
		this.challengesManager = challengesManager;
		this.locationHelper = locationHelper;
		this.telvolinLocationManager = telvolinLocationManager;
		this.settingsManager = settingsManager;
		this.afterClaiming = afterClaiming;
		this.manualOnly = manualOnly;
		this.uiThreadExecutor = new UiThreadExecutor();



	}

	/**
	 * Without permission or with location off, it shows gpsNotReady and neither registers nor
	 * requests a location; the button is disabled in both branches.
	 */
	public void refreshState() {
		if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
			// Registration comes before the location request so the event posted in reply reaches
			// onLocationUpdated; the isRegistered check is needed because EventBus throws when the
			// same subscriber registers twice.
			registerWithEventBusIfNeeded();
			viewStateLiveData.setValue(UiState.loading());
			telvolinLocationManager.findOutLocation(false, false);
		} else {
			viewStateLiveData.setValue(UiState.gpsNotReady());
		}

		buttonEnabledState.setValue(false);
	}

	public void unregisterWithEventBus_() {
		EventBus.getDefault().unregister(this);
	}


	/**
	 * Stores denied along with the doNotAsk choice; onPermissionGranted clears both.
	 */
	public void onPermissionDenied(boolean doNotAsk) {
		settingsManager.setPermissionsDeniedForUser(true, doNotAsk);
	}

	public void onPermissionGranted() {
		settingsManager.setPermissionsDeniedForUser(false, false);
	}

	/**
	 * Without permission, pre-Marshmallow gives READY; on Marshmallow or later the stored
	 * denied-forever flag chooses between PERMISSION_DENIED_FOREVER and
	 * PERMISSION_CAN_BE_REQUESTED. With permission, a disabled location gives GPS_OFF, otherwise
	 * READY.
	 */
	public LocationState getLocationState() {
		LocationState ret;
		if (!locationHelper.hasLocationPermissions()) {
			if (locationHelper.isBuildVersionMarshmallowOrGreater()) {
				if (settingsManager.getPermissionsDeniedForeverForUser())
					ret = LocationState.PERMISSION_DENIED_FOREVER;
				else
					ret = LocationState.PERMISSION_CAN_BE_REQUESTED;
			} else {
				ret = LocationState.READY;
			}
		} else
		if (!locationHelper.isLocationIsEnabled()) {
			ret = LocationState.GPS_OFF;
		} else {
			ret = LocationState.READY;
		}
		return ret;
	}

	public LiveData<UiState> getUiStateLiveData() { return viewStateLiveData; }


	private void registerWithEventBusIfNeeded() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Every location update starts a fresh request for page 1 with up to 50 results, passing
	 * afterClaiming and manualOnly through unchanged.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationUpdated(LocationUpdated_ updateEvent) {
		viewStateLiveData.setValue(UiState.loading());

		ListenableFuture<List<MatchTournamentEvent>> responseFuture = challengesManager.loadTournamentsWithDetails(
				updateEvent.getLocation().getLatitude(), updateEvent.getLocation().getLongitude(),
				MATCHES_LIMIT_PER_PAGE, 1,
				afterClaiming, manualOnly);

		Futures.addCallback( responseFuture, new FutureCallback<List<MatchTournamentEvent>>() {
			@Override
			public void onSuccess(List<MatchTournamentEvent> list) {
				List<OngoingTournament> readyMatchTournaments = extractValidEvents(list);
				// Shows empty whenever nothing passes the filter, even if the server returned
				// events, for example when all of them are expired.
				if (readyMatchTournaments.size() == 0) {
					viewStateLiveData.setValue( UiState.empty() );
				} else {
					viewStateLiveData.setValue( UiState.ready(readyMatchTournaments) );
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				viewStateLiveData.setValue( UiState.error() );
			}
		}, uiThreadExecutor );
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGettingLocationFromLocalProviders(TelvolinLocationManager.GettingLocationFromLocalProviders event) {
		// waitingLocation sets isLoading as well, so the screen still counts as not ready.
		viewStateLiveData.setValue(UiState.waitingLocation());
	}

	/**
	 * A null or empty src gives an empty list. Null entries, non-tournaments, expired events and
	 * events with no matches are dropped; for example, three events where one is expired and one
	 * has an empty match list yield one row.
	 */
	private List<OngoingTournament> extractValidEvents(List<MatchTournamentEvent> src) {
		List<OngoingTournament> ret = new ArrayList<>();
		if (src != null && src.size() > 0) {
			for (MatchTournamentEvent matchTournamentEvent : src) {
				if (matchTournamentEvent != null) {
					if (matchTournamentEvent.isATournament() && !matchTournamentEvent.isExpired()) {
						if ((matchTournamentEvent.getMatches() != null) && matchTournamentEvent.getMatches().size() > 0) {
							ret.add(getMatch(matchTournamentEvent));
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * The lambda captures this event, so checking a division in any row replaces whatever was
	 * chosen in another row.
	 */
	private OngoingTournament getMatch(MatchTournamentEvent matchTournamentEvent) {
		return new OngoingTournament(
				matchTournamentEvent.getId(),
				matchTournamentEvent.getTitle(),
				matchTournamentEvent.getGames(),
				matchTournamentEvent.getTotalPlayersCount(),
				matchTournamentEvent.getExpiresAt(),
				getDivisionList(matchTournamentEvent),
				selectedDivision -> {
					//will be called from define selected division method in Listener (division button check changed)
					this.selectedDivision = selectedDivision;
					this.selectedMatchTournamentEvent = matchTournamentEvent;
					buttonEnabledState.setValue(true);
				}
		);
	}

	private List<SelectDivisionDialog.DivisionData> getDivisionList(MatchTournamentEvent matchTournamentEvent) {

		if (!matchTournamentEvent.isATournament()) {
			return Collections.emptyList();

		}
		List<SelectDivisionDialog.DivisionData> ret = new LinkedList<>();

		if (matchTournamentEvent.getMatches() != null) {
			for (TournamentMatch tournamentMatch : matchTournamentEvent.getMatches()) {

				// Must run before the DivisionData is built, because isUnpurchasedLockedMatch is
				// read from the same match right after being marked paid.
				tournamentMatch.setPaidMatch(matchTournamentEvent.isPurchaseAvailable());
				ret.add(new SelectDivisionDialog.DivisionData(
						tournamentMatch.getId(),
						tournamentMatch.getTitle(),
						tournamentMatch.getAttemptsLeft(),
						tournamentMatch.isUnpurchasedLockedMatch(),
						tournamentMatch.getStarts(),
						tournamentMatch.getExpires()
						));
			}
		}

		return ret;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		unregisterWithEventBus_();
	}


	/**
	 * Call only after a division was selected, since both fields are null until then. It returns
	 * the match in the selected event whose id equals the division id, converted to an event, or
	 * null when none matches.
	 */
	public MatchTournamentEvent getSelectedDivisionAsMatch() {
		for (TournamentMatch match: selectedMatchTournamentEvent.getMatches()) {
			if (match.getId() == selectedDivision.getId()) {
				return Converter.matchTournamentEventFrom(match, selectedMatchTournamentEvent);
			}
		}
		return null;
	}
}
