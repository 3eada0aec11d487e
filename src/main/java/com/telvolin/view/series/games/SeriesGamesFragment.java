/*
 * Shows the games of the current series as a list, fed by two view models: SeriesGamesViewModel
 * scoped to this fragment and ScorecardProviderViewModel scoped to the activity. A newly loaded
 * scorecard goes to viewModel.updateStatisticsUI, which publishes the completedGames list. The
 * completedGames observer stores that list and repopulates the scorecardResults view. A long click
 * on a row's frame container is handed back to that row's item model.
 */
package com.telvolin.view.series.games;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSeriesGamesBinding;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.playing.main.game.CompletedGamesItemViewModel;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;

import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.LongClick;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_series_games)
@EBinder
public class SeriesGamesFragment extends Fragment {

    @ViewModel
    SeriesGamesViewModel viewModel;

    @BindingObject
    void initializeBinding(FragmentSeriesGamesBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Activity scope lets sibling fragments in the same activity share one scorecard source.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    ScorecardProviderViewModel scorecardProviderViewModel;

    @LongClick
    public void frameContainer(CompletedGamesItemViewModel itemViewModel) {
        itemViewModel.frameContainerClicked();
    }


    @Populate
    List<CompletedGamesItemViewModel> scorecardResults;

    @Observer
    void completedGames(List<CompletedGamesItemViewModel> viewModels) {
        // Assigned before populating because population reads this field, not the argument.
        scorecardResults = viewModels;
        Action.$Populate(scorecardResults);
    }

    @Observer
    void scoreLoadedLiveData(Scorecard_ scorecard) {
        viewModel.updateStatisticsUI(scorecard);
    }
}
