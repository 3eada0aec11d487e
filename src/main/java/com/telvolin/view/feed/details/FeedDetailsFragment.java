/*
 * Shows one feed post with its comments and turns the user's actions on it into view model calls.
 * Once the views exist, initializeViews connects the list adapter's callbacks to this fragment and
 * asks FeedDetailsViewModel to load the post for feedId. feedbackItems then passes each list the
 * view model publishes to the adapter. Menu choices go through alert dialogs. The series and
 * full-screen video screens open through one shared result launcher, whose callback either resumes
 * inline playback or rebuilds the screen.
 */
package com.telvolin.view.feed.details;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.api.action.ActionsTools;
import com.ixrilix.declex.event.BackPressed;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFeedDetailsBinding;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.FeedbackListFragment;
import com.telvolin.view.feed.list.adapter.FeedPostAdapter;
import com.telvolin.view.feed.series.FeedSeriesActivity_;
import com.telvolin.view.feed.video.VideoPlayerActivity_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_feed_details)
@DataBound
@EBinder
public class FeedDetailsFragment extends Fragment {

    /**
     * Id of the post to show. It is set only through setInformation and stays 0 when the arguments
     * do not carry it.
     */
    int feedId;

    @StringRes(R.string.post_report_objectionable_content_message_confirm)
    String confirmReportMessage;

    @StringRes(R.string.feeds_details_topbar_title)
    String topBarTitle;

    @StringArrayRes(R.array.comment_options_report)
    String[] commentOptionsReport;

    @StringArrayRes(R.array.feed_options)
    String[] feedOptions;

    @StringArrayRes(R.array.feed_report_options)
    String[] feedReportOptions;

    @Bean
    FeedPostDetailsAdapter feedPostAdapter;

    @ViewById(R.id.feedback)
    RecyclerView feedbackView;

    @BindingObject
    void initializeBinding(FragmentFeedDetailsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @ViewModel
    FeedDetailsViewModel viewModel;

    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    /**
     * FeedDetailsFragment_ calls this with the "feedId" argument during onCreate, so the value is
     * in place before initializeViews loads the post.
     */
    public void setInformation(@FragmentArg int feedId) {
        this.feedId = feedId;
    }

    /**
     * Runs each time the view is created, and again when a launched screen reports that feed games
     * were updated. Repeat calls simply set every listener again and reload the post. The host
     * must be an AppCompatActivity with a support action bar, or the cast or the call throws.
     */
    @AfterViews
    void initializeViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(topBarTitle);

        feedbackView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        feedbackView.setLayoutManager(mLayoutManager);
        feedbackView.setAdapter(feedPostAdapter);
        // The adapter reports taps back here. The post's menu goes to postOptions with the chosen
        // menu type, and a long press on a comment opens the report menu tagged "Comment".
        feedPostAdapter.setPostOptionListener(new FeedPostAdapter.PostOptionListener() {
            @Override
            public void onPostOptionClicked(Feed_ feedByIndex, int position, FeedPostAdapter.MENU_TYPE selectedMenuType) {
                postOptions(feedByIndex, position, selectedMenuType);
            }

            @Override
            public void onCommentLongClick(FeedComment_ comment) {
                showContentReportOptions(comment.getId(), "Comment");
            }

        });
        feedPostAdapter.setScorecardDetailsListener((feed, position) -> goToSeriesDetails(feed, position));
        feedPostAdapter.setLifecycle(getLifecycle());
        // The inline player hands over its video id, post id, position and state, so full-screen
        // playback can continue from the same point.
        feedPostAdapter.setFullScreenListener((videoId, postId, playerTime, playerState) -> {
            goToVideoViewDetails(videoId, postId, playerTime, playerState);
        });
        // The result does not return here. It arrives through the view model's feedback items
        // LiveData and reaches feedbackItems.
        viewModel.loadFeedDetails(feedId);
    }

    /**
     * Bound to the view with id reloadPost. It repeats the load for the current feedId.
     */
    @Click
    void reloadPost() {
        viewModel.loadFeedDetails(feedId);
    }

    @Observer
    void feedbackItems(List<Feed_> feedItems) {
        feedPostAdapter.updateList(feedItems);
    }

