/*
 * Builds the bowling-center list for the live-scoring screen and publishes it through LiveData,
 * along with banners, a featured match and the loading and list visibility. A full center list
 * arrives through bowlingCenters and is stored unfiltered. It is then either filtered by the
 * stored search text or merged with the user's recently viewed centers, which the manager returns
 * through onBowlingCenterLoaded. Recently viewed centers come first and the rest are sorted by
 * distance or by active games. The waitingForLocation flag ties the location request made at start
 * to the later location callbacks, which re-emit the list once coordinates are stored.
 */
package com.telvolin.view.scoring.main;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.StringUtils;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.Banner;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.scoring.LiveScoringNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

/**
 * Recently viewed centers come back through the SearchedBowlingCentersForUserCallback interface;
 * as a LifecycleObserver it reloads its data on each resume of the owner it is added to.
 */
public class ListCenterViewModel extends ViewModel
		implements LifecycleObserver, BowlingCentersManager.SearchedBowlingCentersForUserCallback {

	private static final String TAG = ListCenterViewModel.class.getName();
	final MutableLiveData<Banner[]> banners = new MutableLiveData<>();

	BannerManager bannerManager;

	BowlingCentersManager bowlingCentersManager;

	CenterItemLiveModel centerItemLiveModel;

	ChallengesManager challengesManager;

	TelvolinLocationManager telvolinLocationManager;
	LiveScoringNavigator navigator;
	MainViewModel mainViewModel;
	LocationPermissionHelper locationHelper;
	/**
	 * These LiveData fields start null and must be assigned before any load or location call,
	 * since those post to them without a null check.
	 */
	MutableLiveData<List<CenterItemLiveModel>> bowlingCentersItems;
	MutableLiveData<MatchTournamentEvent> matchToShowInLiveScoring;
	MutableLiveData<Integer> loadingVisibility;
	MutableLiveData<Integer> listBowlingCenterVisibility;

	/**
	 * Holds a copy of the last full list from the manager; search filters this list, not the
	 * displayed one.
	 */
	private List<BowlingCenter_> unfilteredBowlingCenters = new LinkedList<>();
	/**
	 * Zero in either coordinate means no location is known, and order then sorts by active games.
	 */
	private double latitudeUser = 0;
	private double longitudeUser = 0;
	/**
	 * True from the location request until the first location callback; while true,
	 * onBowlingCenterLoaded leaves the loading indicator shown.
	 */
	boolean waitingForLocation = false;
	/**
	 * Kept after each search so that a later reload of the centers applies the same filter again.
	 */
	String searchFilter;


	public void initializeDependencies() {
		loadLocationIfPossible(true);
	}

	public void refresh() {
		loadLocationIfPossible(false);
		updateDependencies();
	}

	/**
	 * Without permission, or with location turned off, no request is made, so the wait is cleared
	 * and the list is shown at once.
	 */
	private void loadLocationIfPossible(boolean handleLoading) {
		if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
			if (handleLoading) {
				loading();
			}
			waitingForLocation = true;
			findOutLocation();
		} else {
			waitingForLocation = false;
			ready();
		}
	}

	/**
	 * Runs on each ON_RESUME and from refresh; the result of loadAllBowlingCenters is not used
	 * here, so new centers arrive through bowlingCenters.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	void updateDependencies() {
		mainViewModel.updatePlayingGameStatus();
		bowlingCentersManager.loadAllBowlingCenters();
		challengesManager.loadSpecialEvent(new ChallengesManager.MatchDetailsLoadedCallback() {
			@Override
			public void onChallengeLoaded(MatchTournamentEvent match) {
				matchToShowInLiveScoring.postValue(match);
			}

			// A missing match and a required payment both post null, so observers clear the
			// featured match in either case.
			@Override
			public void onMatchNotFound() {
				matchToShowInLiveScoring.postValue(null);
			}

			@Override
			public void onPaymentRequired() {
				matchToShowInLiveScoring.postValue(null);
			}
		});
		bannerManager.getLiveScoringBanner(new BannerManager.BannerCallback() {
			@Override
			public void onSuccess(Banner[] b) {
				banners.postValue(b);
			}

			@Override
			public void onError(String error) {
				banners.postValue(new Banner[0]);
			}
		});
	}

	/**
	 * A null list still triggers the recently-viewed lookup, which re-emits the centers stored
	 * earlier; a non-null list replaces them first.
	 */
	void bowlingCenters(List<BowlingCenter_> bowlingCenters) {
		if (bowlingCenters == null) {
			bowlingCentersManager.loadSearchedBowlingCentersForUser(
					"bowling_centers_latest_", this);
		} else {
			unfilteredBowlingCenters = new ArrayList<>(bowlingCenters);
			processAndEmitCenterList();
		}
	}

	/**
	 * A non-empty filter goes straight to search and hides the latest-centers section; with no
	 * filter, the recent centers are fetched and the merge happens in onBowlingCenterLoaded.
	 */
	private void processAndEmitCenterList() {
		if (searchFilter != null && !TextUtils.isEmpty(searchFilter)) {
			centerItemLiveModel.setShowLatestCentersSection(false);
			search(searchFilter);
		} else {
			bowlingCentersManager.loadSearchedBowlingCentersForUser(
					"bowling_centers_latest_", this);
		}
	}

	@Override
	public void onBowlingCenterLoaded(List<BowlingCenter_> bowlingCenters) {
		if (bowlingCenters == null || bowlingCenters.size() == 0) {
			emitCenterList(unfilteredBowlingCenters);
		} else {
			emitCenterList(unfilteredBowlingCenters, bowlingCenters);
		}
		// ready is skipped while a location is still awaited, so the loading indicator stays
		// visible.
		if (!waitingForLocation) ready();
	}

	private void emitCenterList(List<BowlingCenter_> bowlingCentersFromServer) {
		emitCenterList(bowlingCentersFromServer, Collections.EMPTY_LIST);
	}

	private void emitCenterList(List<BowlingCenter_> bowlingCentersFromServer,
			List<BowlingCenter_> recentlyViewedBowlingCenters) {
		if (recentlyViewedBowlingCenters == null) {
			recentlyViewedBowlingCenters = Collections.EMPTY_LIST;
		}
		// The latest-centers section is shown only when there is at least one recent center.
		centerItemLiveModel.setShowLatestCentersSection(!recentlyViewedBowlingCenters.isEmpty());
		bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel,
				mergeCentersList(recentlyViewedBowlingCenters, bowlingCentersFromServer)));
	}

	public void search(String value) {
		searchFilter = value;
		// An empty value fetches the recent centers again, which brings back the full merged list.
		if (TextUtils.isEmpty(value)) {
			bowlingCentersManager.loadSearchedBowlingCentersForUser(
					"bowling_centers_latest_", this);
		} else {
			String search = value.trim().toLowerCase(Locale.getDefault());
			List<BowlingCenter_> result = new LinkedList<>();
			for (BowlingCenter_ bc : unfilteredBowlingCenters) {
				// The company name is used without a null check, whereas a null address or country
				// counts as empty text.
				String companyNameA = bc.getCompanyName().trim().toLowerCase();
				String companyAddressA = bc.getAddress() == null ? "" : bc.getAddress().toLowerCase();
				String companyCountryA = bc.getCountry() == null ? "" : bc.getCountry().toLowerCase();
				// A center matches on its lowercased text first and on the getNormalizedString
				// form second; for example, the query "ar" matches the name "Lane Star".
				if (companyNameA.contains(search) || companyAddressA.trim().contains(search)
						|| companyCountryA.trim().contains(search)) {
					result.add(bc);
				} else {
					if (StringUtils.getNormalizedString(companyNameA).contains(search)
							|| StringUtils.getNormalizedString(companyAddressA).trim().contains(search)
							|| StringUtils.getNormalizedString(companyCountryA).trim().contains(search)) {
						result.add(bc);
					}
				}
			}
			// Results are merged with an empty recent list, so they show no latest section and are
			// sorted like any other list.
			emitCenterList(result);
		}
	}

	public void findOutLocation() {
		telvolinLocationManager.findOutLocation(false, false);
	}


	public void locationUpdated(Location location) {
		// Coordinates are stored only while a location is awaited, so updates that come after the
		// wait ends leave them unchanged.
		if (waitingForLocation && location != null) {
			latitudeUser = location.getLatitude();
			longitudeUser = location.getLongitude();
		}
		showListIfWaitingForLocation();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGettingLocationFromLocalProviders(TelvolinLocationManager.GettingLocationFromLocalProviders event) {
		showListIfWaitingForLocation();
	}

	/**
	 * The list is re-emitted only if centers have already arrived; the flag is cleared either way,
	 * so a second callback does nothing.
	 */
	private void showListIfWaitingForLocation() {
		if (waitingForLocation && !unfilteredBowlingCenters.isEmpty()) {
			processAndEmitCenterList();
		}
		waitingForLocation = false;
	}

	/**
	 * Changes recentlyViewedCenters. A center with lastActive below 0 or above 7, or a manual one,
	 * is removed from it and left out of the rest, so it appears nowhere. With server list [A(2),
	 * B(10), C(3)] and recent list [C, B]: A is kept, B is dropped, and C is skipped as already
	 * recent, giving position 1 and the result [C, A].
	 */
	public List<BowlingCenter_> mergeCentersList(List<BowlingCenter_> recentlyViewedCenters,
			List<BowlingCenter_> chunkCenters) {
		List<BowlingCenter_> newList = new LinkedList<>();
		for (BowlingCenter_ bowlingCenter : chunkCenters) {
			boolean isWelcomeCenter = (bowlingCenter.getLastActive() < 0) || bowlingCenter.getLastActive() > 7;
			boolean isManual = bowlingCenter.isManual();
			if (isWelcomeCenter || isManual) {
				recentlyViewedCenters.remove(bowlingCenter);
			} else {
				if (!recentlyViewedCenters.contains(bowlingCenter)) {
					newList.add(bowlingCenter);
				}
			}
		}
		// The number of recent centers marks where the part of the list not yet viewed begins.
		centerItemLiveModel.setPositionOfCentersNotViewed(recentlyViewedCenters.size());
		// order sorts newList in place and returns it, so the recent centers are put in front of
		// the list that is returned.
		order(newList).addAll(0, recentlyViewedCenters);
		return newList;
	}

	private List<BowlingCenter_> order(List<BowlingCenter_> bowlingCentersList) {
		if (latitudeUser == 0 || longitudeUser == 0) {
			bowlingCentersList = orderByActiveGames(bowlingCentersList);
		} else {
			bowlingCentersList = orderByNearest(bowlingCentersList);
		}
		return bowlingCentersList;
	}

	private List<BowlingCenter_> orderByActiveGames(List<BowlingCenter_> bowlingCentersList) {
		// t1 is compared with the first argument, so the sort is descending: a center with 5
		// active games comes before one with 2.
		Collections.sort(bowlingCentersList, (bowlingCenter, t1) -> Integer.compare(
				t1.getActiveGames(), bowlingCenter.getActiveGames()));
		return bowlingCentersList;
	}

	private List<BowlingCenter_> orderByNearest(List<BowlingCenter_> data) {
		// Sorts by ascending distance in metres; getDistance builds two Location objects for every
		// comparison.
		Collections.sort(data, (one, two) -> Float.compare(getDistance(one), getDistance(two)));
		return data;
	}

	private float getDistance(BowlingCenter_ bowlingCenter) {
		Location location = new Location("extern");
		location.setLatitude(bowlingCenter.getLatitude());
		location.setLongitude(bowlingCenter.getLongitude());
		Location currentLocation = new Location("current");
		currentLocation.setLatitude(latitudeUser);
		currentLocation.setLongitude(longitudeUser);
		return currentLocation.distanceTo(location);
	}

	private void loading() {
		// setValue has to run on the main thread, while ready uses postValue, which any thread may
		// call.
		loadingVisibility.setValue(View.VISIBLE);
		listBowlingCenterVisibility.setValue(View.GONE);
	}

	private void ready() {
		loadingVisibility.postValue(View.GONE);
		listBowlingCenterVisibility.postValue(View.VISIBLE);
	}

	public MutableLiveData<List<CenterItemLiveModel>> getBowlingCentersItems() {
		return bowlingCentersItems;
	}

	public MutableLiveData<MatchTournamentEvent> getMatchToShowInLiveScoring() {
		return matchToShowInLiveScoring;
	}

	public void goToSpectatorMode(int tournamentId, String matchId) {
		navigator.goToSpectatorView(tournamentId, matchId);
	}

	public MutableLiveData<Integer> getLoadingVisibility() {
		return loadingVisibility;
	}

	public MutableLiveData<Integer> getListBowlingCenterVisibility() {
		return listBowlingCenterVisibility;
	}
}
