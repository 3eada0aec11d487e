/*
 * Shows the compared user's feed posts in a pull-to-refresh list and lets the viewer report posts
 * or comments. Once the views exist, initializeViews builds the adapter, routes post and comment
 * callbacks into the report flow and asks the view model to load posts for userToCompareId. Each
 * emission of the view model's item list ends the refresh spinner. Video and series taps open
 * other screens through one shared result launcher, and a fullscreen-exit result hands the
 * playback time and state back to the adapter. Reporting is two dialogs in a row: pick an option,
 * then confirm.
 */
package com.telvolin.view.profile.compare.feed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.action.ActionsTools;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFeedbackCompareBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.adapter.FeedPostAdapter;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.view.feed.series.FeedSeriesActivity_;
import com.telvolin.view.feed.video.VideoPlayerActivity_;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_feedback_compare)
@DataBound
@EBinder
public class CompareFeedbackListFragment extends Fragment {

    /**
     * Id of the user whose posts are listed; it is read from the fragment arguments and stays 0
     * when none was given.
     */
    @FragmentArg
    int userToCompareId;

    @ViewById(R.id.feedbackPosts)
    RecyclerView feedbackView;

    @ViewById
    SwipeRefreshWrapper swipeRefreshItems;

    @StringRes(R.string.post_report_objectionable_content_message_confirm)
    String confirmReportMessage;

    @ViewModel
    CompareFeedbackListViewModel viewModel;

    @StringArrayRes(R.array.feed_report_options)
    String[] feedReportOptions;

    @StringArrayRes(R.array.comment_options_report)
    String[] commentOptionsReport;

    public static final int OPEN_FULLSCREEN_REQUEST_CODE = 101;
    public static final int RESULT_EXIT_FULLSCREEN = 9088;
    FeedPostAdapter feedPostAdapter;
    /**
     * This is registered as a field initializer so it exists before the fragment is created, as
     * the Activity Result API requires. The video screen and the series screen are both started
     * through it, so their results share this callback.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Here, no request code
                    if (result.getResultCode() == RESULT_EXIT_FULLSCREEN) {
                        Intent data = result.getData();
                        // When the extras are absent, this falls back to time 0 and not playing,
                        // so the adapter resumes from the start, paused.
                        float position = data.getFloatExtra("playerCurrentTime", 0f);
                        boolean isPlaying = data.getBooleanExtra("isPlaying", false);

                        feedPostAdapter.resumeVideoAfterExitFullScreen(position, isPlaying);
                    }
                }
            });

    @BindingObject
    void initializeBinding(FragmentFeedbackCompareBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }


    @AfterViews
    void initializeViews() {
        feedbackView.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter needs the lifecycle and the view model's post repository, so viewModel must
        // already be set; that happens in onCreate, before the views are created.
        feedPostAdapter = new FeedPostAdapter(getContext(),
                new FeedPostAdapter.PostOptionListener() {
                    @Override
                    public void onPostOptionClicked(Feed_ feed, int pos, FeedPostAdapter.MENU_TYPE type) {
                        // Posts and comments go through the same report flow, with only the label
                        // "Post" or "Comment" differing. The menu type is not checked, so every
                        // post option click opens the report options.
                        showContentReportOptions(feed.getId(), "Post");
                    }

                    @Override
                    public void onCommentLongClick(FeedComment_ comment) {
                        showContentReportOptions(comment.getId(), "Comment");
                    }
                }, this::goToVideoViewDetails, this::goToSeriesDetails, getLifecycle(), viewModel.getFeedPostRepository());
        feedbackView.setLayoutManager(layoutManager);
        feedbackView.setAdapter(feedPostAdapter);
        // A pull reloads the same user's posts, and the spinner is cleared in feedbackItems when
        // the list updates.
        swipeRefreshItems.setOnRefreshListener(() ->
                viewModel.updateFeedPosts(userToCompareId));
        // canScrollVertically(-1) is true while the list is not at its top, which gives the
        // wrapper the list's upward-scroll state.
        swipeRefreshItems.setScrollResolver(() -> feedbackView.canScrollVertically(-1));
        // This is the initial load; it runs each time the view is recreated, so returning to the
        // fragment refetches.
        viewModel.updateFeedPosts(userToCompareId);
    }


    public void goToVideoViewDetails(String videoId, int postID, float playerCurrentTime,
                                     PlayerConstants.PlayerState youtubePlayerState) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity_.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("postId", postID);
        intent.putExtra("playerTime", playerCurrentTime);
        // Only PLAYING counts as playing; paused, buffering or any other state is passed as false.
        intent.putExtra("isPlaying", youtubePlayerState == PlayerConstants.PlayerState.PLAYING ? true : false);

        someActivityResultLauncher.launch(intent);
    }


    public void goToSeriesDetails(Feed_ item, int position) {
        Intent intent = new Intent(getActivity(), FeedSeriesActivity_.class);
        intent.putExtra("selectedTab", 0);
        // The feed travels as JSON text together with the tapped adapter position, and selectedTab
        // is always 0 here.
        intent.putExtra("feed", item.toJson());
        intent.putExtra("position", position);
        someActivityResultLauncher.launch(intent);

    }

    /**
     * This runs for each change of the view model's item list. The items themselves are not read
     * here; each emission only stops the refresh indicator.
     */
    @Observer
    void feedbackItems(List<BaseFeedItemModel> items) {
        swipeRefreshItems.setRefreshing(false);
    }

    @RunWith("onResume")
    void resumeViews() {
        DeviceManager.hideKeyboardFrom(getContext(), getView());
    }


    /**
     * This method will show the report options and, when the first option is selected, calls the reportContent method.
     *
     * @param contentId   this value will be post or comment id.
     * @param contentType String value will be post or comment.
     */
    public void showContentReportOptions(int contentId, String contentType) {
        // Posts and comments both get the commentOptionsReport items as the choices.
        Action.$AlertDialog().items(commentOptionsReport);

        // Only the first option (index 0) leads to the confirmation step; choosing index 1 or
        // later, or dismissing, reports nothing.
        if (Action.$AlertDialog.ItemSelected && ((Integer) ActionsTools.$inject()).intValue() == 0) {
            reportContent(contentId, contentType);
        }
    }

    /**
     * This method will report the content based on contentId and contentType.
     *
     * @param contentId   this value will be post or comment id.
     * @param contentType String value will be post or comment.
     */
    public void reportContent(int contentId, String contentType) {
        // viewModel.reportContent is reached only through Yes; No or dismissing the dialog leaves
        // the content unreported.
        Action.$AlertDialog().message(confirmReportMessage)
                .positiveButton(R.string.yes)
                .negativeButton(R.string.no);
        if (Action.$AlertDialog.PositiveButtonPressed) {
            viewModel.reportContent(contentId, contentType);
        }
    }
}
