/*
 * Shows the home feed as a RecyclerView driven by FeedbackListViewModel, with pull-to-refresh, a
 * create-post button and an upload-progress banner. Adapter callbacks come back here and become
 * option dialogs, report confirmations or launches of the video and series activities. Both
 * activities return through one result launcher, which either resumes video playback or updates a
 * single post. Observer methods react to view-model data by stopping the refresh spinner, moving
 * the upload progress bar and showing or hiding the upload banner. The toolbar action view links
 * to find-friends and notifications and holds a count badge, so badge updates depend on the
 * options menu already existing.
 */
package com.telvolin.view.feed.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.action.ActionsTools;
import com.ixrilix.declex.event.BackPressed;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.databinding.FragmentListFeedbackBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.adapter.FeedPostAdapter;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.view.feed.series.FeedSeriesActivity_;
import com.telvolin.view.feed.video.VideoPlayerActivity_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.animation.BaseAnimationListener;
import com.telvolin.widgets.progress.ChallengesProgressBar;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.squareup.picasso.Picasso;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_list_feedback)
@OptionsMenu(R.menu.feed)
@EBinder
public class FeedbackListFragment extends Fragment implements FeedPresenter {

    @ViewById(R.id.feedbackPosts)
    RecyclerView feedbackView;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @Bean
    SettingsManager settingsManager;

    @Bean
    DeviceManager deviceManager;
    @Bean
    BaseNotifier notifier;

    @ViewById
    SwipeRefreshWrapper swipeRefreshItems;

    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    @StringArrayRes(R.array.comment_options_report)
    String[] commentOptionsReport;

    @StringRes(R.string.post_report_objectionable_content_message_confirm)
    String confirmReportMessage;

    @ViewById
    ImageView currentUserImage;

    @ViewById
    MaterialLetterIcon currentUserInitialsAvatar;

    @ViewById
    View goToCreatePost;

    @ViewById
    ImageView userImage;

    /**
     * Created in configureAdapter during initializeViews, and read again when a fullscreen video
     * result comes back.
     */
    FeedPostAdapter feedPostAdapter;

    @ViewModel
    FeedbackListViewModel viewModel;

    @ViewModel(scope = ViewModel.Scope.Activity)
    UploadPostViewModel uploadPostViewModel;

    @ViewById
    ChallengesProgressBar uploadingPostProgressBar;

    @ViewById
    View uploadingPostContainer;

    /**
     * Result codes checked in the launcher callback: 9088 comes with playerCurrentTime and
     * isPlaying extras, 9090 with a feedUpdated JSON string and a position.
     */
    public static final int RESULT_EXIT_FULLSCREEN = 9088;
    public static final int RESULT_FEED_GAMES_UPDATED = 9090;

    /**
     * Both are assigned only in addChallengeMenuInjection, so they stay null until the options
     * menu has been built.
     */
    ViewGroup badgeContainer;
    TextView badge;

    @StringArrayRes(R.array.feed_options)
    String[] feedOptions;

    @StringArrayRes(R.array.feed_report_options)
    String[] feedReportOptions;

    /**
     * Kept from the fragment arguments and passed to uploadPostViewModel.checkStatus on every
     * resume.
     */
    Feed_ postToCreate;
    @StringRes(R.string.app_name)
    String topBarTitle;


    /**
     * Both values come from fragment arguments. When openPostCreation is true this navigates to
     * post creation through the view model.
     */
    public void setInformation(@FragmentArg Feed_ postToCreate, @FragmentArg boolean openPostCreation) {
        this.postToCreate = postToCreate;
        if (openPostCreation) {
            viewModel.goToCreatePost();
        }
    }

