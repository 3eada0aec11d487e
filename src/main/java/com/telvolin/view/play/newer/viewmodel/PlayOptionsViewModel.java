/*
 * Contract for the play options screen: it exposes UI state as LiveData, answers whether play can
 * start, and takes flow, alert and location-permission callbacks from the view.
 */
package com.telvolin.view.play.newer.viewmodel;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.telvolin.model.HcpData;

public interface PlayOptionsViewModel {
    void refreshState();

    LiveData<UIState> getUiStateLiveData();

    enum MatchType { PRIVATE, MULTIPLE_OPTIONS }
    MatchType getAllowedMatchType();

    HcpData getHcpData();

    boolean canStartPlaying();

    ChallengeFriendsDestination challengeFriends(Context context, FragmentManager supportFragmentManager);

    void unregisterWithEventBus_();

    void onTrainingFlowStarted();

    void onCompetitionFlowStarted();

    /**
     * Event filters, each carrying the lowercase string that getValue returns.
     */
    enum EventFilterOption {
        ONGOING("ongoing"),
        UPCOMING("upcoming");

        private final String value;

        EventFilterOption(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    LocationState getLocationState();
    void onAlertClosed();
    void playFlowStarted();
    void onPermissionGranted();
    void onPermissionDenied(boolean doNotAsk);
}
