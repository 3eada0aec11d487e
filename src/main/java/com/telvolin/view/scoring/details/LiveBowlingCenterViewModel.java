/*
 * Holds the state of the live bowling center screen. setInformation stores the center and the link
 * flag, then reports a view event. When a filter is active for that center, it also reports how
 * many lanes and players the filter shows. loadBanner fetches banners only for a signed-in user
 * with at least six claimed games and publishes them through LiveData, using an empty array when
 * the result is null or the call fails. The dependency fields are package-private and are assigned
 * from outside before use.
 */
package com.telvolin.view.scoring.details;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.Banner;
import com.telvolin.model.BowlingCenter_;

import java.util.HashMap;
import java.util.Map;

public class LiveBowlingCenterViewModel extends ViewModel implements LifecycleObserver {

    AnalyticsManager analyticsManager;
    DeviceManager deviceManager;
    BowlingCentersManager bowlingCentersManager;
    BowlingCenter_ bowlingCenter;
    LiveBowlingCenterNavigator navigator;
    AuthenticationManager_ authenticationManager;
    BannerManager_ bannerManager;
    FiltersCustomizationHelper filtersCustomizationHelper;

    /**
     * Written with postValue from the banner callback, which may run off the main thread;
     * observers get an empty array rather than null when no banners arrive.
     */
    private final MutableLiveData<Banner[]> bannerLiveData = new MutableLiveData<>();
    boolean isOpenedFromLink;

    public void setInformation(boolean isOpenedFromLink, BowlingCenter_ bowlingCenter) {
        this.isOpenedFromLink = isOpenedFromLink;
        this.bowlingCenter = bowlingCenter;

        trackEvent();

        // Filter tracking is skipped when there is no center. Otherwise both filtered lists are
        // counted: 3 lanes and 0 players logs only Number of Lanes.
        if (bowlingCenter != null && filtersCustomizationHelper.isFilterActivated(bowlingCenter.getUuid())) {
            trackEvent(filtersCustomizationHelper.getLanesToShowByBowlingCenter(bowlingCenter.getUuid()).size(),
                       filtersCustomizationHelper.getPlayersToShowByBowlingCenter(bowlingCenter.getUuid()).size());
        }
    }

    public void initializeDependencies() {
        deviceManager.hideKeyboard();
    }

    public void loadBanner() {
        // With no current user, or fewer than six claimed games, nothing is requested and the
        // LiveData keeps its previous value.
        if (authenticationManager.getCurrentUser() != null && authenticationManager.getCurrentUser().getGamesClaimed() >= 6) {
            bannerManager.getLiveScoringCenterBanner(new BannerManager.BannerCallback() {
                @Override
                public void onSuccess(Banner[] bannerUrl) {
                    if (bannerUrl != null) {
                        bannerLiveData.postValue(bannerUrl);
                    } else {
                        bannerLiveData.postValue(new Banner[0]);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    bannerLiveData.postValue(new Banner[0]);
                }
            });
        }
    }

    public void trackEvent() {
        if (bowlingCenter == null) {
            return;
        }

        analyticsManager.trackEvent(
                "View Livescoring",
                "Center",
                bowlingCenter.getCompanyName());
    }

    public CharSequence getCompanyName(BowlingCenter_ bowlingCenter) {
        return bowlingCenter != null ? bowlingCenter.getCompanyName(): "";
    }

    private void trackEvent(int lanesSize, int playersSize) {
        Map<String, String > param = new HashMap<>();

        // Zero counts are left out, so when both are zero the event is sent with an empty
        // parameter map.
        if (lanesSize > 0) {
            param.put("Number of Lanes", String.valueOf(lanesSize));
        }

        if (playersSize > 0) {
            param.put("Number of Players", String.valueOf(playersSize));
        }

        analyticsManager.trackEvent("Filter Livescoring", param);
    }

    public LiveData<Banner[]> getBannerUrlLiveData() {
        return bannerLiveData;
    }
}
