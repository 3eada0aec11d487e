/*
 * Shows the friends tab of a profile. It reads the player id from its arguments, gets a statistics
 * view model and a friends view model, and renders the friends list, search header, retry button
 * and a message bar from their LiveData. The message bar is inflated in onCreateView and moved
 * vertically as the app bar scrolls. afterOnViewCreated needs the binding and the message bar
 * views, so it must run after onCreateView; it registers observers and listeners, then calls
 * loadData. Most clicks pass a shared one-second throttle, and opening a comparison is gated by a
 * subscription policy that can show an upgrade bottom sheet instead.
 */
package com.telvolin.view.profile.main.tabs.friends;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.R;
import com.telvolin.databinding.FragmentFriendsTabBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.BottomSheetViewState;
import com.telvolin.view.profile.main.tabs.ProfileTabFragment;
import com.telvolin.view.profile.main.tabs.friends.list.FriendsTabViewModelFactory;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.ActionsListener;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.FriendsTabAdapter;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.FriendsTabViewModel;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.Message;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.banners.BannerDecoratorKt;
import com.telvolin.widgets.banners.DefaultMarginProvider;
import com.telvolin.widgets.banners.DefaultPositionProvider;

public class FriendsTabFragment extends ProfileTabFragment implements ActionsListener, HomeFragmentListener {

    private StatisticsViewModel statisticsViewModel;

    private FragmentFriendsTabBinding binding;
    private FriendsTabViewModel friendsTabViewModel;
    private ImageView closeErrorButton;
    private TextView snackBarLikeErrorText;
    private View messageBarView;
    private View unfollowingInProgressView;
    /**
     * The player whose friends are listed; it stays 0 when the arguments lack "playerId".
     */
    private int userId;
    /**
     * The latest app-bar offset, saved even when the bar cannot be repositioned yet.
     */
    private int verticalOffset;
    private BaseNavigator baseNavigator;

    /**
     * Time of the last accepted click on the elapsedRealtime clock; the initial 0 lets the first
     * click through.
     */
    private long lastTimeClicked = 0;

    /**
     * The id is stored under "playerId", the same key onCreate reads back.
     */
    public static FriendsTabFragment newInstance(int userId) {
        Bundle args = new Bundle();
        FriendsTabFragment fragment = new FriendsTabFragment();
        args.putInt("playerId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("playerId"))
                userId = (Integer) bundle.getSerializable("playerId");
        }

        baseNavigator = BaseNavigator_.getInstance_(requireActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFriendsTabBinding.inflate(inflater, container, false);
        binding.executePendingBindings();
        // The bar must exist before afterOnViewCreated, because setClickListeners attaches a
        // listener to closeErrorButton.
        addMessageBarView();
        return binding.getRoot();
    }

    /**
     * Inflates the bar without attaching it, caches its text and close button for showMessage and
     * setColors, then appends it as the last child of friendsTabRoot.
     */
    private void addMessageBarView() {
        messageBarView =
                LayoutInflater.from(requireContext()).inflate(R.layout.message_container_bar,
                        binding.friendsTabRoot, false);

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.snack_bar_like_error_height),
                80);

