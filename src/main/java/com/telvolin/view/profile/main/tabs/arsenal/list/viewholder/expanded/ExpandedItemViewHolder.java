/*
 * Binds an expanded arsenal-ball row. BallItemViewHolderCommon fills the shared ball fields, and a
 * tap on the row collapses it. Four clickable areas pass a ClickAction and the bound ball to the
 * ClickListener given at construction.
 */
package com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemMyArsenalBallExpandedBinding;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.BallItemViewHolderCommon;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ExpandedItemViewHolder extends DataBindingViewHolder<ItemMyArsenalBallExpandedBinding, ArsenalBall> {
    private final ClickListener listener;

    public ExpandedItemViewHolder(ItemMyArsenalBallExpandedBinding binding, ClickListener listener) {
        super(binding, ArsenalBall.class);
        this.listener = listener;
    }

    @Override
    protected void doBindTo(ArsenalBall data) {
        // The shared fields are drawn into the included commonBallData layout, so both row
        // variants can use one filling routine.
        BallItemViewHolderCommon.setCommonViews(data, binding.commonBallData);
        // A tap anywhere else on the row clears the ball's expanded flag and asks the adapter to
        // rebind that position. The null check skips the refresh when the holder is no longer
        // attached to an adapter.
        binding.getRoot().setOnClickListener(v -> {
            data.expanded = false;
            if (getBindingAdapter() != null)
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
        });
        // Each listener captures the ball bound in this pass, so a recycled holder reports the
        // ball it is currently showing.
        binding.statsClickableArea.setOnClickListener(v -> listener.onClick(ClickAction.STATS, data));
        binding.ballInfoClickableArea.setOnClickListener(v -> listener.onClick(ClickAction.BALL_INFO, data));
        binding.tagsClickableArea.setOnClickListener(v -> listener.onClick(ClickAction.TAGS, data));
        binding.compareClickableArea.setOnClickListener(v -> listener.onClick(ClickAction.COMPARE, data));
    }

    public static ItemMyArsenalBallExpandedBinding getBinding(ViewGroup container) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return ItemMyArsenalBallExpandedBinding.inflate(getInflaterFromView(container), container, false);
    }

    public interface ClickListener {
        void onClick(ClickAction action, ArsenalBall viewModel);
    }

    public enum ClickAction {
        STATS,
        COMPARE,
        TAGS,
        BALL_INFO
    }
}
