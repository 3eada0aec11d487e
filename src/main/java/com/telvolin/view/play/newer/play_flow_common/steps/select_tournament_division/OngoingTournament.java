/*
 * Holds one ongoing tournament for the selection list. It keeps the id, title, player count,
 * finish date, division list and listener as given. At construction it turns the game count and
 * the division count into plural texts.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division;

import com.telvolin.R;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.util.NativeText;

import java.util.Collections;
import java.util.List;

public class OngoingTournament {
    final int id;
    final String title;

    /**
     * Both texts are built once in the constructor and never change afterwards.
     */
    final NativeText games;
    final NativeText divisions;

    final List<SelectDivisionDialog.DivisionData> divisionList;

    private final int playerCount;
    private final int finishDate;
    private final UiState.Listener listener;

    public OngoingTournament(int id, String title, int gameCount, int playerCount, int finishDate, List<SelectDivisionDialog.DivisionData> divisionList, UiState.Listener listener) {
        this.id = id;
        this.title = title;

        // gameCount is both the plural quantity and the only format argument. For example, 1
        // selects the singular form, filled in with 1.
        this.games = new NativeText.Plural(R.plurals.plural_number_game, gameCount, Collections.singletonList(gameCount));

        // The divisions text is derived from the list size, so divisionList must not be null. For
        // 3 divisions, the plural uses quantity 3 and the single argument 3. The list is stored by
        // reference, and the text does not follow later changes to it.
        int divTotal = divisionList.size();
        this.divisions = new NativeText.Plural(R.plurals.plural_divisions, divTotal, Collections.singletonList(divTotal));

        this.divisionList = divisionList;
        this.playerCount = playerCount;
        this.finishDate = finishDate;
        this.listener = listener;
    }

    public UiState.Listener getListener() {
        return listener;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public int getFinishDate() {
        return finishDate;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public NativeText getGames() {
        return games;
    }

    public NativeText getDivisions() {
        return divisions;
    }

    public List<SelectDivisionDialog.DivisionData> getDivisionList() {
        return divisionList;
    }
}
