/*
 * Feeds a RecyclerView with three kinds of rows read by position from a FeedCommentsRepository: a
 * loading row, top-level comments and replies. The adapter registers as the repository's change
 * listener, so repository updates become RecyclerView notify calls. Comment and reply holders fill
 * in the poster name, text and relative post time. They send profile taps to the navigator, long
 * presses to the presenter and reply taps to the reply callback. Comment holders also show or hide
 * replies through the repository. Both holder types load avatars through one adapter-wide pair of
 * caches keyed by poster id, so a user's avatar result is reused across all rows.
 */
package com.telvolin.view.feed.comments;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.feed.list.adapter.BaseCommentItemModel;
import com.telvolin.view.feed.list.adapter.ExtendedCommentItemViewModel;
import com.telvolin.view.feed.list.adapter.ExtendedReplyItemViewModel;
import com.telvolin.view.feed.list.adapter.LoadingItemViewModel;
import com.telvolin.view.spectator.leaderboard.PlayerImageTarget;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExtendedCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CommentsChangeListener {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder to pick a
     * layout.
     */
    public static final int LOADING_VIEW_TYPE = 1;
    public static final int EXTENDED_COMMENT_VIEW_TYPE = 2;
    public static final int EXTENDED_REPLY_VIEW_TYPE = 3;
    private final FeedCommentsRepository repository;
    private final Context context;
    final FeedNavigator navigator;
    final AuthenticationManager authenticationManager;
    final UsersManager usersManager;
    final CustomPrettyTime prettyTime;
    /**
     * Bitmaps keyed by poster id, filled from the image target's loaded callback; a later bind for
     * the same user shows the cached bitmap without a new request.
     */
    private final Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();
    /**
     * Poster ids added when the image target's loading callback runs; binds for these users show
     * initials instead of starting a request.
     */
    private final Set<Integer> usersWithNoImage = new HashSet<>();
    final ExtendedCommentsAdapter.ReplyCommentCallback replyCommentCallback;
    /**
     * Called from the long-click listeners, so it has to be set through setPresenter before a row
     * can be long-pressed.
     */
    CommentClickListener presenter;

    public ExtendedCommentsAdapter(FeedCommentsRepository repository, ExtendedCommentsAdapter.ReplyCommentCallback replyCommentCallback, Context context) {
        this.repository = repository;
        // Registering here makes the repository call back onItemsCountChanged, onItemInserted,
        // onItemChanged and onShowReplyForComment on this adapter.
        this.repository.setChangeListener(this);
        this.context = context;
        this.replyCommentCallback = replyCommentCallback;
        navigator = FeedNavigator_.getInstance_(context);
        authenticationManager = AuthenticationManager_.getInstance_(context);
        usersManager = UsersManager_.getInstance_(context);
        // Requires a signed-in current user when the adapter is built, because the language for
        // relative times is read from it.
        prettyTime = new CustomPrettyTime(context, authenticationManager.getCurrentUser().getLanguage());
    }

    @Override
    public int getItemViewType(int position) {
        BaseCommentItemModel model = getItemModel(position);
        if(model instanceof LoadingItemViewModel) {
            return LOADING_VIEW_TYPE;
        } else if (model instanceof ExtendedCommentItemViewModel) {
            return EXTENDED_COMMENT_VIEW_TYPE;
        } else {
            return EXTENDED_REPLY_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == LOADING_VIEW_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_loading_extended_reply, parent, false);
            return new LoadingViewHolder(view);
        }else if(viewType == EXTENDED_COMMENT_VIEW_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_comment_extended, parent, false);
            return new ExtendedCommentItemViewHolder(view);
        }else if(viewType == EXTENDED_REPLY_VIEW_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_reply_extended, parent, false);
            return new ExtendedReplyItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseCommentItemModel model = getItemModel(position);
        // Loading rows need no data, so only comments and replies are bound.
        if (model instanceof ExtendedCommentItemViewModel) {
            ((ExtendedCommentItemViewHolder) holder).bindTo(model.getComment());
        } else if (model instanceof ExtendedReplyItemViewModel) {
            ExtendedReplyItemViewModel extendedReplyModel = (ExtendedReplyItemViewModel) model;
            ((ExtendedReplyItemViewHolder) holder).bindTo(extendedReplyModel.getComment(),extendedReplyModel.getParentId());
        }
    }

    @Override
    public void onItemsCountChanged() {
        // A count change can shift every position, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onShowReplyForComment(FeedComment_ comment) {
        // Lets the repository open the reply input for a comment through the same callback the
        // reply button uses.
        replyCommentCallback.onReplyClicked(comment);
    }

    @Override
    public int getItemCount() {
        // Positions passed to getItemViewType and onBindViewHolder index into this repository
        // count through getItemAt.
        return this.repository.getCommentsCount();
    }

    @Override
    public void onItemInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void onItemChanged(int position) {
        notifyItemChanged(position);
    }

    public void setPresenter(CommentClickListener presenter) {
        this.presenter = presenter;
    }

    private BaseCommentItemModel getItemModel(int position){
        return this.repository.getItemAt(position);
    }


    private int getRepliesCountForComment(String commentId) {
        return repository.getRepliesCountForComment(commentId);
    }


    public boolean isShowingRepliesForComment(String modelId) {
        return repository.isShowingRepliesForComment(modelId);
    }


    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }

    public class ExtendedCommentItemViewHolder extends RecyclerView.ViewHolder {
        public final MaterialLetterIcon userInitialsAvatar;
        public final RoundedImageView userImage;
        public final TextView playerName;
        public final TextView comment;
        public final TextView postDate;
        public final View leaderContainer;
        public final TextView reply;
        public final TextView openReplies;
        boolean alreadySet;

        public ExtendedCommentItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
            userImage = itemView.findViewById(R.id.userImage);
            playerName = itemView.findViewById(R.id.playerName);
            comment = itemView.findViewById(R.id.comment);
            postDate = itemView.findViewById(R.id.postDate);
            leaderContainer = itemView.findViewById(R.id.leaderContainer);
            reply = itemView.findViewById(R.id.reply);
            openReplies = itemView.findViewById(R.id.openReplies);
        }

        public void bindTo(FeedComment_ feedPost) {
            String commentId = String.valueOf(feedPost.getId());
            View.OnClickListener onUserInfoClick = view -> {
                navigator.goToUserProfileView(feedPost.getPostedBy().getId());
            };
            View.OnLongClickListener onCommentLongClick = view -> {
                // Top-level comments pass -1 as the parent id, while replies pass their parent's
                // id; the last argument is true only when the poster is the signed-in user.
                presenter.onCommentLongClick(feedPost, -1,feedPost.getPostedBy().getId() == authenticationManager.getUserId());
                // Returning false leaves the long press unconsumed.
                return false;
            };

            userImage.setOnClickListener(onUserInfoClick);
            leaderContainer.setOnLongClickListener(onCommentLongClick);

            // Reply counts are looked up by the id as a string, e.g. comment 42 uses "42".
            int numberOfReplies = getRepliesCountForComment(commentId);

            // The replies toggle is hidden when the comment has no replies, for example a count of
            // 0.
            openReplies.setVisibility(numberOfReplies > 0 ? View.VISIBLE : View.GONE);
            reply.setOnClickListener(view -> replyCommentCallback.onReplyClicked(feedPost));
            // Creation time is given in seconds
            Date postDateToShow = new Date(feedPost.getCreated() * 1000L);
            postDate.setText(prettyTime.format(postDateToShow));
            // Only rebind text and avatar when the holder does not already show this comment
            if (!(playerName.getTag() != null && ((int) playerName.getTag()) == feedPost.getId() && alreadySet)) {
                alreadySet = true;
                playerName.setText(feedPost.getPostedBy().getFullName());
                // The id is stored as an Integer tag, which the cast in the check above relies on
                // when the holder is recycled.
                playerName.setTag(feedPost.getId());
                comment.setText(feedPost.getComment());
                loadUserAvatar(feedPost);
            }
            // The label follows the repository's expanded state on every bind, so recycled holders
            // do not keep a stale label.
            if (isShowingRepliesForComment(commentId)) {
                openReplies.setText(context.getResources().getString(R.string.feed_post_hide_replies));
            } else {
                // The count is both the plural selector and the format argument, e.g. 3 replies
                // picks the plural form and inserts 3.
                openReplies.setText(context.getResources().getQuantityString(R.plurals.plural_view_replies, numberOfReplies, numberOfReplies));
            }
            // The toggle reads the expanded state and reply count again at click time instead of
            // using the values captured at bind, then updates the label before asking the
            // repository to show or hide the replies.
            View.OnClickListener onRepliesListener = view -> {
                    if (!isShowingRepliesForComment(commentId)) {
                        openReplies.setText(context.getResources().getString(R.string.feed_post_hide_replies));
                        repository.showRepliesForComment(commentId);
                    } else {
                        openReplies.setText(context.getResources().getQuantityString(R.plurals.plural_view_replies, getRepliesCountForComment(commentId), getRepliesCountForComment(commentId)));
                        repository.hideRepliesForComment(commentId);
                    }
            };
            openReplies.setOnClickListener(onRepliesListener);
        }


        private void loadUserAvatar(FeedComment_ feedPost) {
            // The image view's tag holds a PlayerImageTarget that is reused across binds. Its
            // pending request is cancelled and the callbacks are reset on every bind so results are
            // recorded under the current poster's id.
            PlayerImageTarget currentTarget = (PlayerImageTarget) userImage.getTag();
            if (currentTarget == null) {
                currentTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(currentTarget);
            }
            Picasso.with(context).cancelRequest(currentTarget);
            currentTarget.setPlayerName(feedPost.getPostedBy().getFullName());
            currentTarget.setImageLoadingCallback(() -> usersWithNoImage.add(feedPost.getPostedBy().getId()));
            currentTarget.setImageLoadedCallback(bitmap -> bitmapAlreadyLoadedForUsers.put(feedPost.getPostedBy().getId(), bitmap));

            // Order matters: known no-image users show initials first, then a cached bitmap is
            // used, and only then is a network load started; e.g. if user 7's bitmap is cached, it
            // is shown at once and no request is made.
            if (usersWithNoImage.contains(feedPost.getPostedBy().getId())) {
                currentTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(feedPost.getPostedBy().getId())) {
                currentTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(feedPost.getPostedBy().getId()));
            } else {
                // The image view is made visible and the initials hidden while the load is
                // pending, so the target can fill the image view when the result arrives.
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(feedPost.getPostedBy().getId(), currentTarget);
            }
        }
    }

    /**
     * Holds the same fields as the comment holder, minus the reply button and replies toggle,
     * because replies cannot be replied to or expanded in this row.
     */
    public class ExtendedReplyItemViewHolder extends RecyclerView.ViewHolder {
        public final MaterialLetterIcon userInitialsAvatar;
        public final RoundedImageView userImage;
        public final TextView playerName;
        public final TextView comment;
        public final TextView postDate;
        public final View leaderContainer;
        boolean alreadySet;

        public ExtendedReplyItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
            userImage = itemView.findViewById(R.id.userImage);
            playerName = itemView.findViewById(R.id.playerName);
            comment = itemView.findViewById(R.id.comment);
            postDate = itemView.findViewById(R.id.postDate);
            leaderContainer = itemView.findViewById(R.id.leaderContainer);
        }

        /**
         * parentCommentId comes from the reply model and is passed to the presenter on long press,
         * so the presenter knows which comment the reply belongs to.
         */
        public void bindTo(FeedComment_ feedPost, int parentCommentId) {
            View.OnClickListener onUserInfoClick = view -> {
                navigator.goToUserProfileView(feedPost.getPostedBy().getId());
            };
            View.OnLongClickListener onCommentLongClick = view -> {
                presenter.onCommentLongClick(feedPost, parentCommentId ,feedPost.getPostedBy().getId() == authenticationManager.getUserId());
                return false;
            };
            userImage.setOnClickListener(onUserInfoClick);
            leaderContainer.setOnLongClickListener(onCommentLongClick);
            Date postDateToShow = new Date(feedPost.getCreated() * 1000L);
            postDate.setText(prettyTime.format(postDateToShow));
            // Same guard as the comment holder: text and avatar are refreshed only when the holder
            // is not already showing this reply.
            if (!(playerName.getTag() != null && ((int) playerName.getTag()) == feedPost.getId() && alreadySet)) {
                alreadySet = true;
                playerName.setText(feedPost.getPostedBy().getFullName());
                playerName.setTag(feedPost.getId());
                comment.setText(feedPost.getComment());
                loadUserAvatar(feedPost);
            }

        }


        /**
         * Follows the same reuse, cancel, cache and load steps as the comment holder, and writes
         * to the same adapter-level maps, so an avatar result from a comment row is reused for
         * that user's replies.
         */
        private void loadUserAvatar(FeedComment_ feedPost) {
            PlayerImageTarget currentTarget = (PlayerImageTarget) userImage.getTag();
            if (currentTarget == null) {
                currentTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(currentTarget);
            }
            Picasso.with(context).cancelRequest(currentTarget);
            currentTarget.setPlayerName(feedPost.getPostedBy().getFullName());
            currentTarget.setImageLoadingCallback(() -> usersWithNoImage.add(feedPost.getPostedBy().getId()));
            currentTarget.setImageLoadedCallback(bitmap -> bitmapAlreadyLoadedForUsers.put(feedPost.getPostedBy().getId(), bitmap));

            if (usersWithNoImage.contains(feedPost.getPostedBy().getId())) {
                currentTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(feedPost.getPostedBy().getId())) {
                currentTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(feedPost.getPostedBy().getId()));
            } else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(feedPost.getPostedBy().getId(), currentTarget);
            }
        }
    }


    /**
     * Called both by the comment row's reply button and by the repository through
     * onShowReplyForComment.
     */
    public interface ReplyCommentCallback {
        void onReplyClicked(FeedComment_ comment);
    }

    public interface RepliesExpandedCallback {
        void onRepliesExpanded(int position);
    }
}
