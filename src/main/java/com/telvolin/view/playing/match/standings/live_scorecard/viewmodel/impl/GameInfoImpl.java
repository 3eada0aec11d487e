/*
 * Holds one game's display details, such as venue, country, lane, player text and timing strings,
 * as fixed values set once by the constructor and returned unchanged by the GameInfo getters.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo;

public class GameInfoImpl implements GameInfo {
    private final boolean currentUser;
    private final String bowlingCenterAddress;
    private final String country;
    /**
     * An int rather than text; it is stored and returned without any check on its range.
     */
    private final int countryFlag;
    private final String lane;
    private final String playerInfo;
    private final String startedTime;
    /**
     * Typed as Object, unlike the other time fields, and returned as is by getEndTime; the class
     * imposes no format on it.
     */
    private final Object endedTime;
    private final String duration;


    /**
     * Parameter order differs from field order: currentUser comes fourth, after the country flag,
     * so positional callers must follow this list rather than the field declarations.
     */
    public GameInfoImpl(final String bowlingCenterAddress,
                        final String country, final int countryFlag,
                        final boolean currentUser,
                        final String lane,
                        final String playerInfo,
                        final String startedTime, final Object endedTime,
                        final String duration) {
        this.bowlingCenterAddress = bowlingCenterAddress;
        this.country = country;
        this.countryFlag = countryFlag;
        this.currentUser = currentUser;
        this.lane = lane;
        this.playerInfo = playerInfo;
        this.startedTime = startedTime;
        this.endedTime = endedTime;
        this.duration = duration;
    }


    @Override
    public boolean isCurrentUser() {
        return currentUser;
    }

    @Override
    public String getBowlingCenterAddress() {
        return bowlingCenterAddress;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public int getCountryFlag() {
        return countryFlag;
    }

    @Override
    public String getLane() {
        return lane;
    }

    @Override
    public String getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public String getStartedTime() {
        return startedTime;
    }

    @Override
    public Object getEndTime() {
        return endedTime;
    }

    @Override
    public String getDuration() {
        return duration;
    }
}
