/*
 * Shows nearby challenges in a RecyclerView, pairing each MatchTournamentEvent in challenges with
 * the item view model at the same index in models. setChallenges swaps both lists and lets
 * DiffUtil notify only the rows that changed. onBindViewHolder then copies the model's texts into
 * the row, sets the lock icon from the event and lets the model load the cover image. The row
 * count comes from challenges, so models must hold at least that many entries.
 */
package com.telvolin.view.challenge.list.nearby;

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
import com.telvolin.view.challenge.ScrollingImageView;
import com.telvolin.view.challenge.list.NearChallengeItemForListViewModel;

import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class NearByCenterAdapter extends RecyclerView.Adapter<NearByCenterAdapter.NearByCenterViewHolder> {

  /**
   * Kept as the same list object across updates; setChallenges empties and refills it instead of
   * replacing it.
   */
  List<MatchTournamentEvent> challenges = new LinkedList<>();
  private ItemViewModelList<NearChallengeItemForListViewModel> models;

  public void setChallenges(List<MatchTournamentEvent> newChallenges,
      ItemViewModelList<NearChallengeItemForListViewModel> models) {
    // Models are swapped before the updates are dispatched, so rows rebound by dispatchUpdatesTo
    // read the new models.
    this.models = models;
    NearByChallengeDiffCallback diffCallback = new NearByChallengeDiffCallback(newChallenges,
        this.challenges);
    // The diff must be computed before challenges is cleared, because the callback was given this
    // very list as the old data.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
    this.challenges.clear();
    this.challenges.addAll(newChallenges);
    // Sends inserts, removals, moves and changes to the RecyclerView instead of a full refresh.
    diffResult.dispatchUpdatesTo(this);
  }

  @NonNull
  @Override
  public NearByCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View noItemsView =
        LayoutInflater.from(
            parent.getContext())
            .inflate(
                R.layout.item_challenge_nearby,
                parent,
                false);
    return new NearByCenterViewHolder(noItemsView);
  }

  @Override
  public void onBindViewHolder(@NonNull NearByCenterViewHolder holder, int position) {
    // The row reads both models and challenges at this position, so the two lists must stay
    // index-aligned.
    NearChallengeItemForListViewModel model = models.get(position);
    if (holder.timeRemaining$view != null) {
      holder.timeRemaining$view.setText(model.getTimeRemaining());
    }

    if (holder.title$view != null) {
      holder.title$view.setText(model.getTitle());
    }

    if (holder.players$view != null) {
      holder.players$view.setText(model.getPlayers());
    }

    if (holder.title$view != null) {
      holder.title$view.setText(model.getTitleText());
    }
    if (holder.challengeNearbyContainer$view != null) {
      // The position is read from the holder, and the model is looked up in models, only when the
      // click happens.
      holder.challengeNearbyContainer$view.setOnClickListener(v -> {
        int clickedPosition = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the row is being removed or its position is
        // not yet known, and the click is then ignored.
        if (clickedPosition != RecyclerView.NO_POSITION) {
          models.get(clickedPosition).challengeContainerClicked();
        }
      });
    }

    // Both branches set visibility and image, so a recycled row never keeps the lock state of the
    // item it showed before.
    if (challenges.get(position).getLocked()) {
      holder.lockedNearbyIndicator.setVisibility(View.VISIBLE);
      holder.lockedNearbyIndicator.setImageResource(R.drawable.locked);
    } else {
      holder.lockedNearbyIndicator.setVisibility(View.GONE);
      holder.lockedNearbyIndicator.setImageResource(R.drawable.unlocked);
    }

    // Clearing the cover view and showing the default drawable first means a recycled row does not
    // start from the previous item's cover before the model sets the new one.
    holder.challengeCoverImage$view.clearList();
    holder.challengeCoverImage$view.setImageResource(R.drawable.ic_default_match_foreground);
    models.get(position).setMatchCoverImage(holder.challengeCoverImage$view);

  }

  @Override
  public int getItemCount() {
    return challenges.size();
  }

  /**
   * Looks up each child view once, when the row is created; findViewById returns null for an id
   * missing from the layout, and the null checks in onBindViewHolder allow for that on the text
   * views and container.
   */
  static class NearByCenterViewHolder extends RecyclerView.ViewHolder {

    public TextView timeRemaining$view;
    public TextView title$view;
    public TextView players$view;
    public LinearLayout challengeNearbyContainer$view;
    public ScrollingImageView challengeCoverImage$view;
    public ImageView lockedNearbyIndicator;

    public NearByCenterViewHolder(View participantNameView) {
      super(participantNameView);
      timeRemaining$view = participantNameView.findViewById(R.id.timeRemaining);
      title$view = participantNameView.findViewById(R.id.title);
      players$view = participantNameView.findViewById(R.id.players);
      title$view = participantNameView.findViewById(R.id.title);
      challengeNearbyContainer$view = participantNameView.findViewById(R.id.challengeNearbyContainer);
      challengeCoverImage$view = participantNameView.findViewById(R.id.challengeCoverImage);
      lockedNearbyIndicator = participantNameView.findViewById(R.id.lockedNearbyIndicator);
    }

  }

}