    /**
     * Setting the lifecycle owner lets LiveData used in the layout expressions update the views
     * while this fragment is active.
     */
    @BindingObject
    void initializeBinding(FragmentListFeedbackBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Runs on every resume. It marks the feed tab active, hides the keyboard, reloads posts and
     * clears the feed-list update flag if set, and rechecks the active game and the upload status.
     */
    @RunWith("onResume")
    void resumeViews() {
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
        DeviceManager.hideKeyboardFrom(getContext(), getView());
        if (toolbarCollapsingSection.shouldUpdateFeedList()) {
            viewModel.updateFeedPosts();
            toolbarCollapsingSection.updateFeedListFlag(false);
        }
        viewModel.initializeActiveGame();
        uploadPostViewModel.checkStatus(postToCreate);
    }

    /**
     * Any incoming RemoteMessage only triggers a notification refresh; the message content is not
     * read.
     */
    @Event
    void onUpdateDependencies(RemoteMessage notification) {
        viewModel.updateNotification();
    }

    @AfterViews
    void initializeViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        feedbackView.setNestedScrollingEnabled(false);
        mainViewModel.updatePlayingGameStatus();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        feedbackView.setLayoutManager(linearLayoutManager);
        // The adapter is set up before the first updateFeedPosts call at the end of this method.
        configureAdapter();
        // The spinner this starts is stopped in feedbackItems when the next list arrives.
        swipeRefreshItems.setOnRefreshListener(() -> viewModel.updateFeedPosts());
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed;
        // every emission reloads the posts.
        viewModel.authenticationManager.getReloadFeedLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.updateFeedPosts();
            }
        });
        // When scrolling reaches IDLE, the create-post button expands and ends VISIBLE. Any other
        // state, dragging or settling, collapses it to GONE.
        feedbackView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (goToCreatePost != null) {
                        Animations.expand(goToCreatePost, 5).setAnimationListener(new BaseAnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (goToCreatePost != null) {
                                    goToCreatePost.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                } else {
                    Animations.collapse(goToCreatePost, 5).setAnimationListener(new BaseAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (goToCreatePost != null) {
                                goToCreatePost.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
        getUserImage();
        // Direction -1 asks whether the list can still scroll toward its top, meaning the first
        // row is not fully in view.
        swipeRefreshItems.setScrollResolver(() -> feedbackView.canScrollVertically(-1));
        viewModel.updateFeedPosts();

    }

    /**
     * isPlaying is true only for PLAYING; paused, buffering and other states send false. The
     * player's answer comes back as RESULT_EXIT_FULLSCREEN in the launcher callback.
     */
    public void goToVideoViewDetails(String videoId, int postID, float playerTime, PlayerConstants.PlayerState playerState) {
        Intent in = new Intent(getActivity(), VideoPlayerActivity_.class);
        in.putExtra("videoId", videoId);
        in.putExtra("postId", postID);
        in.putExtra("playerTime", playerTime);
        in.putExtra("isPlaying", playerState == PlayerConstants.PlayerState.PLAYING);
        someActivityResultLauncher.launch(in);

    }

    /**
     * The post travels as JSON together with its adapter position, so a RESULT_FEED_GAMES_UPDATED
     * reply can replace that same row.
     */
    public void goToSeriesDetails(Feed_ feedSeries, int position) {
        Intent in = new Intent(getActivity(), FeedSeriesActivity_.class);
        in.putExtra("selectedTab", 0);
        in.putExtra("feed", feedSeries.toJson());
        in.putExtra("position", position);
        someActivityResultLauncher.launch(in);
    }


    /**
     * Registration happens as a field initializer, during construction and so before the fragment
     * is created, which the Activity Result API requires. Any other result code is ignored.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_EXIT_FULLSCREEN) {
                        Intent data = result.getData();
                        // If the extras are missing, playback resumes from time 0 and paused.
                        float playerTime = data.getFloatExtra("playerCurrentTime", 0);
                        boolean isPlaying = data.getBooleanExtra("isPlaying", false);

                        feedPostAdapter.resumeVideoAfterExitFullScreen(playerTime, isPlaying);

                    } else if (result.getResultCode() == RESULT_FEED_GAMES_UPDATED) {
                        Intent data = result.getData();

                        Feed_ feedUpdated = Feed_.fromJson(data.getStringExtra("feedUpdated"));
                        // Falls back to -1 if no position was returned; the value goes to
                        // updatePost as it is.
                        int position = data.getIntExtra("position", -1);
                        viewModel.updatePost(feedUpdated, position);
                    }
                }
            });

    /**
     * The image target shows either the photo or the letter avatar, never both. A load shows the
     * photo; a failure shows the initials. The base target is called only when both views are
     * still bound; otherwise the callback does nothing.
     */
    public void getUserImage() {
        BaseResourceImageTarget imageTarget = new BaseResourceImageTarget(currentUserImage) {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (currentUserImage != null && currentUserInitialsAvatar != null) {
                    currentUserImage.setVisibility(View.VISIBLE);
                    currentUserInitialsAvatar.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                if (currentUserImage != null && currentUserInitialsAvatar != null) {
                    currentUserImage.setVisibility(View.GONE);
                    currentUserInitialsAvatar.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            }
        };
        viewModel.loadImageForUser(imageTarget);

    }

    /**
     * Presenter callback: the view model supplies the letter shown when no photo loads.
     */
    @Override
    public void configureLetterIconView(String firstLetter) {
        currentUserInitialsAvatar.setLetter(firstLetter);
    }

    /**
     * Both buttons and the badge sit inside the menu item's action layout. The badge references
     * are kept for showNewNotificationBadge, and a notification refresh is requested now that a
     * badge exists to fill.
     */
    @OptionsMenuItem(R.id.menuAddChallenge)
    void addChallengeMenuInjection(MenuItem item) {
        View goToFindFriendsView = item.getActionView().findViewById(R.id.goToFindFriends);

        View notificationsView = item.getActionView().findViewById(R.id.notifications);
        badge = item.getActionView().findViewById(R.id.badge);
        badgeContainer = item.getActionView().findViewById(R.id.badgeContainer);

        View.OnClickListener clickNavigateToFindFriends = v -> viewModel.navigateToFindFriends();
        View.OnClickListener clickNavigateToNotifications = v -> viewModel.navigateToNotifications();
        goToFindFriendsView.setOnClickListener(clickNavigateToFindFriends);
        notificationsView.setOnClickListener(clickNavigateToNotifications);
        viewModel.updateNotification();
    }

    /**
     * The list argument is not read here. Each new list stops the pull-to-refresh spinner and
     * re-checks the notification header.
     */
    @pl.com.ixrilix.archiannotations.annotation.Observer
    void feedbackItems(List<BaseFeedItemModel> baseFeedItemModels) {
        swipeRefreshItems.setRefreshing(false);
        checkIfNotificationsAreEnabled();
    }

    @pl.com.ixrilix.archiannotations.annotation.Observer
    void progressUpdate(Integer progress) {
        uploadingPostProgressBar.setCurrentGameProgress(progress);
    }

    /**
     * FINISHED hides the banner, re-enters this method with NOT_UPLOADING to reset it, and reloads
     * the feed so the new post appears. UPLOADING and UPLOADING_ERROR both show the banner.
     * Returns early if the container view is not bound.
     */
    @pl.com.ixrilix.archiannotations.annotation.Observer
    @UiThread
    void uploadingPostVisualState(UploadingPostVisualState uploadingPostVisualState) {
        if (uploadingPostContainer == null) {
            return;
        }
        switch (uploadingPostVisualState) {
            case FINISHED:
                uploadingPostContainer.setVisibility(View.GONE);
                uploadingPostVisualState(UploadingPostVisualState.NOT_UPLOADING);
                viewModel.updateFeedPosts();
                break;
            case UPLOADING:
            case UPLOADING_ERROR:
                uploadingPostContainer.setVisibility(View.VISIBLE);
                break;
            case NOT_UPLOADING:
                uploadingPostContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Back finishes the whole host activity instead of popping a fragment.
     */
    @OnEvent(BackPressed.class)
    public void onBackPressed() {
        getActivity().finish();
    }

    @Click
    public void goToCreatePost() {
        viewModel.goToCreatePost();
    }

    @Click
    public void findFriends() {
        viewModel.navigateToFindFriends();
    }


    /**
     * FULL opens the delete and edit menu. Every other menu type offers only reporting, with the
     * content type "Post".
     */
    public void postOptions(Feed_ feed, int position, FeedPostAdapter.MENU_TYPE view) {

        if (view.equals(FeedPostAdapter.MENU_TYPE.FULL)) {
            showFullOptionsMenuDialog(feed, position);
        } else {
            showContentReportOptions(feed.getId(), "Post");
        }
    }

    /**
     * The block after the dialog acts on the chosen item index. Index 0 deletes, using the
     * poster's id, the post id and its position; index 1 opens edit. Any other index does nothing.
     */
    public void showFullOptionsMenuDialog(Feed_ feed, int position) {
        Action.$AlertDialog()
                .items(feedOptions);
        if (Action.$AlertDialog.ItemSelected) {
            switch ((Integer) ActionsTools.$inject()) {
                case 0:
                    viewModel.deleteClicked(feed.getPostedBy().getId(), feed.getId(), position);
                    break;
                case 1:
                    viewModel.editClicked(feed);
                    break;
            }
        }
    }

    /**
     * Only the first option, index 0, acts, and it asks for confirmation before reporting.
     */
    public void showContentReportOptions(int contentId, String contentType) {
        Action.$AlertDialog()
                .items(commentOptionsReport);
        if (Action.$AlertDialog.ItemSelected) {
            switch ((Integer) ActionsTools.$inject()) {
                case 0:
                    reportContent(contentId, contentType);
                    break;
            }
        }
    }

    /**
     * The report is sent only when the positive (yes) button is pressed; "no" or dismissing the
     * dialog sends nothing.
     */
    public void reportContent(int contentId, String contentType) {

        Action.$AlertDialog()
                .message(confirmReportMessage)
                .positiveButton(R.string.yes)
                .negativeButton(R.string.no);
        if (Action.$AlertDialog.PositiveButtonPressed) {
            viewModel.reportContent(contentId, contentType);
        }
    }


    /**
     * Zero hides the badge with INVISIBLE, which keeps its layout space. Any other count, for
     * example 3, shows the text "3" and fades the badge in over 200 ms. Nothing happens before the
     * menu has set badgeContainer.
     */
    @Override
    public void showNewNotificationBadge(int count) {
        if (count == 0) {
            if (badgeContainer != null) {
                badgeContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            if (badgeContainer != null) {
                badge.setText(String.valueOf(count));
                TransitionSet transition = new TransitionSet()
                        .addTransition(new Fade())
                        .setDuration(200)
                        .setInterpolator(new LinearOutSlowInInterpolator());
                TransitionManager.beginDelayedTransition(badgeContainer, transition);
                badgeContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Post option taps go to postOptions, comment long-presses are reported with the type
     * "Comment", and video and series taps go to the two launch methods. The fragment lifecycle
     * and the view model's repository are handed to the adapter.
     */
    public void configureAdapter() {

        feedPostAdapter = new FeedPostAdapter(getContext(), new FeedPostAdapter.PostOptionListener() {
            @Override
            public void onPostOptionClicked(Feed_ feed, int position, FeedPostAdapter.MENU_TYPE view) {
                postOptions(feed, position, view);
            }

            @Override
            public void onCommentLongClick(FeedComment_ comment) {
                showContentReportOptions(comment.getId(), "Comment");
            }

        }, this::goToVideoViewDetails, this::goToSeriesDetails, getLifecycle(), viewModel.getFeedPostRepository());

        feedbackView.setAdapter(feedPostAdapter);

    }

    /**
     * Runs on resume and after each feed list update. The enable-notifications header is added
     * only on the first app run while system notifications are off; in every other case it is
     * removed, so it disappears once notifications are turned on.
     */
    @RunWith("onResume")
    public void checkIfNotificationsAreEnabled() {
        if (viewModel.isFirstAppRun() && !NotificationManagerCompat.from(getContext().getApplicationContext()).areNotificationsEnabled()) {
            viewModel.getFeedPostRepository().addEnableNotificationBoxHeader();
        } else {
            viewModel.getFeedPostRepository().removeEnableNotificationBoxHeader();
        }
    }

}
