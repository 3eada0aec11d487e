/*
 * Shows a scrolling feed of posts whose contents come from a FeedViewModel: the fragment observes
 * its LiveData streams (UI state, user name and avatar, one-shot messages, filter flag and
 * banners) and binds them to the layout. Taps inside the list come back through the
 * FeedOptionsListener callbacks and become view-model calls (like, unlike, delete, report) or
 * navigation through FeedNavigator and fragment transactions. The idOfPostOpened and dataLoaded
 * fields survive view recreation, so a returning view calls reloadPost for the last opened post
 * instead of start(). EventBus registration is bound to onResume and onPause, and fragment results
 * for new posts or changed filters trigger a fresh start().
 */
package com.telvolin.view.feed.new_.list;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFeedbackListNewBinding;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.Feature;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.feed.edit.EditPostFragment;
import com.telvolin.view.feed.edit.EditPostFragment_;
import com.telvolin.view.feed.list.FilterFeedDialog;
import com.telvolin.view.feed.new_.list.adapter.FeedOptionsListener;
import com.telvolin.view.feed.new_.list.adapter.PostsAdapter;
import com.telvolin.view.feed.new_.vmodel.FeedViewModel;
import com.telvolin.view.feed.new_.vmodel.FeedViewModelFactory;
import com.telvolin.view.feed.new_.vmodel.MessagesNotifierState;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.feed.notifications.NotificationsListFragment;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration;
import com.telvolin.view.referral.ReferralLinkFragment;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.banners.BannerDecoratorKt;
import com.telvolin.widgets.banners.MarginProvider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedListFragment extends Fragment implements FeedOptionsListener, HomeFragmentListener {
    /**
     * Result code the activity result callback below checks before reading the playerCurrentTime
     * and isPlaying extras.
     */
    public static final int RESULT_EXIT_FULLSCREEN = 9088;

    /**
     * -1 until a post is opened; comment, detail, edit and scorecard navigation set it, and a
     * recreated view passes it to reloadPost.
     */
    long idOfPostOpened = -1L;
    private FeedViewModel viewModel;
    private FragmentFeedbackListNewBinding binding;
    private PostsAdapter postsAdapter;
    private FeedNavigator navigator;
    private ObjectAnimator animator;
    /**
     * A plain instance field, so it keeps its value while only the view is destroyed (fragment on
     * the back stack); the next onViewCreated then takes the reload branch.
     */
    boolean dataLoaded;
    public static final String FILTER_REQUEST_KEY = "FILTER_REQUEST_KEY";
    public static final String FILTER_RESULT_KEY = "FILTER_RESULT_KEY";

    /**
     * Milliseconds from SystemClock.elapsedRealtime of the last accepted click; starting at 0 lets
     * the first click through once the device has been up more than a second.
     */
    private long lastTimeClicked = 0;


    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is started.
     */
    final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_EXIT_FULLSCREEN) {
                        Intent data = result.getData();

                        // Falls back to second 0 and not playing when either extra is absent.
                        float playerSecond = data.getFloatExtra("playerCurrentTime", 0.0f);
                        boolean isPlaying = data.getBooleanExtra("isPlaying", false);

                        // The adapter is null before the first state with a provider arrives and
                        // after onDestroyView clears it.
                        if (postsAdapter != null) {
                            postsAdapter.resumeVideoAfterExitFullScreen(playerSecond, isPlaying);
                        }
                    }
                }
            }
    );

    public static FeedListFragment newInstance() {
        FeedListFragment fragment = new FeedListFragment();

        Bundle args = new Bundle();
        // Arguments are an empty bundle; nothing is read back from them in this class.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager.
        binding = FragmentFeedbackListNewBinding.inflate(inflater, container, false);
        // Needed so binding expressions that read LiveData update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        navigator = FeedNavigator_.getInstance_(requireContext());
        FeedViewModelFactory viewModelFactory = new FeedViewModelFactory(this, requireContext());
        viewModel = viewModelFactory.getViewModel();
        // Runs on every view creation, and again on each UpdateDependencies_ event while resumed.
        viewModel.updateNotification();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeViews();
        setClickListeners();

        if (!dataLoaded) {
            dataLoaded = true;

            // Shows the spinner at once; the UI state observer later sets it from
            // uiState.isLoading().
            binding.swipeRefreshItems.setRefreshing(true);
            viewModel.start();
        } else {
            viewModel.reloadPost(idOfPostOpened);
        }

        viewModel.updateFilterIconState();

        // Listens on the activity's fragment manager; when the flag is true it sets the flag to
        // false in the bundle and republishes that bundle on the parent fragment manager under the
        // same key, then restarts the feed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("requestPostCreatedKey", this, (s, bundle) -> {
            if (bundle.getBoolean("newPostCreated")) {
                dataLoaded = true;
                bundle.putBoolean("newPostCreated", false);
                getParentFragmentManager().setFragmentResult("requestPostCreatedKey", bundle);
                viewModel.start();
            }
        });

        // Registered on the same parent fragment manager the filter dialog is shown on; a true
        // FILTER_RESULT_KEY refreshes the filter icon before reloading.
        getParentFragmentManager()
                .setFragmentResultListener(FILTER_REQUEST_KEY, this, (requestKey, bundle) -> {
                    if (bundle.getBoolean(FILTER_RESULT_KEY)) {
                        viewModel.updateFilterIconState();
                        viewModel.start();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume can run many times, and EventBus rejects registering the same subscriber twice,
        // hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        updateNavigationState();

        // Posted so it runs after the current layout pass; isAdded guards against the fragment
        // having been detached by then.
        requireView().post(() -> {
            if (isAdded()) {
                DeviceManager.hideKeyboardFrom(requireContext(), requireView());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is detached and the binding released so nothing touches views after this
        // point; later callbacks check binding or postsAdapter for null.
        binding.feedbackPosts.setAdapter(null);
        binding.unbind();
        binding = null;
        postsAdapter = null;

        // end() jumps the bar to the animation's final position instead of leaving it mid-slide.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initializeViews() {
        binding.feedbackPosts.addItemDecoration(new LastItemMarginItemDecoration(68));
        binding.feedbackPosts.setNestedScrollingEnabled(true);
        binding.feedbackPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only SCROLL_STATE_IDLE shows the bar; dragging and settling both slide it out.
                changeSaveChangesSectionPosition(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });

        binding.swipeRefreshItems.setOnRefreshListener(() -> viewModel.start());
        // Reports whether the list can still scroll up (direction -1).
        binding.swipeRefreshItems.setScrollResolver(() -> binding.feedbackPosts.canScrollVertically(-1));

        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            binding.swipeRefreshItems.setRefreshing(uiState.isLoading());

            // Each state carrying a provider builds a new adapter and layout manager; states
            // without one only update the spinner and the bound uiState.
            if (uiState.getProvider() != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                postsAdapter = new PostsAdapter(getViewLifecycleOwner(), this, getLifecycle(), uiState.getProvider(), FeedsHelper_.getInstance_(requireContext()), FeedNavigator_.getInstance_(requireContext()), this::navigateToReferralLinkView);
                binding.feedbackPosts.setLayoutManager(layoutManager);
                // A null item animator turns off the list's default item change animations.
                binding.feedbackPosts.setItemAnimator(null);
                binding.feedbackPosts.setAdapter(postsAdapter);
            }
            binding.setUiState(uiState);
        });
        viewModel.getUserNameAndAvatar().observe(getViewLifecycleOwner(), pair -> {
            binding.setUserName(pair.first);
            binding.setAvatarUrl(pair.second);
        });

        viewModel.getMessagesNotifierStateMutableLiveData().observe(getViewLifecycleOwner(), messagesNotifierState -> {
            // A null type means there is nothing to show for this emission.
            MessagesNotifierState.NotificationType notificationType = messagesNotifierState.getTypeIfNotHandled();
            if (notificationType != null) handleMessage(notificationType);
        });

        viewModel.getActiveFilters().observe(getViewLifecycleOwner(), active -> {
            // Active uses its own drawable with the tint cleared; inactive is tinted with
            // color_secondary_info.
            if (active) {
                binding.filterButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter_active, null));
                binding.filterButton.setBackgroundTintList(null);
            } else {
                binding.filterButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter_inactive, null));
                binding.filterButton.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.color_secondary_info, null));
            }
        });

        viewModel.getBannerLiveData().observe(getViewLifecycleOwner(), banners -> {
            // The lambda i -> 0 returns 0 for every index it is given.
            BannerDecoratorKt.addBanners(banners, binding.feedbackPosts, BaseNavigator_.getInstance_(requireActivity()), requireContext(), i -> 0, getMarginProvider());
        });
    }

    private void navigateToReferralLinkView() {
        if (isClickAllowed()) {
            FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
            // Committing after the state is saved would throw IllegalStateException, so the
            // navigation is dropped instead.
            if (supportFragmentManager.isStateSaved()) return;
            supportFragmentManager.beginTransaction().replace(R.id.container, new ReferralLinkFragment()).addToBackStack(null).commit();
        }
    }

    private MarginProvider getMarginProvider() {
        // Only index 1 gets a bottom margin: getBottomMargin(1) returns 12 while
        // getBottomMargin(0) or (2) returns 0; left, right and top are always 16.
        int pos = 1;
        int sixteenMargin = 16;
        int defaultMarginSize = 12;

        return new MarginProvider() {
            @Override
            public int getLeftMargin(int i) {
                return sixteenMargin;
            }

            @Override
            public int getRightMargin(int i) {
                return sixteenMargin;
            }

            @Override
            public int getTopMargin(int i) {
                return sixteenMargin;
            }

            @Override
            public int getBottomMargin(int i) {
                if (i == pos) {
                    return defaultMarginSize;
                } else {
                    return 0;
                }
            }
        };
    }

    private void setClickListeners() {
        binding.errorLayout.retryButton.setOnClickListener(view -> {
            // Retry, create-post and referral taps share one throttle, so a tap on one blocks the
            // others for a second.
            if (isClickAllowed()) viewModel.start();
        });
        binding.whatsOnYourMindLayout.setOnClickListener(view -> {
            if (isClickAllowed()) navigator.goToCreatePost();
        });
        binding.filterButton.setOnClickListener(view -> {
            FilterFeedDialog dialog = new FilterFeedDialog();
            // Not cancelable, so touching outside or pressing back does not dismiss it.
            dialog.setCancelable(false);
            dialog.show(getParentFragmentManager(), FilterFeedDialog.TAG);
        });
    }

    private void handleMessage(MessagesNotifierState.NotificationType notificationType) {
        // Types without a case here produce no dialog or toast.
        switch (notificationType) {
            case CONTENT_REPORTED:
                showDialogMessage(R.string.post_report_objectionable_content_message_sent);
                break;
            case FAIL_TO_LIKE_POST:
                showToastMessage(R.string.feeds_error_high_five);
                break;
            case FAIL_TO_UNLIKE_POST:
                showToastMessage(R.string.feeds_error_remove_high_five);
                break;
            case FAIL_TO_REPORT_CONTENT:
                showDialogMessage(R.string.feeds_error_reporting_objectionable_content);
                break;
            case NOT_ALLOWED_TO_LIKE_POSTS:
                showDialogMessage(R.string.feeds_high_fives_not_allowed);
                break;
            case ERROR_DELETING_POST:
                showDialogMessage(R.string.posts_problem_deleting_post);
                break;
        }
    }

    /**
     * With a factor of 7 the output is ratio raised to the 14th power, so the header stays nearly
     * transparent until the app bar is almost collapsed.
     */
    final AccelerateInterpolator interpolator = new AccelerateInterpolator(7f);

    @Override
    public void onAppBarOffsetChanged(int verticalOffset, int totalScrollRange) {
        // verticalOffset is negative as the bar collapses, so its absolute value gives progress
        // from 0 to 1.
        float ratio = (float) Math.abs(verticalOffset) / totalScrollRange;
        float interpolatedValue = interpolator.getInterpolation(ratio);

        // The app bar can report offsets after onDestroyView has set binding to null.
        if (binding != null) {
            // Example: ratio 0.9 gives 0.9^14 ≈ 0.229, alpha 58 over colour (30, 32, 44); ratio
            // 0.5 gives alpha 0.
            binding.header.setBackgroundColor(Color.argb((int) (255 * interpolatedValue), 30, 32, 44));
        }
    }

    @Override
    public void onNavigateToComments(long postId) {
        // Recorded before navigating so the return trip reloads just this post.
        idOfPostOpened = postId;
        navigator.openComments(postId, -1L, false);
    }

    @Override
    public void onNavigateToPostDetails(long postId) {
        idOfPostOpened = postId;
        navigator.openFeedDetails(postId);
    }

    @Override
    public void onPostOptionClicked(Post model, MENU_TYPE menuType) {
        // FULL offers delete and edit; any other menu type offers only reporting.
        if (menuType.equals(MENU_TYPE.FULL)) {
            showFullOptionsMenuDialog(model);
        } else {
            showContentReportOptions(model.getId());
        }
    }

    // Slides the "what's on your mind" bar in when scrolling stops and out while scrolling
    private void changeSaveChangesSectionPosition(Boolean isVisible) {

        // The bar is positioned inside its parent, so the parent's height sets both target Y
        // values.
        View container = (View) binding.whatsOnYourMindLayout.getParent();
        int containerHeight = container.getHeight();
        // Height is 0 before the first layout; animating then would use wrong positions.
        if (containerHeight == 0) {
            return;
        }

        // Example: container 800 and bar 120 put the shown top at 680, flush with the bottom;
        // hiding moves it to 800, just below the edge.
        int endPosition = containerHeight - binding.whatsOnYourMindLayout.getHeight();

        // Ending the old animation first makes the new one start from the previous target rather
        // than a midpoint.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }

        if (isVisible) {
            animator = ObjectAnimator.ofFloat(binding.whatsOnYourMindLayout, "Y", endPosition);
        } else {
            animator = ObjectAnimator.ofFloat(binding.whatsOnYourMindLayout, "Y", containerHeight);
        }

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onBannerDeepLink(String deepLink) {
        navigator.goToDeepLink(deepLink);
    }

    @Override
    public void onNavigateToImageDetails(long imageId, View sharedElement) {
        navigator.goToImageView(imageId, sharedElement);
    }

    @Override
    public void onFullScreenClicked(String videoId, long postId, float currentSecond, PlayerConstants.PlayerState playerState) {
        navigator.goToVideoDetailsScreen(videoId, postId, currentSecond, playerState, activityResultLauncher);
    }

    @Override
    public void openScoreDetails(Post feed) {
        goToSeriesView(feed);
    }

    @Override
    public void onLikePost(PostItem postItem) {
        viewModel.likePost(postItem.getId());
    }

    @Override
    public void onUnlikePost(PostItem postItem) {
        viewModel.unlikePost(postItem.getId());
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        viewModel.updateNotification();
    }

    private void updateNavigationState() {
        // Activity-scoped, so the same view model instance is shared with the host activity and
        // other fragments there; HOME is set on every resume.
        MainViewModel_ mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        mainViewModel.bindTo(requireActivity(), requireView(), requireActivity());
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
    }

    public void reportContent(long postId) {
        // A dialog needs a live activity window, so a finishing or destroyed host only gets a log
        // warning.
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(getClass().getSimpleName(), "There is not activity to attach the dialog");
        } else {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.post_report_objectionable_content_message_confirm)
                    .setPositiveButton(R.string.yes, (dialog, which) -> viewModel.reportContent(postId))
                    .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    public void showDialogMessage(int message) {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(getClass().getSimpleName(), "There is not activity to attach the dialog");
        } else {
            new AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show();
        }
    }

    public void showToastMessage(int message) {
        // Same host check as the dialogs, applied before showing the toast.
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(getClass().getSimpleName(), "There is not activity to attach the message");
        } else {
            ToastUtil.showToast(requireContext(), message, Toast.LENGTH_LONG);
        }
    }

    public void showFullOptionsMenuDialog(Post model) {
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.feed_options, (dialog, which) -> {
                    switch (which) {
                        case 0: viewModel.deletePost(model.getId()); break;
                        case 1:
                            // Set before opening the editor so the edited post is reloaded on
                            // return.
                            idOfPostOpened = model.getId();
                            openEditPost(model); break;
                    }
                })
                .create()
                .show();
    }

    public void showContentReportOptions(long postId) {
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.comment_options_report, (dialog, which) -> {
                    switch (which) {
                        // Index 0 goes through the confirmation dialog in reportContent; other
                        // indices do nothing.
                        case 0: reportContent(postId); break;
                    }
                })
                .create()
                .show();
    }

    public void goToSeriesView(final Post feed) {
        // The navigation is wrapped in a Runnable handed to the permission check for
        // VIEW_SCORECARDS.
        BaseNavigator_.checkPermissionsAndActAccordingly(Feature.VIEW_SCORECARDS, new Runnable() {
            @Override
            public void run() {
                // Recorded so the feed reloads this post when its view is recreated.
                idOfPostOpened = feed.getId();
                ScorecardSearchBlockResult_ scorecard = feed.convertToScorecardSearchBlockResult();
                Intent intent = ScorecardDetailsActivity.getScorecardDetailsIntent(requireActivity(), scorecard, null, false, false, 0);
                requireActivity().startActivity(intent);
            }
        }, requireContext(), getChildFragmentManager());
    }

    public void openNotifications() {
        NotificationsListFragment fragment = NotificationsListFragment.newInstance();

        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();

        // Same saved-state guard as referral navigation: skipping avoids the commit exception.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        // Animation order is enter, exit, pop enter, pop exit, so going back plays the reverse
        // slide.
        FragmentTransaction transaction = supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        // Added to the back stack so back returns here; this fragment's view is then recreated and
        // takes the reload branch.
        transaction.addToBackStack(null);
        transaction.replace(R.id.container, fragment, null).commit();
    }

    public void openEditPost(Post feedToEdit) {
        // The post to edit is handed to the editor through its builder.
        EditPostFragment fragment = EditPostFragment_.builder()
                .feedToEdit(feedToEdit)
                .build();

        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();

        // Skips navigation when state is already saved, as in openNotifications.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        transaction.addToBackStack(null);
        transaction.replace(R.id.container, fragment, null).commit();
    }

    // Ignores clicks that come within one second of the last accepted one
    private boolean isClickAllowed() {
        // Example: last accepted at 5000 ms, a tap at 5600 is rejected and leaves lastTimeClicked
        // unchanged; a tap at 6100 is accepted and stores 6100, so rejected taps never extend the
        // window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }
}
