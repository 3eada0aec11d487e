/*
 * Shows one match's details and drives the steps a user goes through to play it. onCreate reads
 * the arguments. onCreateView builds the binding and view model, restores saved state and
 * subscribes to three LiveData streams: UI state, dialog messages and navigation events.
 * onViewCreated inflates the toolbar menu and the popup that the state observer later adjusts.
 * Navigation events open unlock, agreement, division, settings and other screens. Their results
 * (unlock, agreement signing, settings confirmation, division choice) go back into the view model.
 * The play button is made unclickable on an accepted tap and made clickable again by the outcomes
 * handled in navigate and by dialog dismissal.
 */
package com.telvolin.view.play.newer.match_details.details;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayMatchDetailsBinding;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.model.Feature;
import com.telvolin.model.HcpData;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsMenuUIState;
import com.telvolin.view.play.newer.match_details.details.viewmodel.NavigationData;
import com.telvolin.view.play.newer.match_details.details.viewmodel.PlayMatchDetailsViewModel;
import com.telvolin.view.play.newer.match_details.friends.FriendsParticipatingFragment;
import com.telvolin.view.play.newer.match_details.lets_bowl_a_match.LetsBowlAMatchFragment;
import com.telvolin.view.play.newer.match_details.password.MatchToUnlockData;
import com.telvolin.view.play.newer.play_flow_common.steps.agreement.SignAgreementFragment;
import com.telvolin.view.play.newer.play_flow_common.steps.password.UnlockMatchFragment;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.SettingConfirmActivity;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.util.TelvolinLinkify;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.List;
import java.util.Objects;

/**
 * Holds the argument values, the view model and the view binding. The binding, dialogs and popup
 * menu exist only from onCreateView/onViewCreated until onDestroyView.
 */
@SuppressLint("NonConstantResourceId")
public class PlayMatchDetailsFragment extends Fragment {

    /**
     * Argument keys read in onCreate. A missing key leaves the field at its Java default (0 or
     * false). navigateToFriends writes the same two key strings as literals rather than through
     * these constants.
     */
    public static final String ARGUMENT_MATCH_ID = "matchId";
    public static final String ARGUMENT_PERFORM_NAVIGATION_TO_SELECT_GAME = "performNavigationDirectlyToPlay";
    public static final String ARGUMENT_IS_A_TOURNAMENT = "isATournament";
    public static final String ARGUMENT_HIDE_PLAY_BUTTON = "hide_play_button";

