/*
 * Shows a user's friends list with a switchable title/search header, a coloured message strip and
 * an unfollow progress overlay, all driven by LiveData from a view model. onCreate reads the
 * player id from the arguments. afterOnViewCreated then gets the view model through the nested
 * provider, registers observers and click listeners, and starts the first load. Text typed in the
 * search field goes to the view model's filter. Row actions from the adapter return through the
 * listener methods to open comparison or stats screens or to unfollow. App bar offsets shift the
 * message strip and overlay by the app bar's remaining scroll range.
 */
package com.telvolin.view.home.tabs.friends;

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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.R;
import com.telvolin.databinding.FragmentFriendsTabInHomeBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.Feature;
import com.telvolin.view.friends.search.SearchFriendsFragment;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.home.tabs.friends.list.FriendsTabViewModelFactory;
import com.telvolin.view.home.tabs.friends.list.adapter.ActionsListener;
import com.telvolin.view.home.tabs.friends.list.adapter.FriendsTabAdapter;
import com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabViewModel;
import com.telvolin.view.home.tabs.friends.list.vmodel.Message;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.tabs.ProfileTabFragment;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.banners.BannerDecoratorKt;
import com.telvolin.widgets.banners.DefaultMarginProvider;
import com.telvolin.widgets.banners.DefaultPositionProvider;

public class FriendsTabFragment extends ProfileTabFragment implements ActionsListener, HomeFragmentListener {
    /**
     * Stays 0 when the arguments carry no "playerId" entry.
     */
    private int userId;
    private FragmentFriendsTabInHomeBinding binding;
    private FriendsTabViewModel friendsTabViewModel;
    /**
     * Time of the last accepted click from the elapsedRealtime clock. It is shared by every
     * debounced button and row action, so one accepted click blocks all the others for 1000 ms.
     */
    private long lastTimeClicked = 0;
    private BaseNavigator baseNavigator;
    /**
     * Stored on every offset change, even when the fragment is not resumed or has no view, so the
     * latest value is kept.
     */
    private int verticalOffset;

    @Override
    public void onAppBarOffsetChanged(final int verticalOffset, final int appBarLayoutTotalScrollRange) {
        this.verticalOffset = verticalOffset;
        // The position is applied only when the fragment is resumed, its view exists and the list
        // has a laid-out height; before layout the heights are 0 and the computed y would be
        // wrong.
        if (isResumed()) {
            if (binding == null) return;
            if (binding.recyclerView.getHeight() != 0) {
                setButtonSectionY(this.verticalOffset,appBarLayoutTotalScrollRange);
            }
        }
    }

    /**
     * Places the bottoms of the strip and the overlay at root height minus (range + offset).
     * AppBarLayout offsets run from 0 (expanded) to -range (collapsed), so the shift shrinks to 0
     * when collapsed. Example: root 1000, strip 100, range 200, offset -50 gives y = 900 - 150 =
     * 750.
     */
    private void setButtonSectionY(final int verticalOffset, final int appBarLayoutTotalScrollRange) {
        final FrameLayout buttonSection = binding.snackBarLikeErrorContainer;

        int y = binding.getRoot().getHeight() - binding.snackBarLikeErrorContainer.getHeight();
        buttonSection.setY(y - (appBarLayoutTotalScrollRange + verticalOffset));
        binding.unfollowingInProgress.setY(binding.getRoot().getHeight() - binding.unfollowingInProgress.getHeight() - (appBarLayoutTotalScrollRange + verticalOffset));
    }

