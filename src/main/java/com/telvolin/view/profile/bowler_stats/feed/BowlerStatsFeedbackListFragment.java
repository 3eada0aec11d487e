/*
 * Lists feed posts for a compared user in a swipe-to-refresh list. newInstance stores the user id
 * in arguments, onCreate reads it, onCreateView obtains the view model, and onViewCreated wires
 * the adapter and observers. onViewCreated then loads all posts the first time; when the view is
 * rebuilt it refreshes only the post the user last opened. Adapter callbacks route navigation,
 * likes and reports to the navigators or the view model. Failures and report outcomes come back
 * through the messages LiveData and are shown as toasts or dialogs. A fullscreen video activity
 * returns its playback position so inline playback can resume.
 */
package com.telvolin.view.profile.bowler_stats.feed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentFeedbackBowlerStatsBinding;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.Feature;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.bowler_stats.feed.list.PostsAdapter;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.BowlerStatsFeedbackListViewModelFactory;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.MessagesNotifierState;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.impl.BowlerStatsFeedsViewModel;
import com.telvolin.view.util.ToastUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public class BowlerStatsFeedbackListFragment extends Fragment implements PostsAdapter.PostOptionListener {

    public static final String ARGUMENT_USER_COMPARE_ID = "user_to_compare_id";
    /**
     * Result code compared in the activity-result callback below. Only a result carrying this code
     * resumes the inline video.
     */
    public static final int RESULT_EXIT_FULLSCREEN = 9088;
    private FragmentFeedbackBowlerStatsBinding binding;
    private PostsAdapter feedPostAdapter;
    private FeedNavigator navigator;
    private MainNavigator mainNavigator;
    private BowlerStatsFeedsViewModel viewModel;
    private int userToCompareId;

    /**
     * -1 means no post has been opened yet. The two navigation callbacks set these fields, and
     * onViewCreated passes them to updatePost.
     */
    int positionOfPostOpened = -1;
    int idOfPostOpened = -1;
    /**
     * Kept on the fragment instance, not the view, so a rebuilt view skips the full reload and
     * refreshes just the opened post.
     */
    boolean dataLoaded;
    /**
     * Registered as a field initializer because AndroidX requires activity-result registration to
     * happen before the fragment is created.
     */
    final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == RESULT_EXIT_FULLSCREEN) {

                        Intent intent = result.getData();
                        // Missing extras fall back to 0.0 seconds and not playing.
                        float playerCurrentTime = intent.getFloatExtra("playerCurrentTime", 0.0f);
                        boolean isPlaying = intent.getBooleanExtra("isPlaying", false);

                        // feedPostAdapter is assigned in initializeViews, which runs in
                        // onViewCreated.
                        feedPostAdapter.resumeVideoAfterExitFullScreen(playerCurrentTime, isPlaying);
                    }

                }
            });

    public static BowlerStatsFeedbackListFragment newInstance(int userToCompareId) {
        BowlerStatsFeedbackListFragment bowlerStatsFeedbackListFragment = new BowlerStatsFeedbackListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_USER_COMPARE_ID, userToCompareId);
        bowlerStatsFeedbackListFragment.setArguments(arguments);
        return bowlerStatsFeedbackListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userToCompareId = getArguments().getInt(ARGUMENT_USER_COMPARE_ID);
        }

        // With no arguments the id stays 0, so a fragment created without newInstance also
        // finishes its activity.
        if (userToCompareId <= 0) {
            requireActivity().finishAfterTransition();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFeedbackBowlerStatsBinding.inflate(inflater, container, false);
        // Gives the binding a lifecycle owner so LiveData used in its layout expressions updates
        // the views.
        binding.setLifecycleOwner(this);
        navigator = FeedNavigator_.getInstance_(requireContext());
        mainNavigator = MainNavigator_.getInstance_(requireContext());
        // The factory receives userToCompareId as read in onCreate, so that value must be set
        // before this runs.
        viewModel = new BowlerStatsFeedbackListViewModelFactory(this, requireContext(), userToCompareId).getViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();

        if (!dataLoaded) {
            dataLoaded = true;
            // Shows the spinner at once on first load, before any UiState reaches the observer
            // below.
            binding.swipeRefreshItems.setRefreshing(true);
            viewModel.updateFeedPosts();
        } else {
            // Example: the user opens comments on post 42 at position 3; when the view is rebuilt,
            // updatePost(42, 3) runs. If nothing was opened, -1 and -1 are passed.
            viewModel.updatePost(idOfPostOpened, positionOfPostOpened);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceManager.hideKeyboardFrom(requireContext(), requireView());
    }

    private void initializeViews() {
        binding.feedbackPosts.setNestedScrollingEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter reads posts from the view model's repository, so list content and view-model
        // updates share one source.
        feedPostAdapter = new PostsAdapter(this, getLifecycle(), viewModel.getRepository(), FeedsHelper_.getInstance_(requireContext()), FeedNavigator_.getInstance_(requireContext()));

        binding.feedbackPosts.setLayoutManager(linearLayoutManager);
        // With no item animator, post updates redraw rows without change animations.
        binding.feedbackPosts.setItemAnimator(null);
        binding.feedbackPosts.setAdapter(feedPostAdapter);

        binding.swipeRefreshItems.setOnRefreshListener(() -> viewModel.updateFeedPosts());
        // The refresh layout is given a check of whether the list can still scroll upward.
        binding.swipeRefreshItems.setScrollResolver(() -> binding.feedbackPosts.canScrollVertically(-1));

        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            // The spinner follows isLoading for both the first load and pull-to-refresh.
            binding.swipeRefreshItems.setRefreshing(uiState.isLoading());
            binding.setUiState(uiState);

        });

        viewModel.getMessagesNotifierStateMutableLiveData().observe(getViewLifecycleOwner(), notifierState -> {
            // A null type is ignored, so only a type the notifier still returns is shown.
            final MessagesNotifierState.NotificationType type = notifierState.getTypeIfNotHandled();
            if (type != null) handleMessage(type);

        });

    }

    private void handleMessage(MessagesNotifierState.NotificationType notificationType) {
        // Like and unlike failures show a long toast. Not-allowed and both report outcomes show an
        // OK dialog. Any other type shows nothing.
        switch (notificationType) {
            case FAIL_TO_LIKE_POST:
                showToastMessage(R.string.feeds_error_high_five);
                break;
            case FAIL_TO_UNLIKE_POST:
                showToastMessage(R.string.feeds_error_remove_high_five);
                break;
            case NOT_ALLOWED_TO_LIKE_POSTS:
                showDialogMessage(R.string.feeds_high_fives_not_allowed);
                break;
            case FAIL_TO_REPORT_CONTENT:
                showDialogMessage(R.string.feeds_error_reporting_objectionable_content);
                break;
            case CONTENT_REPORTED:
                showDialogMessage(R.string.post_report_objectionable_content_message_sent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNavigateToComments(int modelId, int position) {
        // Remembering the post lets onViewCreated refresh only this row when the user comes back.
        positionOfPostOpened = position;
        idOfPostOpened = modelId;
        navigator.openComments(modelId, -1, false);
    }

    @Override
    public void onNavigateToPostDetails(int modelId, int position) {
        positionOfPostOpened = position;
        idOfPostOpened = modelId;
        navigator.openFeedDetails(modelId);
    }

    @Override
    public void onNavigateToImageDetails(int modelId, View imageView) {
        navigator.goToImageView(modelId, imageView);
    }


    @Override
    public void onPostOptionClicked(int post) {
        // Only the first entry of the options array starts a report; choosing any other entry just
        // closes the list.
        new AlertDialog.Builder(requireContext()).setItems(R.array.comment_options_report, (arg0, which) -> {
            if (which == 0) {
                reportContent(post);
            }
        }).create().show();
    }

    @Override
    public void onFullScreenClicked(@NonNull String currentVideoId, int feedId, float mCurrentSecond, @NonNull PlayerConstants.PlayerState playerState) {
        // Passing the launcher makes the fullscreen screen's result reach the callback registered
        // above.
        navigator.goToVideoDetailsScreen(currentVideoId, feedId, mCurrentSecond, playerState, activityResultLauncher);
    }

    @Override
    public void openScoreDetails(Feed_ post) {
        // Navigation to the series view is wrapped in a Runnable and handed to the VIEW_SCORECARDS
        // permission check together with this fragment's child fragment manager.
        BaseNavigator_.checkPermissionsAndActAccordingly(Feature.VIEW_SCORECARDS, new Runnable() {
            @Override
            public void run() {
                mainNavigator.goToSeriesView(post.convertToScorecardSearchBlockResult(), false);
            }
        }, requireContext(), getChildFragmentManager());
    }

    @Override
    public void onLikePost(int postId) {
        viewModel.likePost(postId);
    }

    @Override
    public void onUnlikePost(int postId) {
        viewModel.unlikePost(postId);
    }

    /**
     * A confirmation dialog comes first. Only Yes calls the view model, and No just dismisses.
     */
    public void reportContent(final int contentId) {

        // This same guard also appears in both message methods below. When the activity is
        // finishing or destroyed it logs a warning and shows nothing.
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(this.getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.post_report_objectionable_content_message_confirm)
                .setPositiveButton(R.string.yes, (DialogInterface.OnClickListener) (dialogInterface, i) -> viewModel.reportContent(contentId))
                .setNegativeButton(R.string.no, (DialogInterface.OnClickListener) (dialogInterface, i) -> dialogInterface.dismiss())
                .create().show();
    }

    public void showDialogMessage(int messageRes) {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(this.getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        // A null listener means OK only closes the dialog.
        alertDialog.setMessage(messageRes).setPositiveButton(R.string.ok, null).create().show();
    }

    public void showToastMessage(int res) {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(this.getClass().getSimpleName(), "There is not activity to attach the message");
            return;
        }
        // Uses Toast.LENGTH_LONG, so error toasts stay on screen for the longer standard duration.
        ToastUtil.showToast(
                requireContext(),
                res,
                Toast.LENGTH_LONG);
    }
}
