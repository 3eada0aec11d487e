/*
 * Adapts a list of scorecard results into one completed-game list row: a 1-based position first
 * selects the current result, and the other accessors then read from it to label the game and fill
 * a frames view. Expansion state lives in the inherited keeper, keyed by position, and long clicks
 * pass the current result's id to the series helper.
 */
package com.telvolin.view.playing.main.game;

import com.telvolin.helper.SeriesGamesHelper;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.view.playing.main.adapter.PlayingItem;
import com.telvolin.widgets.frame.old.FramesView_;

import java.util.List;
import java.util.Objects;

public class CompletedGamesItemViewModel extends ExpandedStateKeeperItemViewModel implements PlayingItem {

    SeriesGamesHelper gamesHelper;

    @Override
    public void setModels(List<ScorecardResult_> models) {
        super.setModels(models);
    }

    public String getGameNumber() {
        return gamesHelper.getStringResourceForGameNumber(model.getGame());
    }

    /**
     * Position is 1-based, so row 1 reads models entry 0, and that entry becomes the current model
     * for later getGameDetails and click calls. Any exception, such as position 0 or a position
     * past the end, gives an empty string.
     */
    public String getGameNumberForPosition(int position) {
        try {
            model = getModels().get(position-1);
            return gamesHelper.getStringResourceForGameNumber(getModels().get(position-1).getGame());
        } catch (Exception e) {
            return "";
        }
    }

    public void getGameDetails(FramesView_ gameDetails) {
        gameDetails.setValues(model.getScores(), model.getThrows_(), model.getPins(), model.getSpeed());

        // Registering before reading isExpanded ties this view to the row position, so the keeper
        // reports and updates the state stored for that row.
        expandedStateKeeper.registerViewIndex(gameDetails, position);
        gameDetails.setOnExpandedListener(expandedStateKeeper);
        gameDetails.setExpanded(expandedStateKeeper.isExpanded(position));
        gameDetails.configureLongClick(this::frameContainerClicked, model.getId());
    }

    public void frameContainerClicked(Long id) {
        gamesHelper.selectOption(id);
    }

    public void frameContainerClicked() {
        frameContainerClicked(model.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the helpers are compared; models and position play no part, and hashCode follows
        // the same rule.
        if (o instanceof CompletedGamesItemViewModel) {
            CompletedGamesItemViewModel model = (CompletedGamesItemViewModel) o;
            return Objects.equals(gamesHelper, model.gamesHelper);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(gamesHelper);
    }

}
