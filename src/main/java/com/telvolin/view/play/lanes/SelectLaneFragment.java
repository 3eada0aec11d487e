/*
 * Shows the lanes of one bowling center and gives up on a load that stalls. On each resume it sets
 * the activity-wide navigation state and passes the center, game folder and in-center flag to
 * SelectLaneViewModel. Observer methods then receive the lane item list, which is populated into
 * the ListView, and a visual state that switches between the waiting panel and the list. While the
 * state is WAITING a timer runs; if it fires with the state still WAITING, the fragment shows an
 * error and navigates back. Lane taps and the refresh button are forwarded to the view model.
 */
package com.telvolin.view.play.lanes;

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
import com.telvolin.view.play.SelectGameNotifier;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_select_lane)
@OptionsMenu(R.menu.play_pretty_text)
@EBinder
public class SelectLaneFragment extends Fragment {


    /**
     * Wait, in milliseconds (20 s), before a still-waiting screen is treated as a failed
     * connection.
     */
    private static final long TIME_TO_CHECK_IF_UPDATE_GAME_ = 20000;


    @ViewById(R.id.lanes)
    ListView lanesList;

    BowlingCenter_ bowlingCenter;

    String gameFolder;

    boolean isUserInTheCenter;

    @Bean
    SelectGameNotifier notifier;

    @ViewById
    View waitingLanesContainer;

    @ColorRes
    int colorPrimary;

    /**
     * Only stores the three fragment arguments; they reach the view model on every resume, not
     * here.
     */
    public void setInformation(@FragmentArg BowlingCenter_ bowlingCenter, @FragmentArg String gameFolder, @FragmentArg boolean isUserInTheCenter){
        this.bowlingCenter = bowlingCenter;
        this.gameFolder = gameFolder;
        this.isUserInTheCenter = isUserInTheCenter;
    }

    @StringRes(R.string.play_connect)
    String chooseGameModeTopBarTitle;


    /**
     * Written by the visualState observer and read on the timer's own thread, hence volatile. The
     * timer is only started once this holds WAITING, so the timer task never reads it as null.
     */
    volatile SelectLanesVisualState visualState;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @ViewModel
    SelectLaneViewModel viewModel;

    @Populate
    List<LaneItemViewModel> lanes;

    /**
     * onPause cancelled any pending check, so a screen still WAITING restarts it here with a full
     * 20 s rather than the time that was left.
     */
    @RunWith("onResume")
    void resumeFragment() {
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.setInformation(bowlingCenter, gameFolder, isUserInTheCenter);
        if (visualState == SelectLanesVisualState.WAITING)
            startTimer();
    }

    /**
     * Stops the wait check so no error or back navigation fires while the fragment is not resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseTimer();
    }

    @Observer
    void lanesItems(List<LaneItemViewModel> lanesList) {
        this.lanes = lanesList;
        Action.$Populate(lanesList);
    }

    /**
     * LOADED cancels the wait check. WAITING starts it again with a fresh 20 s, even if one was
     * already running. Any other state leaves the views and the timer as they were.
     */
    @Observer
    void visualState(SelectLanesVisualState state) {
        this.visualState = state;
        switch (state) {
            case LOADED:
                pauseTimer();
                waitingLanesContainer.setVisibility(View.GONE);
                lanesList.setVisibility(View.VISIBLE);
                break;
            case WAITING:
                startTimer();
                waitingLanesContainer.setVisibility(View.VISIBLE);
                lanesList.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The footer is added as a non-selectable row with no data object, so taps on it are not
     * treated as a lane.
     */
    @AfterViews
    void initializeLanesList(ListView listView) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup footerView = (ViewGroup) inflater.inflate(R.layout.footer_play_select_lane, listView, false);
        listView.addFooterView(footerView, null, false);
    }

    /**
     * The shared action view carries controls for several screens; here only the back control and
     * the title stay visible. The refresh listener is attached even though the refresh button is
     * hidden on this screen.
     */
    @OptionsMenuItem(R.id.start)
    void addChallengeMenuInjection(MenuItem item) {
        View addMatch = item.getActionView().findViewById(R.id.addMatch);
        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        View save = item.getActionView().findViewById(R.id.save);
        View shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        TextView title = item.getActionView().findViewById(R.id.title);
        FollowView_ follow = item.getActionView().findViewById(R.id.follow);

        follow.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);
        backContainer.setVisibility(View.VISIBLE);
        updateLanes.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        title.setText(chooseGameModeTopBarTitle);

        backContainer.setOnClickListener(__ -> {
            getActivity().onBackPressed();
        });

        updateLanes.setOnClickListener(__ -> {
            viewModel.updateAction();
        });

    }




    @Click
    public void itemLaneContainer(LaneItemViewModel lane) {
        viewModel.itemLaneContainer(lane);
    }

    /**
     * The pending wait check, or null when none is scheduled; it is read and written only while
     * holding the fragment's monitor.
     */
    public Timer localTimerChecker;

    /**
     * Cancels any earlier check first, so at most one stays pending. The task is scheduled with a
     * period but cancels its own timer on the first run, so it fires once: entering WAITING at 0 s
     * checks at 20 s.
     */
    public synchronized void startTimer() {
        pauseTimer();
        final Timer timer = new Timer();
        localTimerChecker = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (SelectLaneFragment.this) {
                    timer.cancel();
                    // A task that waited on the monitor while a newer timer replaced its own exits
                    // here without clearing or disturbing the newer one.
                    if (localTimerChecker != timer)
                        return;
                    localTimerChecker = null;
                    if (visualState.equals(SelectLanesVisualState.WAITING))
                        showErrorAlert();
                }
            }
        }, TIME_TO_CHECK_IF_UPDATE_GAME_, TIME_TO_CHECK_IF_UPDATE_GAME_);

    }

    synchronized void pauseTimer() {
        if (localTimerChecker != null) {
            localTimerChecker.cancel();
            localTimerChecker = null;
        }
    }

    /**
     * Called from the timer thread, so the annotation moves the work onto the UI thread. The
     * activity check skips the alert and back navigation once the fragment is detached.
     */
    @UiThread
    public void showErrorAlert() {
        if (getActivity() != null) {
            notifier.notify(R.string.play_select_lane_error_connecting);
            getActivity().onBackPressed();
        }
    }

}
