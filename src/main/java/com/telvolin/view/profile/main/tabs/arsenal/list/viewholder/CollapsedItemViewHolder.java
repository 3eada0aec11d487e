/*
 * Binds a collapsed ball row and turns a tap into expansion. The tap marks the ball expanded,
 * tells the listener, then asks the owning adapter to rebind this position so the row is redrawn
 * with the view type that flag selects.
 */
package com.telvolin.view.profile.main.tabs.arsenal.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemMyArsenalBallCollapsedBinding;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class CollapsedItemViewHolder
        extends DataBindingViewHolder<ItemMyArsenalBallCollapsedBinding, ArsenalBall> {

    public interface ItemExpandedListener {
        void onExpand(ArsenalBall item);
    }

    private final ItemExpandedListener itemExpandedListener;

    public CollapsedItemViewHolder(
            ItemMyArsenalBallCollapsedBinding binding,
            ItemExpandedListener itemExpandedListener
    ) {
        super(binding, ArsenalBall.class);

        this.itemExpandedListener = itemExpandedListener;
    }

    @Override
    protected void doBindTo(ArsenalBall data) {
        BallItemViewHolderCommon.setCommonViews(data, binding.commonBallData);

        binding.itemContainer.setOnClickListener(v -> {
            // The flag is set before notifying so that the adapter's next type lookup sees the
            // ball as expanded.
            data.expanded = true;
            if (itemExpandedListener != null) {
                itemExpandedListener.onExpand(data);
            }
            // No adapter is bound once the holder is detached, so the refresh is skipped.
            if (getBindingAdapter() != null) {
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
            }
        });

        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings();
        binding.itemContainer.invalidate();
        binding.itemContainer.requestLayout();
    }

    public static ItemMyArsenalBallCollapsedBinding getBinding(ViewGroup container) {
        return ItemMyArsenalBallCollapsedBinding.inflate(
                getInflaterFromView(container),
                container,
                false
        );
    }
}
