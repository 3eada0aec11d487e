/*
 * Shows the play options screen: a list of play actions plus upcoming matches, and a location
 * prompt whose look follows the UI state that PlayOptionsViewModel publishes. Most actions go
 * through BaseNavigator_.checkPermissionsAndActAccordingly, which gets a Runnable that navigates
 * once the feature check allows it. The location button picks the system location settings, the
 * app details page or a runtime permission request according to the view model's location state.
 * The permission result, the retry button and GPS provider broadcasts all lead back to
 * viewModel.refreshState(). The view model is first set in onCreateView, so the click handlers,
 * the permission callback, onResume and onPause all depend on the view having been created.
 */
package com.telvolin.view.play.newer.options;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayOptionsEnhancedBinding;
import com.telvolin.helper.google.GpsReceiver;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.model.Feature;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.play.newer.connect.select_bc.SelectBowlingCenterFragment;
import com.telvolin.view.play.newer.connect.select_bc.SelectBowlingCenterFragment_;
import com.telvolin.view.play.newer.lets_bowl.join_tournament.JoinTournamentContainerFragment;
import com.telvolin.view.play.newer.options.list.PlayEventListeners;
import com.telvolin.view.play.newer.options.list.PlayViewListAdapter;
import com.telvolin.view.play.newer.viewmodel.ChallengeFriendsDestination;
import com.telvolin.view.play.newer.viewmodel.PlayOptionsViewModel;
import com.telvolin.view.play.newer.viewmodel.PlayOptionsViewModelFactory;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.widgets.util.CustomPrettyTime;

public class PlayOptionsFragment extends Fragment {

    private PopupMenu menu;
    private MenuItem titleActions;
    private ChallengesNavigator navigator;
    private EventListener eventListener;
    private BroadcastReceiver bRGpsReceiver;
    private PlayOptionsViewModel viewModel;
    private FragmentPlayOptionsEnhancedBinding binding;

