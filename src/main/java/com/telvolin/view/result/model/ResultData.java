/*
 * Carries what the results screen needs: items grouped under string keys, the ongoing matches, the
 * first game date and a flag for expanding the first item. containsGameScorecard checks whether
 * any group holds a game block.
 */
package com.telvolin.view.result.model;

import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.List;
import java.util.Map;

public class ResultData {

    /**
     * Kept by reference, not copied, so later changes made by the caller show through the getter.
     */
    Map<String, List<BaseResultItemModel>> dateMap;
    List<MatchTournamentEvent> ongoingMatches;
    String firstGameDate;
    boolean expandFirstItem;

    public ResultData(Map<String, List<BaseResultItemModel>> dateMap, List<MatchTournamentEvent> ongoingMatches, String firstGameDate, boolean expandFirstItem) {
        this.dateMap = dateMap;
        this.ongoingMatches = ongoingMatches;
        this.firstGameDate = firstGameDate;
        this.expandFirstItem = expandFirstItem;
    }

    public Map<String, List<BaseResultItemModel>> getDateMap() {
        return dateMap;
    }

    public List<MatchTournamentEvent> getOngoingMatches() {
        return ongoingMatches;
    }

    public String getFirstGameDate() {
        return firstGameDate;
    }

    public boolean expandFirstItem() {
        return expandFirstItem;
    }

    /**
     * Returns true at the first ResultItemGameBlock found in any group. It returns false for a
     * null or empty map, or when every item is a match, footer or other kind.
     */
    public boolean containsGameScorecard() {
        if (dateMap != null && !dateMap.isEmpty()) {
            for (String key : dateMap.keySet()) {
                List<BaseResultItemModel> modelsList = dateMap.get(key);
                for (BaseResultItemModel model : modelsList) {
                    if (model instanceof ResultItemGameBlock) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
