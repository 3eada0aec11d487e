/*
 * Displays a list of feed posts in a RecyclerView, one row per post taken from postList by
 * position. updateList diffs a new list against the current one, swaps the contents and dispatches
 * the changes; each bind then runs bindTo, which fills the post body, comment preview, high-five
 * row, cover image or YouTube player and score section, and reloads the author header only when
 * the author differs. Adapter-level state is shared by every row: avatar caches keyed by user id,
 * a view pool for score layouts, and the YouTube player last sent to full screen, which
 * resumeVideoAfterExitFullScreen later seeks. setLifecycle and the three listener setters must be
 * called before YouTube posts bind or rows are tapped, because those paths call the fields
 * directly.
 */
package com.telvolin.view.feed.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.ImageHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.adapter.FeedCompletedGamesAdapter;
import com.telvolin.view.feed.list.adapter.CommentsAdapter;
import com.telvolin.view.feed.list.adapter.FeedPostAdapter;
import com.telvolin.view.feed.list.adapter.FeedPostDiffCallback;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;
import com.telvolin.view.feed.list.widget.LikeView_;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.spectator.leaderboard.PlayerImageTarget;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionRes;

@EBean
public class FeedPostDetailsAdapter extends RecyclerView.Adapter<FeedPostDetailsAdapter.FeedPostItemViewHolder> {

    @RootContext
    Context context;

    @Bean
    FeedsHelper feedsHelper;

    @Bean
    FeedNavigator navigator;

    @Bean
    UsersManager usersManager;

    @Bean
    FeedManager feedManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    BaseNotifier notifier;

    @Bean
    ImageHelper imageHelper;

    @Bean
    AnalyticsManager analyticsManager;

    /**
     * Top margin given to the high-five row when the post title is hidden, so the row does not
     * touch the header.
     */
    @DimensionRes(R.dimen.near_small_margin)
    float nearSmallMargin;

    /**
     * Score section colours: green for match attempts, orange for training, violet for
     * competition, and gray totals with white labels for uncategorized posts.
     */
    @ColorRes(R.color.colorLighterForText)
    int grayLightColor;

    @ColorRes(R.color.green_light)
    int greenColor;

    @ColorRes(R.color.dark_violet)
    int violetColor;

    @ColorRes(R.color.dark_orange)
    int orangeColor;

    @ColorRes(R.color.colorLightest)
    int whiteColor;

    /**
     * Every bound YouTube player view is added as an observer of this lifecycle, so it must be set
     * before a post of type "youtube" is bound.
     */
    private Lifecycle lifecycle;
    /**
     * Set when a row's full-screen button is tapped; it is one field for the whole adapter, so
     * only the player tapped most recently is resumed after full screen.
     */
    YouTubePlayer currentPlayingPlayer;
    FeedPostAdapter.FullScreenClickedListener fullScreenClickedListener;
    FeedPostAdapter.PostOptionListener postOptionListener;
    FeedPostAdapter.ScorecardDetailsListener scorecardDetailsListener;

    /**
     * Rows are bound straight from this list by adapter position.
     */
    List<Feed_> postList = new ArrayList<>();

    /**
     * Avatar bitmaps keyed by author id, filled by the avatar target's loaded callback so rows by
     * the same author skip a new request; entries are only added.
     */
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();

    /**
     * Author ids recorded by the avatar target's loading callback; this set is checked before the
     * bitmap cache, so these authors show initials without any request.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();

    /**
     * One pool handed to every row's scores layout, so game views can be shared between rows.
     */
    List<View> commonViewsPoolForAdapterLayouts = new LinkedList<>();

