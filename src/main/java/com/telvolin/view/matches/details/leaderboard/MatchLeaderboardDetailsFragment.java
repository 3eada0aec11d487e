/*
 * Shows one match's leaderboard with a cover image, a podium for the top three players and two or
 * three tabbed pages. initializeViews wires two tab bars to one shared listener so both stay in
 * step with the pager, sets the LOADING state and asks the view model to load the match. The
 * observers added in onViewCreated then react to view model data: podium players bring in avatars
 * and gradient colours, display states switch between loading, content and error dialogs, and
 * match updates load the cover, reveal sharing, toggle the podium and rebuild the pager. The
 * options menu and the match observer share the shareMatch field, and either one can reveal the
 * share button, depending on which runs first.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.action.ActionsTools;
import com.ixrilix.declex.event.AllTabResumed_;
import com.ixrilix.declex.event.CenterTabResumed_;
import com.ixrilix.declex.event.FollowingTabResumed_;
import com.ixrilix.declex.event.LeaderboardBarLayoutUpdateScrolled_;
import com.ixrilix.declex.event.TabChanged_;
import com.dueeeke.tablayout.listener.OnTabSelectListener;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.databinding.FragmentContainerLeaderboardBinding;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.common.MatchesDetailsVisualState;
import com.telvolin.view.matches.widgets.GradientTextView;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.IntArrayRes;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EBinder
@EFragment(R.layout.fragment_container_leaderboard)
@OptionsMenu(R.menu.play_pretty_text)
public class MatchLeaderboardDetailsFragment
    extends Fragment
{

    /**
     * Picks the main navigation state set on every resume: 0 is game options, 1 live scoring, 2
     * profile and 3 results.
     */
    @FragmentArg
    int navigationOrigin;

    /**
     * Passed to every loadMatch call; match updates carrying another id are ignored by the
     * observer and by the menu setup.
     */
    @FragmentArg
    int matchId;

    /**
     * Handed only to the all-players page, whichever adapter is used.
     */
    @FragmentArg
    int positionOfUserToCompare;

    @ViewById(R.id.lb_countdown_text)
    TextView countdownText;

    @ViewById
    ViewPager2 pager;

    @ViewById
    View rootPlayingView;

    @ViewById
    View waitingLanesContainer;

    /**
     * Inline tab bar; its top decides when the floating tabs appear, and its measured height
     * offsets and shrinks parentContainer.
     */
    @ViewById
    View tabContainer;

    @ViewById
    View floatingTabContainer;

    /**
     * Holds the pager content; it is shifted below the tab bar and shortened by the tab bar height
     * once it is laid out.
     */
    @ViewById
    View parentContainer;

    @ColorRes
    int colorGrayDisableButton;

    @ColorRes(R.color.colorGrayToneForToolbar)
    int colorGrayToneForToolbar;

    @ColorRes(R.color.colorMain)
    int colorMain;

    @ViewById
    ViewGroup transitionsContainer;

    /**
     * Fragment-scoped source of the match, the three podium players and the display state, and the
     * target of share and invite actions.
     */
    @ViewModel
    MatchLeaderboardsViewModel viewModel;

    /**
     * Sent with matchId on the first load and on every retry, so a retry repeats the same request.
     */
    @FragmentArg
    boolean showCurrentUser;

    @StringRes(R.string.matches_invitation_to_this_match_are_you_game)
    String invitationTitle;

    @ViewById
    TextView invitationFromOtherUser;

    @ViewById
    ImageView coverImage;

    @ViewById
    View podiumContainer;

    @ViewById
    ImageView firstUserImage;

    @ViewById
    TextView firstUserFirstName;

    @ViewById
    TextView firstUserLastName;

    @ViewById
    GradientTextView firstUserPoints;

    @ViewById
    View goldContainer;

    @ViewById
    View bronzeContainer;

    /**
     * Gradient colours for position 3; gold is used for position 1 and silver for position 2,
     * chosen in setGradient.
     */
    @IntArrayRes(R.array.bronze)
    int[] colorOfBronzeText;

    @IntArrayRes(R.array.gold)
    int[] colorOfGoldenText;

    @IntArrayRes(R.array.silver)
    int[] colorOfSilverText;

    @ViewById
    ImageView secondUserImage;

    @ViewById
    TextView secondUserFirstName;

    @ViewById
    TextView secondUserLastName;

    @ViewById
    GradientTextView secondUserPoints;

    @ViewById
    View silverContainer;

    @ViewById
    ImageView thirdUserImage;

    @ViewById
    TextView thirdUserFirstName;

    @ViewById
    TextView thirdUserLastName;

    @ViewById
    GradientTextView thirdUserPoints;

    @ViewById
    ImageView thirdUserCrown;

    @ViewById
    ImageView secondUserCrown;

    @ColorRes
    int colorYellowForText;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    ChallengesHelper challengesHelper;

    @StringRes(R.string.leaderboard)
    String chooseGameModeTopBarTitle;

    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    /**
     * Share button inside the menu's action view. It stays null until addChallengeMenuInjection
     * runs, which is why the match observer checks it before use.
     */
    View shareMatch;

    @StringArrayRes(R.array.share_match_options)
    String[] shareOptions;

    /**
     * Kept from initializeViews so that onCollapseRequest can collapse the app bar later.
     */
    private AppBarLayout leaderboardsAppBarLayout;

    @ViewById
    ImageView userImage;

    @ViewById
    MaterialLetterIcon userInitialsAvatar;

    @Bean
    UsersManager usersManager;

    /**
     * When non-null, a third center tab and the three-page adapter are used; when null, the
     * fragment uses two tabs and LeaderboardPagerAdapter.
     */
    @FragmentArg
    String bcenterUuid;

    /**
     * Activity-scoped model shared with the host screen; this fragment sets its game-information
     * flag and its navigation state.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Gives the layout the view model and this fragment as lifecycle owner, so LiveData
     * expressions in the binding refresh while the fragment is alive.
     */
    @BindingObject
    void initializeBinding(FragmentContainerLeaderboardBinding binding){
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Runs once the views are injected. The two SegmentTabLayout parameters are the inline tabs
     * and their floating duplicate, which are kept in step below.
     */
    @AfterViews
    public void initializeViews(SegmentTabLayout segmentTabLayoutCopy, SegmentTabLayout segmentTabLayout, AppBarLayout leaderboardsAppBarLayout) {

        //Avoid the icon
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        this.leaderboardsAppBarLayout = leaderboardsAppBarLayout;

        // lastOffset lives in this listener and lets the scrolled event fire only on a real offset
        // change. The floating tabs appear once the inline bar has scrolled above the top edge:
        // for example, a tab top of 400 with an offset of -450 gives -50, so they become visible.
        this.leaderboardsAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int lastOffset = 0;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(tabContainer.getTop() + verticalOffset < 0) {
                    floatingTabContainer.setVisibility(View.VISIBLE);
                } else {
                    floatingTabContainer.setVisibility(View.INVISIBLE);
                }

                if(verticalOffset != lastOffset){
                    LeaderboardBarLayoutUpdateScrolled_.post();
                }

                lastOffset = verticalOffset;

            }
        });

        // After each layout, a container whose top lies inside the tab bar height is pushed down
        // by the difference: a tab height of 120 and a top of 80 give a translation of 40.
        // Otherwise any earlier shift is reset to 0.
        parentContainer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if(top < tabContainer.getMeasuredHeight()){
                parentContainer.setTranslationY(tabContainer.getMeasuredHeight() - parentContainer.getTop());
            } else {
                parentContainer.setTranslationY(0f);
            }
        });

        // Title order must match the page order of the adapter chosen in configureViewPager: three
        // titles with a center id, two without.
        String[] mTitles;
        if(bcenterUuid != null)
            mTitles = new String[]{getString(R.string.leaderboard_all_title), getString(R.string.following), getString(R.string.leaderboard_center_title)};
        else
            mTitles = new String[]{getString(R.string.leaderboard_all_title), getString(R.string.following)};

        segmentTabLayout.setTabData(mTitles);
        segmentTabLayoutCopy.setTabData(mTitles);

        // One listener serves both tab bars, so a tap on either one updates both bars and the
        // pager to the same position.
        OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TabChanged_.post();
                segmentTabLayout.setCurrentTab(position);
                segmentTabLayoutCopy.setCurrentTab(position);

                pager.setCurrentItem(position);
                // The podium rule reads the pager position, so this must run after setCurrentItem.
                handleMatchDetailsDisplayState();

                // The per-tab resumed event is posted one second after the tap; case 2 can only
                // happen when the center tab exists.
                segmentTabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (position){
                            case 0:
                                AllTabResumed_.post();
                                break;
                            case 1:
                                FollowingTabResumed_.post();
                                break;
                            case 2:
                                CenterTabResumed_.post();
                                break;
                        }

                    }
                }, 1000);
            }

            @Override
            public void onTabReselect(int position) {

            }
        };

        segmentTabLayout.setOnTabSelectListener(onTabSelectListener);
        segmentTabLayoutCopy.setOnTabSelectListener(onTabSelectListener);


        // LOADING is shown before the request; later states arrive through the display state
        // observer.
        mainViewModel.setShouldDisplayGameInformation(true);
        setDisplayState(MatchesDetailsVisualState.LOADING);

        viewModel.loadMatch(matchId, showCurrentUser);

        // One-shot sizing: while the height is still 0 the listener keeps waiting, and it returns
        // early if the view reference is gone.
        parentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if(parentContainer == null)
                    return;

                int parentHeight = parentContainer.getHeight();
                if(parentHeight > 0){
                    // Shrinks the container by the tab bar height, so a height of 1000 with
                    // 120-high tabs becomes 880, then removes itself so this happens only once.
                    parentContainer.getLayoutParams().height = parentHeight - tabContainer.getMeasuredHeight();
                    parentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    /**
     * Collapses the app bar at once, without animation, when the event arrives; it relies on
     * initializeViews having stored the app bar.
     */
    @Event
    public void onCollapseRequest(){
        leaderboardsAppBarLayout.setExpanded(false, false);
    }

    /**
     * Called on every accepted match update. A new adapter replaces all pages with fragments built
     * from the new match. The current position is read before the swap and restored without
     * animation, so the user stays on the same tab. Only the three-page form raises the offscreen
     * limit, to 3, so all of its pages stay alive.
     */
    public void configureViewPager(MatchTournamentEvent challenge_) {

        int currentItem = pager.getCurrentItem();
        if(bcenterUuid != null) {
            pager.setAdapter(new LeaderboardExtraTabPagerAdapter(this, challenge_, bcenterUuid, positionOfUserToCompare));
            pager.setOffscreenPageLimit(3);
        }
        else
            pager.setAdapter(new LeaderboardPagerAdapter(this, challenge_, positionOfUserToCompare));
        pager.setCurrentItem(currentItem, false);
    }

    /**
     * Observers are tied to the view lifecycle, so they stop with the view and are added again if
     * the view is recreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each podium observer skips null, loads the player's avatar into its slot and colours the
        // points by the player's position.
        viewModel.firstLeaderPlayer.observe(getViewLifecycleOwner(), new Observer<ChallengePlayer_>() {
            @Override
            public void onChanged(ChallengePlayer_ challengePlayer_) {
                if (challengePlayer_ != null){
                    usersManager.loadAvatarForUser(challengePlayer_.getId(), BaseResourceImageTarget.getTargetFrom(firstUserImage));
                    setGradient(firstUserPoints, challengePlayer_.getPosition());
                }
            }
        });

        viewModel.secondLeaderPlayer.observe(getViewLifecycleOwner(), new Observer<ChallengePlayer_>() {
            @Override
            public void onChanged(ChallengePlayer_ challengePlayer_) {
                if (challengePlayer_ != null){
                    usersManager.loadAvatarForUser(challengePlayer_.getId(), BaseResourceImageTarget.getTargetFrom(secondUserImage));

                    setGradient(secondUserPoints, challengePlayer_.getPosition());

                }
            }
        });

        viewModel.thirdLeaderPlayer.observe(getViewLifecycleOwner(), new Observer<ChallengePlayer_>() {
            @Override
            public void onChanged(ChallengePlayer_ challengePlayer_) {
                if (challengePlayer_ != null){
                    usersManager.loadAvatarForUser(challengePlayer_.getId(), BaseResourceImageTarget.getTargetFrom(thirdUserImage));
                    setGradient(thirdUserPoints, challengePlayer_.getPosition());

                }
            }
        });

        // Every state from the view model goes through setDisplayState, the same method that set
        // the first LOADING state.
        viewModel.getMatchDetailsDisplayState().observe(getViewLifecycleOwner(), new Observer<MatchesDetailsVisualState>() {
            @Override
            public void onChanged(MatchesDetailsVisualState matchesDetailsVisualState) {
                setDisplayState(matchesDetailsVisualState);
            }
        });

        viewModel.getMatchLiveData().observe(getViewLifecycleOwner(), new Observer<MatchTournamentEvent>() {
            @Override
            public void onChanged(MatchTournamentEvent challenge_) {

                // Updates for any other match id are ignored. shareMatch is set when the options
                // menu is set up; if the menu is not built yet, the menu setup reveals it instead.
                if(challenge_ != null && challenge_.getId() == matchId)
                {
                    // A cover URL takes priority; without one, the cover is loaded by image id
                    // with the default match drawable as fallback.
                    if(challenge_.getCoverImageUrl() == null)
                        loadImageById(challenge_.getCoverImageId(), coverImage);
                    else
                        loadImageByUrl(challenge_.getCoverImageUrl(), coverImage);

                    if(shareMatch != null) {
                        shareMatch.setVisibility(View.VISIBLE);
                        shareMatch.setOnClickListener(v -> share());
                    }

                    // The podium shows only for an expired match while the all-players page
                    // (position 0) is current, the same rule handleMatchDetailsDisplayState
                    // applies on tab changes.
                    if(challenge_.isExpired() && pager.getCurrentItem() == 0)
                        podiumContainer.setVisibility(View.VISIBLE);
                    else
                        podiumContainer.setVisibility(View.GONE);

                    // The pager is rebuilt last, after the podium check has read the current
                    // position.
                    configureViewPager(challenge_);
                }


            }
        });

    }

    private void loadImageById(int imageId, ImageView view){
        challengesManager.loadChallengesImageWithGlide(imageId, R.drawable.ic_default_match_foreground, view);
    }

    private void loadImageByUrl(String url, ImageView view){
        challengesManager.loadChallengesImageFromUrl(url, R.drawable.ic_default_match_foreground, view);
    }

    /**
     * COUNTDOWN only reveals the countdown text and leaves the other views as they are. Both error
     * states hide the content and show a dialog that cannot be cancelled: close navigates back,
     * and the temporary error also offers a retry that repeats loadMatch with the same arguments.
     * LOADING_FINISHED replaces the waiting view with the tabs and content. A null state throws
     * when switched on.
     */
    public void setDisplayState(MatchesDetailsVisualState visualState)
    {
        switch (visualState){
            case LOADING:
                waitingLanesContainer.setVisibility(View.VISIBLE);
                countdownText.setVisibility(View.INVISIBLE);
                rootPlayingView.setVisibility(View.INVISIBLE);
                break;
            case COUNTDOWN:
                countdownText.setVisibility(View.VISIBLE);
                break;
            case PERMANENT_ERROR:
                waitingLanesContainer.setVisibility(View.INVISIBLE);
                countdownText.setVisibility(View.INVISIBLE);
                rootPlayingView.setVisibility(View.INVISIBLE);

                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setMessage(R.string.leaderboard_no_one_here_title)
                        .setPositiveButton(R.string.close,(DialogInterface.OnClickListener) (dialog, which) -> {
                            getActivity().onBackPressed();
                            dialog.dismiss();
                        }).show();
                break;
            case TEMPORAL_ERROR:
                waitingLanesContainer.setVisibility(View.INVISIBLE);
                countdownText.setVisibility(View.INVISIBLE);
                rootPlayingView.setVisibility(View.INVISIBLE);

                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setMessage(R.string.error_handling_an_error_occurred_try_again)
                        .setPositiveButton(R.string.retry,(DialogInterface.OnClickListener) (dialog, which) -> {
                            viewModel.loadMatch(matchId, showCurrentUser);
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.close,(DialogInterface.OnClickListener) (dialog, which) -> {
                            getActivity().onBackPressed();
                            dialog.dismiss();
                        })
                        .show();
                break;
            case LOADING_FINISHED:
                waitingLanesContainer.setVisibility(View.GONE);
                tabContainer.setVisibility(View.VISIBLE);
                rootPlayingView.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Runs on every resume, so the host screen's navigation state reflects where this screen was
     * opened from; values other than 0 to 3 leave it unchanged.
     */
    @RunWith("onResume")
    public void resumeDependencies(){

        switch (navigationOrigin){
            case 0:
                mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
                break;
            case 1:
                mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING);
                break;
            case 2:
                mainViewModel.setNavigationState(MainViewDisplayState.PROFILE);
                break;
            case 3:
                mainViewModel.setNavigationState(MainViewDisplayState.RESULTS);
                break;
        }
    }

    /**
     * Positions 1, 2 and 3 get the gold, silver and bronze gradients; any other position keeps the
     * view's current colours.
     */
    private void setGradient(GradientTextView view, int position){
        switch (position){
            case 1:
                view.setColors(colorOfGoldenText);
                break;
            case 2:
                view.setColors(colorOfSilverText);
                break;
            case 3:
                view.setColors(colorOfBronzeText);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the view model's ended flag rather than the match's expired flag, and changes
     * visibility only when it differs from the wanted value.
     */
    public void handleMatchDetailsDisplayState(){
        if(viewModel.currentMatchIsEnded() && pager.getCurrentItem() == 0){
            if(podiumContainer.getVisibility() != View.VISIBLE)
                podiumContainer.setVisibility(View.VISIBLE);
        }
        else {
            if(podiumContainer.getVisibility() != View.GONE)
                podiumContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up the shared toolbar action view for this screen, leaving only the back button and the
     * leaderboard title visible. Share is revealed here only if a match with this id is already
     * loaded; otherwise the match observer reveals it when the match arrives.
     */
    @OptionsMenuItem(R.id.addContainer)
    void addChallengeMenuInjection(MenuItem item){

        View plusIconContainer = item.getActionView().findViewById(R.id.addMatch);
        View backIconContainer = item.getActionView().findViewById(R.id.backContainer);
        View updateLanesIconContainer = item.getActionView().findViewById(R.id.updateLanes);
        View editMatchIconContainer = item.getActionView().findViewById(R.id.editMatch);
        TextView titleView = item.getActionView().findViewById(R.id.title);

        shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        View saveMatch = item.getActionView().findViewById(R.id.save);
        FollowView_ follow = item.getActionView().findViewById(R.id.follow);

        follow.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        MatchTournamentEvent loadedMatch = viewModel.getMatchLiveData().getValue();
        if(loadedMatch != null && loadedMatch.getId() == matchId) {
            shareMatch.setVisibility(View.VISIBLE);
            shareMatch.setOnClickListener(v -> share());
        }
        saveMatch.setVisibility(View.GONE);
        editMatchIconContainer.setVisibility(View.GONE);
        titleView.setText(chooseGameModeTopBarTitle);
        updateLanesIconContainer.setVisibility(View.GONE);
        plusIconContainer.setVisibility(View.GONE);
        backIconContainer.setVisibility(View.VISIBLE);

        // Back in the toolbar behaves like the system back press.
        backIconContainer.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    public void showEmptyLeaderboard() {

        // Non-cancelable alert with a single OK button; back navigation is tied to the framework's
        // Dismissed check that follows.
        Action.$AlertDialog().title(R.string.error_handling_error_occurred)
                .message(R.string.play_no_attempt_error_message)
                .positiveButton(R.string.ok)
                .cancelable(false)
                ;
        if(Action.$AlertDialog.Dismissed){
            getActivity().onBackPressed();
        }
    }

    public void showRetryState()
    {
        countdownText.setVisibility(View.VISIBLE);
    }

    /**
     * Too few players shows a dialog instead of sharing. An ended match goes straight to the share
     * view. Otherwise the user picks from shareOptions, where item 0 invites people, item 1 opens
     * the share view and any other index does nothing.
     */
    public void share(){

        if(!viewModel.currentMatchCouldBeShared()) {
            viewModel.showNotEnoughPlayersDialog();
        }
        else {
            if(viewModel.currentMatchIsEnded())
            {
                viewModel.showShareMatchView();

            } else {
                Action.$AlertDialog()
                        .items(shareOptions);
                if(Action.$AlertDialog.ItemSelected){
                    // Index of the selected share option
                    switch ((Integer) ActionsTools.$inject()){
                        case 0:
                            viewModel.invitePeopleToMatch();
                            break;
                        case 1:
                            viewModel.showShareMatchView();
                            break;
                    }
                }
            }
        }
    }

    void prepareImageContainer(@ViewById View imageContainer, @ViewById ImageView imageContainerView){

    }
}
