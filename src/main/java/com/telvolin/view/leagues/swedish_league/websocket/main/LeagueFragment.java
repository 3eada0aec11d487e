/*
 * Shows league entries in a two-column grid with a leaderboard section, and forwards incoming
 * board and leaderboard lists to their view models. _onResume shows loading and holds the
 * activity's postponed enter transition until the list container is about to draw its first frame.
 * On small phones, initialize adds a scroll listener that animates the horizontal divider's top
 * margin between its starting value and 50 less when the list reaches its bottom or top.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.FragmentDetailLeagueCopyBinding;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

public class LeagueFragment extends Fragment {

    LeagueViewModel viewModel;

    LeagueNavigator navigator;

    SectionLeagueHeaderViewModel sectionDetailsViewModel;

    List<LeagueItemViewModel> leagueDetails;

    SectionLeaderboardViewModel sectionLeaderboardViewModel;

    RecyclerView leagueDetailsView;

    View lineDividerHorizontal;

    View listContainer;

    void initializeBinding(FragmentDetailLeagueCopyBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    public void _onResume(){
        viewModel.showLoading();
        listContainer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself, so only the first pre-draw starts the
                        // transition; returning true lets that frame draw.
                        listContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        // getActivity() returns null once the fragment is detached, in which case
                        // this line throws.
                        getActivity().startPostponedEnterTransition();
                        return true;
                    }
                });
    }

    public void leagueboards(List<LeagueBoardNew_> leagueBoards) {
        viewModel.updateItems(leagueBoards);
    }

    public void leaguesItems(List<LeagueItemViewModel> leaguesItems) {
        // Intentionally empty.
    }

    public void leaderboards(List<LeagueLeaderboard_> currentLeaderboard) {
        sectionLeaderboardViewModel.updateLeaderboards(currentLeaderboard);
    }

    public void close(){
        viewModel.close();
    }

    int topLineHorizontal = 0;
    /**
     * Direction arguments for canScrollVertically: a negative value checks upward scrolling and a
     * positive value checks downward scrolling.
     */
    final int up = -1;
    final int down = 1;
    /**
     * Last RecyclerView scroll state; RecyclerView's states are 0 for idle, 1 for dragging and 2
     * for settling, and this starts at -1, so the checks that need a value above 0 pass only while
     * dragging or settling.
     */
    int stateScroll = -1;

    void initialize(){
        // Span count 2 lays out the league items two per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        leagueDetailsView.setLayoutManager(mLayoutManager);

        if(ScreenUtilities.isSmallPhone(getContext())){
            // The cast needs the divider to have margin layout params; baseTopLine fixes the
            // starting margin that both targets are measured from.
            topLineHorizontal = ((ViewGroup.MarginLayoutParams) lineDividerHorizontal.getLayoutParams()).topMargin;
            final int baseTopLine = topLineHorizontal;

            leagueDetailsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean modified = false;
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    stateScroll = newState;
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // A list that fits on screen cannot scroll either way, so the divider is left
                    // alone.
                    if(!recyclerView.canScrollVertically(up) && !recyclerView.canScrollVertically(down)) {
                        return;
                    }


                    // In mid-list neither check passes and the divider stays. From a starting margin
                    // of 100, a callback at the bottom of the list (up only) gives 50, and one at the
                    // top (down only) gives 100 again.
                    if(recyclerView.canScrollVertically(up) && !recyclerView.canScrollVertically(down) && stateScroll > 0 && topLineHorizontal != baseTopLine - 50){
                        topLineHorizontal = baseTopLine - 50;
                        modified = true;
                    }

                    // The inequality tests in both branches keep an animation from restarting
                    // while the margin is already at its target.
                    if(recyclerView.canScrollVertically(down) && !recyclerView.canScrollVertically(up) && stateScroll > 0 && topLineHorizontal != baseTopLine){
                        topLineHorizontal = baseTopLine;
                        modified = true;
                    }

                    // modified is reset before animating, so each change of target starts one
                    // animation.
                    if(modified){
                        modified = false;
                        Animations.setMargin(lineDividerHorizontal,500, -1, topLineHorizontal,-1,-1);
                    }

                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    public void openDetails(LeagueItemViewModel viewModel, View view, int position) {
        // The viewModel parameter hides the fragment's field, so this calls the tapped item's
        // goToDetails, not the fragment's view model.
        viewModel.goToDetails(view,position);
    }

}
