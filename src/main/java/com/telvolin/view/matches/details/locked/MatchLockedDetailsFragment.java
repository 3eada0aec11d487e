/*
 * Shows a locked match's screen, where the user types a code to unlock it. After the views exist,
 * initializeViews styles the lock button, hides the open section and makes the keyboard's Done
 * action take the same path as tapping the button. lockedButton disables the input and passes the
 * code to viewModel.join. The view model then answers through the presenter methods.
 * displayUnlockedView reveals the open section and opens the details after a short delay. The two
 * dialog methods report a wrong code or a refused operation, and the wrong-code one re-enables
 * input. The options menu's action view carries a title that follows viewModel.match.
 */
package com.telvolin.view.matches.details.locked;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLockedMatchDetailsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.shadow.ShadowView;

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

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_locked_match_details)
@OptionsMenu(R.menu.play_pretty_text)
@EBinder
public class MatchLockedDetailsFragment extends Fragment implements MatchLockedPresenter {

    /**
     * The match comes in as a fragment argument and is handed to the view model again on every
     * resume.
     */
    @FragmentArg
    MatchTournamentEvent match;

    @Bean
    DeviceManager deviceManager;

    @ViewModel
    MatchLockedDetailsViewModel viewModel;

    /**
     * This view model and the next are fetched from the activity's provider, so the same instances
     * are shared with the hosting activity and its other fragments.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @ViewById
    View matchIsOpenSection;

    @ViewById
    EditText codeForMatch;

    @ViewById
    ImageView coverImage;

    @ViewById
    ShadowView lockedButton;

    @ColorRes
    int colorRedButton;

    /**
     * This is kept so the previous title observer can be removed when the menu is rebuilt. Without
     * it, each rebuild would leave another observer writing into an older title view.
     */
    private androidx.lifecycle.Observer<MatchTournamentEvent> titleObserver;

    @BindingObject
    void initializeBinding(FragmentLockedMatchDetailsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews() {

        mainViewModel.setShouldDisplayGameInformation(true);

        // Sets up the lock button's shadow and red background, then enters the locked state: the
        // button is visible and the open section is hidden.
        lockedButton.setShadowColor(Color.BLACK);
        lockedButton.setShadowRadius(10.0f);
        lockedButton.setShadowDx(0.0f);
        lockedButton.setBackgroundClr(colorRedButton);
        lockedButton.setShadowDy(1.0f);
        lockedButton.setShadowMarginBottom(5);
        lockedButton.setShadowMarginRight(0);
        lockedButton.setShadowMarginTop(0);
        lockedButton.setShadowMarginLeft(0);
        lockedButton.setVisibility(View.VISIBLE);

        matchIsOpenSection.setVisibility(View.GONE);

        // Done on the soft keyboard runs the same unlock path as a tap and hides the keyboard.
        // Returning true consumes the action; any other IME action returns false and falls through
        // to default handling.
        codeForMatch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                lockedButton();
                deviceManager.hideKeyboard();
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Runs on every resume, so coming back to this screen resets the shared navigation state and
     * sends match to the view model again.
     */
    @RunWith("onResume")
    public void resumeDependencies() {
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.setChallenge(match);
    }


    @Click
    public void lockedButton() {
        // A null or empty code does nothing. For a non-empty code, the button and the field are
        // disabled before join, so a second tap or Done cannot send the code twice while it is
        // pending. displayWrongPasswordMessageDialog enables them again.
        if (codeForMatch.getText() != null && !codeForMatch.getText().toString().isEmpty()) {
            lockedButton.setEnabled(false);
            lockedButton.setClickable(false);
            codeForMatch.setEnabled(false);
            codeForMatch.setClickable(false);
            viewModel.join(codeForMatch.getText().toString());
        }
    }

    /**
     * Receives each new value of the view model's match. Null values are skipped; otherwise the
     * cover image is loaded into coverImage.
     */
    @Observer
    public void match(MatchTournamentEvent match) {
        if (match != null) {
            viewModel.loadMatchImage(match, coverImage);
        }
    }

    @OptionsMenuItem(R.id.titleActions)
    void addChallengeMenuInjection(MenuItem item) {
        View addMatch = item.getActionView().findViewById(R.id.addMatch);
        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        TextView titleView = item.getActionView().findViewById(R.id.title);
        View shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        View saveView = item.getActionView().findViewById(R.id.save);
        FollowView_ followView = item.getActionView().findViewById(R.id.follow);

        followView.setVisibility(View.GONE);
        saveView.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        updateLanes.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        backContainer.setVisibility(View.VISIBLE);

        // Only the observer for the current menu is kept, tied to the fragment lifecycle, so the
        // title follows every change of viewModel.match.
        if (titleObserver != null) {
            viewModel.match.removeObserver(titleObserver);
        }
        titleObserver = match -> titleView.setText(viewModel.getTopBarTitle(match));
        viewModel.match.observe(this, titleObserver);

        // The back container behaves like the system back button for the hosting activity.
        backContainer.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void displayUnlockedView() {
        lockedButton.setVisibility(View.GONE);
        matchIsOpenSection.setVisibility(View.VISIBLE);
        deviceManager.hideKeyboard();
        matchIsOpenSection.postDelayed(() -> viewModel.openDetails(), 500L);
    }

    @Override
    public void displayWrongPasswordMessageDialog() {
        // The check on lockedButton skips the reset once the view is destroyed;
        // MatchLockedDetailsFragment_.onDestroyView sets the view fields to null. Otherwise the
        // locked state is restored and input is re-enabled, so another code can be tried.
        if (lockedButton != null) {
            lockedButton.setVisibility(View.VISIBLE);
            lockedButton.setEnabled(true);
            lockedButton.setClickable(true);
            codeForMatch.setEnabled(true);
            codeForMatch.setClickable(true);
            matchIsOpenSection.setVisibility(View.GONE);
            Action.$AlertDialog()
                    .message(R.string.play_match_wrong_password_message)
                    .positiveButton(R.string.ok);
        }
    }

    @Override
    public void displayOperationNotAllowedDialog() {
        Action.$AlertDialog()
                .message(R.string.play_match_operation_not_allowed_message)
                .positiveButton(R.string.ok);
    }
}