    /**
     * The diff is computed while postList still holds the old items, since the callback reads that
     * list; callers must pass a list other than postList, as clear() would otherwise empty both
     * before addAll.
     */
    public void updateList(List<Feed_> newComments) {
        DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(new FeedPostDiffCallback(newComments, this.postList));
        this.postList.clear();
        this.postList.addAll(newComments);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setPostOptionListener(FeedPostAdapter.PostOptionListener postOptionListener) {
        this.postOptionListener = postOptionListener;
    }

    public void setFullScreenListener(FeedPostAdapter.FullScreenClickedListener fullScreenListener) {
        this.fullScreenClickedListener = fullScreenListener;
    }

    public void setScorecardDetailsListener(FeedPostAdapter.ScorecardDetailsListener scorecardDetailsListener) {
        this.scorecardDetailsListener = scorecardDetailsListener;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Does nothing until some row's full-screen button has been tapped. Otherwise it seeks and
     * then plays or pauses, e.g. (42.5, true) jumps to 42.5 seconds and plays.
     */
    public void resumeVideoAfterExitFullScreen(final float videoCurrentTimeInSeconds, boolean wasPlaying) {
        if (currentPlayingPlayer == null) {
            return;
        }
        currentPlayingPlayer.seekTo(videoCurrentTimeInSeconds);
        if (wasPlaying) {
            currentPlayingPlayer.play();
        } else {
            currentPlayingPlayer.pause();
        }
    }
    @NonNull
    @Override
    public FeedPostItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        return new FeedPostItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item__list_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedPostDetailsAdapter.FeedPostItemViewHolder holder, int position) {
        holder.bindTo(postList.get(position), position);
    }

    /**
     * Payloads are ignored and the whole row is rebound, so a partial change from the diff still
     * redraws everything.
     */
    @Override
    public void onBindViewHolder(@NonNull FeedPostItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindTo(postList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // An empty or missing list gives zero rows.
        return postList != null ? postList.size() : 0;
    }

    /**
     * Besides the cached views, a holder keeps state across rebinds to different posts:
     * alreadySet, the comments adapter, the video tracker and the player UI.
     */
    public class FeedPostItemViewHolder extends RecyclerView.ViewHolder{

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
        public TextView title;
        public UsersContainerView_ hiFiversContainer;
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
        private CommentsAdapter commentsAdapter;
        /**
         * False until bindTo first fills the author header; together with playerName's tag it
         * decides whether the header must be reloaded.
         */
        boolean alreadySet;
        private YouTubePlayer youTubePlayer;
        /**
         * Created once per holder and attached to its player once; it supplies the current second
         * and state sent to full screen.
         */
        private YouTubePlayerTracker tracker;
        /**
         * Non-null once the custom controls are attached, which marks the player as already set
         * up.
         */
        private View playerUi;

        public FeedPostItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The tag lets code holding only the row view get this holder back.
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
            title = itemView.findViewById(R.id.title);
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
         * The body is filled first and the author header only when needed. If the holder last
         * showed author 7, a post by 7 reuses name and avatar, while a post by 9 rewrites the
         * name, stores 9 in the tag and reloads the avatar.
         */
        public void bindTo(Feed_ post, int position) {
            setViewsDependingOnUserType(post, position);
            boolean userChanged = playerName.getTag() == null;
            if(playerName.getTag() != null) {
                // The tag is only ever set to an author id below, so the int cast holds once it is
                // non-null.
                userChanged =  (int)playerName.getTag() != post.getPostedBy().getId() || !alreadySet;
            }
            if(userChanged) {
                alreadySet = true;
                playerName.setText(post.getPostedBy().getFullName());
                playerName.setTag(post.getPostedBy().getId());
                loadUserAvatar(post);
            }
        }

        /**
         * The title's visibility is set before setHiFiversInfo runs, because that method picks the
         * high-five row margin from it.
         */
        private void setViewsDependingOnUserType(Feed_ post, int position) {
            if (post.getBowlingCenter() != null) {
                center.setText(post.getBowlingCenter().getName());
                dateCenterSeparator.setVisibility(View.VISIBLE);
            } else {
                center.setText("");
                dateCenterSeparator.setVisibility(View.GONE);
            }

            // A null text is shown as empty and the title hidden; an empty text is hidden too.
            title.setText(post.getText() != null ? post.getText() : "");
            title.setVisibility(post.getText() != null && !TextUtils.isEmpty(post.getText()) ? View.VISIBLE : View.GONE);
            pinned.setVisibility(!post.getPinned() ? View.GONE : View.VISIBLE);
            // getCreated() is handed as-is to the helper for formatting.
            date.setText(feedsHelper.getFormattedTimeForSeriesSubtitle(post.getCreated()));
            // setComments runs before bindTo updates playerName's tag, so its author check
            // compares against the author previously shown in this holder.
            setComments(post);
            setHiFiversInfo(post);
            setFeedCoverImage(post);
            setScores(post);
            setClickEvent(post, position);

        }

        /**
         * Listeners are replaced on every bind, so each captures the post and position of the
         * current bind.
         */
        private void setClickEvent(Feed_ post, int position) {
            highFive.setOnClickListener(v -> {
                // actualPosition holds the post id, not an adapter position; the like and unlike
                // requests and the analytics event all receive it.
                int actualPosition = post.getId();
                // Taps are dropped while the view reports it is animating.
                if (highFiveAnimation == null || highFiveAnimation.isAnimating()) {
                    return;
                }
                // Only LIKED and UNLIKED act; any other visual state leaves the tap with no
                // effect.
                switch (highFiveAnimation.getVisualState()) {
                    case LIKED:

                        // The model is toggled before the request: if the user liked the post the
                        // like is removed, otherwise one is added, and setHiFiversInfo then sets
                        // the button from the model. The request below is an unlike in either
                        // case.
                        highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                        if (post.userLikeThisFeed(authenticationManager.getUserId())) {
                            highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                            post.unlikePost(authenticationManager.getUserId());
                        } else {
                            highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
                            post.likePost(authenticationManager.getCurrentUser());
                        }
                        setHiFiversInfo(post);
                        feedManager.unlikePost(actualPosition, new FeedManager.PostLikeOperationCallback() {
                            @Override
                            public void onPostLikeOperationDone(long postId) {
                                // On success the button stays UNLIKED, whatever the local toggle
                                // did.
                                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                            }

                            @Override
                            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                                // On failure the button goes back to LIKED and the local like is
                                // restored.
                                highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
                                post.likePost(authenticationManager.getCurrentUser());
                                setHiFiversInfo(post);
                            }

                            // When the unlike is refused the button and row keep the state drawn
                            // before the request.
                            @Override
                            public void onPostLikeOperationNotAllowed() {

                            }
                        });
                        break;
                    case UNLIKED:
                        // ANIMATING is set after the high-five row is redrawn so a second tap during
                        // the request is dropped by the isAnimating check above.
                        if (post.userLikeThisFeed(authenticationManager.getUserId())) {
                            post.unlikePost(authenticationManager.getUserId());
                        } else {
                            post.likePost(authenticationManager.getCurrentUser());
                        }
                        setHiFiversInfo(post);
                        highFiveAnimation.setVisualState(LikeButtonVisualState.ANIMATING);
                        feedManager.likePost(actualPosition, new FeedManager.PostLikeOperationCallback() {
                            @Override
                            public void onPostLikeOperationDone(long postId) {
                                // On success the button settles on LIKED, which also ends the
                                // ANIMATING block on taps.
                                highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
                            }

                            @Override
                            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                                // On failure the local like is removed and the row redrawn,
                                // rolling back the optimistic change.
                                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                                post.unlikePost(authenticationManager.getUserId());
                                setHiFiversInfo(post);
                            }

                            @Override
                            public void onPostLikeOperationNotAllowed() {
                                // The local like is removed at once, but the row is redrawn only
                                // after the alert closes, so the button stays in ANIMATING until
                                // then.
                                post.unlikePost(authenticationManager.getUserId());
                                notifier.alertAndNotifyDialogClosed(R.string.feeds_high_fives_not_allowed, () -> setHiFiversInfo(post));
                            }
                        });
                        // The event is sent when the like is requested, before any reply, so
                        // refused and failed likes are counted too.
                        trackEvent(String.valueOf(post.getPostedBy().getId()), String.valueOf(actualPosition));
                        break;
                }
            });

            userDetailsContainer.setOnClickListener(view -> navigator.goToUserProfileView(post.getPostedBy().getId()));
            comment.setOnClickListener(v -> navigator.openComments(post));
            imageContainer.setOnClickListener(v -> navigator.goToImageView(post.getImage().getId(), imageContainer));
            // The menu is FULL when the current user wrote the post and ONLY_REPORT otherwise;
            // postOptionListener must be set.
            postOptions.setOnClickListener(view -> postOptionListener.onPostOptionClicked(post, position, post.getPostedBy().getId() == authenticationManager.getUserId() ? FeedPostAdapter.MENU_TYPE.FULL : FeedPostAdapter.MENU_TYPE.ONLY_REPORT));
            scoresContainer.setOnClickListener(view -> {
                // Tapping the score area opens details only when the post has games.
                if (post.getGames() != null && post.getGames().size() > 0) {
                    scorecardDetailsListener.openScoreDetails(post, position);
                }
            });
        }

        /**
         * The section appears only for posts with games. A perfect score hides the total, label,
         * game list and match cover and leaves only the background. Otherwise type "match_attempt"
         * wins over category, then category "training" or "competition"; anything else, including
         * a null category, is drawn as uncategorized.
         */
        private void setScores(Feed_ post) {
            List<FeedGame_> feedGames = post.getGames();
            if (feedGames != null && post.getGames().size() > 0) {
                scoresSection.setVisibility(View.VISIBLE);
                totalScore.setText(String.valueOf(post.getTotalScore()));
                if (post.hasPerfectScore()) {
                    scoresContainer.setBackgroundResource(R.drawable.perfect_score);
                    totalScore.setVisibility(View.GONE);
                    competitionType.setVisibility(View.GONE);
                    scores.setVisibility(View.GONE);
                    feedMatchCoverImage.setVisibility(View.GONE);
                } else {
                    // getType() is called without a null check here, so every post reaching this
                    // line must have a type.
                    if (post.getType().equals("match_attempt")) {
                        totalScore.setTextColor(greenColor);
                        competitionType.setTextColor(greenColor);
                        competitionType.setBackgroundResource(R.drawable.folder_green_type_square_shape_opaque);
                        competitionType.setText(post.getMatch() == null ? "match" : post.getMatch().getTitle());
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_green);
                        feedMatchCoverImage.setVisibility(View.VISIBLE);
                        loadMatchImage(post.getMatch(), feedMatchCoverImage);
                    } else if (post.getCategory() != null && post.getCategory().equals("training")) {
                        totalScore.setTextColor(orangeColor);
                        competitionType.setTextColor(orangeColor);
                        competitionType.setBackgroundResource(R.drawable.folder_orange_type_square_shape);
                        competitionType.setText("training");
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_orange);
                        feedMatchCoverImage.setVisibility(View.GONE);
                    } else if (post.getCategory() != null && post.getCategory().equals("competition")) {
                        totalScore.setTextColor(violetColor);
                        competitionType.setTextColor(violetColor);
                        competitionType.setBackgroundResource(R.drawable.folder_violet_type_square_shape);
                        competitionType.setText("competition");
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_violet);
                        feedMatchCoverImage.setVisibility(View.GONE);
                    } else {
                        totalScore.setTextColor(grayLightColor);
                        competitionType.setTextColor(whiteColor);
                        competitionType.setBackgroundResource(R.drawable.folder_gray_type_square_shape);
                        competitionType.setText("uncategorized");
                        totalScore.setVisibility(View.VISIBLE);
                        competitionType.setVisibility(View.VISIBLE);
                        scores.setVisibility(View.VISIBLE);
                        scoresContainer.setBackgroundResource(R.drawable.shape_feed_gray);
                        feedMatchCoverImage.setVisibility(View.GONE);
                    }
                    // This overrides the visibility set above: with a single game the total and
                    // label show but the per-game list is hidden; with two or more it shows.
                    scores.setVisibility(feedGames.size() > 1 ? View.VISIBLE : View.GONE);
                }
                // The pool is attached before a new adapter is set, and a new adapter is built on
                // every bind, even for perfect scores where the list is hidden.
                scores.setViewsPool(commonViewsPoolForAdapterLayouts);
                scores.setAdapter(new FeedCompletedGamesAdapter(feedGames));
            } else {
                scoresSection.setVisibility(View.GONE);
            }
        }

        /**
         * The id path is used only when there is no URL and the id is positive; in every other
         * case the URL path runs, e.g. no URL and id 0 loads the default cover.
         */
        public void loadMatchImage(MatchTournamentEvent match, ImageView feedMatchCoverImage) {
            if (match == null) {
                // no match attached: show the default cover
                loadImageByUrl(null, feedMatchCoverImage);
                return;
            }
            if (match.getCoverImageUrl() == null && match.getCoverImageId() > 0) {
                loadImageById(match.getCoverImageId(), feedMatchCoverImage);
            } else {
                loadImageByUrl(match.getCoverImageUrl(), feedMatchCoverImage);
            }
        }

        private void loadImageById(int coverImageId, ImageView feedMatchCoverImage) {
            // The default match drawable is passed to the manager along with the image id and
            // target view.
            challengesManager.loadChallengesImageWithGlide(coverImageId, R.drawable.ic_default_match_foreground, feedMatchCoverImage);
        }

        /**
         * A null URL loads the bundled default cover through Picasso; otherwise the manager loads
         * the URL with that default drawable as its fallback.
         */
        private void loadImageByUrl(String coverImageUrl, ImageView feedMatchCoverImage) {
            if (coverImageUrl == null) {
                Picasso.with(context).load(R.drawable.ic_default_match_foreground).into(feedMatchCoverImage);
            } else {
                challengesManager.loadChallengesImageFromUrl(coverImageUrl, R.drawable.ic_default_match_foreground, feedMatchCoverImage);
            }
        }

        /**
         * The preview shows at most three comments: with five stored comments, the first three in
         * stored order are taken and then sorted oldest first.
         */
        private void setComments(Feed_ post) {
            if (post.getComments() != null && post.getComments().size() != 0) {
                List<FeedComment_> postedComments = post.getComments();
                List<FeedComment_> comments = postedComments.size() > 3 ? postedComments.subList(0, 3) : postedComments;
                // subList is a view, so sorting reorders those entries inside the post's own
                // comment list; with three or fewer comments the whole list is sorted in place.
                orderByDate(comments);
                // the adapter is reused only when the holder is still bound to the same author
                boolean sameUser = playerName.getTag() != null
                        && (int) playerName.getTag() == post.getPostedBy().getId() && alreadySet;
                // When the holder already shows this author, the existing adapter just gets the
                // new comments; otherwise a new adapter tied to this post replaces it on the
                // RecyclerView.
                if(sameUser && commentsAdapter != null) {
                    commentsAdapter.setGames(comments, authenticationManager.getCurrentUser().getLanguage());
                } else {
                    commentsAdapter = new CommentsAdapter(comments, post, context, authenticationManager.getCurrentUser().getLanguage(), new CommentsAdapter.CommentLongClickListener() {
                        @Override
                        public void onCommentLongClick(FeedComment_ comment) {
                            // Long presses are forwarded to postOptionListener, which must be set
                            // before comments are shown.
                            postOptionListener.onCommentLongClick(comment);
                        }
                    });
                    this.comments.setAdapter(commentsAdapter);
                }
                this.comments.setVisibility(View.VISIBLE);
            } else {
                this.comments.setVisibility(View.GONE);
            }
        }

        /**
         * Order the list of comments by date
         *
         * @param comment_s list of comments to order
         */
        protected void orderByDate(List<FeedComment_> comment_s) {
            // created is in seconds and is widened to long before multiplying by 1000; in int
            // arithmetic 1,700,000,000 × 1000 would overflow. The comparison sorts ascending,
            // oldest first.
            Collections.sort(comment_s, (lhs, rhs) -> {
                Date date1 = new Date((long) lhs.getCreated() * 1000);
                Date date2 = new Date((long) rhs.getCreated() * 1000);
                return date1.compareTo(date2);
            });
        }

        /**
         * The container is hidden when there is no image and the post is not of type "youtube";
         * otherwise either the video player or the sized cover image is shown.
         */
        public void setFeedCoverImage(Feed_ feedPost) {
            final LinearLayout.LayoutParams parameter = (LinearLayout.LayoutParams) hiFiversContainer.getLayoutParams();
            if (feedPost.getImage() == null && !"youtube".equals(feedPost.getType())) {
                feedContainer.setVisibility(View.GONE);
            } else {
                feedContainer.setVisibility(View.VISIBLE);
                // One target per holder is created on first use and kept in the image view's tag;
                // Picasso holds targets only weakly, so the tag keeps it alive and later binds
                // reuse it.
                if (feedCoverImage.getTag() == null) {
                    BaseResourceImageTarget feedImageTarget = new BaseResourceImageTarget(feedCoverImage){

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            feedContainer.setVisibility(View.VISIBLE);
                            hiFiversContainer.setLayoutParams(parameter);
                            super.onBitmapLoaded(bitmap, from);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            // A failed download hides the whole cover container.
                            feedContainer.setVisibility(View.GONE);
                            super.onBitmapFailed(errorDrawable);
                        }
                    };
                    feedCoverImage.setTag(feedImageTarget);
                }
                if ("youtube".equals(feedPost.getType())) {
                    // Binding a video attaches the player view to the lifecycle set by
                    // setLifecycle, so it follows the screen's state.
                    lifecycle.addObserver(youTubePlayerView);
                    feedCoverImage.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                    // One tracker is created per holder; it records the current second and
                    // state that are passed to full screen.
                    if (tracker == null) {
                        tracker = new YouTubePlayerTracker();
                    }
                    // Playback is kept from continuing when the app is in the background.
                    youTubePlayerView.enableBackgroundPlayback(false);
                    // Every bind registers a callback that cues this post's video once the player
                    // is ready; tracker and controls are attached only on the first call, when
                    // playerUi is still null.
                    youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                        @Override
                        public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                            FeedPostItemViewHolder.this.youTubePlayer = youTubePlayer;
                            if (playerUi == null) {
                                youTubePlayer.addListener(tracker);
                                playerUi = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer).getRootView();
                                youTubePlayerView.setCustomPlayerUi(playerUi);
                            }
                            // The video is cued at 0 seconds rather than played, so nothing starts
                            // until the user presses play.
                            youTubePlayer.cueVideo(feedPost.getVideoId(), 0);
                            // The click listener is replaced on each callback so it refers to the
                            // post of the latest bind.
                            playerUi.findViewById(R.id.fullscreen_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This stores the player that resumeVideoAfterExitFullScreen will
                                    // later seek and resume.
                                    currentPlayingPlayer = youTubePlayer;
                                    // The tracker supplies the second reached and the player
                                    // state, which are later returned to
                                    // resumeVideoAfterExitFullScreen.
                                    fullScreenClickedListener.onFullScreenClicked(feedPost.getVideoId(), feedPost.getId(), tracker.getCurrentSecond(), tracker.getState());
                                }
                            });
                        }
                    });
                } else {

                    // The helper returns width at index 0 and height at index 1, both truncated to
                    // int for the layout.
                    float[] imageDimensionWithMargin = imageHelper.getImageDimensionWithMargin(feedPost.getImage().getWidth(), feedPost.getImage().getHeight());
                    feedCoverImage.getLayoutParams().height = (int) imageDimensionWithMargin[1];
                    feedCoverImage.getLayoutParams().width = (int) imageDimensionWithMargin[0];
                    playerView.setVisibility(View.GONE);
                    feedCoverImage.setVisibility(View.VISIBLE);
                    // The image id is sent as a string, with a placeholder shape; the cast relies
                    // on the tag holding the target created above.
                    feedManager.loadFeedImage(String.valueOf(feedPost.getImage().getId()), R.drawable.inactive_button_shape_not_rounded, (Target) feedCoverImage.getTag());
                }

            }

        }

        /**
         * The two ids go into the event properties as strings under the "High Five Post" event.
         */
        public void trackEvent(String userId, String postId) {
            Map<String, String> event = new HashMap<>();
            event.put("User ID", userId);
            event.put("Post ID", postId);
            analyticsManager.trackEvent("High Five Post", event);
        }

        /**
         * Reads the title's visibility, so it must run after the title is set: a hidden title
         * gives the row a top margin of nearSmallMargin, a visible one gives 0. Null likes are
         * passed as an empty list. The row is expanded when there is at least one like or comment,
         * and the button state is then reset from the model, which is why the click handler sets
         * ANIMATING only after calling this.
         */
        public void setHiFiversInfo(Feed_ post) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hiFiversContainer.getLayoutParams();
            if (title.getVisibility() == View.GONE) {
                layoutParams.setMargins(layoutParams.leftMargin, (int) nearSmallMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
            }
            hiFiversContainer.setLayoutParams(layoutParams);
            hiFiversContainer.setValues(post.getId(), post.getLikes() != null ? post.getLikes() : new LinkedList<>(), post.getComments(), v -> navigator.openComments(post));
            boolean hasHiFives = post.getLikes() != null && post.getLikes().size() > 0;
            boolean hasComments = post.getComments() != null && post.getComments().size() > 0;
            hiFiversContainer.setExpanded(hasHiFives || hasComments);
            if (post.userLikeThisFeed(authenticationManager.getUserId())) {
                highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
            } else {
                highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
            }
        }

        /**
         * The avatar target is created once per holder and stored in the image view's tag; its
         * name and callbacks are rebound on each call so results are recorded under the current
         * author's id.
         */
        private void loadUserAvatar(Feed_ post) {
            PlayerImageTarget playerImageTarget = (PlayerImageTarget) userImage.getTag();
            if (playerImageTarget == null) {
                playerImageTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(playerImageTarget);
            }
            playerImageTarget.setPlayerName(post.getPostedBy().getFullName());
            // Whenever the target runs this callback the author is stored as having no image, so
            // later binds show initials with no request.
            playerImageTarget.setImageLoadingCallback(() -> usersWithNoImage.add(post.getPostedBy().getId()));
            playerImageTarget.setImageLoadedCallback(playerImage -> bitmapAlreadyLoadedForUsers.put(post.getPostedBy().getId(), playerImage));

            // Order of checks: known no-image authors show initials, cached bitmaps are shown
            // directly, and only otherwise is a request made.
            if (usersWithNoImage.contains(post.getPostedBy().getId())) {
                playerImageTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey((post.getPostedBy().getId()))) {
                playerImageTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(post.getPostedBy().getId()));
            } else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                // Pending usersManager calls are cancelled before the new avatar request is made.
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(post.getPostedBy().getId(), playerImageTarget);
            }
        }

    }

}