    /**
     * isPlaying is true only for the PLAYING state, so every other state is sent as false.
     * Launching through the shared launcher lets the returned position come back to
     * onActivityResult.
     */
    public void goToVideoViewDetails(String videoId, int postId, float playerTime, PlayerConstants.PlayerState playerState) {
        Intent writeReviewIntent = new Intent(getActivity(), VideoPlayerActivity_.class);
        writeReviewIntent.putExtra("videoId", videoId);
        writeReviewIntent.putExtra("postId", postId);
        writeReviewIntent.putExtra("playerTime", playerTime);
        writeReviewIntent.putExtra("isPlaying", playerState == PlayerConstants.PlayerState.PLAYING);
        someActivityResultLauncher.launch(writeReviewIntent);
    }

    /**
     * FULL opens the delete and edit menu. Every other menu type opens the report menu for the
     * post, tagged "Post".
     */
    public void postOptions(Feed_ feed, int position, FeedPostAdapter.MENU_TYPE selectedMenuType) {
        if (selectedMenuType.equals(FeedPostAdapter.MENU_TYPE.FULL)) {
            showFullOptionsMenuDialog(feed, position);
        } else {
            showContentReportOptions(feed.getId(), "Post");
        }
    }

    /**
     * Item 0 deletes the post, passing the poster's id together with the post id, and item 1 edits
     * it; any other index does nothing. FeedDetailsFragment_ overrides this to show the dialog
     * with a click callback that holds the same switch.
     */
    public void showFullOptionsMenuDialog(Feed_ feed, int position) {
        Action.$AlertDialog().items(feedOptions);
        if (Action.$AlertDialog.ItemSelected) {
            int itemSelected = (Integer) ActionsTools.$inject();
            switch (itemSelected) {
                case 0:
                    viewModel.deleteClicked(feed.getPostedBy().getId(), feed.getId());
                    break;
                case 1:
                    viewModel.editClicked(feed);
                    break;
            }
        }
    }

    /**
     * Opens the series screen on its first tab, passing the post as JSON and its list position.
     * The result comes back to the shared launcher.
     */
    public void goToSeriesDetails(Feed_ feed, int position) {
        Intent writeReviewIntent = new Intent(getActivity(), FeedSeriesActivity_.class);
        writeReviewIntent.putExtra("selectedTab", 0);
        writeReviewIntent.putExtra("feed", feed.toJson());
        writeReviewIntent.putExtra("position", position);
        someActivityResultLauncher.launch(writeReviewIntent);
    }

    /**
     * Registered in a field initializer so that it exists before the fragment is created, which
     * the activity result API requires. Both launched screens share it, so the callback tells them
     * apart only by result code.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Example: the full-screen player returns RESULT_EXIT_FULLSCREEN with
                    // playerCurrentTime 42.5 and isPlaying true, so the adapter resumes the inline
                    // video at 42.5 and keeps playing. Missing extras fall back to 0 and false.
                    if (result.getResultCode() == FeedbackListFragment.RESULT_EXIT_FULLSCREEN) {
                        // Resume inline playback where the full-screen player left off
                        Intent returnIntent = result.getData();
                        float playerCurrentTime = returnIntent.getFloatExtra("playerCurrentTime", 0);
                        boolean isPlaying = returnIntent.getBooleanExtra("isPlaying", false);
                        feedPostAdapter.resumeVideoAfterExitFullScreen(playerCurrentTime, isPlaying);
                    } else if (result.getResultCode() == FeedbackListFragment.RESULT_FEED_GAMES_UPDATED) {
                        // Rebuilds the screen by rerunning initializeViews, which resets the
                        // adapter listeners and reloads the post.
                        initializeViews();
                    }
                }
            });

    /**
     * Only the first item of commentOptionsReport leads on to the confirmation. commentOrPost
     * reaches the view model unchanged as the content type.
     */
    public void showContentReportOptions(int contentId, String commentOrPost) {
        Action.$AlertDialog().items(commentOptionsReport);
        if (Action.$AlertDialog.ItemSelected && ((Integer) ActionsTools.$inject()).intValue() == 0) {
            reportContent(contentId, commentOrPost);
        }
    }

    /**
     * The report is sent only after the "yes" button; any other outcome sends nothing.
     */
    public void reportContent(int contentId, String commentOrPost) {
        Action.$AlertDialog()
                .message(confirmReportMessage)
                .positiveButton(R.string.yes)
                .negativeButton(R.string.no);
        if (Action.$AlertDialog.PositiveButtonPressed) {
            viewModel.reportContent(contentId, commentOrPost);
        }
    }

    /**
     * Arrives as a BackPressed event while the fragment is subscribed, between onResume and
     * onPause. It closes the whole host activity rather than popping this fragment.
     */
    @OnEvent(BackPressed.class)
    public void onBackPressed() {
        getActivity().finish();
    }
}