    public static FriendsTabFragment newInstance(final int userId) {
        Bundle args = new Bundle();
        FriendsTabFragment fragment = new FriendsTabFragment();
        // onCreate reads the id back under this same key.
        args.putInt("playerId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // The id is read only when present; otherwise userId keeps its default.
        if (args != null && args.containsKey("playerId")) {
            userId = (Integer) args.getSerializable("playerId");
        }
        // Needs an attached activity, which onCreate guarantees; the navigator is later handed to
        // the banner decorator.
        baseNavigator = BaseNavigator_.getInstance_(requireActivity());

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        // Not attached to the container, because the fragment manager adds the returned root
        // itself; the binding is cleared again in onDestroyView.
        binding = FragmentFriendsTabInHomeBinding.inflate(inflater, container, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void afterOnViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // The activity serves as both the store owner and the context, together with the id read
        // in onCreate.
        friendsTabViewModel = DependenciesProvider_.getInstance_().getFriendsTabViewModel(requireActivity(), requireActivity(), userId);

        // Each new view starts with the title shown, whatever mode the previous view was in.
        binding.setHeaderUiState(SearchHeaderVisualState.TITLE_VISIBLE);


        setObservers();
        setClickListeners();
        // Starts the first load; the retry button calls the same method.
        friendsTabViewModel.loadData();
    }

    private void setClickListeners() {
        binding.clearSearchButton.setOnClickListener(view -> {
            if (isClickAllowed()) {
                // Setting empty text fires afterTextChanged, which hides this button and resets
                // the filter to the full list.
                binding.searchFriendsTextInput.setText("");
            }
        });

        binding.backArrowIcon.setOnClickListener(view -> {
            if (isClickAllowed()) {
                // Leaving search mode does not clear the text, so any active filter stays applied.
                binding.setHeaderUiState(SearchHeaderVisualState.TITLE_VISIBLE);
                DeviceManager.hideKeyboardFrom(requireContext(), binding.searchFriendsTextInput);
            }
        });

        binding.searchIcon.setOnClickListener(view -> {
            if (isClickAllowed()) {
                binding.setHeaderUiState(SearchHeaderVisualState.SEARCH_VISIBLE);
            }
        });

        // One listener shared by both buttons, so they share a single debounce window.
        View.OnClickListener startSearchActVity = view -> {
            if (isClickAllowed()) {
                navigateToSearchFriends();
            }
        };

        binding.followFriendsButton.setOnClickListener(startSearchActVity);
        binding.searchUserIcon.setOnClickListener(startSearchActVity);

        // Retry is not debounced, so repeated taps each start a load.
        binding.retryButton.setOnClickListener(v -> friendsTabViewModel.loadData());

        binding.searchFriendsTextInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no op
            }

            @Override
            public void afterTextChanged(Editable textUserEntered) {
                // The clear button is shown only while there is text to clear.
                binding.clearSearchButton.setVisibility(textUserEntered.toString().isEmpty() ? View.GONE : View.VISIBLE);

                // Every edit, including a programmatic clear, goes straight to the filter.
                friendsTabViewModel.applyFilter(textUserEntered.toString());
            }

        });

