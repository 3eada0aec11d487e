/*
 * Wraps one ScorecardResult_ as a list row that supplies a localized game label and fills a
 * FramesView_ with that game's scores, throws, pins and speed. The static helpers turn a scorecard
 * list into generated CenterCompletedGamesItemViewModel_ rows and can turn rows back into their
 * scorecards. Each row built in one call gets its list index and the same ExpandedStateKeeper.
 * updateModel, or the subclass setter, must run before getGameNumber or getGameDetails, because
 * both read model.
 */
package com.telvolin.view.play.common;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.R;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.widgets.frame.ExpandedStateKeeper;
import com.telvolin.widgets.frame.FramesView_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.RootContext;

@UseModel
public class CenterCompletedGamesItemViewModel {

    /**
     * Default keeper that getInstance replaces with the caller's keeper, so every row of one list
     * consults the same object.
     */
    ExpandedStateKeeper expandedStateKeeper = new ExpandedStateKeeper();

    @RootContext
    Context context;
    ScorecardResult_ model;
    int position;

    public CenterCompletedGamesItemViewModel() { }

    public String getGameNumber() {
        return context.getString(R.string.play_common_game_and_number, model.getGame());
    }

    /**
     * Registers the view under this row's position before attaching the keeper as listener, then
     * applies the flag kept for that position, so a reused view shows the state of the row it now
     * displays.
     */
    public void getGameDetails(FramesView_ details) {
        details.setValues(model.getScores(), model.getThrows_(), model.getPins(), model.getSpeed());
        expandedStateKeeper.registerViewIndex(details, position);
        details.setOnExpandedListener(expandedStateKeeper);
        details.setExpanded(expandedStateKeeper.isExpanded(position));
    }

    public void updateModel(ScorecardResult_ model) {
        this.model = model;
    }

    /**
     * Delegates to getInstanceList, so rows keep the input order and get positions 0, 1, 2 and so
     * on.
     */
    public static List<CenterCompletedGamesItemViewModel_> getInstanceListByPoints(
            List<ScorecardResult_> list, ExpandedStateKeeper expandedStateKeeper,
            Context context
    ) {
        return getInstanceList(list, expandedStateKeeper, context);
    }

    public static List<ScorecardResult_> getScorecardListFromItems(
            List<CenterCompletedGamesItemViewModel_> list
    ) {
        // Reads each row's model through the subclass getter, so the result lines up index for
        // index with the rows.
        List<ScorecardResult_> retList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            retList.add(list.get(i).getModel());
        }
        return  retList;
    }

    private static CenterCompletedGamesItemViewModel_ getInstance(
            ScorecardResult_ model, int position,
            ExpandedStateKeeper expandedStateKeeper, Context context
    ) {
        CenterCompletedGamesItemViewModel_ game = CenterCompletedGamesItemViewModel_.getInstance_(context);
        game.setPosition(position);
        game.setExpandedStateKeeper(expandedStateKeeper);
        game.updateModel(model);

        return game;
    }

    private static List<CenterCompletedGamesItemViewModel_> getInstanceList(
            List<ScorecardResult_> bowlingModuleList, ExpandedStateKeeper expandedStateKeeper,
            Context context
    ) {
        List<CenterCompletedGamesItemViewModel_> list = new ArrayList<>(bowlingModuleList.size());
        for (int i = 0; i  < bowlingModuleList.size(); i++) {
            list.add(getInstance(bowlingModuleList.get(i), i, expandedStateKeeper, context));
        }
        return list;
    }


}
