/*
 * Shows the details of a private match: the leaderboard, the cover image, and the host's
 * invitation line and avatar. Each resume asks the view model for the match given by the fragment
 * arguments and hides the edit button. View model updates then reach the observer methods, which
 * fill the player list, cover and host views. The play button and the toolbar's custom action
 * view, with its back button, title and edit button, forward their actions to the view model,
 * which drives their state.
 */
package com.telvolin.view.matches.details;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPrivateMatchDetailsBinding;
import com.telvolin.model.User_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_private_match_details)
@DataBound
@EBinder
@OptionsMenu(R.menu.play_pretty_text)
public class MatchPrivateDetailsFragment extends Fragment {
    @ViewModel
    MatchPrivateDetailsViewModel viewModel;

    @ViewById(R.id.userInitialsAvatar)
    MaterialLetterIcon userInitialsAvatar;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    @Model @Populate
    List<MatchLeaderboardItemViewModel> playersInfo;

    @ViewById(R.id.coverImage)
    ImageView coverImage;

    @ViewById(R.id.playMatch)
    ShadowView playMatch;

    @ViewById(R.id.invitationFromOtherUser)
    TextView invitationFromOtherUser;

    @ViewById(R.id.userImage)
    ImageView userImage;

    @StringRes(R.string.matches_invitation_to_this_match_are_you_game)
    String invitationTitle;

    @ColorRes(R.color.colorGrayToneForToolbar)
    int colorGrayToneForToolbar;

    @ColorRes
    int colorGrayDisableButton;

    @ColorRes
    int colorYellowForText;
    
    @ColorRes(R.color.colorMain)
    int colorMain;

    @FragmentArg
    int matchId;

    @FragmentArg
    boolean isHighLighted;

    @Bean
    BaseNotifier notifier;

    /**
     * Tying the binding to the view lifecycle owner makes layout-bound data stop updating once the
     * view is destroyed.
     */
    @BindingObject
    void initializeBinding(FragmentPrivateMatchDetailsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Hides the up arrow, flags game information for display, and styles the play button's shadow.
     * The button starts with the disabled gray background.
     */
    @AfterViews
    public void initializeViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mainViewModel.setShouldDisplayGameInformation(true);
        playMatch.setShadowColor(Color.BLACK);
        playMatch.setShadowRadius(50f);
        playMatch.setShadowDx(-6f);
        playMatch.setBackgroundClr(colorGrayDisableButton);
        playMatch.setShadowDy(40f);
        playMatch.setShadowMarginBottom(150);
        playMatch.setShadowMarginRight(55);
        playMatch.setShadowMarginTop(44);
        playMatch.setShadowMarginLeft(55);
    }

    /**
     * Runs on every resume, so the match is requested again each time the fragment returns to the
     * foreground. postValue applies the hidden edit button asynchronously on the main thread.
     */
    @RunWith("onResume")
    public void resumeDependencies() {
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.setChallenge(matchId,isHighLighted);
        viewModel.isEditMatchButtonVisible.postValue(View.GONE);
    }

    /**
     * On pause, posts an event with true so the navigation bar is shown again.
     */
    @RunWith("onPause")
    public void restoreViews() {
        UpdateNavigationBarVisibility_.create(true).postEvent();
    }

    @Observer
    public void matchPlayersInfo(List<MatchLeaderboardItemViewModel> players) {
        this.playersInfo = players;
        Action.$Populate(this.playersInfo);
    }

    @Observer
    public void match(MatchTournamentEvent challenge) {
        // A null match is ignored, leaving any cover image already shown.
        if(challenge!=null) {
            viewModel.loadMatchImage(challenge, coverImage);
        }
    }

    @Click(R.id.playMatch)
    public void playMatch() {
        // The lambda is handed to the view model and shows the active-game alert whenever the view
        // model invokes it.
        viewModel.play(()->{
            notifier.alert(R.string.play_match_active_game_message);
        });
    }