        binding.closeErrorButton.setOnClickListener(v -> friendsTabViewModel.closeError());
    }

    private void navigateToSearchFriends() {
        // Added to the activity's fragment manager with a back stack entry, so Back returns to
        // this tab.
        BaseNavigator.NavigationParams navigationParams = new BaseNavigator.NavigationParams(SearchFriendsFragment.newInstance(), requireActivity().getSupportFragmentManager())
                .setAddToBackStack(true)
                .setAnimationType(BaseNavigator.AnimationType.FORWARD);
        BaseNavigator.navigateTo(navigationParams);
    }

    private void setObservers() {
        friendsTabViewModel.getFriendsTabUiStateMutableLiveData().observe(getViewLifecycleOwner(), friendsTabUiState -> {

            // While results are shown, a new adapter is built for every emitted state and the
            // scroll container wraps its content; in any other state it fills the parent.
            boolean showingResults = friendsTabUiState.showingResults();
            if (showingResults) {
                binding.nestedScrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                final FriendsTabAdapter adapter = new FriendsTabAdapter(friendsTabUiState.getDataProvider(), this,
                        friendsTabUiState.getMinEms(), getViewLifecycleOwner());
                binding.recyclerView.setAdapter(adapter);
            } else {
                binding.nestedScrollView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // The full state goes to data binding after the container height and adapter are set.
            binding.setUiState(friendsTabUiState);
        });

        friendsTabViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::handleMessage);
        friendsTabViewModel.getUnFollowInProgress().observe(getViewLifecycleOwner(), this::handleUnfollowingInProgress);

        // Each banner emission is passed, with the navigator and default position and margin
        // providers, to the decorator for the list.
        friendsTabViewModel.getBannerLiveData().observe(getViewLifecycleOwner(), banners -> BannerDecoratorKt.addBanners(
                banners,
                binding.recyclerView,
                baseNavigator,
                requireContext(),
                new DefaultPositionProvider(),
                new DefaultMarginProvider()
        ));
    }

    private void handleUnfollowingInProgress(Boolean showProgress) {
        // The overlay is visible only while the view model reports an unfollow in progress.
        binding.unfollowingInProgress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }


    /**
     * The window is measured from the last accepted click, not the last attempt. Example: a click
     * at 5000 ms is accepted, one at 5800 is rejected without moving the timestamp, and one at
     * 6000 is accepted.
     */
    private boolean isClickAllowed() {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked < 1000)) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void onOpenComparison(final int playerId, final String playerName) {
        if (isClickAllowed()) {
            // The comparison is opened from the callback handed to the navigator's permission
            // check for the compare-by-users feature, not directly.
            BaseNavigator.checkPermissionsAndActAccordingly(Feature.COMPARE_STATS_BY_USERS, () -> {
                openComparison(playerId, playerName);
            }, requireContext(), getChildFragmentManager());
        }
    }

    private void openComparison(int playerId, String playerName) {
        Intent intent = new Intent(requireActivity(), ComparisonActivity.class);

        intent.putExtra("playerId", playerId);
        // The current user's id comes from the view model and is paired with the tapped player's
        // id under the friend comparison type.
        intent.putExtra("current_player_id", friendsTabViewModel.currentUserIdentifier());
        intent.putExtra("comparingSectionName", playerName);
        intent.putExtra("comparisonType", ComparisonType.TYPE_FRIEND);

        requireActivity().startActivity(intent);
    }

    @Override
    public void onOpenStats(final int profileId) {
        if (isClickAllowed()) {
            Intent intent = new Intent(getContext(), BowlerStatsActivity.class);
            // Only the profile id is passed; no debounce check is needed beyond the one above.
            intent.putExtra("profileId", profileId);
            startActivity(intent);
        }
    }

    private void handleMessage(final Message message) {
        // A null message means nothing to show, so the strip is hidden.
        if (message == null) {
            binding.snackBarLikeErrorContainer.setVisibility(View.GONE);
            return;
        }

        showMessage(message);
    }

    private void showMessage(Message message) {
        binding.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);

        // The message text is resolved against the activity and wrapped so spans can be added.
        SpannableString spanText = new SpannableString(NativeTextKt.toCharSequence(message.nativeText, requireActivity()));

        // Only success messages get the player's name in bold; error messages stay plain.
        if (message.messageType == Message.MessageType.SUCCESS) {
            //make player name bold
            boldPlayerName(message, spanText);
        }

        binding.snackBarLikeErrorText.setText(spanText);
        setColors(message.messageType);
    }

    /**
     * Error messages get a dark background with light text and close icon; every other type gets a
     * light green background with dark text and icon.
     */
    private void setColors(final Message.MessageType messageType) {
        binding.snackBarLikeErrorContainer.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                        messageType == Message.MessageType.ERROR ? R.color.colorDarkest : R.color.green_light_games)
        );

        binding.snackBarLikeErrorText.setTextColor(
                ContextCompat.getColor(requireContext(),
                        messageType == Message.MessageType.ERROR ? R.color.colorLightest : R.color.colorDarkest)
        );

        binding.closeErrorButton.setColorFilter(
                ContextCompat.getColor(requireContext(),
                        messageType == Message.MessageType.ERROR ? R.color.colorLightest : R.color.colorDarkest)
        );
    }

    /**
     * The text is resolved again so that character indices match the spannable built from the same
     * message. Example: a name of length 4 found at index 11 is bolded over the range [11, 15).
     */
    private void boldPlayerName(final Message message, final Spannable spanText) {
        String text = NativeTextKt.toCharSequence(message.nativeText, requireActivity()).toString();
        int index = text.indexOf(message.playerName); // index start in string
        int endIdex = index + message.playerName.length(); // index end in string

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spanText.setSpan(boldSpan, index, endIdex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    @Override
    public void unfollow(final int playerId, final String playerName) {
        // Not debounced; progress and the result message return through the observed LiveData.
        friendsTabViewModel.unfollowUser(playerId, playerName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding is dropped so nothing keeps the destroyed view; the observers are tied to
        // the view lifecycle and stop with it.
        binding.closeErrorButton.setOnClickListener(null);
        binding = null;
    }

    /**
     * Lazily created process-wide provider that setInstance_ can replace. Setting it to null makes
     * the next getInstance_ build a fresh default.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Each call builds a new factory and returns the view model that factory provides.
         */
        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new StatisticsViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }

        public FriendsTabViewModel getFriendsTabViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int userId) {
            return new FriendsTabViewModelFactory(viewModelStoreOwner, context, userId).getViewModel();
        }
    }

    /**
     * Header modes pushed into the layout through setHeaderUiState: the back arrow returns to the
     * title and the search icon switches to search.
     */
    public enum SearchHeaderVisualState {
        TITLE_VISIBLE, SEARCH_VISIBLE
    }

}
