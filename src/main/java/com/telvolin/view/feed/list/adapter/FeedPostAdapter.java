/*
 * Renders a scrollable social feed in a RecyclerView, drawing its rows from a FeedPostRepository
 * that can hold posts, a loading placeholder and a banner prompting the user to enable
 * notifications. The adapter registers itself as the repository's change listener, so repository
 * edits come back as notify calls that make RecyclerView rebind rows. Each post row fills in text,
 * scores, recent comments, high-five counts, a cover image or an embedded YouTube player, and the
 * author's avatar, and wires click handlers that call FeedNavigator, FeedManager or the listener
 * interfaces passed to the constructor. Avatar results, a view pool for score layouts and the last
 * player sent to full screen live in adapter fields shared by every row holder.
 */
package com.telvolin.view.feed.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.feed.adapter.FeedCompletedGamesAdapter;
import com.telvolin.view.feed.list.FeedChangeListener;
import com.telvolin.view.feed.list.FeedPostRepository;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.feed.list.vmodel.FeedEnableNotificationBoxItem;
import com.telvolin.view.feed.list.vmodel.FeedItemPost;
import com.telvolin.view.feed.list.vmodel.FeedLoadingItem;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;
import com.telvolin.view.feed.list.widget.LikeView_;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.spectator.leaderboard.PlayerImageTarget;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row kinds are told apart by the model's class in getItemViewType, and the TYPE_ constants map
 * each kind to its own layout and holder in onCreateViewHolder.
 */
public class FeedPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeedChangeListener {
    public static final int TYPE_FEED_DATA = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_ENABLE_NOTIFICATION_BOX = 2;

    /**
     * Passed to PostOptionListener to pick a post's menu: this class sends FULL when the signed-in
     * user wrote the post and ONLY_REPORT otherwise, and never picks REPORT_COMMENT itself.
     */
    public enum MENU_TYPE {
        FULL,
        ONLY_REPORT,
        REPORT_COMMENT
    }

    /**
     * Single source of rows and counts; the adapter keeps no list of its own, so every position
     * lookup goes through here.
     */
    private FeedPostRepository repository;


    ScorecardDetailsListener scorecardDetailsListener;
    FullScreenClickedListener fullScreenClickedListener;
    PostOptionListener postOptionListener;
    private Lifecycle lifecycle;
    /**
     * Shared by every post row's score layout through setViewsPool, so all of them draw from one
     * adapter-wide pool of score views.
     */
    List<View> commonViewsPoolForAdapterLayouts = new LinkedList<>();
    SparseArray<Adapter> adaptersByCompletedGames = new SparseArray<>();

    Context context;
    UsersManager usersManager;
    AuthenticationManager authenticationManager;
    ChallengesManager challengesManager;
    FeedsHelper feedsHelper;
    FeedManager feedManager;
    AnalyticsManager analyticsManager;
    FeedNavigator navigator;
    ImageHelper imageHelper;
    SettingsManager settingsManager;
    BaseNotifier notifier;
    /**
     * Set only when a row's full-screen button is tapped, so resumeVideoAfterExitFullScreen knows
     * which player to continue; stays null until that happens.
     */
    YouTubePlayer currentPlayingPlayer;

    /**
     * The three listeners and the lifecycle must be non-null for post rows: they are used without
     * checks when buttons are tapped and when a YouTube post is bound.
     */
    public FeedPostAdapter(Context context, PostOptionListener postOptionListener,
                           FullScreenClickedListener fullScreenClickedListener,
                           ScorecardDetailsListener scorecardDetailsListener, Lifecycle lifecycle,
                           FeedPostRepository repository) {
        this.context = context;
        this.repository = repository;
        this.scorecardDetailsListener = scorecardDetailsListener;
        this.fullScreenClickedListener = fullScreenClickedListener;
        this.postOptionListener = postOptionListener;
        this.lifecycle = lifecycle;
        // Registering here routes repository changes into onItemCountChanged, onItemChanged and
        // onItemRemoved, which turn them into RecyclerView notifications.
        this.repository.setChangeListener(this);
        // Each collaborator is taken from its getInstance_ accessor with the same context, so
        // every row holder shares these objects.
        usersManager = UsersManager_.getInstance_(context);
        authenticationManager = AuthenticationManager_.getInstance_(context);
        challengesManager = ChallengesManager_.getInstance_(context);
        feedsHelper = FeedsHelper_.getInstance_(context);
        feedManager = FeedManager_.getInstance_(context);
        analyticsManager = AnalyticsManager_.getInstance_(context);
        navigator = FeedNavigator_.getInstance_(context);
        imageHelper = ImageHelper_.getInstance_(context);
        settingsManager = SettingsManager_.getInstance_(context);
        notifier = BaseNotifier_.getInstance_(context);
    }

