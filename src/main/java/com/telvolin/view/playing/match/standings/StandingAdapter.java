/*
 * Feeds a leaderboard RecyclerView from a diffed list of players, with an optional cut-line row
 * inserted at the cut position. It also supplies the two floating rows that FloatingPlayMatchView
 * pins over the list. Rows with a negative id render as the cut line; all others are player rows
 * that share one PositionExpanded and report through EventListener and NotifyItemChanged. The
 * floating holders are created lazily with the first row holder. They are rebound both when their
 * row is bound and whenever the decoration asks for their views. updatePlayerList sets the cut
 * position at once, but finds the current user only after the new list is committed, then asks for
 * a scroll update.
 */
package com.telvolin.view.playing.match.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemCutFloatingMatchBinding;
import com.telvolin.databinding.ItemLeaderboardChallengeBinding;
import com.telvolin.databinding.ItemLeaderboardCutBinding;
import com.telvolin.databinding.ItemLeaderboardFloatingMatchBinding;
import com.telvolin.view.playing.match.standings.viewholders.FloatingCutItemViewHolder;
import com.telvolin.view.playing.match.standings.viewholders.FloatingMatchPlayerItemViewHolder;
import com.telvolin.view.playing.match.standings.viewholders.LeaderboardCutViewHolder;
import com.telvolin.view.playing.match.standings.viewholders.MatchPlayerItemViewHolder;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.view.playing.match.viewmodel.impl.LeaderboardPlayerImpl;

import java.util.ArrayList;
import java.util.List;

public class StandingAdapter extends ListAdapter<LeaderboardPlayer, RecyclerView.ViewHolder> implements FloatingPlayMatchView.FloatingLeaderboardViewInterface {
    /**
     * One instance shared by every player row holder and cleared on each list update.
     */
    private final PositionExpanded positionExpanded;
    private final EventListener eventListener;
    private final NotifyItemChanged itemChanged;
    /**
     * Score shown in both the cut row and the floating cut view; it does not change for the
     * adapter's lifetime.
     */
    private final int currentCutScore;
    private final boolean matchHasLHCP;
    /**
     * Taken from the constructor argument before it is shifted, so a cut position of 0 still
     * counts as having a cut.
     */
    private final boolean matchHasCutPosition;
    /**
     * Index of the cut row in the current list, or negative when there is none.
     */
    private int cutPosition;
    /**
     * Index of the current user in the committed list; -1 until a submit finishes, or when the
     * user is absent.
     */
    private int currentPlayerPosition;
    /**
     * Created with the first view holder and reused; these holders are never returned to the
     * RecyclerView as rows.
     */
    FloatingMatchPlayerItemViewHolder currentUserHolder;
    FloatingCutItemViewHolder cutPositionHolder;

    public StandingAdapter(EventListener eventListener, NotifyItemChanged itemChanged, int cutPosition, int currentCutScore, boolean matchHasLHCP) {
        super(new PlayerChallengeDiffCallback());
        this.eventListener = eventListener;
        this.itemChanged = itemChanged;
        this.positionExpanded = PositionExpanded.NONE();
        // Stored one lower than the argument, so 5 gives index 4; updatePlayerList later stores
        // its own argument as given.
        this.cutPosition = cutPosition - 1;
        this.currentPlayerPosition = -1;
        this.currentCutScore = currentCutScore;
        this.matchHasLHCP = matchHasLHCP;
        matchHasCutPosition = cutPosition >= 0;
    }

    @Override
    public int getItemViewType(int itemPosition) {
        // A negative id marks the cut row.
        return getItem(itemPosition).getId() < 0 ? LeaderboardPlayer.PlayerType.CUT.ordinal() : LeaderboardPlayer.PlayerType.NORMAL.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * The first call also inflates the two floating holders with this parent's context, so the
     * floating getters return null until the RecyclerView has created a holder.
     */
    public RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderboardChallengeBinding aChallengeRequestBinding = ItemLeaderboardChallengeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (currentUserHolder == null) {
            ItemLeaderboardFloatingMatchBinding floatingMatchBinding = ItemLeaderboardFloatingMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            currentUserHolder = new FloatingMatchPlayerItemViewHolder(floatingMatchBinding, matchHasLHCP, matchHasCutPosition);
        }
        if (cutPositionHolder == null) {
            ItemCutFloatingMatchBinding cutFloatingMatchBinding = ItemCutFloatingMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            cutPositionHolder = new FloatingCutItemViewHolder(cutFloatingMatchBinding);
        }
        if (viewType == LeaderboardPlayer.PlayerType.CUT.ordinal()) {
            ItemLeaderboardCutBinding itemLeaderboardCutBinding = ItemLeaderboardCutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LeaderboardCutViewHolder(itemLeaderboardCutBinding);
        }
        return new MatchPlayerItemViewHolder(aChallengeRequestBinding, eventListener, positionExpanded, itemChanged);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeaderboardPlayer leaderBoardPlayer = getItem(position);
        // Binding the real row also refreshes its floating copy, so both show the same data.
        if (position == currentPlayerPosition) {
            currentUserHolder.bindTo(leaderBoardPlayer);
        }

        if (position == cutPosition) {
            cutPositionHolder.bindTo(currentCutScore);
        }
        // Any holder that is not a player row is taken to be the cut row, matching
        // getItemViewType.
        if (holder instanceof MatchPlayerItemViewHolder) {
            ((MatchPlayerItemViewHolder) holder).doBindTo(leaderBoardPlayer, matchHasLHCP, matchHasCutPosition);
        } else {
            ((LeaderboardCutViewHolder) holder).bind(currentCutScore);
        }
    }

