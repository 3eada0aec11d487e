/*
 * Shows a live-scoring list of bowling centers with a search box, pull-to-refresh and a banner for
 * a featured match. Injected view models drive the screen. Observer methods receive the center
 * list, the search filter and the match to feature. Typing, swiping, clicking a center and
 * clicking the banner are passed back to the view models. The toolbar's action view is reused with
 * all its controls but the title hidden. On resume, the activity-scoped navigation state is set to
 * live scoring and the challenge list dependencies are resumed.
 */
package com.telvolin.view.scoring.main;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.databinding.FragmentListCentersBinding;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.view.challenge.list.ChallengesListViewModel;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

import java.util.List;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_list_centers)
@OptionsMenu({R.menu.play_pretty_text})
@EBinder
public class ListCenterFragment extends Fragment {
    @Bean
    protected ChallengesManager challengesManager;
    // Kept in step with the list delivered to bowlingCentersItems just before Action.$Populate is
    // run on it.
    @Populate
    List<CenterItemLiveModel> bowlingCenters;
    @ViewModel
    ListCenterViewModel viewModel;
    // Activity scope shares this instance with other fragments of the same activity, so the
    // navigation state set in onResume is visible beyond this fragment.
    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    @ViewModel
    ChallengesListViewModel challengesListViewModel;

    @StringRes(R.string.search)
    String searchHint;

    @StringArrayRes(R.array.live_data_options)
     String[] liveDataOptions;

    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    @ViewById
    SwipeRefreshLayout swipeRefreshItems;

    @StringRes(R.string.live_scoring_top_bar_text)
    String topBarTitle;

    @ViewById
    EditText searchScores;

    @Bean
    DeviceManager deviceManager;

    // Written by the searchFilter observer with the most recent filter value.
    String lastFilter;

    @ViewById
    View banner;

    @ViewById
    ImageView matchImage;

    @ViewById
    TextView matchTitle;

    @ViewById
    TextView matchDescription;

    @BindingObject
    void initializeBinding(FragmentListCentersBinding binding) {
        // Setting both the view model and the lifecycle owner lets the layout's binding
        // expressions update while the fragment's lifecycle is active.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // A swipe asks the view model to reload; the spinner is stopped only when a new list
        // reaches bowlingCentersItems.
        swipeRefreshItems.setOnRefreshListener(() -> viewModel.updateDependencies());
    }

    @AfterTextChange(R.id.searchScores)
    public void submitSearch() {
        // Runs after every text change, so each keystroke sends the whole current text, and
        // clearing the field sends an empty string.
        viewModel.search(searchScores.getText().toString());
    }

    @OptionsMenuItem(R.id.shareGroup)
    void addChallengeMenuInjection(MenuItem item) {
        // Every control is looked up in the same action view of the shareGroup item. The lines
        // below hide all of them except the title.
        View addMatch = item.getActionView().findViewById(R.id.addMatch);
        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        TextView title = item.getActionView().findViewById(R.id.title);
        View shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        View save = item.getActionView().findViewById(R.id.save);
        View locationMissingContainer = item.getActionView().findViewById(R.id.locationMissingContainer);
        FollowView_ follow = (FollowView_) item.getActionView().findViewById(R.id.follow);


        follow.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        locationMissingContainer.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        title.setText(topBarTitle.toUpperCase());
        editMatch.setVisibility(View.GONE);
        updateLanes.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the back area's space in the toolbar, so the title
        // stays where it would be with the back control showing.
        backContainer.setVisibility(View.INVISIBLE);

    }

    @Click()
    public void searchClearField() {
        // A tap on a non-empty field only clears it, and a second tap on the now-empty field hides
        // the keyboard. Clearing also triggers submitSearch with an empty string.
        if (searchScores.getText().toString().isEmpty()) {
            deviceManager.hideKeyboard();
        }
        searchScores.setText("");
    }

    @Observer
    public void matchToShowInLiveScoring(Challenge_ match) {
        // A null match hides the banner. Otherwise the click listener captures this match's id and
        // title, replacing any listener set for an earlier match.
        if (match != null) {
            banner.setVisibility(View.VISIBLE);
            banner.setOnClickListener(listener->viewModel.goToSpectatorMode(match.getId(),match.getTitle()));
            matchTitle.setText(match.getTitle());
            matchDescription.setText(match.getDescription());
            loadImage(match);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    private void loadImage(Challenge_ match) {
        // With no cover URL the image is loaded by cover image id instead; both paths show the
        // same default drawable as a fallback.
        if (match.getCoverImageUrl() == null)
            challengesManager.loadChallengesImageWithGlide(match.getCoverImageId(), R.drawable.ic_default_match_foreground, matchImage);
        else
            challengesManager.loadChallengesImageFromUrl(match.getCoverImageUrl(), R.drawable.ic_default_match_foreground, matchImage);
    }

    @Observer
    public void bowlingCentersItems(List<CenterItemLiveModel> bowlingCenters){
        // Ends the refresh spinner that a swipe started through the listener set in
        // initializeViews.
        swipeRefreshItems.setRefreshing(false);
        this.bowlingCenters = bowlingCenters;
        Action.$Populate(bowlingCenters);
    }

    @Observer
    public void searchFilter(String filter) {
        this.lastFilter = filter;
    }

    @Click
    public void centerContainer(CenterItemLiveModel model){
        // Centers with websocket enabled open live scoring in WEBSOCKET mode; all others use API
        // mode.
        if(model.hasWebsocketEnable()) model.centerContainerClicked(LiveScoringViewModel.ServerMode.WEBSOCKET);
        else model.centerContainerClicked(LiveScoringViewModel.ServerMode.API);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment sets the shared navigation state
        // to LIVE_SCORING again.
        mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING);
        challengesListViewModel.resumeDependencies();
    }
}
