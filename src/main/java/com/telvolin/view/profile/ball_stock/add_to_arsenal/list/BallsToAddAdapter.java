/*
 * Shows the balls picked for adding from a BallToAddProvider and turns the provider's LiveData
 * events into RecyclerView notifications for the given lifecycle. The adapter is also the listener
 * of its view holders. A take-one tap goes to provider.takeOne, and the resulting change or
 * removal event comes back here as notifyItemChanged or notifyItemRemoved.
 */
package com.telvolin.view.profile.ball_stock.add_to_arsenal.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BallsToAddAdapter extends RecyclerView.Adapter<BallForAddingViewHolder>
        implements BallForAddingViewHolder.SubstractListener {
    private final BallToAddProvider ballToAddProvider;

    public BallsToAddAdapter(LifecycleOwner lifecycleOwner, BallToAddProvider ballToAddProvider) {
        this.ballToAddProvider = ballToAddProvider;
        ballToAddProvider.getRangeInsertData().observe(lifecycleOwner, range -> {
            notifyItemRangeInserted(range.start, range.playerCount);
        });
        ballToAddProvider.getItemChangedPosition().observe(lifecycleOwner, i -> {
            // A non-null payload lets the payload overload of onBindViewHolder rebind only the
            // count instead of reloading the image.
            notifyItemChanged(i, new Object());
        });
        ballToAddProvider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @Override
    public BallForAddingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BallForAddingViewHolder(BallForAddingViewHolder.getView(parent), this);
    }

    @Override
    public void onBindViewHolder(
            @NonNull BallForAddingViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which falls through to bindTo and reloads the
        // image.
        if (!payloads.isEmpty()) {
            holder.bindBallCount(ballToAddProvider.getItemAtPosition(position));
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(BallForAddingViewHolder holder, int position) {
        holder.bindTo(ballToAddProvider.getItemAtPosition(position));
    }

    @Override
    public int getItemCount() {
        return ballToAddProvider.getItemCount();
    }

    @Override
    public void takeFrom(BallToAddProvider.BallForAdding ball) {
        ballToAddProvider.takeOne(ball);
    }
}
