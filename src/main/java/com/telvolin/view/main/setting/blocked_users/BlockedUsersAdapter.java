/*
 * Lists blocked users in a RecyclerView where each row has a swipe menu holding an unblock button.
 * One row's menu is tracked as open at a time through expandedPlayerId and expandedPosition; the
 * swipe listener updates them and bindTo reads them to restore each row's menu state. Avatars load
 * through UsersManager into a PlayerImageTarget kept in the image view's tag. Results are cached
 * per user id, so rebinding shows initials or the stored bitmap without loading again. Unblock
 * presses are passed as a user id to the listener set with setUnblockUserListener.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.spectator.leaderboard.PlayerImageTarget;

import io.mivolin.ssml.SimpleSwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.UserItemViewHolder> {

    final List<User_> usersList = new ArrayList<>();

    /**
     * These per-user-id caches are shared by all rows. One holds ids recorded by the target's
     * image-loading callback, which later binds show as initials; the other holds bitmaps recorded
     * by the image-loaded callback.
     */
    private final Set<Integer> usersWithNoImage = new HashSet<>();
    private final Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();

    int unfollowRed;

    UsersManager usersManager;

    /**
     * The user id decides which row shows its menu; the position is kept only so the previously
     * open row can be refreshed.
     */
    int expandedPlayerId = 0;
    int expandedPosition = RecyclerView.NO_POSITION;

    private UnblockUserListener unblockUserListener;

    public void setUnblockUserListener(UnblockUserListener unblockUserListener) {
        this.unblockUserListener = unblockUserListener;
    }

    public void setUsersList(List<User_> users) {
        // Resetting first clears the open-menu state, since ids and positions from the old list no
        // longer apply.
        expandedPlayerId = 0;
        expandedPosition = RecyclerView.NO_POSITION;

        usersList.clear();
        usersList.addAll(users);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blocked_users, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserItemViewHolder holder, int position) {
        holder.bindTo(usersList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return usersList.size();
    }

    public class UserItemViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final TextView userName;

        final SimpleSwipeMenuLayout swipeContainer;
        final View followButton;
        final TextView followAction;

        final ImageView userImage;
        final MaterialLetterIcon userInitialsAvatar;

        public UserItemViewHolder(@NonNull View itemView) {
            super(itemView);

            swipeContainer = itemView.findViewById(R.id.swipeContainer);
            followButton = itemView.findViewById(R.id.followButton);
            followAction = itemView.findViewById(R.id.followAction);

            userImage = itemView.findViewById(R.id.userImage);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);

            userName = itemView.findViewById(R.id.userName);
        }

        boolean alreadySet;
        public void bindTo(User_ user, int position) {
            // Only one row keeps its swipe menu open; the previously opened one gets rebound closed
            swipeContainer.setOnSwipeListener(isExpanded -> {
                if (isExpanded) {
                    int previouslyExpandedPosition = expandedPosition;

                    expandedPlayerId = user.getUserIdentification();
                    expandedPosition = position;

                    // Example: row 2 is open and row 5 is swiped open. expandedPosition becomes 5
                    // and row 2 is notified; its rebind sees a non-matching id, so apply(false)
                    // closes it.
                    if (previouslyExpandedPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(previouslyExpandedPosition);
                    }
                } else {
                    // Closing any row clears the state, even when that row was not the one
                    // recorded as open.
                    expandedPlayerId = 0;
                    expandedPosition = RecyclerView.NO_POSITION;
                }
            });

            followAction.setText(R.string.unblock);
            followButton.setBackgroundColor(unfollowRed);

            // Text and avatar are refreshed only when this holder is new, shows a different user
            // id, or has its image view GONE. The null check comes first because casting a null
            // tag to int would throw.
            if (userName.getTag() == null || (int) userName.getTag() != user.getUserIdentification() || !alreadySet || userImage.getVisibility() == View.GONE) {
                alreadySet = true;

                userName.setText(user.getCompleteName());
                userName.setTag(user.getUserIdentification());

                loadUserAvatar(user);
            }

            // The listener is replaced on every bind, so it always carries the current row's user
            // id.
            followButton.setOnClickListener(v -> unblockUserListener.onUnblockPressed(user.getUserIdentification()));

            // This runs on every bind, so a recycled holder takes its new user's menu state
            // instead of keeping the old one.
            boolean isMenuShown = expandedPlayerId == user.getUserIdentification();
            swipeContainer.apply(isMenuShown);
        }

        private void loadUserAvatar(User_ user) {
            // The target is reused across binds, and its name and callbacks are overwritten with
            // the current user's before any load starts.
            PlayerImageTarget target = (PlayerImageTarget) userImage.getTag();
            if (target == null) {
                target = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(target);
            }
            target.setPlayerName(user.getCompleteName());
            target.setImageLoadingCallback(() -> usersWithNoImage.add(user.getUserIdentification()));
            target.setImageLoadedCallback((bitmap -> bitmapAlreadyLoadedForUsers.put(user.getUserIdentification(), bitmap)));

            // A recorded no-image id shows initials and a stored bitmap is shown directly; only an
            // id in neither cache starts a load through UsersManager.
            if (usersWithNoImage.contains(user.getUserIdentification())) {
                target.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(user.getUserIdentification())) {
                target.showAvatar(bitmapAlreadyLoadedForUsers.get(user.getUserIdentification()));
            } else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);

                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(user.getUserIdentification(), target);
            }
        }
    }

    /**
     * Receives the id of the user whose unblock button was tapped.
     */
    public interface UnblockUserListener {
        void onUnblockPressed(int userId);
    }
}
