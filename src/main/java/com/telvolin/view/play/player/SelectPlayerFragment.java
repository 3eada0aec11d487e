/*
 * Fragment that lists the player games for one selected lane and handles taps on them. On resume
 * it sets the activity-wide navigation state and hands the bowling center, lane text and game
 * folder to SelectPlayerViewModel. On pause it cancels that view model's polling timer. Observed
 * view-model outputs replace the list contents and switch between the games list and a waiting
 * container. A tap is delegated to the view model along with two callbacks that show alert
 * dialogs. The shared options-menu action view is trimmed to a back button and a title.
 */
package com.telvolin.view.play.player;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNotifier;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@OptionsMenu(R.menu.play_pretty_text)
@EFragment(R.layout.fragment_select_player)
@EBinder
public class SelectPlayerFragment extends Fragment {

    @Bean
    SelectGameNavigator navigator;
    @Bean
    SelectGameNotifier notifier;

    @ViewModel
    SelectPlayerViewModel viewModel;

    /**
     * Backing list for the populated games view; it is replaced as a whole whenever gamesItems
     * delivers new items.
     */
    @Populate
    List<PlayerItemViewModel> games;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    /**
     * These three fields are filled from fragment arguments by setInformation, and resumeFragment
     * forwards them to the view model on every resume.
     */
    BowlingCenter_ bowlingCenter;
    String laneSelectedText;
    String gameFolder;
    @ViewById
    TextView laneSelected;
    @ViewById(R.id.games) View gamesListView;
    @ViewById
    View waitingPlayerContainer;

    public void setInformation(@FragmentArg BowlingCenter_ bowlingCenter, @FragmentArg String laneSelectedText,
                               @FragmentArg String gameFolder) {
        this.bowlingCenter = bowlingCenter;
        this.laneSelectedText = laneSelectedText;
        this.gameFolder = gameFolder;
    }

    @Observer
    void gamesItems(List<PlayerItemViewModel> items) {
        // The field is assigned before the populate action so that the action works on the newest
        // list.
        games = items;
        Action.$Populate(games);
    }

    @Observer
    void visualState(SelectPlayerVisualState state) {
        // WAITING and SHOW_NO_GAMES_STARTED both hide the list and show the waiting container, but
        // only the latter also notifies and navigates back; any other state leaves visibility as
        // it was.
        switch (state) {
            case DEFAULT:
                waitingPlayerContainer.setVisibility(View.GONE);
                gamesListView.setVisibility(View.VISIBLE);
                break;
            case WAITING:
                waitingPlayerContainer.setVisibility(View.VISIBLE);
                gamesListView.setVisibility(View.GONE);
                break;
            case SHOW_NO_GAMES_STARTED:
                waitingPlayerContainer.setVisibility(View.VISIBLE);
                gamesListView.setVisibility(View.GONE);
                notifyNoGamesAvailable();
                break;
            default:
                break;
        }
    }

    @RunWith("onResume")
    void resumeFragment() {
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        // This repeats on every resume, matched by pauseViews cancelling the polling timer in
        // onPause.
        viewModel.setInformation(bowlingCenter, laneSelectedText, gameFolder);
    }

    @RunWith("onPause")
    void pauseViews() {
        viewModel.cancelPollingTimer();
    }

    @AfterViews
    public void initializeViews(ListView gameList) {
        // laneSelectedText fills the format argument of the lane_number string.
        laneSelected.setText(getString(R.string.lane_number, laneSelectedText));
        View navigationFooter = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.footer_play_select_player, gameList, false);
        // The footer is added with null data and isSelectable false, so tapping it is not treated
        // as a list item click.
        gameList.addFooterView(navigationFooter, null, false);
    }

    @OptionsMenuItem(R.id.add)
    void addChallengeMenuInjection(MenuItem menuItem) {
        // All eight views come from the shared menu action layout; this screen hides six of them,
        // shows the back icon and only sets the title text.
        View creationIcon = menuItem.getActionView().findViewById(R.id.addMatch);
        View backIcon = menuItem.getActionView().findViewById(R.id.backContainer);
        View updateButton = menuItem.getActionView().findViewById(R.id.updateLanes);
        View editIcon = menuItem.getActionView().findViewById(R.id.editMatch);
        TextView title = (TextView) menuItem.getActionView().findViewById(R.id.title);
        View resetChallenge = menuItem.getActionView().findViewById(R.id.save);
        View shareIcon = menuItem.getActionView().findViewById(R.id.shareMatch);
        FollowView_ followView = (FollowView_) menuItem.getActionView().findViewById(R.id.follow);

        followView.setVisibility(View.GONE);
        resetChallenge.setVisibility(View.GONE);
        editIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.GONE);
        creationIcon.setVisibility(View.GONE);
        shareIcon.setVisibility(View.GONE);

        title.setText(chooseGameModeTopBarTitle);

        // The back icon defers to the activity's own back handling.
        backIcon.setOnClickListener( view -> getActivity().onBackPressed() );
    }

    @Click
    public void itemPlayerContainer(PlayerItemViewModel item) {
        // The method references fill the two callback types the view model expects, so the view
        // model makes the decision while the dialogs stay in the fragment.
        viewModel.itemPlayerContainer(item,
                this::showExpiredGameAlert,
                this::notifyGameInvalidWithMoreThan3Games);
    }

    @StringRes(R.string.play_select_lane_more_than_3_frames_played)
    String play_select_lane_more_than_3_frames_played;
    @UiThread
    public void notifyGameInvalidWithMoreThan3Games() {
        Action.$AlertDialog()
            .message(play_select_lane_more_than_3_frames_played)
            .positiveButton(R.string.ok);
    }

    @UiThread
    public void showExpiredGameAlert() {
        Action.$AlertDialog()
            .message(R.string.play_lane_inactive_message)
            .positiveButton("Ok");

        if (Action.$AlertDialog.Dismissed) {
            navigator.goBack();
        }
    }

    @UiThread
    public void notifyNoGamesAvailable() {
        notifier.notifyNoGamesAvailable();
        // The fragment notifies first and then pops this screen through the navigator.
        navigator.goBack();
    }

    @StringRes(R.string.play_connect)
    String chooseGameModeTopBarTitle;

}
