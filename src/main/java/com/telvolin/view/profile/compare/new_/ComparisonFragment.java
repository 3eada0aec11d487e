/*
 * Hosts a two-sided comparison screen: a header showing the two compared items (users, an
 * interval, tags or arsenal balls) and a child fragment with the detailed stats. Arguments packed
 * by newInstance are read back in onCreate. onViewCreated fills the header through one of three
 * setup paths chosen by the comparison type, then adds the matching detail fragment to
 * statsDetailsContainer. Every type except tag and arsenal ball builds a ComparisonViewModel and
 * fills the header from its LiveData, while tag and ball modes fill it directly from the
 * serialized arguments. Tapping the header opens a search sheet, opens a ball picker gated by the
 * subscription policy, or does nothing, depending on the type.
 */
package com.telvolin.view.profile.compare.new_;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.FragmentComparisonBinding;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.model.Feature;
import com.telvolin.view.profile.compare.new_.balls.BallComparisonFragment;
import com.telvolin.view.profile.compare.new_.balls.bottom_sheet.SelectArsenalBallBottomSheet;
import com.telvolin.view.profile.compare.new_.interval.IntervalComparisonFragment;
import com.telvolin.view.profile.compare.new_.players.PlayersComparisonFragment;
import com.telvolin.view.profile.compare.new_.tags.TagComparisonFragment;
import com.telvolin.view.profile.compare.new_.vmodel.ComparisonViewModel;
import com.telvolin.view.profile.compare.new_.vmodel.ComparisonViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.SearchBowlerBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.widgets.util.ScreenUtilities;

public class ComparisonFragment extends Fragment {

    /**
     * Bundle key for the tag pair; the other keys are inline string literals, so any renamed key
     * must change in both newInstance and onCreate.
     */
    private static final String TAGS_ARG = "TAGS";

    /**
     * Set in onCreateView; all setup and listener methods dereference it, so they must only run
     * once the view exists.
     */
    private FragmentComparisonBinding binding;
    private String comparingSectionName;
    private int playerId;
    private ComparisonType comparisonType;
    /**
     * Only created in initialize(), so it stays null in tag and arsenal-ball modes;
     * updateUsersData reads it and is only reached through that path's observer.
     */
    private ComparisonViewModel viewModel;
    /**
     * Read only in tag mode, and in ball mode for the next field; either is null when the caller
     * passed null.
     */
    private ComparisonActivity.TagsForComparison tagsForComparison;
    private ComparisonActivity.BallsComparisonData ballsComparisonData;
    private boolean allowBallSelection;

