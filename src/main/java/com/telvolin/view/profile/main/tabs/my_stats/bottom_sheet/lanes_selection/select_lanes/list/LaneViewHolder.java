/*
 * Row holder for a lane chip in a lane selection list. Binding shows the lane number through a
 * string resource and picks a selected or unselected background from the item's flag. A tap passes
 * the item to the listener, then asks the adapter to rebind this row so the background follows the
 * item's new state.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.databinding.ItemLaneForComparisonBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class LaneViewHolder extends DataBindingViewHolder<ItemLaneForComparisonBinding, LaneSelectionItem> {

    /**
     * Required; the constructor rejects null through requireNonNull.
     */
    private final OnRootClickListener listener;

    public LaneViewHolder(
            @NonNull ItemLaneForComparisonBinding binding,
            @NonNull OnRootClickListener listener
    ) {
        super(binding, LaneSelectionItem.class);

        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    protected void doBindTo(@NonNull LaneSelectionItem laneOption) {
        binding.tagName.setText(binding.getRoot().getContext()
                .getString(R.string.lane_number, String.valueOf(laneOption.getLaneNumber()))
        );
        binding.tagName.setBackground(laneOption.isSelected() ? getSelectedBackground() : getUnselectedBackground());
        // Set on every bind so the click always carries the item most recently bound to this row.
        binding.getRoot().setOnClickListener(view -> handleClick(laneOption));
    }

    private void handleClick(@NonNull LaneSelectionItem laneOption) {
        listener.onRootClick(laneOption);
        // notify the adapter that this lane tag changed its state (selected or not)
        if (getBindingAdapter() != null) {
            getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
        }
    }

    private Drawable getSelectedBackground() {
        return ContextCompat.getDrawable(
                binding.getRoot().getContext(), R.drawable.tag_selected_background
        );
    }

    private Drawable getUnselectedBackground() {
        return ContextCompat.getDrawable(
                binding.getRoot().getContext(), R.drawable.tag_unselected_background
        );
    }

    public interface OnRootClickListener {

        void onRootClick(@NonNull LaneSelectionItem laneOption);

    }

}
