/*
 * Collects finished matches and scorecard game blocks under one month-year label and date, and
 * keeps a flat list of view models derived from them. The constructor and both add methods rebuild
 * that list from scratch. Matches always come first, then game blocks, each in list order. The
 * static factories give the unused source an empty LinkedList, so either add method can append to
 * it.
 */
package com.telvolin.view.result.model;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ResultGroupedModel {
    String monthYearGrouped;
    Date resultDate;

    /**
     * Both lists are stored by reference, so the add methods append to the caller's list. An
     * unmodifiable list makes add throw UnsupportedOperationException.
     */
    List<MatchTournamentEvent> challenges;
    List<ScorecardSearchBlockResult_> gamesBlock;

    /**
     * Derived data. Changes made directly through getChallenges or getGamesBlock do not show here
     * until the next add call.
     */
    List<BaseResultItemModel> viewModelList;

    ResultGroupedModel(String monthYearGrouped, List<MatchTournamentEvent> challenges, List<ScorecardSearchBlockResult_> gamesBlock, Date resultDate) {
        this.monthYearGrouped = monthYearGrouped;
        this.challenges = challenges;
        this.gamesBlock = gamesBlock;
        this.resultDate = resultDate;
        this.viewModelList = buildViewModelList();
    }

    public List<MatchTournamentEvent> getChallenges() {
        return challenges;
    }

    public List<ScorecardSearchBlockResult_> getGamesBlock() {
        return gamesBlock;
    }

    public List<BaseResultItemModel> getViewModelList() {
        return viewModelList;
    }

    public static ResultGroupedModel buildFromMatches(String monthYearGrouped, List<MatchTournamentEvent> challenges, Date resultDate) {
        return new ResultGroupedModel(monthYearGrouped, challenges, new LinkedList<>(), resultDate);
    }

    public static ResultGroupedModel buildFromGamesBlock(String monthYearGrouped, List<ScorecardSearchBlockResult_> gamesBlock, Date resultDate) {
        return new ResultGroupedModel(monthYearGrouped, new LinkedList<>(), gamesBlock, resultDate);
    }

    public void addGameBlock(ScorecardSearchBlockResult_ scorecardBlock) {
        gamesBlock.add(scorecardBlock);
        // Every rebuild makes new item objects with new random UUIDs. Because equality is by UUID,
        // earlier items never equal the new ones. For example, two matches and one block plus one
        // added block gives four fresh items.
        viewModelList = buildViewModelList();
    }

    public void addChallenge(MatchTournamentEvent challenge) {
        challenges.add(challenge);
        viewModelList = buildViewModelList();
    }

    private List<BaseResultItemModel> buildViewModelList() {
        List<BaseResultItemModel> baseResultModelList = new LinkedList<>();
        // A null or empty source adds nothing, so a group with neither source gives an empty list.
        if (challenges != null && !challenges.isEmpty()) {
            for (MatchTournamentEvent challenge : challenges) {
                ResultItemFinishedMatches resultItemModel = new ResultItemFinishedMatches();
                resultItemModel.setMatch(challenge);
                baseResultModelList.add(resultItemModel);
            }
        }

        if (gamesBlock != null && !gamesBlock.isEmpty()) {
            for (ScorecardSearchBlockResult_ scorecardSearchBlockResult : gamesBlock) {
                ResultItemGameBlock resultItemGameBlockModel = new ResultItemGameBlock();
                resultItemGameBlockModel.setGameBlock(scorecardSearchBlockResult);
                // The folder name is copied once, when the list is built, and is not updated from
                // the block later.
                resultItemGameBlockModel.setFolderName(scorecardSearchBlockResult.getFolderName());
                baseResultModelList.add(resultItemGameBlockModel);
            }
        }
        return baseResultModelList;
    }

    /**
     * Builds the same item as the match loop in buildViewModelList, but does not add it to any
     * group.
     */
    public static ResultItemFinishedMatches buildItemFromMatch(MatchTournamentEvent challenge) {
        ResultItemFinishedMatches resultItemModel = new ResultItemFinishedMatches();
        resultItemModel.setMatch(challenge);
        return resultItemModel;
    }

    public static ResultItemGameBlock buildItemFromScorecard(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        ResultItemGameBlock resultItemGameBlockModel = new ResultItemGameBlock();
        resultItemGameBlockModel.setGameBlock(scorecardSearchBlockResult);
        resultItemGameBlockModel.setFolderName(scorecardSearchBlockResult.getFolderName());
        return resultItemGameBlockModel;
    }
}
