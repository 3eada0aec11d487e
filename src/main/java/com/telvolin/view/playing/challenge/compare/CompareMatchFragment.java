/*
 * Shows a head-to-head comparison of the signed-in player and another player in a match, with the
 * winner in the upper section and the loser in the lower one. After injection it loads every
 * bowling center and asks the view model to load data for userToCompare, keeping the current
 * game's center. Three observers then drive the screen: view state switches between loading,
 * content and leaving on error; the game list fills the horizontal games list; and match info
 * colors both sections, fills centers, flags, avatars and rank arrows, then scrolls the list.
 * scrollRecycleView relies on initializeView having installed the SmoothLayoutManager first.
 */
package com.telvolin.view.playing.challenge.compare;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentMatchCompareBinding;
import com.telvolin.helper.PaddingItemDecoration;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchComparisonInfo_;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.widgets.util.ScreenUtilities;

import io.mivolin.ssml.SmoothLayoutManager;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_match_compare)
@EBinder
public class CompareMatchFragment extends Fragment {

    /**
     * Only read as a guard in jsonMatch; while it is false, the other player's center is looked up
     * again on every non-empty emission.
     */
    private boolean set;

    @ViewModel
    CompareMatchViewModel viewModel;

    /**
     * Giving the binding this fragment as lifecycle owner lets LiveData bound in the layout update
     * the views only while the fragment is active.
     */
    @BindingObject
    void initializeBinding(FragmentMatchCompareBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @ViewById
    View loadingContainer;
    @ViewById
    View infoContainer;
    @ViewById
    View myUserInfoContainer;
    @ViewById(R.id.games)
    RecyclerView gamesRecyclerView;
    @ViewById
    View rootPlayingView;
    @ViewById
    ImageView upperCountryFlag;
    @ViewById
    ImageView bottomCountryFlag;
    @ViewById
    View upperFlagContainer;
    @ViewById
    View bottomFlagContainer;
    @ViewById
    ImageView bottomArrow;
    @ViewById
    ImageView topArrow;
    @ViewById
    TextView centerNameInUpperItem;
    @ViewById
    TextView centerCountryAndCityInUpperItem;
    @ViewById
    TextView centerNameInBottomItem;
    @ViewById
    TextView centerCountryAndCityInBottomItem;
    @ViewById
    ImageView topCenterCountryFlag;
    @ViewById
    ImageView bottomCenterCountryFlag;
    @ViewById
    View upCenterCountryFlagContainer;
    @ViewById
    View bottomCenterCountryFlagContainer;
    @ViewById
    View bottomSectionOfUpperUserContainer;
    @ViewById
    View bottomSectionOfBottomUserContainer;

    public CompareMatchFragment() {
    }

    @Bean
    PlayingNavigator navigator;

    /**
     * Passed in through the fragment builder and handed to loadDependencies after injection.
     */
    @FragmentArg
    User_ userToCompare;

    @ViewById
    ImageView otherUserImage;
    @ViewById
    ImageView myUserImage;
    @ViewById
    MaterialLetterIcon otherUserInitialsAvatar;
    @ViewById
    MaterialLetterIcon myUserInitialsAvatar;

    @ViewById
    ImageView myPositionUserIndicatorUp;
    @ViewById
    ImageView positionUserIndicatorUp;
    @ViewById
    ImageView myPositionUserIndicatorDown;
    @ViewById
    ImageView positionUserIndicatorDown;

    @Bean
    BowlingCentersManager bowlingCentersManager;
    @Bean
    CountryManager countryManager;

    @Bean
    UsersManager usersManager;

    /**
     * The "Me" colors mark whichever section belongs to the signed-in user, and the "OtherPlayer"
     * colors mark the opponent's section; each has a main and a bottom shade.
     */
    @ColorRes(R.color.leaderBoardMe)
    int liveUserShape;
    @ColorRes(R.color.leaderBoardMeBottom)
    int liveUserBottomShape;
    @ColorRes(R.color.leaderBoardOtherPlayer)
    int othersUserShape;

    @ColorRes(R.color.leaderBoardOtherPlayerBottom)
    int othersUserBottomShape;

    @DrawableRes(R.drawable.border_light_bkg_dark)
    Drawable borderLightBkgDark;
    @DrawableRes(R.drawable.arrow_up)
    Drawable arrow_up;
    @DrawableRes(R.drawable.arrow_up_copy)
    Drawable arrow_down;

    /**
     * Set by the loadDependencies callback from the received game; may still be null when
     * jsonMatch runs, in which case that section's center text is left as it was.
     */
    private BowlingCenter_ myBowlingCenter;
    /**
     * Taken from the other player's first game in jsonMatch; stays null while that player has no
     * games.
     */
    private BowlingCenter_ otherPlayersBowlingCenter;

    @Bean
    GamesManager gamesManager;

    /**
     * Runs before the views exist; it fills the bowling center manager that jsonMatch later
     * queries by UUID, and the callback stores the center of the game the view model delivers.
     */
    @AfterInject
    public void loadOtherUserFlag() {
        bowlingCentersManager.loadAllBowlingCenters();
        viewModel.loadDependencies(userToCompare,game -> myBowlingCenter = game.getGameBowlingCenter());
    }

    /**
     * Any positive value is used as a drawable resource id and the placeholder border is removed;
     * zero or -1 hides the image with INVISIBLE, so it keeps its space, and shows the bordered
     * placeholder instead.
     */
    private void setOrHideFlag(ImageView imageView, View flagContainer, int flag) {
        if (flag > 0) {
            flagContainer.setBackground(null);
            imageView.setVisibility(View.VISIBLE);

            imageView.setBackgroundResource(flag);
        } else {
            imageView.setVisibility(View.INVISIBLE);
            flagContainer.setBackground(borderLightBkgDark);
        }
    }

    /**
     * Looks the flag up by country code; a null or empty code, or no manager, gives -1, which
     * setOrHideFlag turns into the placeholder.
     */
    public int getCountryFlagBackgroundResource(String countryCode) {
        if (countryCode != null && !countryCode.equals("") && countryManager != null)
            return countryManager.getFlagByCountryCode(countryCode);
        return -1;
    }

    /**
     * Error wins over loading: the user gets a toast and the screen is closed through the
     * navigator; otherwise the loading and content views swap, both with INVISIBLE so the layout
     * keeps its size.
     */
    @Observer
    public void compareViewState(CompareMatchViewModel.ViewState viewState){
        if(viewState.hasError()){
            Toast.makeText(getActivity(), getActivity().getString(R.string.matches_user_left_match), Toast.LENGTH_SHORT).show();
            navigator.finish();
        }else if(!viewState.isLoading()){
            loadingContainer.setVisibility(View.INVISIBLE);
            rootPlayingView.setVisibility(View.VISIBLE);
        }else {
            loadingContainer.setVisibility(View.VISIBLE);
            rootPlayingView.setVisibility(View.INVISIBLE);
        }
    }

    @Observer
    public void gameItems(List<CompareMatchesItemViewModel> gameList){
        // The field must hold the new list before $Populate runs, since populating reads the
        // @Populate field.
        games = gameList;
        Action.$Populate(games);
    }

    @Populate
    List<CompareMatchesItemViewModel> games;

    /**
     * A null center leaves all four views unchanged; otherwise the second line reads "country,
     * location", e.g. country "X" and location "Y" give "X, Y".
     */
    private void setCenterNameAndLocation(TextView centerName, TextView centerCountryAndCity, View centerCountryFlagContainer, ImageView centerCountryFlag, BowlingCenter_ bowlingCenter) {
        if (bowlingCenter != null) {
            centerName.setText(bowlingCenter.getCompanyName());
            centerCountryAndCity.setText(bowlingCenter.getCountry() + ", " + bowlingCenter.getLocation());

            //set center country flag
            int flag = getCountryFlag(bowlingCenter.getCountry());
            setOrHideFlag(centerCountryFlag, centerCountryFlagContainer, flag);
        }
    }

    /**
     * Looks the flag up by country name rather than code, and turns any non-positive result into
     * -1, so callers only need to test for a positive id.
     */
    int getCountryFlag(String countryFlag) {
        if (countryFlag == null || countryFlag.equals(""))
            return -1;
        int flag;
        flag= countryManager.getFlagByCountryName(countryFlag);
        if (flag > 0) {
            return flag;
        }
        return -1;
    }

    /**
     * Upper section means winner, lower means loser. When the signed-in user won, the top is
     * colored as "me" and shows their center and country, while the bottom shows the loser's; in
     * every other case the roles swap and the signed-in user is drawn at the bottom. The bottom
     * container's color follows whether the loser is the signed-in user.
     */
    @Observer
    public void jsonMatch(MatchComparisonInfo_ winner) {
        if (winner == null) {
            return;
        }
        // Only the first game's center UUID is used; an empty games list keeps the previous value.
        if(winner.getOtherPlayer().getGames().size()>0 && !set) {
            otherPlayersBowlingCenter = bowlingCentersManager.getBowlingCenter(winner.getOtherPlayer().getGames().get(0).getBowlingCenterUuid());
        }
        if(this.viewModel.getWinnerUser(winner).getUserIdentification()==this.viewModel.authenticationManager.getUserId()) {
            infoContainer.setBackgroundColor(liveUserShape);
            bottomSectionOfUpperUserContainer.setBackgroundColor(liveUserBottomShape);
            // The arrow is wrapped before tinting so DrawableCompat.setTint also works on older
            // platform versions; the wrapped drawable must be set back as background for the tint
            // to show.
            Drawable upArrow = DrawableCompat.wrap(topArrow.getBackground());
            DrawableCompat.setTint(upArrow, liveUserShape);
            topArrow.setBackground(upArrow);

            Drawable dwArrow = DrawableCompat.wrap(bottomArrow.getBackground());
            DrawableCompat.setTint(dwArrow, othersUserShape);
            bottomArrow.setBackground(dwArrow);
            setCenterNameAndLocation(centerNameInUpperItem, centerCountryAndCityInUpperItem, upCenterCountryFlagContainer, topCenterCountryFlag, myBowlingCenter);
            setCenterNameAndLocation(centerNameInBottomItem, centerCountryAndCityInBottomItem, bottomCenterCountryFlagContainer, bottomCenterCountryFlag, otherPlayersBowlingCenter);
        }else{
            infoContainer.setBackgroundColor(othersUserShape);
            bottomSectionOfUpperUserContainer.setBackgroundColor(othersUserBottomShape);

            Drawable dwArrow = DrawableCompat.wrap(bottomArrow.getBackground());
            DrawableCompat.setTint(dwArrow, liveUserShape);
            bottomArrow.setBackground(dwArrow);

            Drawable upArrow = DrawableCompat.wrap(topArrow.getBackground());
            DrawableCompat.setTint(upArrow, othersUserShape);
            topArrow.setBackground(upArrow);
            setCenterNameAndLocation(centerNameInUpperItem, centerCountryAndCityInUpperItem, upCenterCountryFlagContainer, topCenterCountryFlag, otherPlayersBowlingCenter);
            setCenterNameAndLocation(centerNameInBottomItem, centerCountryAndCityInBottomItem, bottomCenterCountryFlagContainer, bottomCenterCountryFlag, myBowlingCenter);
        }
        if(this.viewModel.getWinnerUser(winner).getUserIdentification()==this.viewModel.authenticationManager.getUserId()) {
            setOrHideFlag(upperCountryFlag, upperFlagContainer, getCountryFlagBackgroundResource(this.viewModel.authenticationManager.getCurrentUser().getCountry()));
            setOrHideFlag(bottomCountryFlag, bottomFlagContainer, getCountryFlagBackgroundResource(this.viewModel.getLoserPlayer(winner).getCountry()));
        }else {
            setOrHideFlag(bottomCountryFlag, bottomFlagContainer, getCountryFlagBackgroundResource(this.viewModel.authenticationManager.getCurrentUser().getCountry()));
            setOrHideFlag(upperCountryFlag, upperFlagContainer, getCountryFlagBackgroundResource(this.viewModel.getWinnerPlayer(winner).getCountry()));
        }

        if(this.viewModel.getLoserUser(winner).getUserIdentification()==this.viewModel.authenticationManager.getUserId()) {

            myUserInfoContainer.setBackgroundColor(liveUserShape);
            bottomSectionOfBottomUserContainer.setBackgroundColor(liveUserBottomShape);
        }else{
            myUserInfoContainer.setBackgroundColor(othersUserShape);
            bottomSectionOfBottomUserContainer.setBackgroundColor(othersUserBottomShape);
        }
        // Winner's id goes with the first image and avatar pair and loser's id with the second,
        // matching the upper and lower sections.
        viewModel.loadAvatars(otherUserImage,myUserImage,otherUserInitialsAvatar,myUserInitialsAvatar,this.viewModel.getWinnerUser(winner).getUserIdentification(),this.viewModel.getLoserUser(winner).getUserIdentification());

        // The loser's change drives the "my" indicators: -1 shows the down arrow, 0 hides up and
        // makes down INVISIBLE so its space stays, 1 shows the up arrow; any other value leaves
        // both as they were.
        switch (this.viewModel.getLoserPlayer(winner).getPositionChange()){
            case -1:
                myPositionUserIndicatorUp.setVisibility(View.GONE);
                myPositionUserIndicatorDown.setVisibility(View.VISIBLE);
                break;
            case 0:
                myPositionUserIndicatorUp.setVisibility(View.GONE);
                myPositionUserIndicatorDown.setVisibility(View.INVISIBLE);
                break;
            case 1:
                myPositionUserIndicatorUp.setVisibility(View.VISIBLE);
                myPositionUserIndicatorDown.setVisibility(View.GONE);
                break;
        }
        // Same mapping as above, applied to the winner's indicators in the upper section.
        switch (this.viewModel.getWinnerPlayer(winner).getPositionChange()){
            case -1:
                positionUserIndicatorUp.setVisibility(View.GONE);
                positionUserIndicatorDown.setVisibility(View.VISIBLE);
                break;
            case 0:
                positionUserIndicatorUp.setVisibility(View.GONE);
                positionUserIndicatorDown.setVisibility(View.INVISIBLE);
                break;
            case 1:
                positionUserIndicatorUp.setVisibility(View.VISIBLE);
                positionUserIndicatorDown.setVisibility(View.GONE);
                break;
        }
        // Posting defers the scroll until the views queued for layout have been measured, so the
        // offset applies to a laid-out list.
        infoContainer.post(()->scrollRecycleView(winner));
    }

    @AfterViews
    public void initializeView() {
        // Half the screen width is used as padding on both ends, so the first and last items can
        // reach the middle of the screen.
        int screenCenter = ScreenUtilities.getScreenWidthUpdate(getActivity()) / 2;
        gamesRecyclerView.addItemDecoration(new PaddingItemDecoration(screenCenter,screenCenter));
        SmoothLayoutManager smoothLayoutManager = new SmoothLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                .setSpeedOfSmooth(500);
        gamesRecyclerView.setLayoutManager(smoothLayoutManager);
        // Intercepting every touch and doing nothing with it stops the user from scrolling or
        // tapping items; the list only moves through scrollRecycleView.
        gamesRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }
        });
    }



    /**
     * Keeps item 0 anchored and shifts the list by a negative pixel offset built from the current
     * game and frame. For game 2, frame 3: 350×1 + 16×1 + 29×3 = 453 dp, each part converted to
     * pixels on its own. Game 1, frame 0 gives 0, the list's start.
     */
    public void scrollRecycleView(MatchComparisonInfo_ matchComparisonInfo) {
        //this is the position of the game item
        int gameStickyHeight = ScreenUtilities.dpToPx(350) * (matchComparisonInfo.getCurrentGame() - 1);
        int gameMargin = ScreenUtilities.dpToPx(16) * (matchComparisonInfo.getCurrentGame() - 1);
        int frameHeight = ScreenUtilities.dpToPx(29) * matchComparisonInfo.getFrame();
        int position = gameStickyHeight + gameMargin + frameHeight ;
        // This cast needs initializeView to have run, because that is where the
        // SmoothLayoutManager is set.
        SmoothLayoutManager sml = ((SmoothLayoutManager) gamesRecyclerView.getLayoutManager());
        sml.scrollToPositionWithOffset(0, -position);
    }
}
