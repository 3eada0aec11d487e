/*
 * Shows one feed post in full, identified by a post id read from the fragment arguments, and lets
 * the user high-five it, open its comments, report it, edit or delete it, view its scorecards and
 * play its video. The view model is built in onCreateView and loaded in onViewCreated. Its
 * UI-state live data drives setupUI, which picks one of three content sections by post type and
 * rebinds the post-specific listeners on every state. A second live data stream carries messages
 * shown as dialogs or toasts. Most click handlers share one debounce timestamp, and the player is
 * kept so the full-screen screen's result can restore playback.
 */
package com.telvolin.view.feed.details;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.databinding.FragmentPostDetailsBinding;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.model.Feature;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.feed.details.comments.CommentsAdapter;
import com.telvolin.view.feed.details.comments.CommentsProvider;
import com.telvolin.view.feed.details.comments.list.ReplyItemDecorator;
import com.telvolin.view.feed.details.vmodel.PostDetailsViewModel;
import com.telvolin.view.feed.details.vmodel.PostDetailsViewModelFactory;
import com.telvolin.view.feed.details.vmodel.UiState;
import com.telvolin.view.feed.edit.EditPostFragment;
import com.telvolin.view.feed.edit.EditPostFragment_;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;
import com.telvolin.view.feed.new_.list.FeedListFragment;
import com.telvolin.view.feed.new_.list.adapter.vholder.FeedHoldersUtils;
import com.telvolin.view.feed.new_.vmodel.MessagesNotifierState;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.bowler_stats.feed.list.PostsAdapter;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.util.ToastUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public class PostDetailsFragment extends Fragment {

    /**
     * Key under which newInstance stores the post id and onCreate reads it back.
     */
    public final static String ARG_POST_DETAILS_ID = "ARG_POST_DETAILS_ID";
    /**
     * Set in onCreateView and nulled in onDestroyView, so anything that touches it belongs to the
     * lifetime of the fragment's view.
     */
    private FragmentPostDetailsBinding binding;

    private PostDetailsViewModel viewModel;
    private FeedNavigator navigator;
    /**
     * Elapsed-realtime stamp of the last accepted click, shared by every handler that calls
     * isClickAllowed, so a tap on one button also blocks the others for a second; 0 lets the first
     * click pass.
     */
    private long lastTimeClicked = 0;
    /**
     * Keeps youTubePlayerView.initialize to one call per view even though setupUI runs on every UI
     * state; onDestroyView resets it so a recreated view initializes its new player.
     */
    private boolean playerAlreadyInitialized = false;
    /**
     * Stays null until onReady hands over the player, which resumeVideoAfterExitFullScreen checks
     * before using it.
     */
    private YouTubePlayer player;
    /**
     * Post id from the arguments, or -1 when the key is missing; it feeds the view model factory
     * and the comment navigation calls.
     */
    private long postId;

    /**
     * The id goes into the arguments bundle rather than a field because arguments are restored
     * when the system recreates the fragment, so onCreate can read it again.
     */
    public static PostDetailsFragment newInstance(final long postId) {
        PostDetailsFragment fragment = new PostDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_POST_DETAILS_ID, postId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored by newInstance; -1 is the fallback when the key is absent.
        postId = getArguments().getLong(ARG_POST_DETAILS_ID, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentPostDetailsBinding.inflate(inflater, container, /* attachToRoot= */ false);
        // The formatter is handed to the layout so its binding expressions can format post data.
        binding.setFormatter(FeedsHelper_.getInstance_(requireContext()));
        // Needed for LiveData used in binding expressions to be observed; this ties it to the
        // fragment rather than to its view lifecycle.
        binding.setLifecycleOwner(this);

        navigator = FeedNavigator_.getInstance_(requireContext());
        // Runs after onCreate has read postId, so the factory receives the real id; a new view
        // builds a new factory call.
        viewModel = new PostDetailsViewModelFactory(this, requireContext(), postId).getViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers and the post-independent listeners are registered before load is requested.
        initializeViews();
        setClickListeners();
        viewModel.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment returns to the foreground it marks HOME as the activity's current
        // navigation state.
        updateNavigationState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The player is released while the binding still exists, since the binding is the only
            // path to the view; unbind then detaches data binding from the views being destroyed.
            binding.postVideoSection.youTubePlayerView.release();
            binding.unbind();
        }
        this.binding = null;
        // Reset so the next view initializes its own player.
        this.playerAlreadyInitialized = false;
    }

    private void initializeViews() {
        // Post-dependent views are redrawn only when a post item is present; states without one,
        // such as loading or error, still reach the layout through setUiState.
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            PostItem postItem = uiState.getPostItem();
            if (postItem != null) {
                setupUI(uiState, postItem);
            }
            binding.setUiState(uiState);
        });

        viewModel.getMessagesNotifierStateMutableLiveData().observe(getViewLifecycleOwner(), notifierState -> {
            // A null type is skipped, so only a type returned here reaches handleMessage.
            MessagesNotifierState.NotificationType type = notifierState.getTypeIfNotHandled();
            if (type != null) {
                handleMessage(type);
            }
        });
    }

    /**
     * Runs for every state that carries a post; the lambdas capture this call's data and uiState,
     * so after a new state the rebound listeners act on the newest post.
     */
    private void setupUI(UiState uiState, PostItem data) {
        FeedHoldersUtils.setBadgeColor(
                binding.topCommonSection.imageViewPlayer,
                getResources().getColor(R.color.colorExtraDarkForFeedItem),
                data.getCreatorAvatarUrl(),
                data.getSubscriptionType(),
                data.isAmbassador()
        );

        FeedHoldersUtils.setupHighFivers(
                binding.hiFiversContainer,
                data.getId(),
                data.getLikes(),
                data.getComments(),
                data.hasCommentsOrLikes(),
                v -> navigator.openComments(data.getId(), -1, false));

        FeedHoldersUtils.setupAnimation(binding.highFiveAnimation, data.currentUserFollowsThePost());
        setViewsDependingOfPostType(data);
        setComments(uiState.getCommentsProvider());
        // A FULL menu type offers the delete and edit menu; any other type offers only reporting
        // the post by its id.
        binding.topCommonSection.postOptions.setOnClickListener(v -> {
            if (!isClickAllowed()) {
                return;
            }
            if (data.getPostOptionsType().equals(PostsAdapter.MENU_TYPE.FULL)) {
                showFullOptionsMenuDialog(data.getPost());
            } else {
                showContentReportOptions(data.getId());
            }
        });

        // The scorecard action runs only after the VIEW_SCORECARDS permission check; inside it
        // isClickAllowed is evaluated first, so the debounce stamp moves even when the post has no
        // games and nothing opens.
        View.OnClickListener clickListener = view -> BaseNavigator_.checkPermissionsAndActAccordingly(Feature.VIEW_SCORECARDS,
                () -> {
                    if (isClickAllowed() && data.getGames() != null && data.getGames().size() > 0) {
                        goToSeriesView(data.getPost());
                    }
                }, requireContext(), getChildFragmentManager());

        // One listener serves both score areas; only the section made visible for the post type
        // can be tapped.
        binding.postMatchSection.scoresBkgHolder.setOnClickListener(clickListener);
        binding.postMainSection.scoresSection.setOnClickListener(clickListener);

        binding.buttonSectionContainer.setOnClickListener(view -> {
            if (!isClickAllowed()) {
                return;
            }

            // With likes present the button opens the comment list; otherwise it toggles the
            // user's own high five.
            if (uiState.postWithLikes()) {
                navigator.openComments(data.getId(), -1, false);
            } else {
                highFiveClicked(data.currentUserFollowsThePost());
            }
        });

        // The split bottom buttons: the end one opens the comment list and the start one toggles
        // the high five.
        binding.bkgBottomEnd.setOnClickListener(view -> {
            navigator.openComments(data.getId(), -1, false);
        });
        binding.bkgBottomStart.setOnClickListener(view -> {
            highFiveClicked(data.currentUserFollowsThePost());
        });
    }

    /**
     * Taps during a running animation are ignored; otherwise the visual state changes at once and
     * the view model call follows, with failures returning as FAIL_TO_LIKE_POST or
     * FAIL_TO_UNLIKE_POST messages.
     */
    private void highFiveClicked(boolean currentUserHighFivedThePost) {
        if (binding.highFiveAnimation.isAnimating()) return;
        if (currentUserHighFivedThePost) {
            binding.highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
            viewModel.unlikePost();
        } else {
            binding.highFiveAnimation.setVisualState(LikeButtonVisualState.ANIMATING);
            viewModel.likePost();
        }
    }

    private void setViewsDependingOfPostType(final PostItem data) {
        // DEFAULT and GAME share the main section; a type not listed here changes no section
        // visibility.
        switch (data.getPost().getPostType()) {
            case DEFAULT:
            case GAME:
                initViewsAsGameOrStoryType(data);
                break;
            case MATCH:
                initViewsAsMatchType(data);
                break;
            case VIDEO:
                initViewsAsVideoType(data);
                break;
        }
    }

    /**
     * Fills the main section with description, manual-game indicator, game scores and image;
     * tapping the image opens the image viewer for the post's image id.
     */
    private void initViewsAsGameOrStoryType(PostItem data) {
        FeedHoldersUtils.setDescription(
                data.hasPostDescription(),
                data.postDescription(),
                binding.postMainSection.title,
                false,
                requireActivity().getResources(),
                navigator);
        binding.postMainSection.manualIndicator.getRoot()
                .setVisibility(data.isAManualGame() ? View.VISIBLE : View.GONE);

        FeedHoldersUtils.setScoresForGames(data,
                binding.postMainSection.scoresSection,
                binding.postMainSection.scores,
                binding.postMainSection.totalScore,
                data.hasExtraDataToShow(),
                getResources()
        );
        FeedHoldersUtils.setImage(
                binding.postMainSection.postImage,
                FeedsHelper_.getInstance_(requireContext()),
                requireContext(),
                data.getImageWidth(),
                data.getImageHeight(),
                data.getPostImageUrl(),
                view -> navigator.goToImageView(data.getImageId(), binding.postMainSection.postImage)
        );

        // Exactly one of the three sections is left visible for each handled post type.
        binding.postMainSection.getRoot().setVisibility(View.VISIBLE);
        binding.postMatchSection.getRoot().setVisibility(View.GONE);
        binding.postVideoSection.getRoot().setVisibility(View.GONE);
    }

    private void initViewsAsMatchType(PostItem data) {
        FeedHoldersUtils.setDescription(
                data.hasPostDescription(),
                data.postDescription(),
                binding.postMatchSection.title,
                false,
                requireActivity().getResources(),
                navigator);
        FeedHoldersUtils.setImage(
                binding.postMatchSection.postImage,
                FeedsHelper_.getInstance_(requireContext()),
                requireContext(),
                data.getImageWidth(),
                data.getImageHeight(),
                data.getPostImageUrl(),
                view -> navigator.goToImageView(data.getImageId(), binding.postMatchSection.postImage)
        );
        // Match scores go into the match section, whose score background also carries the
        // scorecard listener set in setupUI.
        FeedHoldersUtils.setScoresForMatch(data,
                binding.postMatchSection.matchTitle,
                binding.postMatchSection.totalScore,
                binding.postMatchSection.scoresBkgHolder,
                binding.getRoot().getContext(),
                binding.postMatchSection.scores,
                data.hasExtraDataToShow(),
                getResources());

        binding.postMainSection.getRoot().setVisibility(View.GONE);
        binding.postMatchSection.getRoot().setVisibility(View.VISIBLE);
        binding.postVideoSection.getRoot().setVisibility(View.GONE);
    }

    /**
     * Unlike the other two types, the description here is set with the flag true.
     */
    private void initViewsAsVideoType(final PostItem data) {
        FeedHoldersUtils.setDescription(
                data.hasPostDescription(),
                data.postDescription(),
                binding.postVideoSection.title,
                true,
                binding.getRoot().getContext().getResources(),
                navigator);

        // The tracker records the current second and player state, read when the full-screen
        // button is pressed.
        final YouTubePlayerTracker tracker = new YouTubePlayerTracker();
        // Lets the player view follow the fragment view's lifecycle events.
        getViewLifecycleOwner().getLifecycle().addObserver(binding.postVideoSection.youTubePlayerView);

        binding.postVideoSection.youTubePlayerView.enableBackgroundPlayback(false);

        // Holder for the player so it can be set from inside the listener
        final YouTubePlayer[] finalYouTubePlayer = new YouTubePlayer[1];

        binding.postVideoSection.youTubePlayerView.enableBackgroundPlayback(false);
        // The player is built without native controls; the UI controller installed in onReady
        // supplies them.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0) // hide the native video controls
                .build();

        // The video is only cued, so it does not start playing automatically
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {

            // Installs a default UI controller as the player's custom UI, stores the player in the
            // holder and in the player field, attaches the tracker, cues the video at second 0 and
            // wires the controller's full-screen button.
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(binding.postVideoSection.youTubePlayerView, youTubePlayer);
                binding.postVideoSection.youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
                finalYouTubePlayer[0] = youTubePlayer;
                PostDetailsFragment.this.player = youTubePlayer;
                youTubePlayer.addListener(tracker);
                // The button is looked up from the root view and may be absent, hence the null
                // check below.
                final View fullScreenButton = binding.postVideoSection.youTubePlayerView.getRootView().findViewById(R.id.fullscreen_button);
                youTubePlayer.cueVideo(data.getVideoId(), 0);

                if (fullScreenButton != null) {
                    // Passes the tracked second and state together with activityResultLauncher, so
                    // the full-screen screen's result comes back to this fragment.
                    fullScreenButton.setOnClickListener(
                            view -> navigator.goToVideoDetailsScreen(
                                    data.getVideoId(),
                                    data.getId(),
                                    tracker.getCurrentSecond(),
                                    tracker.getState(),
                                    activityResultLauncher));
                }
            }
        };

        // Initialize only one player per view
        if (!this.playerAlreadyInitialized) {
            // Because initialize runs once per view, the listener and the post data it captures
            // come from the first video state; later states reach this method without cueing the
            // video again.
            binding.postVideoSection.youTubePlayerView.initialize(listener, options);
            this.playerAlreadyInitialized = true;
        }

        binding.postMainSection.getRoot().setVisibility(View.GONE);
        binding.postMatchSection.getRoot().setVisibility(View.GONE);
        binding.postVideoSection.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * A null provider hides the comment list; otherwise a new adapter is built for each state.
     */
    private void setComments(CommentsProvider provider) {
        if (provider == null) {
            binding.comments.setVisibility(View.GONE);
        } else {
            final CommentsAdapter adapter = new CommentsAdapter(
                    getViewLifecycleOwner(),
                    provider,
                    new CommentsAdapter.CommentsActionListener() {
                        @Override
                        public void onToggleRepliesVisibility(long commentId) {
                            viewModel.toggleRepliesVisibility(commentId);
                        }

                        @Override
                        public void onReplyComment(long commentId) {
                            // Replying opens the comment screen targeted at that comment, with the
                            // flag true.
                            navigator.openComments(postId, commentId, true);
                        }

                        @Override
                        public void onCommentLongClicked(long commentId) {
                            // A long press on a comment offers the same report flow as a post,
                            // using the comment id.
                            showContentReportOptions(commentId);

                        }
                    });
            // Drops the decorator from the previous state before adding one bound to the new
            // adapter; this method is the only place adding decorations, so they never pile up.
            if (binding.comments.getItemDecorationCount() > 0) {
                binding.comments.removeItemDecorationAt(0);
            }

            // Stops touches from being split across rows, so two comments cannot react to
            // simultaneous touches.
            binding.comments.setMotionEventSplittingEnabled(false);
            binding.comments.addItemDecoration(new ReplyItemDecorator(adapter));

            binding.comments.setAdapter(adapter);
            binding.comments.setVisibility(View.VISIBLE);
        }
    }

    private void updateNavigationState() {
        // The view model is activity-scoped and shared with the activity; it is rebound to this
        // view on every resume.
        MainViewModel_ mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        mainViewModel.bindTo(requireActivity(), requireView(), requireActivity());
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
    }

    private void setClickListeners() {
        // Retry reloads the post through the same load call used on view creation.
        binding.errorLayout.retryButton.setOnClickListener(view -> {
            if (isClickAllowed()) {
                viewModel.load();
            }
        });
        binding.backArrowImageView.setOnClickListener(view -> {
            if (isClickAllowed()) {
                closeFragment();
            }
        });
        binding.backButton.setOnClickListener(view -> {
            if (isClickAllowed()) {
                closeFragment();
            }
        });
        binding.comments.setOnClickListener(v -> {
            if (isClickAllowed()) {
                navigator.openComments(postId, -1, false);
            }
        });
    }

    /**
     * POST_REMOVED shows a toast and then leaves the screen; a type not listed does nothing.
     */
    private void handleMessage(final MessagesNotifierState.NotificationType type) {
        switch (type) {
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
            case POST_REMOVED:
                showToastMessage(R.string.post_removed);
                closeFragment();
                break;
        }
    }

    /**
     * Asks for confirmation; yes calls the view model, whose outcome returns as CONTENT_REPORTED
     * or FAIL_TO_REPORT_CONTENT.
     */
    public void reportContent(final long targetContentId) {
        // When the activity is finishing or destroyed no dialog is shown and only a warning is
        // logged; requireActivity throws if the fragment is detached.
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.post_report_objectionable_content_message_confirm)
                    .setPositiveButton(R.string.yes, (dialog, id) -> viewModel.reportContent(targetContentId))
                    .setNegativeButton(R.string.no, (dialog, id) -> dialog.dismiss()).create().show();
        } else {
            Log.w(getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    /**
     * The OK button has a null listener, which just dismisses the dialog.
     */
    public void showDialogMessage(final int messageId) {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(messageId)
                    .setPositiveButton(R.string.ok, null)
                    .create().show();
        } else {
            Log.w(getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    public void showToastMessage(final int messageId) {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            ToastUtil.showToast(requireContext(), messageId, Toast.LENGTH_LONG);
        } else {
            Log.w(getClass().getSimpleName(), "There is not activity to attach the message");
        }
    }

    public void showFullOptionsMenuDialog(final Post model) {
        // Position 0 deletes the post and position 1 opens the editor; any other position does
        // nothing.
        new AlertDialog.Builder(requireContext()).setItems(R.array.feed_options, (dialog, which) -> {
            switch (which) {
                case 0:
                    viewModel.deletePost();
                    break;
                case 1:
                    openEditPost(model);
                    break;
            }
        }).create().show();
    }

    public void showContentReportOptions(final long targetContentId) {
        // Only position 0 is handled, starting the confirmation in reportContent.
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.comment_options_report, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            reportContent(targetContentId);
                            break;
                    }
                })
                .create().show();
    }

    public void goToSeriesView(Post feed) {
        // The post is converted to a scorecard search result, and the details screen opens with
        // the remaining arguments fixed to null, false, false and 0.
        ScorecardSearchBlockResult_ result = feed.convertToScorecardSearchBlockResult();
        Intent scorecardDetailsIntent = ScorecardDetailsActivity.getScorecardDetailsIntent(requireActivity(), result, null, false, false, 0);
        requireActivity().startActivity(scorecardDetailsIntent);
    }

    private void openEditPost(Post feed) {
        EditPostFragment fragment = EditPostFragment_.builder().feedToEdit(feed).build();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // A commit after the state is saved would throw IllegalStateException, so the edit request
        // is dropped in that case.
        if (!manager.isStateSaved()) {
            FragmentTransaction transaction = manager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                            R.anim.move_left_in_activity, R.anim.move_right_out_activity);
            transaction.addToBackStack(null);
            // Replacing within the activity's container with a back stack entry lets back return
            // to this details screen.
            transaction.replace(R.id.container, fragment, null)
                    .commit();
        }
    }

    private void closeFragment() {
        // Closing goes through the activity's back handling instead of removing the fragment
        // directly.
        requireActivity().onBackPressed();
    }

    /**
     * Receives the playback position and state from the full-screen video screen.
     */
    final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is registered in a field initializer, before the fragment is
                // created, as the Activity Result API requires; only RESULT_EXIT_FULLSCREEN is
                // acted on, and missing extras fall back to second 0 and paused.
                if (result.getResultCode() == FeedListFragment.RESULT_EXIT_FULLSCREEN) {
                    Intent data = result.getData();
                    float playerCurrentTime = data.getFloatExtra("playerCurrentTime", 0);
                    boolean playerWasPlaying = data.getBooleanExtra("isPlaying", false);
                    resumeVideoAfterExitFullScreen(playerCurrentTime, playerWasPlaying);
                }
            });

    private void resumeVideoAfterExitFullScreen(float currentTime, boolean playing) {
        // The player is null if the video was never ready, so there is nothing to restore.
        if (this.player == null) return;
        // The position is restored first, then playback resumes or stays paused to match the
        // full-screen screen, e.g. 42.5 with isPlaying true seeks to 42.5 s and plays.
        this.player.seekTo(currentTime);
        if (playing) {
            this.player.play();
        } else {
            this.player.pause();
        }
    }

    /**
     * Accepts a click only if at least 1000 ms passed since the last accepted one: accepted at
     * 5000 ms, a tap at 5600 ms is rejected without moving the stamp, and one at 6000 ms passes
     * since 1000 is not below 1000.
     */
    private boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }
}