    /**
     * Adapter-wide avatar cache keyed by poster id; rows for the same author reuse the stored
     * bitmap instead of asking UsersManager again.
     */
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();
    /**
     * Poster ids whose avatar request ended in the target's loading callback; rows for these ids
     * show initials straight away and skip any request.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();

    public BaseFeedItemModel getItemAt(int index) {
        return repository.getItemAt(index);
    }

    /**
     * Called after full screen closes, with the second and play state reported there; for example,
     * (42.5, true) seeks the last full-screen player to 42.5 seconds and plays, while (42.5,
     * false) seeks and stays paused.
     */
    public void resumeVideoAfterExitFullScreen(float currentSecond, boolean playing) {
        if (currentPlayingPlayer == null)
            return;
        currentPlayingPlayer.seekTo(currentSecond);
        if (playing)
            currentPlayingPlayer.play();
        else
            currentPlayingPlayer.pause();
    }

    @Override
    public void onRestartHelper() {
        feedsHelper.initialize();
    }

    /**
     * Count changes can shift every position, so the whole list is refreshed instead of one range.
     */
    @Override
    public void onItemCountChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(int index) {
        notifyItemChanged(index);
    }

    @Override
    public void onItemRemoved(int index) {
        notifyItemRemoved(index);
    }

    /**
     * getItemViewType returns only the three TYPE_ values, so the default null branch is reached
     * only if that method changes.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FEED_DATA:
                return new FeedPostItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed, parent, false));
            case TYPE_LOADING:
                return new LoadingItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_loading, parent, false));
            case TYPE_ENABLE_NOTIFICATION_BOX:
                return new EnableNotificationItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_notification_alert, parent, false));
            default:
                return null;
        }
    }

    /**
     * The casts depend on getItemViewType having chosen the matching holder for the same position;
     * loading rows need no binding and fall through.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseFeedItemModel feedItem = getItemAt(position);
        if (feedItem instanceof FeedItemPost)
            ((FeedPostItemViewHolder) holder).bindTo(((FeedItemPost) getItemAt(position)).getFeed(), position);
        else if (feedItem instanceof FeedEnableNotificationBoxItem)
            ((EnableNotificationItemViewHolder) holder).bindTo();
    }

    @Override
    public int getItemCount() {
        return repository.getFeedCount();
    }

    /**
     * Any model that is neither a post nor a loading item is treated as the notification banner,
     * so a new model class would need its own branch here and in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        BaseFeedItemModel item = getItemAt(position);
        if (item instanceof FeedItemPost)
            return TYPE_FEED_DATA;
        else if (item instanceof FeedLoadingItem)
            return TYPE_LOADING;
        else return TYPE_ENABLE_NOTIFICATION_BOX;
    }

    /**
     * Holder for the banner that asks the user to turn on notifications, with one button that
     * opens system settings and one that dismisses it.
     */
    public class EnableNotificationItemViewHolder extends RecyclerView.ViewHolder {
        public View sectionButton;
        public View close;

        public EnableNotificationItemViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionButton = itemView.findViewById(R.id.sectionButton);
            close = itemView.findViewById(R.id.close);
        }