    @Override
    public int getFloatingViewPosition() {
        return currentPlayerPosition;
    }

    @Override
    public View getFloatingView() {
        if (currentPlayerPosition < 0) {
            return null;
        }
        // Called on every draw of the decoration, so the floating holder is rebound each time to
        // the item at currentPlayerPosition.
        if (currentUserHolder != null) {
            currentUserHolder.bindTo(getItem(currentPlayerPosition));
        }
        if (currentUserHolder == null) {
            return null;
        }
        return currentUserHolder.itemView;
    }

    @Override
    public int getCutFloatingViewPosition() {
        return cutPosition;
    }

    @Override
    public View getCutFloatingView() {
        if (cutPosition < 0) {
            return null;
        }
        // Rebound on every draw, like the current user's floating view.
        if (cutPositionHolder != null) {
            cutPositionHolder.bindTo(currentCutScore);
        }
        if (cutPositionHolder == null) {
            return null;
        }
        return cutPositionHolder.itemView;
    }

    /**
     * Scans the whole list and notifies the last player with that id; nothing happens when none
     * matches.
     */
    public void refreshUserWithId(long currentUserId) {
        int newPosition = -1;
        int indexCompare = 0;
        for (LeaderboardPlayer leaderboardPlayer : getCurrentList()) {
            if (leaderboardPlayer.getId() == currentUserId) {
                newPosition = indexCompare;
            }
            indexCompare++;
        }
        if (newPosition >= 0) {
            notifyItemChanged(newPosition);
        }
    }

    public void updatePlayerList(List<LeaderboardPlayer> list, int cutPosition) {
        // A null list clears both positions so no floating rows are offered, but the submitted
        // list stays as it was.
        if (list == null) {
            this.cutPosition = -1;
            currentPlayerPosition = -1;
            return;
        }
        // The copy keeps the caller's list free of the inserted cut row.
        ArrayList<LeaderboardPlayer> challenges = new ArrayList<>(list);
        // Any expanded row is collapsed on every update.
        positionExpanded.reset();
        this.cutPosition = cutPosition;
        //Adding cut line.
        if (cutPosition >= 0 && cutPosition < list.size()){
            challenges.add(this.cutPosition, LeaderboardPlayerImpl.cutBuilder());
        }
        // The user's index is taken from the copy that includes the cut row, so it matches adapter
        // positions. It is set in the commit callback, so the old index is used until then, and
        // computeScroll runs only after it is updated.
        submitList(challenges, () -> {
            currentPlayerPosition = getCurrentPlayerPosition(challenges);
            eventListener.computeScroll();
        });
    }

    /**
     * Returns the index of the first row marked as the current user, or -1.
     */
    public int getCurrentPlayerPosition(List<LeaderboardPlayer> liveChallengeSubmissions) {
        int map = 0;
        for (LeaderboardPlayer currentProfile : liveChallengeSubmissions) {
            if (currentProfile.isCurrentUser()) {
                return map;
            }
            else
                map++;
        }
        return -1;
    }

    /**
     * Mutable record of which player row is expanded, by player id and position; 0 and -1 mean
     * none.
     */
    public static class PositionExpanded {
        private int expandedPlayerId;
        private int expandedPosition;

        /**
         * Returns a new instance on each call, so holders share state only through the single
         * instance the adapter keeps.
         */
        public static PositionExpanded NONE() {
            return new PositionExpanded(0, -1);
        }

        public void reset() {
            expandedPlayerId = 0;
            expandedPosition = -1;
        }

        private PositionExpanded(int expandedPlayerId, int expandedPosition) {
            this.expandedPlayerId = expandedPlayerId;
            this.expandedPosition = expandedPosition;
        }

        public int getExpandedPlayerId() {
            return expandedPlayerId;
        }

        public int getExpandedPosition() {
            return expandedPosition;
        }

        public void setExpandedPlayerId(int expandedPlayerId) {
            this.expandedPlayerId = expandedPlayerId;
        }

        public void setExpandedPosition(int expandedPosition) {
            this.expandedPosition = expandedPosition;
        }
    }

    /**
     * Callback for a row that needs redrawing at the given adapter position.
     */
    public interface NotifyItemChanged {
        void notifyItemChanged(int itemPosition);
    }

    /**
     * Matches rows by id, and redraws a matched row when equals reports a change.
     */
    public static class PlayerChallengeDiffCallback extends DiffUtil.ItemCallback<LeaderboardPlayer> {
        @Override
        public boolean areItemsTheSame(@NonNull LeaderboardPlayer oldPlayer, @NonNull LeaderboardPlayer newPlayer) {
            return oldPlayer.getId() == newPlayer.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LeaderboardPlayer oldPlayer, @NonNull LeaderboardPlayer newPlayer) {
            return oldPlayer.equals(newPlayer);
        }
    }
}