    /**
     * Stores every input in the argument bundle so it survives fragment recreation, and onCreate
     * reads the same keys back. comparingPlayerName is stored under comparingSectionName, and the
     * tag and ball objects must be Serializable.
     */
    public static ComparisonFragment newInstance(int playerId, String comparingPlayerName,
                                                 ComparisonType comparisonType, ComparisonActivity.TagsForComparison tagsForComparison,
                                                 ComparisonActivity.BallsComparisonData ballsComparisonData, boolean allowBallSelection) {
        final ComparisonFragment fragment = new ComparisonFragment();
        final Bundle args = new Bundle();
        args.putInt("playerId", playerId);
        args.putString("comparingSectionName", comparingPlayerName);
        args.putSerializable("comparisonType", comparisonType);
        args.putSerializable(TAGS_ARG, tagsForComparison);
        args.putSerializable("BALLS", ballsComparisonData);
        args.putBoolean("allow_ball_selection", allowBallSelection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If any of the three required keys is missing, the host activity is closed instead; the
        // tag, ball and selection keys are optional and are not checked.
        Bundle bundle = getArguments();
        if (bundle == null || !bundle.containsKey("playerId")
                || !bundle.containsKey("comparingSectionName")
                || !bundle.containsKey("comparisonType")) {
            requireActivity().finishAfterTransition();
        } else {
            playerId = getArguments().getInt("playerId", 0);
            comparingSectionName = getArguments().getString("comparingSectionName");
            comparisonType = (ComparisonType) getArguments().getSerializable("comparisonType");
            tagsForComparison = (ComparisonActivity.TagsForComparison) requireArguments()
                    .getSerializable(TAGS_ARG);
            ballsComparisonData = (ComparisonActivity.BallsComparisonData) requireArguments()
                    .getSerializable("BALLS");
            allowBallSelection = requireArguments().getBoolean("allow_ball_selection");
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentComparisonBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TYPE_INTERVAL has no case here and falls through to initialize(), so it gets the
        // view-model header; updateUsersData then applies the interval icon and image.
        switch (comparisonType) {
            case TYPE_TAG:
                initializeInTagMode();
                break;
            case TYPE_ARSENAL_BALL:
                initializeInArsenalBallMode();
                break;
            default:
                initialize();
                break;
        }
        setUpClickListeners();

        // On recreation the child fragment manager restores the detail fragment itself, so a new
        // one is only added on first creation; each create method also skips the add when an
        // instance of its class is already present.
        if (savedInstanceState == null) {
            FragmentManager fm = getChildFragmentManager();
            switch (comparisonType) {
                case TYPE_TAG:
                    createTagComparisonFragment(fm);
                    break;
                case TYPE_ARSENAL_BALL:
                    createBallComparisonFragment(fm);
                    break;
                case TYPE_INTERVAL:
                    createIntervalComparisonFragment(fm);
                    break;
                default:
                    createPlayersComparisonFragment(fm);
                    break;
            }
        }
    }

    /**
     * Shows the tag icon on both sides and hides every avatar, ball and subscription view; both
     * names come from the tag pair, so tagsForComparison and both of its tags must be non-null.
     */
    private void initializeInTagMode() {
        binding.comparingSectionIcon.setImageResource(R.drawable.ic_tag);
        binding.currentUserSectionIcon.setImageResource(R.drawable.ic_tag);
        binding.manufacturerName1.setVisibility(View.GONE);
        binding.manufacturerName2.setVisibility(View.GONE);
        binding.ball1Number.setVisibility(ViewGroup.GONE);
        binding.ball2Number.setVisibility(ViewGroup.GONE);
        binding.userAvatar.setVisibility(View.GONE);
        binding.userToCompareAvatar.setVisibility(View.GONE);
        binding.currentUserAvatarBorder.setVisibility(View.GONE);
        binding.userToCompareAvatarBorder.setVisibility(View.GONE);
        binding.subscriptionTypeIconUser.setVisibility(View.GONE);
        binding.subscriptionTypeIconUserToCompare.setVisibility(View.GONE);

        binding.setCurrentUserName(tagsForComparison.tag1.getName());
        binding.setComparingSectionName(tagsForComparison.tag2.getName());
    }

    /**
     * Hides the section icons and subscription badges and reuses the two avatar views as ball
     * images, with the default ball image shown while loading; both balls and their manufacturers
     * must be non-null.
     */
    private void initializeInArsenalBallMode() {
        binding.comparingSectionIcon.setVisibility(View.GONE);
        binding.currentUserSectionIcon.setVisibility(View.GONE);

        binding.manufacturerName1.setVisibility(View.VISIBLE);
        binding.manufacturerName2.setVisibility(View.VISIBLE);
        binding.manufacturerName1.setText(ballsComparisonData.ball1.getManufacturer().getName());
        binding.manufacturerName2.setText(ballsComparisonData.ball2.getManufacturer().getName());

        binding.currentUserTopIconBkg.setVisibility(View.GONE);
        binding.userToCompareTopIconBkg.setVisibility(View.GONE);
        binding.subscriptionTypeIconUser.setVisibility(View.GONE);
        binding.subscriptionTypeIconUserToCompare.setVisibility(View.GONE);

        binding.setCurrentUserName(ballsComparisonData.ball1.getName());
        binding.setComparingSectionName(ballsComparisonData.ball2.getName());

        // The number badge is shown only for a positive number; for example, 3 shows "3" and 0
        // hides the badge, though the text is set either way.
        binding.ball1Number.setVisibility(ballsComparisonData.ball1.getBallNumber() > 0 ?
                View.VISIBLE : View.GONE);
        binding.ball1Number.setText(String.valueOf(ballsComparisonData.ball1.getBallNumber()));
        binding.ball2Number.setVisibility(ballsComparisonData.ball2.getBallNumber() > 0 ?
                View.VISIBLE : View.GONE);
        binding.ball2Number.setText(String.valueOf(ballsComparisonData.ball2.getBallNumber()));

        Glide.with(binding.userAvatar)
                .load(ballsComparisonData.ball1.getImageUrl())
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(binding.userAvatar);

        Glide.with(binding.userToCompareAvatar)
                .load(ballsComparisonData.ball2.getImageUrl())
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(binding.userToCompareAvatar);
    }

    /**
     * Runs for every type except tag and arsenal ball. The names and avatars arrive
     * asynchronously: the observer calls updateUsersData each time the view model publishes data,
     * and because it is bound to the view lifecycle it stops when the view is destroyed.
     */
    private void initialize() {
        binding.manufacturerName1.setVisibility(View.GONE);
        binding.manufacturerName2.setVisibility(View.GONE);
        binding.ball1Number.setVisibility(ViewGroup.GONE);
        binding.ball2Number.setVisibility(ViewGroup.GONE);
        viewModel = new ComparisonViewModelFactory(
                comparingSectionName,
                playerId,
                comparisonType,
                this,
                requireContext()
        ).getViewModel();

        viewModel.getComparisonUserDataMutableLiveData().observe(getViewLifecycleOwner(),
                this::updateUsersData);
    }

    /**
     * The current user's badge type comes from the view model, while the other side's comes from
     * userData, whose getter turns a null type into FREE.
     */
    private void updateUsersData(ComparisonUserData userData) {
        binding.setCurrentUserName(userData.currentUserName);
        binding.setComparingSectionName(userData.comparingSectionName);

        loadAvatar(binding.userAvatar, userData.currentUserAvatarUrl);
        binding.subscriptionTypeIconUser.setSubscriptionType(viewModel.getSubscriptionTypeCurrentUser());
        // The 30 dp badge size is converted to pixels, so the pixel value depends on screen
        // density.
        binding.subscriptionTypeIconUser.setSize(ScreenUtilities.convertDpToPixel(30, requireContext()));

        // An interval has no second user, so the right side gets a fixed interval image and no
        // badge type or size is set.
        if (comparisonType == ComparisonType.TYPE_INTERVAL) {
            binding.comparingSectionIcon.setImageResource(R.drawable.ic_filter_icon);
            Glide.with(binding.userToCompareAvatar)
                    .load(R.drawable.interval_avatar)
                    .circleCrop()
                    .into(binding.userToCompareAvatar);
        } else {
            binding.comparingSectionIcon.setImageResource(R.drawable.ic_user_icon);
            loadAvatar(binding.userToCompareAvatar, userData.otherUserAvatarUrl);
            binding.subscriptionTypeIconUserToCompare.setSubscriptionType(
                    userData.getSubscriptionType());
            binding.subscriptionTypeIconUserToCompare.setSize(ScreenUtilities.convertDpToPixel(30,
                    requireContext()));
        }
    }

    /**
     * With a null URL nothing is loaded, and the view keeps whatever image it already had rather
     * than showing the placeholder.
     */
    public void loadAvatar(ImageView avatarImageView, String avatarUrl) {
        if (avatarUrl != null) {
            Glide.with(avatarImageView)
                    .load(avatarUrl)
                    .placeholder(R.drawable.default_user_image)
                    .circleCrop()
                    .into(avatarImageView);
        }
    }

    private void setUpClickListeners() {
        // Each side opens the picker with its own slot set to null and its current ball passed as
        // the one to replace, keeping the other ball and the user id; for example, tapping the
        // left side sends (null, ball2, userId) with ball1 to replace.
        if (comparisonType == ComparisonType.TYPE_ARSENAL_BALL) {
            binding.currentUserBkg.setOnClickListener(v -> ballClicked(
                    new ComparisonActivity.BallsComparisonData(null,
                            ballsComparisonData.ball2,
                            ballsComparisonData.userId),
                    ballsComparisonData.ball1));
            binding.userToCompareBkg.setOnClickListener(v -> ballClicked(
                    new ComparisonActivity.BallsComparisonData(ballsComparisonData.ball1,
                            null,
                            ballsComparisonData.userId),
                    ballsComparisonData.ball2));
        } else if (comparisonType == ComparisonType.TYPE_INTERVAL) {
            // Interval headers are not tappable, and any previous listeners are cleared.
            binding.currentUserBkg.setOnClickListener(null);
            binding.userToCompareBkg.setOnClickListener(null);
        } else {
            // All remaining types open the same search sheet from either side.
            binding.currentUserBkg.setOnClickListener(v -> openCompareBottomSheet());
            binding.userToCompareBkg.setOnClickListener(v -> openCompareBottomSheet());
        }
    }

    /**
     * Time of the last accepted tap on the elapsed-realtime clock; it starts at 0.
     */
    private long lastTimeClicked = 0;

    public void ballClicked(ComparisonActivity.BallsComparisonData ballsComparisonData,
                            ArsenalBall ballToReplace) {
        // isClickAllowed runs first, so even when ball selection is disabled a tap still restarts
        // the one-second window.
        if (isClickAllowed() && allowBallSelection) {
            SubscriptionsManager subscriptionsManager = SubscriptionsManager_.getInstance_(requireContext());
            SubscriptionsManager.SubscriptionPolicy policy
                    = subscriptionsManager.getPolicyDependingOfTheFeature(Feature.COMPARE_ARSENAL_ITEMS);

            // Only ALLOW_TO_CONTINUE opens the picker, shown synchronously on the activity's
            // fragment manager rather than on this fragment's parent manager.
            if (SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE == policy) {
                SelectArsenalBallBottomSheet.newInstance(ballsComparisonData, ballToReplace)
                        .showNow(requireActivity().getSupportFragmentManager(),
                                "SelectArsenalBallBottomSheet");
            } else {
                handlePolicy(policy);
            }
        }
    }

    /**
     * Maps an upgrade policy to its upgrade sheet; any other policy value shows nothing.
     */
    private void handlePolicy(SubscriptionsManager.SubscriptionPolicy subscriptionPolicy) {
        switch (subscriptionPolicy) {
            case SHOW_PRO_BOTTOM_SHEET: {
                new UpgradeProPlanBottomSheet().show(getParentFragmentManager(), null);
                break;
            }
            case SHOW_ADVANCED_BOTTOM_SHEET: {
                new UpgradeAdvancedPlanBottomSheet().show(getParentFragmentManager(), null);
                break;
            }
        }
    }

    /**
     * Allows at most one accepted tap per 1000 ms. For example, a tap at 5000 is accepted and
     * stored, one at 5600 (600 < 1000) is rejected without moving the stored time, and one at 6100
     * is accepted again.
     */
    private boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private void openCompareBottomSheet() {
        // showNow adds the sheet synchronously to the parent fragment manager.
        SearchBowlerBottomSheet.newInstance(comparisonType).showNow(getParentFragmentManager(), null);
    }

    /**
     * Like the other create methods, this returns early if an instance of its class is already
     * attached, and commitNow adds the fragment synchronously so that a later getFragments() call
     * already includes it.
     */
    private void createTagComparisonFragment(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof TagComparisonFragment) return;
        }

        TagComparisonFragment fragment = TagComparisonFragment.newInstance(
                tagsForComparison.tag1.getId(), tagsForComparison.tag2.getId());

        fm.beginTransaction()
                .add(R.id.statsDetailsContainer, fragment)
                .commitNow();
    }

    private void createBallComparisonFragment(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof BallComparisonFragment) return;
        }

        // Both balls must be non-null; only their ids are passed to the detail fragment.
        BallComparisonFragment fragment = BallComparisonFragment.newInstance(
                ballsComparisonData.ball1.getId(), ballsComparisonData.ball2.getId());

        fm.beginTransaction()
                .add(R.id.statsDetailsContainer, fragment)
                .commitNow();
    }

    private void createPlayersComparisonFragment(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof PlayersComparisonFragment) {
                return;
            }
        }
        // The players detail receives only the player id.
        PlayersComparisonFragment fragment = PlayersComparisonFragment.newInstance(playerId);
        fm.beginTransaction()
                .add(R.id.statsDetailsContainer, fragment)
                .commitNow();
    }

    private void createIntervalComparisonFragment(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof IntervalComparisonFragment) {
                return;
            }
        }
        // The interval detail is keyed by comparingSectionName alone.
        IntervalComparisonFragment fragment = IntervalComparisonFragment.newInstance(comparingSectionName);
        fm.beginTransaction()
                .add(R.id.statsDetailsContainer, fragment)
                .commitNow();
    }

}