    /**
     * The bold span covers the first host-name-length characters, so the invitation string must
     * begin with the host name placeholder for the right text to be bolded.
     */
    @Observer
    public void hostOfMatch(User_ host) {
        SpannableStringBuilder sb = new SpannableStringBuilder(getResources().getString(R.string.matches_invitation_to_this_match_are_you_game, host.getCompleteName()));
        final StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold
        sb.setSpan(bss, 0, host.getCompleteName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // make the host's name bold
        invitationFromOtherUser.setText(sb);
        loadUserImage(host.getUserIdentification(), host.getCompleteName());
    }

    /**
     * One target is created per image view and kept in its tag, so the view holds a reference to
     * it and later calls reuse it. The initials are set before each load so the fallback avatar is
     * ready if loading fails.
     */
    public void loadUserImage(int userId , String userInitials){
        if(userImage.getTag() == null){
            BaseResourceImageTarget mTarget = new BaseResourceImageTarget(userImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Success shows the photo and hides the initials; failure does the reverse.
                    // Either callback does nothing if a view reference is already null.
                    if(userImage != null && userInitialsAvatar!= null){
                        userImage.setVisibility(View.VISIBLE);
                        userInitialsAvatar.setVisibility(View.GONE);
                        super.onBitmapLoaded(bitmap, from);
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    if(userImage != null && userInitialsAvatar!= null){
                        userImage.setVisibility(View.GONE);
                        userInitialsAvatar.setVisibility(View.VISIBLE);
                        super.onBitmapFailed(errorDrawable);
                    }
                }
            };
            userImage.setTag(mTarget);
        }
        userInitialsAvatar.setLetter(userInitials);
         viewModel.loadAvatarForUser(userId, (Target) userImage.getTag());
    }

    /**
     * Customises the menu item's action view: follow, save, share, update and add are hidden, and
     * back is shown and calls the activity's back handling.
     */
    @OptionsMenuItem(R.id.play)
    void addChallengeMenuInjection(MenuItem addMatch) {

        View viewForCreateResources = addMatch.getActionView();
        View addChallenge = viewForCreateResources.findViewById(R.id.addMatch);
        View backContainer = viewForCreateResources.findViewById(R.id.backContainer);
        View updateScore = viewForCreateResources.findViewById(R.id.updateLanes);
        View editMatchBtnOnTopBar = viewForCreateResources.findViewById(R.id.editMatch);
        TextView screenTitle = (TextView) viewForCreateResources.findViewById(R.id.title);

        View shareMatch = viewForCreateResources.findViewById(R.id.shareMatch);
        View saveMatch = viewForCreateResources.findViewById(R.id.save);
        FollowView_ followVM = (FollowView_) viewForCreateResources.findViewById(R.id.follow);
        followVM.setVisibility(View.GONE);

        saveMatch.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        updateScore.setVisibility(View.GONE);
        addChallenge.setVisibility(View.GONE);
        backContainer.setVisibility(View.VISIBLE);

        backContainer.setOnClickListener(view->{
            getActivity().onBackPressed();
        });

        // Observed with the view lifecycle. The title and edit button update on every
        // change until the view is destroyed.
        viewModel.match.removeObservers(getViewLifecycleOwner());
        // The title is the view model's title text for the current match, upper-cased.
        viewModel.match.observe(getViewLifecycleOwner(), challenge -> {
            screenTitle.setText(viewModel.getTextForTitle(challenge).toUpperCase());
        });

        viewModel.getIsEditMatchButtonVisible().removeObservers(getViewLifecycleOwner());
        // The observed integer is used directly as a View visibility constant, for example the
        // View.GONE posted on resume.
        viewModel.getIsEditMatchButtonVisible().observe(getViewLifecycleOwner(), integer -> {
            editMatchBtnOnTopBar.setVisibility(integer);
        });
        // The cover drawable must be a BitmapDrawable for this cast; its bitmap is handed to the
        // view model before navigating to the edit screen.
        editMatchBtnOnTopBar.setOnClickListener(view->{
            viewModel.setImageChallengeEdit(((BitmapDrawable)coverImage.getDrawable()).getBitmap());
            viewModel.navigateToEditMatch();
        });



    }
}