        snackBarLikeErrorText = messageBarView.findViewById(R.id.snack_bar_like_error_text);
        closeErrorButton = messageBarView.findViewById(R.id.closeErrorButton);
        messageBarView.setLayoutParams(layoutParams);
        binding.friendsTabRoot.addView(messageBarView);
    }

    @Override
    public void onAppBarOffsetChanged(int verticalOffset, int totalScrollRange) {
        this.verticalOffset = verticalOffset;
        // Repositions only while the fragment is resumed, the binding is live and the list has
        // been laid out (nonzero height); otherwise only the offset is kept.
        if (isResumed() && null != binding && binding.recyclerView.getHeight() != 0)
            setButtonSectionY(this.verticalOffset, totalScrollRange);
    }

    /**
     * y equals root height minus bar height minus (offset plus scroll range). With root 1000, bar
     * 60, offset -200 and range 300, the bar sits at 840; with offset -300 it sits at 940, flush
     * with the root's bottom.
     */
    private void setButtonSectionY(int mVerticalOffset, int totalScrollRange) {
        this.messageBarView.setY(binding.getRoot().getHeight() - this.messageBarView.getHeight() - (mVerticalOffset + totalScrollRange));
    }

    @Override
    public void afterOnViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Both view models come from the replaceable DependenciesProvider_ singleton, with the
        // activity as store owner and context.
        statisticsViewModel = DependenciesProvider_.getInstance_().getStatisticsViewModel(requireActivity(), requireActivity(), userId);
        friendsTabViewModel = DependenciesProvider_.getInstance_().getFriendsTabViewModel(requireActivity(), requireActivity(), userId);
        binding.setHeaderUiState(SearchHeaderVisualState.TITLE_VISIBLE);
        unfollowingInProgressView = getActivity().findViewById(R.id.unfollowing_in_progress);
        setObservers();
        setClickListeners();
        friendsTabViewModel.loadData();
    }

    private void setClickListeners() {
        // Clearing the text fires afterTextChanged below, which hides this button and re-applies
        // an empty filter.
        binding.clearSearchButton.setOnClickListener(v -> {
            if (isClickAllowed()) {
                binding.searchFriendsTextInput.setText("");
            }
        });

        binding.backArrowIcon.setOnClickListener(v -> {
            if (isClickAllowed()) {
                binding.setHeaderUiState(SearchHeaderVisualState.TITLE_VISIBLE);
                DeviceManager.hideKeyboardFrom(requireContext(), binding.searchFriendsTextInput);
            }
        });

        binding.searchIcon.setOnClickListener(v -> {
            if (isClickAllowed()) {
                binding.setHeaderUiState(SearchHeaderVisualState.SEARCH_VISIBLE);
            }
        });

        // Shared by the follow-friends button and the search-user icon; both ask the statistics
        // view model to go to the friend search.
        final View.OnClickListener followFriendsOnClickListener = v -> {
            if (isClickAllowed()) {
                statisticsViewModel.setGoToSearchFriendsView();
            }
        };

        binding.followFriendsButton.setOnClickListener(followFriendsOnClickListener);
        binding.searchUserIcon.setOnClickListener(followFriendsOnClickListener);

        // Retry, text changes and closing the message bar are not throttled.
        binding.retryButton.setOnClickListener(v -> friendsTabViewModel.loadData());

        binding.searchFriendsTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit toggles the clear button (hidden while the text is empty) and passes the
            // full current text to the view model as the filter.
            @Override
            public void afterTextChanged(Editable s) {
                binding.clearSearchButton.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                friendsTabViewModel.applyFilter(s.toString());
            }
        });

        closeErrorButton.setOnClickListener(v -> friendsTabViewModel.closeError());
    }

    private void setObservers() {
        // When results are shown, the scroll container wraps its content and a new adapter is
        // built for each emission from the state's data provider; otherwise it fills the parent,
        // so the non-result states take the whole area.
        friendsTabViewModel.getFriendsTabUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            if (uiState.showingResults()) {
                binding.nestedScrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                final FriendsTabAdapter friendsTabAdapter =
                        new FriendsTabAdapter(uiState.getDataProvider(), this, uiState.getMinEms(), getViewLifecycleOwner());
                binding.recyclerView.setAdapter(friendsTabAdapter);
            } else {
                binding.nestedScrollView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            binding.setUiState(uiState);
        });

        friendsTabViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::handleMessage);
        friendsTabViewModel.getUnFollowInProgress().observe(getViewLifecycleOwner(), this::handleUnfollowingInProgress);
        // Each banner emission is passed to addBanners for the recycler view, with the default
        // position and margin providers.
        friendsTabViewModel.getBannerLiveData().observe(getViewLifecycleOwner(),
                banners -> BannerDecoratorKt.addBanners(banners, binding.recyclerView, baseNavigator, requireContext(),
                        new DefaultPositionProvider(), new DefaultMarginProvider()));
    }

    private void handleUnfollowingInProgress(Boolean unfollowingInProgress) {
        unfollowingInProgressView.setVisibility(unfollowingInProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * Accepts a click only if 1000 ms have passed since the last accepted one, and rejected clicks
     * do not reset the timer. For clicks at 5000, 5600 and 6100 ms, the first and third pass and
     * the second is dropped. All guarded actions share this one timer.
     */
    private boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void onOpenComparison(int bowlerId, String comparingSectionName) {
        if (isClickAllowed()) {
            // Any policy other than ALLOW_TO_CONTINUE skips the comparison screen and goes to
            // handlePolicy.
            SubscriptionsManager.SubscriptionPolicy policy = statisticsViewModel.compareWithPlayer();
            if (policy == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
                Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
                intent.putExtra("playerId", bowlerId);
                intent.putExtra("current_player_id", statisticsViewModel.currentUserIdentifier());
                intent.putExtra("comparingSectionName", comparingSectionName);
                intent.putExtra("comparisonType", ComparisonType.TYPE_FRIEND);
                requireActivity().startActivity(intent);
            } else {
                handlePolicy(policy);
            }
        }
    }

    /**
     * Only the pro and advanced policies map to a bottom-sheet state; any other policy is ignored.
     */
    private void handlePolicy(SubscriptionsManager.SubscriptionPolicy policy) {
        switch (policy) {
            case SHOW_PRO_BOTTOM_SHEET:
                statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.UPGRADE_TO_PRO);
                break;
            case SHOW_ADVANCED_BOTTOM_SHEET:
                statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.UPGRADE_TO_ADVANCED);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOpenStats(int bowlerId) {
        if (isClickAllowed()) {
            final Intent intent = new Intent(getContext(), BowlerStatsActivity.class);
            intent.putExtra("profileId", bowlerId);
            startActivity(intent);
        }
    }

    /**
     * A null message hides the bar and a non-null one shows it; both changes are posted to the
     * root view, so they run later on the UI thread.
     */
    private void handleMessage(Message message) {
        final View root = getView();
        if (message == null) {
            if (root != null) {
                root.post(() -> {
                    if (messageBarView != null) {
                        messageBarView.setVisibility(View.GONE);
                    }
                });
            }
            return;
        }

        root.post(() -> showMessage(message));
    }

    /**
     * Returns quietly if onDestroyView has already cleared the bar views, which can happen because
     * this runs from a posted task.
     */
    private void showMessage(Message message) {
        if (messageBarView == null || snackBarLikeErrorText == null || closeErrorButton == null)
            return;

        messageBarView.setVisibility(View.VISIBLE);
        final SpannableString spannableString = new SpannableString(NativeTextKt.toCharSequence(message.nativeText, requireActivity()));
        // Only success messages get the player name in bold.
        if (message.messageType == Message.MessageType.SUCCESS) {
            boldPlayerName(message, spannableString);
        }
        snackBarLikeErrorText.setText(spannableString);
        setColors(message.messageType);
    }

    /**
     * An error gets a dark background with a light text and close icon; any other type gets a
     * light green background with a dark text and icon.
     */
    private void setColors(Message.MessageType messageType) {

        messageBarView.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                        messageType == Message.MessageType.ERROR ? R.color.colorDarkest : R.color.green_light_games
                ));

        snackBarLikeErrorText.setTextColor(
                ContextCompat.getColor(requireContext(),
                        messageType == Message.MessageType.ERROR ? R.color.colorLightest : R.color.colorDarkest
                ));

        closeErrorButton.setColorFilter(
                ContextCompat.getColor(requireContext(),
                        messageType == Message.MessageType.ERROR ? R.color.colorLightest : R.color.colorDarkest
                ));
    }

    /**
     * Finds the player name in the rendered text and bolds that range; "You now follow Ann" with
     * the name "Ann" gives start 15 and end 18.
     */
    private void boldPlayerName(Message message, Spannable finalString) {
        final int start = NativeTextKt.toCharSequence(message.nativeText, requireActivity()).toString().indexOf(message.playerName);
        final int end = start + message.playerName.length();
        finalString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void unfollow(int bowlerId, String bowlerName) {
        // Hands the request to the view model; no click throttle applies here.
        friendsTabViewModel.unfollowUser(bowlerId, bowlerName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeErrorButton.setOnClickListener(null);
        closeErrorButton = null;
        messageBarView = null;
        binding = null;
    }

    /**
     * Chooses between the plain title and the search field in the header, through
     * binding.setHeaderUiState.
     */
    public enum SearchHeaderVisualState {
        TITLE_VISIBLE,
        SEARCH_VISIBLE,
    }

    /**
     * A lazily created singleton that builds both view models through their factories;
     * setInstance_ puts another provider in its place, and afterOnViewCreated then uses that one.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ provider) {
            instance = provider;
        }

        /**
         * Each call makes a new factory and returns what its getViewModel gives.
         */
        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new StatisticsViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }

        public FriendsTabViewModel getFriendsTabViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new FriendsTabViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }
    }

}
