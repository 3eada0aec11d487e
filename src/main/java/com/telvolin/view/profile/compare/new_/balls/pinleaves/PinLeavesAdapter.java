/*
 * Feeds a RecyclerView with pin-leave comparison rows, one per PinsLeaves entry in the list it was
 * given. Every row is a PinLeavesViewHolder built with the adapter's color mode and blur flag, so
 * all rows of one adapter look alike. Binding only hands the item at the row position to the
 * holder.
 */
package com.telvolin.view.profile.compare.new_.balls.pinleaves;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemPinLeaveViewComparisonBinding;
import com.telvolin.widgets.PinLeavesComparisonView;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class PinLeavesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Held as passed in; getItemCount reads its current size.
     */
    final List<PinLeavesComparisonView.PinsLeaves> items;
    private final PinLeavesComparisonView.ColorMode colorMode;
    private final boolean blurNumber;

    /**
     * Leaves the numbers visible by passing false for blurNumber.
     */
    public PinLeavesAdapter(List<PinLeavesComparisonView.PinsLeaves> items, PinLeavesComparisonView.ColorMode colorMode) {
        this(items, colorMode, false);
    }

    public PinLeavesAdapter(List<PinLeavesComparisonView.PinsLeaves> items, PinLeavesComparisonView.ColorMode colorMode, boolean blurNumber) {
        this.items = items;
        this.colorMode = colorMode;
        this.blurNumber = blurNumber;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself;
        // viewType is ignored since every row uses one layout.
        return new PinLeavesViewHolder(ItemPinLeaveViewComparisonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                colorMode, blurNumber);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder dataBindingViewHolder, int pos) {
        dataBindingViewHolder.bindTo(items.get(pos));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
