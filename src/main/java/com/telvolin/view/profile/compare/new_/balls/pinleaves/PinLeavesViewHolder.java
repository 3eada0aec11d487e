/*
 * Renders one PinsLeaves item. The pin view shows its pins in a color picked by the mode, and the
 * text shows its leaves count or, when blurred, an empty value over a blur background.
 */
package com.telvolin.view.profile.compare.new_.balls.pinleaves;

import com.telvolin.R;
import com.telvolin.databinding.ItemPinLeaveViewComparisonBinding;
import com.telvolin.widgets.PinLeavesComparisonView;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class PinLeavesViewHolder extends DataBindingViewHolder<ItemPinLeaveViewComparisonBinding, PinLeavesComparisonView.PinsLeaves> {

    private final PinLeavesComparisonView.ColorMode colorMode;
    private final boolean blurNumber;

    public PinLeavesViewHolder(ItemPinLeaveViewComparisonBinding binding, PinLeavesComparisonView.ColorMode colorMode, boolean blurNumber) {
        super(binding, PinLeavesComparisonView.PinsLeaves.class);
        this.colorMode = colorMode;
        this.blurNumber = blurNumber;
    }

    @Override
    protected void doBindTo(PinLeavesComparisonView.PinsLeaves data) {
        // Any mode other than yellow falls back to the primary color.
        if (colorMode == PinLeavesComparisonView.ColorMode.yellow) {
            binding.pinView.setColorStyle(R.color.colorYellowForBanner);
        } else {
            binding.pinView.setColorStyle(R.color.primary_color);
        }

        binding.pinView.setPinValue(data.pins);

        if (blurNumber) {
            binding.setValue("");
            // Flushes the empty value into the text now rather than on the next frame, before the
            // blur background is set.
            binding.executePendingBindings();
            binding.textInfo.setBackgroundResource(R.drawable.pin_leave_block_shape_blur);
            return;
        }

        binding.setValue(String.valueOf(data.leaves));
        binding.executePendingBindings();
        // Removes any background from the text so the count shows plain; for example, leaves 3
        // shows "3".
        binding.textInfo.setBackground(null);
    }
}
