/*
 * Holds per-center lane and player filters in two maps, and the shared get helper creates each
 * list empty on its first lookup. Adds skip values that are already present, and resets drop the
 * whole entry. isFilterActivated is true when either list for the center is non-empty.
 */
package com.telvolin.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lanes and bowlers that the live scoring of each bowling center shows, keyed by the center's
 * uuid. A center with neither chosen shows everything.
 */
public class FiltersCustomizationHelper {

    /**
     * The getters hand out the stored lists themselves, so a caller that changes a returned list
     * changes the filter.
     */
    private final Map<String, List<Integer>> lanesByBowlingCenter = new HashMap<>();
    private final Map<String, List<String>> playersByBowlingCenter = new HashMap<>();

    public List<Integer> getLanesToShowByBowlingCenter(String bowlingCenterUuid) {
        return get(lanesByBowlingCenter, bowlingCenterUuid);
    }

    public void addLaneToShowByBowlingCenter(String bowlingCenterUuid, Integer lane) {
        List<Integer> lanes = get(lanesByBowlingCenter, bowlingCenterUuid);
        // contains keeps each lane once: adding 7 twice to a center leaves [7].
        if (!lanes.contains(lane)) {
            lanes.add(lane);
        }
    }

    /**
     * lane is an Integer, so List.remove(Object) runs and removes by value: [3, 5] with lane 5
     * becomes [3], with no removal by index.
     */
    public void removeLaneToShowByBowlingCenter(String bowlingCenterUuid, Integer lane) {
        get(lanesByBowlingCenter, bowlingCenterUuid).remove(lane);
    }

    public void resetLaneToShowByBowlingCenter(String bowlingCenterUuid) {
        lanesByBowlingCenter.remove(bowlingCenterUuid);
    }

    public List<String> getPlayersToShowByBowlingCenter(String bowlingCenterUuid) {
        return get(playersByBowlingCenter, bowlingCenterUuid);
    }

    public void addPlayerToShowByBowlingCenter(String bowlingCenterUuid, String playerName) {
        List<String> players = get(playersByBowlingCenter, bowlingCenterUuid);
        if (!players.contains(playerName)) {
            players.add(playerName);
        }
    }

    public void removePlayerToShowByBowlingCenter(String bowlingCenterUuid, String playerName) {
        get(playersByBowlingCenter, bowlingCenterUuid).remove(playerName);
    }

    public void resetPlayersToShowByBowlingCenter(String bowlingCenterUuid) {
        playersByBowlingCenter.remove(bowlingCenterUuid);
    }

    /**
     * Checking a center that has no entry stores empty lists for it, so this check also creates
     * entries.
     */
    public boolean isFilterActivated(String bowlingCenterUuid) {
        return !getLanesToShowByBowlingCenter(bowlingCenterUuid).isEmpty()
                || !getPlayersToShowByBowlingCenter(bowlingCenterUuid).isEmpty();
    }

    private static <T> List<T> get(Map<String, List<T>> byBowlingCenter, String bowlingCenterUuid) {
        List<T> list = byBowlingCenter.get(bowlingCenterUuid);
        if (list == null) {
            list = new ArrayList<>();
            byBowlingCenter.put(bowlingCenterUuid, list);
        }
        return list;
    }
}