        /**
         * Listeners are set on every bind because RecyclerView may reuse this holder for a later
         * banner row.
         */
        public void bindTo() {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the alert closed before removing the header row.
                    settingsManager.setNotificationDisabledAlertWasClosed(true);
                    repository.removeEnableNotificationBoxHeader();
                }
            });
            // Opens the notification settings page for this app, picking the intent form that each
            // Android release accepts.
            sectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Android 8 and later: the public action plus EXTRA_APP_PACKAGE set to this
                    // app's package.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                            //for Android 5-7
                            intent.putExtra("app_package", context.getPackageName());
                            intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        } else {
                            // Before Android 5 there is no notification page, so this falls back
                            // to the app's details screen, addressed by a "package:" URI followed
                            // by the package name.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                        }
                    }
                    // The Intent carries no new-task flag, so this expects the adapter's context
                    // to be an Activity.
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Placeholder row for the loading state; the adapter only inflates it and binds nothing to it.
     */
    public class LoadingItemViewHolder extends RecyclerView.ViewHolder {
        ShimmerFrameLayout shimmerForHeader;

        public LoadingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            shimmerForHeader = itemView.findViewById(R.id.shimmerForHeader);
        }
    }

    /**
     * Holds one post row's views plus state kept across rebinds: the last bound poster id in
     * playerName's tag, the image targets in the image views' tags, the YouTube player parts and
     * the comments adapter.
     */
    public class FeedPostItemViewHolder extends RecyclerView.ViewHolder {

        public TextView dateCenterSeparator;
        public TextView totalScore;
        public TextView center;
        public LinearLayout scoresContainer;
        public View scoresSection;
        public ImageView feedMatchCoverImage;
        public RoundedImageView userImage;
        public TextView playerName;
        public TextView competitionType;
        public TextView postOptions;
        public UsersContainerView_ hiFiversContainer;
        public TextView title;
        public TextView pinned;
        public RecyclerView comments;
        public TextView date;
        public MaterialLetterIcon userInitialsAvatar;
        public LikeView_ highFiveAnimation;
        public RelativeLayout highFive;
        public LinearLayout imageContainer;
        public View userDetailsContainer;
        public LinearLayout comment;
        public LinearLayout feedMainContainer;
        public ImageView feedCoverImage;
        public AdapterFlexboxLayout scores;
        public LinearLayout feedContainer;
        public FrameLayout playerView;
        YouTubePlayerView youTubePlayerView;
        private YouTubePlayer youTubePlayer;
        private YouTubePlayerTracker tracker;
        private View playerUi;
        /**
         * Becomes true after the first full bind; together with playerName's tag it decides
         * whether the name, avatar and comments adapter can be reused.
         */
        boolean alreadySet;
        private CommentsAdapter commentsAdapter;

        public FeedPostItemViewHolder(View itemView) {
            super(itemView);
            // Tagging the root view with this holder lets code that has only the view get back to
            // the holder.
            itemView.setTag(this);
            dateCenterSeparator = itemView.findViewById(R.id.dateCenterSeparator);
            totalScore = itemView.findViewById(R.id.totalScore);
            center = itemView.findViewById(R.id.center);
            scoresContainer = itemView.findViewById(R.id.scoresContainer);
            scoresSection = itemView.findViewById(R.id.scoresSection);
            feedMatchCoverImage = itemView.findViewById(R.id.feedMatchCoverImage);
            userImage = itemView.findViewById(R.id.userImage);
            playerName = itemView.findViewById(R.id.playerName);
            competitionType = itemView.findViewById(R.id.competitionType);
            postOptions = itemView.findViewById(R.id.postOptions);
            hiFiversContainer = itemView.findViewById(R.id.hiFiversContainer);
            title = itemView.findViewById(R.id.title);
            pinned = itemView.findViewById(R.id.pinned);
            comments = itemView.findViewById(R.id.comments);
            date = itemView.findViewById(R.id.date);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
            highFiveAnimation = itemView.findViewById(R.id.highFiveAnimation);
            highFive = itemView.findViewById(R.id.highFive);
            imageContainer = itemView.findViewById(R.id.imageContainer);
            userDetailsContainer = itemView.findViewById(R.id.userDetailsContainer);
            comment = itemView.findViewById(R.id.comment);
            feedMainContainer = itemView.findViewById(R.id.feedMainContainer);
            feedCoverImage = itemView.findViewById(R.id.feedCoverImage);
            scores = itemView.findViewById(R.id.scores);
            feedContainer = itemView.findViewById(R.id.feedContainer);
            playerView = itemView.findViewById(R.id.playerViewContainer);
            youTubePlayerView = itemView.findViewById(R.id.youTubePlayerView);
        }

        /**
         * The row details are set first, and setComments runs during that step, so it sees the tag
         * of the previous binding. The name and avatar are then refreshed only when the poster
         * differs: a holder last bound to poster 7 and bound again to a post by poster 7 keeps its
         * name and avatar; a post by poster 9 reloads both.
         */
        public void bindTo(Feed_ model, int position) {
            setViewsDependingOnUserType(model, position);
            // The Integer tag is unboxed before the == compare, so ids are compared by value.
            boolean bitmapAlreadySet = playerName.getTag() != null && (Integer) playerName.getTag() == model.getPostedBy().getId() && alreadySet;
            if (!bitmapAlreadySet) {
                alreadySet = true;
                playerName.setText(model.getPostedBy().getFullName());
                playerName.setTag(model.getPostedBy().getId());
                loadUserAvatar(model);
            }
        }

        /**
         * Order matters here: the title's visibility is set before setHiFiversInfo reads it to
         * choose a margin, and setComments must run before bindTo writes the new poster id into
         * the tag.
         */
        private void setViewsDependingOnUserType(Feed_ feedModel, int position) {

            if (feedModel.getBowlingCenter() != null) {
                center.setText(feedModel.getBowlingCenter().getName());
                dateCenterSeparator.setVisibility(View.VISIBLE);
            } else {
                center.setText("");
                dateCenterSeparator.setVisibility(View.GONE);
            }

            title.setText(feedModel.getText() != null ? feedModel.getText() : "");

            // Hidden for a null or empty text, so no blank line is left above the high-fives.
            title.setVisibility(feedModel.getText() != null && !TextUtils.isEmpty(feedModel.getText()) ? View.VISIBLE : View.GONE);

            pinned.setVisibility(!feedModel.getPinned() ? View.GONE : View.VISIBLE);

            // The creation time goes to FeedsHelper for formatting, which is why onRestartHelper
            // re-initializes that helper.
            date.setText(feedsHelper.getFormattedTimeForSeriesSubtitle(feedModel.getCreated()));

            setComments(feedModel);

            setHiFiversInfo(feedModel);

            setFeedCoverImage(feedModel);

            setScores(feedModel);

            setClickEvent(feedModel, position);
        }

        /**
         * The lambdas capture this binding's model and position, so every bind replaces all
         * listeners to keep taps pointing at the post now on screen.
         */
        private void setClickEvent(Feed_ feedModel, int position) {
            highFive.setOnClickListener(view -> {
                // Despite its name, postedBy holds the post's own id; this is the id sent to
                // FeedManager and logged as the post id.
                int postedBy = feedModel.getId();
                // Taps are ignored while the button animates, so a second tap cannot start another
                // request before the first one shows its result.
                if (highFiveAnimation == null || highFiveAnimation.isAnimating()) return;
                LikeButtonVisualState currentState = highFiveAnimation.getVisualState();
                switch (currentState) {
                    // The button switches to UNLIKED and the local model's like state flips right
                    // away, then the unlike request runs; its callbacks set the final visual
                    // state.
                    case LIKED:
                        highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                        if (feedModel.userLikeThisFeed(authenticationManager.getUserId())) {
                            highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                            feedModel.unlikePost(authenticationManager.getUserId());
                        } else {
                            highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
                            feedModel.likePost(authenticationManager.getCurrentUser());
                        }

                        setHiFiversInfo(feedModel);
                        // The callbacks change only the button: on success or when not allowed it
                        // stays UNLIKED, and on failure it goes back to LIKED, while the model's
                        // likes are not rolled back.
                        feedManager.unlikePost(postedBy, new FeedManager.PostLikeOperationCallback() {
                            @Override
                            public void onPostLikeOperationDone(long postId) {
                                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                            }

                            @Override
                            public void onPostLikeOperationFailed(String message, long statusCode) {
                                highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
                            }

                            @Override
                            public void onPostLikeOperationNotAllowed() {
                                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                            }
                        });
                        break;
                    // The button shows ANIMATING while the like request is in flight, and the
                    // model is flipped first so the high-five counts update before the server
                    // replies.
                    case UNLIKED:
                        highFiveAnimation.setVisualState(LikeButtonVisualState.ANIMATING);
                        if (feedModel.userLikeThisFeed(authenticationManager.getUserId())) {
                            feedModel.unlikePost(authenticationManager.getUserId());
                        } else {
                            feedModel.likePost(authenticationManager.getCurrentUser());
                        }
                        setHiFiversInfo(feedModel);
                        feedManager.likePost(postedBy, new FeedManager.PostLikeOperationCallback() {
                            @Override
                            public void onPostLikeOperationDone(long postId) {
                                highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
                            }

                            @Override
                            public void onPostLikeOperationFailed(String message, long statusCode) {
                                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                            }

                            // When the like is not allowed, the local like is removed and the
                            // counts are redrawn only after the user closes the alert dialog.
                            @Override
                            public void onPostLikeOperationNotAllowed() {
                                feedModel.unlikePost(authenticationManager.getUserId());
                                notifier.alertAndNotifyDialogClosed(R.string.feeds_high_fives_not_allowed, () ->
                                        setHiFiversInfo(feedModel));
                            }
                        });
                        // Logs the post author's id as "User ID" and the post id as "Post ID";
                        // only like taps are logged, unlikes are not.
                        trackEvent(String.valueOf(feedModel.getPostedBy().getId()), String.valueOf(postedBy));
                        break;
                }
            });

            feedMainContainer.setOnClickListener(view -> navigator.openFeedDetails(feedModel.getId()));
            userDetailsContainer.setOnClickListener(view -> navigator.goToUserProfileView(feedModel.getPostedBy().getId()));
            comment.setOnClickListener(view -> navigator.openComments(feedModel));
            // Uses the post's image id and passes the container, presumably for the image screen's
            // transition.
            imageContainer.setOnClickListener(view -> navigator.goToImageView(feedModel.getImage().getId(), imageContainer));
            // The menu type depends only on whether the signed-in user's id equals the poster's
            // id.
            postOptions.setOnClickListener(view -> {
                boolean isPostOwner = feedModel.getPostedBy().getId() == authenticationManager.getUserId();
                if (isPostOwner)
                    postOptionListener.onPostOptionClicked(feedModel, position, MENU_TYPE.FULL);
                else postOptionListener.onPostOptionClicked(feedModel, position, MENU_TYPE.ONLY_REPORT);

            });

            // Rows without games have no score details to open, so the tap does nothing.
            scoresContainer.setOnClickListener(view -> {
                if (feedModel.getGames() == null || feedModel.getGames().size() <= 0) return;

                scorecardDetailsListener.openScoreDetails(feedModel, position);
            });
        }

        /**
         * Picks the score card style in a fixed order: perfect score first, then type
         * "match_attempt", then category "training", then "competition", and otherwise
         * "uncategorized". When there are no games the whole score section is hidden.
         */
        private void setScores(Feed_ feedModel) {


            int purpleColor = context.getResources().getColor(R.color.dark_violet);
            int greenColor = context.getResources().getColor(R.color.green_light);
            int orangeColor = context.getResources().getColor(R.color.dark_orange);
            if (feedModel.getGames() != null && feedModel.getGames().size() > 0) {
                scoresSection.setVisibility(View.VISIBLE);
                totalScore.setText(String.valueOf(feedModel.getTotalScore()));
                // A perfect score uses its own background and hides the total, the label, the
                // per-game list and the match image.
                if (feedModel.hasPerfectScore()) {
                    scoresContainer.setBackgroundResource(R.drawable.perfect_score);
                    totalScore.setVisibility(View.GONE);
                    competitionType.setVisibility(View.GONE);
                    scores.setVisibility(View.GONE);
                    feedMatchCoverImage.setVisibility(View.GONE);
                } else {
                    // Match attempts are checked by type before category, so a match attempt gets
                    // green even when its category is "training". The title falls back to "match"
                    // when no match is attached.
                    if (feedModel.getType().equals("match_attempt")) {
                        totalScore.setTextColor(greenColor);
                        competitionType.setTextColor(greenColor);
                        competitionType.setBackgroundResource(R.drawable.folder_green_type_square_shape_opaque);
                        competitionType.setText(feedModel.getMatch() == null ? "match" : feedModel.getMatch().getTitle());
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_green);
                        feedMatchCoverImage.setVisibility(View.VISIBLE);
                        loadMatchImage(feedModel.getMatch(), feedMatchCoverImage);
                    } else if (feedModel.getCategory() != null && feedModel.getCategory().equals("training")) {
                        totalScore.setTextColor(orangeColor);
                        competitionType.setTextColor(orangeColor);
                        competitionType.setBackgroundResource(R.drawable.folder_orange_type_square_shape);
                        competitionType.setText("training");
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_orange);
                        feedMatchCoverImage.setVisibility(View.GONE);
                    } else if (feedModel.getCategory() != null && feedModel.getCategory().equals("competition")) {
                        totalScore.setTextColor(purpleColor);
                        competitionType.setTextColor(purpleColor);
                        competitionType.setBackgroundResource(R.drawable.folder_violet_type_square_shape);
                        competitionType.setText("competition");
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_violet);
                        feedMatchCoverImage.setVisibility(View.GONE);
                    } else {
                        int primaryColor = context.getResources().getColor(R.color.colorLightest);
                        int colorLightestForText = context.getResources().getColor(R.color.colorLighterForText);
                        totalScore.setTextColor(colorLightestForText);
                        competitionType.setTextColor(primaryColor);
                        competitionType.setBackgroundResource(R.drawable.folder_gray_type_square_shape);
                        competitionType.setText("uncategorized");
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_gray);
                        feedMatchCoverImage.setVisibility(View.GONE);
                    }
                    // Overrides the VISIBLE set in each branch: the per-game list is shown only
                    // when there is more than one game. With 1 game it is hidden and only the
                    // total remains; with 3 games it is shown.
                    scores.setVisibility(feedModel.getGames().size() > 1 ? View.VISIBLE : View.GONE);
                }
                // Runs for perfect scores too, so the hidden layout still gets the shared pool and
                // a fresh adapter for this post's games.
                scores.setViewsPool(commonViewsPoolForAdapterLayouts);
                scores.setAdapter(new FeedCompletedGamesAdapter(feedModel.getGames()));
            } else {
                scoresSection.setVisibility(View.GONE);
            }
        }

        /**
         * Chooses the image source: no match gives the default drawable; a null URL with a
         * positive cover id loads by id; anything else loads by URL. A match with a null URL and
         * an id of 0 reaches loadImageByUrl(null) and also gets the default.
         */
        public void loadMatchImage(MatchTournamentEvent match, ImageView targetView) {
            if (match == null) {
                // No match attached: show the default match image
                loadImageByUrl(null, targetView);
            } else if (match.getCoverImageUrl() == null && match.getCoverImageId() > 0) {
                loadImageById(match.getCoverImageId(), targetView);
            } else {
                loadImageByUrl(match.getCoverImageUrl(), targetView);
            }
        }

        private void loadImageById(int coverImageId, ImageView targetView) {
            challengesManager.loadChallengesImageWithGlide(coverImageId, R.drawable.ic_default_match_foreground, targetView);
        }

        /**
         * A null URL shows the default match drawable through Picasso; a real URL goes to
         * ChallengesManager with the same drawable given as the placeholder.
         */
        private void loadImageByUrl(String coverImageUrl, ImageView targetView) {
            if (coverImageUrl == null) {
                Picasso.with(context).load(R.drawable.ic_default_match_foreground).into(targetView);
            } else
                challengesManager.loadChallengesImageFromUrl(coverImageUrl, R.drawable.ic_default_match_foreground, targetView);
        }


        /**
         * Shows at most three comments, sorted by creation time, and reuses the existing comments
         * adapter when the holder was last bound to a post by the same poster.
         */
        private void setComments(Feed_ feedModel) {
            if (feedModel.getComments() == null || feedModel.getComments().size() == 0) {
                comments.setVisibility(View.GONE);
                return;
            }

            List<FeedComment_> commentList = feedModel.getComments();

            // subList returns a view of the model's list, so the sort below reorders the model's
            // first three comments in place.
            if (commentList.size() > 3)
                commentList = commentList.subList(0, 3);

            // The three are taken by list position before sorting, so sorting does not pick the
            // three oldest or newest overall.
            orderByDate(commentList);

            // Same test as in bindTo; since bindTo updates the tag only after this runs, it
            // compares with the poster of the previous binding.
            boolean reuseCurrentComments = playerName.getTag() != null && (Integer) playerName.getTag() == feedModel.getPostedBy().getId() && alreadySet;
            if (!reuseCurrentComments || commentsAdapter == null) {
                commentsAdapter = new CommentsAdapter(commentList, feedModel, context, authenticationManager.getCurrentUser().getLanguage(), new CommentsAdapter.CommentLongClickListener() {
                    @Override
                    public void onCommentLongClick(FeedComment_ feedComment) {
                        postOptionListener.onCommentLongClick(feedComment);
                    }
                });
                comments.setAdapter(commentsAdapter);
            } else {
                // The reused adapter gets the new list and the user's language through setGames.
                commentsAdapter.setGames(commentList, authenticationManager.getCurrentUser().getLanguage());
            }
            comments.setVisibility(View.VISIBLE);
        }

        /**
         * Sorts oldest first by creation time. Times are whole seconds made into milliseconds:
         * comments created at 90 and 30 become 90000 and 30000 ms, so the one at 30 comes first.
         */
        protected void orderByDate(List<FeedComment_> comments) {
            Collections.sort(comments, (comment1, comment2) -> {
                Date comment1Date = new Date(comment1.getCreated() * 1000L);
                Date comment2Date = new Date(comment2.getCreated() * 1000L);
                return comment1Date.compareTo(comment2Date);
            });

        }

        /**
         * Shows either a sized cover image or a YouTube player, or hides the media area when the
         * post has neither an image nor type "youtube".
         */
        public void setFeedCoverImage(Feed_ feedPost) {
            // These layout params are captured by the image target created on the first bind, so
            // later loads restore the margins seen at that moment.
            LinearLayout.LayoutParams parameter = (LinearLayout.LayoutParams) hiFiversContainer.getLayoutParams();
            if (feedPost.getImage() == null && !"youtube".equals(feedPost.getType())) {
                feedContainer.setVisibility(View.GONE);
                return;
            } else
                feedContainer.setVisibility(View.VISIBLE);

            // One Picasso target is made per holder and stored in the view's tag; the tag keeps
            // the target reachable while loads are pending, and later binds reuse it.
            if (feedCoverImage.getTag() == null) {
                Target target = new BaseResourceImageTarget(feedCoverImage) {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        feedContainer.setVisibility(View.VISIBLE);
                        hiFiversContainer.setLayoutParams(parameter);
                        super.onBitmapLoaded(bitmap, from);
                    }

                    // A failed load hides the whole media area instead of leaving an empty frame.
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        feedContainer.setVisibility(View.GONE);
                        super.onBitmapFailed(errorDrawable);
                    }
                };
                feedCoverImage.setTag(target);
            }
            // For YouTube posts the player view observes the screen lifecycle on each bind, and
            // the cover image gives way to the player frame.
            if ("youtube".equals(feedPost.getType())) {
                lifecycle.addObserver(youTubePlayerView);
                feedCoverImage.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                // The tracker is made once per holder; it records the current second and play
                // state that the full-screen button passes on.
                if (tracker == null)
                    tracker = new YouTubePlayerTracker();
                youTubePlayerView.enableBackgroundPlayback(false);
                youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                    @Override
                    public void onYouTubePlayer(YouTubePlayer player) {
                        youTubePlayer = player;
                        // The tracker listener and the custom UI are attached only the first time
                        // a player arrives in this holder, so reuse does not add duplicate
                        // listeners.
                        if (playerUi == null) {
                            youTubePlayer.addListener(tracker);
                            playerUi = new DefaultPlayerUiController(youTubePlayerView, player).getRootView();
                            youTubePlayerView.setCustomPlayerUi(playerUi);
                        }
                        // cueVideo loads the video at second 0 without starting it, so rows do not
                        // autoplay.
                        youTubePlayer.cueVideo(feedPost.getVideoId(), 0);
                        // The click listener is replaced on each bind so full screen opens the
                        // video now in the row; storing the player first lets
                        // resumeVideoAfterExitFullScreen continue it later.
                        playerUi.findViewById(R.id.fullscreen_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPlayingPlayer = youTubePlayer;
                                fullScreenClickedListener.onFullScreenClicked(feedPost.getVideoId(), feedPost.getId(), tracker.getCurrentSecond(), tracker.getState());
                            }
                        });
                    }
                });
            } else {
                // The image is known to be non-null here because of the early return above. The
                // helper returns width at index 0 and height at index 1, and both are truncated to
                // whole pixels before being applied.
                float[] size = imageHelper.getImageDimensionWithMargin(feedPost.getImage().getWidth(), feedPost.getImage().getHeight());
                feedCoverImage.getLayoutParams().height = (int) size[1];
                feedCoverImage.getLayoutParams().width = (int) size[0];
                feedCoverImage.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
                // The load is given the shared target from the tag, whose callbacks show or hide
                // the media area.
                feedManager.loadFeedImage(String.valueOf(feedPost.getImage().getId()), R.drawable.inactive_button_shape_not_rounded, (Target) feedCoverImage.getTag());
            }
        }


        public void trackEvent(String userId, String postId) {
            Map<String, String> mp = new HashMap<>();
            mp.put("User ID", userId);
            mp.put("Post ID", postId);
            analyticsManager.trackEvent("High Five Post", mp);
        }

        /**
         * Lays out the high-fives row and sets the like button to match the model. It reads the
         * title's visibility, so it must run after the title is set.
         */
        public void setHiFiversInfo(Feed_ feedModel) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hiFiversContainer.getLayoutParams();
            float newLeftAndRightMargin = context.getResources().getDimension(R.dimen.near_small_margin);
            // With no title, the row gets near_small_margin as top margin so it does not touch the
            // content above; with a title the top margin is 0.
            if (title.getVisibility() == View.GONE)
                layoutParams.setMargins(layoutParams.leftMargin, (int) newLeftAndRightMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            else
                layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
            hiFiversContainer.setLayoutParams(layoutParams);
            // Null likes are passed as an empty list.
            hiFiversContainer.setValues(feedModel.getId(), feedModel.getLikes() != null ?
                    feedModel.getLikes() : new LinkedList<>(), feedModel.getComments(), view -> navigator.openComments(feedModel));
            // Expanded when there is at least one like or at least one comment; with no likes and
            // no comments it stays collapsed.
            hiFiversContainer.setExpanded(feedModel.getLikes() != null &&
                    (feedModel.getLikes().size() > 0) || (feedModel.getComments() != null && feedModel.getComments().size() > 0));
            if (feedModel.userLikeThisFeed(authenticationManager.getUserId()))
                highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
            else
                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
        }


        /**
         * Shows the author's avatar from the cheapest source: initials for a known no-image
         * author, the cached bitmap for an author already loaded, and otherwise a network request.
         */
        private void loadUserAvatar(Feed_ feedModel) {
            PlayerImageTarget userImageTarget = (PlayerImageTarget) userImage.getTag();
            // One PlayerImageTarget per holder, kept in the image view's tag and reused across
            // binds.
            if (userImageTarget == null) {
                userImageTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(userImageTarget);
            }
            userImageTarget.setPlayerName(feedModel.getPostedBy().getFullName());
            // Both callbacks are set again on each bind because the target is shared, so results
            // are stored under the author of the post now bound.
            userImageTarget.setImageLoadingCallback(() -> usersWithNoImage.add(feedModel.getPostedBy().getId()));
            userImageTarget.setImageLoadedCallback((image) ->
                    bitmapAlreadyLoadedForUsers.put(feedModel.getPostedBy().getId(), image));
            if (usersWithNoImage.contains(feedModel.getPostedBy().getId())) {
                userImageTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(feedModel.getPostedBy().getId()))
                userImageTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(feedModel.getPostedBy().getId()));
            else {
                // The image view is shown and the initials hidden before the request; what is
                // shown on arrival is left to the target.
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                // Pending UsersManager calls are cancelled before each new avatar request.
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(feedModel.getPostedBy().getId(), userImageTarget);
            }
        }
    }

    /**
     * Receives score card taps, only for posts with at least one game, along with the row
     * position.
     */
    public interface ScorecardDetailsListener {
        void openScoreDetails(Feed_ feedModel, int position);
    }

    /**
     * Receives the video id, post id, current second and play state when a row's full-screen
     * button is tapped, so playback can continue from that second.
     */
    public interface FullScreenClickedListener {
        void onFullScreenClicked(String videoId, int feedId, float currentSecond, PlayerConstants.PlayerState playerState);
    }

    /**
     * Receives post menu taps with the chosen MENU_TYPE, and long presses on comments passed
     * through from the comments adapter.
     */
    public interface PostOptionListener {
        void onPostOptionClicked(Feed_ feedModel, int position, MENU_TYPE type);

        void onCommentLongClick(FeedComment_ feedComment);
    }
}