    private String accessFineLocation = android.Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires. The callback uses viewModel, which is set only in
     * onCreateView.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            viewModel.onPermissionGranted();
            viewModel.refreshState();
        } else {
            // After a denial, false from shouldShowRequestPermissionRationale is passed on as
            // true, letting the view model tell "cannot ask again" apart from an ordinary refusal.
            viewModel.onPermissionDenied(!requireActivity().shouldShowRequestPermissionRationale(accessFineLocation));
        }
    });

    /**
     * Time in milliseconds of the last match tap that was accepted. Starting at 0 means the first
     * tap always gets through, because the current time minus 0 is far above 800.
     */
    long lastMatchClick = 0;

    /**
     * Boolean argument key. When it is true, the Pro bottom sheet is shown once in onViewCreated,
     * and then the key is removed.
     */
    public static String ARG_SHOW_CTA = "show_cta_arg";


    public PlayOptionsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = ChallengesNavigator_.getInstance_(requireContext());
        // Ignored taps do not move the timestamp. For example, with an accepted tap at 1000 ms, a
        // tap at 1500 ms is dropped (500 < 800) and a tap at 1900 ms passes (900 >= 800).
        eventListener = (match, isLocked) -> {

            // Ignore repeated taps within 800 ms
            if (System.currentTimeMillis() - lastMatchClick < 800) return;
            lastMatchClick = System.currentTimeMillis();
            // Tournaments are checked against VIEW_TOURNAMENTS and other matches against
            // VIEW_MATCHES. The Runnable opens the locked details view when isLocked is true and
            // the private details view otherwise.
            BaseNavigator_.checkPermissionsAndActAccordingly(match.isATournament() ? Feature.VIEW_TOURNAMENTS : Feature.VIEW_MATCHES, new Runnable() {
                        @Override
                        public void run() {

                            if (isLocked) {
                                navigator.goToChallengeLockedDetailsView(match);
                            } else {
                                navigator.goToMatchPrivateDetailsView(match.getId(), match.isATournament());
                            }
                        }

                    }, requireContext(), getChildFragmentManager()
            );

        };
        // Listens on the parent fragment manager for the "payment_required" key, tied to this
        // fragment's lifecycle. Only a true value under the same key in the result bundle shows
        // the Pro sheet; false or a missing value does nothing.
        getParentFragmentManager().setFragmentResultListener("payment_required", this, (requestKey, result) -> {
            boolean value = result.getBoolean("payment_required");
            System.out.println("Got fragment result");
            if (value) {
                System.out.println("Will show Pro CTA");
                BaseNavigator_.showCTA(SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET, getChildFragmentManager());
            }
        });
        // Marks the activity-scoped main view model as being on the game options screen. onResume
        // repeats this so the state is restored when the user comes back to this fragment.
        updateNavigationState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPlayOptionsEnhancedBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A new view model is made each time the view is created. It is observed with the view
        // lifecycle owner, so updates stop once the view is destroyed.
        viewModel = new PlayOptionsViewModelFactory(this, requireContext()).getViewModel();
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUIState(uiState);
        });
        // The list adapter built next takes eventListener, which onCreate has already set up.
        setUiEventListeners();
        setUpcomingMatchListUi();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments Bundle stays with the fragment, so removing the key stops the sheet from
        // showing again when the view is rebuilt, for example on return from the back stack.
        if (getArguments() != null && getArguments().containsKey(ARG_SHOW_CTA) && getArguments().getBoolean(ARG_SHOW_CTA)) {
            getArguments().remove(ARG_SHOW_CTA);
            BaseNavigator_.showCTA(SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET, getChildFragmentManager());
        }
    }

    private void setUiEventListeners() {
        binding.allowLocation.setOnClickListener(v -> {
            navigateAccordingToLocationState();
        });

        binding.tryAgain.setOnClickListener(v -> {
            viewModel.refreshState();
        });
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", requireActivity().getPackageName());
            intent.putExtra("app_uid", requireActivity().getApplicationInfo().uid);
        }
        requireActivity().startActivity(intent);
    }

    private void setUpcomingMatchListUi() {
        binding.recyclerViewPlayView.setNestedScrollingEnabled(false);
        var authManager = AuthenticationManager_.getInstance_(requireContext());
        // The language is null when no user is signed in.
        var prettyTime = new CustomPrettyTime(
                requireContext(),
                authManager.getCurrentUser() == null ? null : authManager.getCurrentUser().getLanguage()
        );
        // The adapter's callbacks ignore the clicked View and forward to this fragment's private
        // action methods.
        binding.recyclerViewPlayView.setAdapter(new PlayViewListAdapter(new PlayEventListeners() {
            @Override
            public void challengeFriends(View v) {
                PlayOptionsFragment.this.challengeFriends();
            }

            @Override
            public void addGames(View v) {
                PlayOptionsFragment.this.trackGames();
            }

            public void joinATournament(View v) {
                PlayOptionsFragment.this.joinATournament();
            }

            @Override
            public void liveTracking(View v) {
                PlayOptionsFragment.this.liveTracking();
            }

            @Override
            public void manualScorekeeping(View v) {
                PlayOptionsFragment.this.manualScorekeeping();
            }

            @Override
            public void createCenterMatch(View v) {
                PlayOptionsFragment.this.createCenterMatch();
            }
        }, eventListener, prettyTime));
    }

    /**
     * Uses newInstance(true) under MANAGE_MANUAL_GAMES, while trackGames opens a default
     * ManualEntryContainerFragment under CLAIM_GAMES_RETROACTIVELY.
     */
    private void manualScorekeeping() {
        BaseNavigator_.checkPermissionsAndActAccordingly(Feature.MANAGE_MANUAL_GAMES, new Runnable() {
            @Override
            public void run() {
                BaseNavigator.navigateToFragment(ManualEntryContainerFragment.newInstance(true), requireActivity().getSupportFragmentManager());
            }
        }, requireContext(), getChildFragmentManager());

    }

    private void liveTracking() {
        BaseNavigator_.checkPermissionsAndActAccordingly(Feature.LIVE_GAME_CLAIMS, new Runnable() {
            @Override
            public void run() {
                // If the view model says a game is already active, a notice dialog is shown
                // instead of starting the flow. Otherwise playFlowStarted is recorded before the
                // navigation happens.
                if (viewModel.canStartPlaying()) {
                    viewModel.playFlowStarted();
                    navigateToSelectBowlingCenterView();
                } else {
                    showDialogActiveGame();
                }
            }
        }, requireContext(), getChildFragmentManager()
        );
    }

    public void navigateToSelectBowlingCenterView() {
        SelectBowlingCenterFragment fragment = new SelectBowlingCenterFragment_.FragmentBuilder_()
                .setInformation("NONE")
                .build();

        var manager = requireActivity().getSupportFragmentManager();
        // Committing a transaction after the state is saved throws IllegalStateException, so in
        // that case the navigation is skipped without any notice.
        if (manager.isStateSaved()) {
            return;
        }
        // The zero animation resources mean the transition has no animation. The back stack entry
        // lets Back return to this screen.
        manager
                .beginTransaction()
                .setCustomAnimations(
                        0, 0,
                        0, 0)
                .addToBackStack(null)
                .replace(R.id.container, fragment, null).commit();
    }

    private void showDialogActiveGame() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.important_note)
                    .setMessage(R.string.play_active_game_message)
                    .setPositiveButton(R.string.ok, (dialog, id1) -> dialog.dismiss())
                    .setOnDismissListener(dialog -> {
                    })
                    .show();
        }
    }

    private void createCenterMatch() {
        navigator.showCreateMatchView(MatchType.PUBLIC);
    }

    /**
     * Any location state other than the three listed here does nothing when the button is clicked.
     */
    private void navigateAccordingToLocationState() {
        switch (viewModel.getLocationState()) {
            case GPS_OFF:
                navigateToEnableLocation();
                break;
            case PERMISSION_DENIED_FOREVER:
                goToAppSettings();
                break;
            case PERMISSION_CAN_BE_REQUESTED:
                requestLocationPermissions();
                break;
        }
    }


    private void requestLocationPermissions() {
        // Resets the permission that the launcher callback later passes to
        // shouldShowRequestPermissionRationale.
        accessFineLocation = android.Manifest.permission.ACCESS_FINE_LOCATION;
        requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }


    public void navigateToEnableLocation() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        requireContext().startActivity(intent);
    }

    void goToAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A "package:" URI built from this app's package name makes the settings screen open on
        // this app's own details page.
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        requireContext().startActivity(intent);
    }


    private void challengeFriends() {
        ChallengeFriendsDestination d = viewModel.challengeFriends(requireContext(), getChildFragmentManager()
        );
        // A null destination means there is nothing more for this fragment to do.
        if (d == null) return;
        switch (d) {
            case CHALLENGE_FRIENDS -> navigator.showCreateMatchView(MatchType.PRIVATE);
            // The user follows nobody, so a dialog offers to open the friends view. Cancel only
            // closes the dialog.
            case CHALLENGE_FRIENDS_WITHOUT_FOLLOWING -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                AlertDialog alert = builder
                        .setTitle(R.string.challenge_friends_add_friends)
                        .setMessage(R.string.challenge_friends_add_friends_subtitle)
                        .setPositiveButton(R.string.challenge_friends_add_friends, (dialog, id) -> {
                            navigator.showFriendsView();
                        })
                        .setNegativeButton(R.string.cancel, null).show();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        updateNavigationState();
        viewModel.refreshState();
        // A new receiver is created on each resume and unregistered in onPause, which keeps
        // exactly one registration while the fragment is resumed. Turning GPS on or off both
        // trigger a state refresh.
        bRGpsReceiver = new GpsReceiver(new GpsReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                viewModel.refreshState();
            }

            @Override
            public void turnedOff() {
                viewModel.refreshState();
            }
        });

        // PROVIDERS_CHANGED_ACTION is broadcast when the location providers are turned on or off.
        requireContext().registerReceiver(bRGpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

    }

    private void updateNavigationState() {
        // Uses the activity-scoped MainViewModel_, so the host activity and its other fragments
        // see the same navigation state.
        new ViewModelProvider(requireActivity()).get(MainViewModel_.class).setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.unregisterWithEventBus_();
        // Unregisters the receiver that the last onResume registered. Each pause follows a resume,
        // so the field already holds that receiver here.
        requireContext().unregisterReceiver(bRGpsReceiver);
    }


    private void trackGames() {
        BaseNavigator_.checkPermissionsAndActAccordingly(Feature.CLAIM_GAMES_RETROACTIVELY, new Runnable() {
                    @Override
                    public void run() {
                        BaseNavigator.navigateToFragment(new ManualEntryContainerFragment(), requireActivity().getSupportFragmentManager());
                    }
                }, requireContext(), getChildFragmentManager()
        );

    }

    /**
     * Unlike the other list actions, joining a tournament goes through no feature permission
     * check.
     */
    private void joinATournament() {
        BaseNavigator.navigateToFragment(JoinTournamentContainerFragment.newInstance(), requireActivity().getSupportFragmentManager());
    }


}
