/*
 * Turns a loaded scorecard into the state the series games screen binds to. updateStatisticsUI
 * replaces the stored results with the scorecard's games and sorts them by game number. It then
 * wraps them with the item view model into a list posted to completedGames, and sets the summed
 * total score text and the footer visibility value. The getters expose these observables to
 * observers and data binding.
 */
package com.telvolin.view.series.games;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.playing.main.game.CompletedGamesItemViewModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBean
public class SeriesGamesViewModel
        extends ViewModel
        implements LifecycleObserver {

    @Bean
    BaseNotifier notifier;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    CompletedGamesItemViewModel completedGamesItemViewModel;

    List<ScorecardResult_> scorecardResultOfCompletedGames = new LinkedList<>();
    @Observable
    MutableLiveData<List<CompletedGamesItemViewModel>> completedGames;
    @Observable
    MutableLiveData<Integer> footerContainerVisibility;
    @Observable
    MutableLiveData<String> totalScoreText;

    /**
     * Sums the total score of every stored result: scores 150 and 180 give "330", and no results
     * give "0".
     */
    public String getTotalScore(){
        int total = 0;
        for(ScorecardResult_ scorecardResult_ : scorecardResultOfCompletedGames){
            total = total + scorecardResult_.getTotalScore();
        }
        return String.valueOf(total);
    }

    public void updateStatisticsUI(Scorecard_ scorecard) {

        scorecardResultOfCompletedGames = scorecard.getGames();

        orderByGame();

        List<CompletedGamesItemViewModel> viewModelList = new ItemViewModelList<>(completedGamesItemViewModel, scorecardResultOfCompletedGames);
        // postValue delivers the list later on the main thread, while the two setValue calls below
        // take effect at once and must run on the main thread. So the total and the footer can
        // update before the list does.
        completedGames.postValue(viewModelList);

        // A zero total, including the case of no games, is shown as an empty string rather than
        // "0".
        totalScoreText.setValue(getTotalScore().equals("0") ? "" : getTotalScore());

        footerContainerVisibility.setValue(0);
    }

    protected void orderByGame(){

        // Sorts in place by ascending game number, so games 3, 1, 2 become 1, 2, 3;
        // Collections.sort is stable, so equal game numbers keep their order.
        Collections.sort(scorecardResultOfCompletedGames, (item1, item2) -> {
            return Integer.compare(item1.getGame(), item2.getGame());
        });
    }

    public MutableLiveData<List<CompletedGamesItemViewModel>> getCompletedGames(){

        return completedGames;
    }

    public MutableLiveData<Integer> getFooterContainerVisibility() { return footerContainerVisibility; }

    public MutableLiveData<String> getTotalScoreText() { return totalScoreText; }
}
