/*
 * Shows a post's comments in a RecyclerView, oldest first, each with the author's name, an avatar
 * or initials, the comment text and a relative time. setItems sorts the given list and swaps it
 * in. Each bind goes through the holder's bindTo, which refreshes the text and time every time but
 * reloads the name and avatar only when the author changes. Avatars come from usersManager into a
 * per-holder image target, whose callbacks fill two adapter-wide caches keyed by user id, so a
 * later row for the same author is drawn from cache. Profile taps go to the navigator, and long
 * presses go to the presenter set by setPresenter.
 */
package com.telvolin.view.feed.adapter;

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
import com.telvolin.manager.UsersManager;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.comments.CommentClickListener;
import com.telvolin.view.spectator.leaderboard.PlayerImageTarget;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class ExtendedCommentsAdapter extends RecyclerView.Adapter<ExtendedCommentsAdapter.ExtendedCommentItemViewHolder> {


    @RootContext
    Context context;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    UsersManager usersManager;
    @Bean
    FeedNavigator navigator;
    /**
     * variables
     **/
    CustomPrettyTime prettyTime;
    /**
     * Starts empty, so getItemCount is 0 before setItems.
     */
    private List<FeedComment_> mItems = new LinkedList<>();
    CommentClickListener presenter;
    /**
     * Avatar bitmaps per user id, filled by the image targets and shared by all holders. Entries
     * are never removed.
     */
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();
    /**
     * User ids whose avatar load reported no image. Rows for these users show initials without a
     * new request.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();
    /**
     * init
     **/

    @AfterInject
    public void initialize() {
        // A null language is passed when no one is signed in.
        prettyTime = new CustomPrettyTime(context, authenticationManager.getCurrentUser() == null ? null : authenticationManager.getCurrentUser()
                .getLanguage());
    }

    public void setPresenter(CommentClickListener presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ExtendedCommentItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ExtendedCommentItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment_extended, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExtendedCommentItemViewHolder holder, int i) {
        holder.bindTo(mItems.get(i));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(final List<FeedComment_> items) {
        // Sorts the caller's list in place and keeps that same reference.
        mItems = orderByDate(items);
        notifyDataSetChanged();
    }

    protected List<FeedComment_> orderByDate(List<FeedComment_> comments) {
        // Sorts ascending by created, so the earliest comment is at position 0. Multiplying by
        // 1000L turns seconds into milliseconds in long arithmetic: 3,000,000 seconds gives
        // 3,000,000,000, which is past the int maximum of 2,147,483,647.
        Collections.sort(comments, (comment, newComment) -> {
            Date date = new Date(comment.getCreated() * 1000L);
            Date otherDate = new Date(newComment.getCreated() * 1000L);
            return date.compareTo(otherDate);
        });
        return comments;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever sorting moves a comment.
        return position;
    }

    public class ExtendedCommentItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * viewHolder
         **/
        public MaterialLetterIcon userInitialsAvatar;
        public RoundedImageView userImage;
        public TextView playerName;
        public TextView comment;
        public TextView postDate;
        public View leaderContainer;
        /**
         * Set on the first bind and never cleared. After that, only a change of author id triggers
         * a refresh.
         */
        boolean alreadySet;


        public ExtendedCommentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder puts itself in the item view's tag, while the playerName and userImage
            // tags carry separate data.
            itemView.setTag(this);
            userInitialsAvatar = (MaterialLetterIcon) itemView.findViewById(R.id.userInitialsAvatar);
            userImage = (RoundedImageView) itemView.findViewById(R.id.userImage);
            playerName = (TextView) itemView.findViewById(R.id.playerName);
            comment = (TextView) itemView.findViewById(R.id.comment);
            postDate = (TextView) itemView.findViewById(R.id.postDate);
            leaderContainer = (View) itemView.findViewById(R.id.leaderContainer);

        }

        public void bindTo(FeedComment_ feedComment) {

            View.OnClickListener goToProfileClick = v -> {
                ExtendedCommentsAdapter.this.navigator.goToUserProfileView(feedComment.getPostedBy()
                        .getId());
            };

            View.OnLongClickListener onLongClickListener = v -> {
                // Requires setPresenter to have been called. -1 is passed as the position, and the
                // flag tells whether the comment's author is the signed-in user.
                presenter.onCommentLongClick(feedComment, -1, feedComment.getPostedBy()
                        .getId() == authenticationManager.getUserId());
                // Returning false leaves the long press unconsumed.
                return false;
            };

            userImage.setOnClickListener(goToProfileClick);
            leaderContainer.setOnLongClickListener(onLongClickListener);

            Date date = new Date(feedComment.getCreated() * 1000L);
            // Time and text are set on every bind because they differ per comment, even for the
            // same author.
            postDate.setText(prettyTime.format(date));
            comment.setText(feedComment.getComment());

            // Name and avatar are refreshed only on the holder's first bind or when the author id
            // differs from the one stored in playerName's tag.
            boolean needsUpdate = playerName.getTag() == null || (Integer) playerName.getTag() != feedComment.getPostedBy()
                    .getId() || !alreadySet;
            if (needsUpdate) {
                alreadySet = true;
                playerName.setText(feedComment.getPostedBy().getFullName());
                playerName.setTag(feedComment.getPostedBy().getId());
                loadUserAvatar(feedComment);
            }
        }

        private void loadUserAvatar(FeedComment_ feedComment) {

            // userImage's tag holds this holder's image target, which is reused. Its pending load is
            // cancelled and its name and callbacks are reset on each load so results are recorded
            // under the current author.
            PlayerImageTarget lastPlayerImageTarget = (PlayerImageTarget) userImage.getTag();
            // The first load on this holder creates the target; later loads reuse it.
            if (lastPlayerImageTarget == null) {
                lastPlayerImageTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(lastPlayerImageTarget);
            }
            // Cancelling first keeps a previous author's image from arriving in this row.
            Picasso.with(userImage.getContext()).cancelRequest(lastPlayerImageTarget);

            lastPlayerImageTarget.setPlayerName(feedComment.getPostedBy().getFullName());
            // These lambdas capture this comment, so results are stored under its author's id
            // rather than a previous author's.
            lastPlayerImageTarget.setImageLoadingCallback(() -> {
                usersWithNoImage.add(feedComment.getPostedBy().getId());
            });
            lastPlayerImageTarget.setImageLoadedCallback((bitmap) -> {
                bitmapAlreadyLoadedForUsers.put(feedComment.getPostedBy().getId(), bitmap);
            });

            // The no-image set is checked before the bitmap cache, so an id found in both shows
            // initials.
            if (usersWithNoImage.contains(feedComment.getPostedBy().getId())) {
                lastPlayerImageTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(feedComment.getPostedBy().getId())) {
                lastPlayerImageTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(feedComment.getPostedBy().getId()));
            } else {
                // The image view is shown and the initials hidden while the request runs. The
                // target's callbacks decide the final state.
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                // cancel pending avatar loads before starting a new one
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(feedComment.getPostedBy().getId(), lastPlayerImageTarget);
            }

        }
    }

}
