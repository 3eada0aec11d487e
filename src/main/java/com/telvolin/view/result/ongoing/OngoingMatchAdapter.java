/*
 * Lists ongoing matches in a RecyclerView. setChallenges takes both the match list and a parallel
 * list of item view models, diffs the matches to animate changes, and then dispatches the updates.
 * onBindViewHolder reads each row's text, cover image and tap action from the view model at the
 * same position. The item count comes from the match list, so both lists must have the same length
 * and order.
 */
package com.telvolin.view.result.ongoing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.list.nearby.NearByChallengeDiffCallback;

import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class OngoingMatchAdapter extends RecyclerView.Adapter<OngoingMatchAdapter.OngoingMatchViewHolder>{
    /**
     * Holds the old list for the diff and is the source of getItemCount. It is refilled in place
     * rather than reassigned.
     */
    List<MatchTournamentEvent> challenges = new LinkedList<>();
    /**
     * Replaced on each setChallenges call. Element i must describe challenges element i, because
     * binding and clicks index it by adapter position.
     */
    private ItemViewModelList<OngoingMatchItemForListViewModel> models;

    @NonNull
    @Override
    public OngoingMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen by the item count when the holder is created: exactly one match
        // uses the single-match layout, and any other count uses the list layout.
        if (getItemCount() == 1)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ongoing_single_match, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ongoing_match, parent, false);

        return new OngoingMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OngoingMatchViewHolder holder, int position) {
        OngoingMatchItemForListViewModel model = models.get(position);

        // The two layouts may lack some of these views, and findViewById then leaves the holder
        // field null, so each optional view is checked before use.
        if (holder.timeRemaining$view != null) holder.timeRemaining$view.setText(model.getTimeRemaining());
        if (holder.title$view != null) holder.title$view.setText(model.getTitle());
        if (holder.title$view != null) holder.title$view.setText(model.getTitleText());

        if (holder.challengeNearbyContainer$view != null) {
            holder.challengeNearbyContainer$view.setOnClickListener(view -> {
                // The position is looked up at click time rather than captured during binding,
                // because later inserts or removals shift rows without rebinding them. NO_POSITION
                // means the row was removed or is waiting for layout, so the click is dropped.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return;
                models.get(currentPosition).navigateToLeaderboard();
            });
        }

        // A placeholder is set first so a recycled holder does not keep showing the previous
        // match's cover while the new one loads.
        holder.challengeCoverImage$view.setImageResource(R.drawable.ic_default_match_foreground);
        models.get(position).loadCoverImage(holder.challengeCoverImage$view);
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    public void setChallenges(List<MatchTournamentEvent> newChallenges, ItemViewModelList<OngoingMatchItemForListViewModel> models) {
        this.models = models;
        // The diff has to be computed before the clear below, because at this point challenges
        // still holds the old list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NearByChallengeDiffCallback(newChallenges, challenges));
        challenges.clear();
        challenges.addAll(newChallenges);
        // Dispatching after the list is replaced lets RecyclerView read the new count and rows
        // when it applies the insert, remove and change events.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Holds the row's views, looked up once per inflated row. Any field is null when the inflated
     * layout has no view with that id.
     */
    static class OngoingMatchViewHolder extends RecyclerView.ViewHolder {

        public TextView timeRemaining$view;
        public TextView title$view;
        public LinearLayout challengeNearbyContainer$view;
        public ImageView challengeCoverImage$view;

        public OngoingMatchViewHolder(View view) {
            super(view);

            timeRemaining$view = view.findViewById(R.id.remainingDays);
            title$view = view.findViewById(R.id.title);
            challengeNearbyContainer$view = view.findViewById(R.id.challengeNearbyContainer);
            challengeCoverImage$view = view.findViewById(R.id.challengeCoverImage);
        }
    }

}