    private int matchId;
    private boolean performNavigationDirectlyToPlay;
    private boolean isATournament;
    private boolean hidePlayButton;
    private PlayMatchDetailsViewModel viewModel;
    private FragmentPlayMatchDetailsBinding binding;
    private AlertDialog errorDialog;
    private Dialog divisionDialog;
    private MenuItem titleActions;
    private ChallengesNavigator navigator;
    /**
     * Wall-clock millis of the last accepted play tap. Starting at 0 means the first tap always
     * passes the 800 ms check in playButtonClicked.
     */
    long lastPlayClick = 0;
    private PopupMenu menu;
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Only result code 2256 reaches the view model; any other code,
     * including a cancel, is ignored.
     */
    final ActivityResultLauncher<Intent> resultSettingConfirm = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 2256) {
                    viewModel.onSettingsUpdated();
                }
            });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, every argument field keeps its default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(ARGUMENT_MATCH_ID))
                matchId = arguments.getInt(ARGUMENT_MATCH_ID);
            if (arguments.containsKey(ARGUMENT_PERFORM_NAVIGATION_TO_SELECT_GAME))
                performNavigationDirectlyToPlay = arguments.getBoolean(ARGUMENT_PERFORM_NAVIGATION_TO_SELECT_GAME);
            if (arguments.containsKey(ARGUMENT_IS_A_TOURNAMENT))
                isATournament = arguments.getBoolean(ARGUMENT_IS_A_TOURNAMENT);
            // Set to false first so a bundle without the key yields a visible play button.
            hidePlayButton = false;
            if (arguments.containsKey(ARGUMENT_HIDE_PLAY_BUTTON))
                hidePlayButton = arguments.getBoolean(ARGUMENT_HIDE_PLAY_BUTTON);
        }
        navigator = ChallengesNavigator_.getInstance_(requireContext());
        setHasOptionsMenu(true);
        // Added with this fragment as lifecycle owner, so the dispatcher drops the callback when
        // the fragment is destroyed.
        CustomOnBackPressCallback onBackPressCallback = new CustomOnBackPressCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressCallback);
    }

    /**
     * Back handling that unwinds this fragment's own child screens, such as the unlock screen
     * pushed for MATCH_LOCKED, before leaving. When no child fragment exists it disables itself
     * before forwarding to the activity. Without that, the activity's back dispatch would call
     * this same enabled callback again and recurse.
     */
    private static class CustomOnBackPressCallback extends OnBackPressedCallback {

        private final PlayMatchDetailsFragment playMatchDetailsFragment;

        private CustomOnBackPressCallback(PlayMatchDetailsFragment playMatchDetailsFragment) {
            super(true);
            this.playMatchDetailsFragment = playMatchDetailsFragment;
        }

        @Override
        public void handleOnBackPressed() {
            // Counts every fragment in the child manager, not back stack entries, so any child
            // present triggers a pop.
            if (playMatchDetailsFragment.getChildFragmentManager().getFragments().size() > 0) {
                playMatchDetailsFragment.getChildFragmentManager().popBackStack();
            } else {
                this.setEnabled(false);
                if (playMatchDetailsFragment.getActivity() != null) {
                    playMatchDetailsFragment.getActivity().onBackPressed();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model is assigned only in onCreateView, so state may be saved before it exists;
        // nothing is written then.
        if (viewModel != null)
            viewModel.saveState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayMatchDetailsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFormatter(ChallengesHelper_.getInstance_(requireContext()));
        binding.setHidePlayButton(hidePlayButton);
        // A new view model comes from the factory on each view creation, using the argument values
        // read in onCreate. restoreState receives savedInstanceState as is, which is null on the
        // first creation.
        viewModel = new PlayMatchDetailsViewModelFactory(matchId, this, requireContext(), performNavigationDirectlyToPlay, isATournament).getPlayViewModel();
        viewModel.restoreState(savedInstanceState);
        // Observers and result listeners are bound to the view lifecycle owner, so they are
        // removed automatically when the view is destroyed and re-added with the next view.
        configureObservers();
        setClickEventListeners();
        configureViews();
        setResultListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup is anchored to the action view of the moreOptionsMenu item. requireNonNull
        // throws if that item has no action view in the inflated menu.
        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.play_view);
        titleActions = toolbar.getMenu().findItem(R.id.moreOptionsMenu);
        menu = new PopupMenu(requireContext(), Objects.requireNonNull(titleActions.getActionView()));
        menu.inflate(R.menu.play_match_details_submenu);
        // LiveData delivers to observers only once the view lifecycle is started, which comes
        // after this method, so the state observer always finds menu and titleActions already set.
        configureMenu();
    }

    /**
     * The two results arrive through different managers. The unlock screen is pushed on the child
     * manager in navigate, and the agreement screen on the parent manager in
     * navigateToSignAgreement.
     */
    protected void setResultListeners() {
        getChildFragmentManager().setFragmentResultListener("REQ_KEY_UNLOCK", getViewLifecycleOwner(), this::onFragmentResult);
        getParentFragmentManager().setFragmentResultListener("arg_agreement_id", getViewLifecycleOwner(), this::onFragmentResult);
    }

    @SuppressLint("NonConstantResourceId")
    protected void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        // The unlock screen is popped from the child back stack before its outcome is reported.
        // The bundle stores the UnlockResultBundle under the request key itself.
        if ("REQ_KEY_UNLOCK".equals(requestKey)) {
            getChildFragmentManager().popBackStack();
            UnlockMatchFragment.UnlockResultBundle result = (UnlockMatchFragment.UnlockResultBundle) bundle.get(requestKey);
            if (result.getResult() == UnlockMatchFragment.UnlockResult.SUCCESS) {
                viewModel.onUnlocked(result.getUnlockMatch());
            } else {
                viewModel.onFailedToUnlock();
            }
        }
        if ("arg_agreement_id".equals(requestKey)) {
            // A missing key reads as false and is reported as an unsuccessful agreement. The child
            // back stack is popped before the view model is told.
            boolean result = bundle != null && bundle.getBoolean(requestKey,false);
            getChildFragmentManager().popBackStack();
            viewModel.onAgreementResult(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks the main screen's navigation state and reloads the match. The
        // try-again button triggers the same reload.
        updateNavigationState();
        viewModel.refreshState();
    }

    private void configureObservers() {
        // For every state the popup items are updated and the binding is refreshed. The
        // description is linkified only when both the match and its description are present.
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), state -> {
            updateMenuVisualState(state.matchDetailsMenuUIState());
            binding.setUIState(state);
            if (state.getMatch() != null && state.getMatch().getDescription() != null)
                TelvolinLinkify.addLinks(binding.matchDetailsContainer.description, state.getMatch().getDescription(), navigator);
        });
        viewModel.getDialogStateLiveData().observe(getViewLifecycleOwner(), this::handleDialogs);
        viewModel.getNavigationLiveData().observe(getViewLifecycleOwner(), this::navigate);
    }

    private void configureViews() {
        // The handicap tooltip closes by itself after 15000 ms (15 s) and is tied to the view
        // lifecycle, so it does not outlive the view.
        Balloon hcpInfo = new Balloon.Builder(requireActivity())
                .setLayout(R.layout.item_ballon_tool_type)
                .setBackgroundColorResource(R.color.colorTransparent)
                .setAutoDismissDuration(15000L)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(getViewLifecycleOwner())
                .build();
        binding.matchDetailsContainer.lhcpInfo.setOnClickListener(view ->
                hcpInfo.showAlignTop(binding.matchDetailsContainer.lhcpInfo));
        // The snack-bar-like bar always carries the leaderboard message. It is shown only by
        // showError and hidden by its close button.
        binding.message.snackBarLikeErrorText.setText(R.string.leaderboard_not_available);
    }

    private void handleDialogs(PlayMatchDetailsViewModel.DialogMessage dialogMessage) {
        showAlert(dialogMessage.messageResId);
    }

    private void setClickEventListeners() {
        binding.tryAgain.setOnClickListener(view -> viewModel.refreshState());
        binding.matchDetailsContainer.playButton.setOnClickListener(view -> playButtonClicked());
        binding.matchDetailsContainer.tournamentUrl.setOnClickListener(view -> navigateToTournamentWebsite());
        binding.matchDetailsContainer.leaderboardsButton.setOnClickListener(view -> navigateToLeaderboard());
        // Invitation replies use the match id from the arguments, not the one held in the view
        // model's state.
        binding.matchDetailsContainer.acceptInvitation.setOnClickListener(view -> viewModel.acceptInvitation(matchId));
        binding.matchDetailsContainer.declineInvitation.setOnClickListener(view -> viewModel.declineInvitation(matchId));
        binding.matchDetailsContainer.friendsParticipatingContainer.setOnClickListener(view -> navigateToFriends());
        binding.message.closeErrorButton.setOnClickListener(view -> binding.message.snackBarLikeErrorContainer.setVisibility(View.GONE));
    }

    private void playButtonClicked() {
        // Taps within 800 ms of the last accepted one are dropped. For example, with lastPlayClick
        // at 10 000, a tap at 10 500 (difference 500) is ignored and one at 10 800 (difference
        // 800) is accepted. The timestamp is updated before the permission check, so a tap blocked
        // by permissions still restarts the window.
        if (System.currentTimeMillis() - lastPlayClick >= 800L) {
            lastPlayClick = System.currentTimeMillis();
            BaseNavigator_.checkPermissionsAndActAccordingly(Feature.PLAY_MATCHES, new Runnable() {
                @Override
                public void run() {
                    // Disabled only once permission passes. It is re-enabled by SKIP_NAVIGATION
                    // and by dismissal of the error or division dialog.
                    binding.matchDetailsContainer.playButton.setClickable(false);
                    viewModel.playClicked();
                }
            }, requireContext(), getChildFragmentManager());
        }
    }


    /**
     * Finds the title, back and more-options views inside the toolbar item's action view, so
     * titleActions must already be set. The back container calls the activity's back handling,
     * which passes through CustomOnBackPressCallback first.
     */
    private void configureMenu() {
        View moreOptionsButton = titleActions.getActionView().findViewById(R.id.moreOptionsMenu);
        TextView titleText = titleActions.getActionView().findViewById(R.id.title);
        View backContainer = titleActions.getActionView().findViewById(R.id.backContainer);
        titleText.setText(R.string.play_match_details_title);
        backContainer.setVisibility(View.VISIBLE);
        backContainer.setOnClickListener(backView -> requireActivity().onBackPressed());
        moreOptionsButton.setVisibility(View.VISIBLE);
        moreOptionsButton.setOnClickListener(this::showPopupMenu);
    }

    /**
     * Called for every state, so the title and click handlers are set again each time. Only the
     * edit, share and link items follow the state; the handicap and support items keep the
     * visibility set in the menu resource.
     */
    private void updateMenuVisualState(MatchDetailsMenuUIState matchDetailsMenuUIState) {
        configureMenu();
        menu.getMenu().findItem(R.id.menuEditMatch).setVisible(matchDetailsMenuUIState.editVisible());
        menu.getMenu().findItem(R.id.menuShare).setVisible(matchDetailsMenuUIState.sharingOptionsVisible());
        menu.getMenu().findItem(R.id.menuLink).setVisible(matchDetailsMenuUIState.sharingOptionsVisible());
    }

    @SuppressLint("RestrictedApi")
    private void showPopupMenu(android.view.View v) {
        // The item listener is replaced on every open. Handled ids return true to consume the
        // click; any other id returns false.
        menu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menuEditMatch) {
                navigateToEditMatch();
                return true;
            } else if (itemId == R.id.menuShare) {
                viewModel.share();
                return true;
            } else if (itemId == R.id.menuLink) {
                viewModel.leaderboardLink();
                return true;
            } else if (itemId == R.id.menuTelvolinHCP) {
                navigateToHcpDetails();
                return true;
            } else if (itemId == R.id.menuSupport) {
                navigateToSupport();
                return true;
            }
            return false;
        });
        // MenuPopupHelper, a restricted AppCompat class (hence the annotation), is used instead of
        // menu.show() so that item icons are forced visible. It shows the popup's menu anchored to
        // the tapped view.
        MenuPopupHelper menuHelper = new MenuPopupHelper(requireContext(), (MenuBuilder) menu.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    private void updateNavigationState() {
        // The activity-scoped main view model is updated only when the host is MainActivity_;
        // other hosts are left untouched.
        if (requireActivity() instanceof MainActivity_) {
            new ViewModelProvider(requireActivity()).get(MainViewModel_.class).setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        }
    }

    private void navigateToHcpDetails() {
        // Replaces the activity's container and adds a back stack entry, so back returns to this
        // screen. The four animations are enter, exit, pop-enter and pop-exit.
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        HcpData hcpData = viewModel.getHcpData();
        Fragment fragment = HandicapDetailsFragment.newInstance(hcpData.games, hcpData.points, hcpData.average);
        manager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .addToBackStack(null)
                .replace(R.id.container, fragment)
                .commit();
    }

    private void navigateToSupport() {
        Intent intent = new Intent(requireContext(), SupportMessageActivity.class);
        requireContext().startActivity(intent);
    }

    private void navigateToTournamentWebsite() {
        // A null URL makes the tap do nothing. A non-null URL is opened through any app that
        // handles ACTION_VIEW.
        if (viewModel.getUrl() == null) return;
        String url = viewModel.getUrl();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        requireContext().startActivity(i);
    }

    private void navigateToFriends() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FriendsParticipatingFragment friendsParticipatingFragment = new FriendsParticipatingFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("matchId", matchId);
        arguments.putBoolean("isATournament", isATournament);
        friendsParticipatingFragment.setArguments(arguments);
        manager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .replace(R.id.container, friendsParticipatingFragment, null)
                .addToBackStack(null)
                .commit();
    }

    private void navigateToLeaderboard() {
        // The leaderboard opens only when the view model allows it. Otherwise the error bar is
        // shown.
        if (viewModel.isLeaderboardAllowed())
            navigator.goToLeaderboardView(this.isATournament, this.matchId, null, 0);
        else
            showError();
    }

    private void showError() {
        binding.message.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);
    }

    private void navigateToEditMatch() {
        navigator.goEditMatch(viewModel.getMatch());
    }

    @SuppressLint("NonConstantResourceId")
    private void navigate(NavigationData matchDetailsNavigation) {
        switch (matchDetailsNavigation.navigation()) {
            case MATCH_DECLINED:
                navigator.navigateAfterDeclineMatch();
                break;
            case SELECT_GAME:
                navigator.doGoToGameView(false);
                break;
            case MATCH_LOCKED:
                MatchTournamentEvent match = matchDetailsNavigation.match();
                // The unlock screen goes on the child manager so that the back callback and
                // onFragmentResult can pop it from this fragment's own back stack.
                BaseNavigator.navigateToFragment(UnlockMatchFragment.getInstance(
                        new MatchToUnlockData(match.getId(), match.getTitle(), match.getFixedImageUrl(), match.isLocal(), match.getAgreement())
                ), getChildFragmentManager());
                break;
            case SIGN_AGREEMENT:
                navigateToSignAgreement(matchDetailsNavigation);
                break;
            case MULTIPLE_DIVISIONS:
                showDivisionSelector(
                        matchDetailsNavigation.allDivisions(),
                        matchDetailsNavigation.unlimitedAttempts()
                );
                break;
            case SKIP_NAVIGATION:
                // No screen change is needed, so this only re-enables the play button disabled in
                // playButtonClicked.
                binding.matchDetailsContainer.playButton.setClickable(true);
                break;
            case MATCH_RESTRICTIONS:
                navigateToSettingConfirm(matchDetailsNavigation.match());
                break;
            case LETS_BOWL:
                BaseNavigator.navigateToFragment(LetsBowlAMatchFragment.newInstance(matchDetailsNavigation.match()), getParentFragmentManager());
                break;
            case ERROR:
                // Kept in a field so onDestroyView can dismiss it. On dismissal the play button is
                // re-enabled.
                errorDialog = new AlertDialog.Builder(requireContext())
                        .setMessage(NativeTextKt.toCharSequence(matchDetailsNavigation.getErrorMessage(), requireContext()))
                        .setPositiveButton(R.string.ok, null)
                        .setOnDismissListener(di -> {
                            // Dismissal can happen after the view is gone, when binding is null.
                            if (binding != null)
                                binding.matchDetailsContainer.playButton.setClickable(true);
                        })
                        .show();
                break;
            case PAYMENT_REQUIRED:
                navigator.triggerCtaInPlayOptionsFragment();
                navigator.goBack();
                break;
        }
    }

    private void navigateToSignAgreement(NavigationData matchDetailsNavigation) {
        DataForAgreementSigning signingData = matchDetailsNavigation.getAgreementData();
        // The agreement screen is pushed on the parent manager, whose arg_agreement_id result this
        // fragment listens for.
        BaseNavigator.navigateToFragment(SignAgreementFragment.newInstance(signingData.agreementId, signingData.agreementURL, signingData.matchImageUrl, true), getParentFragmentManager());
    }

    private void navigateToSettingConfirm(MatchTournamentEvent match) {
        // Launched through resultSettingConfirm, so a 2256 result makes the view model re-evaluate
        // the updated settings.
        Intent intent = SettingConfirmActivity.getIntent(requireActivity(), match.getRestrictedTo(), match.getFixedImageUrl());
        resultSettingConfirm.launch(intent);
    }


    private void divisionSelected(SelectDivisionDialog.DivisionData divisionSelected) {
        // The chosen division goes to the view model, which continues the play flow.
        viewModel.playDivision(divisionSelected);
    }


    private void showDivisionSelector(List<SelectDivisionDialog.DivisionData> divisions, boolean unlimitedAttempts) {
        // A new dialog is built for each event, replacing the previous reference.
        divisionDialog = new SelectDivisionDialog(requireActivity(),
                divisions,
                this::divisionSelected,
                getResources().getString(R.string.match_details_choose_division_title),
                unlimitedAttempts
        );
        // Re-enables play on every dismissal, whether a division was picked or the dialog was
        // cancelled.
        divisionDialog.setOnDismissListener(di -> {
            if (binding != null)
                binding.matchDetailsContainer.playButton.setClickable(true);
        });
        if (divisionDialog.getWindow() != null)
            divisionDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_green_bkg);
        divisionDialog.show();
    }

    private void showAlert(int resToShow) {
        // Skips showing a dialog on a finishing or destroyed activity and logs a warning instead.
        // requireActivity throws if the fragment is detached.
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireActivity())
                    .setMessage(resToShow)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismiss listeners are cleared before dismissing so their callbacks do not run against a
        // view that is being torn down.
        if (divisionDialog != null && divisionDialog.isShowing()) {
            divisionDialog.setOnDismissListener(null);
            divisionDialog.dismiss();
        }
        divisionDialog = null;
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.setOnDismissListener(null);
            errorDialog.dismiss();
        }
        errorDialog = null;
        // The binding and popup are released with the view. They are rebuilt by the next
        // onCreateView and onViewCreated.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        menu = null;
    }
}
